/*
 * Converts dp to px by delegating to DensityUtils.dip2px, with the same rounding.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;

public class PixelUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
