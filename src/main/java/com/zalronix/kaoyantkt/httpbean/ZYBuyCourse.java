package com.zalronix.kaoyantkt.httpbean;

import android.net.Uri;

import com.zalronix.kaoyantkt.service.ZYCourse;

/**
 * Table of bought courses and interest entries (see ZYBuyCourseData), served under the
 * authority of ZYCourse.
 */
public final class ZYBuyCourse {
    public static final String TABLE_NAME = "buycourse";
    public static final Uri CONTENT_URI = Uri.parse("content://" + ZYCourse.AUTHORITY + "/" + TABLE_NAME);

    private ZYBuyCourse() {
    }
}
