/*
 * Lets the user edit a saved location: country, state, city, street address, landmark and pin
 * code. The fields are filled from an Address passed to the constructor. Country, state and city
 * are chosen from searchable dialog lists that are fetched from the server page by page as the
 * user types. The chosen ids live in string fields, apart from the names the fields show; those
 * ids go into the list requests and the final update POST. On a successful update the returned
 * user record is stored, the new Address goes to the registered listener and the screen closes.
 * The ids survive recreation through the saved instance state.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CustomDialogLayoutBinding;
import com.solbetec.celebsocials.databinding.UpdateLocationLayoutBinding;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CityDetail;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CityResponse;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CountryDetail;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.CountryResponse;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.StateDetail;
import com.solbetec.celebsocials.modelClasses.countryStateCityparsing.StateResponse;
import com.solbetec.celebsocials.modelClasses.userloginparsing.Address;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.CityDialogAdopter;
import com.solbetec.celebsocials.recyclerView.CountryAdaptor;
import com.solbetec.celebsocials.recyclerView.StateDialogAdopter;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as click listener both for its own views and for the three picker adapters, so a tapped row
 * in any dialog comes back to one of the onItem…Click methods here.
 */
public class UpdateLocationFragment extends BaseFragment implements View.OnClickListener, CityDialogAdopter.MyClickListener, StateDialogAdopter.MyClickListener, CountryAdaptor.MyClickListener {
    /**
     * Reassigned from the shared CustomVolleyRequestQueue instance before each request is added.
     */
    private RequestQueue requestQueue;
    private UpdateLocationLayoutBinding binding;
    private Dialog dialog;
    private CustomDialogLayoutBinding customDialogLayoutBinding;
    /**
     * Screen size in pixels, refreshed by screenSizeMethod at the start of every dialogMethod call
     * and used only to size the picker dialog.
     */
    private int width, height;
    /**
     * A fresh adapter is built each time its kind of dialog opens; the text watchers and response
     * handlers use whichever one is current.
     */
    private CityDialogAdopter adapter;
    private StateDialogAdopter stateDialogAdopter;
    private CountryAdaptor countryAdaptor;
    /**
     * Ids sent to the server, kept apart from the visible names; each starts empty and is set from
     * the Address, a picker choice or restored state.
     */
    private String stateId = "", cityId = "", countryId = "", addressId = "";
    /**
     * Starts as the address given to the constructor and is replaced by the server's copy after a
     * successful update.
     */
    private Address address;
    /**
     * Must be set through setMyCallBackLocationListener before an update succeeds, because
     * responseImplement calls it directly.
     */
    private OnCallBackLocationListener backLocationListener;

    /**
     * Only stores the address; the fields are filled later, when onCreateView runs initialize.
     */
    public UpdateLocationFragment(Address address) {
        this.address = address;
    }

    /**
     * For the framework, which recreates the fragment without an address: the fields bring back
     * their texts themselves, and onCreate the ids of the names they show.
     */
    public UpdateLocationFragment() {
    }

    /**
     * Restores the four ids in the order country, state, city, address, the same order
     * onSaveInstanceState writes them in; with no bundle the ids keep their empty defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array is read without a null check, relying on onSaveInstanceState always putting it
        // under "ids".
        if (savedInstanceState != null) {
            String[] ids = savedInstanceState.getStringArray("ids");
            countryId = ids[0];
            stateId = ids[1];
            cityId = ids[2];
            addressId = ids[3];
        }
    }

    /**
     * The array order here must match the indexes onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("ids", new String[]{countryId, stateId, cityId, addressId});
    }

    /**
     * The listener receives the updated Address in responseImplement just before the screen is
     * popped.
     */
    public void setMyCallBackLocationListener(OnCallBackLocationListener listener) {
        backLocationListener = listener;
    }

    /**
     * The binding is assigned first because initialize and clickMethod both read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        View view = binding.getRoot();
        initialize(view);
        clickMethod(view);
        return view;
    }

    /**
     * All five views go to onClick, which tells them apart by view id.
     */
    private void clickMethod(View view) {
        binding.etCountry.setOnClickListener(this);
        binding.etState.setOnClickListener(this);
        binding.etCityName.setOnClickListener(this);
        binding.txtUpdateProfile.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
    }

    /**
     * Each id is copied only together with a non-empty name, so a field never shows a name without
     * its id being set. For example, a country id with an empty country name leaves countryId
     * empty and the country field blank. When the fragment is recreated, address is null and this
     * does nothing; onCreate has already restored the ids.
     */
    private void initialize(View view) {
        binding.toolbar.txtTitle.setText("Location");
        if (address != null) {
            if (!TextUtils.isEmpty(address.getAddressId())) {
                addressId = address.getAddressId();
            }
            if (!TextUtils.isEmpty(address.getCountry()) && !TextUtils.isEmpty(address.getCountryName())) {
                countryId = address.getCountry();
                String mCountryName = address.getCountryName();
                binding.etCountry.setText(Utility.fromHtml(mCountryName));
            }
            if (!TextUtils.isEmpty(address.getState()) && !TextUtils.isEmpty(address.getStateName())) {
                stateId = address.getState();
                String mStateName = address.getStateName();
                binding.etState.setText(Utility.fromHtml(mStateName));
            }
            if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getCityName())) {
                cityId = address.getCity();
                String mCityName = address.getCityName();

                binding.etCityName.setText(Utility.fromHtml(mCityName));
            }
            if (!TextUtils.isEmpty(address.getAddress())) {
                binding.etAddress.setText(Utility.fromHtml(address.getAddress()));
            }
            if (!TextUtils.isEmpty(address.getLandmark())) {
                binding.etLandMark.setText(Utility.fromHtml(address.getLandmark()));
            }
            if (!TextUtils.isEmpty(address.getPincode())) {
                binding.etPinCode.setText(Utility.fromHtml(address.getPincode()));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.update_location_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * The pickers must be used in order. The state dialog opens only when the country text is
     * non-empty, and the city dialog only when the state text is non-empty. Picking a new country
     * clears the state text, so tapping city then shows a toast until a state is chosen again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etCityName:
                if (!TextUtils.isEmpty(binding.etState.getText().toString().trim())) {
                    dialogMethod("city");
                } else {
                    showToastMethod("Please select State first.");
                }
                break;
            case R.id.etCountry:
                dialogMethod("country");
                break;
            case R.id.etState:
                if (!TextUtils.isEmpty(binding.etCountry.getText().toString().trim())) {
                    dialogMethod("state");
                } else {
                    showToastMethod("Please select Country first.");
                }
                break;
            case R.id.txtUpdateProfile:
                UpdateProfileMethod();
                break;
            // The back arrow takes the same route as the system back button.
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Parses the update response with Gson. Success needs status 1 and a non-null first data item.
     * In that case the address is replaced, the user record is saved to preferences, the listener
     * is notified and the screen is popped. Otherwise a non-empty msg is shown as a toast. Any
     * exception, including the NullPointerException that trim() throws on a null msg, ends in the
     * server-error dialog.
     */
    private void responseImplement(String response) {
        Gson gson = new Gson();
        try {
            UserLoginResponse loginResponse = gson.fromJson(response, UserLoginResponse.class);
            int status = loginResponse.getStatus();
            String message = loginResponse.getMsg().trim();
            if ((status == 1) && (!CollectionUtils.isEmpty(loginResponse.getData())) && (loginResponse.getData().get(0) != null)) {
                if (address == null) {
                    address = new Address();
                }
                address = loginResponse.getData().get(0).getAddress();
                Utility.SaveSharepreferenceMethod(
                        getLifecycleActivity(),
                        loginResponse.getData().get(0));
                // The listener is notified before onBackPressed, so it gets the new address while
                // this fragment is still attached.
                backLocationListener.OnCallBackLocation(address);
                activity.onBackPressed();
            } else if (!TextUtils.isEmpty(message)) {
                showToastMethod(message);
            }
        } catch (Exception exp) {
            showDialogMethod(getString(R.string.server_error));
        }
    }

    /**
     * The names are used only to check that something was picked. The request carries the held ids
     * for country, state and city plus the typed address, landmark and pin code. The local address
     * variable shadows the field, so the typed text is what gets sent.
     */
    private void UpdateProfileMethod() {
        String mCountryName = binding.etCountry.getText().toString().trim();
        String mStateName = binding.etState.getText().toString().trim();
        String mCityName = binding.etCityName.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        String landmark = binding.etLandMark.getText().toString().trim();
        String pinCode = binding.etPinCode.getText().toString().trim();
        if (validation(mCountryName, mStateName, mCityName, address, landmark, pinCode)) {
            sendDataOnEditApi(countryId, stateId, cityId, address, landmark, pinCode);
        }
    }

    /**
     * Shows a progress dialog whose last two arguments make it determinate and not cancelable; it
     * is dismissed in both the success and the error callback. The request builds its form body
     * only when Volley asks for it.
     */
    private void sendDataOnEditApi(final String country, final String state, final String city, final String address, final String landmark, final String pinCode) {
        final ProgressDialog progressDialog = ProgressDialog.show(activity, getString(R.string.loading), getString(R.string.please_wait), false, false);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/User_Api/updateUserLocation", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                responseImplement(response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                volleyErrorHandle(error);
            }
        }) {
            // Volley calls this when the request is sent. addressId and the stored user id are
            // therefore read at that moment, while the other values were captured when
            // sendDataOnEditApi was called.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("address_id", addressId);
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("country", country);
                params.put("state", state);
                params.put("city", city);
                params.put("address", address);
                params.put("landmark", landmark);
                params.put("pincode", pinCode);
                // If no device token is stored, a single space is sent in its place.
                if (!TextUtils.isEmpty(SharedPreferencesManager.getDeviceToken(activity))) {
                    params.put("deviceToken", SharedPreferencesManager.getDeviceToken(activity));
                } else {
                    params.put("deviceToken", " ");
                }
                return params;
            }
        };
        // Tagging every request with the class's simple name lets Volley cancel this screen's
        // requests together by that tag.
        volleyRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(volleyRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(volleyRequest);
    }

    /**
     * Only the country and state names are required; city, address, landmark and pin code may be
     * empty. The first failing check shows its toast and returns false, so a country "India" with
     * an empty state yields only "Please select your state.".
     */
    private boolean validation(String countryName, String stateName, String cityName, String address, String landmark, String pinCode) {
        if (TextUtils.isEmpty(countryName)) {
            showToastMethod("Please select your country.");
            return false;
        } else if (TextUtils.isEmpty(stateName)) {
            showToastMethod("Please select your state.");
            return false;
        }
        return true;
    }

    /**
     * From API level 13 (HONEYCOMB_MR2) upward, the size comes from Display.getSize into a Point;
     * older releases read the deprecated getters instead.
     */
    public void screenSizeMethod() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            width = display.getWidth();  // deprecated
            height = display.getWidth();  // deprecated
        }
    }

    /**
     * Builds a new untitled Dialog on every call. For the chosen type it wires a search watcher, a
     * title, a fresh adapter with this fragment as row-click listener, and an immediate request
     * for the full list with an empty search. A type other than the three shown still opens the
     * dialog, but with an empty list and no watcher.
     */
    private void dialogMethod(String type) {
        screenSizeMethod();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The dialog is 100 px narrower and 200 px shorter than the screen; for example, a 1080 x
        // 1920 display gives a 980 x 1720 dialog.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width - 100,
                height - 200);
        customDialogLayoutBinding = DataBindingUtil.inflate((LayoutInflater)
                        activity.getSystemService
                                (Context.LAYOUT_INFLATER_SERVICE),
                R.layout.custom_dialog_layout, null, false);

        dialog.setContentView(customDialogLayoutBinding.getRoot(), layoutParams);
        // Each type branch below replaces this layout manager with its own vertical one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(layoutManager);
        if (type.equalsIgnoreCase("city")) {
            // Every edit of the search box fires afterTextChanged, so each keystroke clears the
            // list and sends a new request. Without a connection only a toast is shown, and the
            // current list stays.
            customDialogLayoutBinding.etDialog.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (CheckConnection.haveNetworkConnection(activity)) {
                        // The search text is lowercased with the default locale before being sent.
                        String text = editable.toString().toLowerCase(Locale.getDefault());
                        sendCityListFeed(text);
                    } else {
                        showToastMethod("No Internet Connection...!");
                    }
                }
            });
            customDialogLayoutBinding.txtTitle.setText("Select City");
            adapter = new CityDialogAdopter(activity);
            RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(mLayoutManager1);
            customDialogLayoutBinding.recyclerViewDialog.setAdapter(adapter);
            adapter.setMyClickListener(this);
            // Loads the unfiltered city list as soon as the dialog opens.
            sendRequestCityListFeed("");
        } else if (type.equalsIgnoreCase("state")) {
            customDialogLayoutBinding.etDialog.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (CheckConnection.haveNetworkConnection(activity)) {
                        String text = editable.toString().toLowerCase(Locale.getDefault());
                        sendStateListFeed(text);
                    } else {
                        showToastMethod("No Internet Connection...!");
                    }
                }
            });
            customDialogLayoutBinding.txtTitle.setText("Select State");
            stateDialogAdopter = new StateDialogAdopter(activity);
            RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(mLayoutManager2);
            customDialogLayoutBinding.recyclerViewDialog.setAdapter(stateDialogAdopter);
            stateDialogAdopter.setMyClickListener(this);
            // Loads the unfiltered state list for the held countryId as soon as the dialog opens.
            sendRequestStateListFeed("");
        } else if (type.equalsIgnoreCase("country")) {

            customDialogLayoutBinding.etDialog.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (CheckConnection.haveNetworkConnection(activity)) {
                        String text = editable.toString().toLowerCase(Locale.getDefault());
                        sendCountryListFeed(text);
                    } else {
                        showToastMethod("No Internet Connection...!");
                    }
                }
            });
            customDialogLayoutBinding.txtTitle.setText("Select Country");
            countryAdaptor = new CountryAdaptor(activity);
            RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            customDialogLayoutBinding.recyclerViewDialog.setLayoutManager(mLayoutManager1);
            customDialogLayoutBinding.recyclerViewDialog.setAdapter(countryAdaptor);
            countryAdaptor.setMyClickListener(this);
            // Loads the unfiltered country list as soon as the dialog opens.
            sendRequestCountryListFeed("");
        }
        // Shown only after the adapter and the first request are in place.
        dialog.show();
    }


    /**
     * Empties the list before searching, so old rows do not linger while the new search is
     * pending; if the new search finds nothing, the list stays empty.
     */
    private void sendStateListFeed(String text) {
        stateDialogAdopter.setData(null);
        stateDialogAdopter.notifyDataSetChanged();
        sendRequestStateListFeed(text);
    }

    /**
     * Shows the dialog's spinner and posts the held countryId with the search text. On a reply it
     * hides the spinner, parses through StateResponse, and fills the adapter only when the reply
     * is non-empty, status is 1 and at least one state came back. An exception inside those checks
     * becomes a "Something is wrong." toast; a network error goes to volleyErrorHandle.
     */
    private void sendRequestStateListFeed(final String search) {
        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.VISIBLE);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/User_Api/stateList", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                StateResponse stateResponse = new StateResponse();
                stateResponse.responseParseMethod(response);
                try {
                    if (response.length() != 0) {
                        if (stateResponse.getStatus() == 1) {
                            ArrayList<StateDetail> detailsArrayList = stateResponse.getDetailsArrayList();
                            if (detailsArrayList.size() > 0) {
                                stateDialogAdopter.setData(detailsArrayList);
                                stateDialogAdopter.notifyDataSetChanged();
                            }
                        }
                    }
                }  catch (Exception exp) {
                    showToastMethod("Something is wrong.");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                volleyErrorHandle(error);
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The states are filtered by whichever country id is held now, from a picker
                // choice or from the initial address.
                params.put("countryId", countryId);
                params.put("search", search);
                return params;
            }
        };
        volleyRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(volleyRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(volleyRequest);
    }


    /**
     * Stores the trimmed id and name. The city text and id are then cleared, because a city picked
     * under the old state does not belong to the new one. Finally the dialog field, which holds
     * the open picker, is closed.
     */
    @Override
    public void onItemStateClick(int position, StateDetail stateDetail) {
        stateId = stateDetail.getStateId().trim();
        String mstateName = stateDetail.getStateName().trim();
        binding.etState.setText(mstateName);
        binding.etCityName.setText("");
        cityId = "";
        dialog.dismiss();
    }

    /**
     * Same clear-then-search steps as sendStateListFeed, for the city adapter.
     */
    private void sendCityListFeed(String text) {
        adapter.setData(null);
        adapter.notifyDataSetChanged();
        sendRequestCityListFeed(text);
    }

    /**
     * Only the city changes; the country and state stay as they are.
     */
    @Override
    public void onItemClick(int position, CityDetail cityDetail) {
        cityId = cityDetail.getCityId().trim();
        String mCityName = cityDetail.getCityName().trim();
        binding.etCityName.setText(mCityName);
        dialog.dismiss();
    }

    /**
     * Same flow as sendRequestStateListFeed, but with both the held countryId and stateId as
     * filters, so the city list depends on the current state choice.
     */
    private void sendRequestCityListFeed(final String search) {
        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.VISIBLE);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/User_Api/cityList", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                CityResponse cityResponse = new CityResponse();
                cityResponse.responseParseMethod(response);
                try {
                    if (response.length() != 0) {
                        if (cityResponse.getStatus() == 1) {
                            ArrayList<CityDetail> detailsArrayList = cityResponse.getDetailsArrayList();
                            if (detailsArrayList.size() > 0) {
                                adapter.setData(detailsArrayList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception exp) {
                    showToastMethod("Something is wrong.");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                volleyErrorHandle(error);
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("countryId", countryId);
                params.put("stateId", stateId);
                params.put("search", search);
                return params;
            }
        };
        volleyRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(volleyRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(volleyRequest);
    }


    /**
     * Clears the state and city texts because they belonged to the old country. Since onClick
     * checks those texts, the user must pick a state again before the city picker opens.
     */
    @Override
    public void onItemCountryClick(int position, CountryDetail countryDetail) {
        countryId = countryDetail.getCountryId().trim();
        String mCountryName = countryDetail.getCountryName().trim();
        binding.etCountry.setText(mCountryName);
        binding.etState.setText("");
        binding.etCityName.setText("");
        dialog.dismiss();
    }

    /**
     * Same flow as the state and city requests; the held countryId is posted as well, next to the
     * search text.
     */
    private void sendRequestCountryListFeed(final String search) {
        customDialogLayoutBinding.commonProgress.progress.setVisibility(View.VISIBLE);
        StringRequest volleyRequest = new StringRequest(Request.Method.POST, "https://api.app.example/admin/index.php/User_Api/countryList", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                CountryResponse countryResponse = new CountryResponse();
                countryResponse.responseParseMethod(response);
                try {
                    if (response.length() != 0) {
                        if (countryResponse.getStatus() == 1) {
                            ArrayList<CountryDetail> detailsArrayList = countryResponse.getDetailsArrayList();
                            if (detailsArrayList.size() > 0) {
                                countryAdaptor.setData(detailsArrayList);
                                countryAdaptor.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception exp) {
                    showToastMethod("Something is wrong.");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customDialogLayoutBinding.commonProgress.progress.setVisibility(View.GONE);
                volleyErrorHandle(error);
            }
        }) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("countryId", countryId);
                params.put("search", search);
                return params;
            }
        };
        volleyRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(volleyRequest);
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        requestQueue.add(volleyRequest);
    }


    /**
     * Clears the country list, then searches, as the state and city versions do.
     */
    private void sendCountryListFeed(String text) {
        countryAdaptor.setData(null);
        countryAdaptor.notifyDataSetChanged();
        sendRequestCountryListFeed(text);
    }

    /**
     * Implemented by the screen that opens this fragment, so it can receive the Address returned
     * after a successful update.
     */
    public interface OnCallBackLocationListener {
        void OnCallBackLocation(Address address);
    }
}
