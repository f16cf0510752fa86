/*
 * Loads an image from a URL or path string into an ImageView through Picasso, using the context
 * passed to the constructor.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 题干、解析中的图片加载
 */
public class ImageUtil {
    private Context mContext;

    public ImageUtil(Context context) {
        mContext = context;
    }

    public void loadImage(ImageView imageView, String src) {
        // A null or empty source leaves the view as it is, and whitespace around the source is
        // trimmed before loading.
        if (TextUtils.isEmpty(src)) {
            return;
        }
        Picasso.with(mContext).load(src.trim()).into(imageView);
    }
}
