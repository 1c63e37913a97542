/*
 * Edits the user's about text (decription) and keywords. Both values arrive through the
 * constructor, which stores them in the arguments bundle; onCreate reads them back and initialize
 * shows them in two text fields. Submit sends the trimmed texts by POST with the user id and
 * device token. On success the returned user record is saved to preferences, passed to the
 * registered OnCallBackBioListener, and the screen is closed with a back press.
 * setMyCallBackBioListener must be called before a successful response arrives.
 */
package com.solbetec.celebsocials.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.UpdateAboutLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

public class UpdateAboutFragment extends BaseFragment implements View.OnClickListener {
    private UpdateAboutLayoutBinding binding;
    /**
     * Hold the incoming values, and are set again from the arguments in onCreate.
     */
    private String keywords,decription;
    private OnCallBackBioListener backBioListener;

    public void setMyCallBackBioListener(OnCallBackBioListener backBioListener) {
        this.backBioListener = backBioListener;
    }

    public interface OnCallBackBioListener {
        void OnCallBackBio(String decription,String keywords);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.update_about_layout;
    }

    /**
     * The values also go into the arguments bundle, because the framework recreates fragments
     * through the no-argument constructor and only the arguments survive that.
     */
    public UpdateAboutFragment(String keywords, String decription) {
        this.keywords = keywords;
        this.decription = decription;
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        bundle.putString("decription", decription);
        setArguments(bundle);
    }

    public UpdateAboutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keywords = getArguments().getString("keywords");
            decription = getArguments().getString("decription");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        clickMethod(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void clickMethod(View view) {
        binding.txtSubmit.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
    }


    private void initialize(View view) {
        binding.toolbar.txtTitle.setText("About");

        // The stored description holds Java escape sequences. unescapeJava turns them back into
        // real line breaks, which are then changed to <br> so fromHtml keeps them. Example: the
        // stored text Hi\nthere becomes Hi, a line break, there, and then Hi<br>there.
        if (!TextUtils.isEmpty(decription)) {
            String title = StringEscapeUtils.unescapeJava(decription);
            String html = title.replaceAll("(\r\n|\n)", "<br>");
            binding.etTitle.setText(Utility.fromHtml(html));
        }

        if (!TextUtils.isEmpty(keywords)) {
            // Keywords are passed through fromHtml without unescaping.
            binding.etFeed.setText(Utility.fromHtml(keywords));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;

            case R.id.txtSubmit:
                // The about text must be non-blank after trimming. Keywords may be empty.
                if(!TextUtils.isEmpty(binding.etTitle.getText().toString().trim())){
                    methodHitApi(binding.etTitle.getText().toString().trim(),binding.etFeed.getText().toString().trim());
                }else{
                    showToastMethod("Please enter your Bio.");
                }
                break;
        }
    }

    private void methodHitApi(String about, String keyword) {
        // Non-cancelable, so the user cannot leave or tap again until the success or error
        // callback dismisses it.
        ProgressDialog progressDialog = ProgressDialog.show(activity, "Loading...", "Please wait...", false, false);

        StringRequest updateRequest=new StringRequest(Request.Method.POST, "https://api.service.example/adminsocial/index.php/User_Api/updateUserAbout",response -> {
            progressDialog.dismiss();

            responseImplement(response);
        },volleyError -> {
            progressDialog.dismiss();
            volleyErrorHandle(volleyError);
        }){
            @Override
            protected Map<String, String> getParams() {
                String commentDesc = about;
                // escapeJava reverses the unescape done in initialize, so a line break is sent as
                // the two characters backslash and n.
                commentDesc = StringEscapeUtils.escapeJava(commentDesc);
                Map<String, String> param = new HashMap<>();
                param.put("userid", SharedPreferencesManager.getUserID(activity));
                param.put("decription", commentDesc);
                param.put("keywords", keyword);
                // A single space is sent when no device token is stored, so the field is never
                // empty.
                if(!TextUtils.isEmpty(SharedPreferencesManager.getDeviceToken(activity))){
                    param.put("deviceToken", SharedPreferencesManager.getDeviceToken(activity));
                }else{
                    param.put("deviceToken", " ");
                }
                return param;
            }
        };
        updateRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(updateRequest);
        CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().add(updateRequest);
    }

    private void responseImplement(String response) {
        try{
            UserLoginResponse parser = new Gson().fromJson(response,UserLoginResponse.class);
            int status = parser.getStatus();
            String msg = parser.getMsg().trim();

            // Success needs status 1, a non-empty data list and a non-null first record. Otherwise
            // only a non-empty server message is shown.
            if (status == 1 && !CollectionUtils.isEmpty(parser.getData()) && parser.getData().get(0) != null) {
                //Save the updated user details in preferences
                Utility.SaveSharepreferenceMethod(getLifecycleActivity(), parser.getData().get(0));

                // Needs setMyCallBackBioListener to have been called. Any exception here or in
                // parsing falls into the catch below.
                backBioListener.OnCallBackBio(parser.getData().get(0).getDecription(),parser.getData().get(0).getKeywords());

                // The screen closes only after the preferences and the listener have been updated.
                getLifecycleActivity().onBackPressed();

            } else {
                if (!TextUtils.isEmpty(msg)) {
                    showToastMethod(msg);
                }
            }
        }catch (Exception e) {
            // Any parse failure or exception while handling the response shows the generic
            // server-error dialog.
            showDialogMethod(getString(R.string.server_error));
        }
    }

}
