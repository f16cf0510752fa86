/*
 * Draws a circular check box that animates between states. A click calls toggle, and setChecked
 * stores the new state and starts a 200 ms animator that moves mFraction toward 1 or 0. Each
 * animation frame calls invalidate, so onDraw paints the grey ring, the blue fill scaled by
 * mFraction and a white tick. The listener is told of the new state as soon as the animation
 * starts, not when it finishes.
 */
package com.zalronix.kaoyantkt.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 圆形勾选框，点击切换选中状态，勾选时带一段过渡动画
 */
public class SmoothCheckBox extends View implements Checkable {
    private static final int COLOR_CHECKED = 0xFF3D9BF4;

    private boolean mChecked;
    /**
     * Animation progress, from 0 (only the grey ring) to 1 (fully filled); it holds values in
     * between while an animation runs.
     */
    private float mFraction;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mTickPath = new Path();
    private OnCheckedChangeListener mListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing, so the listener fires only on a real
        // change.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        // Starting from the current mFraction rather than a fixed 0 or 1 means a toggle during an
        // animation continues from the fill already shown.
        ValueAnimator animator = ValueAnimator.ofFloat(mFraction, checked ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes scale with the shorter side: r is half of it and the stroke is r/8. For example, a
        // 48x48 px view gives r 24, stroke 3 and ring radius 21.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = r / 8;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r - stroke, mPaint);
        // The fill radius grows with mFraction up to r minus half the stroke, while the tick is
        // drawn at full size whenever any fill shows, with the same stroke width as the ring.
        if (mFraction > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(COLOR_CHECKED);
            canvas.drawCircle(cx, cy, (r - stroke / 2) * mFraction, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            mTickPath.reset();
            mTickPath.moveTo(cx - r * 0.45f, cy);
            mTickPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            mTickPath.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            canvas.drawPath(mTickPath, mPaint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
