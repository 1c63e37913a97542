/*
 * Shows the user's professions as a paged list from a POST endpoint, filters it by the search box,
 * and toggles each profession on or off through a confirmation dialog and a second POST.
 * onCreateView builds the views and requests page 1. After that the scroll listener asks for later
 * pages, and every search edit cancels pending requests and starts again at page 1. A row click
 * leads through dialogBox and sendDataOnAddCategoryApi to responseImplement, which updates that
 * row and reports the change to the registered listener. The paging fields page, startLimit,
 * loading and search are shared by the request method, the text watcher and the scroll listener.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.databinding.MySocialLayoutBinding;
import com.solbetec.celebsocials.modelClasses.addcategoryparsing.AddCategoryResponse;
import com.solbetec.celebsocials.modelClasses.categoryparsing.CategoryDetail;
import com.solbetec.celebsocials.modelClasses.categoryparsing.CategoryResponse;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserCategory;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.MyCategoryAdaptar;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This Fragment shows the professions (categories) of the user,
 * lets the user search them and add or remove them.
 * <p>
 * MySocialLayoutBinding is a view binding class for Xml file.
 */
public class MyCategoryFragment extends BaseFragment implements MyCategoryAdaptar.MyClickListener, View.OnClickListener, TextWatcher {
    /**
     * Assigned in onCreateView; every view access in the fragment goes through it except the
     * dialog, which inflates its own local binding of the same name.
     */
    private MySocialLayoutBinding binding;
    private MyCategoryAdaptar adaptor;
    /**
     * Reassigned from the shared CustomVolleyRequestQueue singleton before each request is added,
     * so it always refers to that one queue.
     */
    private RequestQueue requestQueue;
    /**
     * One-based page number sent as the "page" parameter; a search edit resets it to 1 and the
     * scroll listener increments it.
     */
    private int page = 1;
    /**
     * Item count recorded when the scroll listener last saw a page arrive; a later page counts as
     * arrived only when the total grows past this value.
     */
    private int startLimit = 0;
    /**
     * True while a page request is taken to be outstanding. It starts true, so the first scroll
     * event after the initial load only records the item count and does not fetch.
     */
    private boolean loading = true;
    /**
     * search is sent with every page request, so later pages keep the same filter; userId is read
     * from preferences in onCreateView.
     */
    private String search = "", userId = "";
    /**
     * Holds the most recent page received. After page 1 it is the same list object the adapter
     * displays, because setData is given this reference.
     */
    private ArrayList arrayList = new ArrayList<>();
    /**
     * Called by responseImplement after every successful toggle, so it must be set before the user
     * confirms an add or remove.
     */
    private OnCallBackCategoryListener backCategoryListener;

    //Listener notified when a category is added or removed
    public void setMyCallBackCategoryListener(OnCallBackCategoryListener myCallBackCategoryListener) {
        this.backCategoryListener = myCallBackCategoryListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Clears the arguments when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout returned by getFragmentLayout, my_social_layout, which provides the
        // toolbar, search box, list, progress view and loading text used below.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        View view = binding.getRoot();
        initialize(view);
        // The user id is read before the first request, because methodApiRequest copies its
        // arguments into the request body when the request is built.
        userId = SharedPreferencesManager.getUserID(activity);
        methodApiRequest(page, userId, search);
        return view;
    }
    /*initialize method to initialize completely view*/

    private void initialize(View view) {
        binding.toolbar.txtTitle.setText("My Profession");
        // The scroll listener drives paging; the layout manager set below must be a
        // LinearLayoutManager because the listener casts to it.
        binding.recyclerview.addOnScrollListener(new replyScrollListener());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        adaptor = new MyCategoryAdaptar(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.etSearch.setVisibility(View.VISIBLE);
        // afterTextChanged fires on every keystroke, so each edit starts a fresh page-1 search.
        binding.etSearch.addTextChangedListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
    }
    /**
     * Hides the keyboard on any click and goes back on the back arrow.
     */

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every view routed here; only the back arrow is registered,
        // and it also pops the back stack.
        Utility.hideKeyboard(getLifecycleActivity());
        if (v.getId() == R.id.imgBackArrow) {
            activity.onBackPressed();
        }
    }
    /**
     * This method for getting celebrities category.
     */
    private void methodApiRequest(final int page, final String userId, final String search) {
        // The spinner is hidden again in both the response and the error callbacks.
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/adminsocial/index.php/User_Api/celebCategory",
                response -> {
                    binding.progress.progress.setVisibility(View.GONE);

                    CategoryResponse categoryResponse = new CategoryResponse();
                    //Calling Responsee parse method
                    categoryResponse.responseParseMethod(response);
                    try {
                        //status
                        int status = categoryResponse.getStatus();
                        String msg = categoryResponse.getMsg().trim();
                        // A page counts only if status is 1 and it holds at least one item. An
                        // empty page with status 1 goes to the else branch, which is how running
                        // past the last page is handled.
                        if (status == 1 && !CollectionUtils.isEmpty(categoryResponse.getCategoryDetailArrayList())) {
                            arrayList = categoryResponse.getCategoryDetailArrayList();
                            binding.txtLoading.setText(" ");
                            // First page replaces the list, later pages are appended
                            if (page == 1) {
                                adaptor.setData(arrayList);
                                adaptor.notifyDataSetChanged();
                            } else {
                                // Later pages are appended to the adapter's own list. If the
                                // adapter holds nothing, for example after a search cleared it,
                                // the page becomes the data instead.
                                if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                    adaptor.getData().addAll(arrayList);
                                    adaptor.notifyDataSetChanged();
                                } else {
                                    adaptor.setData(arrayList);
                                    adaptor.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // The server message is shown only for page 1, so a search with no
                            // match displays it; an empty page 3 just blanks the loading text.
                            if (!TextUtils.isEmpty(msg)) {
                                if (page == 1) {
                                    binding.txtLoading.setText(msg);
                                } else {
                                    binding.txtLoading.setText(" ");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from reading the parsed fields ends up here and is shown
                        // as its raw text.
                        showToastMethod(e.toString());
                    }
                },
                volleyError -> {
                    binding.progress.progress.setVisibility(View.GONE);
                    showToastMethod(volleyError.toString());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("search", search);
                params.put("userid", userId);
                return params;
            }
        };
        // The class-name tag lets afterTextChanged cancel every pending request of this fragment,
        // including add-category requests, which share the same tag.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);

    }
    /**
     * Sets a 180 second timeout with no retries.
     *
     * @param stringRequest
     */
    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // 180000 ms gives a 180-second timeout, and a retry count of 0 means one attempt only, so
        // the backoff multiplier has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
    /**
     * Searches the categories again whenever the search text changes.
     *
     * @param text
     */
    @Override
    public void afterTextChanged(Editable text) {
        // Without a connection the edit only shows a toast, and the list keeps the results of the
        // previous search.
        boolean isInternet = CheckConnection.haveNetworkConnection(activity);
        if (isInternet) {
            // The query is lowercased with the device's default locale before it is stored and
            // sent.
            String postSearch = text.toString().toLowerCase(Locale.getDefault());
            // Answers still pending for an earlier search would overwrite this one's list.
            CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().cancelAll(getClass().getSimpleName());
            // Removing the list from itself empties it. The adapter is then cleared so the old
            // results disappear while the new search runs.
            arrayList.removeAll(arrayList);
            adaptor.setData(null);
            adaptor.notifyDataSetChanged();
            // Paging restarts: page 1 is requested, and startLimit 0 makes the scroll listener
            // treat the next item count as a fresh page.
            page = 1;
            startLimit = 0;
            search = postSearch;
            //Calling api
            methodApiRequest(page, userId, postSearch);

        } else {
            showToastMethod("No Internet Connection...!");
        }
    }
    /**
     * It is my recyclerview click Listener which is refer in Myrecycler view
     * adaptor and implement method here showing dialogbox data.
     */
    @Override
    public void SocialClick(int pos, CategoryDetail categoryDetail) {
        // A trimmed celeb_status of "yes" in any case means the profession is already selected, so
        // the dialog offers Remove; any other value offers Add.
        String catId = categoryDetail.getCat_id().trim();
        String text = categoryDetail.getCeleb_status().trim();
        if (text.equalsIgnoreCase("yes")) {
            dialogBox(text, "Remove", catId, pos);
        } else {
            dialogBox(text, "Add", catId, pos);
        }
    }
    /**
     * Asks whether to remove or add the profession.
     */
    public void dialogBox(String status, final String type, final String catId, final int pos) {
        // The dialog cannot be cancelled, so only its two buttons close it.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        CutomAlertDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getLifecycleActivity()), R.layout.cutom_alert_dialog_layout, null, false);
        dialog.setContentView(binding.getRoot());
        // The action word is wrapped in bold HTML, for example "You want to <b>Add</b> this
        // profession?".
        binding.textDialog.setText(Utility.fromHtml("You want to <b>" + type + "</b> this profession?"));
        binding.txtTit.setText(Utility.fromHtml("Profession"));
        // if decline button is clicked, close the cutom dialog
        binding.btnCancel.setOnClickListener(v -> {
            // Close dialog
            dialog.dismiss();
        });

        // if ok button is clicked, close the custom dialog
        binding.btnOk.setOnClickListener(v -> {
            // Close dialog
            dialog.dismiss();
            // The dialog label maps to the "action" parameter: Remove sends "inactive" and Add
            // sends "active".
            if (type.equalsIgnoreCase("Remove")) {
                sendDataOnAddCategoryApi(catId, "inactive", pos);
            } else if (type.equalsIgnoreCase("Add")) {
                sendDataOnAddCategoryApi(catId, "active", pos);
            }

        });
        dialog.show();
    }

    /**
     * This method for sending value on addCategoryApi
     */
    private void sendDataOnAddCategoryApi(final String catId, final String active, final int pos) {
        final ProgressDialog progress;
        // A modal, non-cancellable progress dialog blocks the screen until either callback
        // dismisses it.
        progress = ProgressDialog.show(activity, "Loading...", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/adminsocial/index.php/User_Api/addCategory",
                response -> {
                    progress.dismiss();
                    responseImplement(response, pos);
                },
                volleyError -> {
                    progress.dismiss();
                    volleyErrorHandle(volleyError);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The user id is read again from preferences when the body is built rather than
                // taken from the field.
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("action", active);
                params.put("catid", catId);
                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * This response implement when add category
     *
     * @param response
     * @param pos
     */
    private void responseImplement(String response, int pos) {
        // Parses the reply, updates the clicked row from the status the server returns, and tells
        // the listener what changed.
        AddCategoryResponse responseParser = new AddCategoryResponse();
        responseParser.responseParseMethod(response);
        try {
            Log.e("AddCategory ", response);
            int status = responseParser.getStatus();
            responseParser.getMsg().trim();
            // Only the first detail entry is consulted, and only when status is 1 and the list is
            // not empty.
            if (status == 1 && responseParser.getAddCategoryDetailArrayList().size() > 0) {
                String catStatus = responseParser.getAddCategoryDetailArrayList().get(0).getStatus().trim();
                // pos is the adapter position captured at click time; the item is looked up in the
                // adapter's current data when the reply arrives.
                CategoryDetail categoryDetail = adaptor.getData().get(pos);
                // For example, a returned "active" sets celeb_status to the enum constant name
                // "yes", so the next click on this row offers Remove.
                if (catStatus.equalsIgnoreCase("active")) {
                    categoryDetail.setCeleb_status(Constants.YES_NO.yes.name());
                } else {
                    categoryDetail.setCeleb_status(Constants.YES_NO.no.name());
                }
                // The callback object carries only id, name and icon; the new status is passed as
                // a separate argument.
                UserCategory userCategory = new UserCategory();
                userCategory.setCat_id(categoryDetail.getCat_id());
                userCategory.setName(categoryDetail.getName());
                userCategory.setIcon(categoryDetail.getIcon());

                // Only the toggled row is rebound, so the rest of the list keeps its scroll
                // position and state.
                adaptor.notifyItemChanged(pos);
                // Pass the updated category and its status to the listener
                backCategoryListener.OnCallBackCategory(userCategory, categoryDetail.getCeleb_status());
            }

        } catch (Exception ex) {
            // Any exception during parsing or the update, including from the listener call, shows
            // the generic server error string.
            showToastMethod(getString(R.string.server_error));
        }
    }

    /**
     * This Method For fragment Layout
     *
     * @return The layout
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.my_social_layout;
    }

    /**
     * This method is show the toolbar menu in fragment
     *
     * @return The menu id
     */
    @Override
    public int getToolbarMenu() {
        // Returns 0 instead of a menu resource id.
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // method not used
    }

    /**
     * Loads the next page when the list is scrolled near its end.
     */
    public class replyScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Runs on scroll state changes, not on every pixel scrolled. The threshold is half the
         * item count, capped at 20. With 30 items, 6 visible and the first visible at 10, the
         * threshold is 15, and 30-6=24 <= 10+15=25 loads the next page.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int result = totalItemCount / 2;
            int itemtreshold = result >= 20 ? 20 : result;
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            // The first event after a request only checks whether the total grew. If an empty page
            // added nothing, loading stays true and no further page is requested.
            if (loading) {
                if (totalItemCount > startLimit) {
                    loading = false;
                    startLimit = totalItemCount;
                }

            } else if ((totalItemCount - visibleItemCount) <= (pastVisibleItems + itemtreshold)) {
                // The page number is advanced before the request is sent. loading is then set so
                // that no second request goes out until new items appear.
                page += 1;
                methodApiRequest(page, userId, search);
                loading = true;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Interface to communicate other fragment to this fragment
     */
    public interface OnCallBackCategoryListener {
        /**
         * Method to callback
         *
         * @param userCategory is UserCategory Class data
         * @param status       is Status data
         */
        void OnCallBackCategory(UserCategory userCategory, String status);


    }
}
