/*
 * Runs the app's bottom navigation: it styles the menu titles, puts a notification-count badge on
 * the fourth item and the user's profile photo on the first, and swaps tab fragments inside
 * R.id.rootLayout. The five tab fragments are created once with this fragment and reused, so
 * pushFragment can show an instance that is already added instead of adding a new one. Selecting
 * an item calls pushFragment, which hides the other rootLayout fragments and then shows or adds
 * the chosen one. The badge count lives in the static Constants.COUNT: a local "MyData" broadcast
 * increments it while the fragment is started, and opening NotificationFragment resets it to zero.
 * The create-post button and a long press on the first item open full pages in R.id.containerMain
 * through callFragmentMethod.
 */
package com.solbetec.celebsocials.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.BottomBarLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.utility.MenuSpannable;
import com.solbetec.celebsocials.utility.Utility;

import java.util.List;

public class BottomBarFragment extends BaseFragment implements CelebrityProfileFragment.OnCallBackViewCelebListener, AddPostFragment.OnCallBackWallListener, AddSocialFragment.OnCallBackAddCategoryListener {

    private BottomBarLayoutBinding binding;

    /**
     * Filled from the "type" argument in onCreate.
     */
    private String page_call = "";

    /**
     * The tab instances are fixed for the life of this fragment; pushFragment depends on that
     * identity when it checks fragments.contains(fragment).
     */
    private final HomePageFragment homePageFragment = new HomePageFragment();

    private final PostTabFragment postTabFragment = new PostTabFragment();
    private final LinkTabFragment handleFragment = new LinkTabFragment();

    private final NotificationFragment notificationFragment = new NotificationFragment();

    private final CelebrityProfileFragment profileFragment = new CelebrityProfileFragment();

    /**
     * Badge count label inside the fourth navigation item; the selection listener and
     * mMessageReceiver update it.
     */
    private AppCompatTextView textView;

    public BottomBarFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation, since getArguments() is dereferenced with no null
        // check.
        this.page_call = getArguments().getString("type");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The argument bundle is emptied when the view goes away, so reading "type" from it
        // afterwards gives null.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.bottom_bar_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void initialize(View root) {
        binding.customBottomBar.inflateMenu(R.menu.bottom_navigation_menu);

        Menu menu = binding.customBottomBar.getMenu();

        View firstChild = null;

        // Each title is wrapped in a SpannableString with one MenuSpannable covering its full
        // length, so every item label gets the same span.
        for (int i = 0; i < menu.size(); i++) {
            SpannableString s = new SpannableString(menu.getItem(i).getTitle());
            s.setSpan(new MenuSpannable(), 0, s.length(), 0);
            menu.getItem(i).setTitle(s);
        }

        // notification badge on the fourth bottom bar item
        BottomNavigationMenuView mbottomNavigationMenuView = (BottomNavigationMenuView) binding.customBottomBar.getChildAt(0);
        // Child 0 of the BottomNavigationView is its menu view, and child 3 of that is the fourth
        // item; with attachToRoot true the badge layout becomes part of that item, and txtCount is
        // found inside it.
        BottomNavigationItemView itemView = (BottomNavigationItemView) mbottomNavigationMenuView.getChildAt(3);
        View badge = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.notification_badge, itemView, true);
        textView = badge.findViewById(R.id.txtCount);

        textView.setVisibility(View.GONE);
        // The badge is shown only when the stored count is at least 1; the label text is still set
        // below either way.
        if (Constants.COUNT < 1) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        textView.setText("" + Utility.coolFormat(Constants.COUNT, 0));


        // The first item view receives the profile picture and the long-press shortcut.
        View v = mbottomNavigationMenuView.getChildAt(0);
        if (v != null) {
            firstChild = v;
        }


        // profile picture on the first bottom bar item
        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) firstChild;
        // The profile layout is inflated into the first item (attachToRoot true, so inflate
        // returns the item view), and the image view is then looked up inside it.
        AppCompatImageView iconView = (AppCompatImageView) LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.profile_pictute_bottombar, bottomNavigationItemView, true).findViewById(R.id.imgProfileBottomBar);

        // Falls back to the local profile_icon when the stored URL is empty, is the text "null" in
        // any case, or equals a fixed directory URL with no file name.
        if (TextUtils.isEmpty(SharedPreferencesManager.getProfileImage(activity)) || SharedPreferencesManager.getProfileImage(activity).equalsIgnoreCase("null") || SharedPreferencesManager.getProfileImage(activity).equalsIgnoreCase("http://photos.example/adminsocial/images/profile_pic/")) {
            Picasso.get().load(R.drawable.profile_icon).fit().centerCrop().error(R.drawable.profile_icon).placeholder(R.drawable.profile_icon).transform(new CircleTransform()).into(iconView);
        } else {
            // A remote photo is fitted, centre-cropped and made circular by CircleTransform, with
            // a progress placeholder while loading and error_img on failure.
            Picasso.get().load(SharedPreferencesManager.getProfileImage(activity)).fit().centerCrop().error(R.drawable.error_img).placeholder(R.drawable.progress_animation).transform(new CircleTransform()).into(iconView);
        }

        // A long press opens DashboardFragment in containerMain with a back-stack entry; returning
        // false reports the long press as not consumed.
        firstChild.setOnLongClickListener(v1 -> {
            callFragmentMethod(new DashboardFragment(), "DashboardFragment", R.id.containerMain);
            return false;
        });

        // Every later tab change goes through itemSelectedListener, and with it through
        // pushFragment.
        binding.customBottomBar.setOnNavigationItemSelectedListener(itemSelectedListener);

        MenuItem menuItem = binding.customBottomBar.getMenu().findItem(R.id.home);

        replaceDummyFragment(menuItem);

        // The floating button opens AddSocialFragment in containerMain; it does not switch tabs.
        binding.floatingButtonCreatePost.setOnClickListener(view -> methodCreatePost());

    }

    private void methodCreatePost() {
        // ADD mode with no existing model and position 0; this fragment is registered to receive
        // the OnCallBackAddSocial result.
        AddSocialFragment addSocial = new AddSocialFragment(EntityActionType.ADD, null,0);
        addSocial.setMyCallBackAddCategoryListener(this);
        callFragmentMethod(addSocial, "AddSocialFragment", R.id.containerMain);
    }


    private void replaceDummyFragment(@Nullable MenuItem menuItem) {
        // The starting tab is the signed-in user's own profile: it receives their user ID, pos 0
        // and Is_Logged_In_User "YES", the same arguments the action_notification item builds.
        Bundle mbundle = new Bundle();
        mbundle.putString("celebid", SharedPreferencesManager.getUserID(getLifecycleActivity()));
        mbundle.putInt("pos", 0);
        mbundle.putString("Is_Logged_In_User", "YES");
        profileFragment.setArguments(mbundle);
        profileFragment.setMyCallBackViewCelebListener(this);
        pushFragment(profileFragment, "CelebrityProfileFragment");
    }

    private final BottomNavigationView.OnNavigationItemSelectedListener itemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Returning true lets the bar show the item as selected; action_add reaches
                    // return false through its break, as does any id not listed.
                    if (item.isChecked()) {
                        item.setChecked(false);
                    }
                    switch (item.getItemId()) {
                        case R.id.action_home:
                            item.setChecked(true);
                            pushFragment(homePageFragment, "HomePageFragment");
                            return true;
                        case R.id.action_add:
                            item.setChecked(true);
                            pushFragment(postTabFragment, "PostTabFragment");
                            break;
                        case R.id.action_post:
                            item.setChecked(true);
                            pushFragment(handleFragment, "LinkTabFragment");
                            return true;
                        case R.id.action_message:
                            item.setChecked(true);
                            // Opening NotificationFragment resets the shared badge count and hides
                            // the label; the next "MyData" broadcast starts counting again from 1.
                            Constants.COUNT=0;
                            textView.setVisibility(View.GONE);
                            pushFragment(notificationFragment, "NotificationFragment");
                            return true;
                        case R.id.action_notification:
                            item.setChecked(true);
                            // This item reopens the same profileFragment instance with fresh
                            // arguments, so pushFragment finds it already added and just shows it.
                            Bundle mbundle = new Bundle();
                            mbundle.putString("celebid", SharedPreferencesManager.getUserID(getLifecycleActivity()));
                            mbundle.putInt("pos", 0);
                            mbundle.putString("Is_Logged_In_User", "YES");
                            profileFragment.setArguments(mbundle);
                            profileFragment.setMyCallBackViewCelebListener(BottomBarFragment.this);
                            pushFragment(profileFragment, "CelebrityProfileFragment");
                            return true;
                    }
                    return false;
                }
            };

    /**
     * If the fragment is already in the manager, it hides the other tab fragments of rootLayout
     * (not the pages those tabs hold) and shows this one. Otherwise it hides them too and adds the
     * fragment to rootLayout, unless it matches the last fragment, so a tab is never added twice
     * in a row.
     */
    protected void pushFragment(Fragment fragment, String fragmentName) {
        // A null fragment leaves the screen unchanged.
        if (fragment == null)
            return;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // class name of the last added fragment, without its "{...}" suffix
        String lastResumedFrag = fragments.get(fragments.size() - 1).toString();
        int braceIndex = lastResumedFrag.indexOf("{");
        if (braceIndex != -1) {
            lastResumedFrag = lastResumedFrag.substring(0, braceIndex);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Already-added branch: it hides every rootLayout fragment except BottomBarFragment and
        // then shows the target in the same transaction, so the target ends visible even though
        // the loop also hides it.
        if (!CollectionUtils.isEmpty(fragments) && fragments.contains(fragment)) {
            for (int i = 0; i < fragments.size(); ++i) {
                if (fragments.get(i) instanceof BottomBarFragment || fragments.get(i).getId() != R.id.rootLayout)
                    continue;
                else
                    transaction.hide(fragments.get(i));
            }
            transaction.show(fragment).commit();

        } else if (fragmentManager != null && !fragmentName.equalsIgnoreCase(lastResumedFrag)) {
            for (Fragment tab : fragments) {
                if (tab.getId() == R.id.rootLayout)
                    transaction.hide(tab);
            }
            transaction.add(R.id.rootLayout, fragment);
            transaction.commit();
        }
    }

    /**
     * Listener callbacks registered on the profile and add-social fragments; each one is an empty
     * handler here.
     */
    @Override
    public void OnCallBackViewCeleb(int position, String action, int pos) {

    }
    @Override
    public void OnCallBackWall(String uniqueId, String action, int pos) {

    }

    @Override
    public void OnCallBackAddSocial(MySocialDetail mMyModel, EntityActionType entityActionType, int position) {

    }

    /**
     * Each "MyData" broadcast adds one to Constants.COUNT; for example, from 0 it becomes 1 and
     * the label shows the formatted "1". The else branch is reached only if the count was negative
     * before the increment.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Constants.COUNT++;
            if (Constants.COUNT > 0) {
                textView.setText("" + Utility.coolFormat(Constants.COUNT, 0));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered in onStart and removed in onStop, so broadcasts sent while
        // the fragment is stopped never increase the count; textView already exists by then
        // because onCreateView runs before onStart.
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(mMessageReceiver, new IntentFilter("MyData"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver);
    }
}
