/*
 * Shows the user's courses in two tabs, recorded and live, each a fragment that receives the same
 * key_directory_id from the starting intent. The fragments go into a TabFragmentPagerAdapter on
 * the ViewPager, and the TabLayout follows the pager's current page.
 */
package com.zalronix.kaoyantkt.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.fragment.ZYLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYRecordingFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

import java.util.ArrayList;
import java.util.List;

public class ZYMyCurriculumActivity extends BaseActivity {

    @BindView(R.id.my_class_viewpager)
    ViewPager myClassViewpager;
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.my_class_tab)
    TabLayout myClassTab;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;

    private TabFragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.fragment_course;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        //设置间隔
        LinearLayout linearLayout = (LinearLayout) myClassTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));
        String key_directory_id = getIntent().getStringExtra("key_directory_id");
        mFragmentList = new ArrayList<>();
        // One Bundle serves as arguments for both fragments, so both read the same
        // key_directory_id, which is null when the extra is absent.
        Bundle bundle = new Bundle();
        bundle.putString("key_directory_id", key_directory_id);
        ZYRecordingFragment zyRecordingFragment = new ZYRecordingFragment();
        zyRecordingFragment.setArguments(bundle);
        ZYLiveFragment zyLiveFragment = new ZYLiveFragment();
        zyLiveFragment.setArguments(bundle);
        mFragmentList.add(zyRecordingFragment);
        mFragmentList.add(zyLiveFragment);
        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        myClassViewpager.setAdapter(mAdapter);
        myClassTab.addTab(myClassTab.newTab().setText(R.string.curri_recor));
        myClassTab.addTab(myClassTab.newTab().setText(R.string.curri_live));
        //将TabLayout和ViewPager关联起来
        myClassTab.setupWithViewPager(myClassViewpager);
        // setupWithViewPager removes the tabs added above and recreates them from the adapter, so
        // both titles are set again here; index 0 is recording and 1 is live, matching the
        // fragment order.
        myClassTab.getTabAt(0).setText(R.string.curri_recor);
        myClassTab.getTabAt(1).setText(R.string.curri_live);
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }
}
