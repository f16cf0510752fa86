/*
 * On a connectivity-change broadcast, computes the network state with getNetWorkState and forwards
 * it to the static ZYDownloadsFragment.evevt listener when one is set. The static method can also
 * be called directly to read the current state.
 */
package com.zalronix.kaoyantkt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;

/**
 * 网络状态变化广播：1 = WIFI，0 = 移动网络，-1 = 无网络
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and a null listener are ignored, so the receiver does nothing until evevt
        // is assigned.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && ZYDownloadsFragment.evevt != null) {
            ZYDownloadsFragment.evevt.onNetChange(getNetWorkState(context));
        }
    }

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, giving -1
        // instead of a NullPointerException.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    public interface NetEvevt {
        void onNetChange(int netMobile);
    }
}
