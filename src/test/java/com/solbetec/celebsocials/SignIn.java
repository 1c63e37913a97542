/*
 * Drives the app's sign-in under Robolectric from the launcher onward, and posts form requests to
 * the backend directly. The steps run in order: start builds SplashActivity and returns the screen
 * it opens. answerSignIn clicks sign-in and answers the sign-in request it started with an
 * account, as a successful result. chooseUsername then fills the username dialog that a new
 * account shows. asNewUser chains the three, and call makes other users without the UI.
 */
package com.solbetec.celebsocials;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.solbetec.celebsocials.activity.SplashActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Test helper: starts the app from SplashActivity and signs in through LoginFragment, the sign-in stand-in's
 * answer carrying an account of the test's own; a new account picks its username in the app's dialog.
 */
public final class SignIn {

  private SignIn() {
  }

  /** A fresh username, unique in the stand-in's store for this run. */
  public static String newUsername(String prefix) {
    // The prefix plus the 32 hex digits of a random UUID, cut to 14 characters. For "signin" that
    // keeps six letters and eight hex digits; a prefix of 14 or more characters leaves no random
    // part.
    return (prefix + UUID.randomUUID().toString().replace("-", "")).substring(0, 14);
  }

  /** The launcher's first screen after the splash: LoginActivity when no user is stored, else MainActivity. */
  public static Activity start() throws Exception {
    AppHost.prepare();
    Robolectric.buildActivity(SplashActivity.class).setup();
    return AppHost.next();
  }

  /** Answers the sign-in button of the login screen with the account; returns the LoginActivity. */
  public static Activity answerSignIn(Activity login, String email, String name) {
    // The sign-in button hands on the clicks of the button inside it.
    ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
    // The id is the email's hash with the sign bit cleared, so it is never negative and one email
    // always yields one id; signing the same email in twice meets the same account.
    Intent account = new Intent()
        .putExtra("email", email)
        .putExtra("displayName", name)
        .putExtra("givenName", name)
        .putExtra("familyName", "")
        .putExtra("id", Integer.toString(email.hashCode() & 0x7fffffff));
    ShadowActivity.IntentForResult signIn;
    // Passes over started intents that name a component and stops at the first without one; its
    // request code is the one the result must carry.
    do {
      signIn = shadowOf(login).getNextStartedActivityForResult();
    } while (signIn.intent.getComponent() != null);
    ((ComponentActivity) login).getActivityResultRegistry()
        .dispatchResult(signIn.requestCode, Activity.RESULT_OK, account);
    return login;
  }

  /** Types the username into the app's username dialog and presses OK. */
  public static Dialog chooseUsername(String username) {
    // Idles until the latest dialog holds the username field; any other latest dialog does not
    // count.
    AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.etUserName) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.etUserName)).setText(username);
    dialog.findViewById(R.id.btnOk).performClick();
    return dialog;
  }

  /** Signs a new user in from the app's start and returns the MainActivity that opens. */
  public static Activity asNewUser(String email, String name, String username) throws Exception {
    Activity login = start();
    answerSignIn(login, email, name);
    chooseUsername(username);
    return AppHost.next();
  }

  /** Form POST to the stand-in, as another device of the app sends it: makes the other users of a test. */
  public static JSONObject call(String endpoint, String... pairs) throws Exception {
    // Only values are URL-encoded; keys go in as given. pairs must hold an even count, or pairs[i
    // + 1] throws at the last key.
    HttpURLConnection http = (HttpURLConnection)
        new URL("http://api.service.example/adminpanel/index.php/" + endpoint).openConnection();
    http.setDoOutput(true);
    StringBuilder body = new StringBuilder();
    for (int i = 0; i < pairs.length; i += 2) {
      // For example, call("x", "userid", "7", "username", "a b") sends userid=7&username=a+b.
      body.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
    }
    try (OutputStream out = http.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    // The reply must be one JSON object, or JSONObject throws.
    return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
  }
}
