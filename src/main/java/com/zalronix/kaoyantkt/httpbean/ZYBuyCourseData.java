/*
 * Maps one record to a row of the table behind ZYBuyCourse.CONTENT_URI through the
 * ContentResolver: insert adds a row from the public fields, and update rewrites the row matched
 * by serverId and the current user id. Equality and hashing both compare the toString text.
 */
package com.zalronix.kaoyantkt.httpbean;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

public class ZYBuyCourseData {
    /**
     * 类型 1 课程
     */
    public static final int TYPE_COURSE = 1;

    /**
     * 类型 2 感兴趣
     */
    public static final int TYPE_GANXINQU = 2;
    /**
     * The fields are public and mutable, with no validation; type is expected to be TYPE_COURSE or
     * TYPE_GANXINQU.
     */
    public int serverId;
    public String user;
    //对应的自建班级id
    public String classId;
    //对应的自建班级名称
    public String className;
    public String directoryId;
    public String directoryName;
    //对应的考试类型
    public int examId;
    //对应的考试类型名称
    public String examName;
    //上课科目
    public String subjectId;
    //上课科目名称
    public String subjectName;
    //1为课程，2为感兴趣
    public int type;

    /**
     * Returns null when the context is null; otherwise it returns the Uri that the resolver's
     * insert gives back.
     */
    public Uri insert(Context mContext) {
        Uri result = null;
        if (mContext == null) {
            return result;
        }
        ContentValues cv = new ContentValues();
        cv.put("server_id", serverId);
        // The user column is always taken from ZYConfig.getUserTableId(), not from the user field,
        // so setting that field has no effect on the stored row.
        cv.put("user", ZYConfig.getUserTableId());
        cv.put("ClassId", classId);
        cv.put("ClassName", className);
        cv.put("DirectoryId", directoryId);
        cv.put("DirectoryName", directoryName);
        cv.put("ExamId", examId);
        cv.put("ExamName", examName);
        cv.put("SubjectId", subjectId);
        cv.put("SubjectName", subjectName);
        cv.put("type", type);
        result = mContext.getContentResolver().insert(ZYBuyCourse.CONTENT_URI, cv);
        return result;
    }

    public void update(Context mContext) {
        if (mContext == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("server_id", serverId);
        cv.put("user", ZYConfig.getUserTableId());
        cv.put("ClassId", classId);
        cv.put("ClassName", className);
        cv.put("DirectoryId", directoryId);
        cv.put("DirectoryName", directoryName);
        cv.put("ExamId", examId);
        cv.put("ExamName", examName);
        cv.put("SubjectId", subjectId);
        cv.put("SubjectName", subjectName);
        cv.put("type", type);
        //更新查询条件
        String where = "server_id=? and user=?";
        // serverId is passed as text, so 42 becomes "42". If no row matches, nothing is changed or
        // inserted, and the count that update returns is discarded.
        String[] whereArgs = new String[]{String.valueOf(serverId), String.valueOf(ZYConfig.getUserTableId())};
        //参数2为要添加的数据
        mContext.getContentResolver().update(ZYBuyCourse.CONTENT_URI, cv, where, whereArgs);
    }

    @Override
    public String toString() {
        return "ZYBuyCourseData{" +
                "serverId=" + serverId +
                ", user='" + user + '\'' +
                ", classId='" + classId + '\'' +
                ", className='" + className + '\'' +
                ", directoryId='" + directoryId + '\'' +
                ", directoryName='" + directoryName + '\'' +
                ", examId=" + examId +
                ", examName='" + examName + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof ZYBuyCourseData) {
            // Two instances are equal exactly when every printed field matches as text, user
            // included; hashCode hashes the same string, so the two stay consistent, but the hash
            // changes whenever any field changes.
            result = toString().equals(((ZYBuyCourseData) o).toString());
        }
        return result;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
