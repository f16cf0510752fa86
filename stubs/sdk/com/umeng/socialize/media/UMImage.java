// Stand-in for the Umeng share SDK (not served here): an image to share; keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public Bitmap.CompressFormat compressFormat;
    public CompressStyle compressStyle;

    public enum CompressStyle {
        SCALE
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
