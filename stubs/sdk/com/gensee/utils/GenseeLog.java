// Stand-in for the Gensee live SDK (not served here): its log writes to android.util.Log.
package com.gensee.utils;

import android.util.Log;

public class GenseeLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
