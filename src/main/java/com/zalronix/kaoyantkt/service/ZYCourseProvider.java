/*
 * Serves two SQLite tables through one ContentProvider and dispatches each call on the code
 * sUriMatcher gives the URI. Course rows get a full set of column defaults on insert, a projection
 * map on whole-table queries and order_id ascending as the default sort. Buycourse rows are
 * inserted, updated and queried without those rules. Each successful insert and every update or
 * delete notifies observers, and each returned cursor is registered for notifications on its URI.
 * The database comes from mOpenHelper, created in onCreate.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.httpbean.ZYBuyCourse;

import java.util.HashMap;

/**
 * Serves the course table (TITLE the whole table, TITLE_ID a single row by _ID) and the
 * buycourse table (BUYCOURSE).
 */
public class ZYCourseProvider extends ContentProvider {

    public static final String TAG = "ZYCourseProvider";

    /**
     * Created in onCreate; each operation asks it for a readable or writable database at call
     * time.
     */
    private ZYDatabaseHelper mOpenHelper;

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private static final int TITLE = 1;
    private static final int TITLE_ID = 2;
    private static final int BUYCOURSE = 3;

    /**
     * Maps each course column name to itself; only course queries use it, so callers can project
     * just these columns.
     */
    private static HashMap<String, String> sCourseProjectionMap;

    static {
        // The '#' wildcard matches one numeric segment, so course/12 is TITLE_ID while course/abc
        // matches nothing.
        sUriMatcher.addURI(ZYCourse.AUTHORITY, ZYCourse.TABLE_NAME, TITLE);
        sUriMatcher.addURI(ZYCourse.AUTHORITY, ZYCourse.TABLE_NAME + "/#", TITLE_ID);
        sUriMatcher.addURI(ZYCourse.AUTHORITY, ZYBuyCourse.TABLE_NAME, BUYCOURSE);

        sCourseProjectionMap = new HashMap<String, String>();
        sCourseProjectionMap.put(BaseColumns._ID, BaseColumns._ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.SERVER_ID, ZYCourse.CourseColumns.SERVER_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.USER, ZYCourse.CourseColumns.USER);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.EXAM_ID, ZYCourse.CourseColumns.EXAM_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.SUBJECT_ID, ZYCourse.CourseColumns.SUBJECT_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.CLASSTYPE_ID, ZYCourse.CourseColumns.CLASSTYPE_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.CLASS_ID, ZYCourse.CourseColumns.CLASS_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.NAME, ZYCourse.CourseColumns.NAME);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.PLAY_URL, ZYCourse.CourseColumns.PLAY_URL);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DOWNLOAD_URL, ZYCourse.CourseColumns.DOWNLOAD_URL);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DOWNLOAD_STATUS, ZYCourse.CourseColumns.DOWNLOAD_STATUS);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DOWNLOAD_SIZE, ZYCourse.CourseColumns.DOWNLOAD_SIZE);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.TOTAL_SIZE, ZYCourse.CourseColumns.TOTAL_SIZE);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.PLAY_TIME, ZYCourse.CourseColumns.PLAY_TIME);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.TSTopUrl, ZYCourse.CourseColumns.TSTopUrl);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.ICON, ZYCourse.CourseColumns.ICON);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.LOCAL_PATH, ZYCourse.CourseColumns.LOCAL_PATH);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.ORDER, ZYCourse.CourseColumns.ORDER);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA0, ZYCourse.CourseColumns.DATA0);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA1, ZYCourse.CourseColumns.DATA1);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA2, ZYCourse.CourseColumns.DATA2);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA3, ZYCourse.CourseColumns.DATA3);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA4, ZYCourse.CourseColumns.DATA4);
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded.
        mOpenHelper = new ZYDatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only the two course codes have MIME types; BUYCOURSE, like an unmatched URI, falls to
        // the default and throws.
        String retString;
        switch (sUriMatcher.match(uri)) {
            case TITLE:
                retString = ZYCourse.CONTENT_TYPE;
                break;
            case TITLE_ID:
                retString = ZYCourse.CONTENT_ITEM_TYPE;
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return retString;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        // Buycourse inserts skip the column defaults below and store initialValues as given.
        if (sUriMatcher.match(uri) == BUYCOURSE) {
            long rowId = mOpenHelper.getWritableDatabase().insert(ZYBuyCourse.TABLE_NAME, null, initialValues);
            // SQLiteDatabase.insert returns -1 on failure, so a non-positive id yields null here
            // rather than the exception thrown for course rows.
            if (rowId > 0) {
                // The row URI is the request URI with the id appended, e.g. row id 7 adds /7, and
                // notification goes to that row URI.
                Uri buyUri = ContentUris.withAppendedId(uri, rowId);
                getContext().getContentResolver().notifyChange(buyUri, null);
                return buyUri;
            }
            return null;
        }
        // Validate the requested uri
        if (sUriMatcher.match(uri) != TITLE) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        ContentValues values;
        if (initialValues != null) {
            // Copies the caller's values so the defaults added below do not alter the object
            // passed in.
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        // Each missing column gets a default: 0 for numeric columns, an empty string for text and
        // STATUS_NORMAL for download status; a supplied key is kept even if its value is null,
        // because only key presence is checked.
        if (values.containsKey(ZYCourse.CourseColumns.SERVER_ID) == false) {
            values.put(ZYCourse.CourseColumns.SERVER_ID, 0);
        }

        if (values.containsKey(ZYCourse.CourseColumns.USER) == false) {
            values.put(ZYCourse.CourseColumns.USER, 0);
        }

        if (values.containsKey(ZYCourse.CourseColumns.EXAM_ID) == false) {
            values.put(ZYCourse.CourseColumns.EXAM_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.SUBJECT_ID) == false) {
            values.put(ZYCourse.CourseColumns.SUBJECT_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.CLASSTYPE_ID) == false) {
            values.put(ZYCourse.CourseColumns.CLASSTYPE_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.CLASS_ID) == false) {
            values.put(ZYCourse.CourseColumns.CLASS_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.NAME) == false) {
            values.put(ZYCourse.CourseColumns.NAME, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.PLAY_URL) == false) {
            values.put(ZYCourse.CourseColumns.PLAY_URL, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.TSTopUrl) == false) {
            values.put(ZYCourse.CourseColumns.TSTopUrl, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DOWNLOAD_URL) == false) {
            values.put(ZYCourse.CourseColumns.DOWNLOAD_URL, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DOWNLOAD_STATUS) == false) {
            values.put(ZYCourse.CourseColumns.DOWNLOAD_STATUS, ZYCourseData.STATUS_NORMAL);
        }
        if (values.containsKey(ZYCourse.CourseColumns.DOWNLOAD_SIZE) == false) {
            values.put(ZYCourse.CourseColumns.DOWNLOAD_SIZE, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.TOTAL_SIZE) == false) {
            values.put(ZYCourse.CourseColumns.TOTAL_SIZE, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.PLAY_TIME) == false) {
            values.put(ZYCourse.CourseColumns.PLAY_TIME, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.LOCAL_PATH) == false) {
            values.put(ZYCourse.CourseColumns.LOCAL_PATH, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.ORDER) == false) {
            values.put(ZYCourse.CourseColumns.ORDER, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.ICON) == false) {
            values.put(ZYCourse.CourseColumns.ICON, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA0) == false) {
            values.put(ZYCourse.CourseColumns.DATA0, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA1) == false) {
            values.put(ZYCourse.CourseColumns.DATA1, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA2) == false) {
            values.put(ZYCourse.CourseColumns.DATA2, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA3) == false) {
            values.put(ZYCourse.CourseColumns.DATA3, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA4) == false) {
            values.put(ZYCourse.CourseColumns.DATA4, "");
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        long rowId = db.insert(ZYCourse.TABLE_NAME, ZYCourse.CourseColumns.SERVER_ID, values);
        // rowId is -1 on failure; on success, e.g. id 12, the URI is CONTENT_ID_URI_BASE with 12
        // appended and observers of it are notified.
        if (rowId > 0) {
            Uri subjectUri = ContentUris.withAppendedId(ZYCourse.CONTENT_ID_URI_BASE, rowId);
            getContext().getContentResolver().notifyChange(subjectUri, null);
            return subjectUri;
        }

        // Course insert failures surface as SQLException, unlike the null returned for buycourse.
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        // Deletes work on the course table only; BUYCOURSE has no case here and throws.
        switch (sUriMatcher.match(uri)) {
            case TITLE:
                count = db.delete(ZYCourse.TABLE_NAME, selection, selectionArgs);
                break;

            case TITLE_ID:
                String noteId = uri.getPathSegments().get(ZYCourse.COURSE_ID_PATH_POSITION);
                String finalWhere;

                finalWhere = ZYCourse.CourseColumns._ID + " = " + noteId;
                if (selection != null) {
                    // The caller's selection is ANDed after the id test, and its selectionArgs
                    // still bind to its own ? placeholders because the id is inlined rather than
                    // bound.
                    finalWhere = finalWhere + " AND " + selection;
                }

                count = db.delete(ZYCourse.TABLE_NAME, finalWhere, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Notifies on the request URI even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case TITLE:
                count = db.update(ZYCourse.TABLE_NAME, values, selection, selectionArgs);
                break;

            case TITLE_ID:
                // Same id extraction and selection merging as delete, e.g. course/5 with selection
                // name=? becomes _id = 5 AND name=?.
                String subjectId = uri.getPathSegments().get(ZYCourse.COURSE_ID_PATH_POSITION);
                String finalWhere;

                finalWhere = ZYCourse.CourseColumns._ID + " = " + subjectId;
                if (selection != null) {
                    finalWhere = finalWhere + " AND " + selection;
                }

                count = db.update(ZYCourse.TABLE_NAME, values, finalWhere, selectionArgs);
                break;
            case BUYCOURSE:
                // Buycourse rows are updated with the caller's selection unchanged; the matcher
                // has no single-row form for this table.
                count = db.update(ZYBuyCourse.TABLE_NAME, values, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Notification goes to the request URI, whichever table changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // The course table is the default; the BUYCOURSE case replaces it.
        qb.setTables(ZYCourse.TABLE_NAME);

        switch (sUriMatcher.match(uri)) {

            case TITLE:
                // Whole-table course query; requested columns are resolved through
                // sCourseProjectionMap, and a null projection selects every mapped column.
                qb.setProjectionMap(sCourseProjectionMap);
                break;

            case TITLE_ID:
                qb.setProjectionMap(sCourseProjectionMap);
                // Restricts to the row id from path segment 1, e.g. course/5 adds _id=5, which the
                // builder ANDs with any caller selection.
                qb.appendWhere(ZYCourse.CourseColumns._ID + "=" + uri.getPathSegments().get(1));
                break;
            case BUYCOURSE:
                qb.setTables(ZYBuyCourse.TABLE_NAME);
                // No projection map is set here, and an empty sort falls back to _ID, so the
                // course default of order_id asc below is never applied to buycourse.
                sortOrder = TextUtils.isEmpty(sortOrder) ? BaseColumns._ID : sortOrder;
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        String orderBy;
        // Applies to course queries without a sort order: null or "" becomes order_id asc.
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = ZYCourse.DEFAULT_SORT_ORDER;
        } else {
            orderBy = sortOrder;
        }

        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        Cursor c = qb.query(
                db,            // The database to query
                projection,    // The columns to return from the query
                selection,     // The columns for the where clause
                selectionArgs, // The values for the where clause
                null,          // don't group the rows
                null,          // don't filter by row groups
                orderBy        // The sort order
        );

        // Later notifyChange calls on this URI reach the cursor's observers, so a list built on it
        // can refresh.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

}
