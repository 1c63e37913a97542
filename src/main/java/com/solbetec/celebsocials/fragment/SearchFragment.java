/*
 * Shows a scrollable, paged list of users from a single POST endpoint, filtered by the text typed
 * into the search box. onCreate reads the action, title and user id from the arguments, and
 * onCreateView builds the list and requests page 1 with an empty search. Typing resets the paging
 * state and starts again from page 1, while the scroll listener asks for further pages. Both paths
 * share page, startLimit, loading and search, and results either replace or extend the adapter's
 * list depending on the page number. Tapping a row opens a profile screen, and that screen's
 * callback is passed on to backSearchListener.
 */
package com.solbetec.celebsocials.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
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

public class SearchFragment extends BaseFragment implements SearchAdaptor.MyClickListener,
        TextWatcher, CelebrityProfileFragment.OnCallBackViewCelebListener {
    private SearchLayoutBinding binding;
    private SearchAdaptor adaptor;
    /**
     * Page number sent with the next request; reset to 1 by every new search and raised by one on
     * each scroll-triggered load.
     */
    private int page = 1;
    /**
     * Item count recorded when the last page arrived; the scroll listener treats a count above
     * this as proof that a pending page has landed.
     */
    private int startLimit = 0;
    /**
     * Starts true, so no further page is requested until a scroll event sees more items than
     * startLimit.
     */
    private boolean loading = true;
    /**
     * Overwritten in onCreate by the "img" argument, so this default only matters if that line is
     * never reached.
     */
    private String action = "all";
    private String category = "";
    private String userId = "";
    private String search = "";
    private String type = "";
    /**
     * Replaced by each successful response's data list rather than being added to.
     */
    private List arrayList = new ArrayList();
    /**
     * Must be set through setMyCallBackSearchListener before a profile callback arrives, since
     * OnCallBackViewCeleb calls it without a null check.
     */
    private OnCallBackSearchListener backSearchListener;

    @Override
    protected int getFragmentLayout() {
        return R.layout.search_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    public void setMyCallBackSearchListener(OnCallBackSearchListener onCallSearchListener) {
        backSearchListener = onCallSearchListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here; a fragment created without a Bundle fails on the next line,
        // and a missing key yields null.
        Bundle args = getArguments();
        action = args.getString("img");
        type = args.getString("type");
        userId=args.getString("userId");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once cleared, a later onCreate on this same instance would read null for action, type
        // and userId.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        View view = binding.getRoot();
        initialize(view);
        // The first load uses page 1, an empty search and an empty category.
        methodApiRequest(page, userId,search, action, category);
        return binding.getRoot();
    }

    private void initialize(View view) {
        binding.recyclerview.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        adaptor = new SearchAdaptor(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.recyclerview.setItemAnimator(animator);
        binding.etSearch.addTextChangedListener(this);
        binding.toolbar.txtTitle.setTextColor(Utility.getColor(activity, R.color.gray));
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        // The toolbar title is the "type" argument taken in onCreate.
        binding.toolbar.txtTitle.setText(type);
        binding.toolbar.imgBackArrow.setOnClickListener(v ->{
            activity.onBackPressed();
        });
        Utility.hideKeyboard(getLifecycleActivity());
    }

    private void methodApiRequest(final int pageNo,  final String userId,final String searchItem,
                                  final String action,  final String category) {
        // The spinner stays up until either the success or the error callback hides it.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app.example/adminsocial/index.php/User_Api/home", s -> {
            binding.progress.progress.setVisibility(View.GONE);
            Gson gson = new Gson();
            try {
                UserLoginResponse listFeedResponse = gson.fromJson(s, UserLoginResponse.class);
                int status = listFeedResponse.getStatus();
                String message = listFeedResponse.getMsg().trim();
                // Only status 1 fills the list. Page 1 replaces the adapter data, and later pages
                // append to the adapter's existing list, so 20 rows plus a 10-row page 2 shows 30.
                if (status == 1) {
                    if(listFeedResponse.getData().size() > 0){
                        arrayList = listFeedResponse.getData();
                        if (arrayList.size() > 0) {
                            binding.txtLoading.setText(" ");
                            if (pageNo == 1) {
                                adaptor.setData(arrayList);
                                adaptor.notifyDataSetChanged();
                            } else {
                                if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                    adaptor.getData().addAll(arrayList);
                                    adaptor.notifyDataSetChanged();
                                } else {
                                    adaptor.setData(arrayList);
                                    adaptor.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    else {
                        // A successful status with an empty list shows the not-found text on any
                        // page.
                        binding.txtLoading.setText("Search Result Not Found");
                    }

                } else if (!TextUtils.isEmpty(message)) {
                    if (message.equalsIgnoreCase("Search Result Not Found")) {
                        if (pageNo == 1) {
                            binding.txtLoading.setText(message);
                        } else {
                            binding.txtLoading.setText(" ");
                        }
                    }
                }
            } catch (Exception e) {
                showToastMethod(e.toString());
            }
        }, volleyError -> {
            binding.progress.progress.setVisibility(View.GONE);
            showToastMethod(volleyError.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // The map is built when Volley sends the request, from the values captured when
                // methodApiRequest was called.
                map.put("page", String.valueOf(pageNo));
                map.put("search", searchItem);
                map.put("userid", userId);
                map.put("action", action);
                map.put("category", category);
                return map;
            }
        };
        // The tag is the class's simple name; sendRequestListFeed cancels by this same tag.
        stringRequest.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // Timeout of 180000 ms (180 s) with zero retries, so a failed request is reported once and
        // not resent.
        int socketTime = 180000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTime,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }

    @Override
    public void onViewClick(int pos, UserDetail detail) {
        CelebrityProfileFragment fragment = new CelebrityProfileFragment();
        Bundle args = new Bundle();
        // The profile screen receives the row's user id and position, and this fragment becomes
        // its callback.
        args.putString("celebid", detail.getUserId());
        args.putInt("pos", pos);
        fragment.setArguments(args);
        fragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(fragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Without a connection no request is made and the list keeps its current contents.
        if (CheckConnection.haveNetworkConnection(getLifecycleActivity())) {
            String strSearchText = editable.toString();
            strSearchText = strSearchText.toLowerCase(Locale.getDefault());
            // Searches fire only for three or more characters, or for an emptied box. "ab" is
            // ignored, "abc" searches, and clearing the box reloads the unfiltered list.
            if (strSearchText.length() > 2) {
                sendRequestListFeed(strSearchText);
            } else if (strSearchText.length() == 0) {
                sendRequestListFeed(strSearchText);
            }
        } else {
            Toast.makeText(getLifecycleActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void sendRequestListFeed(String strSearchText) {
        // Answers still pending for an earlier search would overwrite this one's list.
        CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().cancelAll(getClass().getSimpleName());
        // The old rows are dropped before the request, so the list is empty until the new page 1
        // arrives.
        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        search = strSearchText;
        // Resetting startLimit to 0 lets the scroll listener treat the fresh result's item count
        // as new growth.
        page = 1;
        startLimit = 0;
        methodApiRequest (page, userId,search, action, category);
    }

    @Override
    public void OnCallBackViewCeleb(int position,String action,int count) {
        // Only the action string is passed on; position and count are dropped.
        backSearchListener.OnCallBackSearchView(action);
    }

    public interface OnCallBackSearchListener {
        void OnCallBackSearchView(String action);
    }

    // Requests the next page when the list is scrolled close to its end.
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Runs when the scroll state changes, such as start or stop, not on every pixel of
            // movement.
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            // Prefetch distance is half the loaded items, capped at 20: 30 items give 15, and 100
            // items give 20.
            int preLoad = totalItemCount / 2;
            preLoad = preLoad >= 20 ? 20 : preLoad;
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // For example, with startLimit 0 and 20 rows loaded, loading turns false and
                // startLimit becomes 20.
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else {
                // With 20 items, 8 visible and preLoad 10, the next page is requested once the
                // first visible position reaches 2.
                if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + preLoad)) {
                    loading = true;
                    page = page + 1;
                    methodApiRequest(page,userId, search,action,category);
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Nothing happens when the connection returns; the user must edit the search to reload.
     */
    @Override
    public void onNetworkConnected() {

    }
}
