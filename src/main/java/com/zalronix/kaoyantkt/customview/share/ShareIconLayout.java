/*
 * Splits a list of share targets into pages of rows x columns items, shows each page through a
 * ViewPager backed by SharePageAdapter, and draws one indicator dot per page below it.
 * setShareData is the entry point. orderDatas computes the pages and sets mPagerCount as a side
 * effect, and initDots then reads that count, so the two calls must run in that order. When the
 * ViewPager reports a page selection, the matching dot is marked selected. The item click listener
 * is copied into a fresh adapter on each setShareData call.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;
import java.util.List;

public class ShareIconLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private OnShareItemClickListener mOnShareItemClickListener;

    public void setOnShareItemClickListenerr(OnShareItemClickListener onShareItemClickListener) {
        mOnShareItemClickListener = onShareItemClickListener;
    }

    public ShareIconLayout(Context context) {
        this(context, null);
    }

    public ShareIconLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShareIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private Context mContext;
    private ViewPager mViewPager;
    private List<ShareBean> mShareList;
    private LinearLayout mDotLinearLayout;
    private SharePageAdapter mSharePageAdapter;
    private int pageCount, mRows, mColumns, mDotSize, mDotMargin;
    /**
     * This is written by orderDatas and read by initDots to decide how many dots to create.
     */
    private int mPagerCount;

    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly into this
        // RelativeLayout, so findViewById below can locate them.
        LayoutInflater.from(context).inflate(R.layout.share_item_layout, this);
        mViewPager = (ViewPager) findViewById(R.id.share_viewpager);
        mDotLinearLayout = (LinearLayout) findViewById(R.id.share_dot_container_linearlayout);
        mViewPager.addOnPageChangeListener(this);
        mDotSize = mContext.getResources().getDimensionPixelSize(R.dimen.share_dot_size);
        mDotMargin = mContext.getResources().getDimensionPixelSize(R.dimen.share_dot_margin);
    }

    public void setShareData(List<ShareBean> shareList, int rows, int columns) {
        mShareList = shareList;
        mRows = rows;
        mColumns = columns;
        // This call must come before initDots because it sets mPagerCount. For a null list it
        // returns null, and the adapter then reports zero pages.
        List<List<ShareBean>> arrayLists = orderDatas(shareList, rows, columns);
        mSharePageAdapter = new SharePageAdapter(mContext, arrayLists, rows, columns);
        // The listener is read at this moment, so a later call to setOnShareItemClickListenerr
        // only reaches adapters built by later setShareData calls.
        mSharePageAdapter.setOnShareItemClickListenerr(mOnShareItemClickListener);
        mViewPager.setAdapter(mSharePageAdapter);
        initDots();
    }

    private void initDots() {
        // The old dots are cleared first so that repeated setShareData calls replace the dot row
        // instead of adding to it.
        mDotLinearLayout.removeAllViews();
        for (int i = 0; i < mPagerCount; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.share_dot_selector);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The fixed pixel size from resources overrides the WRAP_CONTENT passed to the
            // constructor, because a plain View has no content to wrap.
            layoutParams.width = mDotSize;
            layoutParams.height = mDotSize;
            layoutParams.leftMargin = mDotMargin;
            layoutParams.rightMargin = mDotMargin;
            mDotLinearLayout.addView(view, layoutParams);
        }
        // The first dot is marked selected, since a freshly set adapter starts at page 0.
        updateDotPosition(0);
    }

    private void updateDotPosition(int position) {
        int childCount = mDotLinearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mDotLinearLayout.getChildAt(i);
            // At most one dot is selected, and its selector drawable shows the selected state. A
            // position outside the dot range leaves every dot unselected.
            view.setSelected(position == i);
        }
    }

    private List<List<ShareBean>> orderDatas(List<ShareBean> shareList, int rows, int columns) {
        if (shareList == null) {
            // This returns null rather than an empty list, and it returns before mPagerCount is
            // reset.
            return null;
        }
        List<List<ShareBean>> lists = new ArrayList<>();
        int size = shareList.size();
        mPagerCount = 0;
        if (size > 0) {
            // Ceiling division by the page capacity: with 2x3, four items give (4+5)/6 = 1 page
            // and seven give (7+5)/6 = 2. rows and columns must be positive because their product
            // is the divisor.
            mPagerCount = (size + rows * columns - 1) / (rows * columns);
            for (int i = 0; i < mPagerCount; i++) {
                List<ShareBean> shareBeans = new ArrayList<>();
                // Page i covers indices i*cap up to (i+1)*cap-1. The j < size check cuts the last
                // page short; for seven items at capacity six, page 1 holds only index 6.
                for (int j = i * (rows * columns); j < (i + 1) * (rows * columns) && j < size; j++) {
                    ShareBean shareBean = shareList.get(j);
                    shareBeans.add(shareBean);
                }
                lists.add(shareBeans);
            }
        }
        return lists;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the indicator in step with swipes and with programmatic page changes.
        updateDotPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
