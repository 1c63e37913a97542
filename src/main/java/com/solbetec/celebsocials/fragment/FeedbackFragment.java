/*
 * Lets the user send a titled suggestion. On submit, the title and text are checked to be
 * non-empty and posted with Volley together with the stored user id. A status of 1 in the JSON
 * answer shows a thank-you toast and leaves the screen. Any other status keeps the user on the
 * form.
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
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.FeedbackLayoutBinding;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

    private FeedbackLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // Both helpers read views through binding, so it must be assigned first. The root argument
        // is passed but not used by either helper.
        initialize(binding.getRoot());
        clickMethod(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void clickMethod(View root) {
        binding.txtSubmit.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);
    }

    private void initialize(View root) {
        binding.toolbar.txtTitle.setText("Suggestion");
    }

    @Override
    public void onClick(View v) {
        // Runs for every click, so the keyboard closes both on back and on submit.
        Utility.hideKeyboard(activity);
        switch (v.getId()) {
            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;
            case R.id.txtSubmit:
                String title = binding.etTitle.getText().toString().trim();
                String feed = binding.etFeed.getText().toString().trim();
                // The title is checked before the feedback text. Only the first empty field is
                // reported, and nothing is sent.
                if (TextUtils.isEmpty(title)) {
                    showToastMethod("You haven't entered title.");
                } else if (TextUtils.isEmpty(feed)) {
                    showToastMethod("You haven't entered feedback.");
                } else {
                    submitFeedBack(title, feed);
                }
                break;
        }
    }

    private void submitFeedBack(final String title, final String feed) {
        // The dialog cannot be cancelled by the user and is dismissed first in both the success
        // and the error callbacks.
        final ProgressDialog pDialog = ProgressDialog.show(activity, "Logging out...", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.backend.example/admin/index.php/User_Api/tbl_feedback", response -> {
            pDialog.dismiss();
            try {
                JSONObject jObject = new JSONObject(response);
                // A missing status counts as 0, which is a failure. A missing msg becomes null.
                int status = jObject.has("status") ? jObject.optInt("status") : 0;
                String msg = jObject.has("msg") ? jObject.optString("msg") : null;

                if (status == 1) {
                    showToastMethod("Your suggestion has been submitted successfully. Thank you for your suggestion.");
                    activity.onBackPressed();
                } else {
                    // The server's own message is not shown. A non-empty message only triggers a
                    // generic "Try again" toast, and an empty one shows nothing.
                    if (!TextUtils.isEmpty(msg)) {
                        showToastMethod("Try again");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                showToastMethod(getString(R.string.server_error));
            }
        }, error -> {
            pDialog.dismiss();
            volleyErrorHandle(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The user id comes from preferences. The title and feedback text go out as the
                // title and description form fields.
                params.put("userid", SharedPreferencesManager.getUserID(activity));
                params.put("title", title);
                params.put("description", feed);
                return params;
            }
        };
        stringRequest.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(stringRequest);
        CustomVolleyRequestQueue.getInstance(activity).getRequestQueue().add(stringRequest);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.feedback_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }
}
