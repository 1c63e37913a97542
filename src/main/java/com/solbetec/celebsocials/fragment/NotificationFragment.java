/*
 * Shows a paged list of notifications for the user whose id is stored in shared preferences.
 * onCreateView builds the list, reads that id and posts a request for page 1. Each response is
 * parsed into NotifyDetail items, which either replace the adapter's data (page 1) or are appended
 * to it. The scroll listener and the request callbacks share page, startLimit and loading: the
 * listener asks for a page only while loading is false and sets it true after sending, and loading
 * is cleared once the item count grows past startLimit or when a request fails. Tapping a row
 * opens a profile screen or a single-post screen in the main container.
 */
package com.solbetec.celebsocials.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.MySocialLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.notifyparsing.NotificationResponse;
import com.solbetec.celebsocials.modelClasses.notifyparsing.NotifyDetail;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.NotifyAdaptar;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the callback listener for the profile and single-post screens it opens, but
 * both callbacks are empty, so nothing in this list changes when those screens report back.
 */
public class NotificationFragment extends BaseFragment implements NotifyAdaptar.MyClickListener, View.OnClickListener, CelebrityProfileFragment.OnCallBackViewCelebListener, SinglePostFragment.OnCallBackSinglePostListener {
    private MySocialLayoutBinding binding;
    /**
     * page is the 1-based page number sent to the server; startLimit is the item count recorded
     * when loading was last cleared, so the listener can tell when a new page has arrived.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true, so no further page is requested until the first page has raised the item count
     * above startLimit.
     */
    private boolean loading = true;
    private String userId = "";
    private NotifyAdaptar adaptor;
    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated items.
     */
    private ArrayList arrayList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null)
            getArguments().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set before initialize, which reaches every view through it.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        // Read before the first request because getParams sends this id as the userid field.
        userId = SharedPreferencesManager.getUserID(activity);
        // The first page is requested each time the view is created, into the new adapter, so
        // paging starts over.
        page = 1;
        startLimit = 0;
        loading = true;
        methodApiRequest(page, userId);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void initialize(View view) {
        binding.toolbar.txtTitle.setText("Activity");
        binding.toolbar.imgBackArrow.setVisibility(View.GONE);
        binding.recyclerview.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        // A new adapter is made each time the view is created, so a rebuilt view starts with an
        // empty list.
        adaptor = new NotifyAdaptar(activity);
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.toolbar.imgBackArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Utility.hideKeyboard(getLifecycleActivity());
        switch (v.getId()) {
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
        }
    }

    /**
     *     NetWork Call start
     */
    private void methodApiRequest(final int page, final String userid) {
        // The spinner is hidden again in both the success and the error callback.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.fanfeed.example/adminsocial/index.php/User_Api/notificationlist", response -> {
            binding.progress.progress.setVisibility(View.GONE);
            NotificationResponse notificationPojo = new NotificationResponse();
            notificationPojo.responseParseMethod(response);
            // Any exception while reading the parsed result is shown as a toast instead of being
            // thrown.
            try {
                int status = notificationPojo.getStatus();
                String sMessage = notificationPojo.getMsg().trim();

                if (status == 1) {
                    if (notificationPojo.getNotifyDetailArrayList().size() > 0) {
                        arrayList = notificationPojo.getNotifyDetailArrayList();
                        if (arrayList.size() > 0) {
                            binding.txtLoading.setText(" ");
                            // Page 1 replaces the list; a later page is added to the adapter's own
                            // list, so 10 items on page 1 followed by 10 on page 2 leave 20 rows.
                            if (page == 1) {
                                adaptor.setData(arrayList);
                            } else {
                                if (adaptor.getData() != null && adaptor.getData().size() > 0)
                                    adaptor.getData().addAll(arrayList);
                                else
                                    adaptor.setData(arrayList);
                            }
                            // Redraws the whole list after either a replace or an append.
                            adaptor.notifyDataSetChanged();
                        }
                    } else
                        binding.txtLoading.setText("No activity Found");
                } else if (!TextUtils.isEmpty(sMessage) && sMessage.equalsIgnoreCase("No data found")) {
                    if (page == 1)
                        binding.txtLoading.setText("No activity Found");
                    else
                        binding.txtLoading.setText(" ");
                }
            } catch (Exception e) {
                showToastMethod(e.toString());
            }
        }, error -> {
            binding.progress.progress.setVisibility(View.GONE);
            // The failed page is asked for again at the next scroll.
            this.page = page - 1;
            // Clearing loading lets the next scroll state change send a request without waiting
            // for the item count to grow.
            loading = false;
            showToastMethod(error.toString());

        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields; the values come from the method's parameters, not from the
                // fields of the fragment.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("userid", userid);
                return params;
            }
        };
        // Tagging with the simple class name lets the queue cancel this screen's requests by tag.
        stringRequest.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // All requests go through one shared queue instance.
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // A 180000 ms timeout with 0 retries: a single attempt may wait up to three minutes and is
        // not sent again, so the backoff multiplier has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


    /**
     *     Adaptor click
     */
    @Override
    public void SocialClick(int pos, NotifyDetail socialHandle) {
        // Types are matched ignoring case. "follow" opens the profile of the first entry in the
        // follower list, so get(0) needs that list to hold an entry. The four post types all open
        // the post by id, and any other type does nothing.
        if (socialHandle.getType().equalsIgnoreCase("follow")) {
            CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
            Bundle bundle = new Bundle();
            // The profile screen receives the trimmed user id under "celebid" and the row position
            // under "pos".
            bundle.putString("celebid", socialHandle.getFollowerDetailArrayList().get(0).getUser_id().trim());
            bundle.putInt("pos", pos);
            celebrityProfileFragment.setArguments(bundle);
            celebrityProfileFragment.setMyCallBackViewCelebListener(this);
            callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
        } else if (socialHandle.getType().equalsIgnoreCase("post_tag")) {
            methodPostView(socialHandle.getPost_id().trim());
        } else if (socialHandle.getType().equalsIgnoreCase("post_like")) {
            methodPostView(socialHandle.getPost_id().trim());
        } else if (socialHandle.getType().equalsIgnoreCase("post_comment")) {
            methodPostView(socialHandle.getPost_id().trim());
        } else if (socialHandle.getType().equalsIgnoreCase("post_comment_like")) {
            methodPostView(socialHandle.getPost_id().trim());
        }
    }

    @Override
    public void ProfileClick(int pos, NotifyDetail socialHandle) {
        // The profile opens only when the first follower's id is not empty after trimming.
        if (!TextUtils.isEmpty(socialHandle.getFollowerDetailArrayList().get(0).getUser_id().trim())) {
            CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("celebid", socialHandle.getFollowerDetailArrayList().get(0).getUser_id().trim());
            bundle.putInt("pos", pos);
            celebrityProfileFragment.setArguments(bundle);
            celebrityProfileFragment.setMyCallBackViewCelebListener(this);
            callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
        }
    }

    /**
     *     Open the single post view
     */
    private void methodPostView(String postId) {
        // An empty post id shows a toast instead of opening the screen.
        if (!TextUtils.isEmpty(postId)) {
            SinglePostFragment singleViewPostFragment = new SinglePostFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", postId);
            // The position is fixed at 0; the callback that would return it is empty here.
            bundle.putInt("position", 0);
            singleViewPostFragment.setArguments(bundle);
            singleViewPostFragment.setMyCallBackSinglePostListener(this);
            callFragmentMethod(singleViewPostFragment, "SinglePostFragment", R.id.containerMain);
        } else showToastMethod("This post is not available.");
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.my_social_layout;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    /**
     *     Pagination
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The cast relies on the LinearLayoutManager set in initialize.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The check runs only when the scroll state changes, such as when a drag starts or a
            // fling settles, not on every scrolled pixel.
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Half the loaded count, capped at 20: 10 items give 5, and 60 items give 20.
            int visibleLimit = (totalItemCount / 2);
            if (visibleLimit >= 20) {
                visibleLimit = 20;
            }
            // While a page is pending, the count growing past startLimit marks its arrival; that
            // clears loading and records the new count but sends nothing.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleLimit)) {
                page++;
                methodApiRequest(page, userId);
                // Set right after sending, so further state changes wait until the item count
                // grows or the request fails.
                loading = true;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void OnCallBackViewCeleb(int position, String action, int count) {

    }

    @Override
    public void OnCallBackSinglePostView(int position, EntityActionType actionType, int actionCounter, String post_acton) {

    }
}
