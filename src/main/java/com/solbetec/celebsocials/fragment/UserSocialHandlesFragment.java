/*
 * Shows a user's visible social handles in a three-column grid, loaded page by page from a POST
 * endpoint and loaded again from page 1 on every resume. The user id comes from the arguments or
 * the saved state and is sent as celebid, along with the page number and the search text. A page-1
 * response replaces the adapter's list, and any later page is appended to it. The scroll listener
 * requests the next page near the end of the list, using loading and startLimit so that no new
 * page is asked for until the item count has grown. Handles added through AddSocialFragment return
 * through OnCallBackAddSocial and go to the top of the list.
 */
package com.solbetec.celebsocials.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.MySocialLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.SocialAdaptor;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserSocialHandlesFragment extends BaseFragment implements SocialAdaptor.MyClickListener, AddSocialFragment.OnCallBackAddCategoryListener {

    private MySocialLayoutBinding binding;
    private SocialAdaptor adaptor;
    /**
     * page is the last page requested; startLimit is the item count recorded when the listener
     * last saw the list grow.
     */
    private int page = 1, startLimit = 0;
    /**
     * Starts true, so the first scroll event that finds any items only records the count and does
     * not fetch page 2.
     */
    private boolean loading = true;
    private String userId = "";
    /**
     * Never reassigned in this class, so every request sends an empty search.
     */
    private String search = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is missing, userId stays "" and requests are sent with an empty celebid.
        // Recreated, it takes the id from its saved state, since onDestroyView clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null && args.getString("user") != null) {
            userId = args.getString("user");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user", userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting both counters makes each resume, including a return from AddSocialFragment,
        // reload page 1 and replace the list.
        page = 1;
        startLimit = 0;
        methodApiRequest(1, userId, search);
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
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize();
        return binding.getRoot();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void initialize() {
        binding.toolbar.llTop.setVisibility(View.GONE);
        // The listener casts the layout manager to LinearLayoutManager, which works because
        // GridLayoutManager extends it.
        binding.recyclerview.addOnScrollListener(new replyScrollListener());

        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        binding.recyclerview.setLayoutManager(layoutManager);
        /*-----------set adaptor---------*/
        adaptor = new SocialAdaptor(activity);
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.btnAddItemSmall.setOnClickListener(v -> {
            // Registering this fragment as the callback makes the new handle arrive in
            // OnCallBackAddSocial.
            AddSocialFragment addSocialFragment = new AddSocialFragment(EntityActionType.ADD, null, 0);
            addSocialFragment.setMyCallBackAddCategoryListener(this);
            callFragmentMethod(addSocialFragment, "AddSocialFragment", R.id.containerMain);
        });
    }

    /**
     * Runs only when the scroll state changes (start, settle, stop), not on every pixel moved, so
     * pagination is checked at most once per state change.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // The threshold is half the item count, capped at 20: 30 items give 15 and 60 items
            // give 20.
            int visibleThreshold = totalItemCount / 2;
            if (visibleThreshold >= 20) {
                visibleThreshold = 20;
            }
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            // While loading, a count above startLimit means the requested page has arrived, so the
            // count is recorded and fetching is allowed again.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else {
                // Example with 30 items, 9 children on screen and the first visible at position 7:
                // 30 - 9 = 21 <= 7 + 15 = 22, so page 2 is requested.
                if ((totalItemCount - visibleItemCount) <= (pastVisibleItems + visibleThreshold)) {
                    // Do pagination.. i.e. fetch new data
                    page = page + 1;
                    methodApiRequest(page, userId, search);
                    // Set after the request so no further page is asked for until a later scroll
                    // event sees more than startLimit items.
                    loading = true;
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * The parameters shadow the fields, so the response handler and getParams use the values
     * captured for this call.
     */
    private void methodApiRequest(final int page, final String userId, final String search) {
        // Hidden again in both the success and error callbacks.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.social-app.example/adminsocial/index.php/User_Api/getUserVisibleSocialHandles", response -> {
            binding.progress.progress.setVisibility(View.GONE);
            MySocialResponse mySocialDetailResponse = new MySocialResponse();
            mySocialDetailResponse.responseParseMethod(response);
            try {
                int status = mySocialDetailResponse.getStatus();
                String msg = mySocialDetailResponse.getMsg().trim();
                if (status == 1) {
                    if (mySocialDetailResponse.getMySocialDetailArrayList().size() > 0) {
                        if (!CollectionUtils.isEmpty(mySocialDetailResponse.getMySocialDetailArrayList())) {
                            binding.txtLoading.setText(" ");
                            // Page 1 replaces the list; later pages append to the list returned by
                            // getData, falling back to setData when the adapter has none.
                            if (page == 1) {
                                adaptor.setData(mySocialDetailResponse.getMySocialDetailArrayList());
                            } else {
                                if (adaptor.getData() != null && !CollectionUtils.isEmpty(adaptor.getData())) {
                                    adaptor.getData().addAll(mySocialDetailResponse.getMySocialDetailArrayList());
                                } else {
                                    adaptor.setData(mySocialDetailResponse.getMySocialDetailArrayList());
                                }
                            }
                            adaptor.notifyDataSetChanged();
                        }
                    } else {
                        // A success status with an empty list shows this message instead of
                        // clearing the text.
                        binding.txtLoading.setText("Search Result Not Found");
                    }
                } else {
                    // On failure the server message is shown only for page 1; a failed later page
                    // just blanks the text and keeps the items.
                    if (!TextUtils.isEmpty(msg)) {
                        if (page == 1) {
                            binding.txtLoading.setText(msg);
                        } else {
                            binding.txtLoading.setText(" ");
                        }
                    }
                }
                // Runs after every parsed response, so the add button follows the new item count.
                methodCheckItems();
            } catch (Exception e) {
                // Any exception while reading the parsed response, such as a null list or message,
                // ends up here as a toast.
                showToastMethod(e.toString());
            }
        }, error -> {
            binding.progress.progress.setVisibility(View.GONE);
            showToastMethod(error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("search", search);
                params.put("celebid", userId);
                return params;
            }
        };
        // The tag lets the queue's cancelAll drop every request from this fragment at once.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // Timeout of 180000 ms (three minutes) with 0 retries, so a slow POST is never sent twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.my_social_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void SocialClick(int pos, MySocialDetail socialDetail) {
        // Only the first entry of the nested list supplies the name and link type; a handle with
        // an empty list does nothing when clicked.
        if (socialDetail.getSocialDetailArrayList().size() > 0) {
            Utility.socialHandelClickRedirection(this, getLifecycleActivity(), socialDetail.getSocialDetailArrayList().get(0).getName().trim(), socialDetail.getLink(), socialDetail.getSocialDetailArrayList().get(0).getLink_type().trim(), " ", " ", socialDetail.getHandle_id());
        }
    }

    @Override
    public void OnCallBackAddSocial(MySocialDetail mySocialDetail, EntityActionType entityActionType, int selectedPosition) {
        // The new handle goes in at position 0; with no list yet, a one-item list is created
        // instead.
        if (adaptor.getData() != null && adaptor.getData().size() > 0) {
            adaptor.addItem(mySocialDetail, 0);
        } else {
            ArrayList<MySocialDetail> socialDetailArrayList = new ArrayList<>();
            socialDetailArrayList.add(mySocialDetail);
            adaptor.setData(socialDetailArrayList);
        }
        adaptor.notifyDataSetChanged();
        methodCheckItems();
    }

    private void methodCheckItems() {
        // The button is changed only when the shown profile is the logged-in user's, compared
        // without regard to case; for other users it keeps its layout visibility.
        if (userId.equalsIgnoreCase(SharedPreferencesManager.getUserID(getLifecycleActivity()))) {
            // Own profile with items hides the add button and clears the status text; with no
            // items it shows the button.
            if (adaptor != null && adaptor.getItemCount() > 0) {
                binding.btnAddItemSmall.setVisibility(View.GONE);
                binding.txtLoading.setText(" ");
            } else {
                binding.btnAddItemSmall.setVisibility(View.VISIBLE);
            }
        }
    }
}
