/*
 * Lets the signed-in user edit their profile. The fields are first filled from
 * SharedPreferencesManager. The save button validates them and posts them with Volley to the
 * update endpoint. On success, the first user record in the answer refreshes the fields and is
 * saved back to preferences. That record is then passed to the OnCallBackPersonalDetailListener
 * the host registered, and the fragment leaves through back navigation. The host must set that
 * listener before a save can succeed, because the success path calls it directly. Gender is picked
 * from a popup menu instead of being typed.
 */
package com.solbetec.celebsocials.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.EditUserProfileLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

public class EditUserProfileFragment extends BaseFragment implements View.OnClickListener {

    private EditUserProfileLayoutBinding binding;
    /**
     * Set by the host through setMyCallBackAboutListener and called only after a successful save,
     * with the values the server returned.
     */
    private OnCallBackPersonalDetailListener backPersonalDetailListener;

    @Override
    protected int getFragmentLayout() {
        return R.layout.edit_user_profile_layout;
    }

    public interface OnCallBackPersonalDetailListener {
        void OnCallBackPersonalDetail(String name, String username, String mobile, String email, String gender);
    }

    public void setMyCallBackAboutListener(OnCallBackPersonalDetailListener listener) {
        backPersonalDetailListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initialize and clickMethod run, because both reach every
        // view through it.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize();
        clickMethod();
        return binding.getRoot();
    }

    private void clickMethod() {
        binding.txtBtnSave.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
        binding.etGender.setOnClickListener(this);
    }

    /**
     * Prefills each field from preferences only when a value is stored. Empty preferences leave
     * the layout's own text in place.
     */
    private void initialize() {
        binding.toolbar.txtTitle.setText("Edit Profile");
        // Not focusable but still clickable. A tap therefore reaches onClick and opens the gender
        // popup instead of the keyboard.
        binding.etGender.setFocusable(false);
        binding.etGender.setClickable(true);

        if (!TextUtils.isEmpty(SharedPreferencesManager.getUsername(activity))) {
            binding.etName.setText(Utility.fromHtml(SharedPreferencesManager.getUsername(activity)));
        }

        // The username field shows the stored customer id and is locked when one exists. Mobile
        // and email are locked the same way, while name and gender stay editable.
        if (!TextUtils.isEmpty(SharedPreferencesManager.getCustomerId(activity))) {
            binding.etUserName.setText(Utility.fromHtml(SharedPreferencesManager.getCustomerId(activity)));
            binding.etUserName.setEnabled(false);
        }

        if (!TextUtils.isEmpty(SharedPreferencesManager.getMobile(activity))) {
            binding.etMobile.setText(Utility.fromHtml(SharedPreferencesManager.getMobile(activity)));
            binding.etMobile.setEnabled(false);
        }
        if (!TextUtils.isEmpty(SharedPreferencesManager.getEmail(activity))) {
            binding.etEmail.setText(Utility.fromHtml(SharedPreferencesManager.getEmail(activity)));
            binding.etEmail.setEnabled(false);
        }
        if (!TextUtils.isEmpty(SharedPreferencesManager.getGender(activity))) {
            binding.etGender.setText(Utility.fromHtml(SharedPreferencesManager.getGender(activity)));
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Views not listed here fall through without effect. Only the three views wired in
        // clickMethod reach this method.
        switch (v.getId()) {
            case R.id.txtBtnSave:
                UpdateProfileMethod();
                break;
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
            case R.id.etGender:
                methodGender();
                break;
        }
    }

    /**
     * Builds a fresh popup anchored to the gender field on every tap. The chosen item's title is
     * copied into the field as the gender text.
     */
    private void methodGender() {

        PopupMenu popup = new PopupMenu(activity, binding.etGender);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.genderpopupmenu, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            binding.etGender.setText(menuItem.getTitle());
            return true;
        });
        popup.show();
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    /**
     * Parses the answer with Gson into UserLoginResponse. Any exception here, including a parse
     * failure or a missing message, ends in the server error dialog instead of a toast.
     */
    private void responseImplement(String response) {
        Gson gson = new Gson();
        try {
            UserLoginResponse model = gson.fromJson(response, UserLoginResponse.class);
            int status = model.getStatus();
            // trim throws when the message is absent. That throw lands in the catch below, so an
            // answer without a message is treated as a server error even if its status is 1.
            String Msg = model.getMsg().trim();
            Log.e("response ", response);
            if (status == 1) {

                // Only the first record is used. A success with an empty list changes nothing, and
                // the fragment stays open.
                if (model.getData().size() > 0) {
                    String email = model.getData().get(0).getEmail();
                    String mobile = model.getData().get(0).getMobile();
                    String name = model.getData().get(0).getName();
                    String username = model.getData().get(0).getUsername();
                    String gender = model.getData().get(0).getGender();

                    // An empty value or the literal text "null" leaves the current field text
                    // untouched, so the prefilled value stays visible.
                    if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("null")) {
                        binding.etName.setText(Utility.fromHtml(name));
                    }
                    if (!TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase("null")) {
                        binding.etMobile.setText(Utility.fromHtml(mobile));
                    }
                    if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null")) {
                        binding.etEmail.setText(Utility.fromHtml(email));
                    }

                    // Preferences are saved before the listener and back navigation run. The next
                    // screen that reads preferences therefore sees the new values.
                    Utility.SaveSharepreferenceMethod(getLifecycleActivity(), model.getData().get(0));
                    backPersonalDetailListener.OnCallBackPersonalDetail(name, username, mobile, email, gender);
                    getLifecycleActivity().onBackPressed();
                }


            } else if (!TextUtils.isEmpty(Msg)) {
                // A failed status shows the server's message only when it is non-empty. Otherwise
                // the user gets no feedback.
                showToastMethod(Msg);
            }
        } catch (Exception e) {
            showDialogMethod(getString(R.string.server_error));
        }

    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Reads all five fields trimmed. A request is sent only when validation passes, and validation
     * shows its own toast otherwise.
     */
    private void UpdateProfileMethod() {
        String name = binding.etName.getText().toString().trim();
        String userName = binding.etUserName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String gender = binding.etGender.getText().toString().trim();
        if (validation(name, userName, mobile, email, gender)) {
            sendDataOnEditApi(name, userName, mobile, email, gender);
        }
    }

    private void sendDataOnEditApi(final String name, final String username, final String mobile, final String email, final String gender) {
        // The dialog cannot be cancelled by the user. Both the success and the error callbacks
        // dismiss it before doing anything else.
        final ProgressDialog pDialog = ProgressDialog.show(activity, "Loading...", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.backend.example/admin/index.php/User_Api/updateUserDetais", response -> {
            pDialog.dismiss();
            responseImplement(response);
        }, error -> {
            pDialog.dismiss();
            volleyErrorHandle(error);
        }) {


            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                // Sent as form fields of the POST. The user id comes from preferences, not from
                // any field on screen.
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("name", name);
                params.put("username", username);
                params.put("mobile", mobile);
                params.put("email", email);
                params.put("gender", gender);
                // Without a stored device token, a single space is sent in place of an empty
                // value.
                if (!TextUtils.isEmpty(SharedPreferencesManager.getDeviceToken(activity))) {
                    params.put("deviceToken", SharedPreferencesManager.getDeviceToken(activity));
                } else {
                    params.put("deviceToken", " ");
                }
                return params;
            }
        };

        // Tagging with the class name lets queued requests of this screen be cancelled together by
        // tag.
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().add(stringRequest);
    }


    /**
     * Checks run in a fixed order, and only the first failure is reported. For example, an empty
     * name and a bad email show only the name message. Gender is passed through without a check.
     */
    private boolean validation(String name, String username, String mobile, String email, String gender) {
        if (TextUtils.isEmpty(name)) {
            showToastMethod("Please enter your name.");
            return false;
        } else if (TextUtils.isEmpty(username)) {
            showToastMethod("Please enter your username.");
            return false;
        } else if (TextUtils.isEmpty(mobile)) {
            showToastMethod("Invalid mobile number");
            return false;
        } else if (mobile.length() < 10) {
            showToastMethod("Invalid mobile number.");
            return false;
        } else if (TextUtils.isEmpty(email)) {
            showToastMethod("Please enter your Email");
            return false;
        } else if (!Utility.isEmailValid(email)) {
            showToastMethod("Invalid Email");
            return false;
        }
        return true;
    }
}
