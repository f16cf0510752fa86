/*
 * Turns a Bitmap into a Base64 string by compressing it to JPEG at quality 100 in memory and
 * encoding the bytes.
 */
package com.zalronix.kaoyantkt.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Base64ImageUtil {

    /**
     * 图片转 Base64，图片为空时返回 null
     */
    public static String imgToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64.DEFAULT wraps its output into lines, so the result contains newline characters.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
