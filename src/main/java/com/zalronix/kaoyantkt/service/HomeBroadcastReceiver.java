/*
 * Passes a directory choice from a broadcast to a registered callback. onReceive checks for the
 * ACTION_INTENT_DIRECTORY action, reads the directory and directoryStr extras, and calls whatever
 * callback setmBroadcastReceiverCallback installed.
 */
package com.zalronix.kaoyantkt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.interf.BroadcastReceiverCallback;

public class HomeBroadcastReceiver extends BroadcastReceiver {

    /**
     * Null until setmBroadcastReceiverCallback runs; matching broadcasts that arrive before then
     * are dropped.
     */
    public BroadcastReceiverCallback mBroadcastReceiverCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ACTION_INTENT_DIRECTORY")) {
            String directory = intent.getStringExtra("directory");
            String directoryStr = intent.getStringExtra("directoryStr");
            // Only a non-empty directory reaches the callback; directoryStr is passed along
            // unchecked and may be null.
            if (!TextUtils.isEmpty(directory)) {
                if (!directory.equals("")) {
                    if (mBroadcastReceiverCallback != null) {
                        mBroadcastReceiverCallback.mReceiverCallBack(directory, directoryStr);
                    }
                }
            }
        }
    }

    public void setmBroadcastReceiverCallback(BroadcastReceiverCallback mBroadcastReceiverCallback) {
        this.mBroadcastReceiverCallback = mBroadcastReceiverCallback;
    }
}
