/*
 * Shows the comments of one post in a reversed vertical list, loads them page by page with Volley
 * form POSTs, and lets the user add, delete, like and unlike comments. onCreate reads the post id,
 * the opener's position and the post owner from the arguments or from saved state. onCreateView
 * then builds the list and requests the current page. Every response updates the one shared
 * adapter, and whenever the comment count may have changed the new count goes back to the opener
 * through the registered listener, together with that position. Paging is driven by the scroll
 * listener, which shares the page, startLimit and loading fields with the loader. Row taps open
 * profile or like-list fragments through the adapter's click callbacks.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CommentListLayoutBinding;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.modelClasses.postcommentparsing.CommentDetail;
import com.solbetec.celebsocials.modelClasses.postcommentparsing.PostCommentResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.PostCommentAdopter;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PostCommentFragment extends BaseFragment implements PostCommentAdopter.MyClickListener, CelebrityProfileFragment.OnCallBackViewCelebListener, View.OnClickListener {

    private CommentListLayoutBinding binding;
    private PostCommentAdopter adaptor;
    private RequestQueue requestQueue;
    /**
     * page is the next page number sent to the list endpoint, starting at 1. startLimit is the
     * item count recorded when the last page was seen to arrive, so the scroll listener can tell
     * when a new page has landed.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true, so no extra page is requested until the first page has grown the item count
     * past startLimit.
     */
    private boolean loading = true;
    /**
     * Holds the comment list from the most recent list response; it is reassigned on every
     * successful page.
     */
    private ArrayList arrayList = new ArrayList();
    private String postId = "",post_user="";
    /**
     * Position supplied by the opener; it is echoed back unchanged with every count update and is
     * not a row index in this list.
     */
    private int pos;
    private OnCallBackCommentListener backCommentListener;

    /**
     * Called after a list load, an insert or a delete with the server's comment count as text. The
     * count is an empty string when a delete response has no count field.
     */
    public interface OnCallBackCommentListener {
        void OnCallBackCommentView(String count, int pos);
    }

    // Not set again when the fragment is recreated (e.g. on rotation), so it may be null.
    public void setMyCallBackCommentListener(OnCallBackCommentListener back) {
        this.backCommentListener = back;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, it takes these from its saved state, since onDestroyView clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        postId = args.getString("postId");
        pos = args.getInt("position");
        post_user=args.getString("post_user");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("postId", postId);
        outState.putInt("position", pos);
        outState.putString("post_user", post_user);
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
            getArguments().clear();
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.comment_list_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        // Uses the page field's current value. If the view is rebuilt after paging, the request
        // loads that page into the new, empty adapter through its empty-data branch.
        methodApiRequest(page, postId);
        return binding.getRoot();
    }

    private void initialize(View v) {

        binding.recyclerview.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(mLinearLayoutManager);
        adaptor = new PostCommentAdopter(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        // This manager replaces the one set above and is the one the list keeps. With reverse
        // layout, adapter position 0 is drawn at the bottom, so higher positions sit further up
        // the screen.
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        manager.setReverseLayout(true);
        binding.recyclerview.setLayoutManager(manager);
        binding.head.txtTitle.setTextColor(Utility.getColor(activity, R.color.gray));
        binding.head.txtTitle.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setText("Comment");


        binding.head.imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        binding.txtAddComment.setOnClickListener(this);
    }


    private void methodApiRequest(final int page, final String postId) {

        // Hidden again in both the success and the error callback, so each request leaves the
        // indicator off when it finishes.
        binding.progress.progress.setVisibility(View.VISIBLE);


        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminsocial/index.php/Post_Api/post_comment_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progress.progress.setVisibility(View.GONE);
                PostCommentResponse commentResponse = new PostCommentResponse();
                commentResponse.responseParseMethod(response);

                try {

                    int status = commentResponse.getStatus();
                    // getMsg() is trimmed before the status check, so a null message throws here
                    // and is caught below as a toast.
                    String msg = commentResponse.getMsg().trim();
                    if (status == 1) {
                        String commentcount=commentResponse.getCommentcount().trim();
                        // An empty page with status 1 only shows "No Comments" and leaves the
                        // adapter untouched. The count is still reported below.
                        if (commentResponse.getCommentDetailArrayList().size() > 0) {
                            arrayList = commentResponse.getCommentDetailArrayList();

                            if (arrayList.size() > 0) {
                                binding.txtLoading.setText(" ");
                                // Page 1 replaces the adapter contents. Later pages are added to
                                // the adapter's list and the whole list is redrawn, or become the
                                // list when the adapter has no data yet.
                                if (page == 1) {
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
                        } else {
                            binding.txtLoading.setText("No Comments");
                        }
                        if (backCommentListener != null) backCommentListener.OnCallBackCommentView(commentcount, pos);
                    } else {
                        // A failed status only changes the label when the server sent a message:
                        // "No Comments" on the first page, blank afterwards. It is not reported
                        // through the count callback.
                        if (!TextUtils.isEmpty(msg)) {
                            if (page == 1) {
                                binding.txtLoading.setText("No Comments");
                            } else {
                                binding.txtLoading.setText(" ");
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
                binding.progress.progress.setVisibility(View.GONE);
                showToastMethod(error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Form fields sent with the POST body: the page number, the stored user id and the
                // post id.
                params.put("page", String.valueOf(page));
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("post_id", postId);
                return params;
            }
        };
        // Every request from this fragment carries the same tag, which lets the shared queue
        // cancel them together by tag.
        request.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(request);
    }


    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest request) {
        // 180000 ms timeout, zero retries, backoff multiplier 1, so a slow request is waited on
        // for up to three minutes and never resent.
        request.setRetryPolicy(new DefaultRetryPolicy(180000, 0, 1f));
    }

    @Override
    public void onViewClick(int position, CommentDetail userDetail) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", userDetail.getUser_id());
        bundle.putInt("pos", position);
        celebrityProfileFragment.setArguments(bundle);
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    //click on button comment
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAddComment:
                // Blank or whitespace-only input never reaches the network and only shows a toast.
                if (!TextUtils.isEmpty(binding.etComment.getText().toString().trim())) {

                    String comment = StringEscapeUtils.escapeJava(binding.etComment.getText().toString().trim());
                    // The field is cleared and the keyboard hidden before the request is sent, so
                    // the typed text survives only in the request parameters.
                    binding.etComment.setText("");
                    Utility.hideKeyboard(activity);
                    methodPostComment(comment);

                } else {
                    showToastMethod("You haven't write comment.");
                }
                break;
        }
    }

    private void methodPostComment(final String comment) {
        // Not cancelable, so the dialog blocks input until either callback dismisses it.
        final ProgressDialog loading = ProgressDialog.show(activity, "", "Please wait...", false, false);
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminsocial/index.php/Post_Api/post_comment_insert", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                loading.dismiss();
                responseImplement(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                volleyErrorHandle(error);
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("description",comment);
                params.put("post_id",postId);
                return params;
            }
        };

        request.setTag(this.getClass().getSimpleName());
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(request);

    }

    /**
     * Parses the insert response with the same model as the list response. On status 1 only the
     * first returned comment matters: it goes in at position 0, the bottom of the reversed list,
     * or the returned list becomes the data when the adapter is empty. Its comment_count is
     * reported to the listener. A failed status changes nothing on screen.
     */
    private void responseImplement(String response) {
        PostCommentResponse commentResponse = new PostCommentResponse();
        commentResponse.responseParseMethod(response);
        try {
            int status = commentResponse.getStatus();
            String msg = commentResponse.getMsg().trim();
            if (status == 1) {
                if (commentResponse.getCommentDetailArrayList().size() > 0) {
                    ArrayList list = commentResponse.getCommentDetailArrayList();
                    if (list.size() > 0) {
                        if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                            // Inserting at 0 places the new comment at the bottom of the reversed
                            // list, next to the input field.
                            CommentDetail detail = commentResponse.getCommentDetailArrayList().get(0);
                            adaptor.addItem(0, detail);

                        } else {

                            adaptor.setData(list);
                        }
                        adaptor.notifyDataSetChanged();
                        binding.txtLoading.setText("");

                        CommentDetail detail = commentResponse.getCommentDetailArrayList().get(0);
                        String commentcount=detail.getComment_count().trim();
                        if (backCommentListener != null) backCommentListener.OnCallBackCommentView(commentcount,pos);

                    }
                }
            } else{
                if (!TextUtils.isEmpty(msg)) {

                }
            }
        } catch (Exception e) {
            showToastMethod(e.toString());
        }

    }



    @Override
    public void onCheckLikeClick(int position, CommentDetail item) {
        String commentId = item.getComment_id().trim();
        String postId = item.getPost_id().trim();
        String action = item.getLike_action().trim();
        // The comment author's id is sent as post_user_id, and the current user is sent separately
        // inside the request.
        String userId = item.getUser_id().trim();
        if (action.equals("like"))
            intHitOnApi(userId, postId, "dislike", position,commentId);
        else
            intHitOnApi(userId, postId, "like", position,commentId);
    }

    // only the post owner or the comment author may delete a comment
    @Override
    public void onDeleteClick(int position, CommentDetail item) {
        // Both checks compare ids case-insensitively. When neither matches, the tap does nothing
        // and shows no message.
        if(post_user.equalsIgnoreCase(SharedPreferencesManager.getUserID(activity))){
            dialogForDelete(SharedPreferencesManager.getUserID(activity), postId, item.getComment_id(), position);

        }else {
            if (item.getUser_id().equalsIgnoreCase(SharedPreferencesManager.getUserID(activity))) {
                dialogForDelete(SharedPreferencesManager.getUserID(activity), postId, item.getComment_id(), position);
            }
        }
    }


    @Override
    public void onLikeClick(int position, CommentDetail item) {
        // The like count is compared as text, so the like list opens for any value except exactly
        // "0", including an empty string.
        if(!item.getLike_count().equalsIgnoreCase("0")) {
            CommentLikeListFragment likeListFragment = new CommentLikeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("postId", item.getPost_id().trim());
            bundle.putString("commentId", item.getComment_id().trim());
            likeListFragment.setArguments(bundle);
            callFragmentMethod(likeListFragment, "CommentLikeListFragment", R.id.containerMain);
        }
    }

    /**
     * Asks for confirmation and only calls the delete endpoint from the OK button. The dialog
     * cannot be dismissed any other way, because it is not cancelable.
     */
    private void dialogForDelete( final String userID, final String postId, final String comment_id, final int p) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // This local binding is the dialog's own layout and shadows the fragment's binding field
        // inside this method.
        CutomAlertDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getLifecycleActivity()), R.layout.cutom_alert_dialog_layout, null, false);
        dialog.setContentView(binding.getRoot());
        binding.textDialog.setText(Utility.fromHtml("You want to delete this comment!"));
        binding.txtTit.setText(Utility.fromHtml("Delete Comment"));

        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());
        binding.btnOk.setOnClickListener(view -> {
            dialog.dismiss();
            sendDataDeleteCommentApi(userID, postId, comment_id, p);
        });
        dialog.show();

    }

    /**
     * p is the row index captured when delete was tapped, and that row is removed only after the
     * server confirms with status 1.
     */
    private void sendDataDeleteCommentApi( final String userID, final String postId, final String comment_id, final int p) {
        final ProgressDialog loading = ProgressDialog.show(activity, "", "Please wait...", false, false);
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminsocial/index.php/Post_Api/postCommentDelete", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                loading.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing status counts as 0 and is treated as failure. A server message on
                    // failure only triggers a generic "Try again" toast, not the message text
                    // itself.
                    int status = jsonObject.has("status") ? jsonObject.optInt("status") : 0;
                    String msg = jsonObject.has("msg") ? jsonObject.optString("msg") : null;

                    if (status == 1) {
                        String count = jsonObject.has("count") ? jsonObject.optString("count") : "";
                        // The new count is reported before the row is removed, and a missing count
                        // field is passed on as an empty string.
                        if (backCommentListener != null) backCommentListener.OnCallBackCommentView(count,pos);
                        adaptor.deleteItem(p);
                        showToastMethod("Comment Deleted.");

                    } else if (!TextUtils.isEmpty(msg)) {
                        showToastMethod("Try again");
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, so the user sees no feedback beyond the
                    // dismissed progress dialog.
                    e.printStackTrace();
                } catch (Exception e) {
                    showToastMethod(getString(R.string.server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                volleyErrorHandle(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", userID);
                params.put("post_id", postId);
                params.put("comment_id", comment_id);
                return params;
            }
        };
        request.setTag(this.getClass().getSimpleName());
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(request);
    }

    private void intHitOnApi(final String uId, final String postId, final String action, final int position,final String commId) {
        // Unlike insert and delete, this request shows no progress dialog, so the tapped row gives
        // no feedback until the response arrives.
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminsocial/index.php/Post_Api/likeDislikePostComment", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                responseImplement(response, position);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                volleyErrorHandle(error);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("post_user_id", uId);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("post_id", postId);
                params.put("action", action);
                params.put("comment_id", commId);
                return params;
            }
        };
        request.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Applies a like/unlike result to the row at the position captured at tap time. The server's
     * "action" becomes the row's like state, and its "follow" value becomes the like count,
     * defaulting to 0 when absent. Only that row is redrawn.
     */
    private void responseImplement(String response, int position) {
        try {


            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = jsonObject.has("status") ? jsonObject.optInt("status") : 0;
                String msg = jsonObject.has("msg") ? jsonObject.optString("msg") : null;
                int follow = jsonObject.has("follow") ? jsonObject.optInt("follow") : 0;
                String action = jsonObject.has("action") ? jsonObject.optString("action") : "";

                if (status == 1) {
                    // Casts the adapter's raw list element to CommentDetail. A position that is no
                    // longer valid throws, and the outer catch turns that into a toast.
                    CommentDetail detail = (CommentDetail) adaptor.getData().get(position);
                    detail.setLike_action(action);
                    detail.setLike_count(String.valueOf(follow));
                    adaptor.notifyItemChanged(position);
                } else if (!TextUtils.isEmpty(msg)) {
                    showToastMethod(msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            showToastMethod(e.toString());
        }
    }

    /**
     * Paging trigger, checked only when the scroll state changes, not on every scrolled pixel. The
     * look-ahead margin d is half the item count, capped at 20. For example, 30 items with 8
     * visible give d = 15 and k = 22, so the next page loads once the first visible position
     * reaches 7. With 60 items, d = 20 and k = 52, so it loads at position 32.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int visibleItem = recyclerView.getChildCount();
            int totalItem = layoutManager.getItemCount();

            int d = totalItem / 2;
            if (d >= 20) {
                d = 20;
            }
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // After a request, loading stays true until a later state change sees more items than
            // startLimit. It then records the new count and clears the flag, so the next state
            // change can trigger again. A page that adds no items never clears the flag, and
            // paging stops there.
            if (loading) {
                if (totalItem > startLimit) {
                    loading = false;
                    startLimit = totalItem;
                }
            } else {
                int k = totalItem - visibleItem;
                if (k <= firstVisibleItem + d) {
                    page = page + 1;
                    // page is raised before the call, so the request asks for the next page.
                    // loading is set right after, so further scroll events wait for that page to
                    // arrive.
                    methodApiRequest(page, postId);
                    loading = true;
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void OnCallBackViewCeleb(int position, String userCount, int followCount) {

    }
}
