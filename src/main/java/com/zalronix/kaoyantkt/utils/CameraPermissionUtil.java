/*
 * Starts the camera or gallery to pick a photo, requesting runtime permissions first whenever one
 * is missing. The camera path needs CAMERA and READ_EXTERNAL_STORAGE plus mounted external
 * storage, then stores the capture target in the static imageUri before launching. The gallery
 * path needs only read permission. When a permission is requested the call returns without
 * launching anything, so the caller must call again after the grant.
 */
package com.zalronix.kaoyantkt.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 首页更换头像：拍照(161)、相册(160)，裁剪结果写入 getFileUri()
 */
public class CameraPermissionUtil {
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    /**
     * The two codes (3 and 4) let a permission-result handler tell which request a grant answers.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;

    public static Uri imageUri;
    private Activity mActivity;
    /**
     * Both files sit in the external storage root. fileUri is the camera's output, while
     * getFileUri returns fileCropUri, not fileUri.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    public CameraPermissionUtil(Activity activity) {
        mActivity = activity;
    }

    public File getFileUri() {
        return fileCropUri;
    }

    public void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
            return;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ZYCustomToast.show("设备没有SD卡！");
            return;
        }
        imageUri = Uri.fromFile(fileUri);
        // From API 24, a file URI given to the camera app would throw, so a FileProvider content
        // URI replaces it.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mActivity, "com.zalronix.kaoyantkt.provider.personal", fileUri);
        }
        PhotoUtils.takePicture(mActivity, imageUri, CODE_CAMERA_REQUEST);
    }

    public void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(mActivity, CODE_GALLERY_REQUEST);
        }
    }
}
