/*
 * Shows a paged list of posts the user has liked, fetched page by page with Volley POST requests
 * and shown through PostAdaptor. onResume and pull-to-refresh reset to page 1 and fetch. The
 * scroll listener raises page and fetches more near the end of the list, using the loading flag
 * and startLimit so one request is sent per growth of the list. A reply for page 1 replaces the
 * adapter's rows and later pages append to them. Row taps open profile, comment, likes and
 * single-post screens, which report back by position so the matching row can be patched; a local
 * "PostCreated" broadcast, received while started, puts a new post at the top.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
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
 * Serves as its adapter's click listener and as the return callback of the profile, comment and
 * single-post screens it opens, so those screens can report changes back by list position.
 */
public class LikedPostListFragment extends BaseFragment implements PostAdaptor.MyClickListener, CelebrityProfileFragment.OnCallBackViewCelebListener, PostCommentFragment.OnCallBackCommentListener, SinglePostFragment.OnCallBackSinglePostListener{
    private ListLayoutBinding binding;
    private PostAdaptor adaptor;
    /**
     * page is the page number sent to the server, starting at 1; startLimit is the item count seen
     * when the last load arrived, which the scroll listener uses to tell when new rows have come
     * in.
     */
    private int page = 1,startLimit=0;
    /**
     * True while a page's rows are awaited; it starts true so the first scroll only records the
     * item count instead of asking for page 2.
     */
    private boolean loading = true;
    /**
     * Holds the posts of the latest reply; on page 1 this list is what gets passed to the adapter.
     */
    private ArrayList arrayList = new ArrayList();
    /**
     * A non-empty name makes initialize show the title bar.
     */
    String userId="",name="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "user" and "name" arguments override the defaults. With no arguments at all, the
        // stored user ID is used. Recreated, it reads its saved state, since onDestroyView clears
        // the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            if(args.getString("user") != null)
                userId = args.getString("user");
            if(args.getString("name")!=null){
                name=args.getString("name");
            }
        } else {
            userId = SharedPreferencesManager.getUserID(activity);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user", userId);
        outState.putString("name", name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            // Emptying the arguments means a later onCreate on this instance finds no "user" or
            // "name" there; it reads them from its saved state.
            getArguments().clear();
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.list_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initialize runs before the view is returned, so the adapter exists before onResume sends
        // the first request.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground starts over at page 1, which replaces the adapter's rows
        // instead of appending to them.
        page = 1;
        startLimit=0;
        methodApiRequest(page);
    }
    /**
     * The page parameter shadows the field, so getParams and the reply handler use the page this
     * request was made for, even if the scroll listener has raised the field since.
     */
    private void methodApiRequest(final int page) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,"https://api.app-backend.example/adminsocial/index.php/Post_Api/liked_post_list",response -> {
            binding.progress.progress.setVisibility(View.GONE);
            PostResponse responseParsing = new PostResponse();
            // The raw reply string is parsed into status, message and post list before any checks
            // run.
            responseParsing.responseParseMethod(response);
            try {
                int status = responseParsing.getStatus();
                String msg = responseParsing.getMsg().trim();
                if (status == 1) {
                    if (responseParsing.getPostDetailArrayList().size() > 0) {
                        // The field takes this page's list; on later pages its items are appended
                        // to the adapter's list instead.
                        arrayList = responseParsing.getPostDetailArrayList();
                        if(arrayList.size()>0) {
                            binding.txtLoading.setText(" ");
                            if (page == 1) {
                                adaptor.setData(arrayList);
                                adaptor.notifyDataSetChanged();
                            } else {
                                // When the adapter holds no rows, for example after a refresh
                                // cleared it, a later page becomes the whole data instead of being
                                // appended.
                                if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                    adaptor.getData().addAll(arrayList);
                                    adaptor.notifyDataSetChanged();
                                } else {
                                    adaptor.setData(arrayList);
                                    adaptor.notifyDataSetChanged();
                                }
                            }
                            // The pull-to-refresh spinner is stopped here only when rows were
                            // shown.
                            binding.dashBoardRefresh.setRefreshing(false);
                        }
                    } else {
                            // A successful reply with no posts shows this text on any page, not
                            // only the first; an empty first page also drops the old rows.
                            binding.txtLoading.setText("Result Not Found");
                            if (page == 1) {
                                adaptor.setData(null);
                                adaptor.notifyDataSetChanged();
                            }
                    }
                } else if(!TextUtils.isEmpty(msg)){
                    // A server message shows only on the first page, in place of the old rows. On
                    // later pages the text is blanked so an end-of-list message doesn't sit under
                    // existing rows.
                    if (page == 1) {
                        binding.txtLoading.setText(msg);
                        adaptor.setData(null);
                        adaptor.notifyDataSetChanged();
                    } else {
                        binding.txtLoading.setText(" ");
                    }
                }
            } catch (Exception e) {
                showToastMethod(e.toString());
            }
        }, error -> {
            // A network or server error hides the spinner and shows the error text; the rows stay
            // as they were.
            binding.progress.progress.setVisibility(View.GONE);
            showToastMethod(error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Form fields of the POST: this request's page number and the user ID read from
                // shared preferences.
                params.put("page", String.valueOf(page));
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                return params;
            }
        };
        // Tagging with the class name lets this screen's queued requests be found, or cancelled,
        // by that tag.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);

    }
    /**
     * Full reset for pull-to-refresh: page 1, startLimit 0 and loading true, so the scroll
     * listener again waits for page 1's rows before it can ask for page 2.
     */
    private void methodSwipe() {
        page = 1;
        startLimit=0;
        loading = true;
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page);
    }
    private void initialize(final View view) {
        // The title text is fixed; the name only decides whether the bar is visible.
        if(!TextUtils.isEmpty(name)){
            binding.top.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(Utility.fromHtml("Liked Post"));
        }else binding.top.setVisibility(View.GONE);
        // The scroll listener drives paging; see replyScrollListener.
        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager llm = new LinearLayoutManager(getLifecycleActivity());
        binding.dashBoardRecycler.setLayoutManager(llm);
        // The adapter is created here, so every callback below that reads adaptor expects
        // onCreateView to have run.
        adaptor = new PostAdaptor(activity, screenWidthSizeNewMethod(activity));
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.dashBoardRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.imgBackArrow.setOnClickListener(v -> activity.onBackPressed());
        // The spinner is stopped at once; because arrayList has just been emptied, the size check
        // passes and methodSwipe reloads page 1.
        binding.dashBoardRefresh.setOnRefreshListener(() -> {
            arrayList.removeAll(arrayList);
            adaptor.notifyDataSetChanged();
            adaptor.setData(null);
            binding.dashBoardRefresh.setRefreshing(false);
            if (arrayList.size() <= 0) methodSwipe();
        });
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
        bundle.putString("celebid", uid);
        bundle.putInt("pos", position);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onUserClick(int position, PostDetail postDetail) {
        // Works like onTagClick, but the profile ID is the post owner's user ID.
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", postDetail.getUser_id());
        bundle.putInt("pos", position);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onCommentClick(final int position, PostDetail postDetail) {
        PostCommentFragment commentFragment = new PostCommentFragment();
        Bundle bundle = new Bundle();
        // The position lets OnCallBackCommentView update this same row's comment count later; both
        // IDs must be non-null to be trimmed.
        bundle.putString("postId", postDetail.getPost_id().trim());
        bundle.putString("post_user", postDetail.getUser_id().trim());
        bundle.putInt("position", position);
        commentFragment.setArguments(bundle);
        commentFragment.setMyCallBackCommentListener(this);
        callFragmentMethod(commentFragment, "PostCommentFragment", R.id.containerMain);
    }

    @Override
    public void onLikeClick(int position, PostDetail postDetail) {
        // The likers screen opens only when the count string is not "0"; the count must be
        // non-null.
        if(!postDetail.getLike_count().equalsIgnoreCase("0")){
            PostLikeFragment postLikeFragment = new PostLikeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", postDetail.getPost_id().trim());
            postLikeFragment.setArguments(bundle);
            callFragmentMethod(postLikeFragment, "PostLikeFragment", R.id.containerMain);
        }
   }

    @Override
    public void onCheckLikeClick(int position, PostDetail postDetail) {
        String post_id = postDetail.getPost_id().trim();
        String like_action = postDetail.getLike_action().trim();
        String user_id = postDetail.getUser_id().trim();
        // Sends the opposite of the row's state: "like" becomes "dislike", and any other value,
        // e.g. "dislike" or "", sends "like". The row itself is not changed here.
        String action = "";
        if (like_action.equals("like"))action = "dislike";
        else action = "like";
        Utility.HitPostApi(activity, user_id, post_id, action, EntityActionType.LIKE.ordinal(), null, EntityType.POST);
    }

    @Override
    public void onDoubleClick(int position, String postId, String like_action,String postUserId) {
            // A double tap always sends "like", whatever like_action holds.
            Utility.HitPostApi(activity, postUserId, postId, "like", EntityActionType.LIKE.ordinal(), null, EntityType.POST);
    }

    @Override
    public void onEditClick(final int positionItem, final PostDetail postDetail) {
        // Delete and report handling is passed to Utility along with the row position and the
        // adapter.
        Utility.methodDeleteReportPost(activity, positionItem, postDetail, adaptor);//post delete report
    }

    @Override
    public void onHashTagClick(final String tag) {
        Utility.TextTypeClick(tag, activity);
    }
    @Override
    public void OnCallBackViewCeleb(int position, String following_action, int follow_count) {
    }
    @Override
    public void OnCallBackCommentView(String comment_count, int position) {
        ((PostDetail) adaptor.getData().get(position)).setComment_count(comment_count);
        adaptor.notifyItemChanged(position);
    }
    @Override
    public void onPostClick(final int position, final String postId) {
        SinglePostFragment singlePostFragment = new SinglePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId.trim());
        bundle.putInt("position", position);
        singlePostFragment.setArguments(bundle);
        singlePostFragment.setMyCallBackSinglePostListener(this);
        callFragmentMethod(singlePostFragment, "SinglePostFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackSinglePostView(int position, EntityActionType post_action_type, int post_count, String post_acton) {
        // COMMENT reuses the comment-count update, LIKE writes the new count and state into the
        // row, DELETE removes the row; any other type changes nothing.
        if (post_action_type.equals(EntityActionType.COMMENT)) OnCallBackCommentView(String.valueOf(post_count), position);
        else if (post_action_type.equals(EntityActionType.LIKE)) {
            PostDetail postDetail = (PostDetail) adaptor.getData().get(position);
            postDetail.setLike_count(String.valueOf(post_count));
            postDetail.setLike_action(post_acton);
            adaptor.notifyItemChanged(position);
        }
        else if(post_action_type.equals(EntityActionType.DELETE)){
            adaptor.deleteItem(position);
            adaptor.notifyDataSetChanged();
        }
    }
    /**
     * Checks for paging on each scroll-state change, not on each scrolled pixel.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // getChildCount counts the row views attached to the list, about the number on screen.
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            // With 30 items halfItem is 15; with 60 it is 30, capped to 20.
            int halfItem=totalItemCount/2;
            // load the next page when within half the list (at most 20 items) of the end
            if(halfItem>= 20)halfItem = 20;
            int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
            // While loading, it waits for the item count to exceed startLimit, then records the
            // count and re-arms; e.g. page 1 brings 10 rows, 10 > 0, so startLimit becomes 10 and
            // loading turns false.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;

                }
            } else {
                // Example: 10 items, 4 attached, first visible 2, halfItem 5: 10 - 4 = 6 ≤ 2 + 5 =
                // 7, so page 2 is requested, and loading then blocks more requests until the count
                // passes 10.
                if ((totalItemCount - visibleItemCount) <= (pastVisibleItems + halfItem)) {
                    page++;
                    methodApiRequest(page);
                    loading = true;
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Broadcasts sent while the fragment is stopped are not received; onResume reloads page 1
        // on return anyway.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, new IntentFilter("PostCreated"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
    }
    /**
     * The "response" extra is parsed in the same format as the list reply; if rows exist only the
     * first parsed post is added at the top, otherwise the whole parsed list becomes the data.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                PostResponse responseParsing = new PostResponse();
                responseParsing.responseParseMethod(bundle.getString("response"));
                int status = responseParsing.getStatus();
                String msg=responseParsing.getMsg().trim();
                if (status == 1) {
                    if(responseParsing.getPostDetailArrayList().size()>0) {
                        ArrayList arrayList = responseParsing.getPostDetailArrayList();
                        if (arrayList.size() > 0) {
                            if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                adaptor.addItem(0, responseParsing.getPostDetailArrayList().get(0));
                            } else {
                                adaptor.setData(arrayList);
                            }
                            adaptor.notifyDataSetChanged();
                        }

                    }
                } else if(!TextUtils.isEmpty(msg)){
                    // Follows the same message rule as the list reply but keeps the existing rows.
                    if(page==1) binding.txtLoading.setText(msg);
                    else binding.txtLoading.setText(" ");
                }
            }
        }
    };
}
