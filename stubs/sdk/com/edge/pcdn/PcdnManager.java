// Stand-in for the PCDN peer CDN SDK (not served here): start and stop do nothing; PCDNAddress returns the URL it is given.
package com.edge.pcdn;

import android.content.Context;

public class PcdnManager {
    public static void start(Context context, String type, String token, String a, String b, String c) {
    }

    public static void stop(String type) {
    }

    public static String PCDNAddress(String type, String url) {
        return url;
    }
}
