/*
 * Delegates both checks to ZYCommonUtils: one for any connected active network, one for a
 * connected active network of Wi-Fi type.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return ZYCommonUtils.isNetworkConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return ZYCommonUtils.isWifiConnected(context);
    }
}
