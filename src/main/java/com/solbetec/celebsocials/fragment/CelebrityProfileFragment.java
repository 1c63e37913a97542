/*
 * Shows the profile of the user whose id arrives as celebid. UserApi fetches it, Gson parses the
 * reply into UserDetail, and the header, counters, handle row and, where the layout has them, a
 * four-page tab pager are filled from it. celebId, pos and isLoggedInUser are read from the
 * arguments in onCreate, and again whenever setArguments is called after the view exists. Each
 * reload replaces userDetail, which every click and menu handler reads and which stays null until
 * the first good reply. A follow tap changes userDetail and the button at once, hands the new
 * action to FollowUserApiService and reports it to the listener, while counter taps and menu
 * entries open other fragments in containerMain.
 */
package com.solbetec.celebsocials.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.api.FollowUserApiService;
import com.solbetec.celebsocials.api.UserApi;
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.CelebrityLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.custom.EntityType;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserCategory;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserDetail;
import com.solbetec.celebsocials.modelClasses.userloginparsing.UserLoginResponse;
import com.solbetec.celebsocials.picasso.CircleTransform;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;
import com.solbetec.celebsocials.recyclerView.LinkSocialGrayAdopter;
import com.solbetec.celebsocials.recyclerView.ViewPagerAdapter;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Profile of the user named by the "celebid" argument: header, counters, visible handles and a
 * tab pager of the user's posts, tagged posts, handles and links. On another user's profile the
 * follow button follows and unfollows, and the opener is told through its listener with "pos".
 */
public class CelebrityProfileFragment extends BaseFragment implements View.OnClickListener, LinkSocialGrayAdopter.MyClickListener, UserDetailUpdateFragment.OnCallBackUserDetailListener {
    /**
     * Implemented by the screen that opened this profile; it receives the pos it passed in, the
     * new follow action and the new follower count.
     */
    public interface OnCallBackViewCelebListener {
        void OnCallBackViewCeleb(int position, String action, int count);
    }

    /**
     * Must be set before the follow button can be tapped, because methodFollow calls the listener
     * without a null check.
     */
    public void setMyCallBackViewCelebListener(OnCallBackViewCelebListener myCallBackViewCelebListener) {
        this.myCallBackViewCelebListener = myCallBackViewCelebListener;
    }

    /**
     * Item ids of the toolbar entries added in initialize and dispatched in methodMenuClick.
     */
    private static final int MENU_SHARE = 1, MENU_EDIT = 2, MENU_NEWS = 3;

    private OnCallBackViewCelebListener myCallBackViewCelebListener;
    private CelebrityLayoutBinding binding;
    private LinkSocialGrayAdopter linkSocialGrayAdopter;
    private UserDetail userDetail = null;
    /**
     * Stays empty if no celebid argument arrives, and the empty id is then what the profile
     * request sends.
     */
    private String celebId = "";
    /**
     * Position of this profile in the opener's list; it is only handed back through the listener.
     */
    private int pos = 0;
    /**
     * True on the signed-in user's own profile: no follow button, and the edit and news entries
     * in the toolbar menu.
     */
    private boolean isLoggedInUser = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout.celebrity_layout;
    }

    /**
     * Returns 0; the entries of binding.tabToolbar are added in code in initialize instead.
     */
    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, because initialize depends on
        // isLoggedInUser.
        methodArguments();
    }

    private void methodArguments() {
        if (getArguments() != null) {
            // A missing celebid keeps the previous value, which starts as the empty string.
            if (getArguments().getString("celebid") != null) {
                celebId = getArguments().getString("celebid");
            }
            pos = getArguments().getInt("pos", 0);
            // getString gives null when the flag is absent, and "YES".equalsIgnoreCase(null) is
            // false, so then only the id match counts; for example celebid 42 with stored user id
            // 42 gives true without the flag.
            isLoggedInUser = "YES".equalsIgnoreCase(getArguments().getString("Is_Logged_In_User"))
                    || celebId.equalsIgnoreCase(SharedPreferencesManager.getUserID(activity));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        initialize();
        clickMethod();
        // Started only after the views and listeners are set up, since the reply writes straight
        // into binding.
        methodProfileRequest();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disableTouchOfBackFragment(savedInstanceState);
    }

    /**
     * The bottom bar sets new arguments on its one instance each time its profile tab is chosen.
     * Once the view exists, that reloads the profile, so counters changed on other screens (a
     * follow, a new post) are up to date.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // binding is null until onCreateView, and onCreate reads the arguments anyway, so a call
        // made while the fragment is first built starts no request.
        if (binding != null) {
            methodArguments();
            methodProfileRequest();
        }
    }

    private void initialize() {
        // The signed-in user's own profile is a root screen of the bottom bar, so only other
        // profiles get a back arrow.
        if (!isLoggedInUser) {
            binding.tabToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            // Uses the activity's back handling, the same path as the system back key.
            binding.tabToolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
        }
        Menu menu = binding.tabToolbar.getMenu();
        menu.add(Menu.NONE, MENU_SHARE, 0, "Share");
        if (isLoggedInUser) {
            menu.add(Menu.NONE, MENU_EDIT, 1, getString(R.string.edit));
            menu.add(Menu.NONE, MENU_NEWS, 2, "News");
        }
        binding.tabToolbar.setOnMenuItemClickListener(this::methodMenuClick);

        // The adapter is created once per view; each load only swaps its data.
        linkSocialGrayAdopter = new LinkSocialGrayAdopter(getLifecycleActivity());
        linkSocialGrayAdopter.setClickListener(this);
        binding.recyclerViewSocial.setAdapter(linkSocialGrayAdopter);

        // Set from the arguments for the first draw; methodSetDataToViews sets it again after
        // every load.
        binding.txtBtnFollow.setVisibility(isLoggedInUser ? View.GONE : View.VISIBLE);
    }

    private void clickMethod() {
        binding.txtBtnFollow.setOnClickListener(this);
        binding.llFollowersCounter.setOnClickListener(this);
        binding.llFollowingCounter.setOnClickListener(this);
        binding.llPostCounter.setOnClickListener(this);
        // onClick ignores all of these until userDetail is set.
        binding.llLikesCounter.setOnClickListener(this);
    }

    private void methodProfileRequest() {
        // Sends both the signed-in user's id and the profile id. A code of -1 counts as failure
        // and any other code as a reply to parse.
        UserApi.getInstance().userProfile(getLifecycleActivity(), SharedPreferencesManager.getUserID(getLifecycleActivity()), celebId, (code, responseBody) -> {
            if (code != -1) {
                methodShowData(responseBody);
            } else {
                showToastMethod(getString(R.string.server_error));
            }
        });
    }

    private void methodShowData(String response) {
        Gson gson = new Gson();
        // For an empty reply fromJson gives null, and the getStatus call inside the try then
        // throws and the exception is shown as a toast.
        UserLoginResponse responseUser = gson.fromJson(response, UserLoginResponse.class);
        try {
            int status = responseUser.getStatus();
            // A null msg also throws here and ends in the catch, so a reply needs msg even when
            // status is 1.
            String message = responseUser.getMsg().trim();
            // Only the first entry of data is used; status 1 with an empty list counts as not
            // found.
            if (status == 1 && !CollectionUtils.isEmpty(responseUser.getData()) && responseUser.getData().get(0) != null) {
                userDetail = responseUser.getData().get(0);
                methodFound(true);
                methodSetDataToViews();
            } else {
                // An unknown user shows the server's message in the not-found view.
                methodFound(false);
                binding.txtMessage.setText(!TextUtils.isEmpty(message) ? message : "User not found");
            }
        } catch (Exception ex) {
            // Any exception while reading fields or filling views is shown as a toast of its text.
            showToastMethod(ex.toString());
        }
    }

    private void methodFound(boolean found) {
        int visibility = found ? View.VISIBLE : View.GONE;
        binding.llNotFound.setVisibility(found ? View.GONE : View.VISIBLE);
        binding.llHead.setVisibility(visibility);
        binding.llPostCounter.setVisibility(visibility);
        binding.llFollowersCounter.setVisibility(visibility);
        binding.llFollowingCounter.setVisibility(visibility);
        binding.llLikesCounter.setVisibility(visibility);
        binding.txtDescription.setVisibility(visibility);
        binding.recyclerViewSocial.setVisibility(visibility);
        // The landscape layout has no tabs, so both views are null there.
        if (binding.tabTabs != null) {
            binding.tabTabs.setVisibility(visibility);
        }
        if (binding.tabViewpager != null) {
            binding.tabViewpager.setVisibility(visibility);
        }
    }

    private void methodSetDataToViews() {
        // verify must be the string 1 for the badge; null or any other value hides it.
        if (userDetail.getVerify() != null && userDetail.getVerify().equalsIgnoreCase("1")) {
            binding.imgVerified.setVisibility(View.VISIBLE);
        } else {
            binding.imgVerified.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userDetail.getName())) {
            binding.txtName.setText(Utility.fromHtml(userDetail.getName().trim()));
        } else {
            binding.txtName.setText(" ");
        }
        if (!TextUtils.isEmpty(userDetail.getUsername())) {
            binding.txtUserName.setVisibility(View.VISIBLE);
            binding.txtUserName.setText("@" + userDetail.getUsername());
        } else {
            binding.txtUserName.setVisibility(View.GONE);
        }
        // The literal text null, in any case, counts as no description.
        if (!TextUtils.isEmpty(userDetail.getDecription()) && !userDetail.getDecription().equalsIgnoreCase("null")) {
            binding.txtDescription.setVisibility(View.VISIBLE);
            // unescapeJava first turns escape sequences in the stored text, such as a backslash
            // followed by n, into real characters. The replace then turns each CRLF or LF into
            // <br> before fromHtml, which would otherwise fold the breaks into spaces. For example
            // the stored text a, backslash, n, b ends as a<br>b.
            String Html_string = StringEscapeUtils.unescapeJava(userDetail.getDecription()).replaceAll("(\r\n|\n)", "<br>");
            binding.txtDescription.setText(Utility.fromHtml(Html_string));
        } else {
            binding.txtDescription.setVisibility(View.GONE);
        }

        // Profession: the names of the user's categories, comma separated.
        ArrayList<String> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(userDetail.getCategory())) {
            for (UserCategory userCategory : userDetail.getCategory()) {
                if (!TextUtils.isEmpty(userCategory.getName())) {
                    list.add(userCategory.getName().trim());
                }
            }
        }
        // An empty category list, or one whose names are all blank, hides the profession line.
        if (!TextUtils.isEmpty(Utility.listToString(list, ","))) {
            binding.txtProfession.setVisibility(View.VISIBLE);
            binding.txtProfession.setText(Utility.fromHtml(Utility.listToString(list, ",")));
        } else {
            binding.txtProfession.setVisibility(View.GONE);
        }

        String pic = userDetail.getPic();
        // Each branch loads into both views, so a reload without a picture still replaces the
        // previous user's images.
        if (!TextUtils.isEmpty(pic) && !pic.equalsIgnoreCase("null")) {
            // The same URL fills the avatar, made round by CircleTransform, and the banner without
            // the circle; each has its own fallback drawable.
            Picasso.get().load(pic.trim())
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.progress_animation)
                    .transform(new CircleTransform())
                    .into(binding.imgProfile);
            Picasso.get().load(pic.trim())
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_bg)
                    .placeholder(R.drawable.profile_bg)
                    .into(binding.imgBanner);
        } else {
            Picasso.get().load(R.drawable.profile_icon)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_icon)
                    .placeholder(R.drawable.progress_animation)
                    .transform(new CircleTransform())
                    .into(binding.imgProfile);
            Picasso.get().load(R.drawable.profile_bg)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.profile_bg)
                    .placeholder(R.drawable.profile_bg)
                    .into(binding.imgBanner);
        }

        // Repeated here because setArguments can change isLoggedInUser on a reload, while
        // initialize runs only once per view.
        if (!isLoggedInUser) {
            binding.txtBtnFollow.setVisibility(View.VISIBLE);
            // Appending the empty string makes a text of the action, and of a null action the text
            // null, which methodFollowButton shows as Follow.
            methodFollowButton(userDetail.getFollowersAction() + "");
        } else {
            binding.txtBtnFollow.setVisibility(View.GONE);
        }

        methodCounter(binding.txtFollowersCount, userDetail.getFollowersCount());
        methodCounter(binding.txtFollowingCount, userDetail.getFollowingCount());
        methodCounter(binding.txtLikesCount, userDetail.getLikesCount());
        methodCounter(binding.txtPostCount, userDetail.getPostsCount());

        // The row of visible handles is hidden when the user shows none.
        if (!CollectionUtils.isEmpty(userDetail.getHandleSocials())) {
            binding.recyclerViewSocial.setVisibility(View.VISIBLE);
            linkSocialGrayAdopter.setData(userDetail.getHandleSocials());
        } else {
            binding.recyclerViewSocial.setVisibility(View.GONE);
            // Clearing the adapter keeps a previous user's handles from showing after a reload.
            linkSocialGrayAdopter.setData(null);
        }
        // Runs after either branch, so the row redraws with the new data or with none.
        linkSocialGrayAdopter.notifyDataSetChanged();

        // The pages are made once per view, for the user loaded first.
        if (binding.tabViewpager != null && binding.tabTabs != null && binding.tabViewpager.getAdapter() == null) {
            setupViewPager(binding.tabViewpager, binding.tabTabs);
        }
    }

    /**
     * A "like" action shows the Following style. An empty or any other action shows the Follow
     * style.
     */
    private void methodFollowButton(String action) {
        // Compared without case, so LIKE also shows Following.
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("like")) {
            binding.txtBtnFollow.setText(Utility.fromHtml("<b>Following</b>"));
            binding.txtBtnFollow.setBackgroundResource(R.drawable.button_border_fill_white);
            binding.txtBtnFollow.setTextColor(Utility.getColor(activity, android.R.color.black));
        } else {
            binding.txtBtnFollow.setText(Utility.fromHtml("Follow"));
            binding.txtBtnFollow.setBackgroundResource(R.drawable.button_orange);
            binding.txtBtnFollow.setTextColor(Utility.getColor(activity, android.R.color.white));
        }
    }

    /**
     * 0 or a missing count shows "0". 1 to 999 show the number, 1000 and above go through
     * Utility.coolFormat.
     */
    private void methodCounter(AppCompatTextView textView, Integer count) {
        if (count != null && count != 0) {
            textView.setText(Utility.coolFormat(count, 0));
        } else {
            textView.setText("0");
        }
    }

    /**
     * Null counts as 0, so the counter taps and the follow toggle work on plain ints.
     */
    private int methodCount(Integer count) {
        return count != null ? count : 0;
    }

    private void setupViewPager(ViewPager2 viewPager, TabLayout tabLayout) {
        // Titles are looked up by pager position, so this order must match the order of the
        // fragments below.
        String[] titles = {"Posts", "Tagged", "Handles", "Links"};
        // Each page gets its own Bundle with the user id under user; the Posts and Links pages
        // also get the name, and Links the username.
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        MyPostFragment myPostFragment = new MyPostFragment();
        Bundle bundlePost = new Bundle();
        bundlePost.putString("user", userDetail.getUserId());
        bundlePost.putString("name", userDetail.getName());
        myPostFragment.setArguments(bundlePost);
        fragments.add(myPostFragment);

        ToMePostFragment toMePostFragment = new ToMePostFragment();
        Bundle bundleTag = new Bundle();
        bundleTag.putString("user", userDetail.getUserId());
        toMePostFragment.setArguments(bundleTag);
        fragments.add(toMePostFragment);

        UserSocialHandlesFragment userSocialHandlesFragment = new UserSocialHandlesFragment();
        Bundle bundleHandle = new Bundle();
        bundleHandle.putString("user", userDetail.getUserId());
        userSocialHandlesFragment.setArguments(bundleHandle);
        fragments.add(userSocialHandlesFragment);

        NormalCustomLinksFragment normalCustomLinksFragment = new NormalCustomLinksFragment();
        Bundle bundleLink = new Bundle();
        bundleLink.putString("user", userDetail.getUserId());
        bundleLink.putString("username", userDetail.getUsername());
        bundleLink.putString("name", userDetail.getName());
        normalCustomLinksFragment.setArguments(bundleLink);
        fragments.add(normalCustomLinksFragment);

        // The adapter is built on requireActivity(), which throws if the fragment is not attached
        // to an activity.
        viewPager.setAdapter(new ViewPagerAdapter(requireActivity(), fragments));
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // attach keeps tab selection and swipes in step; the lambda names each tab from titles by
        // position, for example position 2 gives Handles.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void onClick(View view) {
        // Nothing opens before the profile has loaded.
        if (userDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.txtBtnFollow:
                methodFollow();
                break;
            case R.id.llFollowersCounter:
                // A zero or missing count opens nothing.
                if (methodCount(userDetail.getFollowersCount()) != 0) {
                    methodFollowList("followers", "Followers");
                }
                break;
            case R.id.llFollowingCounter:
                if (methodCount(userDetail.getFollowingCount()) != 0) {
                    // The signed-in user's own following list is the one with follow buttons.
                    if (isLoggedInUser) {
                        // FollowingFragment gets no arguments, unlike the list opened for other
                        // users.
                        callFragmentMethod(new FollowingFragment(), "FollowingFragment", R.id.containerMain);
                    } else {
                        methodFollowList("following", "Following");
                    }
                }
                break;
            case R.id.llPostCounter:
                // The posts are the first tab. The landscape layout has no tabs, so they open on
                // their own there.
                if (binding.tabViewpager != null) {
                    binding.tabViewpager.setCurrentItem(0);
                } else {
                    // Built with the same arguments as the Posts page in setupViewPager.
                    MyPostFragment myPostFragment = new MyPostFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("user", userDetail.getUserId());
                    bundle.putString("name", userDetail.getName());
                    myPostFragment.setArguments(bundle);
                    callFragmentMethod(myPostFragment, "MyPostFragment", R.id.containerMain);
                }
                break;
            case R.id.llLikesCounter:
                // LikedPostListFragment lists the posts the signed-in user liked, so it opens
                // from the own profile only.
                if (isLoggedInUser) {
                    LikedPostListFragment likedPostListFragment = new LikedPostListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("user", userDetail.getUserId());
                    bundle.putString("name", userDetail.getName());
                    likedPostListFragment.setArguments(bundle);
                    callFragmentMethod(likedPostListFragment, "LikedPostListFragment", R.id.containerMain);
                }
                break;
        }
    }

    /**
     * img is the home list action ("followers" or "following"), type the toolbar title, and
     * userId the user whose list it is.
     */
    private void methodFollowList(String img, String type) {
        FollowerNFollowingListFragment fragment = new FollowerNFollowingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img", img);
        bundle.putString("type", type);
        // The list belongs to the profile owner, not to the signed-in user.
        bundle.putString("userId", userDetail.getUserId());
        fragment.setArguments(bundle);
        callFragmentMethod(fragment, "FollowerNFollowingListFragment", R.id.containerMain);
    }

    /**
     * Toggles the follow state locally, as the home grid does: "like" becomes "dislike" with the
     * count lowered by one, anything else becomes "like" with the count raised by one. The new
     * action goes to FollowUserApiService, and the opener is told with its "pos".
     */
    private void methodFollow() {
        String action = userDetail.getFollowersAction() + "";
        int count = methodCount(userDetail.getFollowersCount());
        // Trimmed and compared without case; a null action arrives here as the text null and so
        // becomes like.
        if (action.trim().equalsIgnoreCase("like")) {
            action = "dislike";
            // For example like with 10 followers becomes dislike with 9, and a second tap gives
            // like with 10 again.
            count--;
        } else {
            action = "like";
            count++;
        }
        // userDetail is updated first, so a second tap toggles from the new state without waiting
        // for the server.
        userDetail.setFollowersAction(action);
        userDetail.setFollowersCount(count);
        methodFollowButton(action);
        methodCounter(binding.txtFollowersCount, count);

        // The request goes to FollowUserApiService through intent extras; this fragment neither
        // waits for nor reads its result.
        Intent intent = new Intent(getLifecycleActivity(), FollowUserApiService.class);
        Bundle bundle = new Bundle();
        bundle.putString("celebid", userDetail.getUserId().trim());
        bundle.putString("action", action);
        bundle.putString("userid", SharedPreferencesManager.getUserID(activity));
        intent.putExtras(bundle);
        getLifecycleActivity().startService(intent);

        // The opener receives the same action and count now shown here, together with its list
        // position pos.
        myCallBackViewCelebListener.OnCallBackViewCeleb(pos, action, count);
    }

    private boolean methodMenuClick(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SHARE:
                // Share does nothing until a profile has loaded, but still reports the item as
                // handled.
                if (userDetail != null) {
                    methodShareProfile();
                }
                return true;
            case MENU_EDIT:
                // The editor reports back through OnCallBackUserDetail, which reloads this
                // profile.
                UserDetailUpdateFragment userDetailUpdateFragment = new UserDetailUpdateFragment();
                userDetailUpdateFragment.setMyCallBackUserDetailListener(this);
                callFragmentMethod(userDetailUpdateFragment, "UserDetailUpdateFragment", R.id.containerMain);
                return true;
            case MENU_NEWS:
                callFragmentMethod(new NewsFragment(), "NewsFragment", R.id.containerMain);
                return true;
        }
        // Unknown ids return false, leaving them to other handlers.
        return false;
    }

    /**
     * The profile link is the site address followed by the username, the form the splash screen
     * opens as a profile. A share of another user's profile is recorded as a USER SHARE event.
     */
    private void methodShareProfile() {
        String profileUrl = "http://www.socialhub.example/" + userDetail.getUsername();
        if (!SharedPreferencesManager.getUserID(activity).equalsIgnoreCase(userDetail.getUserId())) {
            Utility.entityEventAction(activity, userDetail.getUserId(), EntityType.USER, EntityActionType.SHARE);
        }
        // The share text is the fixed profile message followed by the link, with the app name
        // passed alongside.
        Utility.ShareUrl(activity, Constants.MSG_SHARE_PROFILE + profileUrl, getString(R.string.app_name));
    }

    @Override
    public void onLinkItemClick(int position, SocialHandle socialHandle) {
        // Forwards the tapped handle's own fields with the owner's name and username; userDetail
        // is always set here, because the handle row only gets items after a profile has loaded.
        Utility.socialHandelClickRedirection(this, getLifecycleActivity(), socialHandle.getName(), socialHandle.getLink(),
                socialHandle.getLink_type(), userDetail.getName(), userDetail.getUsername(), socialHandle.getHandle_id());
    }

    /**
     * The editor changed the signed-in user's details, so the profile is loaded again.
     */
    @Override
    public void OnCallBackUserDetail(UserDetail mUserDetail, EntityType entityType) {
        methodProfileRequest();
    }
}
