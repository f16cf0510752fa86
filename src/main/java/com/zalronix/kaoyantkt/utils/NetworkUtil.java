/*
 * Thin wrapper that delegates the connectivity check to ZYCommonUtils.isNetworkConnected.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;

public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        return ZYCommonUtils.isNetworkConnected(context);
    }
}
