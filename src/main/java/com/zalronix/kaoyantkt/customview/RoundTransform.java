/*
 * A Picasso Transformation that draws the source through a clamped BitmapShader into a rounded
 * rectangle on a new ARGB_8888 bitmap of the same size, giving rounded corners.
 */
package com.zalronix.kaoyantkt.customview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆角图片，radius 为圆角半径（px）
 */
public class RoundTransform implements Transformation {
    private int radius;

    public RoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // The source is recycled once drawn, as Picasso expects when transform returns a different
        // bitmap.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso uses the key in its cache, so each radius gets its own cached result.
        return "round" + radius;
    }
}
