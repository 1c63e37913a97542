/*
 * Singleton grouping the user-related calls. Each method shows a progress dialog, POSTs form
 * fields with Volley and reports through UserApiResponseListener, dismissing the dialog on both
 * success and error. The status convention differs per method. Some parse the JSON and pass on a
 * status or data value; others pass 1 with the raw body for any response. Network errors pass -1
 * or 0 with null data. Logout also clears the stored user session.
 */
package com.solbetec.celebsocials.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApi {
    private static final UserApi VALID_API = new UserApi();

    public static UserApi getInstance() {
        return VALID_API;
    }

    /**
     * On status 1 with a data field, the listener gets the integer data, not the status, along
     * with the body; for example, {"status":1,"data":0} reports 0. Any other reply gives -1 with
     * the body, and JSON that won't parse gives -1 with null.
     */
    public void checkUsernameExist(Context context, String username, String type, UserApiResponseListener onLoginCallback) {
        final ProgressDialog dialog = ProgressDialog.show(context, "Loading...",
                "Please wait...", false, false);
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/checkUsernameExist",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("status") == 1 && jsonObject.has("data")) {
                            onLoginCallback.onUserApiResponse(jsonObject.getInt("data"), response);
                        } else {
                            onLoginCallback.onUserApiResponse(-1, response);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onLoginCallback.onUserApiResponse(-1, null);
                    }

                    dialog.dismiss();
                },
                error -> {

                    dialog.dismiss();
                    onLoginCallback.onUserApiResponse(-1, null);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                // Null arguments are left out of the body rather than sent.
                if (username != null)
                    params.put("username", username);

                if (type != null)
                    params.put("type", type);

                return params;
            }
        };

        Utility.volleyDefaultTimeIncreaseMethod(strRequest);
        RequestQueue MyRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
        MyRequestQueue.add(strRequest);
    }
    /**
     * Passes the server's status through unchanged; a body without an integer status gives -1 and
     * null. No retry policy is set here, so the request keeps Volley's default.
     */
    public void saveUsername(Context context, final String username, final String userid, UserApiResponseListener onLoginCallback) {
        final ProgressDialog dialog = ProgressDialog.show(context, "Loading...",
                "Please wait...", false, false);
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/saveUsername",
                response -> {


                    Log.e("SAVE_USERNAME_URL", "https://api.service.example/adminpanel/index.php/User_Api/saveUsername" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        onLoginCallback.onUserApiResponse(jsonObject.getInt("status"), response);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onLoginCallback.onUserApiResponse(-1, null);
                    }

                    dialog.dismiss();
                },
                error -> {

                    dialog.dismiss();
                    onLoginCallback.onUserApiResponse(-1, null);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                if (username != null)
                    params.put("username", username);

                if (userid != null)
                    params.put("userid", userid);

                return params;
            }
        };

        RequestQueue MyRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
        MyRequestQueue.add(strRequest);
    }

    /**
     * Clears the stored session values whenever the reply parses as JSON, whatever its status, and
     * then reports 1. A reply that won't parse, or a network error, reports 0 and leaves
     * preferences untouched.
     */
    public void sendDataOnLogOutApi(final Context activity, UserApiResponseListener onLoginCallback) {
        final ProgressDialog dialog = ProgressDialog.show(activity, "Logging out...",
                "Please wait...", false, false);
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/logout",
                response -> {
                    // Dismissed before parsing, so both outcomes below close the dialog.
                    dialog.dismiss();
                    try {

                        // Parsed only to confirm the reply is JSON; its contents are never read.
                        JSONObject jsonObject = new JSONObject(response);
                        SharedPreferencesManager.setUserID(activity, null);
                        SharedPreferencesManager.setCustomerId(activity, null);
                        SharedPreferencesManager.setUsername(activity, null);
                        SharedPreferencesManager.setPassword(activity, null);
                        SharedPreferencesManager.setMobile(activity, null);
                        SharedPreferencesManager.setEmail(activity, null);
                        SharedPreferencesManager.setProfileImage(activity, null);
                        SharedPreferencesManager.setDeviceToken(activity, null);
                        SharedPreferencesManager.setCustomerId(activity, null);
                        SharedPreferencesManager.setGender(activity, null);
                        onLoginCallback.onUserApiResponse(1, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onLoginCallback.onUserApiResponse(0, null);
                    }

                },
                error -> {
                    dialog.dismiss();
                    onLoginCallback.onUserApiResponse(0, null);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                // Read from preferences when Volley builds the body, which happens before the
                // success handler clears it.
                params.put("uid", SharedPreferencesManager.getUserID(activity));
                return params;
            }
        };
        strRequest.setTag(getClass().getSimpleName());
        Utility.volleyDefaultTimeIncreaseMethod(strRequest);
        RequestQueue MyRequestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        MyRequestQueue.add(strRequest);
    }

    /**
     * Reports 1 with the raw body for any reply, without checking its status, so the caller must
     * parse and validate it. Errors are passed to Utility.parseVolleyError and reported as -1.
     */
    public void userProfile(final Context activity, final String userid, final String celebid, UserApiResponseListener onLoginCallback) {
        final ProgressDialog dialog = ProgressDialog.show(activity, activity.getString(R.string.loading),
                activity.getString(R.string.please_wait), false, false);
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/celebProfile",
                response -> {
                    dialog.dismiss();
                    onLoginCallback.onUserApiResponse(1, response);
                },
                error -> {
                    dialog.dismiss();
                    Utility.parseVolleyError(activity, "https://api.service.example/adminpanel/index.php/User_Api/celebProfile", error);
                    onLoginCallback.onUserApiResponse(-1, null);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("userid", userid);
                params.put("celebid", celebid);

                return params;
            }
        };
        strRequest.setTag(getClass().getSimpleName());
        Utility.volleyDefaultTimeIncreaseMethod(strRequest);
        RequestQueue MyRequestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        MyRequestQueue.add(strRequest);
    }

    /**
     * Same contract as userProfile: 1 with the raw body for any reply, -1 and null on error.
     */
    public void celebSocialAndCustomLinks(final Context activity, final String celebid, UserApiResponseListener onLoginCallback) {
        final ProgressDialog dialog = ProgressDialog.show(activity, activity.getString(R.string.loading),
                activity.getString(R.string.please_wait), false, false);
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/celebSocialAndCustomLinks",
                response -> {
                    dialog.dismiss();
                    onLoginCallback.onUserApiResponse(1, response);
                },
                error -> {
                    dialog.dismiss();
                    Utility.parseVolleyError(activity, "https://api.service.example/adminpanel/index.php/User_Api/celebProfile", error);
                    onLoginCallback.onUserApiResponse(-1, null);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("celebid", celebid);
                return params;
            }
        };
        strRequest.setTag(getClass().getSimpleName());
        Utility.volleyDefaultTimeIncreaseMethod(strRequest);
        RequestQueue MyRequestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();
        MyRequestQueue.add(strRequest);
    }

    /**
     * The meaning of status depends on the method that calls back; data is the raw response body
     * or null.
     */
    public interface UserApiResponseListener {
        void onUserApiResponse(int status, String data);
    }
}
