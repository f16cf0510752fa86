/*
 * Download-cache screen holding two fragments in a pager: in-progress downloads at index 0 and
 * completed ones at index 1. A radio group at the top and the pager are kept in step in both
 * directions. An edit label toggles delete mode on both fragments together, and switching tabs
 * always turns delete mode off and resets the label to 编辑.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.fragment.ZYCompletedFragment;
import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYCacheActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.cache_image)
    ImageView cacheImage;
    @BindView(R.id.homekechng_top_ralayout)
    RadioGroup homekechngTopRalayout;
    @BindView(R.id.cache_viewpager)
    ViewPagerUtils cacheViewpager;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout llMycollectionBottomDialog;
    @BindView(R.id.home_radiokecheng_Live)
    RadioButton homeRadiokechengLive;
    @BindView(R.id.home_radiokecheng_my)
    RadioButton homeRadiokechengMy;
    /**
     * Order fixes the page indices: downloads at 0, completed at 1. The pager listener relies on
     * this matching the radio group's child order.
     */
    private List<Fragment> mList;
    private TabFragmentPagerAdapter tabFragmentPagerAdapter;
    private ZYDownloadsFragment zyDownloadsFragment;
    private ZYCompletedFragment zyCompletedFragment;
    private TextView download_bianji;


    @Override
    public int getLayoutID() {
        return R.layout.activity_cache;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Called with false before the adapter is attached.
        cacheViewpager.setScanScroll(false);
        mList = new ArrayList<>();
        download_bianji = (TextView) findViewById(R.id.download_bianji);
        zyDownloadsFragment = new ZYDownloadsFragment();
        zyCompletedFragment = new ZYCompletedFragment();
        mList.add(zyDownloadsFragment);
        mList.add(zyCompletedFragment);

        homekechngTopRalayout.setOnCheckedChangeListener(this);
        tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mList);

        cacheViewpager.setAdapter(tabFragmentPagerAdapter);

        cacheViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index is used directly as a child index of the radio group. Checking that
                // button fires onCheckedChanged, which sets the same page again and leaves delete
                // mode.
                RadioButton rbt = (RadioButton) homekechngTopRalayout.getChildAt(position);
                rbt.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        download_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeleteMode();
            }
        });

    }
    public void setDeleteMode() {
        // Text 编辑 means delete mode is off: switch to 取消 and turn it on in both fragments. Any
        // other text turns it off and restores 编辑.
        if (download_bianji.getText().equals("编辑")) {
            download_bianji.setText("取消");
            zyDownloadsFragment.setDeleteMode(true);
            zyCompletedFragment.setDeleteMode(true);
        } else {
            zyDownloadsFragment.setDeleteMode(false);
            zyCompletedFragment.setDeleteMode(false);
            download_bianji.setText("编辑");
        }
    }

    @OnClick(R.id.cache_image)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cache_image:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each tab switch clears delete mode in both fragments before moving the pager, so edit
        // state never carries over to the other tab.
        switch (checkedId) {
            case R.id.home_radiokecheng_Live:
                zyDownloadsFragment.setDeleteMode(false);
                zyCompletedFragment.setDeleteMode(false);
                cacheViewpager.setCurrentItem(0);
                download_bianji.setText("编辑");
                break;
            case R.id.home_radiokecheng_my:
                zyDownloadsFragment.setDeleteMode(false);
                zyCompletedFragment.setDeleteMode(false);
                cacheViewpager.setCurrentItem(1);
                download_bianji.setText("编辑");
                break;
        }
    }
}
