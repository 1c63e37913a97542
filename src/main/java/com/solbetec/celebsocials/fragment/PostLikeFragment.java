/*
 * Shows the users who liked one post as a paged list, fetching each page with a form POST through
 * Volley and feeding it to a PostLikeAdopter. The post id comes from the arguments, or from saved
 * state when the fragment is recreated. The fields page, startLimit and loading are shared by the
 * response handler, the scroll listener and the text watcher. The listener asks for the next page
 * near the end of the list, the response appends it, and a search edit resets paging to page 1.
 * Row taps either open a profile fragment or start FollowUserApiService with that row's action.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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

public class PostLikeFragment extends BaseFragment implements PostLikeAdopter.MyClickListener, TextWatcher, CelebrityProfileFragment.OnCallBackViewCelebListener {
    private SearchLayoutBinding binding;
    private PostLikeAdopter adaptor;
    /**
     * Last page requested. It starts at 1, the scroll listener raises it, and sendRequestListFeed
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * Item count last seen once a page arrived. The scroll listener compares it with the current
     * count to tell that new rows have landed.
     */
    private int startLimit = 0;
    /**
     * True while a page is awaited. It starts true, so the listener's first event only records the
     * loaded count and does not request page 2 at once.
     */
    private boolean loading = true;
    private String postId = "";
    /**
     * Holds the rows of the most recent response, not the whole list. The adapter's own data is
     * the accumulated list.
     */
    private ArrayList arrayList = new ArrayList();

    @Override
    protected int getFragmentLayout() {
        return R.layout.search_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, it takes the id from its saved state, since onDestroyView clears the arguments.
        postId = (savedInstanceState != null ? savedInstanceState : getArguments()).getString("postId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("postId", postId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means only the saved-state bundle can restore postId on recreation.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // The adapter, listeners and toolbar are wired before the first request, because the
        // response handler writes straight into adaptor and binding.
        initialize(binding.getRoot());
        methodApiRequest(page);
        return binding.getRoot();
    }

    private void initialize(View view) {
        binding.recyclerview.addOnScrollListener(new replyScrollListener());

        RecyclerView.LayoutManager layoutManagerReply = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(layoutManagerReply);
        adaptor = new PostLikeAdopter(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.etSearch.addTextChangedListener(this);

        binding.toolbar.txtTitle.setTextColor(Utility.getColor(activity, R.color.gray));
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("Like");

        binding.toolbar.imgBackArrow.setOnClickListener(view1 -> activity.onBackPressed());
        Utility.hideKeyboard(getLifecycleActivity());
        // The search bar stays hidden, so the text watcher can only fire if llSearch is made
        // visible again.
        binding.llSearch.setVisibility(View.GONE);
    }

    private void methodApiRequest(final int page) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        // The callbacks run on the main thread, so they can touch the views directly. The progress
        // indicator shown above is hidden on both the success and the error path.
        final StringRequest request = new StringRequest(Request.Method.POST,
                "https://api.app.example/adminsocial/index.php/Post_Api/post_like_list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.progress.progress.setVisibility(View.GONE);
                        PostLikeListParsing parsingCommon = new PostLikeListParsing();
                        // The raw response is handed to PostLikeListParsing, and the status,
                        // message and rows are read back from it below.
                        parsingCommon.responseParseMethod(response);

                        try {
                            // Anything thrown while reading the parsed result, such as a null
                            // message, is caught below and shown as a toast instead of crashing.
                            int status = parsingCommon.getStatus();
                            String msg = parsingCommon.getMsg().trim();

                            if (status == 1) {
                                if (parsingCommon.getPostLikeDetailArrayList().size() > 0) {
                                    arrayList = parsingCommon.getPostLikeDetailArrayList();
                                    if (arrayList.size() > 0) {
                                        binding.txtLoading.setText(" ");
                                        // Page 1 replaces the adapter's data. Later pages are
                                        // appended to the existing list, or set fresh if that list
                                        // is null or empty, for example after a search reset.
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
                                    // A success status with zero rows shows the not-found text
                                    // even on later pages. The loading flag then stays true, so
                                    // the scroll listener stops requesting pages.
                                    binding.txtLoading.setText("Search Result Not Found");
                                }
                            } else if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("Search Result Not Found")) {
                                if (page == 1) {
                                    binding.txtLoading.setText(msg);
                                } else {
                                    binding.txtLoading.setText(" ");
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

                // The server gets page, postid and the stored user id as form fields. The page
                // comes from the method argument, not from the field.
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("postid", postId);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                return params;
            }
        };
        // Tagging with the class's simple name lets every request from this fragment be found in
        // the queue under one tag.
        request.setTag(this.getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue().add(request);
    }

    @Override
    public void onViewClick(int pos, PostLikeDetail likeDetail) {
        CelebrityProfileFragment celebrityProfileFragment = new CelebrityProfileFragment();
        Bundle bundle = new Bundle();
        // The profile screen gets the liker's user id as celebid and the row position as pos, so
        // it can report that row back through the callback.
        bundle.putString("celebid", likeDetail.getUserid());
        bundle.putInt("pos", pos);
        celebrityProfileFragment.setArguments(bundle);
        // This fragment is registered as the callback, but OnCallBackViewCeleb does nothing, so
        // the list does not change when the profile screen reports back.
        celebrityProfileFragment.setMyCallBackViewCelebListener(this);
        callFragmentMethod(celebrityProfileFragment, "CelebrityProfileFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackViewCeleb(int pos, String action, int userId) {
    }

    @Override
    public void onFollowClick(int pos, PostLikeDetail likeDetail) {
        // The user id and action are trimmed before being sent, so a null from either getter
        // throws here.
        String celebId = likeDetail.getUserid().trim();
        String action = likeDetail.getAction().trim();

        Intent myIntent = new Intent(getLifecycleActivity(), FollowUserApiService.class);
        Bundle bun = new Bundle();
        bun.putString("celebid", celebId);
        bun.putString("action", action);
        bun.putString("userid", SharedPreferencesManager.getUserID(activity));
        myIntent.putExtras(bun);
        // The follow request runs in FollowUserApiService. The row's action is not changed
        // locally, so the list shows the old state until it is reloaded.
        getLifecycleActivity().startService(myIntent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Offline, every edit only shows a toast and sends nothing.
        if (CheckConnection.haveNetworkConnection(getLifecycleActivity())) {
            String keySearch = s.toString().toLowerCase(Locale.getDefault());
            int textLength = keySearch.length();

            // One or two characters never trigger a load. For example "ab" does nothing, "abc"
            // reloads, and clearing the box to "" reloads the full list.
            if (textLength > 2) {
                sendRequestListFeed(keySearch);
            } else if (textLength == 0) {
                sendRequestListFeed(keySearch);
            }
        } else {
            Toast.makeText(getLifecycleActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    private void sendRequestListFeed(String keySearch) {
        // Resetting startLimit and page makes the scroll listener and the response handler treat
        // the next response as a fresh page 1.
        startLimit = 0;
        page = 1;
        arrayList.removeAll(arrayList);
        // With null data the adapter shows no rows until the page-1 response calls setData again.
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        methodApiRequest(1);
    }

    // Requests the next page once the list is scrolled close to its end.
    public class replyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            // This runs only when the scroll state changes, such as when scrolling starts or
            // settles, not on every pixel scrolled.
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            int visibleItemCount = rv.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // The prefetch margin is half the loaded count, capped at 20. With 30 items it is 15,
            // and with 60 items it is 20.
            int vc = totalItemCount / 2;
            if (vc >= 20)
                vc = 20;

            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // The flag is cleared only once the count has grown past startLimit. If a page
                // adds nothing, loading stays true and paging stops.
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + vc) {
                page = page + 1;
                methodApiRequest(page);
                loading = true;
            }
            super.onScrollStateChanged(rv, newState);
        }
    }

    @Override
    public void onNetworkConnected() {

    }
}
