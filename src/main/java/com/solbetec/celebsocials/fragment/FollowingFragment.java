/*
 * Shows the signed-in user's followed accounts in a two-column grid, fetched page by page from a
 * POST endpoint into a CelibAdapter. onCreateView builds the grid, reads the stored user id and
 * requests page 1. The scroll listener raises page and requests the next batch, while
 * pull-to-refresh and the search callback reset page and startLimit and start over. Tapping an
 * item opens a profile screen, and tapping its follow control sends a like or dislike request;
 * results from both update only the row at that position. page, startLimit, loading, search and
 * the adapter's data list are shared by all these paths, so each reset clears them together.
 */
package com.solbetec.celebsocials.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.HomePageLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.CelibAdapter;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowingFragment extends BaseFragment implements View.OnClickListener, CelibAdapter.MyClickListener, SearchFragment.OnCallBackSearchListener, CelebrityProfileFragment.OnCallBackViewCelebListener {
    private HomePageLayoutBinding binding;
    private CelibAdapter adaptor;
    /**
     * Holds only the latest batch of results: the success handler replaces it with each parsed
     * page, so it is not a running total of the rows shown.
     */
    List arrayList = new ArrayList<>();
    /**
     * page is the 1-based page number sent to the server. startLimit is the item count recorded
     * when the last load arrived, which the scroll listener uses to notice that new rows have come
     * in.
     */
    private int page = 1, startLimit = 0;
    private RequestQueue requestQueue;
    /**
     * Starts true so the scroll listener waits for the first batch to grow the list before it may
     * ask for another page.
     */
    private boolean loading = true;
    /**
     * Request filters posted with every page. In this class action stays "my" and category is
     * never changed, and search is changed only by sendRequestListFeed.
     */
    private String search = "", action = "my", category = "", userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initialize and clickMethod run, since both reach their
        // views through it.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        clickMethod(binding.getRoot());
        // The user id is read before the first request, so the stored id rather than the field's
        // initial value is posted.
        userId = SharedPreferencesManager.getUserID(activity);
        methodApiRequest(page, userId, search, action, category);
        return binding.getRoot();
    }

    /**
     * Posts page, search, userid, action and category, and handles the reply in Volley's
     * callbacks. On status 1 with a non-empty data list, the list is appended to the adapter's
     * existing data, or set as its data when the adapter is empty. Any other status stops the
     * refresh spinner and updates the placeholder text. Exceptions inside the handler, such as a
     * null msg or data, are caught and shown as a toast.
     */
    private void methodApiRequest(final int page, final String userId, final String search, final String action, final String category) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app-backend.example/adminsocial/index.php/User_Api/home",
                response -> {
                    binding.progress.progress.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    try {
                        UserLoginResponse userLoginResponse = gson.fromJson(response, UserLoginResponse.class);
                        int status = userLoginResponse.getStatus();
                        String msg = userLoginResponse.getMsg().trim();
                        if (status == 1) {
                            // When status is 1 but data is empty, nothing changes on screen apart
                            // from the progress bar already being hidden.
                            if (userLoginResponse.getData().size() > 0) {
                                arrayList = userLoginResponse.getData();
                                if (arrayList.size() > 0) {
                                    binding.txtLoading.setText(" ");
                                    // Appending to the adapter's own list keeps earlier pages
                                    // visible. After a reset, setData(null) sends the next reply
                                    // through the else branch instead.
                                    if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                        adaptor.getData().addAll(arrayList);
                                        adaptor.notifyDataSetChanged();
                                    } else {
                                        adaptor.setData(arrayList);
                                        adaptor.notifyDataSetChanged();
                                    }
                                    binding.dashBoardRefresh.setRefreshing(false);
                                } else
                                    binding.txtLoading.setText("Not found");
                            }
                        } else {
                            // On page 1 a failure status shows the not-following message. On later
                            // pages the text is blanked so rows already loaded are not labelled
                            // empty. Both cases are skipped when msg is empty.
                            binding.dashBoardRefresh.setRefreshing(false);
                            if (!TextUtils.isEmpty(msg)) {
                                if (page == 1) {
                                    binding.txtLoading.setText("You are not following anyone.");
                                } else
                                    binding.txtLoading.setText(" ");
                            }
                        }
                    } catch (Exception e) {
                        showToastMethod(e.toString());
                    }
                }, error -> {
            binding.progress.progress.setVisibility(View.GONE);
            // Errors only hide the progress bar and are handed to noInternetToast from the base
            // class.
            noInternetToast(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body. The values come from the final
                // parameters captured when the request was created, not from the fields.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("search", search);
                params.put("userid", userId);
                params.put("action", action);
                params.put("category", category);

                return params;
            }

        };
        // Tags the request with the simple class name, so every request from this fragment shares
        // one tag in the queue.
        stringRequest.setTag(getClass().getSimpleName());
        // add volley default time increase method
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // The queue is fetched from the CustomVolleyRequestQueue singleton on every call before
        // the request is added.
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Restarts paging from page 1 with the current filters. It clears the batch list and sets the
     * adapter data to null, so the next reply takes the setData path. loading is left unchanged.
     */
    private void methodSwipe() {
        page = 1;
        startLimit = 0;
        // removeAll with the list itself empties it. If the adapter still holds this same list
        // instance, its rows go too, which is why notifyDataSetChanged follows.
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page, userId, search, action, category);
    }

    private void clickMethod(View view) {
        binding.toolbar.imgMenu.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        disableTouchOfBackFragment(savedInstanceState);
    }

    private void initialize(View v) {
        screenHeightSizeMethod(activity);
        // The listener reads the layout manager only when the scroll state changes, so it may be
        // added before the manager is set.
        binding.recyclerCat.addOnScrollListener(new replyScrollListener());
        // Shows two columns per row. GridLayoutManager extends LinearLayoutManager, so the scroll
        // listener's cast to LinearLayoutManager holds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerCat.setLayoutManager(gridLayoutManager);
        adaptor = new CelibAdapter(activity);
        binding.recyclerCat.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        // Pull-to-refresh clears the list and adapter, stops its own spinner at once and restarts
        // from page 1 through methodSwipe. The size check is always true right after removeAll on
        // the list itself.
        binding.dashBoardRefresh.setOnRefreshListener(() -> {
            arrayList.removeAll(arrayList);
            adaptor.notifyDataSetChanged();
            adaptor.setData(null);
            binding.dashBoardRefresh.setRefreshing(false);
            if (arrayList.size() <= 0)
                methodSwipe();
        });
    }

    /**
     * Drives endless scrolling and runs on every scroll state change. While loading is true, it
     * waits until the item count passes startLimit, then records that count and re-arms. Otherwise
     * it requests the next page once the rows left below the visible ones number at most half the
     * total, capped at 20. Example: with 40 items, 6 child views and first visible position 14,
     * the threshold is 20 and 40 - 6 = 34 <= 14 + 20 = 34, so page goes up and a request is sent.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // With 10 items the threshold is 5. From 40 items upward it stays at 20.
            int totalThreshold = totalItemCount / 2;
            if (totalThreshold >= 20)
                totalThreshold = 20;

            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // A request that adds no rows never raises totalItemCount, so loading stays true
                // and no further page is requested.
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else {
                if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + totalThreshold)) {
                    // End has been reached
                    page = page + 1;
                    methodApiRequest(page, userId, search, action, category);
                    // Set right after queuing. The reply arrives asynchronously, so later scroll
                    // events see loading true and do not request the same page again.
                    loading = true;
                }
            }

            super.onScrollStateChanged(recyclerView, newState);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the toolbar menu icon is wired to this listener, in clickMethod.
        if (v.getId() == R.id.imgMenu) {
            // Opens the search screen with the current action as "img" and registers this fragment
            // for its callback, which reloads the list.
            SearchFragment myFragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("img", action);
            bundle.putString("type", "Search");
            bundle.putString("userId", SharedPreferencesManager.getUserID(activity));
            myFragment.setArguments(bundle);
            myFragment.setMyCallBackSearchListener(this);
            callFragmentMethod(myFragment, "SearchFragment", R.id.containerMain);
        }
    }


    @Override
    public void ProductClick(int pos, UserDetail userDetail) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", userDetail.getUserId());
        bundle.putInt("pos", pos);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void FollowClick(int pos, UserDetail userDetail) {
        String celibId = userDetail.getUserId().trim();
        String action = userDetail.getFollowersAction() + "";
        if (action.equalsIgnoreCase("like")) {
            sendDataOnFeedBackApi(pos, "like", celibId);
        } else {
            sendDataOnFeedBackApi(pos, "dislike", celibId);
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled and posts the stored user id with the
     * action and celebrity id. On success it passes the reply and row position to
     * responseImplement. The dialog is dismissed on both success and error.
     */
    private void sendDataOnFeedBackApi(final int pos, final String action, final String celebid) {
        final ProgressDialog loading = ProgressDialog.show(activity, "Loading...", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app-backend.example/adminsocial/index.php/User_Api/likeDislike",
                response -> {
                    loading.dismiss();
                    responseImplement(response, pos);
                }, error -> {
            loading.dismiss();
            volleyErrorHandle(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("action", action);
                params.put("celebid", celebid);
                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        // add volley default time increase method
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    private void responseImplement(String jsonData, int pos) {
        try {
            //parsing json response.
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // Missing keys fall back to status 0, a null msg, follow 0 and an empty action, so
                // a reply without status counts as a failure.
                int status = jsonObject.has("status") ? jsonObject.optInt("status") : 0;
                String msg = jsonObject.has("msg") ? jsonObject.optString("msg") : null;
                int follow = 0;
                String action = "";
                if (jsonObject.has("follow")) {
                    follow = jsonObject.optInt("follow");
                }

                if (jsonObject.has("action")) {
                    action = jsonObject.optString("action");
                }

                if (status == 1) {
                    // On success, the row at pos takes the action and follower count returned by
                    // the server, not the values that were sent, and only that row is redrawn.
                    UserDetail userDetail = (UserDetail) adaptor.getData().get(pos);
                    userDetail.setFollowersAction(action);
                    userDetail.setFollowersCount(follow);
                    adaptor.notifyItemChanged(pos);
                } else {
                    // A failure shows the server message, or nothing when msg is null or empty.
                    if (!TextUtils.isEmpty(msg))
                        showToastMethod(msg);
                }
            } catch (JSONException e) {
                // JSON errors are only logged. Other exceptions, such as pos no longer being in
                // the adapter list, reach the outer catch and are shown as a toast.
                e.printStackTrace();
            }
            //parsing json response end
        } catch (Exception e) {
            showToastMethod(e.toString());
        }
    }

    @Override
    public void OnCallBackSearchView(String text) {
        // The text passed in is not used: the list is always reloaded with an empty search filter.
        sendRequestListFeed("");
    }

    /**
     * Clears the list and adapter, resets page and startLimit, stores s as the search filter and
     * requests page 1 with it.
     */
    private void sendRequestListFeed(String s) {

        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        page = 1;
        startLimit = 0;
        search = s;
        methodApiRequest(1, userId, s, action, category);
    }


    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.home_page_layout;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void OnCallBackViewCeleb(int pos, String status, int followers) {
        // Applies the follow state and count reported by the profile screen to the row at pos and
        // redraws only that row.
        UserDetail userDetail = (UserDetail) adaptor.getData().get(pos);
        userDetail.setFollowersAction(status);
        userDetail.setFollowersCount(followers);
        adaptor.notifyItemChanged(pos);
    }
}
