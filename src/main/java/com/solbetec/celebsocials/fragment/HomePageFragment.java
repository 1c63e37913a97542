/*
 * Shows a paged grid of user profiles fetched by POST from a home endpoint, plus a list of
 * profession categories from a second endpoint. Each list request sends the current page, search,
 * user id, action and category. Successful pages are appended to CelibAdapter's data, while pull
 * to refresh, the search callback and a category tap clear the rows and restart at page 1. A
 * scroll listener raises page and requests more as the user nears the end, using loading and
 * startLimit as a latch so that another page is asked for only after the item count has grown.
 * Tapping a profile opens CelebrityProfileFragment, whose callback later updates that row's follow
 * state, and follow taps start FollowUserApiService.
 */
package com.solbetec.celebsocials.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.FollowUserApiService;
import com.solbetec.celebsocials.databinding.HomePageLayoutBinding;
import com.solbetec.celebsocials.modelClasses.categoryparsing.CategoryDetail;
import com.solbetec.celebsocials.modelClasses.categoryparsing.CategoryResponse;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.CelibAdapter;
import com.solbetec.celebsocials.recyclerView.ProfessionAdopter;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageFragment extends BaseFragment implements View.OnClickListener, CelibAdapter.MyClickListener, SearchFragment.OnCallBackSearchListener, CelebrityProfileFragment.OnCallBackViewCelebListener, ProfessionAdopter.MyClickListener {

    /**
     * Holds the rows of the latest successful page; it is the list emptied on refresh, search and
     * category change.
     */
    private List<UserDetail> arrayList = new ArrayList<>();
    private List<CategoryDetail> listCategory = new ArrayList<>();
    /**
     * page is the 1-based page number sent with a list request; startLimit is the item count
     * recorded when the scroll latch last opened, and a new page is allowed only once the count
     * exceeds it.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true so the first scroll state change after rows arrive only records the count rather
     * than requesting page 2.
     */
    private boolean loading = true;
    /**
     * Filters posted with every list request; userId is read from SharedPreferencesManager each
     * time the view is created.
     */
    private String search = "", action = "all", category = "", userId = "";

    private CelibAdapter adaptor;
    private GridLayoutManager gridLayoutManager = null;
    private ProfessionAdopter professionAdopter;
    private HomePageLayoutBinding binding;
    /**
     * Reassigned on each request from the shared CustomVolleyRequestQueue instance.
     */
    private RequestQueue requestQueue;

    @Override
    protected int getFragmentLayout() {
        return R.layout.home_page_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its filters, across activity recreation. Its new view lists
        // again from page 1.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        clickMethod(binding.getRoot());
        userId = SharedPreferencesManager.getUserID(activity);
        // The adapter above is new and empty, so paging starts again from the first page.
        page = 1;
        startLimit = 0;
        methodApiRequest(page, userId, search, action, category);
        methodCategory();
        return binding.getRoot();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Four columns in landscape, two in portrait; any other orientation keeps the current
        // layout manager.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager = new GridLayoutManager(activity, 4);
            binding.dashBoardRecycler.setLayoutManager(gridLayoutManager);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(activity, 2);
            binding.dashBoardRecycler.setLayoutManager(gridLayoutManager);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The arguments are captured as finals, so getParams sends the values current at call time
     * even if the fields change before Volley builds the request body.
     */
    private void methodApiRequest(final int page, final String userId, final String search, final String action, final String category) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        Log.e("PAZE ", page + " ");
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.appbackend.example/adminsocial/index.php/User_Api/home",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        binding.progress.progress.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // A body that Gson cannot map, or that maps to null, makes the parse or the
                        // getters below throw. That is caught here and shown as a toast.
                        try {
                            UserLoginResponse responseData = gson.fromJson(response, UserLoginResponse.class);
                            int status = responseData.getStatus();
                            String msg = responseData.getMsg().trim();
                            // Status 1 with rows appends them when the adapter already has rows,
                            // otherwise they become its data; status 1 with an empty list changes
                            // nothing except hiding the progress.
                            if (status == 1) {
                                if (responseData.getData().size() > 0) {
                                    arrayList = responseData.getData();
                                    if (arrayList.size() > 0) {
                                        binding.txtLoading.setText(" ");
                                        if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                            adaptor.getData().addAll(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        } else {
                                            adaptor.setData(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        }
                                        binding.dashBoardRefresh.setRefreshing(false);//Cancel Pull down icon
                                    } else {
                                        binding.txtLoading.setText("Not found");
                                    }
                                }
                            } else {
                                // On any other status the server message is shown only for page 1;
                                // for later pages the text is blanked, since rows from earlier
                                // pages are already on screen.
                                binding.dashBoardRefresh.setRefreshing(false);//Cancel Pull down icon
                                if (!TextUtils.isEmpty(msg))
                                    if (page == 1) {
                                        binding.txtLoading.setText(msg);
                                    } else {
                                        binding.txtLoading.setText(" ");
                                    }
                            }
                        } catch (Exception e) {
                            showToastMethod(e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progress.progress.setVisibility(View.GONE);
                // Network and server errors only hide the progress and report through
                // noInternetToast; the list is left as it was.
                noInternetToast(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("search", search);
                params.put("userid", userId);
                params.put("action", action);
                params.put("category", category);
                return params;
            }
        };
        // Tagging by class name lets ItemProfessionClick cancel every pending request from this
        // fragment, category loads included.
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Reloads from page 1 with the category filter cleared but the current search term and action
     * kept.
     */
    private void methodSwipe() {
        page = 1;
        startLimit = 0;
        category = "";
        // Removing the list from itself empties it.
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page, userId, search, action, category);
    }

    private void clickMethod(View view) {
        binding.toolbar.imgMenu.setOnClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void initialize(View view) {
        activity.setSupportActionBar(binding.toolbar.tb);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        screenHeightSizeMethod(activity);
        // Added once per created view, so paging follows the recycler of the current view.
        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
        adaptor = new CelibAdapter(activity);
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        professionAdopter = new ProfessionAdopter(activity);
        RecyclerView recyclerCat = view.findViewById(R.id.recyclerCat);
        recyclerCat.setAdapter(professionAdopter);
        professionAdopter.setClickListener(this);
        // Pull to refresh. Removing the list from itself empties it, so the size check passes and
        // methodSwipe reloads.
        binding.dashBoardRefresh.setOnRefreshListener(() -> {
            arrayList.removeAll(arrayList);
            adaptor.notifyDataSetChanged();
            adaptor.setData(null);
            binding.dashBoardRefresh.setRefreshing(false);//Cancel Pull down icon
            if (arrayList.size() <= 0) {
                methodSwipe();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgMenu:
                SearchFragment searchFragment = new SearchFragment();
                Bundle bundleInit = new Bundle();
                // Passes the current action under "img" and the logged-in user id, and registers
                // this fragment so SearchFragment can report back through OnCallBackSearchView.
                bundleInit.putString("img", action);
                bundleInit.putString("type", "Search");
                bundleInit.putString("userId", SharedPreferencesManager.getUserID(activity));
                searchFragment.setArguments(bundleInit);
                searchFragment.setMyCallBackSearchListener(this);
                callFragmentMethod(searchFragment, "SearchFragment", R.id.containerMain);
                break;
        }
    }

    @Override
    public void ProductClick(int pos, UserDetail data) {

        CelebrityProfileFragment fragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        // The tapped row's position travels in the bundle as "pos"; OnCallBackViewCeleb receives a
        // position and uses it as an index into the adapter's data.
        bundle.putString("celebid", data.getUserId());
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        fragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(fragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void FollowClick(int pos, UserDetail userDetail) {
        // The follow request is handed to FollowUserApiService with the row's current action; the
        // row itself is not changed here.
        String celebid = userDetail.getUserId().trim();
        String action = userDetail.getFollowersAction().trim();
        Intent intent = new Intent(getLifecycleActivity(), FollowUserApiService.class);
        Bundle bundle = new Bundle();
        bundle.putString("celebid", celebid);
        bundle.putString("action", action);
        bundle.putString("userid", SharedPreferencesManager.getUserID(activity));
        intent.putExtras(bundle);
        getLifecycleActivity().startService(intent);
    }


    @Override
    public void OnCallBackSearchView(final String str) {
        sendRequestListFeed("");
    }

    private void sendRequestListFeed(final String str) {
        // Clears the rows and restarts from page 1 with search set to str, keeping the current
        // action and category.
        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        search = str;
        page = 1;
        startLimit = 0;
        methodApiRequest(1, userId, str, action, category);
    }

    /**
     * Checks for the next page on each scroll state change, such as a drag starting or settling,
     * not on every scrolled pixel.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            // The cast holds for GridLayoutManager, which is a LinearLayoutManager subclass.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            // half is the look-ahead: half the loaded count, capped at 20. For example, 30 items
            // give 15 and 60 give 20.
            int half = totalItemCount / 2;
            if (half >= 20)
                half = 20;
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // With loading true, the first event after a page lands sees, say, 30 items above
            // startLimit 0, so it opens the latch and records 30. A later event with 6 children
            // and first visible 10 gives 30 - 6 = 24 <= 10 + 15 = 25, so page 2 is requested and
            // the latch closes until the count passes 30.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + half)) {
                page = page + 1;
                methodApiRequest(page, userId, search, action, category);
                loading = true;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void OnCallBackViewCeleb(int position, String action, int followcount) {
        // Sets the row's follow action and count in place and redraws only that row; position must
        // still index the same row in the adapter's current data.
        UserDetail follow = (UserDetail) adaptor.getData().get(position);
        follow.setFollowersAction(action);
        follow.setFollowersCount(followcount);
        adaptor.notifyItemChanged(position);
    }

    /**
     * Loads the profession categories each time the view is created, always posting page 1; the
     * adapter is replaced only when the server returns status 1 with at least one category.
     */
    private void methodCategory() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.appbackend.example/adminsocial/index.php/User_Api/professionCategoryByUser",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        CategoryResponse responseData = new CategoryResponse();
                        // The body is parsed by CategoryResponse itself rather than by Gson.
                        responseData.responseParseMethod(response);
                        try {
                            int status = responseData.getStatus();
                            String msg = responseData.getMsg().trim();
                            if (status == 1) {
                                if (responseData.getCategoryDetailArrayList().size() > 0) {
                                    listCategory = responseData.getCategoryDetailArrayList();
                                    if (listCategory.size() > 0) {
                                        professionAdopter.setData(listCategory);
                                        professionAdopter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            showToastMethod(e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors here show the raw Volley error text, unlike the list request, which goes
                // through noInternetToast.
                showToastMethod(error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("page", String.valueOf(1));
                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Restarts paging from page 1, filtered by the chosen category, keeping the current search
     * term and action. Answers still pending for an earlier category or page are cancelled, else
     * they would be added to this category's list.
     */
    @Override
    public void ItemProfessionClick(int position, CategoryDetail item) {
        CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().cancelAll(getClass().getSimpleName());
        page = 1;
        startLimit = 0;
        category = item.getCat_id();
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page, userId, search, action, category);
    }
}
