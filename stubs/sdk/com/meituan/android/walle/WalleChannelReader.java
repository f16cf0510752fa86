// Stand-in for Meituan Walle's channel reader (not served here): this build writes no channel, so it returns null.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
