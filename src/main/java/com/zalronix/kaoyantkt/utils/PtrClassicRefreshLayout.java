/*
 * Subclasses PtrFrameLayout without adding any behaviour. The three constructors pass straight
 * through, so the layout can be created in code or inflated from XML, with or without a default
 * style.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 支持下拉刷新和上拉加载更多的布局，头部和底部由使用者设置
 */
public class PtrClassicRefreshLayout extends PtrFrameLayout {

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
