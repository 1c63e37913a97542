/*
 * Background service for post actions: like, delete and report. onHandleIntent reads the extras
 * into fields and then runs HitApi inline, and HitApi picks one endpoint from the EntityActionType
 * ordinal. Each endpoint method copies the fields into final locals before building its Volley
 * POST, so the body holds the values of the intent being handled. Responses and errors are
 * ignored.
 */
package com.solbetec.celebsocials.api;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;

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

public class PostActionApiService extends IntentService {

    /**
     * Fields persist across intents on the same instance. Only extras present in the current
     * intent overwrite them, so an absent key reuses the previous value.
     */
    private String UserId = "";
    private String PostId = "";
    private String Action = "";
    private String PostUserId = "";
    private String reportText = "";
    private EntityActionType entityActionType = null;
    private EntityType entityType = null;
    private RequestQueue requestQueue;


    public PostActionApiService() {
        super("PostActionApiService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.hasExtra("EntityActionType")) {
            // An index into EntityActionType.values(), so the sender must use the same enum order;
            // an out-of-range index throws.
            entityActionType = EntityActionType.values()[intent.getIntExtra("EntityActionType", 0)];
        }
        if (intent.hasExtra("userid")) {
            UserId = intent.getStringExtra("userid");
        }
        if (intent.hasExtra("action")) {
            Action = intent.getStringExtra("action");
        }
        if (intent.hasExtra("post_id")) {
            PostId = intent.getStringExtra("post_id");
        }
        if (intent.hasExtra("post_user_id")) {
            PostUserId = intent.getStringExtra("post_user_id");
        }
        if (intent.hasExtra("reportText")) {
            reportText = intent.getStringExtra("reportText");

        }
        if (intent.hasExtra("entityType")) {
            entityType = EntityType.values()[intent.getIntExtra("entityType", 0)];

        }
        // Runs on this service's thread, so each request takes its values before the next intent sets the fields.
        (new PostActionApiService.HitApi()).executeOnExecutor(Runnable::run);
    }

    /**
     * Only LIKE, DELETE and REPORT send anything. Any other action, or no action decoded yet, does
     * nothing.
     */
    public class HitApi extends AsyncTask<String, String, Integer> {


        @Override
        protected Integer doInBackground(String... strings) {

            if (entityActionType != null) {
                switch (entityActionType) {
                    case LIKE:
                        methodLikePostApi();
                        break;
                    case DELETE:
                        methodPostDelete();
                        break;
                    case REPORT:
                        methodReportPost();
                        break;
                    default:
                        break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer s) {
            super.onPostExecute(s);

        }
    }

    /**
     * Posts the report with the reason text and the post owner. entityType is sent by its enum
     * name.
     */
    private void methodReportPost() {
        // Snapshot of the fields. getParams runs later on Volley's thread, after the next intent
        // may have overwritten them.
        final String UserId = this.UserId, PostId = this.PostId, reportText = this.reportText, PostUserId = this.PostUserId;
        final EntityType entityType = this.entityType;

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/Post_Api/postReport", response -> {


        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", UserId);
                params.put("pID", PostId);
                params.put("itemValue", reportText);
                params.put("post_user", PostUserId);
                params.put("entityType", entityType.name());

                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(getApplicationContext()).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Sends only the acting user id and the post id.
     */
    private void methodPostDelete() {
        final String UserId = this.UserId, PostId = this.PostId;

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/Post_Api/postDelete", response -> {


        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", UserId);
                params.put("post_id", PostId);

                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(getApplicationContext()).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Sends the post owner, the acting user, the post id and the action string exactly as received
     * in the intent.
     */
    private void methodLikePostApi() {
        final String PostUserId = this.PostUserId, UserId = this.UserId, PostId = this.PostId, Action = this.Action;
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/Post_Api/likeDislikePost", response -> {


        }, error -> {


        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("post_user_id", PostUserId);
                params.put("userid", UserId);
                params.put("post_id", PostId);
                params.put("action", Action);

                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        requestQueue = CustomVolleyRequestQueue.getInstance(getApplicationContext()).getRequestQueue();
        requestQueue.add(request);

    }


    /**
     * A 180 s timeout with zero retries, so each action is posted once.
     */
    private void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        int MY_SOCKET_TIMEOUT_MS = 180000;
        RetryPolicy policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }
}
