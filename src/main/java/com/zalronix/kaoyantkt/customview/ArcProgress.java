/*
 * Draws a 270-degree ring gauge with a faint full track, a white arc filled in proportion to
 * progress over max, and the raw progress number centred inside. Each setter stores its value and
 * calls invalidate, so the next onDraw picks up the change.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度：按 progress/max 画弧，中间显示进度值
 */
public class ArcProgress extends View {
    /**
     * Android measures angles clockwise from three o'clock, so starting at 135 and sweeping 270
     * leaves a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private int max = 100;
    private int progress;
    private Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(6 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(28 * density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is inset by half the stroke width so the thick stroke is not cut off at the
        // view edges.
        float half = mArcPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mArcPaint.setColor(0x55FFFFFF);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        mArcPaint.setColor(Color.WHITE);
        // The ratio is clamped to 0..1 and is 0 when max is not positive. For example, progress
        // 150 of 100 fills the whole arc, while the text still shows 150.
        float ratio = max <= 0 ? 0 : Math.min(1f, Math.max(0f, (float) progress / max));
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * ratio, false, mArcPaint);
        // Subtracting half of ascent plus descent puts the vertical middle of the text on the view
        // centre.
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, y, mTextPaint);
    }
}
