/*
 * Shows who liked a given comment on a post as a paged list, fetching each page with a Volley POST
 * and feeding the rows into a PostLikeAdopter. onCreateView builds the list and requests page 1.
 * The scroll listener asks for the next page as the user nears the end, and the response handler
 * replaces the rows on page 1 and appends them on later pages. The fields page, startLimit and
 * loading are shared by the scroll listener, the request and the search reset, and together they
 * stop another page from being asked for until the list has grown. Tapping a row opens that user's
 * profile, and the follow button hands the row's action to a background service.
 */
package com.solbetec.celebsocials.fragment;

import android.content.Intent;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.FollowUserApiService;
import com.solbetec.celebsocials.databinding.SearchLayoutBinding;
import com.solbetec.celebsocials.modelClasses.postLikeparsing.PostLikeDetail;
import com.solbetec.celebsocials.modelClasses.postLikeparsing.PostLikeListParsing;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.PostLikeAdopter;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CommentLikeListFragment extends BaseFragment implements PostLikeAdopter.MyClickListener, TextWatcher, CelebrityProfileFragment.OnCallBackViewCelebListener {

    private SearchLayoutBinding binding;
    private PostLikeAdopter adaptor;
    /**
     * page is the last page number requested, and startLimit is the item count recorded when the
     * latest page arrived; the search reset puts them back to 1 and 0.
     */
    private int page = 1, startLimit = 0;
    /**
     * True while a page is awaited. It starts true, so the first scroll event only records the
     * current count and does not request page 2 straight away.
     */
    private boolean loading = true;
    private String postId = "", commentId = "";
    /**
     * Holds the rows of the most recently received page and is replaced on each successful
     * response.
     */
    ArrayList arrayList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs arguments holding both ids; they are sent with every page request. Recreated, it
        // takes them from its saved state, since onDestroyView clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        postId = args.getString("postId");
        commentId = args.getString("commentId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("postId", postId);
        outState.putString("commentId", commentId);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        // The first load uses the field page, which starts at 1.
        methodApiRequest(page);
        return binding.getRoot();
    }

    private void initialize(View view) {

        binding.recyclerview.addOnScrollListener(new replyScrollListener());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(mLayoutManager);
        adaptor = new PostLikeAdopter(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.etSearch.addTextChangedListener(this);

        binding.toolbar.txtTitle.setTextColor(Utility.getColor(activity,R.color.gray));
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Like");
        binding.toolbar.imgBackArrow.setOnClickListener(view1 -> activity.onBackPressed());
        Utility.hideKeyboard(getLifecycleActivity());
        // The search row is hidden, leaving only the toolbar and the list.
        binding.llSearch.setVisibility(View.GONE);
    }

    /**
     * Posts the page number with both ids and the user id, then fills the list from the reply. The
     * parameter page shadows the field, so the listener and getParams both see the page this
     * request was made for, even if the field changes before the reply arrives.
     */
    private void methodApiRequest(int page) {

        // The spinner is hidden again in both the response and the error listener.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialhub.example/adminsocial/index.php/Post_Api/post_comment_like_list", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progress.progress.setVisibility(View.GONE);
                PostLikeListParsing parsing = new PostLikeListParsing();
                parsing.responseParseMethod(response);

                try {
                    int status = parsing.getStatus();
                    String msg = parsing.getMsg().trim();
                    // Status 1 with rows fills the list; status 1 with an empty list shows the
                    // not-found text instead.
                    if (status == 1) {
                        if (parsing.getPostLikeDetailArrayList().size() > 0) {
                            arrayList = parsing.getPostLikeDetailArrayList();

                            if (arrayList.size() > 0) {
                                binding.txtLoading.setText(" ");
                                // Page 1 replaces the adapter data and later pages append to it.
                                // For example, a first reply of 20 rows sets them, and a page 2
                                // reply of 15 appends them for 35. If the adapter is empty on a
                                // later page, the rows are set rather than appended.
                                if(page == 1){
                                    adaptor.setData(arrayList);
                                    adaptor.notifyDataSetChanged();
                                }else {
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
                            binding.txtLoading.setText("Search Result Not Found");
                        }
                    } else {
                        // A reply that does not succeed changes the label only when its message is
                        // the not-found text. On page 1 that text is shown; on later pages the
                        // label is blanked, so reaching the end of the list shows no message.
                        if (!TextUtils.isEmpty(msg)){
                            if (msg.equalsIgnoreCase("Search Result Not Found")){
                                if(page == 1) {
                                    binding.txtLoading.setText(msg);
                                }else {
                                    binding.txtLoading.setText(" ");
                                }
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

            // Volley sends these as form fields in the POST body and calls this when it builds the
            // body, so userid is read from shared preferences at that point.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("postid", postId);
                params.put("comment_id", commentId);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                return params;
            }
        };

        // Tagging with the class name lets all of this screen's requests be cancelled together
        // through the queue's cancelAll.
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().add(request);

    }


    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.search_layout;
    }

    @Override
    public void onViewClick(int position, PostLikeDetail userDetail) {
        CelebrityProfileFragment fragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("celebid", userDetail.getUserid());
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        fragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(fragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void onFollowClick(int position, PostLikeDetail detail) {
        String celebId = detail.getUserid().trim();
        String action = detail.getAction().trim();

        Intent intent = new Intent(getLifecycleActivity(), FollowUserApiService.class);
        Bundle bundle = new Bundle();
        bundle.putString("celebid", celebId);
        bundle.putString("action", action);
        bundle.putString("userid", SharedPreferencesManager.getUserID(activity));
        intent.putExtras(bundle);
        getLifecycleActivity().startService(intent);
    }

    @Override
    public void OnCallBackViewCeleb(int position, String action, int total) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Reloads only for text of three or more characters or for empty text, so clearing the field
     * also reloads. Typing "a" or "ab" does nothing, while "abc" reloads. Without a connection it
     * shows a toast and skips the request.
     */
    @Override
    public void afterTextChanged(Editable edit) {
        if (CheckConnection.haveNetworkConnection(getLifecycleActivity())) {
            String value = edit.toString().toLowerCase(Locale.getDefault());
            if (value.length() > 2) {
                sendRequestListFeed(value);
            } else if (value.length() == 0) {
                sendRequestListFeed(value);
            }

        } else {
            Toast.makeText(getLifecycleActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Empties the current rows, resets page and startLimit and requests page 1, so the next reply
     * takes the page 1 branch and replaces the list.
     */
    private void sendRequestListFeed(String query) {

        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        page = 1;
        startLimit = 0;
        methodApiRequest(page);
    }


    /**
     * Requests the next page when a scroll state change finds the end of the loaded rows close. It
     * alternates with the loading flag, so one request is made each time the list grows.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager mlayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // getChildCount counts the rows currently attached to the view, roughly those on
            // screen, while getItemCount counts every loaded row.
            int listCount = recyclerView.getChildCount();
            int countItem = mlayoutManager.getItemCount();

            // The trigger distance is half the loaded rows, capped at 20: 30 rows give 15, and 60
            // rows give 20.
            int pivotLimit = countItem / 2;

            if (pivotLimit >= 20) {
                pivotLimit = 20;
            }

            int firstVisiblePosition = mlayoutManager.findFirstVisibleItemPosition();
            // While loading, an item count above the last recorded one means a page has arrived,
            // so the count is recorded and the next request is allowed. If a page adds no rows,
            // the count never rises and no further page is asked for.
            if (loading) {
                if ((countItem > startLimit)) {
                    loading = false;
                    startLimit = countItem;
                }
            } else {
                // Example with 30 rows, 8 attached and a pivot of 15: 30 - 8 = 22, so the next
                // page is requested once the first visible position reaches 7.
                if (((countItem - listCount) <= (firstVisiblePosition + pivotLimit))) {
                    page = page + 1;
                    methodApiRequest(page);
                    loading = true;
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }

    }

}
