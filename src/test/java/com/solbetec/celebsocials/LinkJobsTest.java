package com.solbetec.celebsocials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solbetec.celebsocials.activity.SplashActivity;
import com.solbetec.celebsocials.api.EntityActionApiService;
import com.solbetec.celebsocials.fragment.AddSocialFragment;
import com.solbetec.celebsocials.fragment.AnalyticsFragment;
import com.solbetec.celebsocials.fragment.CelebrityProfileFragment;
import com.solbetec.celebsocials.fragment.DashboardFragment;
import com.solbetec.celebsocials.fragment.HomePageFragment;
import com.solbetec.celebsocials.fragment.LinkTabFragment;
import com.solbetec.celebsocials.fragment.MyCategoryFragment;
import com.solbetec.celebsocials.fragment.NormalCustomLinksFragment;
import com.solbetec.celebsocials.fragment.SocialHandleListFragment;
import com.solbetec.celebsocials.fragment.UserDetailUpdateFragment;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.recyclerView.CustomLinkSocialAdopter;
import com.solbetec.celebsocials.recyclerView.LinkSocialGrayAdopter;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * From the app's start against the backend stand-in: my social handles and custom links in the
 * links tab, adding and editing them, someone else's links and the click they record, professions, and the
 * analytics of a link and of my profile.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkJobsTest {

    private Activity main;
    private String username;

    // ---- the jobs ----------------------------------------------------------------------------------

    /** The links tab lists my handles and my custom links in their two pages; the options sheet deletes. */
    @Test
    public void linksTabListsMyHandlesAndCustomLinksAndDeletesOne() throws Exception {
        signIn("lnkmy", "Mia Links");
        openTab(R.id.action_post);
        assertTrue(text((View) linksPage(0).getParent()).contains("No social handles found"));

        addLink("normal", "Facebook", null, "https://www.facebook.com/" + username);
        addLink("normal", "Twitter", null, "https://twitter.com/" + username);
        addLink("custom", "Link", "My Shop", "https://shop.example/" + username);

        RecyclerView normal = linksPage(0);
        assertTrue(text(row(normal, "Twitter")).contains("https://twitter.com/" + username));
        assertTrue(text(row(normal, "Facebook")).contains("https://www.facebook.com/" + username));
        assertNull(row(normal, "My Shop"));
        RecyclerView custom = linksPage(1);
        assertTrue(text(row(custom, "My Shop")).contains("https://shop.example/" + username));
        assertNull(row(custom, "Facebook"));

        row(linksPage(0), "Twitter").findViewById(R.id.imgEdit).performClick();
        assertEquals("Twitter\nSelect an option\nEdit\nDelete\n", text(sheet("Select an option")));
        pickFromSheet("Delete");
        assertEquals("Twitter\nDo you want to delete this link?\nDelete\n", text(sheet("Do you want to delete this link?")));
        pickFromSheet("Delete");
        RecyclerView page = linksPage(0);
        await("the deleted row to go", () -> page.getAdapter().getItemCount() == 2);
        assertNotNull(row(page, "Facebook"));
        assertNull(row(page, "Twitter"));

        String reloaded = text(reloadedLinks());
        assertTrue(reloaded, reloaded.contains("Facebook") && reloaded.contains("My Shop"));
        assertFalse(reloaded, reloaded.contains("Twitter"));
    }

    /** A handle takes its network from the master list; editing it sends the change and shows it. */
    @Test
    public void addFormSavesAHandleAndEditingChangesIt() throws Exception {
        signIn("lnkadd", "Ada Adder");
        openTab(R.id.action_post);
        View form = openAddForm();
        form.findViewById(R.id.etLinkFrom).performClick();
        pickFromPopup("normal");
        assertEquals(View.GONE, form.findViewById(R.id.etLinkName).getVisibility());
        pickNetwork(form, "Instagram");
        assertEquals("Instagram", value(form, R.id.etHandle));
        assertEquals("https://www.instagram.com/", value(form, R.id.etLink));
        assertEquals("e.g. https://www.instagram.com/yourname", value(form, R.id.txtExample));
        ((EditText) form.findViewById(R.id.etLink)).setText("https://www.instagram.com/" + username);
        submit(form);
        View added = row(linksPage(0), "Instagram");
        assertTrue(text(added), text(added).contains("https://www.instagram.com/" + username + "\nVisible\n"));

        added.findViewById(R.id.imgEdit).performClick();
        pickFromSheet("Edit");
        await("the edit form", () -> shown(AddSocialFragment.class) != null);
        View edit = shown(AddSocialFragment.class).getView();
        assertEquals("Edit Social", value(edit, R.id.txtTitle));
        assertEquals("Normal", value(edit, R.id.etLinkFrom));
        assertEquals("Instagram", value(edit, R.id.etHandle));
        assertEquals("Update", value(edit, R.id.txtSubmit));
        ((EditText) edit.findViewById(R.id.etLink)).setText("https://www.instagram.com/" + username + ".art");
        ((CompoundButton) edit.findViewById(R.id.switchFavourite)).setChecked(true);
        ((CompoundButton) edit.findViewById(R.id.switchVisible)).setChecked(false);
        submit(edit);
        RecyclerView page = linksPage(0);
        await("the edited row", () -> text(rowShown(page, "Instagram")).contains(".art"));
        assertTrue(text(row(page, "Instagram")).contains(".art\nInvisible\nFavourite\n"));

        String reloaded = text(row(reloadedLinks(), "Instagram"));
        assertTrue(reloaded, reloaded.contains("https://www.instagram.com/" + username + ".art\nInvisible\nFavourite\n"));
    }

    /**
     * On another user's profile, their visible handles and their links; opening a link opens its
     * address and records a CLICK that its owner sees, as the visit shows in the owner's view count.
     */
    @Test
    public void someonesLinksOpenTheirAddressAndCountTheClick() throws Exception {
        signIn("lnkown", "Olga Owner");
        String owner = username;
        openTab(R.id.action_post);
        addLink("normal", "Facebook", null, "https://www.facebook.com/" + owner);
        addLink("custom", "Link", "My Shop", "https://shop.example/" + owner);
        Activity login = signOut();
        String visitor = SignIn.newUsername("lnkvis");
        SignIn.answerSignIn(login, visitor + "@mail.example", "Vic Visitor");
        SignIn.chooseUsername(visitor);
        drainStartedActivities();
        Activity visitorHome = main = AppHost.next();

        drainStartedActivities();
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.socialhub.example/" + owner))).setup();
        main = AppHost.next();
        await("the owner's profile", () -> shown(CelebrityProfileFragment.class) != null
                && text(shown(CelebrityProfileFragment.class).getView()).contains("@" + owner));
        ViewPager2 tabs = shown(CelebrityProfileFragment.class).getView().findViewById(R.id.tab_viewpager);
        RecyclerView handles = page(tabs, 2);
        await("the owner's handles", () -> rowShown(handles, "Facebook") != null);
        RecyclerView links = page(tabs, 3);
        await("the owner's links", () -> links.getAdapter() != null && links.getAdapter().getItemCount() == 3);
        assertTrue(text(links).contains("Social links\nFacebook\n"));

        row(links, "My Shop").findViewById(R.id.cardView).performClick();
        assertEquals("My Shop\nSelect an option\nView\nShare\n", text(sheet("View")));
        pickFromSheet("View");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/" + owner, browser.getDataString());
        runEventService(EntityType.SOCIAL_HANDEL, EntityActionType.CLICK, 1);

        main = visitorHome;
        login = signOut();
        SignIn.answerSignIn(login, owner + "@mail.example", "Olga Owner");
        drainStartedActivities();
        main = AppHost.next();
        openTab(R.id.action_post);
        RecyclerView custom = linksPage(1);
        await("the owner's link", () -> rowShown(custom, "My Shop") != null);
        assertTrue(text(row(custom, "My Shop")).contains("1 click"));
        assertTrue(text(openHub().getView()).contains("1 view\n0 share\n"));
    }

    /** Every profession with mine marked; adding one shows on my profile and in the home strip, removing drops it. */
    @Test
    public void professionsAreMarkedAddedAndRemoved() throws Exception {
        signIn("lnkpro", "Pia Profession");
        openProfessions();
        assertFalse(checked(row(professions(), "Actor")));

        // typed on before the answer to the earlier letters: only the last search's answer shows
        View screen = shown(MyCategoryFragment.class).getView();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("dan");
        searchProfessions("danzq");
        await("no match", () -> value(screen, R.id.txtLoading).equals("Search Result Not Found"));
        long settled = System.currentTimeMillis() + 500;
        AppHost.idleUntil(() -> System.currentTimeMillis() > settled);
        assertNull(row(professions(), "Dancer"));

        searchProfessions("danc");
        toggleProfession("Dancer", "Add");
        searchProfessions("dan");
        assertTrue("marked by the stand-in", checked(row(professions(), "Dancer")));

        main.onBackPressed();
        await("the hub", () -> shown(MyCategoryFragment.class) == null);
        assertNotNull(row(shown(UserDetailUpdateFragment.class).getView().findViewById(R.id.recyclerViewCategory), "Dancer"));
        main.onBackPressed();
        View profile = shown(CelebrityProfileFragment.class).getView();
        await("the profession on my profile", () -> value(profile, R.id.txtProfession).equals("Dancer"));
        openTab(R.id.action_home);
        await("the home strip", () -> shown(HomePageFragment.class) != null
                && ((RecyclerView) shown(HomePageFragment.class).getView().findViewById(R.id.recyclerCat)).getChildCount() > 0);
        assertNotNull(row(shown(HomePageFragment.class).getView().findViewById(R.id.recyclerCat), "Dancer"));

        openTab(R.id.action_notification);
        openProfessions();
        searchProfessions("dan");
        toggleProfession("Dancer", "Remove");
        main.onBackPressed();
        main.onBackPressed();
        await("the profession to leave my profile", () -> profile.findViewById(R.id.txtProfession).getVisibility() == View.GONE);
    }

    /** The analytics of a link and of my profile sum the clicks and shares the app recorded. */
    @Test
    public void analyticsSumTheClicksAndSharesOfALinkAndOfMyProfile() throws Exception {
        signIn("lnkana", "Ana Lytics");
        openTab(R.id.action_post);
        addLink("normal", "Twitter", null, "https://twitter.com/" + username);
        View link = row(linksPage(0), "Twitter");
        link.findViewById(R.id.btnAnalytics).performClick();
        assertEquals("CLICK\n0\n+0.0  ( 0.0% )\nSHARE\n0\n+0.0  ( 0.0% )\n", analytics("Last 7 days"));
        main.onBackPressed();

        openLink(link, "View");
        runEventService(EntityType.SOCIAL_HANDEL, EntityActionType.CLICK, 1);
        openLink(link, "Share");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        runEventService(EntityType.SOCIAL_HANDEL, EntityActionType.SHARE, 2);
        openLink(link, "View");
        runEventService(EntityType.SOCIAL_HANDEL, EntityActionType.CLICK, 3);

        link.findViewById(R.id.btnAnalytics).performClick();
        String header = text(awaitAnalytics());
        assertTrue(header, header.startsWith("Analytics\nTwitter\nhttps://twitter.com/" + username + "\n"));
        assertEquals("CLICK\n2\n+2.0  ( +100.0% )\nSHARE\n1\n+1.0  ( +100.0% )\n", analytics("Last 7 days"));
        main.onBackPressed();

        // The hub lists my links too.
        assertNotNull(row(openHub().getView().findViewById(R.id.recyclerViewSocials), "Twitter"));
        shown(UserDetailUpdateFragment.class).getView().findViewById(R.id.btnAnalytics).performClick();
        assertTrue(text(awaitAnalytics()).startsWith("Analytics\nAna Lytics\n"));
        assertEquals("VIEW\n0\n+0.0  ( 0.0% )\nCLICK\n2\n+2.0  ( +100.0% )\nSHARE\n1\n+1.0  ( +100.0% )\n",
                analytics("Last 7 days"));
    }

    /**
     * The system recreates the activity (a configuration change) while my analytics load without a network: the
     * screen comes back and shows the error, and the error sent to the old screen is dropped; recreated again with
     * the network, it loads.
     */
    @Test
    public void analyticsComeBackWhenTheActivityIsRecreated() throws Exception {
        signIn("lnkrec", "Rhea Create");
        UserDetailUpdateFragment hub = openHub();
        org.robolectric.android.controller.ActivityController<?> controller =
                org.robolectric.util.ReflectionHelpers.getField(shadowOf(main), "controller");
        java.net.ProxySelector direct = java.net.ProxySelector.getDefault();
        // no network: the app's connections go to a proxy that isn't there
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                return List.of(new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
        try {
            // the screen opens and asks, and the activity is recreated before any reply is handled
            hub.getView().findViewById(R.id.btnAnalytics).performClick();
            ((FragmentActivity) main).getSupportFragmentManager().executePendingTransactions();
            assertNotNull(shown(AnalyticsFragment.class));
            main = controller.recreate().get();
            await("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null && "Server error, please try again later"
                    .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        } finally {
            java.net.ProxySelector.setDefault(direct);
        }
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        main = controller.recreate().get();
        assertTrue(text(awaitAnalytics()).startsWith("Analytics\nRhea Create\n"));
        assertEquals("VIEW\n0\n+0.0  ( 0.0% )\nCLICK\n0\n+0.0  ( 0.0% )\nSHARE\n0\n+0.0  ( 0.0% )\n", analytics("Last 7 days"));
    }

    // ---- rules, branches and error paths ----------------------------------------------------------

    /** The add form's checks, each with its message, down to a handle already added; a username opens the copy dialog. */
    @Test
    public void addFormChecksShowTheirMessages() throws Exception {
        signIn("lnkchk", "Chuck Checks");
        openTab(R.id.action_post);
        addLink("normal", "Facebook", null, "https://www.facebook.com/" + username);
        View form = openAddForm();
        submitExpecting(form, "You have not selected normal or custom");
        form.findViewById(R.id.etHandle).performClick();
        assertEquals("You have not selected normal or custom", toast());

        form.findViewById(R.id.etLinkFrom).performClick();
        pickFromPopup("custom");
        assertEquals(View.GONE, form.findViewById(R.id.etHandle).getVisibility());
        submitExpecting(form, "You have not selected handle type");
        form.findViewById(R.id.etHandleType).performClick();
        pickFromPopup("Username");
        submitExpecting(form, "You have not entered name");
        ((EditText) form.findViewById(R.id.etLinkName)).setText("Shop");
        submitExpecting(form, "You have not entered valid link");

        form.findViewById(R.id.etLinkFrom).performClick();
        pickFromPopup("normal");
        submitExpecting(form, "You have not selected social handle");
        pickNetwork(form, "Facebook");
        assertEquals("You have already entered this social handle.", value(form, R.id.txtExample));
        submitExpecting(form, "You have not entered valid link");
        ((EditText) form.findViewById(R.id.etLink)).setText("https://www.facebook.com/other");
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals("You have already added this social handle",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        pickNetwork(form, "Snapchat");
        ((EditText) form.findViewById(R.id.etLink)).setText("@" + username);
        submit(form);
        drainStartedActivities();
        openLink(row(linksPage(0), "Snapchat"), "View");
        Dialog copy = ShadowDialog.getLatestDialog();
        assertTrue(value(copy.getWindow().getDecorView(), R.id.textDialog).contains("\"@" + username + "\" in \"Snapchat\""));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        copy.findViewById(R.id.btnOk).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("@" + username, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Paging ends: the links list and the professions list load their next page on scroll and stop at the end; a search with no match says so. */
    @Test
    public void linksAndProfessionsPageOnScrollAndStopAtTheEnd() throws Exception {
        signIn("lnkpag", "Page Turner");
        openTab(R.id.action_post);
        assertTrue(text((View) linksPage(1).getParent()).contains("No social handles found"));
        for (int i = 1; i <= 11; i++) {
            addLink("custom", "Link", String.format("Link %02d", i), "https://pages.example/" + i);
        }
        RecyclerView links = reloadedLinks();
        assertEquals("10 links and the footer", 11, links.getAdapter().getItemCount());
        scrollToEnd(links);
        await("the second page", () -> links.getAdapter().getItemCount() == 12);
        scrollToEnd(links);
        scrollToEnd(links);
        assertEquals(12, links.getAdapter().getItemCount());
        assertNotNull(row(links, "Link 01"));
        main.onBackPressed();

        openProfessions();
        RecyclerView list = professions();
        await("the first page", () -> list.getAdapter().getItemCount() == 11);
        scrollToEnd(list);
        await("the second page", () -> list.getAdapter().getItemCount() == 13);
        scrollToEnd(list);
        scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
        assertNotNull(row(list, "Director"));

        searchProfessions("zzz");
        assertEquals("Search Result Not Found", value(shown(MyCategoryFragment.class).getView(), R.id.txtLoading));
        assertEquals(0, professions().getAdapter().getItemCount());
    }

    /**
     * Hidden handles stay off the hub's list of my links when they are edited again from the hub, whether
     * the hub still lists other handles or none.
     */
    @Test
    public void editingHiddenHandlesKeepsThemOffTheHub() throws Exception {
        signIn("lnkhid", "Hid Handles");
        openTab(R.id.action_post);
        addLink("normal", "Facebook", null, "https://www.facebook.com/" + username);
        addLink("normal", "Twitter", null, "https://twitter.com/" + username);
        reloadedLinks();
        RecyclerView hub = shown(UserDetailUpdateFragment.class).getView().findViewById(R.id.recyclerViewSocials);
        for (String handle : new String[]{"Twitter", "Twitter", "Facebook", "Twitter"}) {
            row(shown(SocialHandleListFragment.class).getView().findViewById(R.id.recyclerview), handle)
                    .findViewById(R.id.imgEdit).performClick();
            pickFromSheet("Edit");
            await("the edit form", () -> shown(AddSocialFragment.class) != null);
            View edit = shown(AddSocialFragment.class).getView();
            ((CompoundButton) edit.findViewById(R.id.switchVisible)).setChecked(false);
            submit(edit);
            assertTrue(handle, ((LinkSocialGrayAdopter) hub.getAdapter()).getData().stream().noneMatch(h -> handle.equals(h.getName())));
        }
        assertEquals(0, ((LinkSocialGrayAdopter) hub.getAdapter()).getData().size());
    }

    /** An icon that can be read only with the storage permission goes to the cropper once the permission is granted. */
    @Test
    public void anIconThatNeedsTheStoragePermissionIsCroppedOnceItIsGranted() throws Exception {
        signIn("lnkprm", "Perm Icon");
        openTab(R.id.action_post);
        View form = openAddForm();
        form.findViewById(R.id.etLinkFrom).performClick();
        pickFromPopup("custom");
        Uri gallery = Uri.parse("content://media/external/images/media/9");
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(gallery, () -> {
            throw new SecurityException("no storage permission");
        });
        form.findViewById(R.id.llIcon).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        ((ComponentActivity) main).getActivityResultRegistry()
                .dispatchResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(gallery));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        assertEquals(gallery, next.getParcelableExtra("cropper.SOURCE_URI"));
    }

    /** When the activity is recreated, my profile's links page loads my links again and the edit form comes back. */
    @Test
    public void linksAndTheEditFormComeBackWhenTheActivityIsRecreated() throws Exception {
        signIn("lnkrec", "Rec Links");
        openTab(R.id.action_post);
        addLink("custom", "Link", "My Shop", "https://shop.example/" + username);
        openTab(R.id.action_notification);
        RecyclerView links = page(shown(CelebrityProfileFragment.class).getView().findViewById(R.id.tab_viewpager), 3);
        await("my links", () -> rowShown(links, "My Shop") != null);
        openTab(R.id.action_post);
        row(linksPage(1), "My Shop").findViewById(R.id.imgEdit).performClick();
        pickFromSheet("Edit");
        await("the edit form", () -> shown(AddSocialFragment.class) != null);

        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        Activity before = main;
        main.recreate();
        await("the recreated activity", () -> controller.get() != before);
        main = controller.get();
        View edit = shown(AddSocialFragment.class).getView();
        assertEquals("Edit Social", value(edit, R.id.txtTitle));
        assertEquals("My Shop", value(edit, R.id.etLinkName));
        RecyclerView restored = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            restored = fragment instanceof NormalCustomLinksFragment ? fragment.getView().findViewById(R.id.recyclerview) : restored;
        }
        assertNotNull("the restored links page", restored);
        RecyclerView page = restored;
        await("my links again", () -> page.getAdapter() != null && ((CustomLinkSocialAdopter) page.getAdapter()).getData() != null
                && ((CustomLinkSocialAdopter) page.getAdapter()).getData().size() == 1
                && "My Shop".equals(((CustomLinkSocialAdopter) page.getAdapter()).getData().get(0).getName()));
    }

    // ---- the app's screens -------------------------------------------------------------------------

    /** A new user signs in from the app's start and picks a username; MainActivity opens. */
    private void signIn(String prefix, String name) throws Exception {
        username = SignIn.newUsername(prefix);
        Activity login = SignIn.start();
        SignIn.answerSignIn(login, username + "@mail.example", name);
        SignIn.chooseUsername(username);
        drainStartedActivities();
        main = AppHost.next();
        assertEquals("MainActivity", main.getClass().getSimpleName());
    }

    private void openTab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(item);
        AppHost.idleUntil(() -> true);
    }

    /** Dashboard (a long press on the profile item) → Logout → OK; returns the LoginActivity. */
    private Activity signOut() throws Exception {
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.customBottomBar)).getChildAt(0);
        items.getChildAt(0).performLongClick();
        await("the dashboard", () -> shown(DashboardFragment.class) != null);
        shown(DashboardFragment.class).getView().findViewById(R.id.cardNetwork).performClick();
        drainStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Activity login = AppHost.next();
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        return login;
    }

    /** My profile → Edit: the editor hub, loaded. */
    private UserDetailUpdateFragment openHub() {
        openTab(R.id.action_notification);
        Toolbar bar = shown(CelebrityProfileFragment.class).getView().findViewById(R.id.tab_toolbar);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            MenuItem item = bar.getMenu().getItem(i);
            if (item.getTitle().toString().equals("Edit")) {
                bar.getMenu().performIdentifierAction(item.getItemId(), 0);
            }
        }
        await("the hub", () -> shown(UserDetailUpdateFragment.class) != null
                && text(shown(UserDetailUpdateFragment.class).getView()).contains("@" + username));
        return shown(UserDetailUpdateFragment.class);
    }

    /** The hub's social links entry: a list of all my links, loaded afresh from the stand-in. */
    private RecyclerView reloadedLinks() {
        openHub().getView().findViewById(R.id.txtAddSocialsEdit).performClick();
        await("the reloaded links", () -> shown(SocialHandleListFragment.class) != null
                && ((RecyclerView) shown(SocialHandleListFragment.class).getView().findViewById(R.id.recyclerview)).getChildCount() > 1
                && !spinning(shown(SocialHandleListFragment.class).getView()));
        return shown(SocialHandleListFragment.class).getView().findViewById(R.id.recyclerview);
    }

    /** The links tab's page (0 normal, 1 custom). */
    private RecyclerView linksPage(int position) {
        await("the links tab", () -> shown(LinkTabFragment.class) != null);
        return page(shown(LinkTabFragment.class).getView().findViewById(R.id.viewpager), position);
    }

    private static RecyclerView page(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await("page " + position, () -> pages.findViewHolderForAdapterPosition(position) != null
                && pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recyclerview) != null);
        RecyclerView list = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recyclerview);
        await("page " + position + " loaded", () -> !spinning((View) list.getParent()));
        return list;
    }

    private View openAddForm() {
        View fab = shown(LinkTabFragment.class).getView().findViewById(R.id.floatingButtonAddLink);
        fab.performClick();
        fab.performClick();
        await("the add form", () -> shown(AddSocialFragment.class) != null);
        return shown(AddSocialFragment.class).getView();
    }

    /** From the links tab: fills the add form (a network, or a handle type and a name) and saves it. */
    private void addLink(String from, String networkOrType, String name, String link) {
        View form = openAddForm();
        form.findViewById(R.id.etLinkFrom).performClick();
        pickFromPopup(from);
        if (name == null) {
            pickNetwork(form, networkOrType);
        } else {
            form.findViewById(R.id.etHandleType).performClick();
            pickFromPopup(networkOrType);
            ((EditText) form.findViewById(R.id.etLinkName)).setText(name);
        }
        ((EditText) form.findViewById(R.id.etLink)).setText(link);
        submit(form);
    }

    /** Taps the form's network field and picks the network from the master list's dialog. */
    private void pickNetwork(View form, String network) {
        form.findViewById(R.id.etHandle).performClick();
        await("the master list", () -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewDialog) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewDialog)).getChildCount() > 0);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewDialog), network).findViewById(R.id.txtItem).performClick();
    }

    private void submit(View form) {
        form.findViewById(R.id.txtSubmit).performClick();
        await("the form to save and close", () -> shown(AddSocialFragment.class) == null);
    }

    private void submitExpecting(View form, String message) {
        form.findViewById(R.id.txtSubmit).performClick();
        assertEquals(message, toast());
    }

    /** A link's row (my list) → its address → View or Share in the sheet. */
    private void openLink(View row, String choice) {
        row.findViewById(R.id.txtLink).performClick();
        pickFromSheet(choice);
    }

    /** Runs the event service the app started, as the device would, and waits for its reply (the n-th). */
    private static void runEventService(EntityType on, EntityActionType action, int replies) {
        Intent event = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(EntityActionApiService.class.getName(), event.getComponent().getClassName());
        assertEquals(on.ordinal(), event.getIntExtra("event_on", -1));
        assertEquals(action.ordinal(), event.getIntExtra("event_action", -1));
        Robolectric.buildIntentService(EntityActionApiService.class, event).create().handleIntent();
        await("the event's reply", () -> ShadowLog.getLogsForTag("ENTITY ").size() >= replies);
    }

    /** The analytics screen, loaded. */
    private View awaitAnalytics() {
        await("the analytics", () -> shown(AnalyticsFragment.class) != null
                && ((RecyclerView) shown(AnalyticsFragment.class).getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 2);
        return shown(AnalyticsFragment.class).getView();
    }

    /** The rows of the analytics card with this name: action, count and change, one a line. */
    private String analytics(String name) {
        RecyclerView list = awaitAnalytics().findViewById(R.id.recyclerview);
        for (int i = 1; i < list.getAdapter().getItemCount() - 1; i++) {
            list.scrollToPosition(i);
            AppHost.idleUntil(() -> true);
            View card = rowShown(list, name);
            if (card != null) {
                return text(card.findViewById(R.id.recyclerView));
            }
        }
        throw new AssertionError("no analytics card " + name);
    }

    private void openProfessions() {
        openHub().getView().findViewById(R.id.txtAddCategoryEdit).performClick();
        await("the professions", () -> shown(MyCategoryFragment.class) != null && professions().getAdapter().getItemCount() > 1);
    }

    private RecyclerView professions() {
        return shown(MyCategoryFragment.class).getView().findViewById(R.id.recyclerview);
    }

    private void searchProfessions(String search) {
        View screen = shown(MyCategoryFragment.class).getView();
        ((EditText) screen.findViewById(R.id.etSearch)).setText(search);
        await("the search", () -> !spinning(screen));
    }

    /** Taps the profession and answers OK to "You want to Add/Remove this profession?". */
    private void toggleProfession(String name, String action) {
        RecyclerView list = professions();
        boolean was = checked(row(list, name));
        row(list, name).findViewById(R.id.cardView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You want to " + action + " this profession?", value(dialog.getWindow().getDecorView(), R.id.textDialog));
        dialog.findViewById(R.id.btnOk).performClick();
        await("the profession to change", () -> rowShown(list, name) != null && checked(rowShown(list, name)) != was);
    }

    private static boolean checked(View row) {
        return ((CompoundButton) row.findViewById(R.id.checkCat)).isChecked();
    }

    // ---- looking at the screen ------------------------------------------------------------------------

    private static void await(String what, BooleanSupplier condition) {
        assertTrue("waited for " + what, AppHost.idleUntil(condition));
    }

    /** The last shown fragment of this type in the current MainActivity. */
    private <T extends Fragment> T shown(Class<T> type) {
        T found = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** The row of the list that shows this text, scrolling the list to it; null if none. */
    private static View row(RecyclerView list, String shows) {
        View found = rowShown(list, shows);
        for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idleUntil(() -> true);
            found = rowShown(list, shows);
        }
        return found;
    }

    /** The row on screen that shows this text, or null. */
    private static View rowShown(RecyclerView list, String shows) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (("\n" + text(list.getChildAt(i))).contains("\n" + shows + "\n")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts shown under the view, one a line. */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the screen's progress spinner (the include's ProgressBar) shows. */
    private static boolean spinning(View screen) {
        View progress = ((ViewGroup) screen.findViewById(R.id.progress)).getChildAt(0);
        return progress.getVisibility() == View.VISIBLE;
    }

    private static String value(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtItem)).getText().toString();
    }

    /** The bottom sheet showing now that shows this text. */
    private static View sheet(String shows) {
        await("the sheet with " + shows, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewItems) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(shows + "\n"));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void pickFromSheet(String item) {
        sheet(item);
        View row = rowShown(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewItems), item);
        assertNotNull("sheet item " + item, row);
        row.findViewById(R.id.txtItem).performClick();
    }

    /** Clicks the item of the popup menu showing now (appcompat's PopupMenu shows a list in its own window). */
    private void pickFromPopup(String title) {
        AppHost.idleUntil(() -> true);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        for (int w = windows.size() - 1; w >= 0; w--) {
            AbsListView list = listIn(windows.get(w));
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).equals(title)) {
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static AbsListView listIn(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** A person's fling to the end of the list: the scroll starts and settles, and a page it asks for arrives. */
    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        int[] frames = {0};
        AppHost.idleUntil(() -> ++frames[0] > 30 && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        await("the page asked for", () -> !spinning((View) list.getParent()));
    }

    private static void drainStartedActivities() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the sign-in requests the test answered stay in the record of started activities
        }
    }
}
