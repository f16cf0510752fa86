/*
 * Finds the app's external files directory used as the root for cached course videos, creates a
 * directory per course, checks for and deletes files, and queries the active network. The three
 * network checks share getActiveNetworkInfo, which treats a missing connectivity service as having
 * no active network. A null result from it counts as disconnected.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ZYCommonUtils {

    /**
     * 视频缓存的根目录，没有可用的存储时返回 null
     */
    public static String getCurrSelectPath(Context context) {
        // Returns null when external storage is not mounted, and also when getExternalFilesDir
        // returns null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getAbsolutePath();
    }

    /**
     * 一个课程的 ts 文件目录：已有本地路径时用它所在的目录，否则为 根目录/serverId
     */
    public static File createTsVideoDir(Context context, String localPath, String serverId) {
        File dir;
        // For example, localPath "/x/course/1.ts" reuses "/x/course", while an empty localPath
        // with serverId "12" uses the root plus "/12".
        if (!TextUtils.isEmpty(localPath)) {
            dir = new File(localPath).getParentFile();
        } else {
            String root = getCurrSelectPath(context);
            if (root == null) {
                return null;
            }
            dir = new File(root, serverId);
        }
        // Returns null when localPath has no parent directory, or when the directory does not
        // exist and cannot be created.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        return dir;
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            ZYFileUtils.DeleteFile(new File(path));
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the active network's legacy type is compared, so with Wi-Fi and mobile both
        // available, the answer follows whichever one is active.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isGprsConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
