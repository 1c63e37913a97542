/*
 * Runs the app's news feed, news filter screen, notification list, bottom-bar badge and push
 * handling end to end under Robolectric, one signed-in app user per test. Each test signs in
 * through SignIn, reaches a screen through the toolbar or bottom bar, and waits with
 * AppHost.idleUntil for the server's replies to show. Other users' acts go straight to the server
 * as form POSTs through standIn, so the app sees them only on its next fetch, often after restart
 * reruns the splash. Constants.COUNT and the LocalBroadcastManager singleton live across tests in
 * one JVM, so @Before resets both. Paging is driven by smooth scrolls watched through each
 * screen's spinner, and lost network by a JVM-wide proxy selector.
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
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.solbetec.celebsocials.activity.MainActivity;
import com.solbetec.celebsocials.activity.SplashActivity;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.NewsCategoryFragment;
import com.solbetec.celebsocials.fragment.NewsFragment;
import com.solbetec.celebsocials.fragment.NotificationFragment;
import com.solbetec.celebsocials.fragment.SinglePostFragment;
import com.solbetec.celebsocials.fragment.WebviewFragment;
import com.solbetec.celebsocials.notification.MyAndroidFirebaseMsgService;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The news feed and its filter screen, the notification list and the bottom bar's badge, and the push
 * messages, run from the app's start against the backend stand-in. What other users do to the signed-in user is
 * sent to the stand-in as plain form POSTs (another signed-in device), so each test drives one app user.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndNotificationJobsTest {

  /**
   * Base of every standIn call: endpoint paths such as "User_Api/user_login" are appended
   * directly, so the trailing slash is required.
   */
  private static final String STAND_IN = "http://api.service.example/adminpanel/index.php/";

  @Before
  public void noBadgeLeftFromAnotherTest() throws Exception {
    // The count is a static of the app, and the broadcast manager a static of its library, both kept in the test
    // JVM between tests: the receivers of earlier tests' screens would count a message too.
    Constants.COUNT = 0;
    // Clearing the private singleton field makes the next getInstance build a new manager with no
    // receivers. A rename of "mInstance" makes getDeclaredField throw NoSuchFieldException, which
    // fails every test here.
    Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  // ---- news ------------------------------------------------------------------------------------

  @Test
  public void newsFeedFiltersByCategoryOpensAndSharesArticles() throws Exception {
    // signIn returns the MainActivity that choosing the username starts, and each test passes its
    // own prefix for the new username.
    Activity main = signIn("nf", "Nina Feed");
    Fragment news = openNews(main);
    // count reads the adapter's item count, not the attached views, so 11 is ten articles plus the
    // footer row the adapter adds.
    RecyclerView feed = news.getView().findViewById(R.id.dashBoardRecycler);
    // the first page: ten articles, newest first, and the footer row
    assertTrue(AppHost.idleUntil(() -> count(feed) == 11));
    // The whole shown text doubles as the assertion message, so a failure prints what was on
    // screen.
    String shown = AppHost.texts(main);
    assertTrue(shown, shown.contains("Vintage styles return"));
    // The strip's category names are checked here because the next step clicks one of them by its
    // exact, shown text.
    assertTrue(shown, shown.contains("Movies") && shown.contains("Television"));

    // a category of the strip filters the list
    withText(news.getView().findViewById(R.id.recyclerCat), "Sports").performClick();
    // Counted as for the first page, footer row included, so the Sports filter leaves three
    // articles.
    assertTrue(AppHost.idleUntil(() -> count(feed) == 4));
    shown = AppHost.texts(main);
    assertTrue(shown, shown.contains("Marathon record falls"));
    assertFalse(shown, shown.contains("Vintage styles return"));

    // an article opens in the web view under its title
    feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageItemSingle).performClick();
    // The web view replaces the feed as top fragment; Robolectric renders no page, so the shadow's
    // last loaded URL is what is checked.
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof WebviewFragment));
    Fragment web = AppHost.topFragment(main);
    assertEquals("http://api.newsfeed.example/adminsocial/news/11.html",
        shadowOf((WebView) web.getView().findViewById(R.id.web)).getLastLoadedUrl());
    // The title matches the article seen in the filtered feed, which shows that position 0 of the
    // list was the article opened.
    assertEquals("Marathon record falls", ((TextView) web.getView().findViewById(R.id.txtTitle)).getText().toString());
    // Waiting for the very same news instance on top shows that the back arrow pops the web view
    // and the feed fragment is kept, not recreated.
    web.getView().findViewById(R.id.imgBackArrow).performClick();
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) == news));

    // sharing sends the title as subject and the link in the text
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgShare).performClick();
    // Started activities were cleared just before the click, so this is the chooser the share
    // button started and not an earlier start.
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The share intent itself travels inside the chooser's EXTRA_INTENT; subject and text are read
    // from it.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Record transfer completed", share.getStringExtra(Intent.EXTRA_SUBJECT));
    // Only a substring check: the link must follow the "Check link : " prefix, with any text
    // before it.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT),
        share.getStringExtra(Intent.EXTRA_TEXT).contains("Check link : http://api.newsfeed.example/adminsocial/news/7.html"));
  }

  @Test
  public void newsFilterScreenListsCategoriesAndCountriesAndFiltersTheFeed() throws Exception {
    Activity main = signIn("nc", "Carl Filter");
    Fragment news = openNews(main);
    RecyclerView feed = news.getView().findViewById(R.id.dashBoardRecycler);
    assertTrue(AppHost.idleUntil(() -> count(feed) == 11));

    // The search icon puts the filter screen on top while the news fragment stays below, so the
    // feed can reload while hidden, as the country step below relies on.
    news.getView().findViewById(R.id.imgSearch).performClick();
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof NewsCategoryFragment));
    View filter = AppHost.topFragment(main).getView();
    // This grid is counted like the feed: ten categories plus the footer row.
    RecyclerView grid = filter.findViewById(R.id.recyclerview);
    // the first page of categories, and the second as the grid is scrolled to its end, again after a failed try
    assertTrue(AppHost.idleUntil(() -> count(grid) == 11));
    String shown = AppHost.texts(main);
    assertTrue(shown, shown.contains("News Filter") && shown.contains("Fashion") && shown.contains("Television"));
    // Offline the scroll still sends a page request (the spinner shows), but it fails, so the
    // count stays at 11.
    try (AutoCloseable offline = noNetwork()) {
      assertTrue(scrollForNextPage(grid, spinner(filter), 10));
    }
    assertEquals(11, count(grid));
    // Bringing the grid back to the top lets the next smooth scroll to position 10 move the list
    // again and ask for the page once more.
    row(grid, 0);
    assertTrue(scrollForNextPage(grid, spinner(filter), 10));
    // Two rows more than before, the second page's categories, checked by name just below.
    assertEquals(13, count(grid));
    // rowWith searches only attached rows, so the grid is scrolled to its end before looking for
    // the second page's names.
    grid.scrollToPosition(12);
    assertTrue(AppHost.idleUntil(() -> rowWith(grid, "Art") != null && rowWith(grid, "Theatre") != null));
    grid.scrollToPosition(0);
    // Music is on the first page; scrolling back to the top attaches its row again for the click
    // later on.
    assertTrue(AppHost.idleUntil(() -> rowWith(grid, "Music") != null));

    // the country dialog lists the stand-in's news countries; a choice shows on the screen and filters the feed
    filter.findViewById(R.id.txtCountry).performClick();
    // The click shows the country picker, which is the most recently shown dialog at this point.
    Dialog dialog = ShadowDialog.getLatestDialog();
    RecyclerView countries = dialog.findViewById(R.id.recyclerViewDialog);
    // Here attached views are counted, not adapter items: three country rows are laid out, with no
    // footer.
    assertTrue(AppHost.idleUntil(() -> countries.getChildCount() == 3));
    assertEquals("Select Country", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
    withText(countries, "United Kingdom").performClick();
    // Choosing a country dismisses the dialog without any further action.
    assertFalse(dialog.isShowing());
    assertEquals("United Kingdom", ((TextView) filter.findViewById(R.id.txtCountry)).getText().toString());
    // The feed under the filter screen reloads with the country as filter; the count includes the
    // footer row.
    assertTrue(AppHost.idleUntil(() -> count(feed) == 5));

    // a category returns to the feed, filtered by it and the country
    rowWith(grid, "Music").findViewById(R.id.cardView).performClick();
    // Both conditions are awaited together so the count is not read before the reload with
    // category and country completes; 2 is one article plus the footer.
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) == news && count(feed) == 2));
    shown = AppHost.texts(main);
    assertTrue(shown, shown.contains("Tour dates revealed"));
    assertFalse(shown, shown.contains("Concert sells out in minutes") || shown.contains("Vintage styles return"));
  }

  @Test
  public void newsPagingStopsAtTheEndAndAnEmptyCategorySaysSo() throws Exception {
    Activity main = signIn("np", "Paul Pager");
    Fragment news = openNews(main);
    RecyclerView feed = news.getView().findViewById(R.id.dashBoardRecycler);
    // txtLoading sits under the list; these tests expect a single space there when idle and the
    // server's message when a category is empty.
    TextView loading = news.getView().findViewById(R.id.txtLoading);
    // The paging helper treats this spinner's visibility as the sign that a page request is in
    // flight.
    View progress = spinner(news.getView());
    assertTrue(AppHost.idleUntil(() -> count(feed) == 11));

    // a page that fails for want of network is asked for again at the next scroll
    try (AutoCloseable offline = noNetwork()) {
      assertTrue(scrollForNextPage(feed, progress, 10));
    }
    assertEquals(11, count(feed));
    // As on the filter screen, the list returns to the top so the next scroll asks for the page
    // again.
    row(feed, 0);

    // scrolling to the end appends the second page
    assertTrue(scrollForNextPage(feed, progress, 10));
    assertEquals(13, count(feed));

    // the page after the last answers no rows: the list stays and no message shows under it
    assertTrue(scrollForNextPage(feed, progress, 12));
    // Past the last page the request still goes out (the helper returned true, so the spinner
    // showed) but appends no rows.
    assertEquals(13, count(feed));
    // A single space, not an empty string, is what the label holds when paging ends quietly; this
    // assertion depends on that exact value.
    assertEquals(" ", loading.getText().toString());

    // a category without articles: the list empties and the stand-in's message shows
    withText(news.getView().findViewById(R.id.recyclerCat), "Television").performClick();
    // The wait is on the label because the server's empty-result message arrives in the same reply
    // that empties the list.
    assertTrue(AppHost.idleUntil(() -> "Search Result Not Found".equals(loading.getText().toString())));
    // Zero: even the footer row is gone when a category has no articles.
    assertEquals(0, count(feed));

    // Reset on the filter screen brings back the whole feed
    news.getView().findViewById(R.id.imgSearch).performClick();
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof NewsCategoryFragment));
    // Reset clears category and country; 11 again is the unfiltered first page plus the footer.
    AppHost.topFragment(main).getView().findViewById(R.id.txtReset).performClick();
    assertTrue(AppHost.idleUntil(() -> count(feed) == 11));
  }

  @Test
  public void aNewsFeedWhoseFirstLoadFailedLoadsOnPullToRefresh() throws Exception {
    Activity main = signIn("nr", "Rita Refresh");
    Fragment news;
    // Opened offline, the first load fails; waiting for the spinner to go GONE makes sure the
    // failure was handled before the network returns when the block closes.
    try (AutoCloseable offline = noNetwork()) {
      news = openNews(main);
      View progress = spinner(news.getView());
      assertTrue(AppHost.idleUntil(() -> progress.getVisibility() == View.GONE));
    }
    // The failed load leaves this toast, read back as the latest one Robolectric recorded.
    assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    RecyclerView feed = news.getView().findViewById(R.id.dashBoardRecycler);
    assertEquals(0, count(feed));
    // refresh calls the layout's listener directly, because the test does not perform a real swipe
    // gesture.
    refresh(news.getView().findViewById(R.id.dashBoardRefresh));
    assertTrue(AppHost.idleUntil(() -> count(feed) == 11));
  }

  // ---- notifications and the badge -------------------------------------------------------------

  @Test
  public void notificationsShowWhatOthersDidWithTheBadgeFromTheStart() throws Exception {
    signIn("nn", "Nora Owner");
    // The signed-in user's id is read from the app's preferences so the other user's requests can
    // name it.
    String me = SharedPreferencesManager.getUserID(RuntimeEnvironment.getApplication());
    String fan = otherUser("Bob Fan");
    // post_insert answers with the new post in the first element of "data", whose post_id the like
    // and comment below refer to.
    String post = standIn("Post_Api/post_insert", "userid", me, "description", "my first post", "tag_array", "")
        .getJSONArray("data").getJSONObject(0).getString("post_id");
    // Four acts by the other user (a follow, a post like, a comment, a tag in a new post) each
    // give the signed-in user one unread notification, seen by the app only on its next fetch.
    standIn("User_Api/likeDislike", "userid", fan, "celebid", me, "action", "like");
    standIn("Post_Api/likeDislikePost", "userid", fan, "post_id", post, "action", "like");
    standIn("Post_Api/post_comment_insert", "userid", fan, "post_id", post, "description", "Nice one");
    standIn("Post_Api/post_insert", "userid", fan, "description", "Out with a friend", "tag_array", me);

    // the next start reads the unread count for the badge
    Activity main = restart(4);
    TextView badge = main.findViewById(R.id.txtCount);
    assertEquals(View.VISIBLE, badge.getVisibility());
    assertEquals("4", badge.getText().toString());

    RecyclerView list = openNotifications(main);
    // Five rows: the four notifications plus the footer row.
    assertTrue(AppHost.idleUntil(() -> count(list) == 5));
    // Opening the list hides the badge, so opening it counts as reading the notifications.
    assertEquals(View.GONE, badge.getVisibility());
    // Newest first: tag, comment, like, follow, the reverse of the order the acts were sent in.
    assertEquals("Bob Fan tagged you in a post.", message(list, 0));
    assertEquals("Bob Fan commented on your post.", message(list, 1));
    assertEquals("Bob Fan liked your post.", message(list, 2));
    assertEquals("Bob Fan is following you.", message(list, 3));

    // a post notification opens the post it names
    row(list, 0).findViewById(R.id.txtMessage).performClick();
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof SinglePostFragment
        && AppHost.texts(main).contains("Out with a friend")));

    // the list was read: a new act alone counts at the next start
    standIn("User_Api/likeDislike", "userid", fan, "celebid", me, "action", "dislike");
    standIn("User_Api/likeDislike", "userid", fan, "celebid", me, "action", "like");
    Activity again = restart(1);
    assertEquals("1", ((TextView) again.findViewById(R.id.txtCount)).getText().toString());
    assertEquals(View.VISIBLE, again.findViewById(R.id.txtCount).getVisibility());
  }

  @Test
  public void notificationsSayWhenThereAreNonePageAndOpenTheFollowersProfile() throws Exception {
    Activity first = signIn("ne", "Erin Empty");
    String me = SharedPreferencesManager.getUserID(RuntimeEnvironment.getApplication());
    RecyclerView empty = openNotifications(first);
    // The empty list's message shows in the notification screen's own txtLoading.
    TextView emptyText = AppHost.topFragment(first).getView().findViewById(R.id.txtLoading);
    assertTrue(AppHost.idleUntil(() -> "No activity Found".equals(emptyText.getText().toString())));
    assertEquals(0, count(empty));
    // With nothing unread the badge stays hidden.
    assertEquals(View.GONE, first.findViewById(R.id.txtCount).getVisibility());

    // Eleven distinct users each follow: one more than a page of ten, so the second page holds a
    // single row.
    for (int i = 1; i <= 11; i++) {
      standIn("User_Api/likeDislike", "userid", otherUser("Fan " + i), "celebid", me, "action", "like");
    }
    Activity main = restart(11);
    assertEquals("11", ((TextView) main.findViewById(R.id.txtCount)).getText().toString());
    RecyclerView list = openNotifications(main);
    View fragment = AppHost.topFragment(main).getView();
    View progress = spinner(fragment);
    TextView loading = fragment.findViewById(R.id.txtLoading);
    // Ten rows plus the footer row, as for the news feed.
    assertTrue(AppHost.idleUntil(() -> count(list) == 11));
    // Newest first, so the last user to follow is at position 0.
    assertEquals("Fan 11 is following you.", message(list, 0));

    // a page that fails for want of network is asked for again at the next scroll
    try (AutoCloseable offline = noNetwork()) {
      assertTrue(scrollForNextPage(list, progress, 10));
    }
    assertEquals(11, count(list));
    row(list, 0);

    // scrolling to the end appends the eleventh; the page after it ends the list without a message
    assertTrue(scrollForNextPage(list, progress, 10));
    // Twelve: all eleven follows plus the footer row.
    assertEquals(12, count(list));
    // Position 11 is the footer; reaching it asks for a third page, which answers no rows.
    assertTrue(scrollForNextPage(list, progress, 11));
    assertEquals(12, count(list));
    assertEquals(" ", loading.getText().toString());

    // a follow notification opens the follower's profile, from the text as from the picture
    row(list, 0).findViewById(R.id.txtMessage).performClick();
    assertTrue(AppHost.idleUntil(() -> profileShows(main, "Fan 11")));
    // Back pops the profile, and the wait confirms it is no longer shown before the second row's
    // picture is clicked.
    main.onBackPressed();
    assertTrue(AppHost.idleUntil(() -> !profileShows(main, "Fan 11")));
    row(list, 1).findViewById(R.id.imageItemSingle).performClick();
    // Row 1 is the next newest follower, so the picture opens that user's profile just as the text
    // did for row 0.
    assertTrue(AppHost.idleUntil(() -> profileShows(main, "Fan 10")));
  }

  // ---- push messages ---------------------------------------------------------------------------

  @Test
  public void pushMessagesPostNotificationsAndCountOnTheBadge() throws Exception {
    Activity main = signIn("pm", "Pia Push");
    Context app = RuntimeEnvironment.getApplication();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // create() runs the service's onCreate; messages are then handed to onMessageReceived directly
    // instead of arriving over the network.
    MyAndroidFirebaseMsgService service = Robolectric.buildService(MyAndroidFirebaseMsgService.class).create().get();

    // a data message: a big picture on the admin channel that opens MainActivity with its extras
    Bundle data = new Bundle();
    data.putString("message", "Festival tonight");
    data.putString("image", "http://api.newsfeed.example/adminsocial/images/news/1.png");
    data.putString("type", "news");
    // A RemoteMessage built from a Bundle of plain keys is a data message; these keys reach the
    // service as its data.
    service.onMessageReceived(new RemoteMessage(data));
    // Id 0 is read here and again after the second message, which reuses it; the shadow manager
    // records each posted notification by id.
    Notification posted = shadowOf(manager).getNotification(0);
    assertEquals("admin_channel", posted.getChannelId());
    // The channel is read from the manager, so the service has created admin_channel, with low
    // importance, before posting.
    assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("admin_channel").getImportance());
    assertEquals("Festival tonight", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE));
    // The shadow of the PendingIntent gives back the Intent it wraps, the one a tap would start.
    Intent open = shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    // "AnotherActivity" carries the string "True", not a boolean extra.
    assertEquals("True", open.getStringExtra("AnotherActivity"));
    assertEquals("news", open.getStringExtra("type"));

    // a notification message: the default channel, its body as the title, and one more on the badge
    Bundle note = new Bundle();
    // Keys prefixed "gcm.notification." make this a notification message, with title and body.
    note.putString("gcm.notification.title", "Hello");
    note.putString("gcm.notification.body", "Bob Fan liked your post.");
    service.onMessageReceived(new RemoteMessage(note));
    posted = shadowOf(manager).getNotification(0);
    // One notification in total: the second post replaced the first under the same id.
    assertEquals(1, shadowOf(manager).size());
    assertEquals(app.getString(R.string.default_notification_channel_id), posted.getChannelId());
    assertEquals("Bob Fan liked your post.", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // Body and app name change places: the body becomes the notification title and the app name
    // its text.
    assertEquals(app.getString(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    TextView badge = main.findViewById(R.id.txtCount);
    // The badge reaches the live MainActivity through a local broadcast, so the wait lets it be
    // delivered.
    assertTrue(AppHost.idleUntil(() -> badge.getVisibility() == View.VISIBLE));
    // One, because @Before reset Constants.COUNT and this is the first notification message of the
    // test.
    assertEquals("1", badge.getText().toString());

    // a new token becomes the device token
    service.onNewToken("device-token-13");
    // onNewToken stores the token as the device token in the app's preferences.
    assertEquals("device-token-13", SharedPreferencesManager.getDeviceToken(app));
  }

  @Test
  public void aDataMessageWhosePictureCannotBeFetchedStillPostsWithoutOne() throws Exception {
    // No user signs in here; only AppHost.prepare runs before the service is built.
    AppHost.prepare();
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    MyAndroidFirebaseMsgService service = Robolectric.buildService(MyAndroidFirebaseMsgService.class).create().get();
    Bundle data = new Bundle();
    data.putString("message", "No picture today");
    data.putString("image", "http://api.newsfeed.example/adminsocial/images/news/missing.png");
    data.putString("type", "news");
    // This picture cannot be fetched; the notification is still posted, without EXTRA_PICTURE,
    // under its message as title.
    service.onMessageReceived(new RemoteMessage(data));
    Notification posted = shadowOf(manager).getNotification(0);
    assertEquals("No picture today", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertNull(posted.extras.get(Notification.EXTRA_PICTURE));
  }

  // ---- helpers ---------------------------------------------------------------------------------

  /**
   * SignIn.asNewUser's steps, dropping the sign-in request from the started activities before the username is
   * chosen, so that the next started activity is the one the app starts then.
   */
  private static Activity signIn(String prefix, String name) throws Exception {
    String username = SignIn.newUsername(prefix);
    SignIn.answerSignIn(SignIn.start(), username + "@mail.example", name);
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    SignIn.chooseUsername(username);
    return AppHost.next();
  }

  /** Starts the app again from the splash, which reads the unread count, and returns the MainActivity. */
  private static Activity restart(int unread) throws Exception {
    // Clearing first makes AppHost.next return what the splash starts, not an activity started
    // earlier in the test.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    Robolectric.buildActivity(SplashActivity.class).setup();
    // If the count never reaches unread, idleUntil returns false and the test fails here, before
    // any badge is read.
    assertTrue(AppHost.idleUntil(() -> Constants.COUNT == unread));
    return AppHost.next();
  }

  /** The own profile's toolbar entry "News". */
  private static Fragment openNews(Activity main) {
    // Items are matched by title and fired with performIdentifierAction, the handler a tap runs;
    // without a "News" item nothing fires and the wait below fails.
    Menu menu = ((Toolbar) main.findViewById(R.id.tab_toolbar)).getMenu();
    for (int i = 0; i < menu.size(); i++) {
      // contentEquals because getTitle returns a CharSequence, not necessarily a String.
      if ("News".contentEquals(menu.getItem(i).getTitle())) {
        menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
      }
    }
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof NewsFragment));
    return AppHost.topFragment(main);
  }

  /** The bottom bar's notification tab; returns its list. */
  private static RecyclerView openNotifications(Activity main) {
    ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_message);
    assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof NotificationFragment));
    // The list belongs to this fragment's view and stays valid only while that fragment instance
    // lives.
    return AppHost.topFragment(main).getView().findViewById(R.id.recyclerview);
  }

  private static int count(RecyclerView list) {
    // Counts every item the adapter holds, rows off screen and a footer row included, not just the
    // attached views.
    return list.getAdapter().getItemCount();
  }

  /**
   * Scrolls the list smoothly to the position, as a finger would, and waits until the page request that the
   * scroll made (the screen's spinner shows when it is sent) is answered; false when no request was made.
   */
  private static boolean scrollForNextPage(RecyclerView list, View spinner, int position) {
    // A one-element array, because the lambda below may only capture effectively final locals and
    // still has to set the flag.
    boolean[] asked = {false};
    RecyclerView.OnScrollListener watch = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Runs before the screen's own listener; the check posted here runs right after it, ahead of any reply.
        recyclerView.post(() -> asked[0] |= spinner.getVisibility() == View.VISIBLE);
      }
    };
    list.addOnScrollListener(watch);
    list.smoothScrollToPosition(position);
    // Both must hold: a request was seen and the spinner hid again. With no request asked stays
    // false, idleUntil gives up, and false is returned.
    boolean answered = AppHost.idleUntil(() -> asked[0] && spinner.getVisibility() == View.GONE);
    // Removed so that listeners do not pile up on a list scrolled several times in one test.
    list.removeOnScrollListener(watch);
    return answered;
  }

  /** Pulls to refresh: the swipe gesture hands on to the layout's listener. */
  private static void refresh(SwipeRefreshLayout layout) throws Exception {
    // mListener is private; a rename makes getDeclaredField throw NoSuchFieldException.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    // The layout is put in the refreshing state a real pull would leave it in before the listener
    // runs.
    layout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }

  /** Until closed, the app's connections fail as without a network: they go to a proxy that isn't there. */
  private static AutoCloseable noNetwork() {
    // The JVM-wide default, kept so close can restore it.
    ProxySelector before = ProxySelector.getDefault();
    ProxySelector.setDefault(new ProxySelector() {
      @Override
      public List<Proxy> select(URI uri) {
        // Every URI is routed through an HTTP proxy on local port 1, so each connection fails much
        // as it would without a network.
        return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
      }

      // Left empty; a failure reaches the app as an IOException from its own connection.
      @Override
      public void connectFailed(URI uri, SocketAddress address, IOException e) {
      }
    });
    // The selector is JVM wide and also affects standIn; the tests' try-with-resources restores it
    // even when an assertion inside fails.
    return () -> ProxySelector.setDefault(before);
  }

  /** Whether a profile screen (its pages come after it in the fragment list) shows the name. */
  private static boolean profileShows(Activity main, String name) {
    // Fragments whose view is null (not created yet or already destroyed) are skipped by the check
    // below.
    for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (fragment instanceof CelebrityProfileFragment && fragment.getView() != null
          && withText(fragment.getView(), name) != null) {
        return true;
      }
    }
    return false;
  }

  /** The spinner of the screen's included progress layout. */
  private static View spinner(View screen) {
    // Takes the spinner to be the first child of the included layout; R.id.progress must be a
    // ViewGroup or the cast throws.
    return ((ViewGroup) screen.findViewById(R.id.progress)).getChildAt(0);
  }

  /** The row at the position, scrolled into view. */
  private static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    // A view holder exists only after a layout pass binds it, so the scroll is followed by a wait,
    // which fails the test if the row never binds.
    assertTrue(AppHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String message(RecyclerView list, int position) {
    return ((TextView) row(list, position).findViewById(R.id.txtMessage)).getText().toString();
  }

  /** The shown row of the list that holds the text. */
  private static View rowWith(RecyclerView list, String text) {
    // Only attached children are searched; rows scrolled out of view are not found, so callers
    // scroll first.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (withText(list.getChildAt(i), text) != null) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** The shown text view under root whose text is exactly text. */
  private static View withText(View root, String text) {
    // Depth-first, first match wins; contentEquals requires the exact text and isShown requires
    // the view and all its ancestors to be visible.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** A new user of the stand-in, signed in on another device; returns the user id. */
  private static String otherUser(String name) throws Exception {
    String username = SignIn.newUsername("ot");
    // user_login creates the user with authid set to the username, and the reply's first "data"
    // element holds its user_id.
    String id = standIn("User_Api/user_login", "email", username + "@mail.example", "name", name, "authid", username)
        .getJSONArray("data").getJSONObject(0).getString("user_id");
    // saveUsername gives the new id its username, the step SignIn.chooseUsername performs through
    // the app.
    standIn("User_Api/saveUsername", "userid", id, "username", username);
    return id;
  }

  /** A form POST to the stand-in, as the app sends its calls. */
  private static JSONObject standIn(String endpoint, String... fields) throws Exception {
    StringBuilder form = new StringBuilder();
    // Fields come in name-value pairs, each encoded; ("userid","7","action","like") gives
    // userid=7&action=like. An odd count throws at fields[i + 1].
    for (int i = 0; i < fields.length; i += 2) {
      form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
          .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(STAND_IN + endpoint).openConnection();
    connection.setRequestMethod("POST");
    // Needed before getOutputStream can be used to write the form body.
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(form.toString().getBytes(StandardCharsets.UTF_8));
    }
    // getInputStream throws IOException for an HTTP error status, so a failing endpoint fails the
    // test here.
    try (InputStream in = connection.getInputStream()) {
      JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      // Every call must answer status 1; the whole reply is the assertion message, so a failure
      // shows what the server said.
      assertEquals(reply.toString(), 1, reply.getInt("status"));
      return reply;
    }
  }
}
