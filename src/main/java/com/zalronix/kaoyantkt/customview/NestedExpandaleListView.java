/*
 * An ExpandableListView that measures itself at the full height of its content, so the enclosing
 * scroll view does the scrolling.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在 NestedScrollView 中时展开全部条目的 ExpandableListView
 */
public class NestedExpandaleListView extends ExpandableListView {

    public NestedExpandaleListView(Context context) {
        super(context);
    }

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height and offers AT_MOST with a very large size that still fits in
        // the spec's size bits (the top two bits hold the mode), so every row is counted.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
