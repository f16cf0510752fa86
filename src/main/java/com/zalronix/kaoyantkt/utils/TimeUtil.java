/*
 * Formats a number of seconds as a clock string, treating negative input as zero.
 */
package com.zalronix.kaoyantkt.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * 秒数转成 mm:ss，满一小时为 HH:mm:ss
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // For example, 3725 s gives 1 h, 2 min and 5 s, so "01:02:05", while 125 s gives "02:05".
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
