package com.zalronix.kaoyantkt.service;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract for the class table: column names, content URIs, MIME types and the default sort order.
 */
public final class ZYClass {

    public static final String TABLE_NAME = "class";
    /**
     * This differs from ZYCourse.AUTHORITY, so ZYCourseProvider does not match these URIs. They go
     * to whichever provider registers this authority.
     */
    public static final String AUTHORITY = "com.zhongyewx.provider.class";
    // This class cannot be instantiated
    private ZYClass() {
    }

    public static final class ClassColumns implements BaseColumns {
        // This class cannot be instantiated
        private ClassColumns() {
        }
        /**
         * The server's id in the table of class.
         * <P>Type: INTEGER</P>
         */
        public static final String SERVER_ID = "server_id";
        /**
         * The exam's id in the table of class.
         * <P>Type: INTEGER</P>
         */
        public static final String EXAM_ID = "exam_id";
        /**
         * The subjectid's id in the table of class.
         * <P>Type: INTEGER</P>
         */
        public static final String SUBJECT_ID = "subject_id";

        /**
         * The classtypeid's id in the table of class.
         * <P>Type: INTEGER</P>
         */
        public static final String CLASSTYPE_ID = "classtype_id";
        /**
         * user.
         * <P>Type: INTEGER</P>
         */
        public static final String USER = "user";

        /**
         * The name of the class.
         * <P>Type: TEXT</P>
         */
        public static final String NAME = "name";
        /**
         * icon
         * <P>Type: TEXT</P>
         */
        public static final String ICON = "icon_path";

        /**
         * The order of the class.
         * <P>Type: INTEGER</P>
         */
        public static final String ORDER = "order_id";

        /** Column for the data0
         * <P>Type: TEXT</P>
         */
        public static final String DATA0 = "data0";
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
        public static final String DATA4 = "data4";
    }

    private static final String SCHEME = "content://";
    private static final String PATH_CLASS = "/class";
    private static final String PATH_CLASS_ID = "/class/";
    public static final int CLASS_ID_PATH_POSITION = 1;

    /**
     * Collection URI for the whole table. ZYClassData inserts and updates through it.
     */
    public static final Uri CONTENT_URI =  Uri.parse(SCHEME + AUTHORITY + PATH_CLASS);
    /**
     * Base for single-row URIs. Append a row id with ContentUris.withAppendedId.
     */
    public static final Uri CONTENT_ID_URI_BASE
            = Uri.parse(SCHEME + AUTHORITY + PATH_CLASS_ID);
    public static final Uri CONTENT_ID_URI_PATTERN
            = Uri.parse(SCHEME + AUTHORITY + PATH_CLASS_ID + "/#");

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.class";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.class";
    /**
     * Sorts by the ORDER column, lowest first.
     */
    public static final String DEFAULT_SORT_ORDER = "order_id asc";
}
