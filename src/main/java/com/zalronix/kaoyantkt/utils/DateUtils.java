/*
 * Builds weekday labels for the last seven days, starting with today, by moving one calendar back
 * one day per step.
 */
package com.zalronix.kaoyantkt.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 最近7天的星期，今天在前
     */
    public static List<String> getWeek() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index
            // into WEEK, whose entry 0 is Sunday.
            list.add(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }
}
