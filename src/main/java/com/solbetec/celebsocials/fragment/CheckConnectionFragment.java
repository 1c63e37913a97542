/*
 * Inflates the no-connection layout with data binding and wires its single button to
 * CheckConnection.haveNetworkConnection. A positive check goes through onNetworkConnected to
 * whatever listener the host registered, and a negative one only shows a toast. The host must call
 * setMyCallBackInternetListener before the user taps, because the listener field is read at tap
 * time and not when the view is built.
 */
package com.solbetec.celebsocials.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.InternetCheckLayoutBinding;
import com.solbetec.celebsocials.utility.CheckConnection;

/**
 * No-connection screen. Its button checks the connection again and, once there is one, tells the
 * host through the listener, which then restarts itself.
 */
public class CheckConnectionFragment extends BaseFragment {

    private InternetCheckLayoutBinding binding;
    /**
     * Null until the host calls the setter. A later call replaces the earlier listener.
     */
    private OnCallBackInternetListener backInternetListener;

    public void setMyCallBackInternetListener(OnCallBackInternetListener backInternetListener) {
        this.backInternetListener = backInternetListener;
    }

    public interface OnCallBackInternetListener {
        void OnCallBackInternet();
    }

    @Override
    protected int getFragmentLayout() {
        // onCreateView also inflates through this method, so changing the layout here changes what
        // gets bound.
        return R.layout.internet_check_layout;
    }

    @Override
    public int getToolbarMenu() {
        // Returns 0, the same value WebviewFragment returns.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before initialize runs, since initialize reaches the views
        // through this field and ignores its root argument.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    private void initialize(View root) {
        // The check is immediate, so the progress view stays hidden.
        binding.progress.progress.setVisibility(View.GONE);
        binding.txtGotIt.setOnClickListener(v -> {
            // The check happens at tap time, so repeated taps keep retrying. On failure the toast
            // text is a fixed English string, not a string resource.
            if (CheckConnection.haveNetworkConnection(getLifecycleActivity())) {
                onNetworkConnected();
            } else {
                showToastMethod("Check your internet connection");
            }
        });
    }

    /**
     * Without a listener a found connection changes nothing on screen.
     */
    @Override
    public void onNetworkConnected() {
        if (backInternetListener != null) {
            backInternetListener.OnCallBackInternet();
        }
    }
}
