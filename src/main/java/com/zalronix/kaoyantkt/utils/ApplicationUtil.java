/*
 * Checks whether a package is installed by asking PackageManager for its info. The two public
 * methods pass fixed package names.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationUtil {

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isMMInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
