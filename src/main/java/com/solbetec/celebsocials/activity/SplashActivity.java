/*
 * Splash screen that animates two disabled seek bars for 1.5 seconds and then routes the user.
 * While the bars run, it refreshes the Firebase installation token into preferences. For a stored
 * user id it also fetches the notification count into Constants.COUNT. When the timer ends, a VIEW
 * intent with a path and a stored username goes straight to MainActivity with the linked entity;
 * anything else goes to MainActivity or LoginActivity, depending on whether a username is stored.
 * IS_OPENED_BY_LINK makes onResume finish the routing when the user comes back from a link-opened
 * screen.
 */
package com.solbetec.celebsocials.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.installations.FirebaseInstallations;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.ActivitySplashBinding;
import com.solbetec.celebsocials.modelClasses.custom.LinkType;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Shared by the timer ticks: starts at 1 and grows by 2 each tick, and customSeekBar1 is
     * always drawn 3 steps ahead of it.
     */
    private int progress = 1;
    /**
     * Set only by methodDirectRedirect. This activity stays alive under the linked screen, and
     * onResume uses the flag to route when the user returns.
     */
    private boolean IS_OPENED_BY_LINK = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs asynchronously with a forced refresh. The token is stored only on success, so a
        // failed fetch leaves whatever value was stored before.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String token = task.getResult().getToken();
                SharedPreferencesManager.setDeviceToken(getApplicationContext(), token);
            }
        });
        // The window feature and fullscreen flags must be set before setContentView, which the
        // binding call below performs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivitySplashBinding activitySplashBinding = DataBindingUtil.setContentView(this, getLayoutResourceId());

        // Disabled so the bars only show timer progress and ignore touch.
        activitySplashBinding.customSeekBar.setEnabled(false);
        activitySplashBinding.customSeekBar1.setEnabled(false);
        activitySplashBinding.txtSplash.setText(Utility.fromHtml("CELEB\nSocials"));
        // The count is fetched only for a logged-in user, because the request body carries the
        // stored user id.
        if (!TextUtils.isEmpty(SharedPreferencesManager.getUserID(getApplicationContext()))) {

            methodNotification();
        }
        // A 1500 ms total with a 10 ms interval gives roughly 150 ticks, so progress climbs from 1
        // to about 300 (the second bar about 303) before onFinish.
        new CountDownTimer(1500, 10) {

            @Override
            public void onTick(long millisUntilFinished) {


                activitySplashBinding.customSeekBar.setProgress(progress);
                activitySplashBinding.customSeekBar1.setProgress(progress + 3);
                progress += 2;

            }

            @Override
            public void onFinish() {

                Intent intent = getIntent();
                String action_view = intent.getAction();
                Uri data = intent.getData();
                if (Intent.ACTION_VIEW.equals(action_view) && data != null) {
                        // Needs both a non-empty path and a non-empty stored username. A link
                        // opened while logged out falls through to methodToMain, which shows
                        // login.
                        if (!CollectionUtils.isEmpty(data.getPathSegments()) && SharedPreferencesManager.getUsername(getApplicationContext()) != null &&
                                !TextUtils.isEmpty(SharedPreferencesManager.getUsername(getApplicationContext()))) {
                            List<String> stringList = data.getPathSegments();
                            methodDirectRedirect(stringList);
                        } else {
                            methodToMain();
                        }
                } else {
                    methodToMain();
                }
            }
        }.start();
    }

    /**
     * Finishes the splash in both branches, so Back does not return here.
     */
    private void methodToMain() {
        if (!TextUtils.isEmpty(SharedPreferencesManager.getUsername(getApplicationContext()))) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    public void methodNotification() {

        // Status 1 copies count into the shared Constants.COUNT. A missing status reads as 0 and
        // leaves the count unchanged, as does malformed JSON. Network errors go to
        // volleyErrorHandle.
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.service.example/adminpanel/index.php/User_Api/notification_count", response -> {
            try {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.has("status") ? jsonObject.optInt("status") : 0;
                    if (status == 1) {
                        Constants.COUNT = jsonObject.optInt("count");
                    }
                } catch (JSONException e) {

                    e.printStackTrace();

                }
            } catch (Exception e) {
            }
        }, this::volleyErrorHandle) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userid", SharedPreferencesManager.getUserID(getApplicationContext()));


                return params;
            }
        };
        request.setTag(getClass().getSimpleName());
        volleyDefaultTimeIncreaseMethod(request);
        RequestQueue requestQueue = CustomVolleyRequestQueue.getInstance(getApplicationContext()).getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * A 180 s timeout with 0 retries: a slow server gets one long attempt and the request is never
     * re-posted.
     */
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        int MY_SOCKET_TIMEOUT_MS = 180000;
        RetryPolicy policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }

    /**
     * Unlike methodToMain this does not finish, so the splash stays below MainActivity. The flag
     * then lets onResume route when the user comes back.
     */
    private void methodDirectRedirect(List<String> stringList) {
        IS_OPENED_BY_LINK = true;
        if (!CollectionUtils.isEmpty(stringList)) {
            Intent i=new Intent(this, MainActivity.class);

                // A shared post link is /post/<post id>; any other link names a user.
                boolean post = stringList.size() > 1 && stringList.get(0).equals(LinkType.post.name());
                // ACTION carries the LinkType ordinal. Example: /post/42 sends post with "42", and
                // /alice sends user with "alice". A bare /post has one segment, so it is sent as
                // user with "post".
                i.putExtra("ACTION",(post ? LinkType.post : LinkType.user).ordinal());
                i.putExtra("ENTITY_ID",stringList.get(post ? 1 : 0));

           startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, but the flag is still false then, so routing
        // waits for the timer.
        if(IS_OPENED_BY_LINK){
            methodToMain();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_splash;
    }
}
