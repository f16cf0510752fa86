/*
 * Reads and writes the current user's rows in the exam, subject, class, course and buycourse
 * tables through the ContentResolver. Every query and update adds a user condition equal to
 * ZYConfig.getUserTableId(), so rows of other accounts are never read or changed. Course rows
 * carry a download_status code. The status queries pick rows by code 1, 3, 4 or by 1 to 3, and the
 * update methods rewrite columns of the row found by server_id. getFirstPaddingCourse chains a
 * status-3 lookup into getCursorData. Methods that return a Cursor leave closing it to the caller,
 * and all others close their own cursor.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourse;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourseData;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ZYDataApi {

    /**
     * 试卷是否存在
     */
    public static boolean isExamExist(Context context, int serverId) {
        // Gives true only when the first matching exam row has an _id above 0; a null context, a
        // null cursor or no match all leave false.
        boolean ret = false;
        if (context != null) {
            Cursor cursor = context
                    .getContentResolver()
                    .query(ZYExam.CONTENT_URI,
                            new String[]{"_id"},
                            "user='" + ZYConfig.getUserTableId() + "' and server_id=" + serverId, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                if (id > 0) {
                    ret = true;
                } else {
                    ret = false;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * 科目是否存在
     */
    public static boolean isSubjectExist(Context context, int serverId) {
        // Same rule as the exam check, applied to the subject table: true only when the first
        // matching row has an _id above 0.
        boolean ret = false;
        if (context != null) {
            Cursor cursor = context.getContentResolver().query(
                    ZYSubject.CONTENT_URI, new String[]{"_id"},
                    "user='" + ZYConfig.getUserTableId() + "' and server_id=" + serverId, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                if (id > 0) {
                    ret = true;
                } else {
                    ret = false;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * Looks up a course row by server_id for the current user; the result is true only when the
     * first match has an _id above 0, and false for a null context or no match.
     */
    public static boolean isCourseExist(Context context, int serverId, int examId, int classId) {
        boolean ret = false;
        if (context != null) {

            Cursor cursor = context
                    .getContentResolver()
                    .query(ZYCourse.CONTENT_URI,
                            new String[]{"_id"},
                            "user='" + ZYConfig.getUserTableId() + "' and server_id=" + serverId, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                if (id > 0) {
                    ret = true;
                } else {
                    ret = false;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * Unlike getCursorData, returns a new ZYClassData whenever the context is non-null, even with
     * no matching row; its fields then keep their default values, so a miss cannot be detected by
     * a null check.
     */
    public static ZYClassData getClassData(Context context, int serverId) {

        ZYClassData classData = null;
        if (context != null) {
            classData = new ZYClassData();
            Cursor cursor = context.getContentResolver().query(ZYClass.CONTENT_URI, null,
                    "server_id=" + serverId + " and user='"
                            + ZYConfig.getUserTableId() + "'"
                    , null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching row is read; any further rows with the same server_id
                // are ignored.
                classData.serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                classData.examId = cursor.getInt(cursor.getColumnIndex("exam_id"));
                classData.subjectId = cursor.getInt(cursor.getColumnIndex("subject_id"));
                classData.classtypeId = cursor.getInt(cursor
                        .getColumnIndex("classtype_id"));
                classData.name = cursor.getString(cursor.getColumnIndex("name"));
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return classData;
    }

    /**
     * Loads every column of one course row into a ZYCourseData. It returns null both for a null
     * context and when no row matches, so a non-null result always holds values read from the
     * database.
     */
    public static ZYCourseData getCursorData(Context context, int serverId) {

        ZYCourseData courseData = null;
        if (context != null) {
            courseData = new ZYCourseData();
            Cursor cursor = context.getContentResolver().query(ZYCourse.CONTENT_URI, null,
                    "user='" + ZYConfig.getUserTableId()
                            + "' and server_id=" + serverId
                    , null, null);
            if (cursor != null && cursor.moveToFirst()) {
                courseData.serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                courseData.examId = cursor.getInt(cursor.getColumnIndex("exam_id"));
                courseData.subjectId = cursor.getInt(cursor.getColumnIndex("subject_id"));
                courseData.classtypeId = cursor.getInt(cursor
                        .getColumnIndex("classtype_id"));
                courseData.classId = cursor.getInt(cursor.getColumnIndex("class_id"));
                courseData.playUrl = cursor.getString(cursor.getColumnIndex("play_url"));
                courseData.tsTopUrl = cursor.getString(cursor.getColumnIndex("tstopurl"));
                courseData.name = cursor.getString(cursor.getColumnIndex("name"));
                courseData.downloadStatus = cursor.getInt(cursor
                        .getColumnIndex("download_status"));
                courseData.downloadSize = cursor.getLong(cursor
                        .getColumnIndex("download_size"));
                courseData.totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                courseData.playTime = cursor.getLong(cursor.getColumnIndex("play_time"));
                courseData.localPath = cursor.getString(cursor
                        .getColumnIndex("local_path"));
                // A missing path becomes an empty string so callers can test or pass localPath
                // without a null check.
                if (courseData.localPath == null) {
                    courseData.localPath = "";
                }
            } else {
                // Discards the object created above so a miss is reported as null rather than as
                // an empty record.
                courseData = null;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return courseData;
    }

    /**
     * Builds the selection from the user condition plus optional filters, where 0 for examId or
     * classId means no filter on that column. Example: examId 5 and classId 0 give user='<id>' and
     * exam_id=5. The returned cursor is open and must be closed by the caller; it is null for a
     * null context.
     */
    public static Cursor getCourseCursor(Context context, int examId, int classId) {

        String sSelection;
        Cursor cursor = null;
        if (context != null) {
            sSelection = "user='" + ZYConfig.getUserTableId() + "'";
            if (examId != 0) {
                sSelection = sSelection + " and exam_id=" + examId;
            }
            if (classId != 0) {
                sSelection = sSelection + " and class_id=" + classId;
            }
            cursor = context.getContentResolver().query(ZYCourse.CONTENT_URI, null,
                    sSelection, null, null);
        }
        return cursor;
    }


    /**
     * Collects the distinct class_id values of rows with download_status 4. It returns null, not
     * an empty set, when no row has that status or the context is null.
     */
    public static HashSet<Integer> getDoneClassId(Context context) {
        HashSet<Integer> courseDatas = null;
        if (context != null) {
            String sSelection = "user='" + ZYConfig.getUserTableId()
                    + "' and download_status=4";
            Cursor cursor = context.getContentResolver().query(ZYCourse.CONTENT_URI, null,
                    sSelection, null, null);
            HashSet<Integer> list = new HashSet<Integer>();
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    // The column read is class_id, even though the local variable is called
                    // examId.
                    int examId = cursor.getInt(cursor.getColumnIndex("class_id"));
                    list.add(examId);
                }
                courseDatas = list;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return courseDatas;
    }

    /**
     * Builds one ZYBuyCourseData per distinct ExamId from the user's buycourse rows, with serverId
     * and examId both holding ExamId. The first row for an ExamId wins: rows (7, type 1), (7, type
     * 2), (9, type 1) give two entries, 7 with type 1 and 9 with type 1. A null context or no rows
     * gives an empty list.
     */
    public static List<ZYBuyCourseData> getTopType(Context context) {
        List<ZYBuyCourseData> buyCourseData = new ArrayList<>();
        List<Integer> buyId = new ArrayList<>();
        if (context != null) {
            Cursor cursor = context
                    .getContentResolver()
                    .query(ZYBuyCourse.CONTENT_URI, null,
                            "user=?", new String[]{ZYConfig.getUserTableId()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int examId = cursor.getInt(cursor.getColumnIndex("ExamId"));
                    String examName = cursor.getString(cursor.getColumnIndex("ExamName"));
                    int type = cursor.getInt(cursor.getColumnIndex("type"));
                    ZYBuyCourseData courseData = new ZYBuyCourseData();
                    courseData.serverId = examId;
                    courseData.examId = examId;
                    courseData.examName = examName;
                    courseData.type = type;
                    // buyId mirrors the ExamIds already added and is used only for this duplicate
                    // test.
                    if (!buyId.contains(courseData.examId)) {
                        buyId.add(courseData.examId);
                        buyCourseData.add(courseData);
                    }
                }
                cursor.close();
            }
        }
        return buyCourseData;
    }

    /**
     * Maps ExamId to ExamName for the user's buycourse rows of the given type, passing both values
     * as bound arguments. When two rows share an ExamId, put keeps the name from the later row in
     * cursor order. A null context or no rows gives an empty map.
     */
    public static Map<Integer, String> getGanXinQuTypeList(Context context, int type) {
        Map<Integer, String> buyCourseData = new HashMap<>();
        if (context != null) {
            Cursor cursor = context
                    .getContentResolver()
                    .query(ZYBuyCourse.CONTENT_URI, null,
                            "user=? and type=?", new String[]{ZYConfig.getUserTableId(), String.valueOf(type)}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int examId = cursor.getInt(cursor.getColumnIndex("ExamId"));
                    String examName = cursor.getString(cursor.getColumnIndex("ExamName"));
                    buyCourseData.put(examId, examName);
                }
                cursor.close();
            }
        }
        return buyCourseData;
    }


    /**
     * 查询下载中的
     */
    public static Cursor getDownloading(Context context) {
        // Selects rows with download_status 1. The cursor stays open for the caller to close, and
        // it is null for a null context.
        String sSelection;
        Cursor cursor = null;
        if (context != null) {
            sSelection = "user='"
                    + ZYConfig.getUserTableId()
                    + "' and (download_status=1)";
            cursor = context.getContentResolver().query(
                    ZYCourse.CONTENT_URI, null, sSelection, null, null);
        }
        return cursor;
    }

    /**
     * 查询等待下载中的
     */
    public static Cursor getPadding(Context context) {
        // Selects rows with download_status 3, the same set getFirstPaddingCourse takes its first
        // row from; the caller closes the cursor.
        String sSelection;
        Cursor cursor = null;
        if (context != null) {
            sSelection = "user='"
                    + ZYConfig.getUserTableId()
                    + "' and (download_status=3)";
            cursor = context.getContentResolver().query(
                    ZYCourse.CONTENT_URI, null, sSelection, null, null);
        }
        return cursor;
    }

    /**
     * 查询下载
     */
    public static Cursor getDownloadingCourse(Context context) {
        // Selects rows whose status is 1, 2 or 3, so it covers both the status-1 and status-3 sets
        // above; the caller closes the cursor.
        String sSelection;
        Cursor cursor = null;
        if (context != null) {
            sSelection = "user='"
                    + ZYConfig.getUserTableId()
                    + "' and (download_status=1"
                    + " or download_status=2"
                    + " or download_status=3)";
            cursor = context.getContentResolver().query(
                    ZYCourse.CONTENT_URI, null, sSelection, null, null);
        }
        return cursor;
    }

    /**
     * 查询完成
     */
    public static Cursor getDoneCourse(Context context) {
        // Selects rows with download_status 4 as an open cursor the caller must close; the
        // overload below returns the same rows as a list.
        String sSelection;
        Cursor cursor = null;
        if (context != null) {
            sSelection = "user='" + ZYConfig.getUserTableId()
                    + "' and download_status=4";
            cursor = context.getContentResolver().query(ZYCourse.CONTENT_URI, null,
                    sSelection, null, null);
        }
        return cursor;
    }

    /**
     * 查询完成
     *
     * @param classId classId==-1查询全部
     */
    public static ArrayList<ZYCourseData> getDoneCourse(Context context, int classId) {
        // A classId of -1 selects every status-4 row. Any other value also requires class_id to
        // match, so 12 adds the condition class_id=12. Rows are mapped the same way as in
        // getCursorData. The result is an empty list when nothing matches, and null only for a
        // null context.
        String sSelection;
        ArrayList<ZYCourseData> courseDatas = null;
        if (context != null) {
            if (classId == -1) {
                sSelection = "user='" + ZYConfig.getUserTableId()
                        + "' and download_status=4";
            } else {
                sSelection = "user='" + ZYConfig.getUserTableId()
                        + "' and download_status=4"
                        + " and class_id=" + classId;
            }
            Cursor cursor = context.getContentResolver().query(ZYCourse.CONTENT_URI,
                    null, sSelection, null, null);
            ArrayList<ZYCourseData> list = new ArrayList<ZYCourseData>();
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    ZYCourseData courseData = new ZYCourseData();
                    courseData.serverId = cursor.getInt(cursor
                            .getColumnIndex("server_id"));
                    courseData.examId = cursor.getInt(cursor.getColumnIndex("exam_id"));
                    courseData.subjectId = cursor.getInt(cursor
                            .getColumnIndex("subject_id"));
                    courseData.classtypeId = cursor.getInt(cursor
                            .getColumnIndex("classtype_id"));
                    courseData.classId = cursor.getInt(cursor.getColumnIndex("class_id"));
                    courseData.playUrl = cursor.getString(cursor
                            .getColumnIndex("play_url"));
                    courseData.tsTopUrl = cursor.getString(cursor.getColumnIndex("tstopurl"));
                    courseData.name = cursor.getString(cursor.getColumnIndex("name"));
                    courseData.downloadStatus = cursor.getInt(cursor
                            .getColumnIndex("download_status"));
                    courseData.downloadSize = cursor.getLong(cursor
                            .getColumnIndex("download_size"));
                    courseData.totalSize = cursor.getLong(cursor
                            .getColumnIndex("total_size"));
                    courseData.playTime = cursor.getLong(cursor
                            .getColumnIndex("play_time"));
                    courseData.localPath = cursor.getString(cursor
                            .getColumnIndex("local_path"));
                    // As in getCursorData, a null path becomes an empty string.
                    if (courseData.localPath == null) {
                        courseData.localPath = "";
                    }
                    list.add(courseData);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            courseDatas = list;
        }
        return courseDatas;
    }

    /**
     * Writes the downloaded size to the course row with this server_id for the current user. When
     * no row matches, the update changes nothing and the count it returns is ignored.
     */
    public static void updateCursorDownsize(Context context, int serverId,
                                            long downloadSize) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put("download_size", downloadSize);
            context.getContentResolver().update(ZYCourse.CONTENT_URI, cv,
                    "server_id=" + serverId + " and user='"
                            + ZYConfig.getUserTableId() + "'", null);
        }
    }

    /**
     * Same row match as updateCursorDownsize, but writing total_size instead.
     */
    public static void updateCursorTotalsize(Context context, int serverId,
                                             long totalsize) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put("total_size", totalsize);
            context.getContentResolver().update(ZYCourse.CONTENT_URI, cv,
                    "server_id=" + serverId + " and user='"
                            + ZYConfig.getUserTableId() + "'", null);
        }
    }

    /**
     * Sets download_status for one course row; the codes read elsewhere in this class are 1, 2, 3,
     * 4 and the ZYCourseData constants.
     */
    public static void updateCursorStatus(Context context, int serverId,
                                          int downloadStatus) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put("download_status", downloadStatus);
            context.getContentResolver().update(ZYCourse.CONTENT_URI, cv,
                    "server_id=" + serverId + " and user='"
                            + ZYConfig.getUserTableId() + "'", null);
        }
    }

    /**
     * Stores the file location for one course row; deleteVideo later resets it to an empty string.
     */
    public static void updateCursorLocalPath(Context context, int serverId,
                                             String localPath) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put("local_path", localPath);
            context.getContentResolver().update(ZYCourse.CONTENT_URI, cv,
                    "server_id=" + serverId + " and user='"
                            + ZYConfig.getUserTableId() + "'", null);
        }
    }

    /**
     * Finds the first occurrence of the fixed marker in playUrl and returns the 32 characters
     * right after it, where the offset 17 is the marker's length. It returns null for a null or
     * empty URL or for one without the marker. substring throws if fewer than 32 characters follow
     * the marker.
     */
    public static String getVideoId(String playUrl) {
        String videoId = null;
        if (!TextUtils.isEmpty(playUrl)
                && playUrl.contains("67AE89F2DA8AA679_")) {
            int start = playUrl.indexOf("67AE89F2DA8AA679_");
            videoId = playUrl.substring(start + 17, start + 17 + 32);
        }
        return videoId;
    }

    /**
     * Deletes the file at localPath first, then resets the row to STATUS_NORMAL with an empty path
     * and zero sizes. The file is removed even when the update matches no row.
     */
    public static void deleteVideo(Context context, int serverId, String localPath) {
        if (context != null) {
            ZYCommonUtils.deleteFile(localPath);
            ContentValues cv = new ContentValues();
            cv.put("download_status", ZYCourseData.STATUS_NORMAL);
            cv.put("local_path", "");
            cv.put("download_size", 0);
            cv.put("total_size", 0);
            context.getContentResolver().update(ZYCourse.CONTENT_URI, cv,
                    "server_id=" + serverId + " and user='"
                            + ZYConfig.getUserTableId() + "'", null);
        }
    }

    /**
     * 获取第一条等待中的course数据
     */
    public static ZYCourseData getFirstPaddingCourse(Context context) {
        // Takes the first status-3 row in the provider's default order, since no sort order is
        // passed. It then reloads that row in full through getCursorData by its server_id. It
        // returns null when no row has status 3 or the context is null.
        String sSelection;
        ZYCourseData courseData = null;
        if (context != null) {
            sSelection = "user='" + ZYConfig.getUserTableId()
                    + "' and download_status=3";
            Cursor cursor = context.getContentResolver().query(ZYCourse.CONTENT_URI, null,
                    sSelection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                courseData = getCursorData(context, serverId);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return courseData;
    }

    /**
     * Moves every row of the current user in status 1 or 3 to STATUS_PAUSE in one update; rows in
     * status 2 or 4 keep their status.
     */
    public static void updatePauseStatus(Context context) {
        if (context != null) {
            ContentValues cv = new ContentValues();
            cv.put("download_status", ZYCourseData.STATUS_PAUSE);
            context.getContentResolver().update(
                    ZYCourse.CONTENT_URI,
                    cv,
                    "user='" + ZYConfig.getUserTableId()
                            + "' and (download_status=1"
                            + " or download_status=3)", null);
        }
    }
}
