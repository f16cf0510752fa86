/*
 * Requests one runtime permission at a time, picked from a fixed table by request code, and calls
 * the caller's PermissionGrant at once when no request is needed. When a system request is made,
 * the grant callback is not called here, because the system reports the result to the Activity
 * instead. openSettingActivity shows a dialog whose confirm button opens this app's page in system
 * settings, for permissions that can no longer be granted through a request.
 */
package com.zalronix.kaoyantkt.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限申请，requestCode 即权限表的下标（与 R.array.permissions 的提示文字对应）
 */
public class PermissionManager {

    /**
     * Order matters: each entry's index is the request code callers pass, so inserting or
     * reordering entries changes which permission every existing code requests.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * 已有权限时直接回调，否则发起申请，结果回到 Activity 的 onRequestPermissionsResult
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionGrant permissionGrant) {
        // A null activity or an out-of-range code, for example 9 with these nine entries, returns
        // silently and never calls permissionGrant.
        if (activity == null || requestCode < 0 || requestCode >= PERMISSIONS.length) {
            return;
        }
        String permission = PERMISSIONS[requestCode];
        // Below Android 6.0 (API 23), permissions are granted at install time, so the callback
        // runs immediately. On this path permissionGrant must not be null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            permissionGrant.onPermissionGranted(requestCode);
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * 提示用户到应用设置页手动开启权限
     */
    public static void openSettingActivity(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI with this app's package name opens its own details
                        // page, where the user can turn permissions on.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
