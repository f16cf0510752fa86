/*
 * Keeps the signed-in user's account and preference values in shared preferences through static
 * getter and setter pairs, each reading or writing one key via SharedPreferencesUtil with a typed
 * default. All of them share the application Context captured by init, so init must run before any
 * other call. isLogin derives session state from the stored group id and auth key. clearUserInfo
 * removes the session keys but leaves the directory, star and subject values in place.
 */
package com.zalronix.kaoyantkt.config;

import android.content.Context;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

public class ZYAccountConfig {
    public static final String KEY_STAR_NUMBER = "Star_NumBer";
    public static final String KET_COMMENT = "Star_Comment";
    /**
     * Holds the application context rather than the caller's, so keeping it in a static field does
     * not keep an Activity alive; it stays null until init runs.
     */
    private static Context sContext;
    private static final String KEY_MOBILE = "Mobile";
    private static final String KEY_PASSWORD = "PassWord";
    private static final String KEY_AUTHKEY = "AuthKey";
    private static final String KEY_USERTABLEID = "UserTableId";
    private static final String KEY_YUANXIAOID = "YuanXiaoId";
    private static final String KEY_LOGINCOUNT = "LoginCount";
    private static final String KEY_USERGROUPID = "UserGroupId";
    private static final String KEY_RECORD = "Record";
    /**
     * Holds the string "biaoji", so setUserLoginId and getUserLoginId use that preference, while
     * the "Login_ID" preference belongs to the BiaoJi accessors.
     */
    private static final String KEY_LOGIN_ID = "biaoji";
    private static final String KEY_BIAOJI = "Login_ID";
    private static final String KEY_DIRECTORY = "Directory";
    public static final String KET_DIRECTORY = "key_user_directory";
    public static final String INTENT_LOGIN_SUCCESS = "com.zalronix.login.success";
    private static String directory;

    /**
     * Call this once before any other method; getUserDirectory and getUserDirectoryIntId
     * dereference sContext directly and would throw NullPointerException without it.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }


    public static void setUserMoblie(String userMobile) {
        SharedPreferencesUtil.setParam(sContext, KEY_MOBILE, userMobile);
    }

    public static String getUserMoblie() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_MOBILE, "");
    }

    public static void setUserPassword(String userPassword) {
        SharedPreferencesUtil.setParam(sContext, KEY_PASSWORD, userPassword);
    }

    public static String getUserPassword() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_PASSWORD, "");
    }

    public static void setUserAuthKey(String authKey) {
        SharedPreferencesUtil.setParam(sContext, KEY_AUTHKEY, authKey);
    }

    public static String getUserAuthKey() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_AUTHKEY, "");
    }

    public static void setUserTableId(int tableId) {
        SharedPreferencesUtil.setParam(sContext, KEY_USERTABLEID, tableId);
    }

    /**
     * The cast unboxes what getParam returns, so it relies on this key having been written as an
     * int; an unset key yields 0.
     */
    public static int getUserTableId() {
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_USERTABLEID, 0);
    }

    public static void setUserLoginCount(int loginCount) {
        SharedPreferencesUtil.setParam(sContext, KEY_LOGINCOUNT, loginCount);
    }

    public static int getUserLoginCount() {
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_LOGINCOUNT, 0);
    }

    public static void setUserYuanXiaoId(int YuanXiaoId) {
        SharedPreferencesUtil.setParam(sContext, KEY_YUANXIAOID, YuanXiaoId);
    }

    public static int getUserYuanXiaoId() {
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_YUANXIAOID, 0);
    }

    public static void setUserGroupID(String GroupId) {
        SharedPreferencesUtil.setParam(sContext, KEY_USERGROUPID, GroupId);
    }

    public static String getUserGroupID() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_USERGROUPID, "");
    }


    public static void setUserRecord(boolean userRecord) {
        SharedPreferencesUtil.setParam(sContext, KEY_RECORD, userRecord);
    }

    public static boolean getUserRecord() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KEY_RECORD, false);
    }

    public static void setUserLoginId(boolean Login_ID) {
        SharedPreferencesUtil.setParam(sContext, KEY_LOGIN_ID, Login_ID);
    }

    public static boolean getUserLoginId() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KEY_LOGIN_ID, false);
    }


    public static void setUserBiaoJi(boolean biaoJi) {
        SharedPreferencesUtil.setParam(sContext, KEY_BIAOJI, biaoJi);
    }

    public static boolean getUserBiaoJi() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KEY_BIAOJI, false);
    }


    public static void setUserDirectory(String userDirectory) {
        SharedPreferencesUtil.setParam(sContext, KEY_DIRECTORY, userDirectory);
    }

    /**
     * When no directory has been saved, this returns the strZhiYeZhongYao resource string.
     */
    public static String getUserDirectory() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_DIRECTORY, sContext.getResources().getString(R.string.strZhiYeZhongYao));
    }

    /**
     * Returns 2 only when the stored directory equals the strZhiYeXiYao string, and 1 for anything
     * else, including the unset case whose default is strZhiYeZhongYao. For example, after
     * setUserDirectory with the strZhiYeXiYao text this returns 2, and it still does after
     * clearUserInfo because KEY_DIRECTORY is not cleared.
     */
    public static int getUserDirectoryIntId() {
        String str = sContext.getResources().getString(R.string.strZhiYeXiYao);
        String dir = (String) SharedPreferencesUtil.getParam(sContext, KEY_DIRECTORY, sContext.getResources().getString(R.string.strZhiYeZhongYao));
        return str.equals(dir) ? 2 : 1;
    }


    public static void setStarNumber(int StarNumber) {
        SharedPreferencesUtil.setParam(sContext, KEY_STAR_NUMBER, StarNumber);
    }

    public static int getStarNumber() {
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_STAR_NUMBER, 0);
    }


    public static void setStarComment(boolean Comment) {
        SharedPreferencesUtil.setParam(sContext, KET_COMMENT, Comment);
    }

    public static boolean getStarComment() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KET_COMMENT, false);
    }


    /**
     * Removes the login-session keys plus "isShowAgreement". The directory, star number, star
     * comment and "zisubjectID" values survive, so they carry over to the next login.
     */
    public static void clearUserInfo() {
        SharedPreferencesUtil.clearKey(sContext, KEY_MOBILE);
        SharedPreferencesUtil.clearKey(sContext, KEY_PASSWORD);
        SharedPreferencesUtil.clearKey(sContext, KEY_USERTABLEID);
        SharedPreferencesUtil.clearKey(sContext, KEY_LOGINCOUNT);
        SharedPreferencesUtil.clearKey(sContext, KEY_AUTHKEY);
        SharedPreferencesUtil.clearKey(sContext, KEY_YUANXIAOID);
        SharedPreferencesUtil.clearKey(sContext, KEY_USERGROUPID);
        SharedPreferencesUtil.clearKey(sContext, KEY_RECORD);
        SharedPreferencesUtil.clearKey(sContext, KEY_LOGIN_ID);
        SharedPreferencesUtil.clearKey(sContext, KEY_BIAOJI);
        SharedPreferencesUtil.clearKey(sContext, "isShowAgreement");
    }

    /**
     * True only when both the group id and the auth key are non-empty; TextUtils.isEmpty treats
     * null as empty, and the "" defaults make an unset key count as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserGroupID()) && !TextUtils.isEmpty(getUserAuthKey());
    }

    /**
     * Stored under the literal key "zisubjectID", separate from the KEY_DIRECTORY used by
     * setUserDirectory, so the two directory values change independently.
     */
    public static void setDirectory(String userDirectory) {
        SharedPreferencesUtil.setParam(sContext, "zisubjectID", userDirectory);
    }

    public static String getDirectory() {
        // An unset key returns "1045", and clearUserInfo never removes this key.
        return (String) SharedPreferencesUtil.getParam(sContext, "zisubjectID", "1045");
    }
}
