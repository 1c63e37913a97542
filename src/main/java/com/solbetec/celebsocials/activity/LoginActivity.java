/*
 * Starts the sign-in screen. It lays out the bound view, asks Firebase Installations for a fresh
 * token in the background, and shows either the login screen or a no-connection screen in the
 * container. The connection screen calls back through OnCallBackInternet, which relaunches the
 * activity so the whole check runs again. Back presses are judged against the fragment back stack:
 * with one entry showing either screen, open() shows a non-cancelable exit dialog before
 * finishing.
 */
package com.solbetec.celebsocials.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.ActivityLoginBinding;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.fragment.CheckConnectionFragment;
import com.solbetec.celebsocials.fragment.LoginFragment;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class LoginActivity extends BaseActivity implements
        CheckConnectionFragment.OnCallBackInternetListener {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding activityLoginBinding = DataBindingUtil.setContentView(this, getLayoutResourceId());

        // forceRefresh true asks for a new token rather than a cached one. The listener runs
        // later, after onCreate has returned, so nothing below depends on the token.
        FirebaseInstallations.getInstance().getToken( /* forceRefresh */true)
                .addOnCompleteListener(new OnCompleteListener<InstallationTokenResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstallationTokenResult> task) {
                        // A failed token request is dropped silently, and any device token stored
                        // earlier stays in place.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Store the installation token
                        String token = task.getResult().getToken();
                        SharedPreferencesManager.setDeviceToken(getApplicationContext(),token);
                    }
                });

        // With a connection and a saved username, no fragment is added here, so the container
        // stays empty.
        if (CheckConnection.haveNetworkConnection(this)) {
            if(TextUtils.isEmpty(SharedPreferencesManager.getUsername(getApplicationContext()))) {
                LoginFragment fragment = new LoginFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(0, 0, 0, 0);
                transaction.add(R.id.container, fragment);
                // Recording the add on the back stack gives a count of one, which onBackPressed
                // treats as the first screen and answers with the exit dialog.
                transaction.addToBackStack("LoginFragment");
                transaction.commit();
            }
        } else {
            CheckConnectionFragment fragment = new CheckConnectionFragment();
            fragment.setMyCallBackInternetListener(this);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, 0, 0, 0);
            transaction.add(R.id.container, fragment);
            transaction.addToBackStack("CheckConnectionFragment");
            transaction.commit();
        }
    }

    @Override
    public void OnCallBackInternet() {
        // Starting a new instance and finishing this one reruns onCreate, so the connection and
        // username checks happen afresh.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first visible fragment in the manager's order, or null if none is visible;
        // null fails both instanceof tests in onBackPressed.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // With exactly one entry, only the login or connection screen opens the dialog, and any
        // other single fragment makes back do nothing. Other counts fall to the default pop or
        // finish.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (getVisibleFragment() instanceof LoginFragment) {
                open();
            } else if (getVisibleFragment() instanceof CheckConnectionFragment) {
                open();
            }
        } else {
            super.onBackPressed();
        }
    }

    public void open() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside tap cannot close it; only the two buttons dismiss
        // it, and only OK ends the activity.
        dialog.setCancelable(false);
        CutomAlertDialogLayoutBinding cutomAlertDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.cutom_alert_dialog_layout, null, false);
        dialog.setContentView(cutomAlertDialogLayoutBinding.getRoot());
        cutomAlertDialogLayoutBinding.textDialog.setText(Utility.fromHtml("Are you sure You wanted to Exit."));
        cutomAlertDialogLayoutBinding.txtTit.setText(Utility.fromHtml("Exit"));
        cutomAlertDialogLayoutBinding.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        cutomAlertDialogLayoutBinding.btnOk.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
