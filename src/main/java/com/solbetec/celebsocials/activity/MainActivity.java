/*
 * Hosts the main screens after sign-in and picks the first one from the launching intent. onCreate
 * sets up the bound layout and the mobile ads SDK, reads an optional link type and entity id, and
 * then does one of four things: logs out to the login screen, opens a profile or a single post for
 * that entity, opens the bottom-bar home screen, or shows a no-connection screen. All screens go
 * through methodCallFragment into one container and onto the back stack, and onBackPressed uses
 * the stack count to choose between popping, finishing and asking through an exit dialog. A
 * restart after the connection returns keeps the original intent extras.
 */
package com.solbetec.celebsocials.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.UserApi;
import com.solbetec.celebsocials.databinding.ActivityMainBinding;
import com.solbetec.celebsocials.databinding.CutomAlertDialogLayoutBinding;
import com.solbetec.celebsocials.fragment.BaseFragment;
import com.solbetec.celebsocials.fragment.BottomBarFragment;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.CheckConnectionFragment;
import com.solbetec.celebsocials.fragment.SearchFragment;
import com.solbetec.celebsocials.fragment.SinglePostFragment;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.LinkType;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.CheckConnection;
import com.solbetec.celebsocials.utility.Utility;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity implements CheckConnectionFragment.OnCallBackInternetListener, SearchFragment.OnCallBackSearchListener, CelebrityProfileFragment.OnCallBackViewCelebListener, SinglePostFragment.OnCallBackSinglePostListener {

    /**
     * Both stay at their defaults, empty string and null, when the intent lacks the extras; a null
     * ACTION selects the home screen.
     */
    private String ENTITY_ID = "";
    private LinkType ACTION = null;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       ActivityMainBinding activityMainBinding= DataBindingUtil.setContentView(this, getLayoutResourceId());

        initAdMobAdsSDK();

        if (getIntent() != null) {
            if (getIntent().hasExtra("ACTION")) {
                // The extra is read as an ordinal into LinkType, so 0 picks the first constant and
                // 1 the second; a number outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                ACTION = LinkType.values()[getIntent().getIntExtra("ACTION", 0)];
            }
            if (getIntent().hasExtra("ENTITY_ID")) {
                ENTITY_ID = getIntent().getStringExtra("ENTITY_ID");
            }
        }

        // Only a stored customer id that is non-null yet empty starts the logout call. Its
        // callback opens LoginActivity and finishes this activity whatever code and message it
        // receives.
        if (SharedPreferencesManager.getCustomerId(getApplicationContext()) != null && TextUtils.isEmpty(SharedPreferencesManager.getCustomerId(getApplicationContext()))) {
            UserApi.getInstance().sendDataOnLogOutApi(getApplicationContext(), (code, message) -> {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            });
        } else if (savedInstanceState == null) {
            // Made anew from its saved state, the activity gets its screens back from the fragment
            // manager, so none is added again.
            if (CheckConnection.haveNetworkConnection(this)) {
                Bundle bundle = new Bundle();

                if (null != ACTION) {
                    // Only the user and post link types lead to a screen; any other LinkType value
                    // leaves the container empty.
                    if (ACTION.equals(LinkType.user)) {
                        CelebrityProfileFragment mCelebrityProfileFragment = new CelebrityProfileFragment();
                        bundle.putString("celebid", ENTITY_ID);
                        bundle.putInt("pos", 0);
                        // The flag is set only when the entity id matches the stored user id or
                        // customer id, ignoring case.
                        if(checkIsLogedIn()){
                            bundle.putString("Is_Logged_In_User", "YES");
                        }
                        mCelebrityProfileFragment.setMyCallBackViewCelebListener(this);
                        methodCallFragment(mCelebrityProfileFragment, "CelebrityProfileFragment", bundle);
                    } else if (ACTION.equals(LinkType.post)) {
                        SinglePostFragment mSinglePostFragment = new SinglePostFragment();
                        bundle.putString("postId", ENTITY_ID);
                        bundle.putInt("position", 0);
                        mSinglePostFragment.setMyCallBackSinglePostListener(this);
                        methodCallFragment(mSinglePostFragment, "SinglePostFragment", bundle);
                    }
                } else {
                    // With no link action, the bottom-bar screen becomes the first entry, named
                    // HomePageFragment on the back stack; onBackPressed tests for it by class, not
                    // by that name.
                    BottomBarFragment mBottomBarFragment = new BottomBarFragment();
                    bundle.putString("type", "");
                    methodCallFragment(mBottomBarFragment, "HomePageFragment", bundle);
                }
            } else {
                CheckConnectionFragment fragment = new CheckConnectionFragment();
                fragment.setMyCallBackInternetListener(this);

                // A null bundle leaves the fragment's arguments unset.
                methodCallFragment(fragment, "CheckConnectionFragment", null);
            }
        }
    }

    /**
     * Initialization runs asynchronously with an empty completion callback, so nothing waits for
     * it. The request configuration marks the listed device id as a test device for ad requests.
     */
    private void initAdMobAdsSDK() {
        MobileAds.initialize(this, initializationStatus -> {
        });
        List<String> testDeviceIds = Arrays.asList("E302A89D661940B1630B4670C6C994B5");
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    /**
     * Compares the link's entity id with both stored ids, so entity id abc123 matches a stored
     * user id ABC123; equalsIgnoreCase returns false for a null stored id.
     */
    private boolean checkIsLogedIn() {
        String userID = SharedPreferencesManager.getUserID(getApplicationContext());
        String username = SharedPreferencesManager.getCustomerId(getApplicationContext());
        if(ENTITY_ID.equalsIgnoreCase(userID) || ENTITY_ID.equalsIgnoreCase(username))
            return true;
        else return false;
    }


    /**
     * Adds without replacing, so earlier fragments stay under the new one. Each call pushes one
     * back-stack entry named frg, and the zero arguments turn off transition animations.
     */
    private void methodCallFragment(BaseFragment fragment, String frg, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(0, 0, 0, 0);
        transaction.add(R.id.containerMain, fragment);
        transaction.addToBackStack(frg);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void OnCallBackInternet() {
        // Copying the current intent's extras carries ACTION and ENTITY_ID into the new instance,
        // so a link opened offline is still followed once the connection returns.
        Intent intent = new Intent(this, MainActivity.class).putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first visible fragment in the manager's order, or null when none is visible.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // No entry (no fragment added, e.g. during the logout call) means no top fragment.
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        String activeFragments = entryCount == 0 ? "" : String.valueOf(fragmentList.get(entryCount - 1));
        int posOpen = activeFragments.indexOf("{"); //get start-index of "{"
        String substring;
        if (posOpen != -1) { //if posOpen==-1 then "{" can't be found
            substring = activeFragments.substring(0, posOpen); //get substring before "{"
        }
        // At the first entry, the home or connection screen asks before exiting, while any other
        // lone screen, such as a linked profile or post, finishes the activity at once.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (getVisibleFragment() instanceof BottomBarFragment) {
                open();
            } else if (getVisibleFragment() instanceof CheckConnectionFragment) {
                open();
            } else {
                finish();
            }

        } else {
            // With deeper entries the default behaviour pops the top fragment; with none it finishes.
            super.onBackPressed();
        }
    }

    public void open() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the Cancel and OK buttons close it; OK also finishes the
        // activity.
        dialog.setCancelable(false);

        CutomAlertDialogLayoutBinding cutomAlertDialogLayoutBinding=  DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.cutom_alert_dialog_layout, null, false);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void volleyDefaultTimeIncreaseMethod(StringRequest stringRequest) {
        // Gives the request a 180000 ms (three-minute) timeout with zero retries, so it is tried
        // once and the backoff multiplier never comes into play.
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        180000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
        );
    }

    @Override
    public void OnCallBackSearchView(String action) {
        // Shows the action text from the search screen as a long toast.
        Toast.makeText(getApplicationContext(), action, Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnCallBackViewCeleb(int position, String action, int count) {

    }

    @Override
    public void OnCallBackSinglePostView(int position, EntityActionType action, int count, String postAction) {


    }
}
