/*
 * Serves the pages of a pager from a list of fragments supplied by the caller, one fragment per
 * position.
 */
package com.zalronix.kaoyantkt.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks getItem for one.
        return mList == null ? 0 : mList.size();
    }
}
