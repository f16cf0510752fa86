/*
 * Holds one class row in memory and writes it through the content resolver to ZYClass.CONTENT_URI.
 * insert adds a new row, and update rewrites the name and order of rows keyed by serverId and the
 * current user id.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

public class ZYClassData {

    public int id;
    public int serverId;
    public int examId;
    public int subjectId;
    public int classtypeId;
    public String name;
    public String user;
    public int order;

    /**
     * Returns null when context is null, otherwise whatever the resolver insert returns.
     */
    public Uri insert(Context context) {
        Uri ret = null;
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put(ZYClass.ClassColumns.SERVER_ID, serverId);
            cv.put(ZYClass.ClassColumns.EXAM_ID, examId);
            cv.put(ZYClass.ClassColumns.SUBJECT_ID, subjectId);
            cv.put(ZYClass.ClassColumns.CLASSTYPE_ID, classtypeId);
            cv.put(ZYClass.ClassColumns.NAME, name);
            // The user column comes from ZYConfig.getUserTableId(), not from the user field, so
            // update can find the row again with the same id.
            cv.put(ZYClass.ClassColumns.USER, ZYConfig.getUserTableId());
            cv.put(ZYClass.ClassColumns.ORDER, order);
            ret = context.getContentResolver().insert(ZYClass.CONTENT_URI, cv);
        }
        return ret;
    }

    public void update(Context context) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put(ZYClass.ClassColumns.NAME, name);
            cv.put(ZYClass.ClassColumns.ORDER, order);
            context.getContentResolver().update(ZYClass.CONTENT_URI, cv,
                    ZYClass.ClassColumns.SERVER_ID + "=" + serverId + " and "
                            + ZYClass.ClassColumns.USER + "=?",
                    new String[]{String.valueOf(ZYConfig.getUserTableId())});
        }
    }

}
