/*
 * Background service that sends a user's follow action on a celebrity to the likeDislike endpoint.
 * Each intent's userid, action and celebid extras are copied into fields. An AsyncTask then queues
 * a Volley POST whose body is built from those fields. The response and any error are ignored.
 */
package com.solbetec.celebsocials.api;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

public class FollowUserApiService extends IntentService {

    private String UserId = "";
    private String CelebId = "";
    private String Action = "";
    private RequestQueue requestQueue;


    public FollowUserApiService() {
        super("FollowUserApiService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent with no extras is dropped. A bundle missing one of these keys yields null for
        // that field.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            UserId = bundle.getString("userid");
            Action = bundle.getString("action");
            CelebId = bundle.getString("celebid");

            (new HitApi()).execute();
        }
    }

    /**
     * doInBackground only queues the request, so the task ends before the network call does.
     */
    public class HitApi extends AsyncTask<String, String, Integer> {


        @Override
        protected Integer doInBackground(String... strings) {

            methodApi();

            return null;
        }

        @Override
        protected void onPostExecute(Integer s) {
            super.onPostExecute(s);

        }
    }


    /**
     * getParams reads the fields when Volley builds the body on its own thread, not at the moment
     * the request is queued.
     */
    private void methodApi() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/likeDislike", response -> {


        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", UserId);
                params.put("action", Action);
                params.put("celebid", CelebId);
                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(getApplicationContext()).getRequestQueue();
        requestQueue.add(request);

    }

    /**
     * A 180 s timeout with zero retries, so a follow is posted once.
     */
    private void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        int MY_SOCKET_TIMEOUT_MS = 180000;
        RetryPolicy policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }
}
