/*
 * Application entry point. It keeps itself in a static field, sets up the account configuration,
 * registers a connectivity receiver at runtime, and installs a Picasso singleton that rewrites
 * every image URI through ZYRetrofitUtils.toApi. It also tracks two lists of activities and prunes
 * finished ones on each add. Screens added with addChangeActivity are all closed together by
 * exitChange.
 */
package com.zalronix.kaoyantkt.golbal;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.service.NetBroadcastReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用入口：保存实例、打开的页面列表，并初始化账号配置
 */
public class ZYApplicationLike extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null before that.
     */
    private static ZYApplicationLike sInstance;

    /**
     * Only addActivity touches this list; it prunes closed screens and then adds the new one.
     */
    private List<Activity> mActivityList = new ArrayList<>();
    // 修改手机号流程中的页面，修改成功后一起关闭
    private List<Activity> mChangeActivityList = new ArrayList<>();

    public static ZYApplicationLike getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so any getInstance call made during the rest of the setup already sees
        // this instance.
        sInstance = this;
        ZYAccountConfig.init(this);
        // 网络变化时通知下载页（静态注册在 Android 7.0 以上收不到此广播）
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // 图片请求与接口请求一样换到 kaoyantkt.api 指向的地址（路径不变）
        Picasso.setSingletonInstance(new Picasso.Builder(this).requestTransformer(new Picasso.RequestTransformer() {
            @Override
            public Request transformRequest(Request request) {
                // A request with no URI, such as one for a resource id, passes through unchanged.
                return request.uri == null ? request
                        : request.buildUpon().setUri(Uri.parse(ZYRetrofitUtils.toApi(request.uri.toString()))).build();
            }
        }).build());
    }

    public Application getApplication() {
        return this;
    }

    public void addActivity(Activity activity) {
        prune(mActivityList);
        mActivityList.add(activity);
    }

    public void addChangeActivity(Activity activity) {
        prune(mChangeActivityList);
        mChangeActivityList.add(activity);
    }

    public void exitChange() {
        // Screens already finishing are skipped so finish is not called on them twice.
        for (Activity activity : mChangeActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared so the next flow starts with an empty list.
        mChangeActivityList.clear();
    }

    // 去掉已关闭的页面，列表不再持有它们
    private static void prune(List<Activity> list) {
        Iterator<Activity> it = list.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Both checks are needed: an activity can be destroyed without isFinishing returning
            // true, for example on a configuration change.
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
    }
}
