package com.zalronix.kaoyantkt.service;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract for the course table that ZYCourseProvider serves: column names, URIs, MIME types,
 * table name and default sort order.
 */
public final class ZYCourse {

    /**
     * ZYCourseProvider builds its UriMatcher from this value. Changing it changes which URIs the
     * provider accepts, and it must stay equal to the authority the provider is registered under.
     */
    public static final String AUTHORITY = "com.zalronix.kaoyantkt.service";

    // This class cannot be instantiated
    private ZYCourse() {
    }

    /**
     * Column names. BaseColumns supplies _ID, which the provider uses to address single rows.
     */
    public static final class CourseColumns implements BaseColumns {
        // This class cannot be instantiated
        private CourseColumns() {
        }

        /**
         * The server's id in the table of course.
         * <P>Type: INTEGER</P>
         */
        public static final String SERVER_ID = "server_id";
        /**
         * The exam's id in the table of course.
         * <P>Type: INTEGER</P>
         */
        public static final String EXAM_ID = "exam_id";
        /**
         * The subjectid's id in the table of course.
         * <P>Type: INTEGER</P>
         */
        public static final String SUBJECT_ID = "subject_id";

        /**
         * The classtypeid's id in the table of course.
         * <P>Type: INTEGER</P>
         */
        public static final String CLASSTYPE_ID = "classtype_id";

        /**
         * The class's id in the table of course.
         * <P>Type: INTEGER</P>
         */
        public static final String CLASS_ID = "class_id";
        /**
         * user.
         * <P>Type: INTEGER</P>
         */
        public static final String USER = "user";

        /**
         * The name of the course.
         * <P>Type: TEXT</P>
         */
        public static final String NAME = "name";
        /**
         * The playurl of the course.
         * <P>Type: TEXT</P>
         */
        public static final String PLAY_URL = "play_url";

        /**
         * The downloadurl of the course.
         * <P>Type: TEXT</P>
         */
        public static final String DOWNLOAD_URL = "download_url";

        /**
         * The downloadsize of the course.
         * <P>Type: INTEGER</P>
         */
        public static final String DOWNLOAD_SIZE = "download_size";

        /**
         * The downloadstatus of the course.
         * <P>Type: INTEGER</P>
         */
        public static final String DOWNLOAD_STATUS = "download_status";

        /**
         * The localpath of the course.
         * <P>Type: TEXT</P>
         */
        public static final String LOCAL_PATH = "local_path";

        /**
         * The playtime of the course.
         * <P>Type: INTEGER</P>
         */
        public static final String PLAY_TIME = "play_time";

        /**
         * The order of the course.
         * <P>Type: INTEGER</P>
         */
        public static final String ORDER = "order_id";

        /**
         * The totalsize of the course.
         * <P>Type: INTEGER</P>
         */
        public static final String TOTAL_SIZE = "total_size";

        /**
         * tstopurl.
         * <P>Type: TEXT</P>
         */
        public static final String TSTopUrl = "tstopurl";

        /**
         * icon
         * <P>Type: TEXT</P>
         */
        public static final String ICON = "icon_path";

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
    private static final String PATH_COURSE = "/course";
    private static final String PATH_COURSE_ID = "/course/";
    public static final int COURSE_ID_PATH_POSITION = 1;

    /**
     * Matches the provider's TITLE (whole table) pattern. Insert accepts only this form.
     */
    public static final Uri CONTENT_URI =  Uri.parse(SCHEME + AUTHORITY + PATH_COURSE);
    /**
     * insert returns this base with the new row id appended, e.g. .../course/42.
     */
    public static final Uri CONTENT_ID_URI_BASE
            = Uri.parse(SCHEME + AUTHORITY + PATH_COURSE_ID);
    public static final Uri CONTENT_ID_URI_PATTERN
            = Uri.parse(SCHEME + AUTHORITY + PATH_COURSE_ID + "/#");

    /**
     * getType returns CONTENT_TYPE for the collection URI and CONTENT_ITEM_TYPE for single-row
     * URIs.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.course";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.course";
    /**
     * The provider also uses this as the URI path, so it must equal PATH_COURSE without its
     * leading slash.
     */
    public static final String TABLE_NAME = "course";
    /**
     * Used by query whenever the caller's sortOrder is null or empty.
     */
    public static final String DEFAULT_SORT_ORDER = "order_id asc";
}
