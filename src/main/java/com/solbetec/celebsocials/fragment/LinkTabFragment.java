/*
 * Shows two tabs of social handle lists, normal and custom, in a ViewPager2 linked to a TabLayout,
 * plus a floating button that opens AddSocialFragment. The button needs two taps: the first
 * extends it to show its label, the second shrinks it and opens the add screen. The add screen
 * reports back through OnCallBackAddSocial, which does nothing here.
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
import com.solbetec.celebsocials.constant.Constants;
import com.solbetec.celebsocials.databinding.TabLayoutBinding;
import com.solbetec.celebsocials.modelClasses.custom.EntityActionType;
import com.solbetec.celebsocials.modelClasses.mysocialparsing.MySocialDetail;
import com.solbetec.celebsocials.recyclerView.ViewPagerAdapter;

import java.util.ArrayList;

public class LinkTabFragment extends BaseFragment implements AddSocialFragment.OnCallBackAddCategoryListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabLayoutBinding binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        // Keeps the soft keyboard hidden while this screen is shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupViewPager(binding.viewpager, binding.tabs);
        // This must come after setupViewPager, since the tabs only exist once TabLayoutMediator is
        // attached.
        binding.tabs.getTabAt(0).select();
        binding.floatingButtonAddLink.show();
        // The button starts collapsed even though its label is set.
        binding.floatingButtonAddLink.shrink();
        binding.floatingButtonAddLink.setText(getString(R.string.add_social));
        binding.floatingButtonAddLink.setOnClickListener(v -> {
            if (binding.floatingButtonAddLink.isExtended()) {
                binding.floatingButtonAddLink.shrink();
                methodAddPost();
            }else{
                binding.floatingButtonAddLink.extend();
            }

        });


        return binding.getRoot();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.tab_layout;
    }

    @Override
    public int getToolbarMenu() {
        return 0;
    }

    @Override
    public void onNetworkConnected() {

    }

    private void methodAddPost() {
        // Opens the add screen in ADD mode with no existing detail and position 0.
        AddSocialFragment addCategoryFragment = new AddSocialFragment(EntityActionType.ADD,null,0);
        addCategoryFragment.setMyCallBackAddCategoryListener(this);
        callFragmentMethod(addCategoryFragment, "AddSocialFragment", R.id.containerMain);
    }

    @Override
    public void OnCallBackAddSocial(MySocialDetail mySocialDetail, EntityActionType type, int position) {

    }

    private void setupViewPager(ViewPager2 viewPager, final TabLayout tabLayout) {
        final String[] titles;
        ArrayList<BaseFragment> fragments;
        titles = new String[]{getString(R.string.normal), getString(R.string.custom)};
        fragments = new ArrayList<>();
        // Both tabs use the same fragment type, told apart only by the label passed in; titles and
        // fragments share an order, so titles[position] names each page.
        fragments.add(new SocialHandleListFragment(Constants.DIRECTION_FROM.home, getString(R.string.normal)));
        fragments.add(new SocialHandleListFragment(Constants.DIRECTION_FROM.home, getString(R.string.custom)));
        viewPager.setAdapter(new ViewPagerAdapter(requireActivity(), fragments));
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
    public void methodPost(final String status,  final String msg) {
        // The dialog text is the status followed by " Post", e.g. "Added" gives "Added Post".
        showDialogMethod(status + " Post");
    }
}
