/*
 * ViewPager whose swiping can be turned off with setScanScroll. While swiping is off, the pager
 * neither intercepts nor consumes touch events, so its children still receive them.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的 ViewPager，setCurrentItem 不受影响
 */
public class ViewPagerUtils extends ViewPager {
    private boolean isCanScroll = true;

    public ViewPagerUtils(Context context) {
        super(context);
    }

    public ViewPagerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so when swiping is off the superclass never sees the event and no
        // drag starts.
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }
}
