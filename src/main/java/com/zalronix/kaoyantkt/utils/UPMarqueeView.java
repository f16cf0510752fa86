/*
 * Rotates a list of views vertically inside a ViewFlipper: every 3 s the next child slides in from
 * below while the current one slides up and out. setViews replaces all children, sets each view's
 * click to report its list index to the listener, and starts flipping. The listener can be set
 * before or after setViews, because the click handler reads it only when a click happens.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖直方向滚动的公告条，每隔几秒切换一条
 */
public class UPMarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnUPMarqueeViewItemClickListener mListener;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Y values are fractions of the view's own height: the incoming view moves from one height
        // below up to its resting place, and the outgoing view moves from there to one height
        // above.
        setInAnimation(translate(1f, 0f));
        setOutAnimation(translate(0f, -1f));
    }

    private static Animation translate(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setViews(final List<View> views) {
        // A null or empty list leaves the current children and any flipping unchanged.
        if (views == null || views.isEmpty()) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // The list index is copied into a final local so the click callback can report it.
            final int position = i;
            View view = views.get(i);
            // A view can have only one parent, so a view still attached elsewhere is detached
            // first; otherwise addView would throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onUPMarqueeViewItemClick(position, v);
                    }
                }
            });
            addView(view);
        }
        startFlipping();
    }

    public void setOnUPMarqueeViewItemClickListener(OnUPMarqueeViewItemClickListener listener) {
        mListener = listener;
    }

    public interface OnUPMarqueeViewItemClickListener {
        void onUPMarqueeViewItemClick(int position, View view);
    }
}
