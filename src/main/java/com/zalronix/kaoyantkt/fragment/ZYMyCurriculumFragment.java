/*
 * Hosts the user's course tabs, recorded first and live second, each page being a child fragment.
 * fetchData builds the divided tab strip, the pager adapter and the tab labels. setUserVisibleHint
 * reports page start and end to MobclickAgent based on whether the page is both resumed and
 * visible.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */

public class ZYMyCurriculumFragment extends BaseFragment {

    @BindView(R.id.curriculum_tablayout)
    TabLayout curriculumTablayout;
    @BindView(R.id.curriculum_viewpage)
    ViewPagerUtils curriculumViewpage;
    private List<Fragment> mList;
    private TabFragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycurriculum;
    }

    @Override
    public void init() {

    }

    @Override
    public void fetchData() {
        // The TabLayout's first child is the tab strip; middle dividers draw the vertical line
        // between the two tabs.
        LinearLayout linearLayout = (LinearLayout) curriculumTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));
        curriculumViewpage.setScanScroll(false);
        mList = new ArrayList<>();
        // Page order fixes the tab order: index 0 is recording and index 1 is live.
        mList.add(new ZYRecordingFragment());
        mList.add(new ZYLiveFragment());
        mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mList);
        curriculumViewpage.setAdapter(mAdapter);
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_recor));
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_live));
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set again on
        // the next lines.
        curriculumTablayout.setupWithViewPager(curriculumViewpage);
        curriculumTablayout.getTabAt(0).setText(R.string.curri_recor);
        curriculumTablayout.getTabAt(1).setText(R.string.curri_live);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Start is logged only when the fragment is resumed, visible and has its view initiated;
        // any other case, including visible but not yet resumed, logs an end.
        if (isResumed() && isVisibleToUser && isViewInitiated) {//页面开启时使用的，会停留在当前开启的页面
            MobclickAgent.onPageStart(ZYMyCurriculumFragment.class.getSimpleName());
        } else {//页面销毁时一般传false这个调用这个方法，会停留在当前停止的页面
            MobclickAgent.onPageEnd(ZYMyCurriculumFragment.class.getSimpleName());
        }
    }
}
