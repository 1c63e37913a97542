/*
 * Shows one user's posts as a paged, scrollable list, loaded with Volley POST requests and shown
 * in a RecyclerView through PostAdaptor. onCreateView sets up the list, the scroll and
 * pull-to-refresh listeners, then asks for the current page; each successful response either
 * replaces or appends to the adaptor's data. The fields page, startLimit and loading are shared
 * between the scroll listener and the request code to decide when the next page is fetched. Taps
 * on a post open profile, comment, like or single-post fragments, and some of these report back by
 * list position so the matching row can be updated in place. While the fragment is started, a
 * local "PostCreated" broadcast puts a newly created post at the top of the list.
 */
package com.solbetec.celebsocials.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.ListLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.postparsing.PostDetail;
import com.solbetec.celebsocials.modelClasses.postparsing.PostResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.PostAdaptor;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the adaptor's click listener plus three callback interfaces, so child fragments it
 * opens can hand results back here keyed by the row position they were given.
 */
public class MyPostFragment extends BaseFragment implements PostAdaptor.MyClickListener,
        CelebrityProfileFragment.OnCallBackViewCelebListener,
        PostCommentFragment.OnCallBackCommentListener,
        SinglePostFragment.OnCallBackSinglePostListener {

    private ListLayoutBinding binding;
    private PostAdaptor adaptor;
    /**
     * One-based page number sent as the "page" parameter; the scroll listener raises it and
     * methodSwipe puts it back to 1.
     */
    private int page = 1;
    /**
     * Item count recorded when the scroll listener last saw the list grow; loading is cleared only
     * once the count goes past this value.
     */
    private int startLimit = 0;
    /**
     * Starts true, so the first scroll event only records the item count and does not fetch a
     * page.
     */
    private boolean loading = true;
    /**
     * Holds the most recent page of parsed posts; each successful non-empty response reassigns it.
     */
    private ArrayList arrayList = new ArrayList();
    private String userId="",name="";
    private boolean isFromProfilePage=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the posts shown are the logged-in user's. With arguments, a missing
        // "user" key leaves userId empty. Recreated, it reads its saved state, since onDestroyView
        // clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if(args!=null){
            if(args.getString("user")!=null) {
                userId = args.getString("user");
            }
            if(args.getString("name")!=null) {
                name = args.getString("name");
            }
        }else {
            // Without arguments, the logged-in user's id becomes the "userid" sent with each
            // request.
            userId=SharedPreferencesManager.getUserID(activity);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both values lets onCreate rebuild the fragment after onDestroyView has cleared
        // its arguments.
        outState.putString("user", userId);
        outState.putString("name", name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getArguments() is null when the fragment was created without a bundle, so the check is
        // needed before clearing.
        if(getArguments()!=null){
            getArguments().clear();
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.list_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        View view = binding.getRoot();
        initialize(view);
        // Asks for the current page value, not always 1: if the view is rebuilt after paging, the
        // new adaptor has no data, so even a later page goes through the setData branch below.
        methodApiRequest(page);
        return view;
    }
    /**
     * The parameter shadows the page field, so the callbacks and getParams use the page value
     * captured when this request was built.
     */
    private void methodApiRequest(final int page) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST,
                "https://api.posts.example/adminsocial/index.php/Post_Api/listMyPost", response -> {
            binding.progress.progress.setVisibility(View.GONE);
            PostResponse postResponse = new PostResponse();
            postResponse.responseParseMethod(response);
            try {
                // A status of 1 means success; for any other status the server's message is shown
                // only on the first page, so a failing later page does not cover rows already
                // loaded.
                int successfulRequest = postResponse.getStatus();
                String serverResponse = postResponse.getMsg().trim();
                if (successfulRequest == 1) {
                    if (postResponse.getPostDetailArrayList().size() > 0) {
                        arrayList = postResponse.getPostDetailArrayList();
                        if (arrayList.size() > 0) {
                            binding.txtLoading.setText(" ");
                            // The first page replaces whatever the adaptor holds, while later
                            // pages are added to its existing list.
                            if (page == 1) {
                                adaptor.setData(arrayList);
                                adaptor.notifyDataSetChanged();
                            } else {
                                if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                    // addAll changes the adaptor's own list in place, so no
                                    // setData call is needed before notifying.
                                    adaptor.getData().addAll(arrayList);
                                    adaptor.notifyDataSetChanged();
                                } else {
                                    adaptor.setData(arrayList);
                                    adaptor.notifyDataSetChanged();
                                }
                            }

                            binding.dashBoardRefresh.setRefreshing(false);
                        }
                    } else {
                        // Shown for any page that comes back empty, including a later page past
                        // the end of the list.
                        binding.txtLoading.setText("Result Not Found");

                    }
                } else {
                    if (!TextUtils.isEmpty(serverResponse)) {
                        if (page == 1) {
                            binding.txtLoading.setText(serverResponse);
                        } else {
                            binding.txtLoading.setText(" ");
                        }
                    }

                }
            } catch (Exception e) {
                // Any exception raised while reading the parsed response or updating the adaptor
                // ends up as a toast, so it never reaches Volley.
                showToastMethod(e.toString());
            }

        }, error -> {
            // On a network or server error the spinner is hidden and the error text is shown as a
            // toast; page is not rolled back.
            binding.progress.progress.setVisibility(View.GONE);
            showToastMethod(error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it sends the request; for example, fetching the
                // third page sends page=3 along with the two user ids.
                Map<String, String> params = new HashMap<String, String>();
                params.put("page", String.valueOf(page));
                params.put("userid", userId);
                // loginUserId is always the signed-in user, while userid is the user whose posts
                // are listed, so the two differ when viewing someone else.
                params.put("loginUserId", SharedPreferencesManager.getUserID(activity));
                return params;
            }

        };
        // Tagging with the simple class name groups this fragment's requests, so Volley's
        // cancelAll(tag) can target them.
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        // Requests go through the shared queue from CustomVolleyRequestQueue rather than a queue
        // owned by this fragment.
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(request);
    }

    private void methodSwipe() {
        // Resetting page, startLimit and loading together restarts pagination from the first page.
        page = 1;
        startLimit = 0;
        loading = true;
        // Passing the list to its own removeAll empties it before the adaptor is notified and its
        // data set to null.
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page);
    }

    /**
     * The scroll listener casts the layout manager to LinearLayoutManager, so the manager set here
     * must stay of that type.
     */
    private void initialize(View view) {
        /**this is used for scroll listener */
        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());

        /**adaptor*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.dashBoardRecycler.setLayoutManager(linearLayoutManager);
        // The adaptor is given the activity and a screen width from the base fragment's helper.
        adaptor = new PostAdaptor(activity,screenWidthSizeNewMethod(activity));
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.dashBoardRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.imgBackArrow.setOnClickListener(v -> activity.onBackPressed());
        // A pull-to-refresh empties the list, stops the refresh spinner straight away and reloads
        // from page 1 through methodSwipe; from then on, loading progress is shown by the progress
        // view.
        binding.dashBoardRefresh.setOnRefreshListener(() -> {
            arrayList.removeAll(arrayList);
            adaptor.notifyDataSetChanged();
            adaptor.setData(null);
            binding.dashBoardRefresh.setRefreshing(false);
            if (arrayList.size() <= 0) {
                methodSwipe();
            }
        });
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }


    @Override
    public void onTagClick(int position, String uid) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid",uid);
        bundle.putInt("pos",position);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onUserClick(int position, PostDetail obj) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid",obj.getUser_id());
        bundle.putInt("pos",position);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onCommentClick(int position, PostDetail obj) {
        PostCommentFragment postCommentFragment = new PostCommentFragment();
        Bundle bundle=new Bundle();
        bundle.putString("postId",obj.getPost_id().trim());
        bundle.putString("post_user",obj.getUser_id().trim());
        bundle.putInt("position",position);
        postCommentFragment.setArguments(bundle);
        postCommentFragment.setMyCallBackCommentListener(this);
        callFragmentMethod(postCommentFragment, "PostCommentFragment", R.id.containerMain);
    }

    @Override
    public void onLikeClick(int position, PostDetail obj) {
        // Like_count is compared as a string, so the likers list opens only when it is not exactly
        // "0".
        if (!obj.getLike_count().equalsIgnoreCase("0")) {
            PostLikeFragment postLikeFragment=new PostLikeFragment();
            Bundle bundle=new Bundle();
            bundle.putString("postId",obj.getPost_id().trim());
            postLikeFragment.setArguments(bundle);
            callFragmentMethod(postLikeFragment, "PostLikeFragment", R.id.containerMain);
        }
    }

    @Override
    public void onCheckLikeClick(int position, PostDetail obj) {
        String post_id = obj.getPost_id().trim();
        String post_acton = obj.getLike_action().trim();
        String postUserId = obj.getUser_id().trim();
        String like = "dislike";
        if (post_acton.equals("like")) {
            like = "dislike";
        } else {
            like = "like";
        }

        Utility.HitPostApi(activity,postUserId, post_id, like, EntityActionType.LIKE.ordinal(), null, EntityType.POST);
    }

    @Override
    public void onDoubleClick(int position, String post_id, String post_acton, String postUserId) {
        // A double tap always sends "like", whatever post_acton holds.
        Utility.HitPostApi(activity, postUserId, post_id, "like", EntityActionType.LIKE.ordinal(), null, EntityType.POST);
    }

    @Override
    public void onEditClick(final int position_item, final PostDetail obj) {
        // The adaptor is handed over so the delete or report helper can change the list directly.
        Utility.methodDeleteReportPost(activity, position_item,obj,adaptor);
    }

    @Override
    public void onHashTagClick(String value) {
        Utility.TextTypeClick(value, activity);
    }

    @Override
    public void OnCallBackViewCeleb(int position, String isFollowing, int followerCount) {

    }

    @Override
    public void OnCallBackCommentView(String commentCount, int position) {
        ((PostDetail) adaptor.getData().get(position)).setComment_count(commentCount);
        adaptor.notifyItemChanged(position);
    }

    @Override
    public void onPostClick(int position, String post_id) {
        SinglePostFragment singlePostFragment = new SinglePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", post_id.trim());
        bundle.putInt("position", position);
        singlePostFragment.setArguments(bundle);
        singlePostFragment.setMyCallBackSinglePostListener(this);
        callFragmentMethod(singlePostFragment, "SinglePostFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackSinglePostView(int position, EntityActionType actionType, int actionCounter, String isAction) {
        if (actionType.equals(EntityActionType.COMMENT)) {
            OnCallBackCommentView(String.valueOf(actionCounter), position);
        } else if (actionType.equals(EntityActionType.LIKE)) {
            PostDetail postDetail = (PostDetail) adaptor.getData().get(position);
            postDetail.setLike_count(String.valueOf(actionCounter));
            postDetail.setLike_action(isAction);
            adaptor.notifyItemChanged(position);
        } else if (actionType.equals(EntityActionType.DELETE)) {
            // Removing the row moves later rows up by one, so the whole list is refreshed rather
            // than a single item.
            adaptor.deleteItem(position);
            adaptor.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means broadcasts are received only
        // while the fragment is started.
        super.onStart();
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver,
                new IntentFilter("PostCreated"));
    }

    /**
     * Parses the "response" extra the same way as a page response. When the adaptor already has
     * rows, only the first parsed post is inserted at index 0; otherwise the whole parsed list
     * becomes the data.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                PostResponse postResponse = new PostResponse();
                postResponse.responseParseMethod(bundle.getString("response"));
                int successfulRequest = postResponse.getStatus();
                String serverResponse = postResponse.getMsg().trim();
                if (successfulRequest == 1) {
                    if (postResponse.getPostDetailArrayList().size() > 0) {
                        ArrayList arrayList = postResponse.getPostDetailArrayList();
                        if (arrayList.size() > 0) {
                            if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                adaptor.addItem(0, postResponse.getPostDetailArrayList().get(0));
                            } else {
                                adaptor.setData(arrayList);
                            }
                            adaptor.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(serverResponse)) {
                        // The current page field decides this, so a failure that arrives after
                        // paging blanks the text instead of showing the message.
                        if (page == 1) {
                            binding.txtLoading.setText(serverResponse);
                        } else {
                            binding.txtLoading.setText(" ");
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onNetworkConnected() {}


    /**
     * Runs on each scroll state change rather than on every scroll offset. While loading is true
     * it only waits for the item count to grow; after that it asks for the next page once the user
     * is close enough to the end.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // getChildCount counts the item views currently attached, which is used as the number
            // of visible rows.
            int itemVisibleCount = recyclerView.getChildCount();
            int totalItemcount = layoutManager.getItemCount();
            // The threshold is half the item count, capped at 20: 30 items give 15, and 50 items
            // give 20.
            int visibleThreshold = totalItemcount / 2;
            if (visibleThreshold >= 20) {
                visibleThreshold = 20;
            }
            int firstVisibleItems = layoutManager.findFirstVisibleItemPosition();
            if (loading) {
                // When the count has grown past startLimit, the new count is recorded and paging
                // is re-armed; if a page adds nothing, loading stays true and no further page is
                // requested.
                if (totalItemcount > startLimit) {
                    loading = false;
                    startLimit = totalItemcount;
                }
            } else {
                // Example: with 10 items, 4 visible, the first visible at position 2 and a
                // threshold of 5, 10 − 4 = 6 is at most 2 + 5 = 7, so page 2 is requested.
                if ((totalItemcount - itemVisibleCount) <= firstVisibleItems + visibleThreshold) {
                    page = page + 1;
                    methodApiRequest(page);
                    // Set right after the request so that later scroll events cannot fire a
                    // duplicate request for the same page.
                    loading = true;

                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }


}
