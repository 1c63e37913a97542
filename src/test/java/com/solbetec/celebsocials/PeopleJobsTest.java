/*
 * Drives the app's people screens end to end under Robolectric. Each test first creates the other
 * users directly on the backend with SignIn.call form posts, then signs its own user in through
 * the real login flow and taps views inside MainActivity's fragments. After each tap it waits with
 * AppHost.idleUntil for the backend's answer to reach the screen. Every username, email, authid
 * and display name carries the per-instance tag, and the searches and name checks match on that
 * tag. The helpers read RecyclerView rows by scrolling each row into place and find the newest
 * visible fragment of a type. They also run the follow IntentService by hand, because Robolectric
 * only records started services, and they poll the backend until that service's request has landed
 * before any screen is reloaded.
 */
package com.solbetec.celebsocials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkDispatcher;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solbetec.celebsocials.activity.MainActivity;
import com.solbetec.celebsocials.api.FollowUserApiService;
import com.solbetec.celebsocials.databinding.HomePageLayoutBinding;
import com.solbetec.celebsocials.fragment.AboutFragment;
import com.solbetec.celebsocials.fragment.BottomBarFragment;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.CommentLikeListFragment;
import com.solbetec.celebsocials.fragment.DashboardFragment;
import com.solbetec.celebsocials.fragment.FeedbackFragment;
import com.solbetec.celebsocials.fragment.FollowerNFollowingListFragment;
import com.solbetec.celebsocials.fragment.FollowingFragment;
import com.solbetec.celebsocials.fragment.HomePageFragment;
import com.solbetec.celebsocials.fragment.MyPostFragment;
import com.solbetec.celebsocials.fragment.PostCommentFragment;
import com.solbetec.celebsocials.fragment.PostLikeFragment;
import com.solbetec.celebsocials.fragment.RequestVerificationFragment;
import com.solbetec.celebsocials.fragment.SearchFragment;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Run from the app's start against the backend stand-in: the home grid and its profession strip,
 * follow and unfollow (home grid, post and comment likers), the following grid, search, profiles, the
 * followers and following lists, and the dashboard. The other users of a test are made in the stand-in with
 * the form posts the app's screens send; the test's own user signs in through the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PeopleJobsTest {

  /**
   * Category ids that addCategory takes as catid. The profession strip shows them by title
   * ("Comedian", "Musician", "Singer", "Writer"), so the tests tap rows by title and never by id.
   */
  private static final String COMEDIAN = "6", MUSICIAN = "7", SINGER = "2", WRITER = "5";

  /**
   * JUnit builds a new instance for each test method, so every test gets its own tag and seeds its
   * users under it.
   */
  private final String tag = SignIn.newUsername("p");
  /**
   * Set only by signIn. The night-mode test needs it to recreate the activity and to reach the new
   * instance's fragment manager.
   */
  private ActivityController<MainActivity> controller;

  // ---- the jobs ------------------------------------------------------------------------------

  /**
   * The home grid lists a page, the profession strip filters it (a profession tapped before the last
   * one's answer lists only the last one's users), scrolling pages to the end of the list, pull to refresh
   * starts again unfiltered, and a tap opens the user's profile; every request goes through the app's one queue.
   */
  @Test
  public void homeGridPagesFiltersByProfessionRefreshesAndOpensAUser() throws Exception {
    // Eleven musicians is one more than the ten rows of a first page, so all of them can only show
    // once a second page has been fetched. The suffixes 'a' to 'k' keep their names distinct.
    List<String> musicians = new ArrayList<>();
    for (int i = 0; i < 11; i++) {
      musicians.add(name("m" + (char) ('a' + i)));
      seedUser("m" + (char) ('a' + i), MUSICIAN);
    }
    // These two users are the controls: one has no profession and one is a comedian. Neither may
    // appear once the Musician filter is on.
    seedUser("nomusic", "");
    seedUser("comic", COMEDIAN);
    Activity main = signIn();
    HomePageFragment home = homeTab(main);
    RecyclerView grid = home.getView().findViewById(R.id.dashBoardRecycler);
    // Before any filter is applied, the grid shows a full first page of exactly ten names.
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).size() == 10));

    RecyclerView strip = home.getView().findViewById(R.id.recyclerCat);
    assertTrue(AppHost.idleUntil(() -> column(strip, R.id.txtTitle).containsAll(List.of("Musician", "Comedian"))));
    View comedian = row(strip, R.id.txtTitle, "Comedian");
    View musician = row(strip, R.id.txtTitle, "Musician");
    assertEquals("Comedian", text(comedian, R.id.txtTitle));
    // Both taps happen without idling in between, so the Comedian request is still unanswered when
    // Musician is tapped. The later answer must win, and the checks below prove that no comedian
    // slipped in.
    comedian.findViewById(R.id.txtTitle).performClick();
    musician.findViewById(R.id.txtTitle).performClick();
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).size() == 10));
    // The footer's progress view is reached through the layout's data binding. scrollToEnd waits
    // for it to go GONE before deciding whether another page arrived.
    List<String> shown = scrollToEnd(grid, ((HomePageLayoutBinding) DataBindingUtil.getBinding(home.getView())).progress.progress);
    assertTrue(shown.size() > 10);
    assertTrue(shown.containsAll(musicians));
    assertFalse(shown.contains(name("nomusic")));
    assertFalse(shown.contains(name("comic")));
    // the page past the end leaves the list as it is, with no message under it
    assertEquals("", text(home.getView(), R.id.txtLoading));

    // A refresh drops the profession filter and starts again from the first page, so the grid is
    // back to ten rows.
    refresh(home.getView().findViewById(R.id.dashBoardRefresh));
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).size() == 10));

    // The name is read before the tap so the profile that opens can be matched to the row that was
    // tapped.
    String first = column(grid, R.id.txtName).get(0);
    rowAt(grid, 0).findViewById(R.id.imageItemSingle).performClick();
    CelebrityProfileFragment profile = shown(main, CelebrityProfileFragment.class);
    assertTrue(AppHost.idleUntil(() -> text(profile.getView(), R.id.txtName).equals(first)));
    // Every page went through the app's one queue: its four network threads, none left over per request.
    assertTrue(Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count() <= 4);
  }

  /**
   * After the activity is made again (here by a switch to night mode, which the activity does not
   * handle itself): the home grid kept across it lists again from its first page, not from the page reached,
   * and no second home screen is added over the restored one.
   */
  @Test
  public void homeGridListsFromItsFirstPageAfterTheActivityIsMadeAgain() throws Exception {
    // Eleven musicians make a second page possible, so "first page" (ten rows) and "page reached"
    // (more than ten) can be told apart afterwards.
    for (int i = 0; i < 11; i++) {
      seedUser("m" + (char) ('a' + i), MUSICIAN);
    }
    Activity main = signIn();
    HomePageFragment home = homeTab(main);
    RecyclerView strip = home.getView().findViewById(R.id.recyclerCat);
    assertTrue(AppHost.idleUntil(() -> column(strip, R.id.txtTitle).contains("Musician")));
    row(strip, R.id.txtTitle, "Musician").findViewById(R.id.txtTitle).performClick();
    RecyclerView grid = home.getView().findViewById(R.id.dashBoardRecycler);
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).size() == 10));
    assertTrue(scrollToEnd(grid, ((HomePageLayoutBinding) DataBindingUtil.getBinding(home.getView())).progress.progress).size() > 10);

    // The current configuration is copied and only uiMode is changed. configurationChange then
    // recreates the activity with night mode as the only difference.
    Configuration night = new Configuration(main.getResources().getConfiguration());
    night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
    controller.configurationChange(night);
    // The fragment instance held from before the change is still attached after recreation.
    assertTrue(home.isAdded());
    // its screens come back from the saved state, and none is added again over them
    assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof BottomBarFragment).count());
    // The grid is looked up again because recreation inflated a new view hierarchy. The earlier
    // grid reference belongs to the discarded views.
    RecyclerView again = home.getView().findViewById(R.id.dashBoardRecycler);
    // the first page's ten users and the footer
    assertTrue(AppHost.idleUntil(() -> again.getAdapter().getItemCount() == 11));
  }

  /** On the home grid: Follow and Unfollow change the row at once and the stand-in through the service. */
  @Test
  public void followAndUnfollowOnTheHomeGrid() throws Exception {
    // star starts with fan as the only follower, so the row reads the singular "1 Follower" before
    // the tap and "2 Followers" after it.
    String star = seedUser("star", COMEDIAN);
    follow(seedUser("fan", ""), star);
    Activity main = signIn();
    String me = SharedPreferencesManager.getUserID(main);
    HomePageFragment home = homeTab(main);
    RecyclerView grid = home.getView().findViewById(R.id.dashBoardRecycler);
    RecyclerView strip = home.getView().findViewById(R.id.recyclerCat);
    // Tapping Comedian again reloads the grid from the backend. After each service run this proves
    // the row's state comes from server data and not from the local toggle.
    Runnable comedians = () -> {
      assertTrue(AppHost.idleUntil(() -> column(strip, R.id.txtTitle).contains("Comedian")));
      row(strip, R.id.txtTitle, "Comedian").findViewById(R.id.txtTitle).performClick();
      assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).contains(name("star"))));
    };
    comedians.run();
    assertRow(grid, "star", "1 Follower", "Follow");

    // The follow service has not run yet at this point, so the row's change to Following and two
    // followers is purely local.
    row(grid, R.id.txtName, name("star")).findViewById(R.id.txtFollow).performClick();
    assertRow(grid, "star", "2 Followers", "Following");
    // Only now does the request leave: the recorded intent carries my id as userid, star's id as
    // celebid, and "like" as the action.
    Intent sent = runFollowService();
    assertEquals(Arrays.asList(me, star, "like"), Arrays.asList(sent.getStringExtra("userid"),
        sent.getStringExtra("celebid"), sent.getStringExtra("action")));
    awaitFollowing(me, "star", true);
    comedians.run();
    assertRow(grid, "star", "2 Followers", "Following");

    // Tapping again on a Following row flips it back at once, and the service receives "dislike".
    row(grid, R.id.txtName, name("star")).findViewById(R.id.txtFollow).performClick();
    assertRow(grid, "star", "1 Follower", "Follow");
    assertEquals("dislike", runFollowService().getStringExtra("action"));
    awaitFollowing(me, "star", false);
    comedians.run();
    assertRow(grid, "star", "1 Follower", "Follow");
  }

  /** Follow and unfollow on the lists of who liked a post and who liked a comment. */
  @Test
  public void followAndUnfollowOnPostAndCommentLikers() throws Exception {
    // The author's post is liked by bob and cat, bob comments on it, and cat likes that comment.
    // The signed-in user follows none of them at the start.
    String author = seedUser("author", "");
    String bob = seedUser("bob", "");
    String cat = seedUser("cat", "");
    // The first entry of the insert answer's data array holds the post_id that the likes and the
    // comment refer to.
    String postId = SignIn.call("Post_Api/post_insert", "userid", author, "description", "Hello from " + tag,
        "tag_array", "")
        .getJSONArray("data").getJSONObject(0).getString("post_id");
    SignIn.call("Post_Api/likeDislikePost", "userid", bob, "post_id", postId, "action", "like");
    SignIn.call("Post_Api/likeDislikePost", "userid", cat, "post_id", postId, "action", "like");
    String commentId = SignIn.call("Post_Api/post_comment_insert", "userid", bob, "post_id", postId,
        "description", "Nice")
        .getJSONArray("data").getJSONObject(0).getString("comment_id");
    SignIn.call("Post_Api/likeDislikePostComment", "userid", cat, "comment_id", commentId, "action", "like");
    Activity main = signIn();
    String me = SharedPreferencesManager.getUserID(main);
    // Searching for the author's exact username opens their profile, and that profile carries a
    // posts page.
    search(main, homeTab(main).getView(), tag + "author");
    // My own profile tab has a Posts page too: wait for the author's.
    MyPostFragment[] page = new MyPostFragment[1];
    // The one-element array lets the lambda hand out the fragment it matched. Only the posts page
    // whose "user" argument is the author's id counts.
    assertTrue(AppHost.idleUntil(() -> (page[0] = visible(main, MyPostFragment.class).stream()
        .filter(f -> author.equals(f.getArguments().getString("user"))).findFirst().orElse(null)) != null));
    RecyclerView posts = page[0].getView().findViewById(R.id.dashBoardRecycler);
    // bob and cat each liked the post once, so the post shows "2 Likes".
    assertTrue(AppHost.idleUntil(() -> column(posts, R.id.txtLikes).equals(List.of("2 Likes"))));

    rowAt(posts, 0).findViewById(R.id.txtLikes).performClick();
    RecyclerView likers = shown(main, PostLikeFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(AppHost.idleUntil(() -> column(likers, R.id.txtCategory).size() == 2));
    // cat's row starts as Follow because nobody followed cat during seeding.
    assertEquals("Follow", text(row(likers, R.id.txtCategory, name("cat")), R.id.txtFollow));
    row(likers, R.id.txtCategory, name("cat")).findViewById(R.id.txtFollow).performClick();
    assertTrue(AppHost.idleUntil(() -> text(row(likers, R.id.txtCategory, name("cat")), R.id.txtFollow).equals("Following")));
    Intent sent = runFollowService();
    // The service's celebid is cat's id and its action is "like".
    assertEquals(cat + " like", sent.getStringExtra("celebid") + " " + sent.getStringExtra("action"));
    awaitFollowing(me, "cat", true);
    // Going back and opening the likers again reloads them from the backend. Following there
    // proves the follow was stored on the server.
    main.onBackPressed();
    rowAt(posts, 0).findViewById(R.id.txtLikes).performClick();
    RecyclerView again = shown(main, PostLikeFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(AppHost.idleUntil(() -> column(again, R.id.txtCategory).size() == 2));
    assertEquals("Following", text(row(again, R.id.txtCategory, name("cat")), R.id.txtFollow));
    main.onBackPressed();

    // The post has exactly one comment, bob's, and tapping its like count opens the comment's
    // likers.
    rowAt(posts, 0).findViewById(R.id.txtComment).performClick();
    RecyclerView comments = shown(main, PostCommentFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(AppHost.idleUntil(() -> column(comments, R.id.txtLikeCount).size() == 1));
    rowAt(comments, 0).findViewById(R.id.txtLikeCount).performClick();
    RecyclerView commentLikers = shown(main, CommentLikeListFragment.class).getView().findViewById(R.id.recyclerview);
    // cat, the only liker of the comment, already shows Following because the earlier follow
    // reached the backend.
    assertTrue(AppHost.idleUntil(() -> column(commentLikers, R.id.txtFollow).equals(List.of("Following"))));
    // Tapping Following on the comment likers list unfollows cat, so the service receives
    // "dislike".
    rowAt(commentLikers, 0).findViewById(R.id.txtFollow).performClick();
    assertTrue(AppHost.idleUntil(() -> column(commentLikers, R.id.txtFollow).equals(List.of("Follow"))));
    sent = runFollowService();
    assertEquals(cat + " dislike", sent.getStringExtra("celebid") + " " + sent.getStringExtra("action"));
    awaitFollowing(me, "cat", false);
    main.onBackPressed();
    // Opening the comment likers again checks that the unfollow was stored on the server.
    rowAt(comments, 0).findViewById(R.id.txtLikeCount).performClick();
    RecyclerView reopened = shown(main, CommentLikeListFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(AppHost.idleUntil(() -> column(reopened, R.id.txtFollow).equals(List.of("Follow"))));
  }

  /**
   * The following grid unfollows and follows again with the action the tap asks for, the stand-in's answer
   * drawing the row; refresh drops whom I no longer follow, down to the
   * empty grid's message, and lists whom I follow again after an empty first load.
   */
  @Test
  public void followingGridUnfollowsFollowsAgainAndEmpties() throws Exception {
    // Neither ann nor bob has any followers yet.
    String ann = seedUser("ann", "");
    String bob = seedUser("bob", "");
    Activity main = signIn();
    String me = SharedPreferencesManager.getUserID(main);
    // The follow is made on the backend before the own profile loads, so the following counter
    // reads 1.
    follow(me, ann);
    CelebrityProfileFragment own = ownProfileAfterHome(main);
    assertTrue(AppHost.idleUntil(() -> text(own.getView(), R.id.txtFollowingCount).equals("1")));
    // unfollowed elsewhere before the tap: the grid opens empty, and refresh lists whom I follow again
    SignIn.call("User_Api/likeDislike", "userid", me, "celebid", ann, "action", "dislike");
    // The counter still shows 1, so tapping it opens the following grid, but the backend now
    // answers with nobody.
    own.getView().findViewById(R.id.llFollowingCounter).performClick();
    FollowingFragment following = shown(main, FollowingFragment.class);
    assertTrue(AppHost.idleUntil(() -> text(following.getView(), R.id.txtLoading).equals("You are not following anyone.")));
    // Both users are followed again on the backend only. The refresh below must list them even
    // though the first load was empty.
    follow(me, ann);
    follow(me, bob);
    refresh(following.getView().findViewById(R.id.dashBoardRefresh));
    RecyclerView grid = following.getView().findViewById(R.id.recyclerCat);
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).size() == 2));
    // Each of them has exactly one follower, the signed-in user.
    assertRow(grid, "ann", "1 Follower", "Following");
    assertRow(grid, "bob", "1 Follower", "Following");

    // In this grid the row is redrawn from the backend's answer, so every tap waits for the
    // loading dialog to close before the row is read. A count of zero followers shows as an empty
    // text.
    tapFollowAndAwaitAnswer(grid, "ann");
    assertRow(grid, "ann", "", "Follow");
    tapFollowAndAwaitAnswer(grid, "ann");
    assertRow(grid, "ann", "1 Follower", "Following");
    tapFollowAndAwaitAnswer(grid, "bob");
    assertRow(grid, "bob", "", "Follow");

    // ann was followed again and bob was not, so the refresh keeps only ann.
    SwipeRefreshLayout refresh = following.getView().findViewById(R.id.dashBoardRefresh);
    refresh(refresh);
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).equals(List.of(name("ann")))));
    tapFollowAndAwaitAnswer(grid, "ann");
    assertRow(grid, "ann", "", "Follow");
    // Once ann is unfollowed as well, the refresh leaves no rows and shows the empty grid's
    // message.
    refresh(refresh);
    assertTrue(AppHost.idleUntil(() -> text(following.getView(), R.id.txtLoading).equals("You are not following anyone.")));
    assertEquals(List.of(), column(grid, R.id.txtName));
  }

  /**
   * The search icon of the home grid opens the search; fewer than three letters send nothing, three or
   * more list the matches, no match says so (also when typed on before the answer to the earlier letters),
   * clearing lists all again, a result opens that profile; from the following grid the search looks only
   * among whom I follow.
   */
  @Test
  public void searchFromHomeAndFollowingGrids() throws Exception {
    // Only ann gets a follower (me), so in the results her followers text is "1 Follower" and
    // bob's is empty.
    String ann = seedUser("ann", "");
    seedUser("bob", "");
    Activity main = signIn();
    follow(SharedPreferencesManager.getUserID(main), ann);
    HomePageFragment home = homeTab(main);
    home.getView().findViewById(R.id.imgMenu).performClick();
    SearchFragment search = shown(main, SearchFragment.class);
    assertEquals("Search", text(search.getView(), R.id.txtTitle));
    RecyclerView list = search.getView().findViewById(R.id.recyclerview);
    // With the box empty, the search lists a first page of ten users from everyone on the backend.
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).size() == 10));
    List<String> all = column(list, R.id.txtCategory);

    TextView box = search.getView().findViewById(R.id.etSearch);
    // Two letters are below the threshold. After half a second of idling the list is unchanged.
    box.setText("zq");
    idle(500);
    assertEquals(all, column(list, R.id.txtCategory));
    // The tag matches both seeded usernames, and the results list ann before bob.
    box.setText(tag);
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).equals(List.of(name("ann"), name("bob")))));
    assertEquals(List.of("@" + tag + "ann", "@" + tag + "bob"), column(list, R.id.txtUsername));
    assertEquals(List.of("1 Follower", ""), column(list, R.id.txtFollowers));
    // The second text is set before the answer for the first arrives. The not-found message must
    // be what remains, and after another half second the late answer has not refilled the list.
    box.setText(tag + "a");
    box.setText(tag + "zq");
    assertTrue(AppHost.idleUntil(() -> text(search.getView(), R.id.txtLoading).equals("Search Result Not Found")));
    idle(500);
    assertEquals(List.of(), column(list, R.id.txtCategory));
    // Clearing the box brings back the same unfiltered first page as before.
    box.setText("");
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).equals(all)));

    box.setText(tag + "bob");
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).equals(List.of(name("bob")))));
    row(list, R.id.txtCategory, name("bob")).findViewById(R.id.llMain).performClick();
    CelebrityProfileFragment profile = shown(main, CelebrityProfileFragment.class);
    assertTrue(AppHost.idleUntil(() -> text(profile.getView(), R.id.txtName).equals(name("bob"))));
    // The two back presses leave bob's profile and then the search, returning to the home grid.
    main.onBackPressed();
    main.onBackPressed();

    CelebrityProfileFragment own = ownProfileAfterHome(main);
    assertTrue(AppHost.idleUntil(() -> text(own.getView(), R.id.txtFollowingCount).equals("1")));
    own.getView().findViewById(R.id.llFollowingCounter).performClick();
    FollowingFragment following = shown(main, FollowingFragment.class);
    // The search opened from the following grid looks only among followed users, so the tag
    // matches ann but not bob.
    following.getView().findViewById(R.id.imgMenu).performClick();
    SearchFragment mine = shown(main, SearchFragment.class);
    RecyclerView mineList = mine.getView().findViewById(R.id.recyclerview);
    ((TextView) mine.getView().findViewById(R.id.etSearch)).setText(tag);
    assertTrue(AppHost.idleUntil(() -> column(mineList, R.id.txtCategory).equals(List.of(name("ann")))));
  }

  /**
   * The home grid opens another user's profile with all it shows; following there changes their
   * counter, the grid's row and, after the bottom bar's profile tab, my own; my own profile keeps its posts
   * page after switching tabs (the bottom bar hid the pages before).
   */
  @Test
  public void profileShowsTheUserAndFollowingChangesBothCounters() throws Exception {
    // ann gets two professions, Singer here and Writer on the next line, and the profile joins
    // them as "Singer, Writer".
    String ann = seedUser("ann", SINGER);
    SignIn.call("User_Api/addCategory", "userid", ann, "catid", WRITER, "action", "active");
    SignIn.call("User_Api/updateUserAbout", "userid", ann, "decription", "Sings and writes", "keywords", "");
    String cat = seedUser("cat", "");
    // cat and ann follow each other and ann has one post, so her counters read 1 post, 1 follower,
    // 1 following and 0 likes.
    follow(cat, ann);
    follow(ann, cat);
    SignIn.call("Post_Api/post_insert", "userid", ann, "description", "Morning run " + tag, "tag_array", "");
    Activity main = signIn();
    String me = SharedPreferencesManager.getUserID(main);

    HomePageFragment home = homeTab(main);
    RecyclerView grid = home.getView().findViewById(R.id.dashBoardRecycler);
    RecyclerView strip = home.getView().findViewById(R.id.recyclerCat);
    assertTrue(AppHost.idleUntil(() -> column(strip, R.id.txtTitle).contains("Singer")));
    row(strip, R.id.txtTitle, "Singer").findViewById(R.id.txtTitle).performClick();
    assertTrue(AppHost.idleUntil(() -> column(grid, R.id.txtName).contains(name("ann"))));
    row(grid, R.id.txtName, name("ann")).findViewById(R.id.imageItemSingle).performClick();
    CelebrityProfileFragment profile = shown(main, CelebrityProfileFragment.class);
    View view = profile.getView();
    assertTrue(AppHost.idleUntil(() -> text(view, R.id.txtName).equals(name("ann"))));
    assertEquals("@" + tag + "ann", text(view, R.id.txtUserName));
    assertEquals("Sings and writes", text(view, R.id.txtDescription));
    assertEquals("Singer, Writer", text(view, R.id.txtProfession));
    assertEquals(View.GONE, view.findViewById(R.id.imgVerified).getVisibility());
    assertEquals(List.of("1", "1", "1", "0"), List.of(text(view, R.id.txtPostCount),
        text(view, R.id.txtFollowersCount), text(view, R.id.txtFollowingCount), text(view, R.id.txtLikesCount)));
    assertEquals("Follow", text(view, R.id.txtBtnFollow));
    // The post text shows up somewhere in the activity once ann's posts page has loaded.
    assertTrue(AppHost.idleUntil(() -> AppHost.texts(main).contains("Morning run " + tag)));

    // The button text and the followers count change on the tap, before the follow service has
    // run.
    view.findViewById(R.id.txtBtnFollow).performClick();
    assertEquals("Following", text(view, R.id.txtBtnFollow));
    assertEquals("2", text(view, R.id.txtFollowersCount));
    assertEquals(ann, runFollowService().getStringExtra("celebid"));
    awaitFollowing(me, "ann", true);
    // After going back, the grid row already reflects the follow without any reload.
    main.onBackPressed();
    assertRow(grid, "ann", "2 Followers", "Following");

    // My own profile now follows ann, so its following counter reads 1 once it has reloaded.
    CelebrityProfileFragment own = ownProfileAfterHome(main);
    assertTrue(AppHost.idleUntil(() -> text(own.getView(), R.id.txtFollowingCount).equals("1")));
    assertEquals("Me " + tag, text(own.getView(), R.id.txtName));
    assertEquals(View.GONE, own.getView().findViewById(R.id.txtBtnFollow).getVisibility());
    // The own profile's posts page is found by walking each visible page's view up through its
    // parents. A page counts only if its chain reaches the own profile's root view.
    MyPostFragment ownPosts = null;
    for (MyPostFragment page : visible(main, MyPostFragment.class)) {
      for (View v = page.getView(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
        ownPosts = v == own.getView() ? page : ownPosts;
      }
    }
    assertNotNull(ownPosts);
    assertTrue(ownPosts.getView().isShown());
    // A second switch from home to profile must leave that same posts page showing.
    ownProfileAfterHome(main);
    assertTrue(ownPosts.getView().isShown());
  }

  /**
   * A profile's counters open its followers and the users it follows, searchable; a counter of 0
   * opens nothing.
   */
  @Test
  public void countersOpenFollowersAndFollowingLists() throws Exception {
    // ann is followed by bob and cat and follows only bob. dan neither follows anyone nor is
    // followed.
    String ann = seedUser("ann", "");
    String bob = seedUser("bob", "");
    String cat = seedUser("cat", "");
    seedUser("dan", "");
    follow(bob, ann);
    follow(cat, ann);
    follow(ann, bob);
    Activity main = signIn();
    CelebrityProfileFragment profile = search(main, homeTab(main).getView(), tag + "ann");
    assertTrue(AppHost.idleUntil(() -> text(profile.getView(), R.id.txtFollowersCount).equals("2")));

    profile.getView().findViewById(R.id.llFollowersCounter).performClick();
    FollowerNFollowingListFragment followers = shown(main, FollowerNFollowingListFragment.class);
    assertEquals("Followers", text(followers.getView(), R.id.txtTitle));
    RecyclerView list = followers.getView().findViewById(R.id.recyclerview);
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).size() == 2));
    assertTrue(column(list, R.id.txtCategory).containsAll(List.of(name("bob"), name("cat"))));
    // The followers list carries its own search box, which filters the list.
    TextView box = followers.getView().findViewById(R.id.etSearch);
    assertTrue(box.isShown());
    // The prefix tag+"ca" matches only cat among ann's followers.
    box.setText(tag + "ca");
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).equals(List.of(name("cat")))));
    // typed on before the answer to the earlier letters: only the last search's answer shows
    box.setText(tag + "b");
    // The later search finds nothing. After half a second the earlier answer for tag+"b" has not
    // filled the list.
    box.setText(tag + "bz");
    assertTrue(AppHost.idleUntil(() -> text(followers.getView(), R.id.txtLoading).equals("Search Result Not Found")));
    idle(500);
    assertEquals(List.of(), column(list, R.id.txtCategory));
    box.setText("");
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtCategory).size() == 2));
    // Going back returns to ann's profile, and the following counter is opened next.
    main.onBackPressed();

    profile.getView().findViewById(R.id.llFollowingCounter).performClick();
    FollowerNFollowingListFragment following = shown(main, FollowerNFollowingListFragment.class);
    assertEquals("Following", text(following.getView(), R.id.txtTitle));
    RecyclerView followingList = following.getView().findViewById(R.id.recyclerview);
    // ann follows only bob.
    assertTrue(AppHost.idleUntil(() -> column(followingList, R.id.txtCategory).equals(List.of(name("bob")))));
    row(followingList, R.id.txtCategory, name("bob")).findViewById(R.id.llMain).performClick();
    CelebrityProfileFragment bobProfile = shown(main, CelebrityProfileFragment.class);
    assertTrue(AppHost.idleUntil(() -> text(bobProfile.getView(), R.id.txtName).equals(name("bob"))));
    // dan follows nobody and has no followers: neither counter opens a list
    main.onBackPressed();
    main.onBackPressed();
    main.onBackPressed();
    // After the three back presses (bob's profile, the following list, ann's profile), the search
    // that opened ann is showing again and is reused to open dan.
    View danProfile = openResult(main, shown(main, SearchFragment.class), tag + "dan").getView();
    assertTrue(AppHost.idleUntil(() -> text(danProfile, R.id.txtName).equals(name("dan"))));
    assertEquals("0 0", text(danProfile, R.id.txtFollowersCount) + " " + text(danProfile, R.id.txtFollowingCount));
    danProfile.findViewById(R.id.llFollowersCounter).performClick();
    danProfile.findViewById(R.id.llFollowingCounter).performClick();
    // The idle gives any list a counter might open time to appear before asserting that none did.
    idle(300);
    assertEquals(List.of(), visible(main, FollowerNFollowingListFragment.class));
  }

  /** A long press on the profile icon opens the dashboard; its cards open their screens, share and rate. */
  @Test
  public void dashboardCardsOpenFeedbackVerificationAboutShareAndRate() throws Exception {
    // signIn leaves the profile tab showing, so the bottom bar's own profile item is present.
    Activity main = signIn();
    BottomNavigationView bar = main.findViewById(R.id.customBottomBar);
    ((ViewGroup) bar.getChildAt(0)).getChildAt(0).performLongClick();
    // The bar's first child is its menu view, and that view's first child is the item that was
    // long-pressed. A long press, not a tap, opens the dashboard.
    DashboardFragment dashboard = shown(main, DashboardFragment.class);
    assertEquals("Details", text(dashboard.getView(), R.id.txtTitle));

    // Each card pushes its own screen. Back returns to the dashboard, which is checked once more
    // after About.
    dashboard.getView().findViewById(R.id.cardMessage).performClick();
    assertEquals("Suggestion", text(shown(main, FeedbackFragment.class).getView(), R.id.txtTitle));
    main.onBackPressed();
    dashboard.getView().findViewById(R.id.cardVerification).performClick();
    shown(main, RequestVerificationFragment.class);
    main.onBackPressed();
    dashboard.getView().findViewById(R.id.cardAbout).performClick();
    assertEquals("About App", text(shown(main, AboutFragment.class).getView(), R.id.txtTitle));
    main.onBackPressed();
    shown(main, DashboardFragment.class);

    dashboard.getView().findViewById(R.id.cardShare).performClick();
    // Share starts a chooser. The ACTION_SEND it wraps carries the subject and the recommendation
    // text.
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("CelebSocials", share.getStringExtra(Intent.EXTRA_SUBJECT));
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
        "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.solbetec.celebsocials"));

    // Rate first tries a market-scheme view intent.
    dashboard.getView().findViewById(R.id.cardRate).performClick();
    Intent rate = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=com.solbetec.celebsocials", rate.getDataString());

    // with no store app to answer market links, rate opens the store's web page
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // With checkActivities(true), Robolectric fails to start any intent that nothing resolves.
    // Only this web intent gets a resolving browser activity, so the market intent fails and rate
    // falls back to the web page.
    Intent web = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=com.solbetec.celebsocials"));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "org.example.browser";
    browser.activityInfo.name = "org.example.browser.Browser";
    shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
    dashboard.getView().findViewById(R.id.cardRate).performClick();
    assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
  }

  // ---- helpers -------------------------------------------------------------------------------

  private String name(String who) {
    // The first letter is capitalised and the tag appended: name("ann") gives "Ann " + tag. An
    // empty argument would throw; all callers pass a word.
    return who.substring(0, 1).toUpperCase() + who.substring(1) + " " + tag;
  }

  /**
   * Signs the test's own user in from the app's start, as SignIn.asNewUser does, and builds the MainActivity
   * the app starts (its controller kept in controller), passing over the sign-in request that the host also
   * lists among started activities.
   */
  private Activity signIn() throws Exception {
    // The login is answered with the tag's email and the display name "Me " + tag, then the tag is
    // chosen as the username.
    Activity login = SignIn.start();
    SignIn.answerSignIn(login, tag + "@mail.example", "Me " + tag);
    SignIn.chooseUsername(tag);
    // Started activities are polled and entries with no component, such as the sign-in request,
    // are skipped, until one names a class. That class must be MainActivity.
    Intent[] next = new Intent[1];
    assertTrue(AppHost.idleUntil(() -> {
      next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      return next[0] != null && next[0].getComponent() != null;
    }));
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    // setup() runs create, start and resume on the same intent the app started.
    controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    Activity main = controller.get();
    // The app opens on the own profile, so waiting for it means the activity has finished
    // starting.
    shown(main, CelebrityProfileFragment.class);
    return main;
  }

  /**
   * Selecting the item fires the bar's listener, which shows the home fragment.
   */
  private static HomePageFragment homeTab(Activity main) {
    ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_home);
    return shown(main, HomePageFragment.class);
  }

  /** The bottom bar's home tab and then its profile tab, which loads the own profile again. */
  private static CelebrityProfileFragment ownProfileAfterHome(Activity main) {
    // Passing through home first makes the profile selection a real change, so the profile loads
    // again. The idles let each switch settle.
    homeTab(main);
    idle(300);
    ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_notification);
    idle(300);
    return shown(main, CelebrityProfileFragment.class);
  }

  /** Opens the search from a grid's search icon, types the username and opens the one result's profile. */
  private static CelebrityProfileFragment search(Activity main, View grid, String username) {
    // imgMenu is the grid's search icon.
    grid.findViewById(R.id.imgMenu).performClick();
    return openResult(main, shown(main, SearchFragment.class), username);
  }

  private static CelebrityProfileFragment openResult(Activity main, SearchFragment search, String username) {
    RecyclerView list = search.getView().findViewById(R.id.recyclerview);
    ((TextView) search.getView().findViewById(R.id.etSearch)).setText(username);
    // The wait holds until the list shows exactly one row with this exact username, so a broader
    // match with more rows keeps waiting.
    assertTrue(AppHost.idleUntil(() -> column(list, R.id.txtUsername).equals(List.of("@" + username))));
    rowAt(list, 0).findViewById(R.id.llMain).performClick();
    return shown(main, CelebrityProfileFragment.class);
  }

  /** Runs the follow service the app started last, as the system would, and returns its intent. */
  private static Intent runFollowService() {
    // Robolectric records startService calls instead of running them. The next recorded one must
    // target FollowUserApiService.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertNotNull("no service started", intent);
    assertEquals(FollowUserApiService.class.getName(), intent.getComponent().getClassName());
    // The service is created and handed the intent on the test thread.
    Robolectric.buildIntentService(FollowUserApiService.class, intent).create().handleIntent();
    return intent;
  }

  /** Waits until the service's request has reached the stand-in: who's following list holds whom or not. */
  private void awaitFollowing(String who, String whom, boolean following) {
    assertTrue(AppHost.idleUntil(() -> {
      try {
        // The home endpoint with action "my" and a search on whom's username lists whom only while
        // who follows them. Any row means "following".
        JSONObject reply = SignIn.call("User_Api/home", "page", "1", "search", tag + whom, "userid", who,
            "action", "my", "category", "");
        JSONArray data = reply.optJSONArray("data");
        return (data != null && data.length() > 0) == following;
      } catch (Exception e) {
        // A failed call counts as not yet, so polling continues.
        return false;
      }
    }));
  }

  /** Taps who's follow button in the following grid and waits for its answer: the "Loading..." dialog goes. */
  private void tapFollowAndAwaitAnswer(RecyclerView grid, String who) {
    // The dialog is read right after the tap, so the latest dialog is this tap's loading one.
    row(grid, R.id.txtName, name(who)).findViewById(R.id.txtFollow).performClick();
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(loading instanceof ProgressDialog);
    assertTrue(AppHost.idleUntil(() -> !loading.isShowing()));
  }

  /** Waits for the grid's row of who to show the followers and the button, and asserts them. */
  private void assertRow(RecyclerView grid, String who, String followers, String button) {
    String[] shown = {""};
    // Whatever was last seen is kept, so the assertEquals below reports the row's actual text if
    // the wait times out.
    AppHost.idleUntil(() -> {
      View row = row(grid, R.id.txtName, name(who));
      shown[0] = text(row, R.id.txtFollowers) + " / " + text(row, R.id.txtFollow);
      return shown[0].equals(followers + " / " + button);
    });
    assertEquals(followers + " / " + button, shown[0]);
  }

  /** A user "tag+who" named name(who), with a profession (cat_id, or ""); returns the id. */
  private String seedUser(String who, String profession) throws Exception {
    // The server is started before the first form post.
    backend.StandInServer.start();
    // The first element of the login answer's data array holds the new user's user_id, which every
    // later call uses.
    String id = SignIn.call("User_Api/user_login", "email", tag + who + "@mail.example", "name", name(who),
        "authid", tag + who).getJSONArray("data").getJSONObject(0).getString("user_id");
    SignIn.call("User_Api/saveUsername", "userid", id, "username", tag + who);
    // An empty profession skips addCategory, leaving the user with no profession.
    if (!profession.isEmpty()) {
      SignIn.call("User_Api/addCategory", "userid", id, "catid", profession, "action", "active");
    }
    return id;
  }

  private static void follow(String who, String whom) throws Exception {
    // The follow is made on the backend directly, without going through the app's screens.
    SignIn.call("User_Api/likeDislike", "userid", who, "celebid", whom, "action", "like");
  }

  private static void idle(long millis) {
    // Time is measured by the wall clock while AppHost.idleUntil keeps the app running, so delayed
    // work can happen in the meantime.
    long end = System.currentTimeMillis() + millis;
    AppHost.idleUntil(() -> System.currentTimeMillis() > end);
  }

  /** Waits for the newest shown fragment of the type. */
  private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
    // The outcome of the wait is ignored. The assertFalse below reports which fragment type never
    // showed.
    AppHost.idleUntil(() -> !visible(activity, type).isEmpty());
    List<T> found = visible(activity, type);
    assertFalse(type.getSimpleName() + " not shown", found.isEmpty());
    // The last fragment in the fragment manager's list is taken as the newest.
    return found.get(found.size() - 1);
  }

  private static <T extends Fragment> List<T> visible(Activity activity, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      // Hidden and detached fragments fail isVisible, so back-stack screens are skipped.
      if (type.isInstance(f) && f.isVisible()) {
        found.add(type.cast(f));
      }
    }
    return found;
  }

  private static String text(View parent, int id) {
    TextView view = parent.findViewById(id);
    // A missing view reads as "", and text is trimmed, so callers can compare plain strings.
    return view == null ? "" : view.getText().toString().trim();
  }

  /** The texts of view id in the list's rows, in order, scrolling each row into place. */
  private static List<String> column(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    // A list with no adapter yet yields an empty column.
    int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    for (int i = 0; i < count; i++) {
      View row = rowAt(list, i);
      // Rows without the view, such as the footer, are skipped. A grid of ten users plus the
      // footer has 11 items and gives ten names.
      if (row != null && row.findViewById(id) != null) {
        texts.add(text(row, id));
      }
    }
    return texts;
  }

  private static View rowAt(RecyclerView list, int position) {
    // A view holder exists only for rows that are laid out. A missing row is scrolled into place
    // and given 30 ms to lay out, and stays null if it still isn't there.
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    if (holder == null) {
      list.scrollToPosition(position);
      idle(30);
      holder = list.findViewHolderForAdapterPosition(position);
    }
    return holder == null ? null : holder.itemView;
  }

  private static View row(RecyclerView list, int id, String value) {
    // The scan returns the first row whose text equals the value. The error message lists the
    // whole column to show what was there instead.
    int count = list.getAdapter().getItemCount();
    for (int i = 0; i < count; i++) {
      View row = rowAt(list, i);
      if (row != null && row.findViewById(id) != null && text(row, id).equals(value)) {
        return row;
      }
    }
    throw new AssertionError("no row " + value + " in " + column(list, id));
  }

  /** Flings the grid down as a person does until no more rows come; returns the grid's names. */
  private static List<String> scrollToEnd(RecyclerView grid, View progress) {
    int rows;
    do {
      // Each pass records the item count, flings and waits for the scroll to stop and the footer
      // progress to hide. A larger count means a page was appended, so it flings again. For
      // example 11 becomes 12, then stays 12, and the loop ends.
      rows = grid.getAdapter().getItemCount();
      grid.fling(0, 8000);
      idle(100);
      assertTrue(AppHost.idleUntil(() -> grid.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
          && progress.getVisibility() == View.GONE));
    } while (grid.getAdapter().getItemCount() > rows);
    return column(grid, R.id.txtName);
  }

  /** Pulls to refresh: the swipe gesture hands on to the layout's listener. */
  private static void refresh(SwipeRefreshLayout layout) throws Exception {
    // setRefreshing(true) only shows the spinner and does not notify the listener, so the private
    // mListener is read by reflection and called directly, as a swipe would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    layout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }
}
