/*
 * LinearLayoutManager that logs an IndexOutOfBoundsException thrown during a layout pass and
 * carries on instead of crashing.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据刷新与布局不同步时 RecyclerView 会抛出 IndexOutOfBoundsException（Inconsistency detected），这里捕获它
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught, so any other exception from the layout
            // pass still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
