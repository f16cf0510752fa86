/*
 * Detects the soft keyboard from changes in the window's visible height, using a global layout
 * listener on the decor view. The first layout only records a baseline. Later layouts compare the
 * new height with the baseline, report show or hide when it shrinks or grows by more than 200 px,
 * and then move the baseline. setListener is the only way to create an instance.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 根据可见区域高度的变化判断软键盘的弹出与收起
 */
public class SoftKeyBoardListener {
    private View rootView;
    /**
     * Baseline visible height in px; 0 means it has not been measured yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Changes of 200 px or less are ignored and leave the baseline unchanged. For
                // example, a baseline of 1800 and a new height of 1000 reports keyBoardShow(800)
                // and sets the baseline to 1000.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is referenced only from the layout listener registered in its constructor,
        // which keeps it alive while that listener stays registered.
        new SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = listener;
    }
}
