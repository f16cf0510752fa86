/*
 * Shows a replacement view in the exact parent slot of a wrapped view by removing the child at
 * that index and inserting the replacement with the original layout params. Parent, index and
 * params are captured on the first swap, so the wrapped view must already sit in a ViewGroup by
 * then.
 */
package com.zalronix.kaoyantkt.VaryView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用替换父布局中子视图的方式切换显示，原视图的位置和布局参数保持不变
 */
public class VaryViewHelper implements IVaryViewHelper {
    private View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        parentView = (ViewGroup) view.getParent();
        viewIndex = parentView.indexOfChild(view);
        currentView = view;
    }

    @Override
    public View inflate(int layoutId) {
        // A null root means the inflated layout's own layout_ attributes are not applied;
        // showLayout supplies the saved params instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null, false);
    }

    @Override
    public void showLayout(View layout) {
        if (parentView == null) {
            init();
        }
        if (currentView == layout) {
            return;
        }
        currentView = layout;
        parentView.removeViewAt(viewIndex);
        // addView throws if the child still has a parent, so the child is detached from any
        // earlier container first.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parentView.addView(layout, viewIndex, params);
    }

    @Override
    public void restoreView() {
        if (parentView != null) {
            showLayout(view);
        }
    }
}
