/*
 * Stores boolean flags for guide pages and the dati mode in the "appinfo" preferences file. Each
 * method takes its own Context and passes FILE_NAME to SharedPreferencesUtil, so no init call is
 * needed, and ZYAccountConfig.clearUserInfo, which removes keys without naming this file, does not
 * touch these flags.
 */
package com.zalronix.kaoyantkt.config;

import android.content.Context;

import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

//全局引导页配置
public class ZYAppInfoConfig {
    private static final String FILE_NAME = "appinfo";
    private static final String KEY_GUIDE = "guide_init";
    private static final String KEY_PAPERLIST_GUIDE = "key_paperlist_guide";
    private static final String KEY_PAPER_GUIDE = "paper_guide_init_1";

    private static final String KEY_DATI_MODE = "key_dati_mode";


    public static void setGuidePageStatus(Context context, boolean status) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_GUIDE, status);
    }

    /**
     * Returns the caller's defaultValue when the key is unset, so each call site decides what a
     * fresh install means.
     */
    public static boolean getGuidePageStatus(Context context, boolean defaultValue) {
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_GUIDE, defaultValue);
    }

    public static void setGuidePageListStatus(Context context, boolean status) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_PAPERLIST_GUIDE, status);
    }

    public static boolean getGuidePageListStatus(Context context, boolean defaultValue) {
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_PAPERLIST_GUIDE, defaultValue);
    }

    public static void setPaperGuideStatus(Context context, boolean status) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_PAPER_GUIDE, status);
    }

    public static boolean getPaperGuideStatus(Context context, boolean defaultValue) {
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_PAPER_GUIDE, defaultValue);
    }

    public static void setDatiMode(Context context, boolean status) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_DATI_MODE, status);
    }

    /**
     * Unlike the guide getters, this one has a fixed default of false.
     */
    public static boolean getDatiMode(Context context) {
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_DATI_MODE, false);
    }
}
