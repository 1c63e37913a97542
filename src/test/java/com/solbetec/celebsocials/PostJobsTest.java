/*
 * Drives the app's post screens end to end under Robolectric: each test signs in a fresh user,
 * seeds other users, posts, pictures, likes and comments straight over HTTP through backend(),
 * then works the real screens by clicks, scrolls and pulls and checks both the views and what the
 * server now holds. Screens are found as fragments of the activity, and since replies arrive
 * asynchronously every check on loaded data goes through waitFor. Services the app starts are not
 * run on their own: runServices must be called to carry like, delete and report actions to the
 * server.
 */
package com.solbetec.celebsocials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solbetec.celebsocials.activity.SplashActivity;
import com.solbetec.celebsocials.api.EntityActionApiService;
import com.solbetec.celebsocials.api.PostActionApiService;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.fragment.AddPostFragment;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.CommentLikeListFragment;
import com.solbetec.celebsocials.fragment.FriendsPostFragment;
import com.solbetec.celebsocials.fragment.HashTagSearchFragment;
import com.solbetec.celebsocials.fragment.LikedPostListFragment;
import com.solbetec.celebsocials.fragment.MyPostFragment;
import com.solbetec.celebsocials.fragment.NotificationFragment;
import com.solbetec.celebsocials.fragment.PostCommentFragment;
import com.solbetec.celebsocials.fragment.PostLikeFragment;
import com.solbetec.celebsocials.fragment.PostTabFragment;
import com.solbetec.celebsocials.fragment.PublicPostFragment;
import com.solbetec.celebsocials.fragment.SinglePostFragment;
import com.solbetec.celebsocials.fragment.ToMePostFragment;
import com.solbetec.celebsocials.modelClasses.postparsing.PostDetail;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.PostAdaptor;
import com.solbetec.celebsocials.volleycustomrequestSeller.CustomVolleyRequestQueue;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * The post feeds, creating a post, likes, deleting and reporting, likers, comments,
 * hashtags and the single post, run from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {

  @Test
  public void createPostWithHashtagTaggedPersonAndTwoPictures() throws Exception {
    // A fresh username makes the name unique, so the picker search below narrows to exactly this
    // one user, which the check for two rows relies on.
    String friendName = "Tagged " + SignIn.newUsername("t");
    String friendId = newUser(friendName);
    String tag = SignIn.newUsername("beach");
    Activity main = signIn("Poster");
    PostTabFragment tab = openPostsTab(main, "Public");

    // Clicked twice in a row; await takes the last AddPostFragment added, so the steps below work
    // on whichever form ended up on top.
    View fab = tab.getView().findViewById(R.id.floatingButtonAddLink);
    fab.performClick();
    fab.performClick();
    View form = await(main, AddPostFragment.class).getView();

    // The form refuses a post without text or picture.
    click(form, R.id.txtBtnPost);
    // toastText reads the message from the app's own toast layout, not from the platform toast
    // text.
    assertEquals("You have not entered text and image to post.", toastText());

    String text = "Golden hour at the pier #" + tag + " with friends";
    ((EditText) form.findViewById(R.id.etPost)).setText(text);
    // The counter shows the characters left of 400; a 50-character text, for example, shows
    // "350/400".
    assertEquals((400 - text.length()) + "/400", textOf(form, R.id.txtCounter));

    // The person picker searches the users and tags the one picked; the tag counts in the limit.
    click(form, R.id.imgPersonTag);
    Dialog picker = ShadowDialog.getLatestDialog();
    // The picker loads its user list first; filtering before that list has arrived could be
    // overwritten by it.
    assertTrue(waitFor(() -> rowCount(picker.findViewById(R.id.recyclerViewDialog)) > 0));
    ((EditText) picker.findViewById(R.id.etDialog)).setText(friendName);
    RecyclerView people = picker.findViewById(R.id.recyclerViewDialog);
    // With a unique name the filter leaves one user row plus the list's footer row.
    assertTrue(waitFor(() -> rowCount(people) == 2)); // the row and the footer
    // A RecyclerView creates its child views only on layout, and no frame is drawn here, so
    // without this getChildAt(0) would be null.
    layout(people);
    click(people.getChildAt(0), R.id.llMain);
    // A tagged person counts by the length of their id, not their name: a 50-character text with
    // id "123" leaves 347.
    assertEquals((400 - text.length() - friendId.length()) + "/400", textOf(form, R.id.txtCounter));

    // Text and tags over 400 characters are refused with their length.
    String tooLong = text + new String(new char[401 - text.length() - friendId.length()]).replace('\0', '!');
    ((EditText) form.findViewById(R.id.etPost)).setText(tooLong);
    // The filler is 401 minus the text and id lengths, so text plus tag comes to exactly 401, one
    // over the limit.
    click(form, R.id.txtBtnPost);
    assertEquals("401 if", toastText());
    ((EditText) form.findViewById(R.id.etPost)).setText(text);

    // Five pictures at most; a tapped picture is removed after asking. The fifth can be read only
    // with the storage permission: once it is granted, the picture is cropped and added.
    for (int color : new int[] {Color.RED, Color.BLUE, Color.YELLOW, Color.BLACK}) {
      // Four pictures go in through the plain file path; the fifth, below, goes through the
      // permission path, giving five in all.
      pickPicture(main, color);
    }
    pickPicture(main, Color.WHITE, true);
    // A sixth tap on add is refused once five pictures are held, and no picker opens.
    click(form, R.id.imgAddPic);
    assertEquals("You can upload upto 5 images only. Please de-select some.", toastText());
    ViewGroup images = form.findViewById(R.id.lnrImages);
    assertEquals(5, images.getChildCount());
    // Deleting from the last index down to 2 keeps the lower indexes valid while views are
    // removed, and leaves the red and blue pictures at 0 and 1, which colorOf checks at the end.
    for (int i = 4; i >= 2; i--) {
      images.getChildAt(i).performClick();
      AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Do you really want to delete this image", shadowOf(ask).getMessage().toString());
      ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // Lets the dialog's dismissal and the removal of the picture view run on the main looper
      // before the next picture is tapped.
      idle();
    }
    assertEquals(2, images.getChildCount());
    // The picture strip stays shown while any picture remains.
    assertEquals(View.VISIBLE, form.findViewById(R.id.scroll1).getVisibility());

    // Posting sends the text and tag, then each picture; the new post heads the feed.
    click(form, R.id.txtBtnPost);
    // The form closes only after the text and each picture have been sent, so its absence marks
    // the upload as finished.
    assertTrue(waitFor(() -> fragment(main, AddPostFragment.class) == null));
    RecyclerView feed = list(fragment(main, PublicPostFragment.class));
    View row = row(feed, 0);
    assertEquals(text, textOf(row, R.id.txtPostDescription));
    // Waits until the pager has made its pages; the pager's counter is read from inside the pager
    // afterwards.
    pagerPicture(row);
    assertEquals("1/2", textOf(row.findViewById(R.id.viewPager), R.id.txtCounter));
    assertEquals(friendName, textOf(chip(row), R.id.txtItem));

    // Reloaded as the single post, it comes back from the stand-in whole.
    String id = postIdAt(feed, 0);
    // The id is taken before the single post opens, since the feed's data is what postIdAt reads.
    click(row, R.id.cardView);
    View single = await(main, SinglePostFragment.class).getView();
    // The single post fetches the post again from the server, so its text arrives later than the
    // view.
    assertTrue(waitFor(() -> textOf(single, R.id.txtPostDescription).equals(text)));
    assertEquals(2, ((ViewPager) single.findViewById(R.id.viewPager)).getAdapter().getCount());
    assertEquals(friendName, textOf(chip(single), R.id.txtItem));
    // The pictures are the first two picked, cropped whole.
    JSONObject post = backend("Post_Api/singlePost", "post_id", id, "userid", userId(main))
        .getJSONArray("data").getJSONObject(0);
    // Red first and blue second shows the two pictures kept their order and that the crop kept
    // their colour at the centre.
    assertEquals("red blue", colorOf(post, 0) + " " + colorOf(post, 1));
  }

  @Test
  public void feedsListPostsWithPicturesCountsAndLikesAndPageAsTheyScroll() throws Exception {
    String author = newUser("Author");
    Activity main = signIn("Reader");
    String me = userId(main);
    // Liking the author through the user endpoint makes the reader follow them, which is what puts
    // the author's posts on the Following page.
    backend("User_Api/likeDislike", "userid", me, "celebid", author, "action", "like");
    // Eleven posts are one more than a page of ten, so a second page has to be loaded by
    // scrolling.
    String[] posts = new String[11];
    for (int i = 0; i < posts.length; i++) {
      // Only the newest post, index 10, tags the reader; the Tagged page and the chip check depend
      // on that.
      posts[i] = post(author, "Feed note " + (i + 1), i == 10 ? me : "");
    }
    // Only the newest post carries a picture, so only the top public row shows a preview.
    picture(author, posts[10], Color.GREEN);
    // Two likers on the oldest post give the "2 Likes" read below, and the reader's own like
    // checks its heart.
    like(me, posts[0]);
    like(newUser("Fan"), posts[0]);

    // Following: the followed author's posts, ten to a page; scrolling loads the rest, and the
    // end of the list leaves the rows as they are.
    openPostsTab(main, "Following");
    RecyclerView following = list(fragment(main, FriendsPostFragment.class));
    // Newest first, ten rows of posts plus the footer row.
    assertTrue(waitFor(() -> rowCount(following) == 11)); // ten posts and the footer
    // Scrolling to the footer at position 10 asks for page 2; eleven posts plus the footer make
    // 12.
    scroll(following, 10);
    assertTrue(waitFor(() -> rowCount(following) == 12));
    // Position 10 holds the oldest post, since the list is newest first.
    View oldest = row(following, 10);
    assertEquals("Feed note 1", textOf(oldest, R.id.txtPostDescription));
    assertEquals("2 Likes", textOf(oldest, R.id.txtLikes).trim());
    assertEquals("0 Comment", textOf(oldest, R.id.txtComment).trim());
    assertTrue(checked(oldest));
    // Back to the top and then to the last position: the page after the end returns nothing, so
    // the list must keep its 12 rows and the loading text goes blank.
    scroll(following, 0);
    scroll(following, 11);
    // idleList tells when the progress indicator has gone, so the row count is read only after the
    // empty page has been handled.
    assertTrue(waitFor(() -> idleList(fragment(main, FriendsPostFragment.class))));
    assertEquals(" ", textOf(fragment(main, FriendsPostFragment.class).getView(), R.id.txtLoading));
    assertEquals(12, rowCount(following));

    // The author's name opens their profile, whose Posts page lists their posts.
    click(row(following, 0), R.id.txtName);
    // postsOf picks the Posts page whose "user" argument is the author, skipping the reader's own
    // profile page, which is also a MyPostFragment.
    RecyclerView theirs = list(postsOf(main, author));
    assertTrue(waitFor(() -> rowCount(theirs) == 11));
    assertEquals("Feed note 11", textOf(row(theirs, 0), R.id.txtPostDescription));
    // Returns to the posts tab before it is reopened on its Public page.
    main.onBackPressed();

    // Public: the newest post heads the feed, with its picture and the person it tags.
    openPostsTab(main, "Public");
    View top = row(list(fragment(main, PublicPostFragment.class)), 0);
    assertEquals("Feed note 11", textOf(top, R.id.txtPostDescription));
    assertEquals(View.VISIBLE, top.findViewById(R.id.imgPreview).getVisibility());
    View chip = chip(top);
    assertEquals("Reader", textOf(chip, R.id.txtItem));

    // The tagged person opens their profile: its Tagged page lists the post, the Likes counter
    // the posts they liked.
    click(chip, R.id.txtItem);
    // Tapping the chip opens the tagged person's profile, here the reader's own.
    CelebrityProfileFragment profile = await(main, CelebrityProfileFragment.class);
    TabLayout profileTabs = profile.getView().findViewById(R.id.tab_tabs);
    // The tabs are added only once the profile has loaded from the server.
    assertTrue(waitFor(() -> profileTabs.getTabCount() == 4)); // once the profile has loaded
    profileTabs.getTabAt(1).select();
    RecyclerView tagged = list(await(main, ToMePostFragment.class));
    // The one tagged post plus the footer.
    assertTrue(waitFor(() -> rowCount(tagged) == 2));
    assertEquals("Feed note 11", textOf(row(tagged, 0), R.id.txtPostDescription));
    // The Likes counter lists only posts the reader liked, here the oldest note.
    click(profile.getView(), R.id.llLikesCounter);
    RecyclerView liked = list(await(main, LikedPostListFragment.class));
    assertTrue(waitFor(() -> rowCount(liked) == 2));
    assertEquals("Feed note 1", textOf(row(liked, 0), R.id.txtPostDescription));
  }

  @Test
  public void likeAndUnlikeFromFeedAndSinglePostAndDoubleTapAPicture() throws Exception {
    String author = newUser("Liked Author");
    Activity main = signIn("Liker");
    String me = userId(main);
    // The unique suffix keeps this post's text apart from other tests' posts on the shared public
    // feed.
    String plain = post(author, "Plain words " + SignIn.newUsername(""), "");
    // Posted after the plain one, the pictures post is newer and so heads the feed, with the plain
    // post at row 1.
    String pictures = post(author, "Two views", "");
    picture(author, pictures, Color.RED);
    picture(author, pictures, Color.BLUE);
    openPostsTab(main, "Public");
    RecyclerView feed = list(fragment(main, PublicPostFragment.class));

    // The heart on a feed row likes the post at once on screen and, through the service, in the
    // stand-in.
    View row = row(feed, 1);
    // The count changes on screen before any request is made; the server is reached only when
    // runServices runs the started service.
    click(row, R.id.chkInterested);
    assertEquals("1 Like", textOf(row, R.id.txtLikes).trim());
    // The first post action the service took is the like of the tapped row.
    Intent like = runServices().get(0);
    assertEquals("like", like.getStringExtra("action"));
    assertEquals(plain, like.getStringExtra("post_id"));
    assertTrue(waitFor(() -> likeCount(plain, me) == 1));

    // A double tap on a picture of the pager likes that post.
    View picture = pagerPicture(row(feed, 0));
    // Two taps in quick succession count as a double tap: they like the post and open nothing, as
    // checked below.
    picture.performClick();
    picture.performClick();
    Intent doubleTap = runServices().get(0);
    assertEquals(pictures, doubleTap.getStringExtra("post_id"));
    assertEquals(author, doubleTap.getStringExtra("post_user_id"));
    assertTrue(waitFor(() -> likeCount(pictures, me) == 1));
    assertNull(fragment(main, SinglePostFragment.class));
    // A single tap on it opens that post.
    picture.performClick();
    View opened = await(main, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(opened, R.id.txtPostDescription).equals("Two views")));
    // Back closes the single post; the wait below makes sure it is gone before the feed is touched
    // again.
    click(opened, R.id.imgBackArrow);
    assertTrue(waitFor(() -> fragment(main, SinglePostFragment.class) == null));

    // The single post, opened from the feed, shows the like; its heart unlikes, and the feed row
    // follows.
    click(row(feed, 1), R.id.cardView);
    // Opened from the feed, the single post reloads the post and shows the like made above.
    View single = await(main, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(single, R.id.txtLikes).trim().equals("1 Like")));
    assertTrue(checked(single));
    click(single, R.id.chkInterested);
    // The count drops at once on screen; the dislike reaches the server only through the service
    // below.
    assertEquals("0 Like", textOf(single, R.id.txtLikes).trim());
    assertEquals("dislike", runServices().get(0).getStringExtra("action"));
    assertTrue(waitFor(() -> likeCount(plain, me) == 0));
    click(single, R.id.imgBackArrow);
    assertTrue(waitFor(() -> fragment(main, SinglePostFragment.class) == null));
    // The feed row is updated from the single post's change when it closes, without a reload.
    assertEquals("0 Like", textOf(row(feed, 1), R.id.txtLikes).trim());
    assertFalse(checked(row(feed, 1)));

    // Two hearts tapped one after the other, both taken by the service before Volley's threads
    // build either request: each post gets its own action.
    click(row(feed, 1), R.id.chkInterested);
    click(row(feed, 0), R.id.chkInterested);
    RequestQueue volley = CustomVolleyRequestQueue.getInstance(main).getRequestQueue();
    // With Volley's queue stopped, the service takes both intents before any request is sent,
    // which is the ordering under test; restarting in finally keeps the queue running for the rest
    // of the test even on failure.
    volley.stop();
    List<Intent> both;
    try {
      both = runServices();
    } finally {
      volley.start();
    }
    // The pictures post's expected count follows from which action the service recorded for it: 1
    // if it sent a like, 0 if a dislike.
    int picturesLikes = "like".equals(both.get(1).getStringExtra("action")) ? 1 : 0;
    assertTrue(waitFor(() -> likeCount(plain, me) == 1 && likeCount(pictures, me) == picturesLikes));
  }

  @Test
  public void postPopupDeletesMyPostsSharesAndReportsOthers() throws Exception {
    String other = newUser("Spammer");
    Activity main = signIn("Cleaner");
    String me = userId(main);
    // Newest first, the feed reads keeper at row 0, draft at 1 and theirs at 2.
    String theirs = post(other, "Cheap followers here", "");
    String draft = post(me, "Draft " + SignIn.newUsername(""), "");
    String keeper = post(me, "Keeper " + SignIn.newUsername(""), "");
    openPostsTab(main, "Public");
    RecyclerView feed = list(fragment(main, PublicPostFragment.class));

    // My own post offers DELETE and SHARE; deleting drops it from the feed and the stand-in.
    click(row(feed, 1), R.id.imgEdit);
    assertEquals(Arrays.asList("DELETE", "SHARE"), popupChoices());
    // Choosing DELETE removes the row at once, so keeper stays at 0 and theirs moves up to 1.
    choose(0);
    assertEquals(keeper, postIdAt(feed, 0));
    assertEquals(theirs, postIdAt(feed, 1));
    assertEquals(draft, runServices().get(0).getStringExtra("post_id"));
    // likeCount returns -1 when the single post can no longer be fetched, which shows the server
    // deleted it.
    assertTrue(waitFor(() -> likeCount(draft, me) == -1));

    // Someone else's offers REPORT and SHARE; sharing sends the post's link.
    click(row(feed, 1), R.id.imgEdit);
    assertEquals(Arrays.asList("REPORT", "SHARE"), popupChoices());
    choose(1);
    // Sharing starts a chooser, and the share intent itself rides in its EXTRA_INTENT.
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // The shared text is the app's share message followed by the post's link, which ends in its
    // id.
    assertEquals(Constants.MSG_SHARE_POST + "http://www.socialhub.example/post/" + theirs,
        share.getStringExtra(Intent.EXTRA_TEXT));

    // Reporting asks for the reason and sends it.
    click(row(feed, 1), R.id.imgEdit);
    // REPORT is the first choice; it opens a second list dialog asking for the reason.
    choose(0);
    // findViewById on a view matches the view itself, so passing the title view with its own id
    // reads its text.
    assertEquals("Report", textOf(ShadowDialog.getLatestDialog().findViewById(R.id.title), R.id.title));
    assertEquals(Arrays.asList("It's spam", "It's inappropriate"), popupChoices());
    // The first reason is sent with the post id through the post action service.
    choose(0);
    Intent report = runServices().get(0);
    assertEquals(theirs, report.getStringExtra("post_id"));
    assertEquals("It's spam", report.getStringExtra("reportText"));

    // Someone else's post opened alone: cancelling its popup and going back keeps the feed's row.
    click(row(feed, 1), R.id.cardView);
    View alone = await(main, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(alone, R.id.txtPostDescription).equals("Cheap followers here")));
    click(alone, R.id.imgEdit);
    // Cancelling the popup must leave the post where it is, which the feed check below confirms.
    ShadowDialog.getLatestDialog().findViewById(R.id.buttoncancellist).performClick();
    click(alone, R.id.imgBackArrow);
    assertTrue(waitFor(() -> fragment(main, SinglePostFragment.class) == null));
    assertEquals(theirs, postIdAt(feed, 1));

    // Deleting from the single post closes it, and the feed drops the row.
    click(row(feed, 0), R.id.cardView);
    // Row 0 is my keeper post, so its popup starts with DELETE.
    View single = await(main, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(single, R.id.txtPostDescription).startsWith("Keeper")));
    click(single, R.id.imgEdit);
    choose(0);
    // Deleting from the single post closes it, and the feed drops the row, leaving theirs at 0.
    assertTrue(waitFor(() -> fragment(main, SinglePostFragment.class) == null));
    assertEquals(theirs, postIdAt(feed, 0));
    assertEquals(keeper, runServices().get(0).getStringExtra("post_id"));
    assertTrue(waitFor(() -> likeCount(keeper, me) == -1));
  }

  @Test
  public void likersAndCommentsOfAPostArePagedAndCommentsAreAddedLikedAndDeleted() throws Exception {
    Activity main = signIn("Host");
    String me = userId(main);
    // The unique suffix keeps this post's text apart from other tests' posts on the shared public
    // feed.
    String mine = post(me, "Ask me anything " + SignIn.newUsername(""), "");
    for (int i = 1; i <= 11; i++) {
      // Eleven likers and, below, eleven comments: one more than a page of ten in each list.
      like(newUser("Liker " + i), mine);
    }
    String critic = newUser("Critic");
    for (int i = 1; i <= 11; i++) {
      backend("Post_Api/post_comment_insert", "userid", critic, "post_id", mine, "description", "Remark " + i);
    }
    openPostsTab(main, "Public");
    RecyclerView feed = list(fragment(main, PublicPostFragment.class));
    // The host's post is the newest, so it heads the public feed.
    assertEquals("11 Likes", textOf(row(feed, 0), R.id.txtLikes).trim());

    // The like count opens the likers, newest first, ten to a page.
    click(row(feed, 0), R.id.txtLikes);
    Fragment likers = await(main, PostLikeFragment.class);
    RecyclerView likerList = likers.getView().findViewById(R.id.recyclerview);
    // Ten likers plus the footer; the newest liker comes first.
    assertTrue(waitFor(() -> rowCount(likerList) == 11));
    assertEquals("Liker 11", textOf(row(likerList, 0), R.id.txtCategory));
    // Scrolling to the footer loads page 2: eleven likers plus the footer make 12, with the first
    // liker last at position 10.
    scroll(likerList, 10);
    assertTrue(waitFor(() -> rowCount(likerList) == 12));
    assertEquals("Liker 1", textOf(row(likerList, 10), R.id.txtCategory));
    click(likers.getView(), R.id.imgBackArrow);

    // The comment count opens the comments, ten to a page, and hands the total back to the feed.
    click(row(feed, 0), R.id.txtComment);
    View comments = await(main, PostCommentFragment.class).getView();
    RecyclerView commentList = comments.findViewById(R.id.recyclerview);
    // The comment list has no footer row: ten rows for the first page and eleven after the second.
    assertTrue(waitFor(() -> rowCount(commentList) == 10));
    assertEquals("Remark 11", textOf(row(commentList, 0), R.id.txtComment));
    // Position 9 is the last row of the first page; reaching it asks for page 2.
    scroll(commentList, 9);
    assertTrue(waitFor(() -> rowCount(commentList) == 11));
    assertEquals("Remark 1", textOf(row(commentList, 10), R.id.txtComment));

    // An empty comment is refused; a comment is sent escaped and shows as typed.
    click(comments, R.id.txtAddComment);
    assertEquals("You haven't write comment.", toastText());
    // The typed text holds a double quote, a backslash, an accented letter and a symbol outside
    // Latin-1, to check how each is sent and shown.
    String typed = "She said \"wow\" \\o/ caf\u00e9 \u2764";
    ((EditText) comments.findViewById(R.id.etComment)).setText(typed);
    click(comments, R.id.txtAddComment);
    // The new comment goes to the top, making 12 rows.
    assertTrue(waitFor(() -> rowCount(commentList) == 12));
    assertEquals(typed, textOf(row(commentList, 0), R.id.txtComment));
    // The server keeps the escaped form the app sent: quotes and backslashes get a backslash
    // before them, and non-ASCII characters are sent as backslash-u escapes with upper-case hex.
    assertEquals("She said \\\"wow\\\" \\\\o/ caf\\u00E9 \\u2764",
        backend("Post_Api/post_comment_list", "post_id", mine, "userid", me)
            .getJSONArray("data").getJSONObject(0).getString("description"));

    // Liking someone's comment counts it, and its count lists who liked it; a second tap unlikes.
    View remark = row(commentList, 1);
    // Row 0 is now my comment, so row 1 is the critic's newest remark.
    click(remark, R.id.chkInterested);
    assertTrue(waitFor(() -> textOf(row(commentList, 1), R.id.txtLikeCount).trim().equals("1 Like")));
    click(row(commentList, 1), R.id.txtLikeCount);
    RecyclerView commentLikers = await(main, CommentLikeListFragment.class).getView().findViewById(R.id.recyclerview);
    // The host's like plus the footer row.
    assertTrue(waitFor(() -> rowCount(commentLikers) == 2));
    assertEquals("Host", textOf(row(commentLikers, 0), R.id.txtCategory));
    click(fragment(main, CommentLikeListFragment.class).getView(), R.id.imgBackArrow);
    assertTrue(waitFor(() -> fragment(main, CommentLikeListFragment.class) == null));
    click(row(commentList, 1), R.id.chkInterested);
    // At zero likes the count text is empty rather than "0 Like".
    assertTrue(waitFor(() -> textOf(row(commentList, 1), R.id.txtLikeCount).trim().isEmpty()));

    // A long press deletes my comment after asking, and the feed's count follows.
    row(commentList, 0).findViewById(R.id.llMain).performLongClick();
    // The long press on my own comment asks before deleting; the title view is read through itself
    // as above.
    Dialog ask = ShadowDialog.getLatestDialog();
    assertEquals("Delete Comment", textOf(ask.findViewById(R.id.txtTit), R.id.txtTit));
    // Confirming removes my comment, leaving 11 rows with the critic's newest remark on top.
    ask.findViewById(R.id.btnOk).performClick();
    assertTrue(waitFor(() -> rowCount(commentList) == 11));
    assertEquals("Comment Deleted.", toastText());
    assertEquals("Remark 11", textOf(row(commentList, 0), R.id.txtComment));
    // On my post I may delete others' comments too; the row pressed next is the one that goes.
    row(commentList, 0).findViewById(R.id.llMain).performLongClick();
    // On my own post the critic's comment can be deleted too; Remark 11 goes, leaving ten rows
    // with Remark 10 on top.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    assertTrue(waitFor(() -> rowCount(commentList) == 10));
    assertEquals("Remark 10", textOf(row(commentList, 0), R.id.txtComment));
    // The server's list, newest first, agrees that Remark 10 is now the latest comment.
    assertEquals("Remark 10", backend("Post_Api/post_comment_list", "post_id", mine, "userid", me)
        .getJSONArray("data").getJSONObject(0).getString("description"));
    click(comments, R.id.imgBackArrow);
    assertTrue(waitFor(() -> fragment(main, PostCommentFragment.class) == null));
    // The feed gets the total back on close: 11 comments plus 1 added minus 2 deleted make "10
    // Comments".
    assertEquals("10 Comments", textOf(row(feed, 0), R.id.txtComment).trim());
  }

  @Test
  public void hashtagListsItsPostsAndTheSinglePostOpensFromANotificationAndALink() throws Exception {
    // A unique tag makes the hashtag search find exactly the two posts made here.
    String tag = "#" + SignIn.newUsername("tag");
    String fan = newUser("Hash Fan");
    Activity main = signIn("Swimmer");
    String me = userId(main);
    String run = post(fan, "Morning run " + tag, "");
    String swim = post(me, "Evening swim " + tag + " and #water", "");
    // My post gets two pictures, checked when it opens from the notification.
    picture(me, swim, Color.CYAN);
    picture(me, swim, Color.MAGENTA);
    // The fan's comment on my post is what the notification list shows first below.
    backend("Post_Api/post_comment_insert", "userid", fan, "post_id", swim, "description", "Great swim");
    openPostsTab(main, "Public");
    RecyclerView feed = list(fragment(main, PublicPostFragment.class));

    // Tapping the #tag in a post's text lists the posts that carry it, with their count.
    TextView text = row(feed, 0).findViewById(R.id.txtPostDescription);
    // Each hashtag in the text is a URLSpan whose URL is the tag itself, so the span matching the
    // tag is clicked directly.
    for (URLSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) {
      if (span.getURL().equals(tag)) {
        span.onClick(text);
      }
    }
    HashTagSearchFragment hashtag = await(main, HashTagSearchFragment.class);
    // The title shows the tag and its post count once the search has answered.
    assertTrue(waitFor(() -> textOf(hashtag.getView(), R.id.txtTitle).equals(tag + " (2 posts)")));
    RecyclerView tagged = list(hashtag);
    // Two posts plus the footer; the newer swim post comes first, the run post second.
    assertEquals(3, rowCount(tagged));
    assertEquals("Morning run " + tag, textOf(row(tagged, 1), R.id.txtPostDescription));
    click(hashtag.getView(), R.id.imgBackArrow);

    // The notification of the comment opens my post: its text, both pictures and its counts.
    ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_message);
    // The bottom bar's message item opens the notifications, loaded from the server.
    RecyclerView notices = await(main, NotificationFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(waitFor(() -> rowCount(notices) > 0));
    click(row(notices, 0), R.id.txtMessage);
    View single = await(main, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(single, R.id.txtPostDescription).startsWith("Evening swim")));
    assertEquals(2, ((ViewPager) single.findViewById(R.id.viewPager)).getAdapter().getCount());
    View picture = pagerPicture(single);
    assertEquals("1/2", textOf(single.findViewById(R.id.viewPager), R.id.txtCounter));
    // No likes yet and the fan's one comment.
    assertEquals("0 Like", textOf(single, R.id.txtLikes).trim());
    assertEquals("1 Comment", textOf(single, R.id.txtComment).trim());
    // A double tap on a picture there likes the post.
    picture.performClick();
    picture.performClick();
    // The double tap's like is carried by the post action service with the post's id and its
    // owner, me.
    Intent like = runServices().get(0);
    assertEquals(swim, like.getStringExtra("post_id"));
    assertEquals(me, like.getStringExtra("post_user_id"));
    assertTrue(waitFor(() -> likeCount(swim, me) == 1));

    // A post link opens the app on that post.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    // Started records were cleared first, so the activity the splash screen starts for the link is
    // the next one found.
    Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
        Uri.parse("http://www.socialhub.example/post/" + run))).setup();
    Activity linked = AppHost.next();
    View shown = await(linked, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(shown, R.id.txtPostDescription).equals("Morning run " + tag)));
    assertEquals("Hash Fan", textOf(shown, R.id.txtName));
    // The run post has no pictures, so the whole pager area is hidden.
    assertEquals(View.GONE, shown.findViewById(R.id.rlViewPager).getVisibility());
  }

  @Test
  public void emptyListsSayItAndDeletedPostsAndOthersCommentsAreRefused() throws Exception {
    String stranger = newUser("Stranger");
    Activity main = signIn("Visitor");
    // Three posts, newest first on the feed: chatty at 0, gone at 1, the unreacted one at 2.
    post(stranger, "Nobody reacts " + SignIn.newUsername(""), "");
    String gone = post(stranger, "Soon gone " + SignIn.newUsername(""), "");
    String chatty = post(stranger, "Talk here " + SignIn.newUsername(""), "");
    backend("Post_Api/post_comment_insert", "userid", stranger, "post_id", chatty, "description", "Mine alone");

    openPostsTab(main, "Public");
    RecyclerView feed = list(fragment(main, PublicPostFragment.class));
    // With no likes the count opens nothing; with no comments the comment list says so.
    click(row(feed, 2), R.id.txtLikes);
    idle();
    assertNull(fragment(main, PostLikeFragment.class));
    click(row(feed, 2), R.id.txtComment);
    View comments = await(main, PostCommentFragment.class).getView();
    // An empty comment list says so in its loading text.
    assertTrue(waitFor(() -> textOf(comments, R.id.txtLoading).equals("No Comments")));
    click(comments, R.id.imgBackArrow);

    // Someone else's comment under someone else's post offers no delete.
    click(row(feed, 0), R.id.txtComment);
    RecyclerView others = await(main, PostCommentFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(waitFor(() -> rowCount(others) == 1));
    // The latest dialog is noted so an unchanged reference after the long press shows no delete
    // dialog opened.
    Dialog before = ShadowDialog.getLatestDialog();
    row(others, 0).findViewById(R.id.llMain).performLongClick();
    assertSame(before, ShadowDialog.getLatestDialog());
    click(fragment(main, PostCommentFragment.class).getView(), R.id.imgBackArrow);

    // A post deleted since the feed loaded opens as deleted; its heart leaves the count blank.
    backend("Post_Api/postDelete", "userid", stranger, "post_id", gone);
    click(row(feed, 1), R.id.cardView);
    View deleted = await(main, SinglePostFragment.class).getView();
    // The single post learns of the deletion only from its fetch, and says so in a toast.
    assertTrue(waitFor(() -> "This post has been deleted.".equals(toastText())));
    click(deleted, R.id.chkInterested);
    // The heart on a deleted post leaves the count as a single space.
    assertEquals(" ", textOf(deleted, R.id.txtLikes));
    click(deleted, R.id.imgBackArrow);
    assertTrue(waitFor(() -> fragment(main, SinglePostFragment.class) == null));

    // A post that cannot be fetched (no trusted connection) shows the error and lets go of the
    // screen.
    SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
    // A TLS context with an empty set of trust managers fails every certificate check, so the
    // fetch of the single post cannot connect.
    SSLContext untrusted = SSLContext.getInstance("TLS");
    untrusted.init(null, new TrustManager[0], null);
    HttpsURLConnection.setDefaultSSLSocketFactory(untrusted.getSocketFactory());
    try {
      click(row(feed, 0), R.id.cardView);
      await(main, SinglePostFragment.class);
      assertTrue(waitFor(() -> toastText().contains("NoConnectionError")));
    } finally {
      // Putting the factory back in finally lets the rest of this test and the tests after it
      // connect again even if an assertion failed.
      HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
    }
    // After the error the progress dialog is dismissed rather than left blocking the screen.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void aTurnedScreenReloadsThePostItsLikersItsCommentsAndTheirLikers() throws Exception {
    Activity main = signIn("Turner");
    String fan = newUser("Turn Fan");
    String text = "Turn around " + SignIn.newUsername("");
    String mine = post(userId(main), text, "");
    like(fan, mine);
    // The comment's id comes from the insert reply and is needed to like that comment.
    String comment = backend("Post_Api/post_comment_insert", "userid", fan, "post_id", mine, "description", "Dizzy")
        .getJSONArray("data").getJSONObject(0).getString("comment_id");
    // The fan likes the comment, so its likers list has one entry.
    backend("Post_Api/likeDislikePostComment", "userid", fan, "post_id", mine, "comment_id", comment, "action", "like");
    openPostsTab(main, "Public");
    click(row(list(fragment(main, PublicPostFragment.class)), 0), R.id.cardView);
    View single = await(main, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(single, R.id.txtLikes).trim().equals("1 Like")));
    // The likers open over the single post; the comments and the comment's likers are stacked on
    // top in turn.
    click(single, R.id.txtLikes);
    await(main, PostLikeFragment.class);
    click(single, R.id.txtComment);
    RecyclerView comments = await(main, PostCommentFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(waitFor(() -> rowCount(comments) == 1));
    click(row(comments, 0), R.id.txtLikeCount);
    await(main, CommentLikeListFragment.class);

    // Each screen on the stack is made anew and loads what it was opened on.
    Activity turned = turn(main);
    RecyclerView commentLikers = await(turned, CommentLikeListFragment.class).getView().findViewById(R.id.recyclerview);
    // The fan plus the footer row, loaded anew by the rebuilt screen.
    assertTrue(waitFor(() -> rowCount(commentLikers) == 2));
    assertEquals("Turn Fan", textOf(row(commentLikers, 0), R.id.txtCategory));
    RecyclerView turnedComments = await(turned, PostCommentFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(waitFor(() -> rowCount(turnedComments) == 1));
    assertEquals("Dizzy", textOf(row(turnedComments, 0), R.id.txtComment));
    RecyclerView likers = await(turned, PostLikeFragment.class).getView().findViewById(R.id.recyclerview);
    assertTrue(waitFor(() -> rowCount(likers) == 2));
    assertEquals("Turn Fan", textOf(row(likers, 0), R.id.txtCategory));
    View turnedSingle = await(turned, SinglePostFragment.class).getView();
    assertTrue(waitFor(() -> textOf(turnedSingle, R.id.txtPostDescription).equals(text)));
    // No screen that opened them is there to be told of changes now; they still work.
    assertFalse(toastText().contains("Exception"));
    click(turnedSingle, R.id.chkInterested);
    // The fan's like plus mine make "2 Likes".
    assertEquals("2 Likes", textOf(turnedSingle, R.id.txtLikes).trim());
  }

  @Test
  public void feedsThatShowedNothingReloadOnAPullAndLikedPostsFollowOnResume() throws Exception {
    String friend = newUser("Late Friend");
    Activity main = signIn("Newcomer");
    String me = userId(main);
    String tag = "#" + SignIn.newUsername("late");
    String liked = post(friend, "Liked for a while", "");
    like(me, liked);

    // My profile: Posts and Tagged are empty at first, and the Likes list holds the liked post.
    ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_notification);
    // My profile page loads its Posts page first, which is empty for a new user.
    CelebrityProfileFragment profile = await(main, CelebrityProfileFragment.class);
    MyPostFragment mine = await(main, MyPostFragment.class);
    // With nothing to show the list says "Search Result Not Found".
    assertTrue(waitFor(() -> textOf(mine.getView(), R.id.txtLoading).equals("Search Result Not Found")));
    ((TabLayout) profile.getView().findViewById(R.id.tab_tabs)).getTabAt(1).select();
    ToMePostFragment tagged = await(main, ToMePostFragment.class);
    assertTrue(waitFor(() -> textOf(tagged.getView(), R.id.txtLoading).equals("Search Result Not Found")));
    click(profile.getView(), R.id.llLikesCounter);
    LikedPostListFragment likes = await(main, LikedPostListFragment.class);
    // The liked post plus the footer.
    assertTrue(waitFor(() -> rowCount(list(likes)) == 2));

    // Unliked elsewhere, the post leaves the Likes list when the app comes back to the front.
    backend("Post_Api/likeDislikePost", "userid", me, "post_id", liked, "action", "dislike");
    // Instrumentation's resume does not call onPostResume, where FragmentActivity resumes its
    // fragments, so it is called by reflection.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    ReflectionHelpers.callInstanceMethod(main, "onPostResume");
    assertTrue(waitFor(() -> textOf(likes.getView(), R.id.txtLoading).equals("Search Result Not Found")));
    // On resume the Likes list reloads and finds nothing.
    assertEquals(0, rowCount(list(likes)));
    click(likes.getView(), R.id.imgBackArrow);

    // A pull lists what came since on the pages that showed nothing.
    post(me, "My first words", "");
    // The friend's post tags me and carries the tag, so it appears on my Tagged page and in the
    // hashtag search.
    String hello = post(friend, "Hello newcomer " + tag, me);
    // A pull reloads the page that first showed nothing: my one post plus the footer.
    refresh(mine);
    assertTrue(waitFor(() -> rowCount(list(mine)) == 2));
    refresh(tagged);
    assertTrue(waitFor(() -> rowCount(list(tagged)) == 2));
    openPostsTab(main, "Following");
    FriendsPostFragment following = await(main, FriendsPostFragment.class);
    // Not following the friend yet, so the Following page is empty.
    assertEquals("Search Result Not Found", textOf(following.getView(), R.id.txtLoading));
    // Following the friend and pulling lists the friend's two posts plus the footer.
    backend("User_Api/likeDislike", "userid", me, "celebid", friend, "action", "like");
    refresh(following);
    assertTrue(waitFor(() -> rowCount(list(following)) == 3));

    // The tag of a post deleted since lists nothing; a pull lists the post tagged since.
    backend("Post_Api/postDelete", "userid", friend, "post_id", hello);
    // Row 0 of Following is the tagged hello post, the friend's newest; the post is already
    // deleted on the server.
    TextView text = row(list(following), 0).findViewById(R.id.txtPostDescription);
    for (URLSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) {
      if (span.getURL().equals(tag)) {
        span.onClick(text);
      }
    }
    HashTagSearchFragment hashtag = await(main, HashTagSearchFragment.class);
    // The only post with the tag is gone, so the search shows nothing.
    assertTrue(waitFor(() -> textOf(hashtag.getView(), R.id.txtLoading).equals("Search Result Not Found")));
    post(friend, "Still here " + tag, "");
    refresh(hashtag);
    // The post added since plus the footer.
    assertTrue(waitFor(() -> rowCount(list(hashtag)) == 2));
  }

  @Test
  public void afterAPullThePublicFeedStillLoadsOnePageAtATime() throws Exception {
    String author = newUser("Prolific");
    // Thirty posts give three pages of ten.
    for (int i = 1; i <= 30; i++) {
      post(author, "Note " + i, "");
    }
    Activity main = signIn("Scroller");
    openPostsTab(main, "Public");
    PublicPostFragment pub = await(main, PublicPostFragment.class);
    RecyclerView feed = list(pub);
    scroll(feed, 10);
    // Two pages of ten plus the footer.
    assertTrue(waitFor(() -> rowCount(feed) == 21));
    scroll(feed, 0);

    // Pulled, the feed starts again at page 1; two quick flicks at its end load page 2 alone.
    refresh(pub);
    // The pull starts over at page 1: ten posts plus the footer.
    assertTrue(waitFor(() -> rowCount(feed) == 11));
    // row scrolls the footer at position 10 into view, putting the list at its end before the
    // flicks.
    row(feed, 10);
    // Each flick gives a scroll event at the end of the list; both must lead to one request for
    // page 2.
    flick(feed);
    flick(feed);
    assertTrue(waitFor(() -> rowCount(feed) >= 21));
    // waitFor returning false means the count never passed 21, so no third page was loaded.
    assertFalse(waitFor(() -> rowCount(feed) > 21));
    // Page 2 ends the twenty newest, Notes 30 down to 11, so Note 11 sits at position 19.
    assertEquals("Note 11", textOf(row(feed, 19), R.id.txtPostDescription));
  }

  @Test
  public void aProfilesPostsPageKeepsItsOwnerWhenTheScreenIsMadeAnew() throws Exception {
    String author = newUser("Steady");
    post(author, "Steady note", "");
    Activity main = signIn("Turner");
    openPostsTab(main, "Public");
    // Tapping the author's name opens their profile with its Posts page.
    click(row(list(fragment(main, PublicPostFragment.class)), 0), R.id.txtName);
    RecyclerView posts = list(postsOf(main, author));
    assertTrue(waitFor(() -> rowCount(posts) == 2));

    // A configuration change (say the dark theme switched on) makes the activity anew from its
    // saved state; the author's Posts page still lists their post, not mine (I have none).
    main.recreate();
    idle();
    FragmentActivity again = (FragmentActivity)
        ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
    // Only the author's Posts page has two rows, my own has none, so any page with two shows it
    // kept its owner.
    assertTrue(waitFor(() -> again.getSupportFragmentManager().getFragments().stream().anyMatch(
        f -> f instanceof MyPostFragment && f.getView() != null && rowCount(list(f)) == 2)));
  }

  // ---- the app's screens ------------------------------------------------------------------------

  private static Activity signIn(String name) throws Exception {
    // A fresh username serves as the email prefix and the auth id, so each call signs in a new
    // account.
    String username = SignIn.newUsername("p");
    return SignIn.asNewUser(username + "@mail.example", name, username);
  }

  private static String userId(Activity activity) {
    return SharedPreferencesManager.getUserID(activity);
  }

  /** Opens the posts tab of the bottom bar on its page of the title ("Public" or "Following"). */
  private static PostTabFragment openPostsTab(Activity main, String page) {
    ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_add);
    // Selecting the bottom bar item opens the posts tab, which await waits to be shown.
    PostTabFragment tab = await(main, PostTabFragment.class);
    TabLayout tabs = tab.getView().findViewById(R.id.tabs);
    // The page is found by its tab title, so a change in tab order does not matter here.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (page.contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
      }
    }
    // Only the two titles are handled: any title other than "Public" waits for the Following page.
    Fragment feed = page.equals("Public") ? await(main, PublicPostFragment.class)
        : await(main, FriendsPostFragment.class);
    // A non-empty loading text means the first load has answered and shown its result or its empty
    // text.
    assertTrue(waitFor(() -> feed.getView().isAttachedToWindow()
        && textOf(feed.getView(), R.id.txtLoading).length() > 0));
    return tab;
  }

  /** Answers the add-picture picker with a picture made here, and runs the crop it starts. */
  private static void pickPicture(Activity main, int color) throws Exception {
    // Plain case: the file is handed over directly and no permission is asked for.
    pickPicture(main, color, false);
  }

  /**
   * As above; with needsPermission the gallery gives the picture only with the storage permission,
   * which the person grants when the app asks.
   */
  private static void pickPicture(Activity main, int color, boolean needsPermission) throws Exception {
    // The tap starts a chooser for a result, which is answered below through the activity result
    // registry.
    click(fragment(main, AddPostFragment.class).getView(), R.id.imgAddPic);
    ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
    // A 120 by 90 bitmap filled with the colour, written as a PNG in the cache directory.
    Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = File.createTempFile("picked", ".png", main.getCacheDir());
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Uri picked = Uri.fromFile(file);
    // The bytes are read before the content URI is registered, and the supplier throws unless the
    // storage permission has been granted, so the first read fails and the app must ask.
    if (needsPermission) {
      byte[] png = Files.readAllBytes(file.toPath());
      picked = Uri.parse("content://gallery.example/" + file.getName());
      shadowOf(main.getContentResolver()).registerInputStreamSupplier(picked, () -> {
        if (main.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          throw new SecurityException("no storage permission");
        }
        return new ByteArrayInputStream(png);
      });
    }
    ((ComponentActivity) main).getActivityResultRegistry()
        .dispatchResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
    // After the failed read the app asks for the storage permission; granting it and passing the
    // result back lets the app read the picture again.
    if (needsPermission) {
      ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
      assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
      main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
          new int[] {PackageManager.PERMISSION_GRANTED});
    }

    // The app then starts the cropper; it is built from that intent, and its result is passed back
    // as if it had finished.
    ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
    Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
    ((ComponentActivity) main).getActivityResultRegistry().dispatchResult(crop.requestCode,
        shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    // Back from the other activities, the app's screen resumes.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    // Without onPostResume the app's fragments would not resume after the other activities.
    ReflectionHelpers.callInstanceMethod(main, "onPostResume");
    // Lets the resumed screen add the cropped picture before the next step.
    idle();
  }

  /** Turns the device: the activity is made anew from its state, as on a change of configuration. */
  private static Activity turn(Activity activity) {
    // The shadow's private controller field gives the controller that built the activity, which
    // can recreate it and hand back the new one.
    ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
    controller.recreate();
    return (Activity) controller.get();
  }

  private static RecyclerView list(Fragment fragment) {
    // Every post list screen here uses the same list id.
    return fragment.getView().findViewById(R.id.dashBoardRecycler);
  }

  /** The row view at the position, scrolled into view. */
  private static View row(RecyclerView list, int position) {
    // The holder exists only once the list has laid out that position, so each try lays out and
    // looks again.
    list.scrollToPosition(position);
    View[] row = new View[1];
    assertTrue("row " + position, waitFor(() -> {
      layout(list);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      row[0] = holder == null ? null : holder.itemView;
      return row[0] != null && row[0].isAttachedToWindow();
    }));
    return row[0];
  }

  /** The first tagged person shown in the post view. */
  private static View chip(View post) {
    // The tags list lays out its chips only on layout, which no drawn frame does here.
    RecyclerView tags = post.findViewById(R.id.recyclerView);
    layout(tags);
    return tags.getChildAt(0);
  }

  /** The first picture of the pager in the view, once the pager has made its pages. */
  private static View pagerPicture(View parent) {
    View pager = parent.findViewById(R.id.viewPager);
    assertTrue(waitFor(() -> {
      // The pager makes its page views on layout.
      layout(pager);
      return pager.findViewById(R.id.imageView) != null;
    }));
    return pager.findViewById(R.id.imageView);
  }

  /** Scrolls the list smoothly to the position, as a person would, and lets it settle. */
  private static void scroll(RecyclerView list, int position) {
    // Advancing the clock 500 ms lets the smooth scroll animate before its end is awaited.
    list.smoothScrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE));
  }

  /** Pulls the list screen to refresh: the swipe gesture hands on to the layout's listener. */
  private static void refresh(Fragment fragment) throws Exception {
    // The refresh listener is private, so it is read by reflection and called as the swipe gesture
    // would.
    SwipeRefreshLayout layout = fragment.getView().findViewById(R.id.dashBoardRefresh);
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    // Refreshing is set first, as a real pull shows the spinner before the listener runs.
    layout.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }

  /** A short flick that the finger stops at once: the list settles, then rests. */
  private static void flick(RecyclerView list) {
    // A one-pixel scroll stopped at once gives the list its scroll events without moving it.
    list.smoothScrollBy(0, 1);
    list.stopScroll();
  }

  /** True once the list screen has no request running. */
  private static boolean idleList(Fragment fragment) {
    // The first child of the progress view is the indicator; it is gone once no request runs.
    return ((ViewGroup) fragment.getView().findViewById(R.id.progress)).getChildAt(0).getVisibility() == View.GONE;
  }

  /**
   * Runs the services the app started, as the device would (one running service takes the post
   * actions in turn); returns the post actions among them.
   */
  private static List<Intent> runServices() {
    // Drains every service started so far; the loop ends when no started service remains.
    List<Intent> actions = new ArrayList<>();
    PostActionApiService postActions = null;
    Intent started;
    while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
      String type = started.getComponent().getClassName();
      if (type.equals(PostActionApiService.class.getName())) {
        actions.add(started);
        if (postActions == null) {
          // One post action service is made for the first intent and reused, so the actions are
          // handled in turn by the same instance.
          postActions = Robolectric.buildIntentService(PostActionApiService.class, started).create().get();
        }
        // onHandleIntent is called directly so each intent is handled at once, in the order
        // started.
        ReflectionHelpers.callInstanceMethod(postActions, "onHandleIntent",
            ReflectionHelpers.ClassParameter.from(Intent.class, started));
      } else if (type.equals(EntityActionApiService.class.getName())) {
        // Other entity actions each get their own service, built and run at once.
        Robolectric.buildIntentService(EntityActionApiService.class, started).create().handleIntent();
      }
    }
    // Every caller reads a post action, so an empty result fails here rather than later.
    assertFalse(actions.isEmpty());
    return actions;
  }

  /** The choices of the list dialog that shows. */
  private static List<String> popupChoices() {
    ListAdapter choices = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).getAdapter();
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < choices.getCount(); i++) {
      // Each item is read through its string form.
      texts.add(String.valueOf(choices.getItem(i)));
    }
    return texts;
  }

  /** Taps the choice at the position in the list dialog that shows. */
  private static void choose(int position) {
    ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
    // The item view comes from the adapter so the click listener gets a real view; idle lets the
    // choice's work run.
    choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
    idle();
  }

  /** The id of the post at the position of a post list. */
  private static String postIdAt(RecyclerView list, int position) {
    // The data is read from the adapter, so the id is known even for rows not laid out.
    return ((PostDetail) ((PostAdaptor) list.getAdapter()).getData().get(position)).getPost_id();
  }

  /** The last added fragment of the type, or null. */
  private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
    Fragment found = null;
    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      // Later matches replace earlier ones, so the last added fragment of the type is returned.
      if (type.isInstance(f)) {
        found = f;
      }
    }
    return found;
  }

  /** The Posts page of the user's profile, once it shows (my own profile's page is there too). */
  private static Fragment postsOf(Activity activity, String user) {
    Fragment[] page = new Fragment[1];
    assertTrue(waitFor(() -> {
      for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
        // Matched by its "user" argument, since both my profile and the visited one can have a
        // Posts page.
        if (f instanceof MyPostFragment && f.getView() != null && user.equals(f.getArguments().getString("user"))) {
          page[0] = f;
        }
      }
      return page[0] != null;
    }));
    return page[0];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Fragment> T await(Activity activity, Class<T> type) {
    // Waits until the fragment exists and has a view, so callers can use getView at once.
    assertTrue(type.getSimpleName(), waitFor(() -> fragment(activity, type) != null
        && fragment(activity, type).getView() != null));
    return (T) fragment(activity, type);
  }


  private static boolean waitFor(BooleanSupplier condition) {
    // Returns whether the condition came true within AppHost.idleUntil's wait.
    return AppHost.idleUntil(condition);
  }

  private static int rowCount(RecyclerView list) {
    // A list with no adapter yet counts as empty.
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  private static void layout(View view) {
    // No frame is drawn here, so the root is measured at its current size and laid out to make
    // lists and pagers create their children.
    View root = view.getRootView();
    root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
    root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
  }

  private static void click(View parent, int id) {
    parent.findViewById(id).performClick();
  }

  private static boolean checked(View post) {
    return ((CompoundButton) post.findViewById(R.id.chkInterested)).isChecked();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String textOf(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The text of the app's latest toast, shown in the app's own toast layout. */
  private static String toastText() {
    // With no toast yet, the empty string is returned so callers can compare without a null check.
    return ShadowToast.getLatestToast() == null ? "" : textOf(ShadowToast.getLatestToast().getView(), R.id.txtItem);
  }

  // ---- other people, acting from their own devices ------------------------------------------------

  /** A user signed in elsewhere with the name; returns the id. */
  private static String newUser(String name) throws Exception {
    String username = SignIn.newUsername("o");
    // The login call creates the user and returns its id; the username is saved afterwards, as on
    // a device.
    String id = backend("User_Api/user_login", "email", username + "@mail.example", "name", name,
        "authid", username).getJSONArray("data").getJSONObject(0).getString("user_id");
    backend("User_Api/saveUsername", "userid", id, "username", username);
    return id;
  }

  /** A post of the user's, tagging the users in tags (ids, comma-separated); returns its id. */
  private static String post(String user, String text, String tags) throws Exception {
    // Tags are user ids separated by commas; an empty string tags no one.
    return backend("Post_Api/post_insert", "userid", user, "description", text, "tag_array", tags)
        .getJSONArray("data").getJSONObject(0).getString("post_id");
  }

  private static void picture(String user, String post, int color) throws Exception {
    // A small picture filled with the colour, sent as base64 JPEG.
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    backend("Post_Api/post_insert_image", "userid", user, "post_id", post,
        "image", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
  }

  private static void like(String user, String post) throws Exception {
    // Liked through the server, as the user would do from their own device.
    backend("Post_Api/likeDislikePost", "userid", user, "post_id", post, "action", "like");
  }

  /** The post's like count in the stand-in, -1 when there is no such post. */
  private static int likeCount(String post, String viewer) {
    // Any failure, including a deleted post, gives -1.
    try {
      return backend("Post_Api/singlePost", "post_id", post, "userid", viewer).getJSONArray("data")
          .getJSONObject(0).getInt("like_count");
    } catch (Exception e) {
      return -1;
    }
  }

  /** "red", "green" or "blue": the strongest channel in the middle of the post's picture as served. */
  private static String colorOf(JSONObject post, int picture) throws Exception {
    // The picture's URL is fetched and the centre pixel taken.
    URL url = new URL(post.getJSONArray("image").getJSONObject(picture).getString("image"));
    byte[] bytes = url.openStream().readAllBytes();
    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    int red = Color.red(pixel), green = Color.green(pixel), blue = Color.blue(pixel);
    // Ties fall through to the later channel: black (0,0,0) gives "blue", and yellow (255,255,0)
    // gives "green".
    return red > green && red > blue ? "red" : green > blue ? "green" : "blue";
  }

  private static JSONObject backend(String endpoint, String... form) throws Exception {
    // Started on every call, so the helpers also work before any screen has started it.
    backend.StandInServer.start();
    StringBuilder body = new StringBuilder();
    // The varargs alternate names and values, so form must have an even length;
    // ("userid","5","action","like") sends userid=5&action=like, with values URL-encoded.
    for (int i = 0; i < form.length; i += 2) {
      body.append(i == 0 ? "" : "&").append(form[i]).append('=')
          .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8.name()));
    }
    URLConnection c = new URL("http://api.app.example/admin/index.php/" + endpoint).openConnection();
    c.setDoOutput(true);
    c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
    // The reply body is parsed as a JSON object; a reply that is not JSON throws.
    return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
  }
}
