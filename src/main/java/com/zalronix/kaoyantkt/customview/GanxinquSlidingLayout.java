/*
 * Tab strip that builds one fragment page per top-level exam type loaded by ZYDataApi.getTopType,
 * optionally preceded by a live tab, and keeps the exam selection stored in ZYConfig in step with
 * the page shown. setHaveLive must be set before setViewPager. setViewPager must come first,
 * because it stores the pager, fragment manager and factory that updateSelectStatus and
 * recreateFragment later reuse. updateSelectStatus reloads the types and either just moves the
 * pager to the stored exam or rebuilds every page when the list changed. onPageSelected writes the
 * chosen exam's id and name back to ZYConfig and skips the live page.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.zalronix.kaoyantkt.adapter.ZYTabAdapter;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;

import java.util.ArrayList;
import java.util.List;

public class GanxinquSlidingLayout extends SlidingTabLayout implements SlidingTabLayout.OnTabSelectListener {


    private ViewPager mViewPager;
    private FragmentManager mFragmentManager;
    private FragmentFactory mFragmentFactory;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * When true, a live tab titled liveThem sits at index 0 and every exam page shifts right by
     * one.
     */
    private boolean haveLive=false;
    private String liveThem="狂欢盛典";
    /**
     * Cached exam types in tab order, excluding the live tab; updateSelectStatus compares it
     * against a fresh load.
     */
    private List<ZYBuyCourseData> buyCourseData;

    public GanxinquSlidingLayout(Context context) {
        super(context);
        init();
    }

    public GanxinquSlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GanxinquSlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTabSelectListener(this);
    }

    public void setViewPager(ViewPager viewPager, FragmentManager fragmentManager, FragmentFactory factory) {
        this.mViewPager = viewPager;
        this.mFragmentManager = fragmentManager;
        this.mFragmentFactory = factory;
        int selectPostion =0;
        mFragmentList.clear();
        mTitleList.clear();
        if(haveLive){
            mTitleList.add(liveThem);
            // -1 is the appId handed to the factory for the live page.
            mFragmentList.add(factory.createFragment(-1,liveThem));
        }
        int selectGanxinqu = ZYConfig.getSelectGanxinqu();
        buyCourseData = ZYDataApi.getTopType(getContext());
        for (int i=0;i<buyCourseData.size();i++){
            // The local variable shadows the field, so the list is reached through
            // GanxinquSlidingLayout.this.
            ZYBuyCourseData buyCourseData = GanxinquSlidingLayout.this.buyCourseData.get(i);
            // If several types share the stored id, the last one wins; with no match the first
            // type stays selected.
            if(buyCourseData.examId==selectGanxinqu){
                selectPostion=i;
            }
            mFragmentList.add(factory.createFragment(buyCourseData.examId,buyCourseData.examName));
            mTitleList.add(buyCourseData.examName);
        }

        ZYTabAdapter tabAdapter = new ZYTabAdapter(fragmentManager, mFragmentList, mTitleList);
        mViewPager.setAdapter(tabAdapter);
        // With a live tab the pager always opens on it, so the matched index, which ignores the
        // live offset, is discarded.
        if (haveLive) {
            selectPostion=0;
        }
        mViewPager.setCurrentItem(selectPostion);
        super.setViewPager(mViewPager, selectPostion);
        // Without a live tab, the saved selection is written back from buyCourseData at
        // selectPostion. If nothing matched, this stores the first type.
        if (!haveLive&&buyCourseData!=null&&selectPostion<buyCourseData.size()){
            ZYBuyCourseData buyCourseDataBean = buyCourseData.get(selectPostion);
            ZYConfig.setSelectGanxinqu(buyCourseDataBean.examId);
            ZYConfig.setSelectGanxinquName(buyCourseDataBean.examName);
        }
    }

    public void setHaveLive(boolean haveLive) {
        this.haveLive = haveLive;
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * 更改现在当前的选中状态
     */
    public void updateSelectStatus() {
        // A fresh list is loaded on every call so it can be compared with the cached one.
        List<ZYBuyCourseData> new_buyCourseData = ZYDataApi.getTopType(getContext());
        if(buyCourseData!=null&&buyCourseData.size()>0){
            int selectGanxinqu = ZYConfig.getSelectGanxinqu();
            // The lists are compared through their toString() output, and any difference triggers
            // a full rebuild.
            if(buyCourseData.toString().equals(new_buyCourseData.toString())){
                if (haveLive) {
                    // With a live tab present, the pager is reset to the live page.
                    mViewPager.setCurrentItem(0,false);
                }else{
                    int currentItem = mViewPager.getCurrentItem();
                    // There is no live tab here, so the pager index maps directly to
                    // buyCourseData.
                    ZYBuyCourseData buyCourseData = GanxinquSlidingLayout.this.buyCourseData.get(currentItem);
                    if(buyCourseData.examId!=selectGanxinqu){//如果不相等的话，则切换到选中的哪一项
                        int selectIndex = getSelectIndex(selectGanxinqu);
                        // getSelectIndex returns -1 when the stored id is no longer in the list,
                        // and the pager then stays where it is.
                        if (selectIndex>=0){
                            mViewPager.setCurrentItem(selectIndex,false);
                        }
                    }
                }
            }else{
                recreateFragment();
            }
        }else{
            // No cached data exists yet, so the tabs are built from scratch.
            recreateFragment();
        }
    }

    /**
     * Rebuilds the pages the way setViewPager does, using the stored manager and factory, but does
     * not write the selection back to ZYConfig. mViewPager and mFragmentFactory must already be
     * set by setViewPager.
     */
    private void recreateFragment() {
        int selectPostion =0;
        mFragmentList.clear();
        mTitleList.clear();
        if(haveLive){
            mTitleList.add(liveThem);
            mFragmentList.add(mFragmentFactory.createFragment(-1,liveThem));
        }
        int selectGanxinqu = ZYConfig.getSelectGanxinqu();
        buyCourseData = ZYDataApi.getTopType(getContext());
        for (int i=0;i<buyCourseData.size();i++){
            ZYBuyCourseData buyCourseData = GanxinquSlidingLayout.this.buyCourseData.get(i);
            if(buyCourseData.examId==selectGanxinqu){
                selectPostion=i;
            }
            mFragmentList.add(mFragmentFactory.createFragment(buyCourseData.examId,buyCourseData.examName));
            mTitleList.add(buyCourseData.examName);
        }

        ZYTabAdapter tabAdapter = new ZYTabAdapter(mFragmentManager, mFragmentList, mTitleList);
        mViewPager.setAdapter(tabAdapter);
        if (haveLive) {
            selectPostion=0;
        }
        mViewPager.setCurrentItem(selectPostion);
        super.setViewPager(mViewPager, selectPostion);
    }

    /**
     * 获取选中的那一项的下标，找不到时返回-1
     * @param selectGanxinqu
     * @return
     */
    private int getSelectIndex(int selectGanxinqu) {
        for (int i=0;i<buyCourseData.size();i++){
            ZYBuyCourseData buyCourseData = GanxinquSlidingLayout.this.buyCourseData.get(i);
            if ( buyCourseData.examId==selectGanxinqu){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page 0 with a live tab has no exam type, so the stored selection is left as is.
        if (!haveLive||position!=0){
            if (haveLive&&position>0){
                // Example: with a live tab, page 3 maps to buyCourseData index 2.
                position-=1;
            }
            // Guards against a page index past the end of the cached list.
            if (buyCourseData!=null&&position<buyCourseData.size()){
                ZYBuyCourseData buyCourseDataBean = buyCourseData.get(position);
                ZYConfig.setSelectGanxinqu(buyCourseDataBean.examId);
                ZYConfig.setSelectGanxinquName(buyCourseDataBean.examName);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    public interface FragmentFactory {
        /**
         * appId is the exam id for exam pages and -1 for the live page.
         */
        Fragment createFragment(int appId, String title);
    }

}
