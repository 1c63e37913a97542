/*
 * Shows a paged list of users fetched from the home endpoint. The list action, the toolbar title
 * and the user id come from the arguments read in onCreate. Page 1 is requested as soon as the
 * view is created, and replyScrollListener asks for the next page when the user scrolls near the
 * end. The page, startLimit and loading fields, shared by the scroll listener and
 * sendRequestListFeed, decide which page is asked for next. Typing in the search field restarts
 * the list from page 1, and tapping a row opens CelebrityProfileFragment for that user.
 */
package com.solbetec.celebsocials.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.SearchLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.recyclerView.SearchAdaptor;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FollowerNFollowingListFragment extends BaseFragment implements SearchAdaptor.MyClickListener, TextWatcher, CelebrityProfileFragment.OnCallBackViewCelebListener {

    private SearchLayoutBinding binding;
    /**
     * page is the next page number sent to the server. startLimit is the item count seen at the
     * last page change. Both go back to 1 and 0 when a new search starts.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true, so the first scroll after page 1 arrives only records the item count and does
     * not request page 2.
     */
    private boolean loading = true;
    private SearchAdaptor adaptor;
    private String action = "all";
    private String category = "";
    private String userId = "";
    private String search = "";
    private String type = "";
    /**
     * Holds the records of the latest page answer, not the whole list. The adapter keeps the list
     * that is shown.
     */
    private List arrayList = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        return R.layout.search_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list action is read from the "img" argument, while "type" becomes the toolbar title.
        action = getArguments().getString("img");
        type = getArguments().getString("type");
        userId = getArguments().getString("userId");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            // The arguments are cleared once the view goes. The values copied into fields in
            // onCreate keep being used.
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        // Sends the first request right away with page 1, an empty search and an empty category.
        methodApiRequest(page, userId, search, action, category);
        return binding.getRoot();
    }

    private void initialize(View root) {
        LinearLayout llSearch = root.findViewById(R.id.llSearch);
        // The search row is hidden here. The text watcher is still attached to etSearch below.
        llSearch.setVisibility(View.GONE);
        binding.recyclerview.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        adaptor = new SearchAdaptor(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.etSearch.addTextChangedListener(this);
        binding.toolbar.txtTitle.setTextColor(Utility.getColor(activity, R.color.gray));
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText(type);
        binding.toolbar.imgBackArrow.setOnClickListener(view -> activity.onBackPressed());
        Utility.hideKeyboard(getLifecycleActivity());
    }

    // Requests the next page once the list is scrolled close to its end
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            // Runs on each change of scroll state, not on each scrolled pixel. The near-end check
            // therefore happens when scrolling starts or stops.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Half the item count, capped at 10. With 6 items the threshold is 3, and with 40
            // items it is 10.
            int threshold = totalItemCount / 2;
            if (threshold >= 10) {
                threshold = 10;
            }
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // While loading is set, it is cleared only once the item count exceeds startLimit. The
            // count is then recorded, and loading stays false for the next check.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else if (totalItemCount - visibleItemCount <= firstVisibleItem + threshold) {
                // startLimit is set one past the current count. loading clears again only when the
                // next page adds at least two items, so a page with one item or none stops further
                // paging.
                startLimit = startLimit + 1;
                page++;
                methodApiRequest(page, userId, search, action, category);
                loading = true;
            }

            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    private void methodApiRequest(final int pg, final String userId, final String searchText, final String action, final String id) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.backend.example/admin/index.php/User_Api/home",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.progress.progress.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        try {
                            UserLoginResponse model = gson.fromJson(response, UserLoginResponse.class);
                            int status = model.getStatus();
                            String Msg = model.getMsg().trim();
                            if (status == 1) {

                                if (model.getData().size() > 0) {
                                    arrayList = model.getData();

                                    if (arrayList.size() > 0) {
                                        binding.txtLoading.setText(" ");
                                        // Page 1 replaces the adapter's data. Later pages are
                                        // appended in place to the list the adapter already holds,
                                        // or set directly if the adapter is empty.
                                        if (pg == 1) {
                                            adaptor.setData(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        } else {
                                            if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                                List arrList = adaptor.getData();
                                                arrList.addAll(arrayList);
                                                adaptor.notifyDataSetChanged();
                                            } else {
                                                adaptor.setData(arrayList);
                                                adaptor.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                } else {
                                    // A success with no records shows the not-found text even when
                                    // the page is later than 1.
                                    binding.txtLoading.setText("Search Result Not Found");
                                }

                            } else if (!TextUtils.isEmpty(Msg)) {
                                // The not-found message is shown only for page 1. On later pages
                                // it just blanks the status text, so the end of the list looks
                                // silent.
                                if (Msg.equalsIgnoreCase("Search Result Not Found")) {
                                    if (pg == 1) {
                                        binding.txtLoading.setText(Msg);
                                    } else {
                                        binding.txtLoading.setText(" ");
                                    }
                                }
                            }


                        } catch (Exception e) {
                            // Parse failures and a missing message both land here, and the
                            // exception text is shown as a toast.
                            showToastMethod(e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.progress.progress.setVisibility(View.GONE);
                        showToastMethod(error.toString());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("page", String.valueOf(pg));
                params.put("search", searchText);
                // The userId parameter of this method, taken from the arguments, is sent, not a
                // value from preferences.
                params.put("userid", userId);
                params.put("action", action);
                params.put("category", id);


                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().add(stringRequest);
    }

    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // Timeout of 3 * 60 * 1000 = 180000 ms (three minutes) with 0 retries. A slow page request
        // waits up to three minutes and is not resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3 * 60 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public void onViewClick(int position, UserDetail record) {
        CelebrityProfileFragment fragment = new CelebrityProfileFragment();
        Bundle args = new Bundle();
        // The profile screen gets the user id and the row position. This fragment registers as its
        // callback, whose handler below does nothing.
        args.putString("celebid", record.getUserId());
        args.putInt("pos", position);
        fragment.setArguments(args);
        fragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(fragment, "CelebrityProfileFragment", R.id.containerMain);

    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (CheckConnection.haveNetworkConnection(getLifecycleActivity())) {
            String txtSearch = s.toString().toLowerCase(Locale.getDefault());
            // Search only runs at three or more characters, or when the field is cleared. One or
            // two characters do nothing. The text is lower-cased with the default locale first.
            if (txtSearch.length() > 2) {
                sendRequestListFeed(txtSearch);
            } else if (txtSearch.length() == 0) {
                sendRequestListFeed(txtSearch);
            }
        } else {
            Toast.makeText(getLifecycleActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }

    }


    private void sendRequestListFeed(String txtsearch) {

        // A new search starts over: answers still pending for an earlier search are cancelled, the
        // list is cleared, page goes back to 1 and startLimit to 0 before page 1 is requested.
        CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().cancelAll(getClass().getSimpleName());
        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        this.search = txtsearch;
        page = 1;
        startLimit = 0;
        methodApiRequest(page, userId, search, action, category);
    }

    @Override
    public void OnCallBackViewCeleb(int pos, String action, int followFollowing_count) {

    }
}
