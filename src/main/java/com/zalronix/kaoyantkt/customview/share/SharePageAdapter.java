/*
 * Provides ViewPager pages, building each one as a new RecyclerView in a vertical staggered grid
 * with mColumns spans, filled by a ShareAdapter over that page's beans. instantiateItem adds the
 * RecyclerView to the container and returns the view itself as the page key. isViewFromObject
 * matches that key by identity, and destroyItem removes the view again. The item click listener is
 * read when each page is built, so it must be set before the ViewPager creates pages.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.zalronix.kaoyantkt.R;

import java.util.List;

public class SharePageAdapter extends PagerAdapter {

    private Context mContext;
    private List<List<ShareBean>> mSharePlatformList;
    private int mRows, mColumns, mLedtPadding;
    private OnShareItemClickListener mOnShareItemClickListenerr;

    public void setOnShareItemClickListenerr(OnShareItemClickListener onShareItemClickListenerr) {
        mOnShareItemClickListenerr = onShareItemClickListenerr;
    }

    public SharePageAdapter(Context context, List<List<ShareBean>> sharePlatformList, int rows, int columns) {
        mContext = context;
        mSharePlatformList = sharePlatformList;
        mRows = rows;
        mColumns = columns;
        // The same dimension is used for both the left and right padding of every page.
        mLedtPadding = mContext.getResources().getDimensionPixelSize(R.dimen.share_recyclerview_leftpdding);
    }

    @Override
    public int getCount() {
        return mSharePlatformList == null ? 0 : mSharePlatformList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The ViewPager only asks for positions below getCount, which is zero for a null list, so
        // this get is reached only with a non-null list.
        List<ShareBean> shareBeans = mSharePlatformList.get(position);
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // Turns off the overscroll glow inside each page.
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(mColumns,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        ShareAdapter shareAdapter = new ShareAdapter(shareBeans);
        // Each page's adapter receives the listener that is current when the page is created;
        // pages built earlier keep the listener they were given.
        shareAdapter.setOnItemClickListener(mOnShareItemClickListenerr);
        recyclerView.setAdapter(shareAdapter);
        recyclerView.setPadding(mLedtPadding, 0, mLedtPadding, 0);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the RecyclerView returned by instantiateItem, so the cast holds and
        // removing it drops that page.
        View view = (View) object;
        container.removeView(view);
    }
}
