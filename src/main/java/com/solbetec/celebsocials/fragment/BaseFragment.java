/*
 * Shared base for the app's fragments: it stores the host BaseActivity in onAttach, and the
 * helpers that use that field (dialogs, snackbar, toast, receiver registration) depend on the
 * fragment being attached to a BaseActivity. GET requests go through a shared Volley queue with
 * this fragment as both success and error listener, so subclasses override onResponse and
 * onErrorResponse to receive results. When a failure is a timeout or a missing connection,
 * volleyErrorHandle or noInternetToast registers a connectivity receiver. Once the network is
 * back, the receiver dismisses the snackbar, unregisters itself and calls the subclass hook
 * onNetworkConnected; onDestroy also unregisters it. Other helpers add fragments, pop the back
 * stack, inflate the toolbar menu and read the screen size.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.activity.BaseActivity;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomJSONObjectRequest;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment implements Response.Listener, Response.ErrorListener
{
    /**
     * Set only when the context passed to onAttach is a BaseActivity; otherwise it stays null, so
     * the helpers that dereference it need a BaseActivity host.
     */
    public BaseActivity activity;
    /**
     * Assigned on the first volleyGetRequestMethod call, so cancelQueueMethod does nothing before
     * any request has been sent.
     */
    private RequestQueue mQueue;
    private String toolbarTitle;

    /**
     * Non-null exactly while the connectivity receiver is registered; both register and unregister
     * test it so the receiver is never registered twice or unregistered twice.
     */
    NetworkConnected networkConnected;
    /**
     * Most recent snackbar, kept so the receiver and unregisterNetworkListener can dismiss it once
     * connectivity returns.
     */
    private Snackbar snackbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof BaseActivity)
        {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

    }
    /**
     * Acts only on a first creation (no saved state) and once the view exists, so it must be
     * called from onViewCreated or later; it stops taps on this view from reaching a fragment
     * underneath it, which matters because callFragmentMethod adds fragments on top of earlier
     * ones.
     */
    public void disableTouchOfBackFragment(Bundle savedInstanceState)
    {
        if (getView() != null && savedInstanceState == null)
        {
            //to disable touch event of back fragment
            getView().getParent().requestDisallowInterceptTouchEvent(true);
            //also call method to disable touch theft
            disableTouchTheft(getView());
        }
    }

    /**
     * The listener returns true for every event, so the view consumes all touches itself, and each
     * event asks the parent again not to intercept; the ACTION_DOWN branch repeats that same
     * request.
     */
    public static void disableTouchTheft(View view)
    {
        view.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        });
    }

    /**
     * Same as getActivity(), so it returns null while the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected abstract int getFragmentLayout();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // A subclass that returns 0 from getToolbarMenu gets no items inflated.
        int toolbarMenu = getToolbarMenu();
        if (toolbarMenu != 0)
        {
            inflater.inflate(toolbarMenu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public abstract int getToolbarMenu();

    /**
     * Adds frag to R.id.container with all four animations set to none and without a back-stack
     * entry, so popBackStack and onBackPressButton will not remove it.
     */
    protected void callFragmentMethodDead(BaseFragment frag, final String TAG) {
        FragmentManager mgr = getLifecycleActivity().getSupportFragmentManager();
        FragmentTransaction transaction = mgr.beginTransaction();
        transaction.setCustomAnimations(0, 0, 0,0); // no fragment animations
        transaction.add(R.id.container,frag);
        transaction.commit();
    }


    /**
     * Adds rather than replaces, so the fragments already in the container stay underneath; the
     * entry is recorded on the back stack under TAG, and that is what onBackPressButton's count
     * and popBackStack act on.
     */
    protected void callFragmentMethod(BaseFragment frag, final String TAG, int container) {
        FragmentManager mgr = getLifecycleActivity().getSupportFragmentManager();
        FragmentTransaction transaction = mgr.beginTransaction();
        transaction.setCustomAnimations(0, 0, 0,0); // no fragment animations
        transaction.add(container,frag);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    /**
     * Volley delivers on the main thread for every request sent through volleyGetRequestMethod,
     * because this fragment is the listener; subclasses override it to read the result.
     */
    @Override
    public void onResponse(Object response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Sends a GET with an empty JSON object body, tagged so that cancelQueueMethod(REQUEST_TAG)
     * can cancel it. The retry policy is a 5-second timeout (TimeUnit turns 5 seconds into 5000
     * ms), 0 retries and a backoff multiplier of 1.0, so a request with no answer within 5000 ms
     * fails once with a TimeoutError.
     */
    protected void volleyGetRequestMethod(String url,final String REQUEST_TAG){
        mQueue= CustomVolleyRequestQueue.getInstance(getLifecycleActivity()).getRequestQueue();
        CustomJSONObjectRequest jsonRequest = new CustomJSONObjectRequest(Request.Method.GET,url, new JSONObject(),this,this);
        jsonRequest.setTag(REQUEST_TAG);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(5),
                0,
                1.0f));
        mQueue.add(jsonRequest);
    }
    /**
     * Cancels every queued or in-flight request carrying this tag; cancelled requests deliver
     * neither onResponse nor onErrorResponse.
     */
    protected void cancelQueueMethod(final String REQUEST_TAG){
        if (mQueue != null) {
            mQueue.cancelAll(REQUEST_TAG);
        }
    }

    protected void showDialogMethod(String message){
        // The message is used as the dialog title, and the single "OK" negative button cancels the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setTitle(message);
        builder.setNegativeButton("OK", (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Title and message are rendered as HTML through Utility.fromHtml; the OK button is hidden, so
     * the red cancel button and tapping outside (setCancelable(true)) are the only ways to close
     * it.
     */
    protected void showCustomDialogAlert(String title, String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        final CutomAlertDialogLayoutBinding alertLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getLifecycleActivity()),
                R.layout.cutom_alert_dialog_layout,
                null,
                false
        );
        dialog.setContentView(alertLayoutBinding.getRoot());
        // A transparent window background leaves only what the inflated layout draws itself
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = 0;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertLayoutBinding.textDialog.setText(Utility.fromHtml(message));
        alertLayoutBinding.txtTit.setText(Utility.fromHtml(title));
        alertLayoutBinding.btnOk.setVisibility(View.GONE);
        alertLayoutBinding.btnCancel.setText(getString(R.string.cancel));
        alertLayoutBinding.btnCancel.setTextColor(Utility.getColor(activity,R.color.red));

        alertLayoutBinding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sets a 180000 ms (3-minute) timeout with no retries on a caller-built StringRequest; the
     * caller still has to add it to a queue.
     */
    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest){
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 0, 1.0f));
    }

    public void onBack(Activity activity1){

    }
    /**
     * With more than one back-stack entry, the top one is popped; with 0 or 1 entries, the passed
     * activity finishes. For example, after two callFragmentMethod calls the count is 2, so the
     * first Back pops one page and the second finishes the activity.
     */
    public void onBackPressButton(Activity activity){
        FragmentManager fm = getLifecycleActivity().getSupportFragmentManager();

        if (fm != null) {
            if (fm.getBackStackEntryCount() > 1)
            {
                fm.popBackStack();
            }
            else
            {
                activity.finish();
            }
        }
    }

    /**
     * With no network response, only an exact TimeoutError or NoConnectionError is handled,
     * because the class is compared with equals (subclasses fall through). Each of these registers
     * the connectivity receiver and shows a red snackbar. With a response, the body must be JSON
     * holding "status" and "message"; otherwise a JSONException leaves "Unknown error". Codes 404,
     * 401, 400 and 500 each choose a text, and any other code keeps "Unknown error". For example,
     * a 401 whose message is "Token expired" yields "Token expired Please login again". In that
     * branch the text is only logged.
     */
    public void volleyErrorHandle(VolleyError error){
        String generateError = "Unknown error";
        NetworkResponse networkResponse = error.networkResponse;
        if(networkResponse == null){
            if(error.getClass().equals(TimeoutError.class)){
                registerNetworkListener();
                generateError = "Slow internet connection";
                showSnackBarMessage(generateError);
            }else if(error.getClass().equals(NoConnectionError.class)){
                registerNetworkListener();
                generateError = "Check your internet connection";
                showSnackBarMessage(generateError);
            }
        }else{
            try
            {
                // The response bytes are decoded with the platform default charset.
                String body = new String(networkResponse.data);
                JSONObject jsonObject = new JSONObject(body);
                String status = jsonObject.getString("status");
                String message = jsonObject.getString("message");
                Log.e("Error Status",status);
                Log.e("Error Message",message);
                if(networkResponse.statusCode == 404){
                    generateError = "Resource not found";
                }else if(networkResponse.statusCode == 401){
                    generateError = message+" Please login again";
                }else if(networkResponse.statusCode == 400){
                    generateError = message+" Check your inputs";
                }else if(networkResponse.statusCode == 500){
                    generateError = message+" Something is getting wrong";
                }
            }
            catch(JSONException e){
                e.printStackTrace();
            }
        }
        Log.i("Error",generateError);
        error.printStackTrace();
    }

    public void showSnackBarMessage(String message) {

        // Anchored to the activity's content view and stored in the snackbar field so it can be
        // dismissed later; the background is red and the text is centred.
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.RED);
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER);
        snackbar.show();
    }

    /**
     * Clears networkConnected after unregistering so registerNetworkListener can register again
     * later; any exception thrown by unregisterReceiver is caught and ignored.
     */
    private void unregisterNetworkListener() {
        if (networkConnected != null) {
            try {
                activity.unregisterReceiver(networkConnected);
                networkConnected = null;
                if ((snackbar != null) && snackbar.getView().isShown()) {
                    snackbar.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registers for CONNECTIVITY_ACTION only when no receiver is registered, so repeated failures
     * share one receiver and one onNetworkConnected callback.
     */
    public void registerNetworkListener() {
        if (networkConnected == null) {
            networkConnected = new NetworkConnected();
            activity.registerReceiver(networkConnected, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from outliving the fragment and
        // calling onNetworkConnected on it.
        unregisterNetworkListener();
        super.onDestroy();
    }

    /**
     * A non-static inner receiver, so it reads this fragment's snackbar and calls its unregister
     * method and onNetworkConnected directly.
     */
    public class NetworkConnected extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bun = intent.getExtras();
            // Broadcasts without extras are ignored.
            if (bun != null) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Acts only when the active network is connected or connecting; a broadcast about
                // losing the network leaves the receiver registered.
                if ((networkInfo != null) && networkInfo.isConnectedOrConnecting()) {
                    if ((snackbar != null) && snackbar.getView().isShown()) {
                        snackbar.dismiss();
                    }
                    // Unregistering before the hook makes onNetworkConnected run once per
                    // registration; a new failure has to register again.
                    unregisterNetworkListener();
                    onNetworkConnected();
                }
            }
        }
    }


    /**
     * Called on the main thread after connectivity returns following a timeout or no-connection
     * failure handled by volleyErrorHandle or noInternetToast.
     */
    public abstract void onNetworkConnected();

    /**
     * Uses the same exact-class checks as the no-response branch of volleyErrorHandle, but shows a
     * long Toast instead of a snackbar; errors that carry a response show nothing.
     */
    public void noInternetToast(VolleyError error){
        if(error.networkResponse == null){
            if(error.getClass().equals(TimeoutError.class)){
                registerNetworkListener();
                Toast.makeText(activity,"Slow internet connection",Toast.LENGTH_LONG).show();
            }else if(error.getClass().equals(NoConnectionError.class)){
                registerNetworkListener();
                Toast.makeText(activity,"Check your internet connection",Toast.LENGTH_LONG).show();
            }
        }
    }

    protected void showToastMethod(String message)
    {
        // Inflates the custom toast layout under the activity's toast_layout_root view, sets the
        // message as HTML in yellow, and shows it as a long custom-view toast.
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup)activity.findViewById(R.id.toast_layout_root));
        AppCompatTextView text = layout.findViewById(R.id.txtItem);
        text.setText(Utility.fromHtml(message));
        text.setTextColor(Utility.getColor(activity,R.color.yellow));
        Toast toast  = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns the display height in pixels (size.y or getHeight).
     */
    public int screenHeightSizeMethod(BaseActivity activity) {
        // Display.getSize exists from API 13 (HONEYCOMB_MR2); older releases fall back to
        // Display.getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.y;
        }else {
            return activity.getWindowManager().getDefaultDisplay().getHeight();
        }
    }

    /**
     * Width counterpart of screenHeightSizeMethod: it returns size.x, or Display.getWidth on
     * releases below API 13.
     */
    public int screenWidthSizeNewMethod(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.x;
        }else {
            return activity.getWindowManager().getDefaultDisplay().getWidth();
        }
    }


}
