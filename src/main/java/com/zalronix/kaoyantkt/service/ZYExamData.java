/*
 * Holds one exam's fields and writes them to the exam provider. insert adds a new row, and update
 * changes the row matched by server id and the current user.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

public class ZYExamData {
    public int id;

    public int serverId;

    public String name;

    public String user;

    public int order;

    /**
     * Returns the new row's URI, or null without a context. The user column comes from
     * ZYConfig.getUserTableId(), not from the user field.
     */
    public Uri insert(Context context) {
        if (context == null) {
            return null;
        }
        ContentValues cv = new ContentValues();
        cv.put(ZYExam.ExamColumns.SERVER_ID, serverId);
        cv.put(ZYExam.ExamColumns.NAME, name);
        cv.put(ZYExam.ExamColumns.USER, ZYConfig.getUserTableId());
        cv.put(ZYExam.ExamColumns.ORDER, order);
        return context.getContentResolver().insert(ZYExam.CONTENT_URI, cv);
    }

    /**
     * Only name and order change. The selection compares server_id unquoted and user as a quoted
     * string.
     */
    public void update(Context context) {
        if (context == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put(ZYExam.ExamColumns.NAME, name);
        cv.put(ZYExam.ExamColumns.ORDER, order);
        context.getContentResolver().update(ZYExam.CONTENT_URI, cv, ZYExam.ExamColumns.SERVER_ID + "=" + serverId +
                " and " + ZYExam.ExamColumns.USER + "=" + "'" + ZYConfig.getUserTableId() + "'", null);
    }
}
