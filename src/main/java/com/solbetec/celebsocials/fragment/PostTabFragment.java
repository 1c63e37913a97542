/*
 * Hosts a two-tab pager of post lists, Public and Following, and opens the Following tab first.
 * The soft keyboard is kept hidden while it is shown. A floating button takes two taps to add a
 * post: the first tap extends it to show its label, the second shrinks it and opens
 * AddPostFragment with this fragment as the callback.
 */
package com.solbetec.celebsocials.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.TabLayoutBinding;
import com.solbetec.celebsocials.recyclerView.ViewPagerAdapter;

import java.util.ArrayList;

public class PostTabFragment extends BaseFragment implements AddPostFragment.OnCallBackWallListener {

    @Override
    protected int getFragmentLayout() {
        return R.layout.tab_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabLayoutBinding tabLayoutBinding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupViewPager(tabLayoutBinding.viewpager, tabLayoutBinding.tabs);
        // This must come after setupViewPager, because the mediator only creates the tabs on
        // attach. Index 1 is the Following tab.
        tabLayoutBinding.tabs.getTabAt(1).select();

        tabLayoutBinding.floatingButtonAddLink.show();
        tabLayoutBinding.floatingButtonAddLink.shrink();
        tabLayoutBinding.floatingButtonAddLink.setText(getString(R.string.add_post));
        // A shrunk button only extends. The add-post screen opens only when the button is tapped
        // while already extended.
        tabLayoutBinding.floatingButtonAddLink.setOnClickListener(view -> {
            if (tabLayoutBinding.floatingButtonAddLink.isExtended()) {
                tabLayoutBinding.floatingButtonAddLink.shrink();
                methodAddPost();
            } else {
                tabLayoutBinding.floatingButtonAddLink.extend();
            }
        });
        return tabLayoutBinding.getRoot();
    }


    private void methodAddPost() {
        AddPostFragment addPostFragment = new AddPostFragment();
        addPostFragment.setMyCallBackWallListener(this);
        callFragmentMethod(addPostFragment, "AddPostFragment", R.id.containerMain);
    }

    private void setupViewPager(ViewPager2 viewPager, TabLayout tabLayout) {

        // Titles are matched to pages by index, so this array and the models list must stay in the
        // same order and length.
        String[] titles = { "Public", "Following"};
        ArrayList<BaseFragment> models = new ArrayList<>();
        models.add(new PublicPostFragment());
        models.add(new FriendsPostFragment());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(requireActivity(), models);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void OnCallBackWall(String method, String postId, int currentItem) {

    }

    public void methodPost(String status, String msg) {
        // The status is shown with " Post" appended, so a status of "Added" appears as "Added
        // Post". The msg argument is not shown.
        showDialogMethod(status + " Post");
    }

    @Override
    public void onNetworkConnected() {

    }
}
