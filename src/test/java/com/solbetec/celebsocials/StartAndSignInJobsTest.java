/*
 * Runs the app's start, sign-in, username choice, offline retry, exit prompt, deep links and
 * logout under Robolectric against the backend, each test starting from a prepared host. Screens
 * are reached the way the app reaches them: the splash is built and the main looper moved past its
 * delay. Then next takes the activity intent the app started and builds that activity, skipping
 * the sign-in intents that name no class. Stored preferences and backend users carry state between
 * steps, so each test makes fresh usernames with SignIn.newUsername. Started services do not run
 * by themselves here, so tests build and run them.
 */
package com.solbetec.celebsocials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solbetec.celebsocials.activity.LoginActivity;
import com.solbetec.celebsocials.activity.MainActivity;
import com.solbetec.celebsocials.activity.SplashActivity;
import com.solbetec.celebsocials.api.EntityActionApiService;
import com.solbetec.celebsocials.api.FollowUserApiService;
import com.solbetec.celebsocials.fragment.BottomBarFragment;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.CheckConnectionFragment;
import com.solbetec.celebsocials.fragment.DashboardFragment;
import com.solbetec.celebsocials.fragment.HomePageFragment;
import com.solbetec.celebsocials.fragment.LoginFragment;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Start, sign-in, username, no-connection screen, exit prompt, deep link and log out, run from
 * SplashActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInJobsTest {

  /**
   * Deep-link base: with a username appended it names that user's profile; alone it has no path
   * and the app starts as usual.
   */
  private static final String LINK = "http://www.socialhub.example/";

  @Before
  public void prepare() {
    AppHost.prepare();
  }

  // ---- jobs --------------------------------------------------------------------------------------

  @Test
  public void startShowsTheSplashThenTheLoginScreen() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertEquals("CELEB Socials", ((TextView) splash.findViewById(R.id.txtSplash)).getText().toString());
    SeekBar bar = splash.findViewById(R.id.customSeekBar);
    SeekBar bar1 = splash.findViewById(R.id.customSeekBar1);
    // Progress is read before any idling, so a later rise shows the splash animating. The second
    // bar stays three steps ahead of the first.
    int before = bar.getProgress();
    idleFor(300);
    assertTrue(bar.getProgress() > before);
    assertEquals(bar.getProgress() + 3, bar1.getProgress());
    // The splash keeps the device token that the login sends.
    assertNotNull(SharedPreferencesManager.getDeviceToken(splash));

    // next builds the activity the splash started, by which point the splash is finishing.
    Activity login = next();
    assertTrue(splash.isFinishing());
    assertTrue(login instanceof LoginActivity);
    assertTrue(AppHost.topFragment(login) instanceof LoginFragment);
    assertTrue(AppHost.texts(login).contains("Powered by: socialapp.example"));
  }

  @Test
  public void newAccountPicksAUsernameAndAKnownOneGoesStraightIn() throws Exception {
    String name = SignIn.newUsername("signin");
    Activity main = signUp(name + "@mail.example", "Sign In Tester", name);
    assertTrue(main instanceof MainActivity);
    waitForText(main, "@" + name);
    assertTrue(AppHost.texts(main).contains("Sign In Tester"));
    // The customer id holds the chosen username, while the username preference holds the display
    // name.
    assertEquals(name, SharedPreferencesManager.getCustomerId(main));
    assertEquals("Sign In Tester", SharedPreferencesManager.getUsername(main));
    assertEquals(name + "@mail.example", SharedPreferencesManager.getEmail(main));

    // Signed out and in again, the stand-in knows the username: no dialog, straight to the bottom bar.
    SignIn.answerSignIn(logOut(main), name + "@mail.example", "Sign In Tester");
    Activity again = next();
    assertTrue(again instanceof MainActivity);
    // Every dialog shown so far is checked: none holding the username field may still be showing.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      assertFalse(dialog.isShowing() && dialog.findViewById(R.id.etUserName) != null);
    }
    waitForText(again, "@" + name);
    assertEquals(name, SharedPreferencesManager.getCustomerId(again));
  }

  @Test
  public void noConnectionScreenRetriesIntoTheNormalScreen() throws Exception {
    // Offline before the splash starts, so the login screen opens on the no-connection fragment.
    setOnline(false);
    Activity login = restart();
    assertTrue(AppHost.topFragment(login) instanceof CheckConnectionFragment);
    assertTrue(AppHost.texts(login).contains("No internet connection. Please check your connection and try again."));
    // Retrying while still offline only toasts and keeps the screen.
    login.findViewById(R.id.txtGotIt).performClick();
    assertEquals("Check your internet connection", toastText());
    assertFalse(login.isFinishing());
    // Back on the no-connection screen asks before leaving too.
    login.onBackPressed();
    assertEquals("Exit", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTit)).getText().toString());
    ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();

    // Online again, the same retry finishes this login screen and starts a fresh LoginActivity
    // with the normal login fragment.
    setOnline(true);
    login.findViewById(R.id.txtGotIt).performClick();
    assertTrue(login.isFinishing());
    Activity again = next();
    assertTrue(again instanceof LoginActivity);
    assertTrue(AppHost.topFragment(again) instanceof LoginFragment);

    // Signed in, MainActivity shows the same screen and comes back to the bottom bar.
    String name = SignIn.newUsername("offline");
    SignIn.answerSignIn(again, name + "@mail.example", "Offline Tester");
    SignIn.chooseUsername(name);
    // Only the intent is checked and the MainActivity is not built, so the restart below builds
    // one while offline.
    assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    setOnline(false);
    Activity main = restart();
    assertTrue(main instanceof MainActivity);
    assertTrue(AppHost.topFragment(main) instanceof CheckConnectionFragment);
    setOnline(true);
    // The retry from MainActivity starts another MainActivity, whose first fragment is the bottom
    // bar.
    main.findViewById(R.id.txtGotIt).performClick();
    Activity back = next();
    assertTrue(back instanceof MainActivity);
    assertTrue(rootFragment(back) instanceof BottomBarFragment);
    waitForText(back, "@" + name);
  }

  @Test
  public void backOnTheRootScreenAsksBeforeLeaving() throws Exception {
    Activity login = restart();
    login.onBackPressed();
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    assertEquals("Exit", ((TextView) prompt.findViewById(R.id.txtTit)).getText().toString());
    assertEquals("Are you sure You wanted to Exit.",
        ((TextView) prompt.findViewById(R.id.textDialog)).getText().toString());
    // Cancel only closes the dialog; the activity and its fragment stay.
    prompt.findViewById(R.id.btnCancel).performClick();
    assertFalse(prompt.isShowing());
    assertFalse(login.isFinishing());
    assertTrue(AppHost.topFragment(login) instanceof LoginFragment);
    login.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    assertTrue(login.isFinishing());

    String name = SignIn.newUsername("exit");
    // The finished login screen is not reused; a fresh start gives the screen to sign in on.
    SignIn.answerSignIn(restart(), name + "@mail.example", "Exit Tester");
    SignIn.chooseUsername(name);
    Activity main = next();
    main.onBackPressed();
    prompt = ShadowDialog.getLatestDialog();
    assertEquals("Exit", ((TextView) prompt.findViewById(R.id.txtTit)).getText().toString());
    prompt.findViewById(R.id.btnCancel).performClick();
    assertFalse(main.isFinishing());
    main.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    assertTrue(main.isFinishing());
  }

  /**
   * A link opens the named user's profile; following there gives that user an unread notification, which
   * the start with that user stored counts for the bottom bar's badge. Signed out, a link starts as usual.
   */
  @Test
  public void deepLinkOpensTheProfileAndTheStartCountsItsNotice() throws Exception {
    String star = SignIn.newUsername("star");
    // The star gets a username on the backend and is then logged out, so no user is stored when
    // the link is opened.
    logOut(signUp(star + "@mail.example", "Star Person", star));
    // Signed out, the link leads to the login screen, not the profile.
    Activity login = openLink(LINK + star);
    assertTrue(login instanceof LoginActivity);
    assertTrue(AppHost.topFragment(login) instanceof LoginFragment);

    String fan = SignIn.newUsername("fan");
    SignIn.answerSignIn(login, fan + "@mail.example", "Fan Person");
    SignIn.chooseUsername(fan);
    Activity fanHome = next();
    // With the fan stored, the same link opens MainActivity, its first fragment being the star's
    // profile.
    Activity profile = openLink(LINK + star);
    assertTrue(profile instanceof MainActivity);
    assertTrue(rootFragment(profile) instanceof CelebrityProfileFragment);
    waitForText(profile, "@" + star);
    assertTrue(AppHost.texts(profile).contains("Star Person"));
    TextView follow = profile.findViewById(R.id.txtBtnFollow);
    assertEquals("Follow", follow.getText().toString());
    follow.performClick();
    // The follow click only records a started service, so the service is built here and its intent
    // handled; the button then reads Following.
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(FollowUserApiService.class.getName(), service.getComponent().getClassName());
    Robolectric.buildIntentService(FollowUserApiService.class, service).create().handleIntent();
    assertEquals("Following", follow.getText().toString());

    // The star already has a username, so no dialog comes up and MainActivity is started straight
    // away. Its intent is only taken off the queue here, so the splash below can start a fresh
    // one.
    SignIn.answerSignIn(logOut(fanHome), star + "@mail.example", "Star Person");
    assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    // The splash's own pace: the count's reply comes in before the bottom bar is made.
    Robolectric.buildActivity(SplashActivity.class).setup();
    Activity main = next();
    waitForText(main, "@" + star);
    TextView badge = main.findViewById(R.id.txtCount);
    // The badge counts the one unread notification the fan's follow made.
    assertEquals(View.VISIBLE, badge.getVisibility());
    assertEquals("1", badge.getText().toString());
  }

  @Test
  public void dashboardLogoutCardSignsOut() throws Exception {
    String name = SignIn.newUsername("logout");
    Activity main = signUp(name + "@mail.example", "Logout Tester", name);
    waitForText(main, "@" + name);
    openDashboard(main);
    main.findViewById(R.id.cardNetwork).performClick();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertEquals("Logout", ((TextView) ask.findViewById(R.id.txtTit)).getText().toString());
    assertEquals("Thanks for visiting! Be back soon!",
        ((TextView) ask.findViewById(R.id.textDialog)).getText().toString());
    // Cancel leaves the dashboard on top and the user still stored.
    ask.findViewById(R.id.btnCancel).performClick();
    assertFalse(ask.isShowing());
    assertTrue(AppHost.topFragment(main) instanceof DashboardFragment);
    assertEquals(name, SharedPreferencesManager.getCustomerId(main));

    main.findViewById(R.id.cardNetwork).performClick();
    // OK clears every stored user field and opens the login screen.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    Activity login = next();
    assertTrue(login instanceof LoginActivity);
    assertTrue(main.isFinishing());
    assertTrue(AppHost.topFragment(login) instanceof LoginFragment);
    assertNull(SharedPreferencesManager.getUserID(login));
    assertNull(SharedPreferencesManager.getCustomerId(login));
    assertNull(SharedPreferencesManager.getUsername(login));
    assertNull(SharedPreferencesManager.getEmail(login));
    // With nothing stored, a fresh start goes to login again.
    assertTrue(restart() instanceof LoginActivity);
  }

  // ---- rules and branches ------------------------------------------------------------------------

  @Test
  public void usernameDialogRefusesBadAndTakenNames() throws Exception {
    Activity login = restart();
    // A cancelled sign-in sends nothing and shows the fragment's error.
    ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
    ((ComponentActivity) login).getActivityResultRegistry().dispatchResult(
        shadowOf(login).getNextStartedActivityForResult().requestCode, Activity.RESULT_CANCELED, null);
    assertEquals("ERROR", toastText());
    // No dialog of any kind has been shown up to here.
    assertNull(ShadowDialog.getLatestDialog());

    // The first account takes the name and logs out. The second, with another email, then meets
    // the dialog with that name already taken.
    String taken = SignIn.newUsername("taken");
    SignIn.answerSignIn(login, taken + "@mail.example", "First Owner");
    SignIn.chooseUsername(taken);
    SignIn.answerSignIn(logOut(next()), taken + "x@mail.example", "Second Comer");
    // Each name fails one local check: empty, an inner space, 5 characters against a minimum of 6,
    // and 21 against a maximum of 20.
    String[][] refused = {
        {"", "Please enter your username."},
        {"ab cdefg", "Please remove space from username."},
        {"abcde", "Minimum length is 6."},
        {"abcdefghijklmnopqrstu", "Maximum length is 20."},
    };
    for (String[] name : refused) {
      // The dialog stays open between tries, so chooseUsername refills the same one and it must
      // still be showing.
      Dialog dialog = SignIn.chooseUsername(name[0]);
      assertEquals(name[1], toastText());
      assertTrue(dialog.isShowing());
    }
    // A taken name passes the local checks and is refused only by the backend's check.
    Dialog dialog = SignIn.chooseUsername(taken);
    // The progress dialog of the check shows first; the answer's dialog follows it.
    assertTrue(AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
        && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
    assertEquals("The username " + taken + " is already taken.",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    assertTrue(dialog.isShowing());
    // Nothing is stored while the name is refused.
    assertNull(SharedPreferencesManager.getCustomerId(login));

    // Spaces around and capitals are dropped before the checks; 20 characters pass.
    String own = (SignIn.newUsername("Own") + "ABCDEF").substring(0, 20);
    // The taken-name alert is closed with its negative button before the dialog is typed into
    // again.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ((EditText) dialog.findViewById(R.id.etUserName)).setText("  " + own + "  ");
    dialog.findViewById(R.id.btnOk).performClick();
    Activity main = next();
    waitForText(main, "@" + own.toLowerCase());
    assertEquals(own.toLowerCase(), SharedPreferencesManager.getCustomerId(main));
  }

  @Test
  public void deepLinkBranches() throws Exception {
    String name = SignIn.newUsername("linker");
    Activity home = signUp(name + "@mail.example", "Link Tester", name);

    // The signed-in user's own username: the own profile, without a follow button.
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + name.toUpperCase()))).setup();
    // Advances the main looper 1.5 s so the splash's delayed start runs. The controller is kept so
    // this splash can later be resumed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    Activity own = next();
    // Paused and stopped while the profile is on top, so its later resume can be checked.
    splash.pause().stop();
    waitForText(own, "@" + name);
    // Capital letters in the link still reach the signed-in user's own profile.
    assertEquals(View.GONE, own.findViewById(R.id.txtBtnFollow).getVisibility());
    // Back on a profile root leaves at once, without the exit prompt; the splash under it goes on as usual.
    Dialog last = ShadowDialog.getLatestDialog();
    own.onBackPressed();
    assertTrue(own.isFinishing());
    assertTrue(ShadowDialog.getLatestDialog() == last || !ShadowDialog.getLatestDialog().isShowing());
    // Resumed, the splash finishes and starts the normal MainActivity, whose first fragment is the
    // bottom bar.
    splash.restart().start().resume();
    assertTrue(splash.get().isFinishing());
    assertTrue(rootFragment(next()) instanceof BottomBarFragment);

    // A name nobody has: the profile's not-found view with the server's message.
    Activity nobody = openLink(LINK + SignIn.newUsername("nobody"));
    waitForText(nobody, "User not found.");
    assertEquals(View.VISIBLE, nobody.findViewById(R.id.llNotFound).getVisibility());

    // No path: the normal start.
    assertTrue(rootFragment(openLink(LINK)) instanceof BottomBarFragment);

    // Offline, a link waits behind the no-connection screen; the retry opens its profile.
    setOnline(false);
    Activity offline = openLink(LINK + name);
    assertTrue(AppHost.topFragment(offline) instanceof CheckConnectionFragment);
    setOnline(true);
    offline.findViewById(R.id.txtGotIt).performClick();
    Activity retried = next();
    assertTrue(rootFragment(retried) instanceof CelebrityProfileFragment);
    waitForText(retried, "@" + name);

    // Over the bottom bar, Back closes the dashboard instead of asking.
    openDashboard(home);
    home.onBackPressed();
    // Idles a real 100 ms so the dashboard's removal can run before the check.
    idleFor(100);
    assertFalse(AppHost.topFragment(home) instanceof DashboardFragment);
    assertFalse(home.isFinishing());

    // A tab opened for the first time hides the tab shown before it.
    Fragment profileTab = null;
    for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
      profileTab = fragment instanceof CelebrityProfileFragment ? fragment : profileTab;
    }
    assertTrue(profileTab.isVisible());
    ((BottomNavigationView) home.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_home);
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(home) instanceof HomePageFragment));
    assertTrue(AppHost.topFragment(home).isVisible());
    assertTrue(profileTab.isHidden());
  }

  @Test
  public void mainActivityLogsOutWhenTheStoredUsernameIsEmpty() throws Exception {
    String name = SignIn.newUsername("emptyname");
    Activity main = signUp(name + "@mail.example", "Empty Name", name);
    // An empty customer id, with the rest still stored, makes the next MainActivity log out and
    // build no fragments.
    SharedPreferencesManager.setCustomerId(main, "");
    Activity again = restart();
    assertTrue(again instanceof MainActivity);
    assertTrue(((FragmentActivity) again).getSupportFragmentManager().getFragments().isEmpty());
    // Back during the logout call, with no fragment on the screen, leaves it as usual.
    again.onBackPressed();
    // The logout ends on the login screen with the stored ids cleared.
    Activity login = next();
    assertTrue(login instanceof LoginActivity);
    assertTrue(again.isFinishing());
    assertNull(SharedPreferencesManager.getUserID(login));
    assertNull(SharedPreferencesManager.getCustomerId(login));
  }

  /** Someone takes the name between the app's check and its save: the save's refusal is told. */
  @Test
  public void aUsernameTakenBeforeTheSaveIsRefused() throws Exception {
    String rival = seedUser(SignIn.newUsername("rival"));
    String name = SignIn.newUsername("race");
    // Released when the app's username-check request has finished its network dispatch. That
    // happens on Volley's own thread, so the test can wait for it while the main looper stays
    // still.
    CountDownLatch checked = new CountDownLatch(1);
    // The listener goes on the app's shared Volley queue and knows the check by the end of its
    // URL.
    CustomVolleyRequestQueue.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue()
        .addRequestEventListener((request, event) -> {
          if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED
              && request.getUrl().endsWith("checkUsernameExist")) {
            checked.countDown();
          }
        });
    Activity login = SignIn.answerSignIn(restart(), name + "@mail.example", "Race Loser");
    SignIn.chooseUsername(name);
    // The check's "free" waits on the main looper; the rival takes the name before the app goes on.
    assertTrue(checked.await(10, TimeUnit.SECONDS));
    // The rival saves the same name straight to the backend, between the app's check and its save.
    SignIn.call("User_Api/saveUsername", "userid", rival, "username", name);
    assertTrue(AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
        && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
    assertEquals("Please enter different username.",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    // The refused save leaves no username stored.
    assertNull(SharedPreferencesManager.getCustomerId(login));
  }

  /** Shares of two profiles, handled in one burst by the event service, count once for each profile. */
  @Test
  public void sharesOfTwoProfilesInABurstCountForEach() throws Exception {
    String star = SignIn.newUsername("star"), other = SignIn.newUsername("other");
    seedUser(star);
    seedUser(other);
    String fan = SignIn.newUsername("fan");
    signUp(fan + "@mail.example", "Fan Person", fan);
    // Each profile is opened by link and shared through the first toolbar menu item.
    for (String whom : new String[] {star, other}) {
      Activity profile = openLink(LINK + whom);
      waitForText(profile, "@" + whom);
      Menu menu = ((Toolbar) profile.findViewById(R.id.tab_toolbar)).getMenu();
      assertEquals("Share", menu.getItem(0).getTitle().toString());
      menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    }
    // Other started services are passed over, leaving the two share events.
    Intent first = nextEvent(), second = nextEvent();
    // As on a device, one service takes both, one after the other on its worker thread.
    EntityActionApiService service = Robolectric.buildIntentService(EntityActionApiService.class).create().get();
    // Start ids 1 and 2, as two starts of one service would carry.
    service.onStartCommand(first, 0, 1);
    service.onStartCommand(second, 0, 2);
    // Idles until two entries under the tag "ENTITY ", with its trailing space, are logged, taken
    // as both events handled.
    assertTrue(AppHost.idleUntil(() -> ShadowLog.getLogsForTag("ENTITY ").size() >= 2));
    for (String whom : new String[] {star, other}) {
      // userid is sent empty; the count in data[0] for each profile must be exactly 1.
      assertEquals(1, SignIn.call("User_Api/celebProfile", "userid", "", "celebid", whom)
          .getJSONArray("data").getJSONObject(0).getInt("profile_share_count"));
    }
  }

  // ---- helpers -----------------------------------------------------------------------------------

  /** The next event the app handed to EntityActionApiService. */
  private static Intent nextEvent() {
    // Fails once the started-service queue is empty. Each pass consumes one intent, so the ones
    // passed over are gone for later reads.
    Intent started;
    do {
      started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
      assertNotNull("no event started", started);
    } while (!started.getComponent().getClassName().equals(EntityActionApiService.class.getName()));
    return started;
  }

  /** A user signed in and named on another device; returns the id. */
  private static String seedUser(String username) throws Exception {
    // authid is the username too, so one username always signs in as one account; the id comes
    // from data[0].user_id of the reply.
    String id = SignIn.call("User_Api/user_login", "email", username + "@mail.example", "name", username,
        "authid", username).getJSONArray("data").getJSONObject(0).getString("user_id");
    SignIn.call("User_Api/saveUsername", "userid", id, "username", username);
    return id;
  }

  /** Builds the next activity the app started, passing over the sign-in intents that name no class. */
  private static Activity next() throws ClassNotFoundException {
    Intent next = nextIntent();
    // The class is loaded by name, and asSubclass throws ClassCastException for a non-activity.
    // Building with the intent hands its extras and data to the activity.
    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /** The next activity intent the app started, passing over the sign-in intents that name no class. */
  private static Intent nextIntent() {
    // One-element holder, since the lambda cannot assign a local variable.
    Intent[] next = new Intent[1];
    AppHost.idleUntil(() -> {
      Intent intent;
      // Each pass drains the queue: nameless intents are consumed and skipped, and the first named
      // one ends the wait. An empty queue returns false, so idling goes on.
      while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
        if (intent.getComponent() != null) {
          next[0] = intent;
          return true;
        }
      }
      return false;
    });
    // If idling ends without a named intent, the test fails here.
    assertNotNull("no activity started", next[0]);
    return next[0];
  }

  /** The fragment the activity put in its container first. */
  private static Fragment rootFragment(Activity activity) {
    // Index 0 of the manager's list; an empty list throws.
    return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
  }

  /** Starts the app from the launcher and returns the screen after the splash, its 1.5 s run at once. */
  private static Activity restart() throws ClassNotFoundException {
    return splash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
  }

  private static Activity openLink(String link) throws ClassNotFoundException {
    // Implicit VIEW intent carrying the link as its data.
    return splash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
  }

  private static Activity splash(Intent intent) throws ClassNotFoundException {
    Robolectric.buildActivity(SplashActivity.class, intent).setup();
    // Moves looper time 1.5 s at once so the splash's delayed start runs; next then finds the
    // intent it started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    return next();
  }

  /** Signs a new account in from the start and picks its username; returns the MainActivity that opens. */
  private static Activity signUp(String email, String name, String username) throws ClassNotFoundException {
    SignIn.answerSignIn(restart(), email, name);
    SignIn.chooseUsername(username);
    return next();
  }

  /** The long press on the bottom bar's profile icon opens the dashboard. */
  private static void openDashboard(Activity main) {
    // The bottom bar's first child is its menu view, and that view's first child is the item
    // long-pressed here.
    ViewGroup menu = (ViewGroup) ((ViewGroup) main.findViewById(R.id.customBottomBar)).getChildAt(0);
    menu.getChildAt(0).performLongClick();
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof DashboardFragment));
  }

  /** Logs out through the dashboard's logout card and returns the LoginActivity that opens. */
  private static Activity logOut(Activity main) throws ClassNotFoundException {
    openDashboard(main);
    main.findViewById(R.id.cardNetwork).performClick();
    // OK on the logout prompt, so the stored user is cleared.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    return next();
  }

  private static void setOnline(boolean online) {
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Sets the active network info to a connected or a disconnected Wi-Fi network.
    shadowOf(manager).setActiveNetworkInfo(online
        ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
            true, NetworkInfo.State.CONNECTED)
        : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
            true, NetworkInfo.State.DISCONNECTED));
  }

  private static void waitForText(Activity activity, String text) {
    // The failure message lists every text shown, so a miss can be read.
    assertTrue(text + " not shown in:\n" + AppHost.texts(activity),
        AppHost.idleUntil(() -> AppHost.texts(activity).contains(text)));
  }

  /** The text of the last toast, which the fragments show in a view of their own. */
  private static String toastText() {
    // Reads txtItem from the toast's own layout; with no toast, getLatestToast is null and this
    // throws.
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtItem)).getText().toString();
  }

  private static void idleFor(long millis) {
    // Measured on the wall clock, so this spends real time idling, unlike splash, which moves
    // looper time.
    long end = System.currentTimeMillis() + millis;
    AppHost.idleUntil(() -> System.currentTimeMillis() >= end);
  }
}
