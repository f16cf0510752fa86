/*
 * Shows an update dialog and, on confirm, downloads the package on a background thread into
 * update.apk under the app's external files dir, or the internal files dir when that is
 * unavailable. Back on the UI thread, it starts the system installer or shows a failure toast. The
 * installer gets a FileProvider content URI on Android N and later, and a plain file URI before
 * that.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.zalronix.kaoyantkt.customview.VersionUpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：弹窗提示，确认后下载安装包并打开安装界面
 */
public class AppUpdateUtil {

    /**
     * @param mode 1 强制更新（不可关闭），2 可选更新
     */
    public static void showUpdateDialog(final Activity activity, final String apkUrl, int mode, String content) {
        final VersionUpdateDialog dialog = new VersionUpdateDialog(activity, content == null ? "" : content, mode);
        // Mode 1 turns off back-key cancel so a forced update is not dismissed that way. Touching
        // outside never dismisses it in any mode.
        dialog.setCancelable(mode != 1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClicklistener(new VersionUpdateDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.dismiss();
            }

            @Override
            public void doConfirm() {
                dialog.dismiss();
                ZYCustomToast.show("正在下载新版本");
                downloadApk(activity, apkUrl);
            }
        });
        dialog.show();
    }

    public static String getApkVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty string rather than an exception.
            return "";
        }
    }

    private static void downloadApk(final Activity activity, final String apkUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = activity.getExternalFilesDir(null);
                // The file name is fixed, so each new download overwrites the previous file.
                final File apk = new File(dir == null ? activity.getFilesDir() : dir, "update.apk");
                boolean ok = false;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                    // Try-with-resources closes both streams even when the copy throws, and the
                    // finally block then disconnects.
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // This is reached only after the whole body copied without an exception, so a
                    // partly written file is never passed to installApk.
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy is needed because the inner Runnable can capture only effectively
                // final locals.
                final boolean success = ok;
                // The result is posted back to the UI thread so the install intent and the toast
                // are issued there, not from the worker thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            installApk(activity, apk);
                        } else {
                            ZYCustomToast.show("下载失败，请稍后重试");
                        }
                    }
                });
            }
        }).start();
    }

    private static void installApk(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, a file URI handed to another app throws FileUriExposedException, so
            // a content URI with a read grant is used instead. The authority must match a
            // FileProvider the app declares.
            uri = FileProvider.getUriForFile(activity, "com.zalronix.kaoyantkt.provider.personal", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
