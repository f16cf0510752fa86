/*
 * Video player view that renders a MediaPlayer onto a SurfaceView, with title and control bars
 * built in code and drawn on top. Playback opens through play, which releases any earlier player
 * and prepares the new one asynchronously. Until preparation completes, start only records a
 * request; onPrepared then applies the pending seek and starts. A main-thread Handler refreshes
 * the seek bar and time label every second while playing. Hosting activities forward onResume,
 * onPause, onDestroy and onBackPressed, and onConfigurationChanged turns the orientation requested
 * by the full-screen toggle into a height change. Positions are in milliseconds throughout.
 */
package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;
import com.zalronix.kaoyantkt.interf.PlayerClickListener;
import com.zalronix.kaoyantkt.service.NetBroadcastReceiver;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频播放器：SurfaceView + MediaPlayer，带标题栏（分享、投屏、定时）和控制栏（播放/暂停、进度、清晰度、选集、全屏）。
 * 播放位置的单位是毫秒。
 */
public class ZPlayer extends FrameLayout implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * 为 true 时所在页面进入后台不暂停播放
     */
    public boolean isBackstagePlay;

    private SurfaceView mSurfaceView;
    /**
     * Kept from surfaceCreated so that a player opened later can attach to a surface that already
     * exists; null while no surface exists.
     */
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    /**
     * True only between the prepared callback and the next release, stop or error; every player
     * call that needs a prepared state checks it.
     */
    private boolean mPrepared;
    /**
     * Whether playback is wanted, independent of the player's state: set by start and cleared by
     * pause, stop and completion. It lets a start made during preparation take effect in
     * onPrepared, and it drives the play button's toggle.
     */
    private boolean mStartRequested;
    /**
     * Set by onPause to the value of mStartRequested, so onResume restarts only what was meant to
     * be playing.
     */
    private boolean mResumeOnResume;
    /**
     * Pending position in ms, applied after preparation if greater than zero, and returned by
     * getCurrentPosition while no prepared player exists.
     */
    private int mSeekToPosition;

    private LinearLayout mTopBar;
    private LinearLayout mBottomBar;
    private TextView mTitleView;
    private TextView mShareView;
    private TextView mTvView;
    private TextView mTimingView;
    private ImageView mPlayView;
    private TextView mCurrentTimeView;
    private SeekBar mSeekBar;
    private TextView mDurationView;
    private TextView mDefinitionView;
    private TextView mAnthologyView;
    private TextView mFullScreenView;

    private String mTitle;
    private String mUrl;
    private String mSuperUrl;
    private String mHighUrl;
    private String mTpUrl;
    private String mShareUrl;
    /**
     * Never null. setPlayerList keeps the list object it is passed, and the anthology dialog flags
     * that list's items.
     */
    private List<ZYPlayerListBean> mPlayerList = new ArrayList<>();
    private boolean isFullScreen;
    private boolean isFullScreenOnly;
    /**
     * Portrait height from setPlayerWH; 0 means no override.
     */
    private int mPlayerHeight;
    /**
     * Portrait height saved on switching to landscape; null until the first landscape change.
     */
    private Integer mPortraitHeight;

    private OnPreparedListener mOnPreparedListener;
    private Runnable mOnCompleteListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;
    private OnFullScreenListener mOnFullScreenListener;
    private OnTimingListener mOnTimingListener;
    private OnNetChangeListener mOnNetChangeListener;
    private PlayerClickListener mPlayerClickListener;
    private BroadcastReceiver mNetReceiver;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every second only while the player is playing, so it stops by itself on
     * pause or completion, and start posts it again.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public ZPlayer(Context context) {
        this(context, null);
    }

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp converted to pixels, e.g. 16 px at density 2, used as padding for bars and labels.
        int pad = (int) (8 * density);

        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        mSurfaceView.setOnClickListener(this);
        // Added first so that the bars, added afterwards, draw above the video.
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mTopBar = bar(context, pad);
        mTitleView = text(context, "", pad);
        mTopBar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mShareView = text(context, "分享", pad);
        mShareView.setVisibility(GONE);
        mTopBar.addView(mShareView);
        mTvView = text(context, "投屏", pad);
        // The ids let callers reach these views through getView.
        mTvView.setId(R.id.view_jky_play_iv_tv);
        mTopBar.addView(mTvView);
        mTimingView = text(context, "定时", pad);
        mTopBar.addView(mTimingView);
        addView(mTopBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mBottomBar = bar(context, pad);
        mPlayView = new ImageView(context);
        mPlayView.setImageResource(android.R.drawable.ic_media_play);
        mPlayView.setOnClickListener(this);
        mBottomBar.addView(mPlayView);
        mCurrentTimeView = text(context, "00:00", pad);
        mBottomBar.addView(mCurrentTimeView);
        mSeekBar = new SeekBar(context);
        mBottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mDurationView = text(context, "00:00", pad);
        mBottomBar.addView(mDurationView);
        mDefinitionView = text(context, "标清", pad);
        mDefinitionView.setId(R.id.view_jky_play_iv_definition);
        mBottomBar.addView(mDefinitionView);
        mAnthologyView = text(context, "选集", pad);
        mAnthologyView.setId(R.id.view_jky_player_anthology);
        mAnthologyView.setVisibility(GONE);
        mBottomBar.addView(mAnthologyView);
        mFullScreenView = text(context, "全屏", pad);
        mBottomBar.addView(mFullScreenView);
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here, because updateProgress sets the bar in
                // code and writes the label itself.
                if (fromUser) {
                    mCurrentTimeView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMediaPlayer != null && mPrepared) {
                    // Seeks once, when the thumb is released, rather than on every drag step; the
                    // progress is in ms because the bar's max is the duration.
                    mMediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    private static LinearLayout bar(Context context, int pad) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Black at alpha 0x88, about half transparent.
        bar.setBackgroundColor(0x88000000);
        bar.setPadding(pad, 0, pad, 0);
        return bar;
    }

    private TextView text(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setSingleLine(true);
        tv.setPadding(pad, pad, pad, pad);
        // Every label gets the player as its click listener; labels with no branch in onClick,
        // such as the title and the times, do nothing when clicked.
        tv.setOnClickListener(this);
        return tv;
    }

    /* ---------------- 设置 ---------------- */

    public ZPlayer setLive(boolean isLive) {
        // 直播没有进度
        int visibility = isLive ? GONE : VISIBLE;
        // Only the seek bar and the time labels are hidden; the play button stays.
        mSeekBar.setVisibility(visibility);
        mCurrentTimeView.setVisibility(visibility);
        mDurationView.setVisibility(visibility);
        return this;
    }

    public ZPlayer setShowCenterControl(boolean show) {
        // 播放/暂停按钮只在底部控制栏
        return this;
    }

    public ZPlayer setNetChangeListener(boolean isListener) {
        // Registers at most once, so a second call with true keeps the existing receiver. Passing
        // false unregisters it, and onDestroy does the same.
        if (isListener && mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                // Starts as true, so the first broadcast that reports no network gives
                // onDisConnect, and later ones while still offline give onNoAvailable.
                private boolean wasConnected = true;

                @Override
                public void onReceive(Context context, Intent intent) {
                    // With no listener set, the broadcast is dropped before wasConnected is
                    // updated.
                    if (mOnNetChangeListener == null) {
                        return;
                    }
                    // State 1 maps to Wi-Fi and 0 to mobile; any other state takes a no-connection
                    // branch. For example, states 1, -1, -1 give onWifi, onDisConnect,
                    // onNoAvailable.
                    int state = NetBroadcastReceiver.getNetWorkState(context);
                    if (state == 1) {
                        mOnNetChangeListener.onWifi();
                    } else if (state == 0) {
                        mOnNetChangeListener.onMobile();
                    } else if (wasConnected) {
                        mOnNetChangeListener.onDisConnect();
                    } else {
                        mOnNetChangeListener.onNoAvailable();
                    }
                    // Only -1 marks the network as lost; any other state, including unmapped ones,
                    // counts as connected for the next broadcast.
                    wasConnected = state != -1;
                }
            };
            getContext().registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (!isListener) {
            unregisterNetReceiver();
        }
        return this;
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    public ZPlayer setOnNetChangeListener(OnNetChangeListener listener) {
        mOnNetChangeListener = listener;
        return this;
    }

    public ZPlayer setScaleType(String scaleType) {
        // 画面铺满播放器（fitXY）
        return this;
    }

    public ZPlayer setOnTimming(OnTimingListener listener) {
        mOnTimingListener = listener;
        return this;
    }

    public ZPlayer setPlayerClickListener(PlayerClickListener listener) {
        mPlayerClickListener = listener;
        return this;
    }

    public ZPlayer setShare(boolean isShare) {
        mShareView.setVisibility(isShare ? VISIBLE : GONE);
        return this;
    }

    /**
     * 竖屏时播放器的高度，0 表示沿用布局中的高度
     */
    public ZPlayer setPlayerWH(int width, int height) {
        mPlayerHeight = height;
        // Width is ignored. The height applies at once only outside full screen and once the view
        // has layout params; otherwise it is kept for the next return to portrait in
        // onConfigurationChanged.
        if (height > 0 && !isFullScreen && getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        }
        return this;
    }

    public ZPlayer onPrepared(OnPreparedListener listener) {
        mOnPreparedListener = listener;
        return this;
    }

    public ZPlayer onComplete(Runnable callback) {
        mOnCompleteListener = callback;
        return this;
    }

    public ZPlayer onInfo(OnInfoListener listener) {
        mOnInfoListener = listener;
        return this;
    }

    public ZPlayer onError(OnErrorListener listener) {
        mOnErrorListener = listener;
        return this;
    }

    public ZPlayer setOnFullScreenListener(OnFullScreenListener listener) {
        mOnFullScreenListener = listener;
        return this;
    }

    public ZPlayer setTitle(String title) {
        mTitle = title;
        mTitleView.setText(title);
        return this;
    }

    public void setPlayerList(List<ZYPlayerListBean> list) {
        // null becomes an empty list, which hides the anthology button.
        mPlayerList = list == null ? new ArrayList<ZYPlayerListBean>() : list;
        mAnthologyView.setVisibility(mPlayerList.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * 标清地址
     */
    public void setUrl(String url) {
        // Only stores the address for the definition dialog; play is what opens a video.
        mUrl = url;
    }

    /**
     * 高清地址
     */
    public void setSuperURL(String url) {
        mSuperUrl = url;
    }

    /**
     * 超清地址
     */
    public void setHighUrl(String url) {
        mHighUrl = url;
    }

    /**
     * 投屏地址（不经过本机的加速服务，电视可以直接访问）
     */
    public void setTpUrl(String url) {
        mTpUrl = url;
    }

    public void setShareUrl(String url) {
        mShareUrl = url;
    }

    public void setFullScreenOnly(boolean fullScreenOnly) {
        isFullScreenOnly = fullScreenOnly;
        // Passing false shows the toggle again but does not leave full screen.
        mFullScreenView.setVisibility(fullScreenOnly ? GONE : VISIBLE);
        if (fullScreenOnly) {
            setFullScreen(true);
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

    /* ---------------- 播放控制 ---------------- */

    public void play(String url, int position) {
        mUrl = url;
        // The label resets to 标清 because play takes the standard-definition address.
        mDefinitionView.setText("标清");
        openVideo(url, position);
    }

    private void openVideo(String url, int position) {
        // Releasing first also clears mPrepared, so nothing uses the old player while the new one
        // prepares.
        releasePlayer();
        // Stored even when the URL is empty, so getCurrentPosition still returns it.
        mSeekToPosition = position;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                // The bar works in ms, so its max is the duration in ms.
                mSeekBar.setMax(mp.getDuration());
                mDurationView.setText(formatTime(mp.getDuration()));
                if (mSeekToPosition > 0) {
                    // The seek comes before start, so playback begins at the saved position.
                    mp.seekTo(mSeekToPosition);
                }
                if (mStartRequested) {
                    start();
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the request lets the play button start again; the progress loop ends by
                // itself once the player stops playing.
                mStartRequested = false;
                mPlayView.setImageResource(android.R.drawable.ic_media_play);
                if (mOnCompleteListener != null) {
                    mOnCompleteListener.run();
                }
            }
        });
        mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(what, extra);
                }
                // Returning false leaves MediaPlayer's own handling of the info event in place.
                return false;
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPrepared = false;
                notifyError(what, extra);
                // Returning true marks the error as handled; returning false would make
                // MediaPlayer also call the completion listener.
                return true;
            }
        });
        try {
            mMediaPlayer.setDataSource(url);
            // With no surface yet, surfaceCreated attaches the display later.
            if (mSurfaceHolder != null) {
                mMediaPlayer.setDisplay(mSurfaceHolder);
            }
            mMediaPlayer.setScreenOnWhilePlaying(true);
            // Returns at once; onPrepared runs when the source is ready.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure while setting up the source releases the player and reports
            // MEDIA_ERROR_UNKNOWN with extra 0.
            releasePlayer();
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void notifyError(int what, int extra) {
        // The toast is shown on every error, whether or not a listener is set.
        ZYCustomToast.show("视频播放失败");
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(what, extra);
        }
    }

    public void start() {
        // Recorded before the check, so a call made during preparation starts playback in
        // onPrepared.
        mStartRequested = true;
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
            mPlayView.setImageResource(android.R.drawable.ic_media_pause);
            // Removing the callback first keeps a single progress loop when start is called
            // repeatedly.
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        }
    }

    private void pause() {
        mStartRequested = false;
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // The icon is reset even when nothing was playing.
        mPlayView.setImageResource(android.R.drawable.ic_media_play);
    }

    public void stop() {
        mStartRequested = false;
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.stop();
        }
        // A stopped player must be prepared again before it can play. With mPrepared false, a
        // later start only records the request, and playback needs play or a definition switch to
        // open the video again.
        mPrepared = false;
        mPlayView.setImageResource(android.R.drawable.ic_media_play);
    }

    public void release() {
        releasePlayer();
        // Also cancels the progress loop. The network receiver stays registered until onDestroy or
        // setNetChangeListener(false).
        mHandler.removeCallbacksAndMessages(null);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    public int getCurrentPosition() {
        if (mMediaPlayer != null && mPrepared) {
            return mMediaPlayer.getCurrentPosition();
        }
        // Without a prepared player, the pending position is reported, e.g. the one saved by
        // onPause or passed to play.
        return mSeekToPosition;
    }

    public void onResume() {
        if (mResumeOnResume) {
            mResumeOnResume = false;
            start();
        }
    }

    public void onPause() {
        if (isBackstagePlay) {
            return;
        }
        // Example: while playing at 65,000 ms, onPause stores true and 65,000 and then pauses;
        // onResume calls start, which resumes the player that is still prepared.
        mResumeOnResume = mStartRequested;
        if (mMediaPlayer != null && mPrepared) {
            mSeekToPosition = mMediaPlayer.getCurrentPosition();
        }
        pause();
    }

    public void onDestroy() {
        unregisterNetReceiver();
        release();
    }

    /**
     * 全屏时先退出全屏并返回 true
     */
    public boolean onBackPressed() {
        // A player set to full screen only never leaves full screen here, so the back press is
        // left to the caller.
        if (isFullScreen && !isFullScreenOnly) {
            setFullScreen(false);
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Skipped when the height is already MATCH_PARENT, so a repeated landscape change does
            // not overwrite the saved portrait height.
            if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                mPortraitHeight = lp.height;
            }
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (mPlayerHeight > 0) {
            lp.height = mPlayerHeight;
        } else if (mPortraitHeight != null) {
            lp.height = mPortraitHeight;
        }
        setLayoutParams(lp);
    }

    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        mFullScreenView.setText(fullScreen ? "退出全屏" : "全屏");
        // Only an Activity context can request an orientation; the height itself changes later, in
        // onConfigurationChanged.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(fullScreen
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mOnFullScreenListener != null) {
            mOnFullScreenListener.onFullScreen(fullScreen);
        }
    }

    /* ---------------- 界面 ---------------- */

    @Override
    public void onClick(View v) {
        if (v == mSurfaceView) {
            // Both bars follow the bottom bar's current visibility, so they always toggle
            // together.
            int visibility = mBottomBar.getVisibility() == VISIBLE ? GONE : VISIBLE;
            mTopBar.setVisibility(visibility);
            mBottomBar.setVisibility(visibility);
        } else if (v == mPlayView) {
            // Toggles on the requested state, not on isPlaying, so a second tap before preparation
            // ends cancels the pending start.
            if (mStartRequested) {
                pause();
            } else {
                start();
            }
        } else if (v == mFullScreenView) {
            setFullScreen(!isFullScreen);
        } else if (v == mDefinitionView) {
            showDefinitionDialog();
        } else if (v == mAnthologyView) {
            showAnthologyDialog();
        } else if (v == mTimingView) {
            showTimingDialog();
        } else if (v == mTvView) {
            openWithOtherApp(mTpUrl);
        } else if (v == mShareView) {
            share();
        }
    }

    private void showDefinitionDialog() {
        final List<String> names = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        String[] allNames = {"标清", "高清", "超清"};
        String[] allUrls = {mUrl, mSuperUrl, mHighUrl};
        // Entries with empty addresses are skipped, which keeps names and urls index-aligned. For
        // example, with only mUrl and mHighUrl set, the items are 标清 and 超清, and item 1 opens
        // mHighUrl.
        for (int i = 0; i < allNames.length; i++) {
            if (!TextUtils.isEmpty(allUrls[i])) {
                names.add(allNames[i]);
                urls.add(allUrls[i]);
            }
        }
        // No address at all means no dialog.
        if (names.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(getContext()).setTitle("清晰度")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDefinitionView.setText(names.get(which));
                        // Read before openVideo releases the player, so the new definition
                        // continues from the same point.
                        int position = getCurrentPosition();
                        openVideo(urls.get(which), position);
                        // Playback starts after preparation even if it was paused before the
                        // switch.
                        start();
                    }
                }).show();
    }

    private void showAnthologyDialog() {
        String[] names = new String[mPlayerList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mPlayerList.get(i).getLessonName();
        }
        new AlertDialog.Builder(getContext()).setTitle("选集")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < mPlayerList.size(); i++) {
                            // Exactly the chosen item is flagged and all others are cleared.
                            mPlayerList.get(i).setRecod(i == which);
                        }
                        if (mPlayerClickListener != null) {
                            // The player does not switch video itself; the listener receives the
                            // chosen item's getPostion value.
                            mPlayerClickListener.itemPlayer(mPlayerList.get(which).getPostion());
                        }
                    }
                }).show();
    }

    /**
     * 定时关闭：回调剩余秒数，0 为不开启
     */
    private void showTimingDialog() {
        // Values in seconds: 0, 1800 and 3600.
        final long[] seconds = {0, 30 * 60, 60 * 60};
        new AlertDialog.Builder(getContext()).setTitle("定时关闭")
                .setItems(new String[]{"不开启", "30分钟", "60分钟"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 restores the default label; index 1, for example, shows 1800 /
                        // 60 = 30 followed by 分钟.
                        mTimingView.setText(which == 0 ? "定时" : (seconds[which] / 60) + "分钟");
                        if (mOnTimingListener != null) {
                            // Only reports the seconds; the player itself schedules no stop.
                            mOnTimingListener.onTiming(seconds[which]);
                        }
                    }
                }).show();
    }

    private void openWithOtherApp(String url) {
        if (TextUtils.isEmpty(url)) {
            ZYCustomToast.show("暂无投屏地址");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the casting address set by setTpUrl, not the one that is playing.
        intent.setDataAndType(Uri.parse(url), "video/*");
        startChooser(intent, "投屏");
    }

    private void share() {
        if (TextUtils.isEmpty(mShareUrl)) {
            ZYCustomToast.show("暂无分享地址");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null title gives just the URL; otherwise the title and a space come before it.
        intent.putExtra(Intent.EXTRA_TEXT, (mTitle == null ? "" : mTitle + " ") + mShareUrl);
        startChooser(intent, "分享");
    }

    private void startChooser(Intent intent, String title) {
        // When no app can handle the intent, a toast is shown instead of the chooser.
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            ZYCustomToast.show("没有可以打开的应用");
            return;
        }
        Intent chooser = Intent.createChooser(intent, title);
        if (!(getContext() instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires a new task.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(chooser);
    }

    private void updateProgress() {
        if (mMediaPlayer != null && mPrepared) {
            int position = mMediaPlayer.getCurrentPosition();
            mSeekBar.setProgress(position);
            mCurrentTimeView.setText(formatTime(position));
        }
    }

    private static String formatTime(int millis) {
        // Negative values clamp to 0, and minutes do not wrap into hours; e.g. 3,725,000 ms gives
        // 3725 s and 62:05.
        int seconds = Math.max(millis, 0) / 1000;
        // The fixed locale keeps the digits ASCII whatever the device language is.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        // Detaching means the player keeps no reference to the destroyed surface; surfaceCreated
        // attaches the next one.
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    /* ---------------- 回调接口 ---------------- */

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnFullScreenListener {
        void onFullScreen(boolean isFullScreen);
    }

    public interface OnTimingListener {
        /**
         * Receives seconds; 0 means the timer is off.
         */
        void onTiming(long timming);
    }

    /**
     * Called once per connectivity broadcast, with the state mapping set out in
     * setNetChangeListener.
     */
    public interface OnNetChangeListener {
        void onWifi();

        void onMobile();

        void onDisConnect();

        void onNoAvailable();
    }
}
