/*
 * Signs a user in with a Google account and exchanges that identity for an account on the app's
 * own backend. A tap on the sign-in button starts the Google chooser, and onActivityResult passes
 * the returned account to handleSignInResult. That method posts the email, name, Google id and
 * photo to the login endpoint, and responseMethod parses the JSON reply. If the returned user has
 * no username, a blocking dialog collects and checks one before saving. Otherwise methodSaveData
 * registers the username, stores the profile in shared preferences and replaces this screen with
 * MainActivity.
 */
package com.solbetec.celebsocials.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.activity.MainActivity;
import com.solbetec.celebsocials.api.UserApi;
import com.solbetec.celebsocials.databinding.CustomAlertDialogUsernameLayoutBinding;
import com.solbetec.celebsocials.databinding.LoginLayoutBinding;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.Utility;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements three listener interfaces, but only onClick does any work; the checked-change and
 * connection-failure callbacks are empty.
 */
public class LoginFragment extends BaseFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        GoogleApiClient.OnConnectionFailedListener {

    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult compares against, so only the result of the intent
     * launched in signIn is handled as a Google sign-in.
     */
    int RC_SIGN_IN = 123;
    private LoginLayoutBinding binding;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is built here, before any view exists, because signIn and handleSignInResult
        // both depend on it; requestEmail makes getEmail on the account return the address sent to
        // the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        // Runs each signing certificate of the package through a SHA digest; a missing package or
        // algorithm is caught and ignored so fragment creation always continues.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo("com.solbetec.celebsocials", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(
                inflater, getFragmentLayout(), container, false);

        initialize();
        clickMethod();
        return binding.getRoot();
    }

    @Override
    protected int getFragmentLayout() {
        return (R.layout.login_layout);
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard before handling any click; only the Google sign-in button has a
        // case here.
        Utility.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.sign_in_button:
                signIn();
                break;
        }
    }

    private void initialize() {
        String string = "Powered by: <b>socialapp.example</b>";
        binding.txtHead1.setText(Utility.fromHtml(string));
        binding.signInButton.setSize(SignInButton.SIZE_STANDARD);
        binding.signInButton.setOnClickListener(this);
    }

    private void clickMethod() {
        binding.signInButton.setOnClickListener(this);
    }

    /**
     * The chooser's result comes back to onActivityResult tagged with RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in failed or was cancelled, which the catch block
            // turns into an "ERROR" toast through updateUI(false).
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully, show authenticated UI.

            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(getLifecycleActivity());
            if (acct != null) {
                String personGivenName = acct.getGivenName();
                String personFamilyName = acct.getFamilyName();
                Uri personPhoto = acct.getPhotoUrl();
                String personName = acct.getDisplayName();
                String personEmail = acct.getEmail();

                String id = acct.getId();
                String urlImage = "";
                // The photo URL is sent only when present and non-empty; otherwise the backend
                // receives an empty "pic" value.
                if (personPhoto != null && !TextUtils.isEmpty(personPhoto.toString()) &&
                        !personPhoto.toString().equalsIgnoreCase(null)) {
                    urlImage = personPhoto.toString();
                }

                // Arguments map by position: phone "", email, name, password "google", gender "",
                // authid = Google id, pic, type "gmail", address "". The request therefore carries
                // the literal "google" in its password field.
                socialNetworkApiHit("", personEmail, personName, "google", "", id, urlImage, "gmail", "");

                updateUI(true);
            }

            // Signing out of the Google client clears the remembered account, so the next tap on
            // the button shows the account chooser again.
            if (mGoogleSignInClient != null) {
                mGoogleSignInClient.signOut();
            }
            updateUI(true);
        } catch (ApiException e) {
            updateUI(false);
        }
    }

    /**
     * Posts a form-encoded login request through Volley; the response and error callbacks run on
     * the main thread. The dialog cannot be cancelled, and each callback dismisses it, so the
     * screen stays blocked until the request finishes.
     */
    private void socialNetworkApiHit(String phone, final String personEmail, final String personName,
                                     final String password, String gender, final String personId,
                                     final String personPhoto, final String authProvider, final String locale) {
        final ProgressDialog mProgressDialog = ProgressDialog.show(
                activity, "Loading...", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, "https://api.socialapp.example/adminsocial/index.php/User_Api/user_login", response -> {
            mProgressDialog.dismiss();
            responseMethod(response);
        }, error -> {
            volleyErrorHandle(error);
            mProgressDialog.dismiss();
        }) {
            // Volley calls getParams when it builds the request body; every key is always present,
            // and unknown fields are sent as empty strings.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("email", personEmail);
                params.put("password", password);
                params.put("name", personName);
                // When no device token is stored, an empty string is sent instead, so the key is
                // never left out.
                if (!TextUtils.isEmpty(SharedPreferencesManager.getDeviceToken(activity))) {
                    params.put("deviceToken",
                            SharedPreferencesManager.getDeviceToken(activity));
                } else {
                    params.put("deviceToken", "");
                }
                params.put("type", authProvider);
                params.put("authid", personId);
                params.put("gender", gender);
                params.put("address", locale);
                params.put("mobile", phone);
                params.put("pic", personPhoto);

                params.put("country", "");
                params.put("state", "");
                params.put("city", "");
                params.put("landmark", "");
                params.put("pincode", "");

                return params;
            }
        };
        // Set tag Name for this Request for Context Reference
        stringRequest.setTag(getClass().getSimpleName());

        this.volleyDefaultTimeIncreaseMethod(stringRequest);
        // Uses the process-wide queue from CustomVolleyRequestQueue rather than creating a queue
        // for each call.
        requestQueue = CustomVolleyRequestQueue.getInstance(activity).getRequestQueue();

        // Adding request to request queue
        requestQueue.add(stringRequest);
    }

    private void updateUI(boolean isLogin) {
        // Only failure gives feedback; a successful sign-in relies on the backend flow to move on.
        if (!isLogin) showToastMethod("ERROR");
    }

    /**
     * Any parse failure, or a missing msg field (trim would throw), lands in the catch block and
     * shows the generic server-error dialog.
     */
    private void responseMethod(String response) {
        Gson gson = new Gson();
        try {
            UserLoginResponse loginResponse = gson.fromJson(response, UserLoginResponse.class);
            int result = loginResponse.getStatus();
            String error = loginResponse.getMsg().trim();
            // Success requires status 1 and a non-empty data list; only the first entry is used.
            if (result == 1 && !CollectionUtils.isEmpty(loginResponse.getData())) {
                if (loginResponse.getData().size() > 0) {
                    String username = loginResponse.getData().get(0).getUsername();
                    // A username that is empty or the literal text "null" means the account has
                    // none yet, so the user must choose one before anything is saved.
                    if (TextUtils.isEmpty(username) || username.equalsIgnoreCase("null")) {
                        methodCheckUserExist(loginResponse.getData().get(0));
                    } else {
                        methodSaveData(loginResponse.getData().get(0));
                    }
                }
            } else {
                // On failure the server's message is shown only when it has text, so a blank msg
                // fails silently.
                if (!TextUtils.isEmpty(error)) {
                    showToastMethod(error);
                }
            }

        } catch (Exception e) {
            showDialogMethod(getString(R.string.server_error));
        }
    }

    /**
     * Each value is written only when it is non-empty and not the text "null", so a missing field
     * keeps whatever was stored before. The backend username goes to setCustomerId and the display
     * name goes to setUsername.
     */
    private void SaveSharepreferenceMethod(String userid, String userName, String password,
                                           String email, String mobile, String name,
                                           String profileImageName) {
        if (!TextUtils.isEmpty(userid) && !userid.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setUserID(activity, userid);
        }
        if (!TextUtils.isEmpty(userName) && !userName.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setCustomerId(activity, userName);
        }
        if (!TextUtils.isEmpty(password) && !password.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setPassword(activity, password);
        }
        if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setEmail(activity, email);
        }
        if (!TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setMobile(activity, mobile);
        }
        if (!TextUtils.isEmpty(name) && !name.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setUsername(activity, name);
        }
        if (!TextUtils.isEmpty(profileImageName) && !profileImageName.equalsIgnoreCase("null")) {
            SharedPreferencesManager.setProfileImage(activity, profileImageName);
        }
    }


    /**
     * The dialog cannot be cancelled, so the user has to pick a valid username or hit a server
     * error to leave it.
     */
    private void methodCheckUserExist(UserDetail userDetail) {
        Dialog usernameDialog = new Dialog(getLifecycleActivity());
        usernameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        usernameDialog.setCancelable(false);

        CustomAlertDialogUsernameLayoutBinding dialogLayoutBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getLifecycleActivity()),
                        R.layout.custom_alert_dialog_username_layout, null, false);
        usernameDialog.setContentView(dialogLayoutBinding.getRoot());
        UserApi userApi = UserApi.getInstance();

        dialogLayoutBinding.btnOk.setOnClickListener(view -> {

            // The input is lowercased and trimmed before checking, so outer spaces are dropped.
            // For example, "John Doe" becomes "john doe" and is rejected for its inner space,
            // while "abc12" is rejected as shorter than 6.
            String strUserName = dialogLayoutBinding.etUserName.getText().toString().toLowerCase().trim();
            if (TextUtils.isEmpty(strUserName)) {
                showToastMethod("Please enter your username.");
            } else if (strUserName.contains(" ")) {
                showToastMethod("Please remove space from username.");
            } else if (strUserName.length() < 6) {
                showToastMethod("Minimum length is 6.");
            } else if (strUserName.length() > 20) {
                showToastMethod("Maximum length is 20.");
            } else {
                userApi.checkUsernameExist(getLifecycleActivity(), strUserName, "username", (result, message) -> {
                    // A positive result means the name is taken; the dialog stays open so the user
                    // can try another.
                    if (result > 0) {
                        showDialogMethod("The username " + strUserName + " is already taken.");
                    } else if (result == 0) {
                        // Zero means the name is free: it is set on the user record and saved, and
                        // the dialog closes without waiting for the save result.
                        userDetail.setUsername(strUserName);
                        methodSaveData(userDetail);
                        usernameDialog.dismiss();
                    } else {
                        showDialogMethod("Server error! Please try after sometime.");
                        usernameDialog.dismiss();
                    }
                });
            }
        });
        usernameDialog.show();
    }

    private void methodSaveData(UserDetail data) {

        String userId = data.getUserId();
        String userName = data.getUsername();
        String password = data.getPassword();
        String email = data.getEmail();
        String mobile = data.getMobile();
        String name = data.getName();
        String imageUrl = data.getImageUrl();

        UserApi userApi = UserApi.getInstance();

        // The chosen username is registered with the backend before anything is stored locally. A
        // result of 1 saves preferences first so MainActivity can read them, then finishes this
        // activity so Back does not return to login. A result of 0 asks for a different name, and
        // any other value is treated as a server error.
        userApi.saveUsername(getLifecycleActivity(), userName, userId, (result, message) -> {
            if (result == 1) {
                SaveSharepreferenceMethod(userId, userName, password, email, mobile, name, imageUrl);
                startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            } else if (result == 0) {
                showDialogMethod("Please enter different username.");
            } else {
                showDialogMethod("Server error! Please try after sometime.");
            }
        });
    }

}
