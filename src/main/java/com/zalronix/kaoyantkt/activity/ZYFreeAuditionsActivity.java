/*
 * Plays a subject's free lesson videos. init reads the subject id, name and directory from the
 * launching Intent and asks the list presenter for lessons. showData fills the RecyclerView
 * adapter and the player's own playlist, plays the first lesson, and upserts each lesson into
 * local course storage on a single-thread pool. Lesson picks from either list go through play,
 * which checks the network and, off Wi‑Fi, asks first, before playVideo builds the stream URLs and
 * resumes from a per-lesson position kept in SharedPreferences. One handler ticks a "PlayTime"
 * record every second and runs a sleep countdown, while a second handler turns adapter download
 * requests into download-service calls.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.ZYFreeAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;
import com.zalronix.kaoyantkt.interf.PlayerClickListener;
import com.zalronix.kaoyantkt.presenter.ZYFreeAuditionsPersenter;
import com.zalronix.kaoyantkt.presenter.ZYPlayTimePresenter;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.utils.NetworkUtil;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYFreeAuditionsContract;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for both the lesson-list presenter and the play-time presenter, and as the
 * player's network-change listener.
 */
public class ZYFreeAuditionsActivity extends BaseActivity implements ZYFreeAuditionsContract.IFreeAuditionsView, ZPlayer.OnNetChangeListener, ZYPlayTimeContract.IPlayTimeView {
    private int mSubjectId;
    private String mSubjectName;
    /**
     * Directory id from the Intent, passed as the first argument of the lesson-list request.
     */
    private String directory;
    @BindView(R.id.free_backImage)
    ImageView freeBackImage;
    @BindView(R.id.free_recycle)
    RecyclerView freeRecycle;
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    @BindView(R.id.free_layout)
    LinearLayout freeLayout;
    private List<ZYFreeAuditionsBean.DataBean> mZyFreeAuditionsBeans;
    private ZYFreeAuditionsPersenter mZyFreeAuditionsPersenter;
    private ZYFreeAdapter zyFreeAdapter;
    /**
     * Playback position of the outgoing lesson, read just before another lesson replaces it.
     */
    private int currentPosition;
    /**
     * Start offset handed to the player's play call; 0 means start from the beginning.
     */
    private int playTime;
    /**
     * SharedPreferences key for the current lesson's saved position. It stays null until the first
     * playVideo, so onStop and playVideo save nothing before then.
     */
    private String name;
    private String mMidUrl;
    @BindView(R.id.free_relative)
    RelativeLayout freeRelative;
    /**
     * Seconds left on the sleep timer; set by onTimingListener and counted down by handler message
     * 2.
     */
    private long mTiming;
    TextView title_auditions;
    private Date curDate;
    private Date endDate;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Copy of the "Backstage" preference; when true, onResume and onPause leave the player alone.
     */
    private boolean backstage;
    /**
     * Holds the "data" start timestamp and the "shichang" seconds count. The whole object is
     * stored as the "PlayTime" preference on every tick.
     */
    private JSONObject jsonObject;
    private String date;//用于储存手机播放的时间
    private ZYPlayTimePresenter mZyPlayTimePresenter;//播放时间播放

    @Override
    public int getLayoutID() {
        return R.layout.activity_free_auditions;
    }

    /**
     * From Lollipop on, only the status bar colour is set. Older systems go fullscreen and size
     * the top_statusbar view to the status bar height, showing it only in portrait.
     */
    @Override
    protected void adjuestStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
        } else {
            StatusBarUtils.fullScreen(this);
            View statusView = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            statusView.setLayoutParams(layoutParams);
            statusView.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void init() {
        title_auditions=(TextView)findViewById(R.id.title_auditions);
        // Read once here, so changing the preference later has no effect on this screen.
        backstage = (boolean) SharedPreferencesUtil.getParam(mContext, "Backstage", false);
        jsonObject = new JSONObject();
        // The timestamp marks when this session's counter started and goes into every stored
        // PlayTime record.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = sDateFormat.format(new java.util.Date());
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSubjectId = getIntent().getIntExtra("key_free_subjectid", 0);
        mSubjectName = getIntent().getStringExtra("key_free_name");
        directory = getIntent().getStringExtra("key_directory_id");
        mZyPlayTimePresenter = new ZYPlayTimePresenter(this, this);
        title_auditions.setText(mSubjectName);
        // Without a network, neither the upload nor the per-second counter starts.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            // The stored value from an earlier session is read and sent before the first tick
            // runs. sendEmptyMessage only queues message 0, so the old record is uploaded before
            // it is overwritten.
            if (!SharedPreferencesUtil.getParam(mContext, "PlayTime", "").equals("")) {
                mZyPlayTimePresenter.getPlayTimeData((String) SharedPreferencesUtil.getParam(this, "PlayTime", ""));
            }
            handler.sendEmptyMessage(0);
        }
        mZyFreeAuditionsBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        freeRecycle.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list that showData later fills, so notifyDataSetChanged is
        // enough to show new lessons. mHandler is how the adapter requests downloads.
        zyFreeAdapter = new ZYFreeAdapter(mZyFreeAuditionsBeans, this, freeLayout);
        freeRecycle.setAdapter(zyFreeAdapter);
        zyFreeAdapter.setHandler(mHandler);
        mZyFreeAuditionsPersenter = new ZYFreeAuditionsPersenter(this);
        // The reply arrives in showData(ZYFreeAuditionsBean).
        mZyFreeAuditionsPersenter.getFreeAuditionsPresenter(directory, mSubjectId, mSubjectId);
        // Both the player's own list taps (playerClickListener) and the sleep timer
        // (onTimingListener) are routed back into this activity. The player's width argument is 0
        // and its height comes from the height_212 dimension.
        viewSuperPlayer.setLive(false).setShowCenterControl(false).setNetChangeListener(false).setOnNetChangeListener(this)
                .setScaleType("fitXY").setOnTimming(onTimingListener).setPlayerClickListener(playerClickListener)
                .setShare(true).setPlayerWH(0, (int) getResources().getDimension(R.dimen.height_212)).onComplete(new Runnable() {
            @Override
            public void run() {
            }
        }).onInfo(new ZPlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {

            }
        }).onError(new ZPlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra) {

            }
        }).setOnFullScreenListener(new ZPlayer.OnFullScreenListener() {
            // Entering fullscreen sets FLAG_FULLSCREEN and lets the layout extend past the window
            // limits, and leaving clears both flags again.
            @Override
            public void onFullScreen(boolean isFullScreen) {
                if (isFullScreen) {
                    WindowManager.LayoutParams lp = getWindow()
                            .getAttributes();
                    lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    // On API 19 the top_statusbar view that adjuestStatusBar sizes for
                    // pre-Lollipop systems would show over fullscreen video, so it is hidden and
                    // restored here.
                    if (Build.VERSION.SDK_INT == 19) {
                        findViewById(R.id.top_statusbar).setVisibility(View.GONE);
                    }
                } else {
                    WindowManager.LayoutParams lp = getWindow()
                            .getAttributes();
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(lp);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (Build.VERSION.SDK_INT == 19) {
                        findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Adapter row taps take the same network check as the player's list.
        zyFreeAdapter.setOnItemClickListener(new ZYFreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                play(postion);
            }
        });
        String absolutePath = getFilesDir().getAbsolutePath();
        ZYConfig.setinnerStorage(absolutePath);//内部存储写入config全局变量
    }

    /**
     * Asks before playing over a non-Wi‑Fi network. "Stop" only dismisses the dialog, while
     * "continue" dismisses it and then calls playVideo with the same position. The caller dims the
     * window after showing the dialog.
     */
    public void networkWindow(final int position, final String strVideoPath) {
        View loginView = LayoutInflater.from(this).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(loginView);
        TextView information = loginView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");
        final TextView cancelView = loginView.findViewById(R.id.cancel_login);
        cancelView.setText("停止播放");
        TextView gotoLoginView = loginView.findViewById(R.id.go_login);
        gotoLoginView.setText("继续播放");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        // Focusable so the popup takes key input. Outside touches are not marked as reaching it.
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(freeLayout, Gravity.CENTER, 0, 0);
        // Any dismissal, from either button or otherwise, restores full window opacity.
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1.0f);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
            }
        });
        gotoLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
                playVideo(position);

            }
        });
    }

    /**
     * Sets the whole window's alpha: 0.4 dims it behind the dialog, and 1.0 restores it.
     */
    private void windowManger(float fl) {
        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
        lp1.alpha = fl;
        getWindow().setAttributes(lp1);
    }

    /**
     * Wi‑Fi plays at once, mobile data shows the confirmation dialog, and no connection only shows
     * a toast.
     */
    public void play(int postion) {
        if (NetworkUtils.isConnected(mContext)) {
            if (NetworkUtils.isWifiConnected(this)) {
                playVideo(postion);
            } else {
                networkWindow(postion, "");
                windowManger(0.4f);
            }
        } else {
            ZYCustomToast.show("请检查网络");
        }
    }

    /**
     * Switches to lesson postion, which must be a valid index into mZyFreeAuditionsBeans.
     */
    private void playVideo(int postion) {
        zyFreeAdapter.setPlaySelect(postion);
        mZyFreeAuditionsPersenter.getFreeConten(mZyFreeAuditionsBeans.get(postion).getLessonId());
        // The outgoing lesson's position must be saved under the old key before name is
        // reassigned; otherwise it would be stored against the new lesson.
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(mContext, name, currentPosition);
        }
        name = ZYConfig.getUserTableId() + (mZyFreeAuditionsBeans.get(postion).getLessonId());
        // Resumes when a positive position is saved. For example, a stored 90000 becomes playTime
        // 90000 and is passed to play; 0 or no entry starts from the beginning.
        if ((int) SharedPreferencesUtil.getParam(mContext, name, 0) > 0) {
            playTime = (int) SharedPreferencesUtil.getParam(mContext, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        // Hides the placeholder layout and reveals the player.
        freeRelative.setVisibility(View.GONE);
        viewSuperPlayer.setVisibility(View.VISIBLE);
        // The share URL is only replaced when the lesson has a non-empty mid path; otherwise the
        // previous share URL is left in place.
        if (mZyFreeAuditionsBeans.get(postion).getMidPath() != null && !mZyFreeAuditionsBeans.get(postion).getMidPath().equals("")) {
            mMidUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(postion).getMidPath();
            viewSuperPlayer.setShareUrl(mMidUrl);
        }
        String tpUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(postion).getTsTopUrl() + "/low.m3u8";

        String strVideoPath = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(postion).getTsTopUrl() + "/low.m3u8");
        String highPath = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(postion).getHighPath());
        String mid = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(postion).getMidPath());
        viewSuperPlayer.setTpUrl(tpUrl);
        viewSuperPlayer.setHighUrl(highPath);
        viewSuperPlayer.setSuperURL(mid);
        viewSuperPlayer.setUrl(strVideoPath);
        // Plays the low-quality path from offset playTime, then start() is called on the player.
        viewSuperPlayer.setTitle(mZyFreeAuditionsBeans.get(postion).getLessonName()).play(strVideoPath, playTime);
        viewSuperPlayer.start();
    }

    @Override
    public void showData(final ZYFreeAuditionsBean zyFreeAuditionsBean) {
        // Only the literal result string "true" counts as success; anything else shows the
        // server's error message.
        if (zyFreeAuditionsBean.getResult().equals("true")) {
            if (zyFreeAuditionsBean.getData() == null || zyFreeAuditionsBean.getData().size() <= 0) {
                ZYCustomToast.show("暂无视频");
            } else {
                // The first lesson is flagged with setRecod in both the adapter data and the
                // player list, matching the play(0) below.
                zyFreeAuditionsBean.getData().get(0).setRecod(true);
                // Appends to the list the adapter already holds, without clearing it first.
                mZyFreeAuditionsBeans.addAll(zyFreeAuditionsBean.getData());
                zyFreeAdapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    List<ZYPlayerListBean> mZyPlayerListBeans = new ArrayList<>();
                    // Each player entry keeps its index i, so itemPlayer(postion) maps back to the
                    // same row of mZyFreeAuditionsBeans.
                    for (int i = 0; i < zyFreeAuditionsBean.getData().size(); i++) {
                        ZYPlayerListBean zyPlayerListBean = new ZYPlayerListBean();
                        if (i == 0) {
                            zyPlayerListBean.setRecod(true);
                        }
                        zyPlayerListBean.setLessonName(zyFreeAuditionsBean.getData().get(i).getLessonName());
                        zyPlayerListBean.setPostion(i);
                        mZyPlayerListBeans.add(zyPlayerListBean);
                    }
                    viewSuperPlayer.setPlayerList(mZyPlayerListBeans);
                }
                // Auto-plays the first lesson; on mobile data this shows the confirmation dialog
                // instead.
                play(0);

                // Each lesson is stored on the single-thread pool, so storage work leaves the main
                // thread and runs one lesson at a time in list order. finalJ gives each Runnable
                // its own index.
                for (int j = 0; j < zyFreeAuditionsBean.getData().size(); j++) {
                    final int finalJ = j;
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            insertCourse(zyFreeAuditionsBean.getData().get(finalJ));
                        }
                    });
                }
            }
        } else {
            ZYCustomToast.show(zyFreeAuditionsBean.getErrMsg());
        }
    }

    /**
     * Copies one lesson into a ZYCourseData row and inserts or updates it. The row uses the
     * activity's current examId and classId; examId is replaced by each download message.
     */
    public void insertCourse(ZYFreeAuditionsBean.DataBean courseBean) {
        ZYCourseData course = new ZYCourseData();
        course.serverId = courseBean.getLessonId();
        course.examId = examId;
        course.classId = classId;
        course.name = courseBean.getLessonName();
        course.downloadUrl = "";
        course.playUrl = "";
        course.tsTopUrl = courseBean.getTsTopUrl();
        // lessonType must be an integer string; otherwise parseInt throws on the pool thread.
        course.order = Integer.parseInt(courseBean.getLessonType());
        course.user = ZYAccountConfig.getUserGroupID();
        // An existing row matching serverId, examId and classId is updated rather than inserted
        // again.
        if (!ZYDataApi.isCourseExist(mContext, course.serverId, examId, course.classId)) {
            course.insert(mContext);
        } else {
            course.update(mContext);
        }
    }

    /**
     * Toggles the download of one stored course. It binds the service, checks storage, then flips
     * the stored status and starts or pauses the download.
     */
    private void downloadVideo(int serverId) {
        bindDownloadService();
        // With no selectable storage path, only a toast is shown and no status changes.
        if(ZYCommonUtils.getCurrSelectPath(mContext)==null){
            ZYCustomToast.show("未检测到有SD卡不能缓存视频");
        }else{
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);

            String tsTopUrl = courseData.tsTopUrl;

            // Courses with an empty tsTopUrl skip the status flip and the already-running check.
            if (tsTopUrl.length() > 0) {

                // A downloader already registered for this tsTopUrl means the request is ignored.
                if (ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
                    return;
                }
                if (courseData.downloadStatus == ZYCourseData.STATUS_PADDING) {
                    ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);
                } else {
                    ZYDataApi.updateCursorStatus(mContext, serverId,
                            ZYCourseData.STATUS_PADDING);
                }
            }


            // binder is only set once onServiceConnected has run, so pause and download happen
            // only after the service connection exists.
            if (binder != null) {
                // This checks downloadStatus as it was read before the updates above. For example,
                // DOWNLOADING becomes PADDING and is paused, while PAUSE becomes PADDING, then
                // DOWNLOADING, and download starts.
                if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                    binder.pause(serverId);
                } else {
                    ZYDataApi.updateCursorStatus(mContext, serverId,
                            ZYCourseData.STATUS_DOWNLOADING);
                    binder.download(serverId);
                }
            }
        }

    }

    /**
     * Receives download requests from the adapter as message HANDLE_MSG_WHAT_DOWNLOAD. The bundle
     * must carry the int "server_id" and an integer string "examId".
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_MSG_WHAT_DOWNLOAD:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        downloadVideo(bundle.getInt("server_id"));
                        // examId is updated after downloadVideo, so it affects later insertCourse
                        // calls.
                        examId = Integer.parseInt(bundle.getString("examId"));
                    }
                    break;
            }

        }

        ;
    };
    public static final int HANDLE_MSG_WHAT_UPDATEUI = 2;
    /**
     * Message code the adapter must use for download requests on mHandler.
     */
    public static final int HANDLE_MSG_WHAT_DOWNLOAD = 4;
    private int classId;

    /**
     * Set on every bind and checked in onDestroy, so unbindService runs at most once.
     */
    private boolean serviceBound;

    /**
     * Binds through the application context, and onDestroy unbinds through the same context. Each
     * download request binds again with the same connection.
     */
    private void bindDownloadService() {
        serviceBound = true;
        Intent intent = new Intent(mContext, ZYDownloadService.class);
        mContext.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * One worker thread, so insertCourse calls never run concurrently.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    private ZYDownloadService.DownloadBinder binder;
    /**
     * Keeps the binder cast to DownloadBinder for downloadVideo. A disconnect is only logged, and
     * binder keeps its last value.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("service disconnected", name + "");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (ZYDownloadService.DownloadBinder) service;
        }
    };

    /**
     * Network-change callbacks from the player only report the new state with a toast.
     */
    @Override
    public void onWifi() {
        ZYCustomToast.show("当前网络环境是WIFI");
    }

    @Override
    public void onMobile() {
        ZYCustomToast.show("当前网络环境是手机网络");
    }

    @Override
    public void onDisConnect() {
        ZYCustomToast.show("网络链接断开");
    }

    @Override
    public void onNoAvailable() {
        ZYCustomToast.show("无网络链接");
    }

    private boolean joinOk = false;

    /**
     * In backstage mode the player is not resumed here.
     */
    @Override
    @SuppressLint("WakelockTimeout")
    protected void onResume() {
        super.onResume();
        if (!backstage&&viewSuperPlayer != null) {
            viewSuperPlayer.onResume();
        }
    }

    /**
     * The player keeps running when paused if backstage mode is on or it is itself set to play in
     * the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!backstage&&viewSuperPlayer != null) {
            if (!viewSuperPlayer.isBackstagePlay) {
                viewSuperPlayer.onPause();
            }
        }


    }

    /**
     * Saves the position under the same key playVideo reads, so reopening this lesson resumes
     * where it stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        int currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(this, name, currentPosition);
        }
    }

    /**
     * Message 1 and removeCallbacksAndMessages stop the PlayTime tick and the sleep countdown. The
     * pool shuts down, letting queued inserts finish but taking no new ones, and the download
     * service is unbound.
     */
    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        handler.sendEmptyMessage(1);
        handler.removeCallbacksAndMessages(null);
        pool.shutdown();
        if (serviceBound) {
            serviceBound = false;
            mContext.getApplicationContext().unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * Passes orientation changes to the player so it can relayout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The player gets the first chance to consume back; only otherwise does the activity handle
     * it.
     */
    @Override
    public void onBackPressed() {
        if (viewSuperPlayer != null && viewSuperPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Result of the play-time upload; only a literal "false" shows a toast.
     */
    @Override
    public void showData(ZYAddressDelete addressDelete) {
        if (addressDelete.getResult().equals("false")) {
            ZYCustomToast.show("时间上传失败");
        }
    }

    /**
     * Seconds counted by message 0 since init started the ticker.
     */
    private int recLen = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Removing the pending tick before reposting keeps one tick queued, so an
                    // extra message 0 never doubles the rate.
                    handler.removeMessages(0);
                    recLen++;
                    try {
                        jsonObject.put("shichang", Integer.toString(recLen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // After three ticks the stored value holds "shichang":"3" next to the start
                    // timestamp in "data".
                    SharedPreferencesUtil.setParam(ZYFreeAuditionsActivity.this, "PlayTime", jsonObject.toString());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                case 2:
                    // From mTiming 5, five ticks one second apart bring it to 0, and the next
                    // message 2 finishes the activity, about five seconds after the start.
                    if (mTiming > 0) {
                        handler.removeMessages(2);
                        mTiming--;
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        finish();
                    }
                    break;
                case 3:
                    handler.removeMessages(3);
                    handler.removeMessages(2);
                    break;
            }
        }
    };
    /**
     * A zero timing cancels the countdown with message 3. Every other value, 1800 and 3600
     * included, restarts it with message 2.
     */
    private ZPlayer.OnTimingListener onTimingListener = new ZPlayer.OnTimingListener() {
        @Override
        public void onTiming(long timming) {
            mTiming = timming;
            if (mTiming == 1800L) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 3600L) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 0L) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    };
    /**
     * Lesson picks from the player's own list take the same path as adapter taps.
     */
    private PlayerClickListener playerClickListener = new PlayerClickListener() {
        @Override
        public void itemPlayer(int postion) {
            play(postion);
        }
    };
    private long time;
    private int examId;
    private int childPosition;
    private int classTypePosition;
    private int classType;

    /**
     * The back image closes the screen, and the other button opens ZYFuntalkActivity.
     */
    @OnClick({R.id.free_backImage,R.id.activity_free_audition_zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_backImage:
                finish();
                break;
            case R.id.activity_free_audition_zx:
                Intent in = new Intent(this, ZYFuntalkActivity.class);
                startActivity(in);
                break;
        }
    }
}
