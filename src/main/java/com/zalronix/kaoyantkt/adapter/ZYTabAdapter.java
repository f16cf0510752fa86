/*
 * Pairs each fragment in a list with the title at the same index, for use by a pager and its tabs.
 */
package com.zalronix.kaoyantkt.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 适配器，标题供顶部的 Tab 使用
 */
public class ZYTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    /**
     * This list must have a title for every fragment index, because getPageTitle reads it without
     * a bounds or null check.
     */
    private List<String> mTitles;

    public ZYTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
