/*
 * Shows a vertical feed of posts for the stored user id, loaded page by page from a POST endpoint
 * into a PostAdaptor. onCreateView sets up the list and requests page 1. The scroll listener
 * requests the following pages, and pull-to-refresh resets to page 1. Taps inside a post open
 * profile, comment, likers or single-post screens. The comment and single-post screens report back
 * a position and new values, which this fragment writes into the matching PostDetail. page,
 * startLimit and loading are shared by the scroll listener, methodSwipe and the response handler.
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

public class FriendsPostFragment extends BaseFragment implements PostAdaptor.MyClickListener, CelebrityProfileFragment.OnCallBackViewCelebListener, PostCommentFragment.OnCallBackCommentListener, SinglePostFragment.OnCallBackSinglePostListener {
    private ListLayoutBinding binding;
    private PostAdaptor adaptor;
    /**
     * page is the 1-based page posted to the server. startLimit is the item count recorded when
     * the last load arrived, used by the scroll listener to detect new rows.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true so no next page is requested before the first batch has grown the list.
     */
    private boolean loading = true;
    /**
     * Holds only the latest parsed batch; each successful reply replaces it.
     */
    private ArrayList arrayList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        methodApiRequest(page);
        return binding.getRoot();
    }

    private void initialize(View v) {
        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
        // A LinearLayoutManager is used, which matches the cast in replyScrollListener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.dashBoardRecycler.setLayoutManager(linearLayoutManager);
        adaptor = new PostAdaptor(activity, screenWidthSizeNewMethod(activity));
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.dashBoardRecycler.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh empties the list and adapter and stops its spinner at once, then
        // methodSwipe reloads page 1. The size check is always true after removeAll on the list
        // itself.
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
     * Posts the page and the stored user id, then parses the reply with
     * PostResponse.responseParseMethod. On status 1 with posts, page 1 replaces the adapter data.
     * Later pages are appended, or set as the data when the adapter is empty, and the whole list
     * is redrawn. An empty batch shows "Result Not Found", and a failure status shows msg on page
     * 1 only.
     */
    private void methodApiRequest(final int page) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.app-backend.example/adminsocial/index.php/Post_Api/friend_post_list",
                response -> {
                    binding.progress.progress.setVisibility(View.GONE);
                    PostResponse postResponse = new PostResponse();
                    postResponse.responseParseMethod(response);
                    try {
                        int status = postResponse.getStatus();
                        String msg = postResponse.getMsg().trim();
                        if (status == 1) {
                            if (postResponse.getPostDetailArrayList().size() > 0) {
                                arrayList = postResponse.getPostDetailArrayList();
                                if (arrayList.size() > 0) {
                                    binding.txtLoading.setText(" ");
                                    // Page 1 always replaces the data, so a reload never stacks
                                    // onto rows the adapter still held.
                                    if (page == 1) {
                                        adaptor.setData(arrayList);
                                    } else {
                                        if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                            adaptor.getData().addAll(arrayList);
                                        } else {
                                            adaptor.setData(arrayList);
                                        }
                                    }
                                    adaptor.notifyDataSetChanged();
                                    binding.dashBoardRefresh.setRefreshing(false);
                                }
                            } else {
                                binding.txtLoading.setText("Result Not Found");
                            }

                        } else {
                            // An empty msg leaves the placeholder text as it was.
                            if (!TextUtils.isEmpty(msg)) {
                                if (page == 1)
                                    binding.txtLoading.setText(msg);
                                else
                                    binding.txtLoading.setText(" ");
                            }
                        }
                    } catch (Exception e) {
                        showToastMethod(e.toString());
                    }

                }, error -> {
            // Errors hide the progress bar and show the Volley error text as a toast.
            binding.progress.progress.setVisibility(View.GONE);
            showToastMethod(error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // The queue is fetched from the CustomVolleyRequestQueue singleton on each call.
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);
    }


    /**
     * Resets paging, clears the list and adapter, and requests page 1. loading goes back to true,
     * so the scroll listener waits for the new first batch before paging again.
     */
    private void methodSwipe() {
        page = 1;
        startLimit = 0;
        loading = true;
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        disableTouchOfBackFragment(savedInstanceState);
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.list_layout;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onHashTagClick(String tag) {
        // Hashtag taps are handed to Utility.TextTypeClick with the tag text.
        Utility.TextTypeClick(tag, activity);
    }

    @Override
    public void onTagClick(int position, String userId) {
        // Opens the tagged user's profile with the row position and registers this fragment for
        // its callback.
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", userId);
        bundle.putInt("pos", position);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onUserClick(int pos, PostDetail postDetail) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", postDetail.getUser_id());
        bundle.putInt("pos", pos);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);

    }

    @Override
    public void onCommentClick(int pos, PostDetail postDetail) {
        PostCommentFragment postCommentFragment = new PostCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postDetail.getPost_id().trim());
        bundle.putInt("position", pos);
        bundle.putString("post_user", postDetail.getUser_id().trim());
        postCommentFragment.setArguments(bundle);
        postCommentFragment.setMyCallBackCommentListener(this);
        callFragmentMethod(postCommentFragment, "PostCommentFragment", R.id.containerMain);

    }

    @Override
    public void onLikeClick(int pos, PostDetail postDetail) {
        // The likers list opens only when the like count string is not exactly "0".
        if (!postDetail.getLike_count().equalsIgnoreCase("0")) {
            PostLikeFragment postLikeFragment = new PostLikeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", postDetail.getPost_id().trim());
            postLikeFragment.setArguments(bundle);
            callFragmentMethod(postLikeFragment, "PostLikeFragment", R.id.containerMain);
        }
    }

    @Override
    public void onCheckLikeClick(int pos, PostDetail postDetail) {
        // Sends the opposite of the current state: "like" sends "dislike", and any other value
        // sends "like".
        String id = postDetail.getPost_id().trim();
        String checkStatus = postDetail.getLike_action().trim();
        String postUserId = postDetail.getUser_id().trim();
        if (checkStatus.equals("like")) {
            Utility.HitPostApi(activity, postUserId, id, "dislike", EntityActionType.LIKE.ordinal(),null, EntityType.POST);
        } else {
            Utility.HitPostApi(activity, postUserId, id, "like", EntityActionType.LIKE.ordinal(),null, EntityType.POST);
        }
    }

    @Override
    public void onDoubleClick(int pos, String id, String likeAction, String postUserId) {
        // A double tap always sends "like", whatever likeAction holds, so it never removes a like.
        Utility.HitPostApi(activity, postUserId, id, "like", EntityActionType.LIKE.ordinal(),null, EntityType.POST);
    }

    @Override
    public void onEditClick(int positionItem, PostDetail postDetail) {
        // Delete and report handling is passed to Utility together with the row position and the
        // adapter.
        Utility.methodDeleteReportPost(activity, positionItem, postDetail, adaptor);
    }


    @Override
    public void OnCallBackCommentView(String text, int position) {
        // The comment screen returns the new comment count as text, which is stored as-is on the
        // post at position.
        PostDetail posts = (PostDetail) adaptor.getData().get(position);
        posts.setComment_count(text);
        adaptor.notifyItemChanged(position);
    }

    @Override
    public void onPostClick(int pos, String post_id) {
        SinglePostFragment singlePostFragment = new SinglePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", post_id.trim());
        bundle.putInt("position", pos);
        singlePostFragment.setArguments(bundle);
        singlePostFragment.setMyCallBackSinglePostListener(this);
        callFragmentMethod(singlePostFragment, "SinglePostFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackSinglePostView(int position, EntityActionType entityActionType, int like, String status) {
        if (entityActionType.equals(EntityActionType.COMMENT)) {
            OnCallBackCommentView(String.valueOf(like), position);
        } else if (entityActionType.equals(EntityActionType.LIKE)) {
            PostDetail posts = (PostDetail) adaptor.getData().get(position);
            posts.setLike_count(String.valueOf(like));
            posts.setLike_action(status);
            adaptor.notifyItemChanged(position);
        } else if (entityActionType.equals(EntityActionType.DELETE)) {
            adaptor.deleteItem(position);
            adaptor.notifyDataSetChanged();
        }
    }


    public class replyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Same paging trigger as the grid version. While loading is true, it waits for the item
         * count to pass startLimit. Otherwise it requests the next page when the rows below the
         * visible ones number at most half the total, capped at 20. Example: with 10 items, 4
         * child views and first visible position 1, the threshold is 5 and 10 - 4 = 6 <= 1 + 5 =
         * 6, so page 2 is requested.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int totalThreshold = totalItemCount / 2;
            if (totalThreshold >= 20)
                totalThreshold = 20;

            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else {
                if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + totalThreshold)) {
                    // End has been reached
                    page = page + 1;
                    methodApiRequest(page);
                    loading = true;
                }
            }

            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void OnCallBackViewCeleb(int pos, String action, int count) {

    }
}
