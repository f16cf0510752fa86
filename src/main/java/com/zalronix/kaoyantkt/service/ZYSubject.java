/*
 * Defines the contract for the subject content provider: authority, collection and single-row
 * URIs, MIME types, table name and default sort. SubjectColumns names the columns for paper, type,
 * score, answer and explanation data, plus the commit flag, progress, timing and scoring fields
 * labelled beside them.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ZYSubject {
    private static final String SCHEME = "content://";

    public static final String AUTHORITY = "com.zhongyewx.provider.subject";

    private static final String PATH_SUBJECT = "/subject";

    private static final String PATH_SUBJECT_ID = "/subject/";

    /**
     * Index of the id segment in a single-row path such as /subject/7, where segment 0 is subject.
     */
    public static final int SUBJECT_ID_PATH_POSITION = 1;

    public static final String TABLE_NAME = "subject";

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.zhongyewx.subject";

    /**
     * The concatenated pieces give the same subtype as CONTENT_TYPE, under the single-item base
     * type.
     */
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.zhongyewx" +
            ".subject";

    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT);

    public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT_ID);

    public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT_ID + "/#");

    /**
     * Rows come back by order_id ascending unless a caller passes its own sort.
     */
    public static final String DEFAULT_SORT_ORDER = "order_id asc";

    private ZYSubject() {
    }

    /**
     * Besides the columns below, this class inherits _ID and _COUNT from BaseColumns.
     */
    public static final class SubjectColumns implements BaseColumns {
        private SubjectColumns() {
        }

        public static final String USER = "user";

        public static final String SERVER_ID = "server_id";

        public static final String ICON = "icon_path";

        public static final String ORDER = "order_id";

        /**
         * The PAPER_* constants map to title_* column names, so queries must use the constants
         * rather than their names to reach these columns.
         */
        public static final String PAPER_ID = "title_id";

        public static final String PAPER_TYPE = "title_type";

        public static final String PAPER_TYPE_NAME = "title_type_name";

        public static final String TYPE_NAME = "type_name";

        public static final String SCORE = "score";

        public static final String ALL_NUM = "all_num";

        public static final String ANSWER = "answer";

        public static final String EXPLAIN = "explain";

        public static final String DATA0 = "data0";

        public static final String DATA1 = "data1";

        public static final String DATA2 = "data2";

        public static final String DATA3 = "data3";

        public static final String DATA4 = "data4";

        // 是否已提交成绩
        public static final String ISCOMMIT = "iscommit";

        //当前题号
        public static final String CURRENTTIMU = "current_index";

        //总分
        public static final String TOTALSCORE = "total_score";

        //创建时间
        public static final String CREATETIME = "create_time";

        //已答题数
        public static final String ALREADYTIME = "already_time";

        //得分
        public static final String GETSCORE = "get_score";

        //正确率
        public static final String ACCURACY = "accuracy";

        //所耗时间
        public static final String ALL_TIME = "all_time";

        //正确答案
        public static final String RIGHTANSWER = "right_answer";

    }
}
