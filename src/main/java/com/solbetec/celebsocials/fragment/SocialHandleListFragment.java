/*
 * Shows the signed-in user's social links as a paged list, loaded page by page from a Volley POST
 * and shown through SocialHandleListAdapter. Each page's response fills or extends the adapter's
 * list. Scrolling near the end asks for the next page. Row taps lead to a redirect, an analytics
 * screen, or an edit/delete sheet. Adds, edits and deletes reach the list either through
 * AddSocialFragment's callback or through a local "Link" broadcast filtered by api_type. Each
 * change is then reshaped into a SocialHandle and passed to the optional
 * OnCallBackSocialHandleListListener.
 */
package com.solbetec.celebsocials.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.customview.CommonBottomSheetListDialog;
import com.solbetec.celebsocials.databinding.MySocialLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialResponse;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.SocialDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.SocialHandleListAdapter;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialHandleListFragment extends BaseFragment implements SocialHandleListAdapter.MyClickListener
        ,View.OnClickListener, AddSocialFragment.OnCallBackAddCategoryListener {

    /**
     * Decides whether the toolbar is shown; initialize hides it when the list is opened from home.
     */
    private Constants.DIRECTION_FROM directionFrom;
    private MySocialLayoutBinding binding;
    private SocialHandleListAdapter adaptor;
    /**
     * Page number sent with each list request; it starts at 1 and only the scroll listener
     * increments it.
     */
    private int page = 1;
    //handle pagination
    private int startLimit = 0;
    /**
     * True while a page request is outstanding. It starts true so the first page's arrival, not a
     * scroll, unlocks paging.
     */
    private boolean loading = true;
    private final String search = "";
    private RequestQueue requestQueue;
    /**
     * Read from preferences in onCreateView and sent as celebid with every page request.
     */
    private String userId = "";
    private String app_user_fullName = "";
    private String app_user_userName = "";
    /**
     * Sent as the "type" parameter. It also filters broadcasts, so only lists of the same type
     * react to a shared "Link" event.
     */
    private String api_type = "";
    /**
     * Optional; methodToCallBack skips notifying when it is null.
     */
    private OnCallBackSocialHandleListListener backSocialHandleListListener;
    /**
     * Replaced on each orientation change so the column count matches the screen.
     */
    private GridLayoutManager gridLayoutManager = null;

    /**
     * Both values are copied into the arguments bundle as well as fields, because a recreated
     * fragment goes through the no-arg constructor and gets them back only in onCreate.
     */
    public SocialHandleListFragment(Constants.DIRECTION_FROM directionFrom, String api_type) {
        this.directionFrom = directionFrom;
        this.api_type=api_type;
        Bundle bundle = new Bundle();
        bundle.putString("directionFrom", directionFrom.name());
        bundle.putString("api_type", api_type);
        setArguments(bundle);
    }

    public SocialHandleListFragment() {
    }

    public void setMyCallBackAboutListener(OnCallBackSocialHandleListListener callback) {
        this.backSocialHandleListListener = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated, it takes these from its saved state, since onDestroyView clears the arguments.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            directionFrom = Constants.DIRECTION_FROM.valueOf(args.getString("directionFrom"));
            api_type = args.getString("api_type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // directionFrom.name() throws if directionFrom is null, so any path that builds this
        // fragment must set it.
        outState.putString("directionFrom", directionFrom.name());
        outState.putString("api_type", api_type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // Must run after the binding is inflated, since it wires the adapter, scroll listener and
        // toolbar onto the bound views.
        initialize();

        userId = SharedPreferencesManager.getUserID(activity);
        app_user_fullName = SharedPreferencesManager.getUsername(activity);
        // The customer id preference is stored under app_user_userName and later passed to the
        // social redirect helper.
        app_user_userName = SharedPreferencesManager.getCustomerId(activity);

        binding.txtMessage.setText(getString(R.string.my_social_not_found));
        binding.txtLoading.setVisibility(View.GONE);

       // Loads page 1 on every view creation. Page 1 replaces the adapter data rather than
       // appending to it.
       methodApiRequest(page, userId, "");

        return binding.getRoot();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // two columns in landscape, one in portrait
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Landscape uses two columns, so one page fills the screen faster and the scroll
            // listener's threshold is reached sooner.
            gridLayoutManager = new GridLayoutManager(activity, 2);
            binding.recyclerview.setLayoutManager(gridLayoutManager);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(activity, 1);
            binding.recyclerview.setLayoutManager(gridLayoutManager);

        }
    }

    private void initialize() {

        // directionFrom is dereferenced here, so it must already be set by the constructor or
        // onCreate.
        if(directionFrom.equals(Constants.DIRECTION_FROM.home))
            binding.toolbar.getRoot().setVisibility(View.GONE);

        binding.toolbar.txtTitle.setText("Links");
        binding.recyclerview.addOnScrollListener(new replyScrollListener());

        // The fragment is both the adapter's click listener and the target of its OpenDialog,
        // SocialClick and onAnalytics calls.
        adaptor = new SocialHandleListAdapter(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.toolbar.imgBackArrow.setOnClickListener(this);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onClick(View view) {

        // Hides the keyboard on any click, before checking which view was tapped.
        Utility.hideKeyboard(getLifecycleActivity());
        if (view.getId() == R.id.imgBackArrow) {

            activity.onBackPressed();
        }

    }


    /**
     * The spinner is shown before the request is queued and hidden in both the success and error
     * handlers.
     */
    private void methodApiRequest(final int page, final String userId, final String search) {


        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.socialhub.example/adminsocial/index.php/User_Api/getSocialHandles", response -> {

            binding.progress.progress.setVisibility(View.GONE);

            MySocialResponse response1 = new MySocialResponse();
            response1.responseParseMethod(response);
            try {
                int status = response1.getStatus();
                String msg = response1.getMsg().trim();

                // Needs status 1 and a non-empty list. Anything else falls to
                // methodSetDataToViews, which shows the not-found view only if the adapter holds
                // nothing yet.
                if (status == 1 && !CollectionUtils.isEmpty(response1.getMySocialDetailArrayList())) {

                    ArrayList<Object> objectArrayList = new ArrayList<>();
                    objectArrayList.addAll(response1.getMySocialDetailArrayList());

                    if (objectArrayList.size() > 0) {

                        binding.txtLoading.setText(" ");

                        // Page 1 replaces the whole list. For example, a reload after scrolling to
                        // page 3 starts fresh instead of appending to old rows.
                        if (page == 1) {
                            adaptor.setData(objectArrayList);
                        } else {

                            // Later pages append in place to the adapter's own list. If that list
                            // is missing or empty, the page becomes the new list.
                            if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                adaptor.getData().addAll(objectArrayList);
                            } else {
                                adaptor.setData(objectArrayList);
                            }
                        }

                        adaptor.notifyDataSetChanged();
                    }
                } else {

                    methodSetDataToViews();
                }
            } catch (Exception e) {
            }

        }, error -> {

            binding.progress.progress.setVisibility(View.GONE);
            // On a network error the current list is kept; only the error text is shown.
            showToastMethod(error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it sends the request, so it reads the page, search
                // and userId values captured by this call.
                params.put("page", String.valueOf(page));
                params.put("search", search);
                params.put("celebid", userId);
                params.put("type",api_type);

                return params;
            }

        };
        // Tagging with the class name lets requests from this fragment be found or cancelled by
        // tag on the shared queue.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // Uses the app-wide queue from CustomVolleyRequestQueue instead of one per fragment.
        requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);

    }

    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest jsObjRequest) {
        // The timeout is 3 × 60 × 1000 = 180000 ms with 0 retries, so a slow request waits up to
        // three minutes and is never resent.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(3 * 60 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public void OnCallBackAddSocial(MySocialDetail mySocialDetail, EntityActionType action, int position) {

        // EDIT overwrites the row at the given position. Any other action is treated as an add and
        // inserts the item at the top.
        if (action.equals(EntityActionType.EDIT)) {
            adaptor.getData().set(position, mySocialDetail);
            adaptor.notifyItemChanged(position);

        } else {

            if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                // When rows exist, the new item goes to index 0. Otherwise a one-item list is
                // created, since there is nothing to insert into.
                adaptor.addItem(0, mySocialDetail);
            } else {
                ArrayList<Object> objectArrayList = new ArrayList<>();
                objectArrayList.add(mySocialDetail);
                adaptor.setData(objectArrayList);
            }

            adaptor.notifyDataSetChanged();
        }


        // Runs for both edits and adds, so the parent listener and the not-found view stay in step
        // with the adapter.
        methodToCallBack(mySocialDetail, action, position);
    }

    /**
     * Converts the list row into a SocialHandle. Only handle id, link, priority and visibility
     * come from the row itself.
     */
    private void methodToCallBack(MySocialDetail mySocialDetail, EntityActionType action, int position) {

        SocialHandle socialHandle = new SocialHandle();
        socialHandle.setHandle_id(mySocialDetail.getHandle_id());
        socialHandle.setLink(mySocialDetail.getLink());
        socialHandle.setPriority(mySocialDetail.getPriority());
        socialHandle.setVisibility(mySocialDetail.getVisibility());

        // Name, social id and icon come from the first nested SocialDetail only. Null values are
        // skipped, leaving those SocialHandle fields unset.
        if(!CollectionUtils.isEmpty(mySocialDetail.getSocialDetailArrayList())){

            if(mySocialDetail.getSocialDetailArrayList().get(0).getName()!=null)
            socialHandle.setName(mySocialDetail.getSocialDetailArrayList().get(0).getName());

            if(mySocialDetail.getSocialDetailArrayList().get(0).getSocila_id()!=null)
            socialHandle.setSocila_id(mySocialDetail.getSocialDetailArrayList().get(0).getSocila_id());

            if(mySocialDetail.getSocialDetailArrayList().get(0).getIcon()!=null)
            socialHandle.setIcon(mySocialDetail.getSocialDetailArrayList().get(0).getIcon());

        }

        // Refreshes the not-found view after the change, so deleting the last row shows it and
        // adding to an empty list hides it.
        methodSetDataToViews();

        if(backSocialHandleListListener!=null){
            backSocialHandleListListener.OnCallBackSocialHandleList(socialHandle,action,position);
        }

    }


    @Override
    public void OpenDialog(int position, MySocialDetail mySocialDetail) {

        // The sheet needs a title from the first SocialDetail; rows without one open nothing.
        if (!CollectionUtils.isEmpty(mySocialDetail.getSocialDetailArrayList())) {

            String name = mySocialDetail.getSocialDetailArrayList().get(0).getName().trim();


            CommonBottomSheetListDialog commonBottomSheetListDialog = new CommonBottomSheetListDialog();
            // A LinkedHashMap keeps Edit above Delete in the sheet; each option is mapped to its
            // text colour.
            Map<String, Integer> options = new LinkedHashMap<>();
            options.put(getResources().getString(R.string.edit), android.R.color.black);
            options.put(getResources().getString(R.string.delete), R.color.red);

            commonBottomSheetListDialog.setSheetData(name, getResources().getString(R.string.select_option), options, 0, (clickedOn, clickedOnText, position1) -> {

                // Matching is on the clicked label text, so any option other than Edit opens the
                // delete confirmation.
                if (clickedOnText.equalsIgnoreCase(getResources().getString(R.string.edit))) {

                    // The edit screen gets the row and its position, and calls back into
                    // OnCallBackAddSocial with EDIT on save.
                    AddSocialFragment addSocialFragment = new AddSocialFragment(EntityActionType.EDIT, mySocialDetail, position);
                    addSocialFragment.setMyCallBackAddCategoryListener(this);
                    callFragmentMethod(addSocialFragment, "AddSocialFragment", R.id.containerMain);

                } else {
                    popupDelete(position, mySocialDetail);
                }

            });
            commonBottomSheetListDialog.show(getChildFragmentManager(), CommonBottomSheetListDialog.class.getName());


        }
    }

    private void popupDelete(int position, MySocialDetail mySocialDetail) {
        // Each of these fields is trimmed and dereferenced, so a row reaching here needs a handle
        // id, a link and a first SocialDetail with a social id and name.
        String handle_id = mySocialDetail.getHandle_id().trim();
        String social_id = mySocialDetail.getSocialDetailArrayList().get(0).getSocila_id().trim();
        String social_name = mySocialDetail.getSocialDetailArrayList().get(0).getName().trim();
        String link = mySocialDetail.getLink().trim();

        CommonBottomSheetListDialog commonBottomSheetListDialog = new CommonBottomSheetListDialog();
        Map<String, Integer> options = new LinkedHashMap<>();
        options.put(getResources().getString(R.string.delete), R.color.red);

        // The confirmation offers only Delete, so any click on the sheet starts the delete
        // request.
        commonBottomSheetListDialog.setSheetData(social_name, getResources().getString(R.string.delete_message), options, 0, (clickedOn, clickedOnText, position1) -> sendDataDeleteSocialApi(handle_id, social_id,link,position,mySocialDetail));
        commonBottomSheetListDialog.show(getChildFragmentManager(), CommonBottomSheetListDialog.class.getName());
    }

    private void sendDataDeleteSocialApi(String handle_id, String social_id, String link, int position, MySocialDetail mySocialDetail) {


        // The dialog blocks the screen (not cancelable) until the delete response or error
        // dismisses it.
        ProgressDialog progressDialog = ProgressDialog.show(activity, getString(R.string.loading),
                getString(R.string.please_wait), false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.socialhub.example/adminsocial/index.php/User_Api/deleteSocialHandle", response -> {

            progressDialog.dismiss();

            try {

                JSONObject object = new JSONObject(response);
                // Status defaults to 0, so a response with no status key is treated as a failure
                // and shows the retry message.
                int status = 0;

                if (object.has("status")) {

                    status = object.optInt("status");
                }


                if (status == 1) {


                    // Removes the row at the position captured when the sheet opened, then redraws
                    // the whole list.
                    adaptor.deleteItem(position);
                    adaptor.notifyDataSetChanged();
                    // Only rows with visibility "1" are reported to the parent listener; removing
                    // another row changes just this list.
                    if(mySocialDetail.getVisibility().equalsIgnoreCase("1")){
                        methodToCallBack(mySocialDetail, EntityActionType.DELETE, position);
                    }

                } else {

                    showToastMethod(getString(R.string.try_again));

                }
            } catch (JSONException e) {

                e.printStackTrace();
            } catch (Exception e) {

                showToastMethod(getString(R.string.server_error));
            }
        }, error -> {

            progressDialog.dismiss();
            volleyErrorHandle(error);
        }) {
            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<>();

                // celebid is read again from preferences at send time, not from the userId field.
                params.put("celebid", SharedPreferencesManager.getUserID(activity));
                params.put("social_id", social_id);
                params.put("link", link);
                params.put("handle_id", handle_id);


                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    @Override
    public void SocialClick(int position, MySocialDetail mySocialDetail) {

        if (!CollectionUtils.isEmpty(mySocialDetail.getSocialDetailArrayList())) {

            // The redirect uses the first SocialDetail's name and link type, with the row's link
            // and handle id and the stored user values.
            Utility.socialHandelClickRedirection(this, getLifecycleActivity(), mySocialDetail.getSocialDetailArrayList().get(0).getName().trim(), mySocialDetail.getLink(), mySocialDetail.getSocialDetailArrayList().get(0).getLink_type().trim(), app_user_fullName, app_user_userName, mySocialDetail.getHandle_id());
        }

    }
    /**
     * Handles "Link" broadcasts carrying an action ordinal, a position, an api_type and a raw
     * response, and applies the result through the same path as the add/edit callback.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent.getExtras()!=null) {

                Bundle bundle = intent.getExtras();

                // The action is stored as an ordinal. A missing key reads as 0 and maps to the
                // first EntityActionType constant.
                EntityActionType action = EntityActionType.values()[bundle.getInt("entityActionType")];
                int position = bundle.getInt("position");
                String Api_type=bundle.getString("api_type");

                // Broadcasts for another api_type are ignored, so several lists of different types
                // can be listening at once.
                if(api_type.equalsIgnoreCase(Api_type)){

                    MySocialResponse response1 = new MySocialResponse();
                    response1.responseParseMethod(bundle.getString("response"));
                    if (response1.getStatus()==1 && !CollectionUtils.isEmpty(response1.getMySocialDetailArrayList())) {

                        if(!CollectionUtils.isEmpty(response1.getMySocialDetailArrayList())){

                            // Only the first parsed item is applied, even if the response carries
                            // more.
                            MySocialDetail mySocialDetail=response1.getMySocialDetailArrayList().get(0);
                            OnCallBackAddSocial(mySocialDetail,action,position);
                        }
                    }


                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and removed in onStop, so broadcasts sent while the fragment is
        // stopped are not received.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mMessageReceiver, new IntentFilter("Link"));

    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Requests the next page when the user stops or flings near the end. The cast works because
     * GridLayoutManager extends LinearLayoutManager.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // The threshold is half the loaded items, capped at 20. For example, 10 items give 5
            // and 60 items give 20.
            int visibleThreshold = totalItemCount / 2;

            if (visibleThreshold >= 20) {
                visibleThreshold = 20;
            }
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // After a request, the next scroll event only unlocks paging once the item count has
            // grown past startLimit. If a page comes back empty, the count never grows and no
            // further pages are requested.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else if (((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))) {

                page = page + 1;
                methodApiRequest(page, userId, "");
                // Set after the request is queued, so further scroll events cannot start another
                // page until new items arrive.
                loading = true;

            }

            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    private void methodSetDataToViews() {

        // Shows the not-found view whenever the adapter has no data, whether its list is null or
        // empty.
        if (adaptor.getData() != null && !CollectionUtils.isEmpty(adaptor.getData())) {
            binding.llNotFound.setVisibility(View.GONE);
        } else {
            binding.llNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnalytics(int position, MySocialDetail mySocialDetail) {

        // Stays empty unless the first SocialDetail carries an insert date.
        String date="";

        if(mySocialDetail!=null){
            if (!CollectionUtils.isEmpty(mySocialDetail.getSocialDetailArrayList())) {
                if(mySocialDetail.getSocialDetailArrayList().get(0).getInsertDate()!=null)
                date=mySocialDetail.getSocialDetailArrayList().get(0).getInsertDate();
            }
        }

        // The analytics screen gets the handle id and insert date, typed as a social handle
        // entity.
        AnalyticsFragment analyticsFragment=new AnalyticsFragment(mySocialDetail,mySocialDetail.getHandle_id(),date, EntityType.SOCIAL_HANDEL);
        callFragmentMethod(analyticsFragment, AnalyticsFragment.class.getName(),R.id.containerMain);

    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.my_social_layout;
    }

    @Override
    public int getToolbarMenu() {
        // 0 means this fragment supplies no toolbar menu.
        return 0;
    }

    /**
     * Lets the parent mirror adds, edits and visible deletes with a SocialHandle and the row
     * position.
     */
    public interface OnCallBackSocialHandleListListener {
        void OnCallBackSocialHandleList(SocialHandle socialHandle, EntityActionType action, int position);
    }
}
