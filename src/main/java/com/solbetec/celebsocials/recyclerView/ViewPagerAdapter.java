package com.solbetec.celebsocials.recyclerView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solbetec.celebsocials.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * ViewPager2 adapter over a fixed list of tab pages, one page per fragment in list order.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<BaseFragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
