// Stand-in for the Gensee live SDK (not served here): join answers 6 (joined) and a public chat send succeeds, on the main thread; plays nothing.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.InitParam;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class Player {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setGSVideoView(GSVideoView view) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setOnChatListener(OnChatListener listener) {
    }

    /**
     * This stub reaches no server: it always posts onJoin(6), unlike the real player, whose join
     * result comes from the room.
     */
    public void join(Context context, InitParam param, final OnPlayListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onJoin(6);
            }
        });
    }

    public void chatToPublic(String text, String richText, final OnTaskRet ret) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ret.onTaskRet(true, 0, null);
            }
        });
    }

    public void leave() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void release(Context context) {
    }

    public void audioSet(boolean mute) {
    }

    public void videoSet(boolean mute) {
    }
}
