/*
 * Shows the account details screen as a set of cards, each leading somewhere. The feedback,
 * verification request and about cards push their screens into the main container, rate opens the
 * store listing, share sends a recommendation link, and the network card asks to log out. Logging
 * out goes through a confirmation dialog and then the logout API, and only the API's callback
 * starts the login activity and closes the current one.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.activity.LoginActivity;
import com.solbetec.celebsocials.api.UserApi;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.databinding.UserProfileLayoutBinding;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;

public class DashboardFragment  extends BaseFragment implements View.OnClickListener {

    private UserProfileLayoutBinding binding;
    String  userId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize();
        clickMethod();
        // The user id is read from shared preferences each time the view is created.
        userId = SharedPreferencesManager.getUserID(activity);

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    /**
     * All six cards and the back arrow share onClick, which tells them apart by view id.
     */
    private void clickMethod() {
        binding.cardMessage.setOnClickListener(this);
        binding.cardNetwork.setOnClickListener(this);
        binding.cardVerification.setOnClickListener(this);
        binding.cardAbout.setOnClickListener(this);
        binding.cardShare.setOnClickListener(this);
        binding.cardRate.setOnClickListener(this);
        binding.toolbar.imgBackArrow.setOnClickListener(this);

    }

    private void initialize() {
        binding.toolbar.txtTitle.setText("Details");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cardMessage:
                FeedbackFragment fragment = new FeedbackFragment();
                callFragmentMethod(fragment, "FeedbackFragment", R.id.containerMain);
                break;

            case R.id.cardNetwork:
                dialogBox();
                break;

            // The market URI opens the store app for this app's runtime package name. If no
            // activity can handle it, ActivityNotFoundException is thrown and the web listing is
            // opened instead.
            case R.id.cardRate:
                String packageName = activity.getApplicationContext().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;

            case R.id.cardShare:
                // The shared link is built from a fixed package string, not from the runtime
                // package name that rate uses.
                String mess = "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.solbetec.celebsocials" + "\n";
                Utility.ShareUrl(activity, mess, getString(R.string.app_name));
                break;

            case R.id.cardVerification:
                RequestVerificationFragment fragmentu = new RequestVerificationFragment();
                callFragmentMethod(fragmentu, "RequestVerificationFragment", R.id.containerMain);
                break;

            case R.id.cardAbout:
                AboutFragment aboutFragment = new AboutFragment();
                callFragmentMethod(aboutFragment, "AboutFragment", R.id.containerMain);
                break;

            case R.id.imgBackArrow:
                activity.onBackPressed();
                break;

        }
    }

    /**
     * Builds a logout confirmation from a custom layout and shows it; the dismiss and logout work
     * is attached to its two buttons.
     */
    public void dialogBox(){
        final Dialog dialogBox = new Dialog(activity);
        // Window features must be requested before setContentView, so this call has to come first.
        dialogBox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // close it.
        dialogBox.setCancelable(false);
        CutomAlertDialogLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getLifecycleActivity()), R.layout.cutom_alert_dialog_layout, null, false);
        dialogBox.setContentView(layoutBinding.getRoot());
        layoutBinding.textDialog.setText(Utility.fromHtml("Thanks for visiting! Be back soon!"));
        layoutBinding.txtTit.setText(Utility.fromHtml("Logout"));

        layoutBinding.btnCancel.setOnClickListener(v -> dialogBox.dismiss());
        // Confirming closes the dialog before calling the logout API. The callback ignores status
        // and message, so the login screen opens and this activity finishes whenever the callback
        // runs.
        layoutBinding.btnOk.setOnClickListener(v -> {
            dialogBox.dismiss();
            UserApi.getInstance().sendDataOnLogOutApi(getLifecycleActivity(), (status, message) -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            });
            });

        dialogBox.show();

    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.user_profile_layout;
    }

    @Override
    public void onNetworkConnected() { }

}
