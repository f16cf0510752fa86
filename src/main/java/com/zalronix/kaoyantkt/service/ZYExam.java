/*
 * Defines the contract for the exam content provider: authority, collection and single-row URIs,
 * MIME types, table name, default sort and column names. ZYExamData builds its ContentValues and
 * update selection from these constants.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ZYExam {
    private static final String SCHEME = "content://";

    public static final String AUTHORITY = "com.zalronix.kaoyantkt.exam";

    private static final String PATH_EXAM = "/exam";

    private static final String PATH_EXAM_ID = "/exam/";

    /**
     * Index of the row-id path segment in a single-row URI. For /exam/5 the segments are exam and
     * 5, so the id sits at 1.
     */
    public static final int EXAM_ID_PATH_POSITION = 1;

    public static final String TABLE_NAME = "exam";

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.zhongyewx.exam";

    /**
     * Shares its subtype with CONTENT_TYPE but uses the single-item base type instead of the
     * directory one.
     */
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.zhongyewx.exam";

    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_EXAM);

    public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_EXAM_ID);

    public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_EXAM_ID + "/#");

    public static final String DEFAULT_SORT_ORDER = "order_id asc";

    private ZYExam() {
    }

    /**
     * Besides the columns below, this class inherits _ID and _COUNT from BaseColumns.
     */
    public static final class ExamColumns implements BaseColumns {
        private ExamColumns() {
        }

        public static final String USER = "user";

        public static final String SERVER_ID = "server_id";

        public static final String NAME = "name";

        public static final String ICON = "icon_path";

        public static final String ORDER = "order_id";

        public static final String DATA0 = "data0";

        public static final String DATA1 = "data1";

        public static final String DATA2 = "data2";

        public static final String DATA3 = "data3";

        public static final String DATA4 = "data4";
    }
}
