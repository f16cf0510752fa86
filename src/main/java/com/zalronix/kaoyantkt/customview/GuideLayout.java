/*
 * Overlay that darkens the screen and leaves clear holes over registered views, each outlined by a
 * dashed white box. Every onDraw wipes a screen-sized offscreen bitmap and fills it with
 * translucent black. It then clears each registered view's global visible rectangle with a
 * CLEAR-mode paint, draws the bitmap, and strokes a dashed rectangle mOffset pixels outside each
 * hole. Views are registered through the chainable addDrawView and dropped through removeDrawView.
 * needStatsBar(false) shifts every rectangle up by the status bar height.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalronix.kaoyantkt.utils.PixelUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideLayout extends RelativeLayout {
    private List<View> mViewList = new ArrayList<>();
    /**
     * Sized to the display's pixel width and height at construction; holes are drawn in the same
     * global coordinates.
     */
    private Bitmap mEraserBitmap;
    private Canvas mEraserCanvas;
    private Paint mEraser, mPaint;
    private Rect mViewRect = new Rect();
    private Rect mXuXianRect = new Rect();
    private int mOffset;
    private int mStatusBarHeight;
    private boolean mNeedStatusBar = true;

    public GuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void init() {
        Context context = getContext();
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        mOffset = PixelUtil.dp2px(context, 3);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        Point size = new Point();
        size.x = getResources().getDisplayMetrics().widthPixels;
        size.y = getResources().getDisplayMetrics().heightPixels;
        mEraserBitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        mEraserCanvas = new Canvas(mEraserBitmap);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(PixelUtil.dp2px(getContext(), 1));
        mPaint.setPathEffect(new DashPathEffect(new float[]{PixelUtil.dp2px(context, 3), PixelUtil.dp2px(context, 3)}, 0));
        mEraser = new Paint();
        mEraser.setColor(Color.WHITE);
        // CLEAR mode makes every pixel it covers fully transparent, which cuts the holes.
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public GuideLayout addDrawView(View view) {
        mViewList.add(view);
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset on every frame so holes from views that were removed or moved do not linger.
        mEraserBitmap.eraseColor(Color.TRANSPARENT);

        // An alpha of 0xBB is 187 of 255, about 73% opaque black.
        mEraserCanvas.drawColor(0XBB000000);

        if (mViewList != null && mViewList.size() > 0) {
            for (int i = 0; i < mViewList.size(); i++) {
                View view = mViewList.get(i);
                view.getGlobalVisibleRect(mViewRect);
                if (!mNeedStatusBar) {
                    // Example: with a 60px status bar, a view whose global top is 200 gets its
                    // hole at 140, for when this layout's origin sits below the status bar.
                    mViewRect.offset(0, -mStatusBarHeight);
                }
                //挖个洞
                mEraserCanvas.drawRect(mViewRect, mEraser);
            }
        }

        canvas.drawBitmap(mEraserBitmap, 0, 0, null);

        // Outlines are drawn after the overlay bitmap, so they sit on top of the dark layer.
        if (mViewList != null && mViewList.size() > 0) {
            for (int i = 0; i < mViewList.size(); i++) {
                View view = mViewList.get(i);
                view.getGlobalVisibleRect(mViewRect);
                if (!mNeedStatusBar) {
                    mViewRect.offset(0, -mStatusBarHeight);
                }
                mXuXianRect.set(mViewRect.left - mOffset, mViewRect.top - mOffset, mViewRect.right + mOffset, mViewRect.bottom + mOffset);
                canvas.drawRect(mXuXianRect, mPaint);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            clearFocus();
            // Detaches the canvas from the bitmap and drops the bitmap reference when the view
            // leaves the window.
            mEraserCanvas.setBitmap(null);
            mEraserBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeDrawView(View view) {
        try {
            mViewList.remove(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void needStatsBar(boolean needStatsBar) {
        this.mNeedStatusBar = needStatsBar;
    }
}
