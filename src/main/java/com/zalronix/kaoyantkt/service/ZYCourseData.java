/*
 * Holds one course row in memory and writes it through the content resolver to
 * ZYCourse.CONTENT_URI, which ZYCourseProvider handles as its whole-table course path. insert
 * stores every column except the icon and data columns, which the provider then fills with empty
 * strings. update changes only the name, order and playback columns of rows keyed by serverId and
 * the current user id.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

import java.io.Serializable;

public class ZYCourseData implements Serializable {

    /**
     * These values are stored in the download_status column; the provider uses STATUS_NORMAL when
     * an insert omits that column.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_PADDING = 3;
    public static final int STATUS_DONE = 4;

    public int id;
    public int serverId;
    public int examId;
    public int subjectId;
    public int classtypeId;
    public int classId;
    public String name;
    public String playUrl;
    public String downloadUrl;
    public String tsTopUrl;
    public String user;
    public int downloadStatus;
    public long downloadSize;
    public long totalSize;
    public long playTime;
    public String localPath;
    public int order;

    /**
     * Returns null for a null context; through ZYCourseProvider a successful insert returns the
     * new row's URI and a failed one throws SQLException.
     */
    public Uri insert(Context context) {
        Uri ret = null;
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put(ZYCourse.CourseColumns.SERVER_ID, serverId);
            cv.put(ZYCourse.CourseColumns.EXAM_ID, examId);
            cv.put(ZYCourse.CourseColumns.SUBJECT_ID, subjectId);
            cv.put(ZYCourse.CourseColumns.CLASSTYPE_ID, classtypeId);
            cv.put(ZYCourse.CourseColumns.CLASS_ID, classId);
            cv.put(ZYCourse.CourseColumns.DOWNLOAD_URL, downloadUrl);
            cv.put(ZYCourse.CourseColumns.PLAY_URL, playUrl);
            cv.put(ZYCourse.CourseColumns.TSTopUrl, tsTopUrl);
            cv.put(ZYCourse.CourseColumns.DOWNLOAD_STATUS, downloadStatus);
            cv.put(ZYCourse.CourseColumns.DOWNLOAD_SIZE, downloadSize);
            cv.put(ZYCourse.CourseColumns.TOTAL_SIZE, totalSize);
            cv.put(ZYCourse.CourseColumns.LOCAL_PATH, localPath);
            cv.put(ZYCourse.CourseColumns.PLAY_TIME, playTime);
            cv.put(ZYCourse.CourseColumns.NAME, name);
            // Taken from ZYConfig.getUserTableId() rather than the user field, matching the filter
            // that update uses.
            cv.put(ZYCourse.CourseColumns.USER, ZYConfig.getUserTableId());
            cv.put(ZYCourse.CourseColumns.ORDER, order);
            ret = context.getContentResolver().insert(ZYCourse.CONTENT_URI, cv);
        }
        return ret;
    }

    /**
     * Leaves download status, sizes, download URL and local path untouched, so a row's download
     * state survives this call; the matched-row count is discarded, so zero matches passes
     * silently.
     */
    public void update(Context context) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put(ZYCourse.CourseColumns.NAME, name);
            cv.put(ZYCourse.CourseColumns.ORDER, order);
            cv.put(ZYCourse.CourseColumns.PLAY_URL, playUrl);
            cv.put(ZYCourse.CourseColumns.TSTopUrl, tsTopUrl);
            cv.put(ZYCourse.CourseColumns.PLAY_TIME, playTime);
            context.getContentResolver().update(ZYCourse.CONTENT_URI, cv,
                    ZYCourse.CourseColumns.SERVER_ID + "=" + serverId + " and "
                            + ZYCourse.CourseColumns.USER + "=?",
                    new String[]{String.valueOf(ZYConfig.getUserTableId())});
        }
    }

}
