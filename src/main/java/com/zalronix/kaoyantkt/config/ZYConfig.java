/*
 * Reads and writes app-wide settings in shared preferences through SharedPreferencesUtil, using
 * the application context from ZYApplicationLike so callers need no Context of their own. Each
 * setting has a fixed key constant and a static getter or setter. String getters fall back to an
 * empty string, while the Wi-Fi, play-online, top-download and interest settings carry their own
 * defaults. Some keys, such as timestamps and download URLs, are chosen by the caller. exitToLogin
 * clears the stored identity and then sends the user to the login screen.
 */
package com.zalronix.kaoyantkt.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

//全局配置：广告、站点、下载设置
public class ZYConfig {
    private static final String KEY_AD_IMG = "AdImgUrl";
    private static final String KEY_AD_URL = "AdUrl";
    private static final String KEY_AD_TITLE = "AdTitle";
    private static final String KEY_SITE_TYPE = "SiteTypeValue";
    private static final String KEY_SITE_DOWN_TYPE = "SiteDownTypeValue";
    private static final String KEY_SITE_BOFANG_PROTOCOL = "SiteBoFangProtocol";
    private static final String KEY_SITE_DOWN_PROTOCOL = "SiteDownProtocol";
    private static final String KEY_CLOSE_DOWN = "CloseDown";
    private static final String KEY_SITE_BOFANG_PCDN = "SiteBoFangPCDN";
    private static final String KEY_SITE_DOWN_PCDN = "SiteDownPCDN";
    private static final String KEY_USER_TABLE_ID = "ConfigUserTableId";
    private static final String KEY_DOWNLOAD_WIFI = "DowmloadWifi";
    private static final String KEY_PLAY_ONLINE = "IsPlayOnline";
    private static final String KEY_PLAY_TOP_DOWNLOAD = "PlayTopDowmload";
    private static final String KEY_INNER_STORAGE = "innerStorage";
    private static final String KEY_GANXINQU = "SelectGanxinqu";
    private static final String KEY_GANXINQU_NAME = "SelectGanxinquName";

    /**
     * Uses the application context, so settings can be read or written from anywhere without
     * holding an Activity.
     */
    private static Context context() {
        return ZYApplicationLike.getInstance().getApplication();
    }

    /**
     * Passes an empty string as the default and casts the result to String, so every string
     * setting reads back as "" until it is first set.
     */
    private static String getString(String key) {
        return (String) SharedPreferencesUtil.getParam(context(), key, "");
    }

    /**
     * The value's type is handed straight to setParam, and the matching getter must cast to that
     * same type; for example, the Wi-Fi flag is written as a boolean and read back as a boolean.
     */
    private static void set(String key, Object value) {
        SharedPreferencesUtil.setParam(context(), key, value);
    }

    public static String getAdImgUrl() {
        return getString(KEY_AD_IMG);
    }

    public static void setAdImgUrlName(String url) {
        set(KEY_AD_IMG, url);
    }

    public static String getAdUrl() {
        return getString(KEY_AD_URL);
    }

    public static void setAdUrlName(String url) {
        set(KEY_AD_URL, url);
    }

    public static String getAdTitle() {
        return getString(KEY_AD_TITLE);
    }

    public static void setAdTitleName(String title) {
        set(KEY_AD_TITLE, title);
    }

    public static String getSiteTypeValue() {
        return getString(KEY_SITE_TYPE);
    }

    public static void setSiteTypeValue(String value) {
        set(KEY_SITE_TYPE, value);
    }

    public static String getSiteDownTypeValue() {
        return getString(KEY_SITE_DOWN_TYPE);
    }

    public static void setSiteDownTypeValue(String value) {
        set(KEY_SITE_DOWN_TYPE, value);
    }

    public static String getSiteBoFangProtocolValue() {
        return getString(KEY_SITE_BOFANG_PROTOCOL);
    }

    public static void setSiteBoFangProtocolValue(String value) {
        set(KEY_SITE_BOFANG_PROTOCOL, value);
    }

    public static String getSiteDownProtocolValue() {
        return getString(KEY_SITE_DOWN_PROTOCOL);
    }

    public static void setSiteDownProtocolValue(String value) {
        set(KEY_SITE_DOWN_PROTOCOL, value);
    }

    public static String getCloseDownValue() {
        return getString(KEY_CLOSE_DOWN);
    }

    public static void setCloseDownValue(String value) {
        set(KEY_CLOSE_DOWN, value);
    }

    public static void setSiteBoFangPCDNValue(String value) {
        set(KEY_SITE_BOFANG_PCDN, value);
    }

    public static String getSiteDownPCDNValue() {
        return getString(KEY_SITE_DOWN_PCDN);
    }

    public static void setSiteDownPCDNValue(String value) {
        set(KEY_SITE_DOWN_PCDN, value);
    }

    public static String getUserTableId() {
        return getString(KEY_USER_TABLE_ID);
    }

    public static void setUserTableId(String userTableId) {
        set(KEY_USER_TABLE_ID, userTableId);
    }

    //仅wifi下载
    public static boolean getdowmloadWifiValue() {
        // Defaults to true, so downloads are limited to Wi-Fi until the user turns this off.
        return (boolean) SharedPreferencesUtil.getParam(context(), KEY_DOWNLOAD_WIFI, true);
    }

    public static void setdowmloadWifiValue(boolean wifiOnly) {
        set(KEY_DOWNLOAD_WIFI, wifiOnly);
    }

    //非wifi下也可下载
    public static boolean getUnWifiDown() {
        // Plain inverse of the Wi-Fi-only flag, with no key of its own.
        return !getdowmloadWifiValue();
    }

    public static String getIsPlayOnlineValue() {
        // Stored as a string with default "0", unlike the boolean flags around it.
        return (String) SharedPreferencesUtil.getParam(context(), KEY_PLAY_ONLINE, "0");
    }

    public static boolean getPlayTopDowmloadValue() {
        return (boolean) SharedPreferencesUtil.getParam(context(), KEY_PLAY_TOP_DOWNLOAD, false);
    }

    public static String getinnerStorage() {
        return getString(KEY_INNER_STORAGE);
    }

    public static void setinnerStorage(String path) {
        set(KEY_INNER_STORAGE, path);
    }

    /**
     * The caller chooses the key, and the time is stored as a long.
     */
    public static void setCurTime(String key, long time) {
        set(key, time);
    }

    /**
     * The URL itself is the preference key, so it must match the key used when the entry was
     * saved.
     */
    public static void deleteDownloadUrl(String tsTopUrl) {
        SharedPreferencesUtil.clearKey(context(), tsTopUrl);
    }

    public static int getSelectGanxinqu() {
        // Defaults to 0 when no interest has been chosen.
        return (int) SharedPreferencesUtil.getParam(context(), KEY_GANXINQU, 0);
    }

    public static void setSelectGanxinqu(int examId) {
        set(KEY_GANXINQU, examId);
    }

    public static void setSelectGanxinquName(String examName) {
        set(KEY_GANXINQU_NAME, examName);
    }

    /**
     * 登录失效：清除账号，提示后回到登录页
     */
    public static void exitToLogin(Activity activity, String msg, int type) {
        // Account data and the user table id are cleared first, so the login screen opens with
        // nothing left of the old session.
        ZYAccountConfig.clearUserInfo();
        setUserTableId("");
        // No toast is shown for a null or empty message.
        if (!TextUtils.isEmpty(msg)) {
            ZYCustomToast.show(msg);
        }
        // With a null activity only the stored data is cleared; otherwise the login screen is
        // started and the current activity is finished, so pressing back does not return to it.
        if (activity != null) {
            activity.startActivity(new Intent(activity, ZYLoginActivity.class));
            activity.finish();
        }
    }
}
