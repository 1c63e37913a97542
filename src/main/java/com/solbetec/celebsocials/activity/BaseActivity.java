/*
 * Gives the app's activities a layout-id hook and a shared handler for Volley failures. The
 * handler sorts an error by whether a response came back. With none, a timeout or lost connection
 * becomes a short toast. With one, the JSON body and status code build a message that is only
 * logged. It returns nothing and changes no state, so a caller that must retry or navigate has to
 * do that itself.
 */
package com.solbetec.celebsocials.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for the app's activities. Subclasses call DataBindingUtil.setContentView with
 * getLayoutResourceId() themselves, so this class never sets a content view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Each subclass names the layout it inflates; nothing in this class calls it.
     */
    protected abstract int getLayoutResourceId();

    /**
     * Same classification as BaseFragment.volleyErrorHandle. A timeout or no-connection error
     * without a response shows a short toast; anything else is only logged.
     */
    public void volleyErrorHandle(VolleyError error) {
        String generateError = "Unknown error";
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse == null) {
            // The exact class is compared, so a subclass of TimeoutError or NoConnectionError
            // matches neither branch and only the default text is logged.
            if (error.getClass().equals(TimeoutError.class)) {
                generateError = "Slow internet connection";
                Toast.makeText(getApplicationContext(), generateError, Toast.LENGTH_SHORT).show();
            } else if (error.getClass().equals(NoConnectionError.class)) {
                generateError = "Check your internet connection";
                Toast.makeText(getApplicationContext(), generateError, Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // The body must be JSON with "status" and "message"; otherwise the text stays
                // "Unknown error".
                JSONObject jsonObject = new JSONObject(new String(networkResponse.data));
                // Both keys are read before the status code is checked, so a body missing either
                // one skips the code-based text even for a 404.
                String status = jsonObject.getString("status");
                String message = jsonObject.getString("message");
                Log.e("Error Status", status);
                Log.e("Error Message", message);
                // Example: a 401 whose message is "Token expired" gives "Token expired Please
                // login again"; a 403 or any other code keeps "Unknown error" although the body
                // parsed.
                if (networkResponse.statusCode == 404) {
                    generateError = "Resource not found";
                } else if (networkResponse.statusCode == 401) {
                    generateError = message + " Please login again";
                } else if (networkResponse.statusCode == 400) {
                    generateError = message + " Check your inputs";
                } else if (networkResponse.statusCode == 500) {
                    generateError = message + " Something is getting wrong";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every path ends here, the toast paths included, so the chosen text is always logged at
        // info level, followed by the stack trace.
        Log.i("Error", generateError);
        error.printStackTrace();
    }
}
