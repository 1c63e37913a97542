/*
 * Shows a paged, scrollable list of posts loaded by POST requests for the user id passed in the
 * "user" argument, along with the logged-in user's id. onCreateView builds the RecyclerView and
 * adaptor and then asks for page 1. The scroll listener asks for later pages, and methodApiRequest
 * either replaces the adaptor data (page 1) or appends to it. Pull-to-refresh goes through
 * methodSwipe, which resets page, startLimit and loading before reloading. Adaptor clicks open
 * profile, comment, like-list or single-post fragments, and their callbacks patch the adaptor row
 * at the position that was passed to them.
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

public class ToMePostFragment extends BaseFragment implements PostAdaptor.MyClickListener, CelebrityProfileFragment.OnCallBackViewCelebListener, PostCommentFragment.OnCallBackCommentListener,SinglePostFragment.OnCallBackSinglePostListener {

    private ListLayoutBinding binding;
    private PostAdaptor adaptor;
    /**
     * Number of the last page requested; the scroll listener increments it and methodSwipe puts it
     * back to 1.
     */
    private int page = 1;
    /**
     * Item count recorded when the last load was seen to finish; the scroll listener only clears
     * loading once the item count grows past it.
     */
    private int startLimit = 0;
    /**
     * True while a page is pending; it blocks further page requests until the item count grows.
     */
    private boolean loading = true;
    /**
     * Holds the list from the most recent successful response; the refresh paths empty it.
     */
    private ArrayList arrayList = new ArrayList();
    /**
     * Stays an empty string when no "user" argument is given, and is sent as "userid" in every
     * request.
     */
    private String celebId = "";

    @Override
    protected int getFragmentLayout() {
        return R.layout.list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks are needed so the default empty id is kept when there are no arguments or
        // the key is absent.
        if(getArguments()!=null && getArguments().getString("user")!=null ){
            celebId = getArguments().getString("user");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // initialize must run before the first request, because the response callback uses adaptor
        // and the binding's views.
        initialize(binding.getRoot());
        methodApiRequest(page);
        return binding.getRoot();
    }

    /**
     * The page parameter hides the field of the same name, so getParams sends the value passed in,
     * not a later value of the field.
     */
    private void methodApiRequest(final int page) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminsocial/index.php/Post_Api/tag_post_list", response -> {
            // Volley runs this callback on the main thread, so views can be touched directly here.
            binding.progress.progress.setVisibility(View.GONE);

            PostResponse parser = new PostResponse();
            parser.responseParseMethod(response);

            try {
                int status = parser.getStatus();
                String msg = parser.getMsg().trim();

                //Status = 1 means data exist
                if (status == 1) {
                    // With status 1, a non-empty list either replaces the data (page 1) or is
                    // appended to it. An empty list shows "Result Not Found" whatever the page.
                    if (parser.getPostDetailArrayList().size() > 0) {
                        arrayList = parser.getPostDetailArrayList();
                        if (arrayList.size() > 0) {
                            binding.txtLoading.setText(" ");

                            if (page == 1) {
                                adaptor.setData(arrayList);
                                adaptor.notifyDataSetChanged();
                            } else {
                                // The adaptor data may be null or empty after a refresh cleared
                                // it, so a later page then becomes the whole data set instead of
                                // being appended.
                                if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                    adaptor.getData().addAll(arrayList);
                                    adaptor.notifyDataSetChanged();
                                } else {
                                    adaptor.setData(arrayList);
                                    adaptor.notifyDataSetChanged();
                                }
                            }

                            // The refresh indicator is turned off here only when rows were
                            // actually received.
                            binding.dashBoardRefresh.setRefreshing(false);
                        }
                    } else {
                        binding.txtLoading.setText("Result Not Found");
                    }
                } else {
                    // A non-1 status with a message shows that message only on page 1. On later
                    // pages the label is blanked so the rows already loaded stay the only content.
                    if (!TextUtils.isEmpty(msg)) {
                        if (page == 1) {
                            binding.txtLoading.setText(msg);
                        } else {
                            binding.txtLoading.setText(" ");
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the parsed result or updating views is shown as a
                // toast.
                showToastMethod(e.toString());
            }
        }, error -> {
            binding.progress.progress.setVisibility(View.GONE);
            showToastMethod(error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Three form fields are sent: the requested page, the listed user's id and the
                // logged-in user's id from preferences.
                Map<String, String> param = new HashMap<>();
                param.put("page", String.valueOf(page));
                param.put("userid",celebId);
                param.put("loginUserId", SharedPreferencesManager.getUserID(activity));
                return param;
            }
        };
        // Tagged with the class's simple name so this screen's requests can be found by tag in the
        // shared queue.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().add(stringRequest);
    }

    /**
     * Resets paging so the scroll listener starts over. loading true with startLimit 0 means the
     * first non-empty result will clear loading again.
     */
    private void methodSwipe() {
        page = 1;
        startLimit = 0;
        loading = true;
        // removeAll with the list itself as argument empties it.
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page);
    }


    private void initialize(View view) {
        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.dashBoardRecycler.setLayoutManager(layoutManager);
        adaptor = new PostAdaptor(activity, screenWidthSizeNewMethod(activity));
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.dashBoardRecycler.setItemAnimator(new DefaultItemAnimator());
        // arrayList has just been emptied, so the size check always passes and methodSwipe runs.
        // The swipe indicator is stopped at once, and the progress view shows the reload instead.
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Opens the profile of the tagged user. This fragment registers for the profile callback, but
     * OnCallBackViewCeleb does nothing, so the row is not changed on return.
     */
    @Override
    public void onTagClick(int pos, String userId) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", userId);
        bundle.putInt("pos", pos);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onUserClick(int pos, PostDetail detail) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", detail.getUser_id());
        bundle.putInt("pos", pos);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    /**
     * Passes the post id, the row position and the post owner's id. The position lets
     * OnCallBackCommentView update the right row when the comment screen reports a new count.
     */
    @Override
    public void onCommentClick(int pos, PostDetail postDetail) {
        PostCommentFragment postCommentFragment = new PostCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postDetail.getPost_id().trim());
        bundle.putInt("position", pos);
        bundle.putString("post_user",postDetail.getUser_id().trim());
        postCommentFragment.setArguments(bundle);
        postCommentFragment.setMyCallBackCommentListener(this);
        callFragmentMethod(postCommentFragment, "PostCommentFragment", R.id.containerMain);
    }

    @Override
    public void onLikeClick(int pos, PostDetail postDetail) {
        // The like list is opened only when the count string is not exactly "0" (compared ignoring
        // case).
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
        String post_id = postDetail.getPost_id().trim();
        String post_action = postDetail.getLike_action().trim();
        String user_id = postDetail.getUser_id().trim();
        String type = "";
        // Sends the opposite of the post's current action, so "like" becomes "dislike" and
        // anything else becomes "like". The row itself is not changed here.
        if (post_action.equals("like")) {
            type = "dislike";
        } else {
            type = "like";
        }
        Utility.HitPostApi(activity, user_id, post_id, type,EntityActionType.LIKE.ordinal(),null,EntityType.POST);
    }

    @Override
    public void onDoubleClick(int pos, String post_id, String post_action, String user_id) {
        // A double tap always sends "like", whatever post_action holds.
        Utility.HitPostApi(activity, user_id, post_id, "like",EntityActionType.LIKE.ordinal(),null,EntityType.POST);
    }

    @Override
    public void onHashTagClick(String tagPost) {
        Utility.TextTypeClick(tagPost, activity);
    }

    @Override
    public void onEditClick(int positionItem, PostDetail postDetail) {
        Utility.methodDeleteReportPost(activity, positionItem, postDetail, adaptor);
    }

    @Override
    public void OnCallBackCommentView(String countNo, int pos) {
        // pos must still be a valid index into the adaptor data. The cast is needed because the
        // adaptor list is untyped.
        PostDetail detail = (PostDetail) adaptor.getData().get(pos);
        detail.setComment_count(countNo);
        adaptor.notifyItemChanged(pos);
    }



    @Override
    public void OnCallBackViewCeleb(int pos, String follow, int count) {

    }

    @Override
    public void onPostClick(int pos, String post_id) {
        SinglePostFragment singlePostFragment = new SinglePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId",post_id.trim());
        bundle.putInt("position", pos);
        singlePostFragment.setArguments(bundle);
        singlePostFragment.setMyCallBackSinglePostListener(this);
        callFragmentMethod(singlePostFragment,"SinglePostFragment",R.id.containerMain);
    }

    /**
     * Handles changes made in the single-post screen. COMMENT reuses the comment-count update,
     * LIKE sets both the count and the action string, and DELETE removes the row and redraws the
     * whole list.
     */
    @Override
    public void OnCallBackSinglePostView(int pos, EntityActionType type, int entityAction,String post_action) {
        if (type.equals(EntityActionType.COMMENT)) {
            OnCallBackCommentView(String.valueOf(entityAction),pos);
        } else if (type.equals(EntityActionType.LIKE)) {
            PostDetail detail = (PostDetail) adaptor.getData().get(pos);
            detail.setLike_count(String.valueOf(entityAction));
            detail.setLike_action(post_action);
            adaptor.notifyItemChanged(pos);
        }
        else if (type.equals(EntityActionType.DELETE)) {
            adaptor.deleteItem(pos);
            adaptor.notifyDataSetChanged();
        }
    }

    /**
     * Asks for the next page near the end of the list. It runs only when the scroll state changes,
     * not on every scroll offset.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int visibleItem = recyclerView.getChildCount();
            int totalItem = manager.getItemCount();
            // The threshold is half the item count, capped at 20, so a list of 10 gives 5 and a
            // list of 60 gives 20.
            int mScrollThreshold = totalItem / 2;

            if (mScrollThreshold >= 20) {
                mScrollThreshold = 20;
            }

            int firstVisibleItem = manager.findFirstVisibleItemPosition();

            // Right after a load, the first state change that sees more items than startLimit
            // records that count and clears loading. If a page adds no rows, loading stays true
            // and no more pages are requested.
            if (loading) {
                if (totalItem > startLimit) {
                    loading = false;
                    startLimit = totalItem;
                }
            } else if ((totalItem - visibleItem) <= (firstVisibleItem + mScrollThreshold)) {
                page++;
                methodApiRequest(page);
                loading = true;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

}
