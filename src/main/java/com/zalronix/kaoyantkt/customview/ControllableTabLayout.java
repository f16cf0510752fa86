/*
 * TabLayout whose touch input can be switched off with setCanUse(false). While disabled,
 * onInterceptTouchEvent takes every event away from the tab children and onTouchEvent then reports
 * it unhandled, so tapping tabs does nothing; setCanUse(true) restores normal behaviour.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ControllableTabLayout extends TabLayout {
    private boolean isCanUse=true;

    public ControllableTabLayout(@NonNull Context context) {
        super(context);
    }

    public ControllableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanUse(boolean canUse) {
        isCanUse = canUse;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isCanUse)return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isCanUse)return false;
        return super.onTouchEvent(ev);
    }
}
