/*
 * Plots a line chart in which each label in xValue becomes one evenly spaced point. Each point's
 * height comes from looking up its label in value, scaled against the first entry of yValue.
 * setValue replaces all three inputs and redraws. onDraw draws a baseline, then for each point its
 * label, the segment from the previous point, a dot and the number.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 折线图：x 轴为日期标签，value 为每个标签对应的值，yValue 的第一个值为 y 轴最大值
 */
public class ChartView extends View {
    private Map<String, Integer> value = new HashMap<>();
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(11 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when there are no x labels.
        if (xValue == null || xValue.isEmpty()) {
            return;
        }
        float pad = 24 * density;
        float bottom = getHeight() - pad;
        float top = pad;
        float width = getWidth() - 2 * pad;
        // Falls back to 1 when yValue is missing, empty or not positive, which keeps the scaling
        // from dividing by zero.
        int maxY = yValue == null || yValue.isEmpty() || yValue.get(0) <= 0 ? 1 : yValue.get(0);
        // Points spread across the width between the paddings; a single label gets step 0 and sits
        // at the left edge.
        float step = xValue.size() > 1 ? width / (xValue.size() - 1) : 0;
        mLinePaint.setColor(Color.LTGRAY);
        canvas.drawLine(pad, bottom, getWidth() - pad, bottom, mLinePaint);
        float lastX = 0, lastY = 0;
        for (int i = 0; i < xValue.size(); i++) {
            String label = xValue.get(i);
            Integer v = value.get(label);
            float x = pad + step * i;
            // Labels missing from value plot as 0. For example, with height 300 and density 1, pad
            // is 24, bottom 276 and top 24, so value 50 with maxY 100 gives y = 276 - 252 * 50 /
            // 100 = 150. Values above maxY are not clamped and land above top.
            float y = bottom - (bottom - top) * (v == null ? 0 : v) / maxY;
            canvas.drawText(label, x, getHeight() - pad / 4, mTextPaint);
            // The colour is set on each pass because the same paint drew the grey baseline.
            mLinePaint.setColor(0xFF3D9BF4);
            // The first point has no predecessor, so connecting lines start from the second point.
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, mLinePaint);
            }
            canvas.drawCircle(x, y, 3 * density, mLinePaint);
            canvas.drawText(String.valueOf(v == null ? 0 : v), x, y - 6 * density, mTextPaint);
            lastX = x;
            lastY = y;
        }
    }
}
