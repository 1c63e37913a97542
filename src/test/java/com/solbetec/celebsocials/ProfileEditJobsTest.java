/*
 * Robolectric tests that drive the app's profile editing, verification request, feedback and about
 * screens end to end, from a fresh sign-in to what the server kept. Each test signs a new user in
 * with signIn, reaches a screen through openHub, openDashboard or open, then types into fields and
 * clicks views. It waits with AppHost.idleUntil for the expected top fragment or text and reads
 * results back through toast, text and the list helpers. Picker and crop steps are answered by
 * hand in answerPickAndCrop and answerCrop, because Robolectric only records the activities a
 * screen starts. Shown pictures are recognised by the colour of their centre pixel.
 */
package com.solbetec.celebsocials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.celebsocials.fragment.AboutFragment;
import com.solbetec.celebsocials.fragment.AnalyticsFragment;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.DashboardFragment;
import com.solbetec.celebsocials.fragment.EditUserProfileFragment;
import com.solbetec.celebsocials.fragment.FeedbackFragment;
import com.solbetec.celebsocials.fragment.MyCategoryFragment;
import com.solbetec.celebsocials.fragment.RequestVerificationFragment;
import com.solbetec.celebsocials.fragment.SocialHandleListFragment;
import com.solbetec.celebsocials.fragment.UpdateAboutFragment;
import com.solbetec.celebsocials.fragment.UpdateLocationFragment;
import com.solbetec.celebsocials.fragment.UserDetailUpdateFragment;
import com.solbetec.celebsocials.fragment.WebviewFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Editing my profile from the editor hub (details, about, location, picture), the
 * verification request, feedback, and the about page with its web pages, each run from the app's start
 * against the backend stand-in. Native graphics, so the pictures on screen have real pixels; its
 * BitmapFactory.decodeFile needs the test JVM to run with --add-opens java.base/java.io=ALL-UNNAMED.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditJobsTest {

    /**
     * Fill colour of every generated picture; isPicture compares a view's centre pixel with it, so
     * an image the app shows after a pick or crop is recognised only if it kept this colour within
     * the tolerance in shows.
     */
    private static final int PICTURE_COLOUR = Color.rgb(200, 30, 40);

    // ---- jobs ------------------------------------------------------------------------------------

    @Test
    public void editorHubShowsMyDataAndOpensEachEntry() throws Exception {
        // The same username later gives the expected handle and email on the hub.
        String username = SignIn.newUsername("hub");
        Activity main = signIn(username, "Hub Tester");
        View hub = openHub(main);

        assertEquals("Hub Tester", text(hub, R.id.txtPersonalName));
        assertEquals("@" + username, text(hub, R.id.txtPersonalUsername));
        assertEquals(username + "@example.com", text(hub, R.id.txtPersonalEmail));
        // A new user has no views yet, and the hub writes that count as "0 view".
        assertEquals("0 view", text(hub, R.id.txtView));
        // About and location are unset for a new user, so their rows are not shown at all.
        assertFalse(hub.findViewById(R.id.txtAbout).isShown());
        assertFalse(hub.findViewById(R.id.txtLocation).isShown());

        // entries and screens are parallel arrays: a click on entries[i] must put screens[i] on
        // top, and each round goes back so the next click starts from the hub again.
        int[] entries = {R.id.txtPersonalDetailEdit, R.id.txtAboutEdit, R.id.txtLocationEdit,
                R.id.txtAddCategoryEdit, R.id.txtAddSocialsEdit, R.id.btnAnalytics};
        Class<?>[] screens = {EditUserProfileFragment.class, UpdateAboutFragment.class, UpdateLocationFragment.class,
                MyCategoryFragment.class, SocialHandleListFragment.class, AnalyticsFragment.class};
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            Class<?> screen = screens[i];
            // The screen's simple name is the failure message, so a failure names the screen that
            // did not open.
            assertTrue(screen.getSimpleName(), AppHost.idleUntil(() -> screen.isInstance(AppHost.topFragment(main))));
            // Back must land on the hub itself, or the next click in the loop would hit a view
            // that is no longer on screen.
            main.onBackPressed();
            assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment));
        }
    }

    @Test
    public void detailsSaveShowsOnHubAndProfile() throws Exception {
        String username = SignIn.newUsername("det");
        Activity main = signIn(username, "Det Tester");
        View hub = openHub(main);
        View edit = open(main, hub, R.id.txtPersonalDetailEdit, EditUserProfileFragment.class);

        // The form is filled in from the user's data; username and email come from the sign-in and
        // cannot be edited here.
        assertEquals("Det Tester", text(edit, R.id.etName));
        assertFalse(edit.findViewById(R.id.etUserName).isEnabled());
        assertFalse(edit.findViewById(R.id.etEmail).isEnabled());
        type(edit, R.id.etName, "Det Renamed");
        // Five digits are refused before saving; this message ends with a full stop, while the one
        // for an empty mobile does not.
        type(edit, R.id.etMobile, "98765");
        edit.findViewById(R.id.txtBtnSave).performClick();
        assertEquals("Invalid mobile number.", toast());

        type(edit, R.id.etMobile, "9876543210");
        // The gender field opens a popup menu, not a dialog, so choosePopupItem looks for it
        // through the latest PopupWindow.
        edit.findViewById(R.id.etGender).performClick();
        choosePopupItem("Female");
        assertEquals("Female", text(edit, R.id.etGender));
        edit.findViewById(R.id.txtBtnSave).performClick();

        // A successful save closes the editor back to the hub, and the hub view captured earlier
        // is updated in place.
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment));
        assertEquals("Det Renamed", text(hub, R.id.txtPersonalName));
        assertEquals("9876543210", text(hub, R.id.txtPersonalMobile));
        assertEquals("Female", text(hub, R.id.txtPersonalGender));
        // The profile fragment under the hub is refreshed too, but it may update later than the
        // hub, hence the wait.
        View profile = profile(main).getView();
        assertTrue(AppHost.idleUntil(() -> "Det Renamed".equals(text(profile, R.id.txtName))));

        // A fresh load of the hub shows what the stand-in kept.
        View again = reopenHub(main);
        assertEquals("Det Renamed", text(again, R.id.txtPersonalName));
        assertEquals("9876543210", text(again, R.id.txtPersonalMobile));
        assertEquals("Female", text(again, R.id.txtPersonalGender));
    }

    @Test
    public void aboutSavesBioAndKeywords() throws Exception {
        Activity main = signIn(SignIn.newUsername("abo"), "Abo Tester");
        View hub = openHub(main);
        View about = open(main, hub, R.id.txtAboutEdit, UpdateAboutFragment.class);

        // An empty bio only toasts, and the editor stays on top, which is checked at once.
        about.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please enter your Bio.", toast());
        assertTrue(AppHost.topFragment(main) instanceof UpdateAboutFragment);

        // The bio holds a newline and double quotes, so the round trip shows they are kept exactly
        // as typed.
        type(about, R.id.etTitle, "I sing\nand dance \"loud\"");
        type(about, R.id.etFeed, "singer, dancer");
        about.findViewById(R.id.txtSubmit).performClick();

        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment));
        assertEquals("I sing\nand dance \"loud\"", text(hub, R.id.txtAbout));
        View profile = profile(main).getView();
        // Only the start is compared on the profile, so the test holds however that view lays out
        // the rest of the bio.
        assertTrue(AppHost.idleUntil(() -> text(profile, R.id.txtDescription).startsWith("I sing")));

        // The stand-in kept the bio as sent; the editor opened from a fresh hub shows it as typed.
        View again = reopenHub(main);
        assertEquals("I sing\nand dance \"loud\"", text(again, R.id.txtAbout));
        View editor = open(main, again, R.id.txtAboutEdit, UpdateAboutFragment.class);
        assertEquals("I sing\nand dance \"loud\"", text(editor, R.id.etTitle));
        assertEquals("singer, dancer", text(editor, R.id.etFeed));
    }

    @Test
    public void locationPicksCountryStateCityAndSaves() throws Exception {
        Activity main = signIn(SignIn.newUsername("loc"), "Loc Tester");
        View hub = openHub(main);
        View location = open(main, hub, R.id.txtLocationEdit, UpdateLocationFragment.class);

        // State and city are locked behind the level above them: a click before the parent is
        // chosen only toasts, and saving names the first level still missing.
        location.findViewById(R.id.etState).performClick();
        assertEquals("Please select Country first.", toast());
        location.findViewById(R.id.txtUpdateProfile).performClick();
        assertEquals("Please select your country.", toast());

        // pick waits until the opened list shows the row, so each level's list must have loaded
        // before it is picked.
        pick(location, R.id.etCountry, "United States");
        location.findViewById(R.id.etCityName).performClick();
        assertEquals("Please select State first.", toast());
        location.findViewById(R.id.txtUpdateProfile).performClick();
        assertEquals("Please select your state.", toast());
        pick(location, R.id.etState, "California");
        pick(location, R.id.etCityName, "San Francisco");
        type(location, R.id.etAddress, "1 Market St");
        type(location, R.id.etPinCode, "94105");
        location.findViewById(R.id.txtUpdateProfile).performClick();

        // The hub joins address, city, state, country and pin code with ", " in that order.
        String saved = "1 Market St, San Francisco, California, United States, 94105";
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment));
        assertEquals(saved, text(hub, R.id.txtLocation));

        View again = reopenHub(main);
        assertEquals(saved, text(again, R.id.txtLocation));
        // The editor reopened from a fresh hub shows each level as it was chosen.
        View editor = open(main, again, R.id.txtLocationEdit, UpdateLocationFragment.class);
        assertEquals("United States", text(editor, R.id.etCountry));
        assertEquals("California", text(editor, R.id.etState));
        assertEquals("San Francisco", text(editor, R.id.etCityName));
        assertEquals("94105", text(editor, R.id.etPinCode));
    }

    @Test
    public void pictureIsCroppedUploadedAndShown() throws Exception {
        String username = SignIn.newUsername("pic");
        Activity main = signIn(username, "Pic Tester");
        View hub = openHub(main);
        // The size is arbitrary; the checks look only at the colour of the centre pixel.
        File picture = picture(main, 90, 60);

        // The click starts a chooser for a result; answerPickAndCrop answers it with the file and
        // then runs the crop step.
        hub.findViewById(R.id.imgProfile).performClick();
        answerPickAndCrop(main, picture);

        ImageView hubPicture = hub.findViewById(R.id.imgProfile);
        // The cropped picture must first be uploaded and shown, so the hub's image may change only
        // after several idle rounds.
        assertTrue(AppHost.idleUntil(() -> isPicture(hubPicture)));
        ImageView profilePicture = profile(main).getView().findViewById(R.id.imgProfile);
        assertTrue(AppHost.idleUntil(() -> isPicture(profilePicture)));

        // The next start of the app shows it on the bottom bar's profile icon.
        Activity next = SignIn.start();
        // Starting the app again with a signed-in user goes straight to MainActivity, compared by
        // simple name.
        assertEquals("MainActivity", next.getClass().getSimpleName());
        // The bottom bar icon may not exist yet when the wait begins, hence the null check inside
        // the condition.
        assertTrue(AppHost.idleUntil(() -> next.findViewById(R.id.imgProfileBottomBar) != null
                && isPicture(next.findViewById(R.id.imgProfileBottomBar))));
    }

    @Test
    public void verificationRequestIsSentFromTheDashboard() throws Exception {
        String username = SignIn.newUsername("ver");
        Activity main = signIn(username, "Ver Tester");
        View dashboard = openDashboard(main);
        View form = open(main, dashboard, R.id.cardVerification, RequestVerificationFragment.class);

        // The username is filled in from the signed-in user.
        assertEquals(username, text(form, R.id.etUsername));
        form.findViewById(R.id.txtSubmit).performClick();
        // The checks run in field order, category then name then photo, and each failing submit
        // toasts the first missing one.
        assertEquals("You have not selected category", toast());

        form.findViewById(R.id.etCategory).performClick();
        // rows gives -1 while the sheet or its adapter is missing, so waiting for more than zero
        // also waits for the categories to load.
        assertTrue(AppHost.idleUntil(() -> rows(sheet()) > 0));
        // clickRow finds only rows laid out as children, so the category must be among those on
        // screen.
        assertTrue(clickRow(sheet(), "Music"));
        assertTrue(AppHost.idleUntil(() -> "Music".equals(text(form, R.id.etCategory))));
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("You have not entered name", toast());
        type(form, R.id.etName, "Ver Full Name");
        type(form, R.id.etKnownAs, "Ver");
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("You have not selected photo", toast());

        form.findViewById(R.id.llIcon).performClick();
        answerPickAndCrop(main, picture(main, 60, 40));
        ImageView preview = form.findViewById(R.id.imgIcon);
        // The preview counts as set only once its centre pixel has the picture's colour.
        assertTrue(AppHost.idleUntil(() -> isPicture(preview)));
        form.findViewById(R.id.txtSubmit).performClick();

        // A request that went through closes the form back to the dashboard and then toasts.
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof DashboardFragment));
        assertEquals("Your verification request has been sent.", toast());

        // The stand-in keeps the request: a second one is refused with its message and the form stays.
        View second = open(main, dashboard, R.id.cardVerification, RequestVerificationFragment.class);
        second.findViewById(R.id.etCategory).performClick();
        assertTrue(AppHost.idleUntil(() -> rows(sheet()) > 0));
        assertTrue(clickRow(sheet(), "Sports"));
        // Known-as is left empty here and the request still reaches the server's refusal, so that
        // field is not required.
        type(second, R.id.etName, "Ver Full Name");
        second.findViewById(R.id.llIcon).performClick();
        answerPickAndCrop(main, picture(main, 50, 50));
        second.findViewById(R.id.txtSubmit).performClick();
        // The refusal comes back after the request, so the toast text itself is waited for.
        assertTrue(AppHost.idleUntil(() -> "Your verification request is already under review.".equals(toast())));
        assertTrue(AppHost.topFragment(main) instanceof RequestVerificationFragment);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        Activity main = signIn(SignIn.newUsername("fee"), "Fee Tester");
        View dashboard = openDashboard(main);
        View form = open(main, dashboard, R.id.cardMessage, FeedbackFragment.class);

        // The feedback screen is titled Suggestion; title and then body are required, checked in
        // that order.
        assertEquals("Suggestion", text(form, R.id.txtTitle));
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("You haven't entered title.", toast());
        type(form, R.id.etTitle, "Dark mode");
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("You haven't entered feedback.", toast());
        type(form, R.id.etFeed, "Please add a dark theme.");
        form.findViewById(R.id.txtSubmit).performClick();

        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof DashboardFragment));
        assertEquals("Your suggestion has been submitted successfully. Thank you for your suggestion.", toast());
    }

    @Test
    public void aboutPageOpensEachWebPage() throws Exception {
        Activity main = signIn(SignIn.newUsername("web"), "Web Tester");
        View dashboard = openDashboard(main);
        View about = open(main, dashboard, R.id.cardAbout, AboutFragment.class);

        assertEquals("About App", text(about, R.id.txtTitle));
        assertTrue(text(about, R.id.txtAbout).contains("How to get Verified"));
        // links, names and hosts are parallel arrays; the last link is a text view, not an icon,
        // so colours is one shorter and the icon loop stops at colours.length.
        int[] links = {R.id.imgFacebook, R.id.imgTwitter, R.id.imgPin, R.id.imgInsta, R.id.imgGoogle,
                R.id.imgYoutube, R.id.txtLink};
        String[] names = {"Facebook", "Twitter", "Pinterest", "Instagram", "Google", "Youtube", "Privacy Policy"};
        String[] hosts = {"www.facebook.com", "twitter.com", "www.pinterest.com", "www.instagram.com",
                "plus.google.com", "www.youtube.com", "www.app.example"};
        // The network icons are the stand-in's, one colour each.
        int[] colours = {0x3b5998, 0x1da1f2, 0xe60023, 0xc13584, 0xdb4437, 0xff0000};
        for (int i = 0; i < colours.length; i++) {
            ImageView icon = about.findViewById(links[i]);
            int colour = colours[i];
            // The icons are loaded images, so each one's colour is waited for.
            assertTrue(names[i], AppHost.idleUntil(() -> shows(icon, colour)));
        }
        for (int i = 0; i < links.length; i++) {
            // Each link opens a web view screen titled with the link's name, and only the host of
            // its URL is compared.
            View page = open(main, about, links[i], WebviewFragment.class);
            assertEquals(names[i], text(page, R.id.txtTitle));
            WebView web = page.findViewById(R.id.web);
            assertEquals(hosts[i], Uri.parse(web.getUrl()).getHost());
            // The back arrow must return to the about page, or the next link's view would not be
            // on screen.
            page.findViewById(R.id.imgBackArrow).performClick();
            assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof AboutFragment));
        }
    }

    // ---- rules and error paths ---------------------------------------------------------------------

    @Test
    public void detailsRefuseAnEmptyNameOrMobileAndAHeldUsername() throws Exception {
        String other = SignIn.newUsername("own");
        Activity first = signIn(other, "Own Tester");
        // Sign out through the dashboard, then sign in as the user under test.
        View dashboard = openDashboard(first);
        // The network card asks for confirmation in a dialog; its OK button signs out and starts
        // the login screen.
        dashboard.findViewById(R.id.cardNetwork).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Activity login = AppHost.next();
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        String username = SignIn.newUsername("req");
        // This overload continues from the login screen already open instead of starting the app
        // again.
        Activity main = signIn(login, username + "@example.com", "Req Tester", username);

        View hub = openHub(main);
        View edit = open(main, hub, R.id.txtPersonalDetailEdit, EditUserProfileFragment.class);
        // A single space counts as no name, so the check looks past blanks.
        type(edit, R.id.etName, " ");
        edit.findViewById(R.id.txtBtnSave).performClick();
        assertEquals("Please enter your name.", toast());
        type(edit, R.id.etName, "Req Tester");
        edit.findViewById(R.id.txtBtnSave).performClick();
        // With an empty mobile the message has no full stop, unlike the one for a number that is
        // too short.
        assertEquals("Invalid mobile number", toast());

        // The username field is locked on this screen; a value set into it still goes to the server,
        // which refuses one that another user holds, and the screen stays open with its message.
        type(edit, R.id.etMobile, "9876543210");
        type(edit, R.id.etUserName, other);
        edit.findViewById(R.id.txtBtnSave).performClick();
        // The taken-name message comes back from the server, so the toast is waited for.
        assertTrue(AppHost.idleUntil(() -> ("The username " + other + " is already taken.").equals(toast())));
        assertTrue(AppHost.topFragment(main) instanceof EditUserProfileFragment);
        main.onBackPressed();
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment));
        // A fresh hub shows the user's own username, so the refused one was not stored.
        assertEquals("@" + username, text(reopenHub(main), R.id.txtPersonalUsername));
    }

    @Test
    public void detailsRefuseAStoredEmailTheCheckDoesNotAccept() throws Exception {
        // The email comes from the sign-in and is locked; a top-level domain longer than four letters
        // fails the app's email check, so such a user's details are not sent.
        String username = SignIn.newUsername("tld");
        // The address is passed as it stands, unlike in the two-argument signIn, which always
        // builds its own.
        Activity main = signIn(SignIn.start(), username + "@mail.example", "Tld Tester", username);
        View hub = openHub(main);
        View edit = open(main, hub, R.id.txtPersonalDetailEdit, EditUserProfileFragment.class);
        type(edit, R.id.etMobile, "9876543210");
        edit.findViewById(R.id.txtBtnSave).performClick();
        // Name and mobile are valid here, so the email is the check that stops the save, and the
        // editor stays open.
        assertEquals("Invalid Email", toast());
        assertTrue(AppHost.topFragment(main) instanceof EditUserProfileFragment);
    }

    @Test
    public void locationSearchNarrowsTheListAndANewCountryClearsStateAndCity() throws Exception {
        Activity main = signIn(SignIn.newUsername("sea"), "Sea Tester");
        View hub = openHub(main);
        View location = open(main, hub, R.id.txtLocationEdit, UpdateLocationFragment.class);

        location.findViewById(R.id.etCountry).performClick();
        // rows counts the adapter's items, not the visible children, so four is the whole country
        // list before any search.
        assertTrue(AppHost.idleUntil(() -> rows(listDialog()) == 4));
        Dialog countries = ShadowDialog.getLatestDialog();
        ((EditText) countries.findViewById(R.id.etDialog)).setText("united");
        assertTrue(AppHost.idleUntil(() -> rows(listDialog()) == 2));
        assertTrue(clickRow(listDialog(), "United Kingdom"));
        // Choosing a row closes the dialog.
        assertFalse(countries.isShowing());

        pick(location, R.id.etState, "England");
        pick(location, R.id.etCityName, "Manchester");
        // Another country blanks the state and the city; the new country's states are listed.
        pick(location, R.id.etCountry, "Germany");
        assertEquals("", text(location, R.id.etState));
        assertEquals("", text(location, R.id.etCityName));
        location.findViewById(R.id.etState).performClick();
        // Germany has a single state in the list.
        assertTrue(AppHost.idleUntil(() -> rows(listDialog()) == 1));
        assertTrue(clickRow(listDialog(), "Bavaria"));

        // A city is not required.
        location.findViewById(R.id.txtUpdateProfile).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment));
        // The empty address, city and pin code are left out of the joined location, so only state
        // and country remain.
        assertEquals("Bavaria, Germany", text(hub, R.id.txtLocation));
    }

    @Test
    public void pictureThatCannotBeReadFailsTheCropAndACancelledPickDoesNothing() throws Exception {
        Activity main = signIn(SignIn.newUsername("bad"), "Bad Tester");
        View hub = openHub(main);

        hub.findViewById(R.id.imgProfile).performClick();
        // Cancelling the chooser must start nothing else, so no crop step is queued.
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        ((ComponentActivity) main).getActivityResultRegistry()
                .dispatchResult(chooser.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());

        // A text file gets through the pick but fails in the crop activity, so only the prefix of
        // the error toast is compared.
        File notAPicture = new File(main.getCacheDir(), "notes.txt");
        Files.write(notAPicture.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        hub.findViewById(R.id.imgProfile).performClick();
        answerPickAndCrop(main, notAPicture);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cropping failed: "));
        // A failed crop leaves the hub on top.
        assertTrue(AppHost.topFragment(main) instanceof UserDetailUpdateFragment);
    }

    @Test
    public void pictureThatNeedsTheStoragePermissionIsCroppedOnceItIsGranted() throws Exception {
        Activity main = signIn(SignIn.newUsername("prm"), "Prm Tester");
        View hub = openHub(main);
        // The gallery hands over a picture that opens only with the storage permission.
        File picture = picture(main, 80, 80);
        // The content URI is served by the registered supplier, which throws SecurityException
        // until the storage permission has been granted.
        Uri gallery = Uri.parse("content://media/external/images/media/7");
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(gallery, () -> {
            if (main.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("no storage permission");
            }
            try {
                return new FileInputStream(picture);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });

        // The gallery answer carries the content URI; reading it fails, so the screen asks for the
        // storage permission instead of starting the crop.
        hub.findViewById(R.id.imgProfile).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        ((ComponentActivity) main).getActivityResultRegistry()
                .dispatchResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(gallery));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The grant must be recorded before onRequestPermissionsResult, because the supplier
        // checks the real permission state, not the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The picture picked before the question is cropped and uploaded.
        answerCrop(main);
        ImageView hubPicture = hub.findViewById(R.id.imgProfile);
        assertTrue(AppHost.idleUntil(() -> isPicture(hubPicture)));
    }

    @Test
    public void editorsComeBackWhenTheActivityIsRecreated() throws Exception {
        Activity main = signIn(SignIn.newUsername("rec"), "Rec Tester");
        View hub = openHub(main);
        // The typed bio is never saved, and opening the location editor puts it behind, so both
        // editors exist when the activity is recreated.
        type(open(main, hub, R.id.txtAboutEdit, UpdateAboutFragment.class), R.id.etTitle, "Kept bio");
        View location = open(main, hub, R.id.txtLocationEdit, UpdateLocationFragment.class);
        pick(location, R.id.etCountry, "United States");

        // shown finds each editor by type among nested fragments, since after recreation only one
        // of them is on top.
        Activity again = recreate(main);
        View about = shown(again, UpdateAboutFragment.class).getView();
        assertEquals("Kept bio", text(about, R.id.etTitle));
        View restored = shown(again, UpdateLocationFragment.class).getView();
        assertEquals("United States", text(restored, R.id.etCountry));
        // The restored form lists the states of the country it shows.
        pick(restored, R.id.etState, "California");
    }

    @Test
    public void aSheetThatLostItsRowsOnRecreationCloses() throws Exception {
        Activity main = signIn(SignIn.newUsername("sht"), "Sht Tester");
        // The category sheet is open when the activity is recreated.
        View form = open(main, openDashboard(main), R.id.cardVerification, RequestVerificationFragment.class);
        form.findViewById(R.id.etCategory).performClick();
        assertTrue(AppHost.idleUntil(() -> rows(sheet()) > 0));

        recreate(main);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The check passes when the latest dialog is closed or is not a sheet.
        assertFalse("an empty sheet shows", latest.isShowing() && latest.findViewById(R.id.recyclerViewItems) != null);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Recreates the activity, as a configuration change or a restored process does; returns the new one. */
    private static Activity recreate(Activity activity) {
        // The ActivityController is read from the shadow's controller field; after recreate it
        // holds the new activity, which is returned.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity.recreate();
        // The controller holding a different activity means the recreation has run.
        assertTrue(AppHost.idleUntil(() -> controller.get() != activity));
        return controller.get();
    }

    /** The fragment of that type in the activity, at any depth, with a view. */
    private static Fragment shown(Activity activity, Class<? extends Fragment> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth first: each fragment is tested, then its children, and the first match that has a view
     * wins; a match without a view is searched through, not returned, and null means no match.
     */
    private static Fragment find(java.util.List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments) {
            Fragment found = type.isInstance(fragment) && fragment.getView() != null ? fragment
                    : find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs a new user in from the app's start; waits for the own profile. */
    private static Activity signIn(String username, String name) throws Exception {
        // The email is built from the username, so the hub's email row can be predicted.
        return signIn(SignIn.start(), username + "@example.com", name, username);
    }

    /**
     * SignIn.asNewUser's steps; the sign-in request stays among the started activities, so it is
     * dropped before AppHost.next() looks for the screen the app starts next.
     */
    private static Activity signIn(Activity login, String email, String name, String username) throws Exception {
        SignIn.answerSignIn(login, email, name);
        // Without this drop, AppHost.next() would find the sign-in request instead of the next
        // screen.
        dropStartedActivities(login);
        SignIn.chooseUsername(username);
        Activity main = AppHost.next();
        // Dropping again clears whatever the main screen started on creation, so later picker
        // checks read only what the test's own clicks start.
        dropStartedActivities(main);
        // The own profile is ready once some text on screen shows the @handle.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main).contains("@" + username)));
        return main;
    }

    private static void dropStartedActivities(Activity activity) {
        // Each getNext call removes one entry, so these loops empty both the application's queue
        // and the activity's queue of for-result starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // dropped
        }
    }

    /** The own profile's toolbar Edit entry; waits for the hub's data. */
    private static View openHub(Activity main) {
        // The Edit entry is found by title and run through the toolbar's menu.
        Toolbar toolbar = profile(main).getView().findViewById(R.id.tab_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(menuId(toolbar, "Edit"), 0));
        // The hub view exists before its data, so it counts as loaded only once the email row is
        // not empty.
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof UserDetailUpdateFragment
                && !text(AppHost.topFragment(main).getView(), R.id.txtPersonalEmail).isEmpty()));
        return AppHost.topFragment(main).getView();
    }

    /** Back to the profile, and the hub opened anew. */
    private static View reopenHub(Activity main) {
        // Waiting for the hub to leave the top keeps openHub from matching the old hub.
        main.onBackPressed();
        assertTrue(AppHost.idleUntil(() -> !(AppHost.topFragment(main) instanceof UserDetailUpdateFragment)));
        return openHub(main);
    }

    private static int menuId(Toolbar toolbar, String title) {
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            // A menu title is a CharSequence, hence contentEquals; a missing title fails the test.
            if (title.contentEquals(toolbar.getMenu().getItem(i).getTitle())) {
                return toolbar.getMenu().getItem(i).getItemId();
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** A long press on the bottom bar's profile icon. */
    private static View openDashboard(Activity main) {
        // The profile icon is the first child of the bar's first child; a long press, not a tap,
        // opens the dashboard.
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.customBottomBar)).getChildAt(0);
        items.getChildAt(0).performLongClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.topFragment(main) instanceof DashboardFragment));
        return AppHost.topFragment(main).getView();
    }

    /**
     * Clicks an entry and returns the view of the screen it opens, with the screen's simple name
     * as the failure message.
     */
    private static View open(Activity main, View from, int entry, Class<? extends Fragment> screen) {
        from.findViewById(entry).performClick();
        assertTrue(screen.getSimpleName(), AppHost.idleUntil(() -> screen.isInstance(AppHost.topFragment(main))));
        return AppHost.topFragment(main).getView();
    }

    private static CelebrityProfileFragment profile(Activity main) {
        // Only top-level fragments are searched; the profile stays among them while other screens
        // are on top, so its view can be read under the hub.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CelebrityProfileFragment) {
                return (CelebrityProfileFragment) fragment;
            }
        }
        throw new AssertionError("no profile");
    }

    private static String text(View root, int id) {
        // The cast is unchecked: an id of a view that is not a TextView throws ClassCastException,
        // and an id not found throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The text of the latest toast: the app's own toast layout, or a plain toast. */
    private static String toast() {
        // Null when no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view holding txtItem is read from that view; any other toast gives
        // its plain text.
        if (toast.getView() != null && toast.getView().findViewById(R.id.txtItem) != null) {
            return ((TextView) toast.getView().findViewById(R.id.txtItem)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the popup menu's item with that title. */
    private static void choosePopupItem(String title) {
        // The popup's ListView is found by walking its content view, and each adapter item is read
        // as a MenuItem.
        assertTrue(AppHost.idleUntil(() -> latestPopup() != null));
        ListView list = listIn(latestPopup().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                // performItemClick gets a freshly made row view for that position, which is enough
                // to fire the item click.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Depth first, returning the first ListView found, or null.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Opens the field's list dialog and picks the row with that text. */
    private static void pick(View form, int field, String row) {
        // The dialog from before the click is noted, so the wait ends only on a newly opened
        // dialog that already shows the row.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(field).performClick();
        assertTrue(row, AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != before && rowWith(listDialog(), row) != null));
        assertTrue(clickRow(listDialog(), row));
        // Afterwards the field must show the picked row's text.
        assertEquals(row, text(form, field));
    }

    private static RecyclerView listDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The searchable list dialog holds recyclerViewDialog; null when no dialog was shown or it
        // has no such list.
        return dialog == null ? null : dialog.findViewById(R.id.recyclerViewDialog);
    }

    private static RecyclerView sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bottom sheet holds recyclerViewItems instead, which tells the two kinds of dialog
        // apart.
        return dialog == null ? null : dialog.findViewById(R.id.recyclerViewItems);
    }

    private static int rows(RecyclerView list) {
        // -1 for no list or no adapter, so a wait for more than zero or for an exact count also
        // waits for loading.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static TextView rowWith(RecyclerView list, String text) {
        if (list == null) {
            return null;
        }
        // Only laid-out children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.txtItem);
            if (item != null && text.equals(item.getText().toString())) {
                return item;
            }
        }
        return null;
    }

    private static boolean clickRow(RecyclerView list, String text) {
        TextView row = rowWith(list, text);
        // False when the row is missing or its click ran no listener.
        return row != null && row.performClick();
    }

    /** A picture of one colour, saved where a picker could hand it over. */
    private static File picture(Activity activity, int width, int height) throws IOException {
        // An ARGB_8888 bitmap filled with PICTURE_COLOUR, written as PNG under a unique temporary
        // name in the cache directory; PNG is lossless, so the colour survives exactly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICTURE_COLOUR);
        File file = File.createTempFile("picked", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Answers the picker the screen started with the file, then runs the crop activity the screen
     * started next (Robolectric starts none) and hands its result back.
     */
    private static void answerPickAndCrop(Activity main, File file) {
        // The click must have started a chooser; its result is dispatched through the activity
        // result registry under its request code, with the file's URI as data.
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        ((ComponentActivity) main).getActivityResultRegistry()
                .dispatchResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        answerCrop(main);
    }

    /** Runs the crop activity the screen started (Robolectric starts none) and hands its result back. */
    private static void answerCrop(Activity main) {
        // The crop must have been started for CropImageActivity; a real one is built from that
        // intent.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        // With the test's input the cropper finishes during create, so its result code and intent
        // are already set on the shadow.
        assertTrue(cropper.isFinishing());
        ((ComponentActivity) main).getActivityResultRegistry()
                .dispatchResult(crop.requestCode, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Leftovers are dropped so the next answer reads only what the following click starts.
        dropStartedActivities(main);
    }

    /** True when the view shows the picked picture. */
    private static boolean isPicture(ImageView view) {
        return shows(view, PICTURE_COLOUR);
    }

    /** True when the view shows a bitmap whose centre is that colour (JPEG allows a little). */
    private static boolean shows(ImageView view, int colour) {
        // Only bitmap drawables count; a drawable of any other type gives false.
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Each channel of the centre pixel must differ by less than 8: against PICTURE_COLOUR
        // (200, 30, 40), a centre of (207, 25, 40) passes and one of (208, 30, 40) fails.
        int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(centre) - Color.red(colour)) < 8
                && Math.abs(Color.green(centre) - Color.green(colour)) < 8
                && Math.abs(Color.blue(centre) - Color.blue(colour)) < 8;
    }
}
