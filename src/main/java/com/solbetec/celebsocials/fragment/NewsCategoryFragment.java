/*
 * Shows news categories in a two-column grid, fetched page by page from a Volley POST, and offers
 * a country picker dialog filled from a second POST. A tapped category, a picked country or a
 * reset is reported to the host through OnCallBackNewsListener. The page, startLimit and loading
 * fields are shared between the scroll listener, which asks for the next page, and the request
 * callbacks, which fill the adapter or roll the page back on failure. setMyCallBackNewsListener
 * has to be called before any item is tapped, a country is picked or reset is pressed.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CustomDialogLayoutBinding;
import com.solbetec.celebsocials.databinding.SearchLayoutBinding;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CountryDetail;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CountryResponse;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsCategory;
import com.solbetec.celebsocials.modelClasses.newsparsing.NewsResponse;
import com.solbetec.celebsocials.recyclerView.CountryAdaptor;
import com.solbetec.celebsocials.recyclerView.NewsCategoryAdopter;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the click listener for both the category grid adapter and the country list adapter in
 * the dialog.
 */
public class NewsCategoryFragment extends BaseFragment implements NewsCategoryAdopter.MyClickListener, CountryAdaptor.MyClickListener {
    private SearchLayoutBinding binding;
    /**
     * Display size in pixels, filled by screenSizeMethod and used only to size the country dialog.
     */
    int width, height;
    private CountryAdaptor countryAdaptor;
    private CustomDialogLayoutBinding customDialogLayoutBinding;
    private RequestQueue requestQueue;
    /**
     * Number of the next category page; the scroll listener increments it and a failed request
     * rolls it back by one.
     */
    private int page = 1;
    /**
     * Item count recorded when loading was last released; loading is released again only once the
     * item count grows past it.
     */
    private int startLimit = 0;
    /**
     * Starts true so no page is requested before the first one has arrived; it is set true after
     * each page request and set false when the item count grows or a request fails.
     */
    private boolean loading = true;
    private String postId = "";
    private NewsCategoryAdopter adaptor;
    /**
     * Holds the categories from the latest successful response, which replace the previous content
     * rather than adding to it.
     */
    private ArrayList arrayList = new ArrayList();
    private Dialog dialog;
    private OnCallBackNewsListener backNewsListener;
    /**
     * Empty until a country is picked and set back to empty by reset; it is sent along with each
     * category pick.
     */
    private String countryId = "";

    @Override
    public void OnItemClick(int position, NewsCategory newsCategory) {
        // Passes the category id with the current country id (empty if none was picked), then goes
        // back.
        backNewsListener.OnCallBackNews(newsCategory.getCat_id(), countryId);
        activity.onBackPressed();
    }

    public interface OnCallBackNewsListener {
        void OnCallBackNews(String categoryId, String countryId);
    }

    public void setMyCallBackNewsListener(OnCallBackNewsListener listener) {
        this.backNewsListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.search_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the arguments bundle once the view is gone, so a later view finds none of the
        // earlier values.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // Binding and adapter must exist before the request, because its callbacks write to both.
        initialize(view);
        // Uses the current value of the page field, which is 1 when the fragment is first created.
        methodApiRequest(page);
        return view;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void initialize(View view) {
        binding = DataBindingUtil.bind(view);

        // GridLayoutManager is a subclass of LinearLayoutManager, so the cast in
        // replyScrollListener holds.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerview.setLayoutManager(mLayoutManager);

        adaptor = new NewsCategoryAdopter(getLifecycleActivity());
        binding.recyclerview.setAdapter(adaptor);
        adaptor.setMyClickListener(this);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerview.addOnScrollListener(new replyScrollListener());

        binding.toolbar.txtTitle.setTextColor(Utility.getColor(activity, R.color.gray));
        binding.toolbar.txtTitle.setVisibility(View.VISIBLE);
        binding.toolbar.txtTitle.setText("News Filter");
        binding.toolbar.imgBackArrow.setOnClickListener(view1 -> activity.onBackPressed());
        Utility.hideKeyboard(getLifecycleActivity());
        // The text search box is hidden; the country row shown below takes its place as the
        // filter.
        binding.etSearch.setVisibility(View.GONE);
        binding.txtCountry.setOnClickListener(view1 -> dialogMethod("country"));
        // Reset clears the chosen country and reports an empty category and country.
        // setMyCallBackNewsListener must be called before this is tapped.
        binding.txtReset.setOnClickListener(view1 -> {
            binding.txtCountry.setText("");
            countryId = "";
            backNewsListener.OnCallBackNews("","");
        });
        binding.rlCountry.setVisibility(View.VISIBLE);
    }

    private void methodApiRequest(final int page) {
        binding.progress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://api.feedhub.example/adminsocial/index.php/News_Api/newsCategory",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.progress.progress.setVisibility(View.GONE);
                        NewsResponse noticeResponse = new NewsResponse();
                        // The parsed fields are read inside the try below, so a parse that leaves
                        // them unset is caught there.
                        noticeResponse.responseParseMethod(response);

                        try {
                            int success = noticeResponse.getStatus();
                            // A null message would throw at trim and be shown as a toast by the
                            // catch block.
                            String message = noticeResponse.getMsg().trim();
                            if (success == 1) {
                                // An empty list changes nothing and leaves loading true, so no
                                // further page is requested until the item count grows.
                                if (noticeResponse.getCategoryArrayList().size() > 0) {
                                    arrayList = noticeResponse.getCategoryArrayList();
                                    if (arrayList.size() > 0) {
                                        binding.txtLoading.setText(" ");
                                        // Page 1 replaces the adapter data; a later page is
                                        // appended to the adapter's own list, e.g. 20 shown plus
                                        // 10 arriving gives 30, or set directly if the adapter
                                        // holds nothing yet.
                                        if (page == 1) {
                                            adaptor.setData(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        } else if (adaptor.getData() != null && adaptor.getData().size() > 0) {
                                            adaptor.getData().addAll(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        } else {
                                            adaptor.setData(arrayList);
                                            adaptor.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(message)) {
                                    // With a non-success status the server message appears only
                                    // for the first page; for later pages the loading text is just
                                    // blanked.
                                    if (page == 1) {
                                        binding.txtLoading.setText(message);
                                    } else {
                                        binding.txtLoading.setText(" ");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            showToastMethod(e.toString());
                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.progress.progress.setVisibility(View.GONE);
                        // The failed page is asked for again at the next scroll.
                        NewsCategoryFragment.this.page = page - 1;
                        // Clearing loading lets the very next scroll state change request the page
                        // again.
                        loading = false;
                        showToastMethod(error.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends the method argument, which is final, not the field, which the scroll
                // listener may have moved on since.
                params.put("page", String.valueOf(page));
                return params;
            }

        };
        // Both requests in this fragment carry the simple class name as tag.
        stringRequest.setTag(getClass().getSimpleName());
        // Applies the override further down, which sets a long timeout and no retries.
        volleyDefaultTimeIncreaseMethod(stringRequest);
        // The request goes to the app's shared queue, which the field keeps.
        requestQueue = CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        requestQueue.add(stringRequest);

    }

    public class replyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Runs only when the scroll state changes, not on every scrolled pixel.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // getChildCount counts the item views currently laid out, which stands in for the
            // visible count.
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = manager.getItemCount();

            int jumpLimiter = 0;
            // Look-ahead is half the item count, capped at 20: 30 items give 15, 60 items give 20.
            if (totalItemCount / 2 >= 20) {
                jumpLimiter = 20;
            } else {
                jumpLimiter = totalItemCount / 2;
            }

            int firstItemPosition = manager.findFirstVisibleItemPosition();

            if (loading) {
                // Example: startLimit 0 and a first page of 20 items releases loading and records
                // 20 as the new startLimit.
                if (totalItemCount > startLimit) {
                    //NOW WE ARE OK FOR TRYING TO LOAD
                    loading = false;
                    startLimit = totalItemCount;
                }
            } else {
                // request the next page once the scroll position comes close to the end
                if (totalItemCount - visibleItemCount <= firstItemPosition + jumpLimiter) {
                    page++;
                    methodApiRequest(page);
                    // Set after the call so no second page is asked for until the item count grows
                    // again.
                    loading = true;

                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    private void sendRequestListFeed(String countryId) {
        // Empties the list, clears the adapter and resets paging, so page 1 is fetched again as if
        // fresh; startLimit 0 lets the first new page release loading.
        arrayList.removeAll(arrayList);
        adaptor.setData(null);
        adaptor.notifyDataSetChanged();
        page = 1;
        startLimit = 0;
        methodApiRequest(1);

    }

    public void screenSizeMethod() {
        // Point-based getSize is used from API level 13, with the older width and height getters
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            width = display.getWidth();  // deprecated
            height = display.getHeight();  // deprecated
        }
    }

    private void dialogMethod(String type) {
        // Runs first because the dialog's layout parameters are derived from width and height.
        screenSizeMethod();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is 100 px narrower and 200 px shorter than the display, e.g. 1080x1920 gives
        // 980x1720.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width - 100, height - 200);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        customDialogLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.custom_dialog_layout, null, false);
        dialog.setContentView(customDialogLayoutBinding.getRoot(), layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(linearLayoutManager);

        // Only the "country" type fills the dialog with a list; any other type shows the bare
        // layout.
        if (type.equalsIgnoreCase("country")) {
            customDialogLayoutBinding.etDialog.setVisibility(View.GONE);
            // Each text change clears the list and sends a new search, but only while a network
            // connection is reported.
            customDialogLayoutBinding.etDialog.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (CheckConnection.haveNetworkConnection(activity)) {
                        // Lowercased with the default locale before it is sent as the search term.
                        String str = s.toString().toLowerCase(Locale.getDefault());
                        sendCountryListFeed(str);
                    } else {
                        showToastMethod("No Internet Connection...!");
                    }
                }
            });
            customDialogLayoutBinding.txtTitle.setText("Select Country");
            // A new adapter is made on each opening, so no earlier search result carries over.
            countryAdaptor = new CountryAdaptor(this.activity);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
            customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(linearLayoutManager1);
            customDialogLayoutBinding.recyclerViewDialog.setAdapter(countryAdaptor);
            countryAdaptor.setMyClickListener(this);
            // The first load sends an empty search term.
            sendRequestCountryListFeed("");
        }
        dialog.show();
    }

    private void sendCountryListFeed(String text) {
        // The old list is cleared at once, so stale rows are not shown while the new search is
        // running.
        countryAdaptor.setData(null);
        countryAdaptor.notifyDataSetChanged();
        sendRequestCountryListFeed(text);
    }

    private void sendRequestCountryListFeed(final String search) {
        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://api.feedhub.example/adminsocial/index.php/News_Api/getCountryList",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                        CountryResponse model = new CountryResponse();
                        model.responseParseMethod(response);
                        try {
                            // Rows are replaced only for a non-empty response with status 1 and at
                            // least one country; otherwise the list keeps what it had, which is
                            // nothing after sendCountryListFeed.
                            if (response.length() != 0) {
                                if (model.getStatus() == 1) {
                                    ArrayList<CountryDetail> arrayList = model.getDetailsArrayList();
                                    if (arrayList.size() > 0) {
                                        countryAdaptor.setData(arrayList);
                                        countryAdaptor.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            showToastMethod("Something is wrong.");
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                        // Hands the error to the shared handler in the base class after hiding the
                        // dialog's progress bar.
                        volleyErrorHandle(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The country list always asks for page 1 and carries the search term.
                params.put("page", "1");
                params.put("search", search);
                return params;
            }

        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(stringRequest);
    }

    @Override
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // 180 000 ms timeout with zero retries, so a request that fails is not resent by Volley.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public void onItemCountryClick(int position, CountryDetail model) {
        // Picking a country closes the dialog, keeps the trimmed name and id and has the feed
        // reload for that country. A category picked next is sent with the country.
        dialog.dismiss();
        binding.txtCountry.setText(model.getCountryName().trim());
        countryId = model.getCountryId().trim();
        backNewsListener.OnCallBackNews("", countryId);
    }
}
