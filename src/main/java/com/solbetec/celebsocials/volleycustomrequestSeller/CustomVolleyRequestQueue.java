package com.solbetec.celebsocials.volleycustomrequestSeller;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue shared across the app, so requests tagged by one screen can be cancelled from
 * it later.
 */
public class CustomVolleyRequestQueue {

    private static CustomVolleyRequestQueue mInstance;
    private final Context context;
    private RequestQueue mRequestQueue;

    private CustomVolleyRequestQueue(Context context) {
        // The application context keeps the queue from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized CustomVolleyRequestQueue getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CustomVolleyRequestQueue(context);
        }
        return mInstance;
    }

    /**
     * Created and started on first use.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context);
        }
        return mRequestQueue;
    }
}
