/*
 * Singleton wrapper around the getEntityAnalyticsForAll endpoint. The call blocks the screen with
 * a non-cancelable progress dialog and POSTs the entity id, the target type and an optional date.
 * It reports back through EventApiResponseListener on the main thread, where Volley delivers
 * responses.
 */
package com.solbetec.celebsocials.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventApi {
    private static final EventApi VALID_API = new EventApi();

    public static EventApi getInstance() {
        return VALID_API;
    }

    /**
     * The listener fires only on status 1, with that status and the raw body, or on a network
     * error, with -1 and null. Any other status, or a body that won't parse, dismisses the dialog
     * without a callback, so the caller must not wait on one.
     */
    public void getEntityAnalyticsForAll(Context context, final String event_entity_id, final String event_on, final String createDate, EventApiResponseListener listener) {
        final ProgressDialog dialog = ProgressDialog.show(context, context.getString(R.string.loading),
                context.getString(R.string.please_wait), false, false);
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/Event_Api/getEntityAnalyticsForAll",
                response -> {


                    Log.e("SAVE_USERNAME_URL", "https://api.service.example/adminpanel/index.php/User_Api/saveUsername" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("status") == 1) {
                            listener.onEventApiSuccess(jsonObject.getInt("status"), response);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    dialog.dismiss();
                },
                error -> {

                    dialog.dismiss();
                    listener.onEventApiSuccess(-1, null);
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                params.put("event_entity_id", event_entity_id);
                // createDate is sent only when non-empty; null or "" leaves it out of the request.
                if (createDate != null && !TextUtils.isEmpty(createDate))
                    params.put("createDate", createDate);

                params.put("event_on", event_on);

                return params;
            }
        };

        strRequest.setTag(getClass().getSimpleName());
        Utility.volleyDefaultTimeIncreaseMethod(strRequest);
        RequestQueue MyRequestQueue = CustomVolleyRequestQueue.getInstance(context).getRequestQueue();
        MyRequestQueue.add(strRequest);
    }

    /**
     * Despite the method name, this also reports failure, as status -1 with null data.
     */
    public interface EventApiResponseListener {
        void onEventApiSuccess(int status, String data);
    }
}
