/*
 * Shows a scrolling, paged list of posts for one hashtag and lets the user act on each post.
 * onCreate reads the user id and hashtag name, and the view setup shows the header only when a
 * name exists. Each onResume or swipe refresh posts page 1, and the scroll listener posts higher
 * pages. A page-1 response replaces the adapter rows, and later pages are appended. The fields
 * page, startLimit and loading are shared by the request method and the scroll listener. Post
 * clicks open other fragments with the row position, and their callbacks patch that row in place.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
 * Acts as the adapter's click listener and as the callback target for the profile, comment and
 * single-post fragments it opens.
 */
public class HashTagSearchFragment extends BaseFragment implements PostAdaptor.MyClickListener, CelebrityProfileFragment.OnCallBackViewCelebListener, PostCommentFragment.OnCallBackCommentListener, SinglePostFragment.OnCallBackSinglePostListener {
    private PostAdaptor adaptor;
    /**
     * page is 1-based and sent as the "page" parameter. startLimit holds the item count seen after
     * the last page arrived, so the scroll listener can tell when new rows have landed.
     */
    private int page = 1, startLimit = 0;
    /**
     * True while a page is awaited or its rows are not yet counted. It starts true, so the first
     * scroll event only records the count and does not fetch.
     */
    private boolean loading = true;
    /**
     * Holds the rows of the most recent non-empty response and is replaced on each one.
     */
    private ArrayList arrayList = new ArrayList<>();
    private ListLayoutBinding binding;
    /**
     * Sent as "userid"; onCreate replaces this empty default.
     */
    String userId = "";

    /**
     * Hashtag text, sent trimmed as "hashtag" and shown in bold in the header.
     */
    String name = "";

    @Override
    protected int getFragmentLayout() {
        return R.layout.list_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, it reads its saved state, since onDestroyView clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            userId = args.getString("user");
            name = args.getString("name");
        } else {
            // Neither saved state nor arguments exist here, so the signed-in user's id is used and
            // name stays empty, which hides the header.
            userId = SharedPreferencesManager.getUserID(activity);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving under the same keys as the arguments lets onCreate read either bundle with the
        // same code.
        outState.putString("user", userId);
        outState.putString("name", name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // binding must be set before initialize, because initialize and every response callback
        // reach views through it.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1. Coming back from a pushed fragment therefore refetches
        // the list and replaces the rows.
        page = 1;
        startLimit = 0;
        methodApiRequest(page);
    }


    /*
    method for loading the posts of the hashtag for the given page*/
    private void methodApiRequest(final int page) {
        // The spinner is hidden again at the start of the success listener.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.postfeed.example/adminpanel/index.php/Post_Api/listHashTagPost", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progress.progress.setVisibility(View.GONE);
                PostResponse postResponse = new PostResponse();
                // Parsing fills the status, message, total count and post list read below.
                postResponse.responseParseMethod(response);
                String succMsg;
                int status;
                try {

                    status = postResponse.getStatus();
                    // The trimmed message is used only when status is not 1.
                    succMsg = postResponse.getMsg().trim();
                    //status is  1 
                    if (status == 1) {
                        //count is not equals to 0
                        if (postResponse.getCount() != 0) {
                            int count = postResponse.getCount();
                            // Header label: a count of 1 gives "(1 post)", 2 to 999 gives e.g.
                            // "(999 posts)", and 1000 or more goes through
                            // Utility.coolFormat(count, 0). A count of 0 leaves the header
                            // untouched.
                            if (postResponse.getCount() == 1) {
                                binding.txtTitle.setText(Utility.fromHtml("<b>" + name + "</b>" + " (" + count + " post)"));
                            } else if (count < 1000 && count > 1) {
                                binding.txtTitle.setText(Utility.fromHtml("<b>" + name + "</b>" + " (" + count + " posts)"));
                            } else {
                                binding.txtTitle.setText(Utility.fromHtml("<b>" + name + "</b>" + " (" + Utility.coolFormat(count, 0) + " posts)"));
                            }
                        }
                        //size is greater than  0
                        if (postResponse.getPostDetailArrayList().size() > 0) {
                            arrayList = postResponse.getPostDetailArrayList();
                            //size is greater than 0
                            if (arrayList.size() > 0) {
                                //set loading as blank space
                                binding.txtLoading.setText(" ");
                                // This page is the method parameter captured when the request was
                                // built, not the field, so each response is placed by the page it
                                // asked for.
                                if (page == 1) {
                                    //set data for arraylist
                                    adaptor.setData(arrayList);
                                    //notify changes in adaptor array data
                                    adaptor.notifyDataSetChanged();
                                } else {
                                    //getAdaptorData is not equals to null and size is greater than 0
                                    if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                        //getAdaptorData() last addAll add complete  arrayList
                                        adaptor.getData().addAll(arrayList);
                                        //notifyDataSetChanged data changes in dataList
                                        adaptor.notifyDataSetChanged();
                                    } else {
                                        //set Data
                                        adaptor.setData(arrayList);
                                        //notifyChanges in adaptor
                                        adaptor.notifyDataSetChanged();
                                    }
                                }
                                // The refresh indicator is stopped here, only when rows arrived.
                                binding.dashBoardRefresh.setRefreshing(false);
                            }
                        } else {
                            //else postDetailArrayList not  greater than 0 Result not found set; an empty page 1 drops the old rows
                            binding.txtLoading.setText("Result Not Found");
                            if (page == 1) {
                                adaptor.setData(null);
                                adaptor.notifyDataSetChanged();
                            }
                        }
                    } else {
                        //status is not 1, show the message on the first page in place of the old rows
                        if (!TextUtils.isEmpty(succMsg)) {
                            if (page == 1) {
                                binding.txtLoading.setText(succMsg);
                                adaptor.setData(null);
                                adaptor.notifyDataSetChanged();
                            } else {
                                //set text of loading as blank space
                                binding.txtLoading.setText(" ");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the response or updating views is shown as a
                    // toast with its text.
                    showToastMethod(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastMethod(error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls this when it sends the request, so userId and name are read then,
                // while page is the final value fixed at build time.
                params.put("page", String.valueOf(page));
                params.put("userid", userId);
                params.put("hashtag", name.trim());
                return params;
            }
        };

        // Tagging with the class's simple name lets this fragment's queued requests be found by
        // that tag in the Volley queue.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // All requests go through the one queue held by CustomVolleyRequestQueue for the hosting
        // activity.
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /*method for swipe refresh page =1, startLimit is  0, loading is true and notifyDataSetChanged data changes*/
    private void methodSwipe() {
        // Resets paging so the scroll listener, with loading true, first records the new item
        // count before it asks for page 2.
        page = 1;
        startLimit = 0;
        loading = true;
        arrayList.removeAll(arrayList);
        adaptor.notifyDataSetChanged();
        adaptor.setData(null);
        methodApiRequest(page);
    }

    private void initialize(View view) {

        // The header shows only for a non-empty name; a successful response later rewrites it with
        // the post count.
        if (!TextUtils.isEmpty(name)) {
            binding.top.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(Utility.fromHtml(name));
        } else
            binding.top.setVisibility(View.GONE);
        binding.dashBoardRecycler.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.dashBoardRecycler.setLayoutManager(layoutManager);
        adaptor = new PostAdaptor(activity, screenWidthSizeNewMethod(activity));
        binding.dashBoardRecycler.setAdapter(adaptor);
        adaptor.setMyClickListener(HashTagSearchFragment.this);
        binding.dashBoardRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.imgBackArrow.setOnClickListener(view1 -> activity.onBackPressed());
        // After removeAll the list is empty, so the size check passes and methodSwipe runs the
        // page-1 reload each time.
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
    public void onTagClick(int position, String taggedUserId) {
        // The position travels as "pos" with the tagged user's id as "celebid"; this fragment
        // registers itself for the profile callback.
        CelebrityProfileFragment fragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", taggedUserId);
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        fragment.setMyCallBackViewCelebListener(HashTagSearchFragment.this);
        callFragmentMethod(fragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onUserClick(int position, PostDetail item) {
        CelebrityProfileFragment fragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", item.getUser_id());
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        fragment.setMyCallBackViewCelebListener(HashTagSearchFragment.this);
        callFragmentMethod(fragment, "CelebrityProfileFragment", R.id.containerMain);
    }


    @Override
    public void onCommentClick(int position, PostDetail item) {
        // The trimmed post id, the owner's id and the row position go along, so
        // OnCallBackCommentView can update that row's count.
        PostCommentFragment fragment = new PostCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", item.getPost_id().trim());
        bundle.putString("post_user", item.getUser_id().trim());
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        fragment.setMyCallBackCommentListener(HashTagSearchFragment.this);
        callFragmentMethod(fragment, "PostCommentFragment", R.id.containerMain);
    }

    @Override
    public void onLikeClick(int position, PostDetail item) {
        // The like list opens only when like_count is not the string "0".
        if (!item.getLike_count().equalsIgnoreCase("0")) {
            PostLikeFragment fragment = new PostLikeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", item.getPost_id().trim());
            fragment.setArguments(bundle);
            callFragmentMethod(fragment, "PostLikeFragment", R.id.containerMain);
        }
    }

    @Override
    public void onCheckLikeClick(int position, PostDetail item) {
        String postId = item.getPost_id().trim();
        String likeAction = item.getLike_action().trim();
        String createdBy = item.getUser_id().trim();
        // Toggle: a current action of "like" sends "dislike", and any other value sends "like".
        // The row is not changed locally here.
        String action = likeAction.equals("like") ? "dislike" : "like";
        Utility.HitPostApi(activity, createdBy, postId, action, EntityActionType.LIKE.ordinal(), null,EntityType.POST);
    }

    @Override
    public void onDoubleClick(int position, String postId, String action, String createdBy) {
        // A double tap always sends "like", whatever the action argument holds.
        Utility.HitPostApi(activity, createdBy, postId, "like", EntityActionType.LIKE.ordinal(), null,EntityType.POST);
    }

    @Override
    public void onEditClick(int positionItem, PostDetail item) {
        Utility.methodDeleteReportPost(activity, positionItem, item, adaptor);
    }

    @Override
    public void onHashTagClick(String item) {
        Utility.TextTypeClick(item, activity);
    }

    @Override
    public void OnCallBackViewCeleb(int position, String action, int celebFollower) {

    }

    @Override
    public void OnCallBackCommentView(String callComment, int recyclerPosition) {
        // recyclerPosition must still index the adapter data, and the row is cast to PostDetail.
        // The count string is stored as given, then only that row is rebound.
        PostDetail postDetail = (PostDetail) adaptor.getData().get(recyclerPosition);
        postDetail.setComment_count(callComment);
        adaptor.notifyItemChanged(recyclerPosition);
    }

    @Override
    public void onPostClick(int position, String postId) {
        SinglePostFragment fragment = new SinglePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId.trim());
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        fragment.setMyCallBackSinglePostListener(HashTagSearchFragment.this);
        callFragmentMethod(fragment, "SinglePostFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackSinglePostView(int positionItem, EntityActionType entityActionType, int data, String action) {
        // COMMENT reuses the comment handler with the count as text. LIKE stores the new count and
        // action on the row. DELETE removes the row.
        if (entityActionType.equals(EntityActionType.COMMENT)) {
            OnCallBackCommentView(String.valueOf(data), positionItem);
        } else if (entityActionType.equals(EntityActionType.LIKE)) {
            PostDetail postDetail = (PostDetail) adaptor.getData().get(positionItem);
            postDetail.setLike_count(String.valueOf(data));
            postDetail.setLike_action(action);
            adaptor.notifyItemChanged(positionItem);
        } else if (entityActionType.equals(EntityActionType.DELETE)) {
            adaptor.deleteItem(positionItem);
            // A full refresh follows the delete because the positions of later rows shift down by
            // one.
            adaptor.notifyDataSetChanged();
        }
    }


    /*scroll listener that requests the next page when the list nears its end*/
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Runs only when the scroll state changes, such as start, settle or idle, not on every
         * pixel scrolled.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //layoutManager
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            //visibleItemCount
            int visibleItemCount = recyclerView.getChildCount();
            //totalItemCount
            int totalItemCount = layoutManager.getItemCount();
            // Prefetch distance is half the item count, capped at 20. For example, 10 items give
            // 5, and 60 items give 20.
            int visibleThreshold = totalItemCount / 2;
            if (visibleThreshold >= 20) {
                visibleThreshold = 20;
            }
            int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
            //if loading true
            if (loading) {
                // While a page is awaited, this waits until the item count grows past startLimit.
                // It then records the new count and allows the next fetch.
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else {
                // Example: 40 items, 6 visible children, first visible at 15 and threshold 20 give
                // 34 <= 35, so the next page is requested. Setting loading afterwards blocks
                // repeats until new rows arrive.
                if ((totalItemCount - visibleItemCount) <= (pastVisiblesItems + visibleThreshold)) {
                    page = page + 1;
                    methodApiRequest(page);
                    loading = true;
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }
}
