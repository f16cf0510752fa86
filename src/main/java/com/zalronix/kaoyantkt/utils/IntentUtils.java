/*
 * Opens the agreement screen or the in-app web page by packing its arguments into Intent extras
 * under the keys "url", "title" and "flag", then starting it through one shared helper. These key
 * strings are what the target activities receive.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalronix.kaoyantkt.activity.ZYAgreementActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;

/**
 * 页面跳转
 */
public class IntentUtils {

    /**
     * 用户协议（ZYAgreementActivity 显示应用内的协议页面）
     */
    public static void goAgreePage(Context context, String url) {
        Intent intent = new Intent(context, ZYAgreementActivity.class);
        intent.putExtra("url", url);
        start(context, intent);
    }

    /**
     * 网页，flag 为来源标记（"1" 开屏广告）
     */
    public static void goWebPage(Context context, String title, String url, String flag) {
        Intent intent = new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("flag", flag);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK because there is no current task to join; an
        // Activity context starts it in its own task without the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
