/*
 * Shares a web page card or a bitmap from an Activity through the Umeng social SDK. Both share
 * methods check their input first. QQ and WeChat targets then go through an install check, and a
 * failed check shows a toast instead of sharing. Each share builds a ShareAction whose callback is
 * the single shareListener field. That listener forwards success to the optional
 * OnShareResultListemner and shows errors and cancellations as toasts. The stored Activity is used
 * for every toast, image and ShareAction, so one instance is tied to one Activity.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zalronix.kaoyantkt.R;

public class UMShare {

    /**
     * Context for toasts, thumbnails and every ShareAction; it is set only in the constructor and
     * is never null-checked.
     */
    private Activity mActivity;
    /**
     * Optional; while it is null a successful share is silently dropped, because onResult checks
     * it before calling.
     */
    private OnShareResultListemner mOnShareResultListemner;

    public void setOnShareResultListemner(OnShareResultListemner onShareResultListemner) {
        mOnShareResultListemner = onShareResultListemner;
    }

    public UMShare(Activity activity) {
        mActivity = activity;
    }


    /**
     * 分享一个WebPage网页类型
     */
    public void share(SnsPlatform snsPlatform, String shareTitle, String shareContent, String shareUrl) {
        // An empty or null title, content or URL stops the method with a toast before any media is
        // built, since TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareContent) || TextUtils.isEmpty(shareUrl)) {
            Toast.makeText(mActivity, "分享内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The branch is chosen from the keyword, compared without case, so "QQ" and "qq" both take
        // the QQ path; any keyword other than the four checked below goes to the last branch,
        // which has no install check.
        String mKeyword = snsPlatform.mKeyword;

        if("qq".equalsIgnoreCase(mKeyword) || "qzone".equalsIgnoreCase(mKeyword)){
            //分享QQ或空间
            //判断是否安装QQ
            boolean qqInstalled = ApplicationUtil.isQQInstalled(mActivity);
            if (qqInstalled){
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);//标题
                // The thumbnail is always the app logo drawable, encoded as PNG, whatever page is
                // being shared.
                UMImage image = new UMImage(mActivity, R.drawable.logo);
                image.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
                web.setThumb(image);  //缩略图
                web.setDescription(shareContent);//描述
                // The platform passed to the SDK is mPlatform, while the branch was chosen from
                // mKeyword, so both fields of the SnsPlatform must describe the same target.
                new ShareAction(mActivity).withMedia(web)
                        .setPlatform(snsPlatform.mPlatform)
                        .setCallback(shareListener)
                        .share();
            }else {
                Toast.makeText(mActivity, "请先安装QQ.", Toast.LENGTH_SHORT).show();
            }
        }else if("wechat".equalsIgnoreCase(mKeyword) || "wxcircle".equalsIgnoreCase(mKeyword)){
            //分享微信或微信朋友圈
            //判断是否安装微信
            boolean mmInstalled = ApplicationUtil.isMMInstalled(mActivity);
            if (mmInstalled){
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);//标题
                UMImage image = new UMImage(mActivity, R.drawable.logo);
                image.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
                web.setThumb(image);  //缩略图
                web.setDescription(shareContent);//描述
                new ShareAction(mActivity).withMedia(web)
                        .setPlatform(snsPlatform.mPlatform)
                        .setCallback(shareListener)
                        .share();
            }else {
                Toast.makeText(mActivity, "请先安装微信.", Toast.LENGTH_SHORT).show();
            }
        }else {
            // Same web card and listener as the QQ and WeChat branches, built with no install
            // check.
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            UMImage image = new UMImage(mActivity, R.drawable.logo);
            image.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
            web.setThumb(image);  //缩略图
            web.setDescription(shareContent);//描述
            new ShareAction(mActivity).withMedia(web)
                    .setPlatform(snsPlatform.mPlatform)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     *图片分享
     */
    public void TKPictureShare(String name, Bitmap bitmap, SHARE_MEDIA share_media) {
        //判断当前分享的平台
        if("qq".equalsIgnoreCase(String.valueOf(share_media)) || "qzone".equalsIgnoreCase(String.valueOf(share_media))){
            //分享QQ或空间
            //判断是否安装QQ
            boolean qqInstalled = ApplicationUtil.isQQInstalled(mActivity);
            // Reached only for QQ or QZONE: String.valueOf yields the enum constant's name,
            // compared without case. A platform matching neither branch ends the method with no
            // share and no message.
            if (qqInstalled){
                UMImage image = new UMImage(mActivity, bitmap);
                // The given bitmap is the whole payload; SCALE is the compression style applied to
                // it.
                image.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction(mActivity)
                        .withMedia(image)
                        .setPlatform(share_media)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
            }else {
                Toast.makeText(mActivity, "请先安装QQ.", Toast.LENGTH_SHORT).show();
            }
        }else if("WEIXIN".equalsIgnoreCase(String.valueOf(share_media)) || "WEIXIN_CIRCLE".equalsIgnoreCase(String.valueOf(share_media))){
            //分享微信或微信朋友圈
            //判断是否安装微信
            boolean mmInstalled = ApplicationUtil.isMMInstalled(mActivity);
            // Reached only for WEIXIN or WEIXIN_CIRCLE; the payload and listener are the same as
            // in the QQ branch.
            if (mmInstalled){
                UMImage image = new UMImage(mActivity, bitmap);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction(mActivity)
                        .withMedia(image)
                        .setPlatform(share_media)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
            }else {
                Toast.makeText(mActivity, "请先安装微信.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shared by every ShareAction this instance starts. onStart does nothing, onResult forwards to
     * the success listener if one is set, and errors and cancellations are shown as long toasts
     * that never reach that listener.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mOnShareResultListemner != null) {
                mOnShareResultListemner.onShareSuccess();
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended directly after the failure text.
            Toast.makeText(mActivity, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享被取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Reports a completed share only; failure and cancellation have no method here.
     */
    public interface OnShareResultListemner {
        void onShareSuccess();
    }
}
