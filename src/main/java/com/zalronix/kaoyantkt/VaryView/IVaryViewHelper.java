/*
 * Contract for showing another layout in a view's place and restoring it.
 */
package com.zalronix.kaoyantkt.VaryView;

import android.view.View;

/**
 * 在原视图的位置上切换显示其它布局（空数据、网络错误等）
 */
public interface IVaryViewHelper {
    View inflate(int layoutId);

    void showLayout(View layout);

    void restoreView();
}
