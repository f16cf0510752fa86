/*
 * Records when the user began each paper, in a separate "dati" preferences file keyed by paper id.
 */
package com.zalronix.kaoyantkt.config;

import android.content.Context;

import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

//答题配置：试卷开始作答的时间
public class ZYDatiConfig {
    private static final String FILE_NAME = "dati";
    /**
     * The paper id is appended to this prefix; for example, paper 12 uses the key
     * "paper_start_12".
     */
    private static final String KEY_PAPER_START = "paper_start_";

    //未记录时按当前时间
    public static long getPaperStartTime(Context context, int paperId) {
        return (long) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_PAPER_START + paperId, System.currentTimeMillis());
    }

    public static void setPaperStartTime(Context context, int paperId, long time) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_PAPER_START + paperId, time);
    }
}
