/*
 * Background service that forwards one entity event per intent to the entityEvent endpoint.
 * onHandleIntent decodes the extras into fields, reading the action and target type as enum
 * ordinals. It then hands the values as arguments to an AsyncTask, whose background step queues a
 * Volley POST. The response is only logged and errors are dropped, so callers never get a result.
 */
package com.solbetec.celebsocials.api;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.Map;

public class EntityActionApiService extends IntentService {

    /**
     * These fields live as long as the service instance. An intent without a given extra keeps the
     * previous intent's value.
     */
    private String event_user_id = "", event_entity_id = "";
    private EntityActionType event_action = null;
    private EntityType event_on = null;


    public EntityActionApiService() {
        super("EntityActionApiService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // The extra is an index into EntityActionType.values(), so the sender must use the same
        // enum order; an index outside that range throws.
        if (intent.hasExtra("event_action"))
            event_action = EntityActionType.values()[intent.getIntExtra("event_action", 0)];

        if (intent.hasExtra("event_user_id"))
            event_user_id = intent.getStringExtra("event_user_id");

        if (intent.hasExtra("event_entity_id"))
            event_entity_id = intent.getStringExtra("event_entity_id");

        if (intent.hasExtra("event_on"))
            event_on = EntityType.values()[intent.getIntExtra("event_on", 0)];

        // This intent's values go with its task: the fields change with the next intent, before
        // Volley's thread reads the request's parameters.
        (new HitApi()).execute(event_user_id, event_entity_id, event_on.name(), event_action.name());
    }

    /**
     * Started with execute, so it runs on AsyncTask's serial executor. doInBackground only queues
     * the request and returns null, so onPostExecute always receives null.
     */
    public class HitApi extends AsyncTask<String, String, Integer> {


        @Override
        protected Integer doInBackground(String... strings) {

            methodAction(strings);
            return null;
        }

        @Override
        protected void onPostExecute(Integer s) {
            super.onPostExecute(s);

        }
    }

    /**
     * The argument order is fixed by onHandleIntent: user id, entity id, target type name, action
     * name.
     */
    private void methodAction(String... event) {

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/Post_Api/entityEvent", response -> {
            Log.e("ENTITY ",response);
        }, error -> {

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("event_user_id", event[0]);
                params.put("event_entity_id", event[1]);
                params.put("event_on", event[2]);
                params.put("event_action", event[3]);
                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getApplicationContext()).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * A 180 s timeout with no retries, so each event is posted at most once.
     */
    private void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        int MY_SOCKET_TIMEOUT_MS = 180000;
        RetryPolicy policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }
}
