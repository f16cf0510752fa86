/*
 * Plays a list of recorded lessons. init reads subject, class-type and directory ids from the
 * launching Intent and asks ZYPlayPresenter for lessons; showData fills the shared mList, gives
 * the titles to the ZPlayer and starts item 0. Every start goes through play, which plays at once
 * on Wi‑Fi or asks first through a popup on other networks, and then playVideo saves the old
 * lesson's position and resumes the new one from SharedPreferences. One Handler drives a
 * per-second watch-time counter, the sleep-timer countdown and download requests from the adapter.
 * Lesson rows are written on one background thread, and downloads go through a bound
 * ZYDownloadService.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.zalronix.kaoyantkt.adapter.ZYPlayAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;
import com.zalronix.kaoyantkt.interf.PlayerClickListener;
import com.zalronix.kaoyantkt.presenter.ZYPlayPresenter;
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
import com.zalronix.kaoyantkt.view.ZYPlayContract;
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
 * 录播视频播放
 */
public class ZYPlayActivity extends BaseActivity implements ZPlayer.OnNetChangeListener, ZYPlayTimeContract.IPlayTimeView, ZYPlayContract.IRecordingView {

    @BindView(R.id.play_backImage)
    ImageView playBackImage;
    @BindView(R.id.play_relative)
    RelativeLayout playRelative;
    @BindView(R.id.play_text)
    TextView playText;
    @BindView(R.id.plat_recyclerview)
    RecyclerView platRecyclerview;
    @BindView(R.id.play_linout)
    LinearLayout playLinout;
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    private ZYPlayAdapter zyPlayAdapter;
    /**
     * Lessons shown in the list. Positions passed to play and playVideo index into it, and only
     * showData adds to it.
     */
    private List<ZYPlayLuBoBean.DataBean> mList;
    private ZYPlayPresenter zyPlayPresenter;
    /**
     * Remaining sleep-timer count. onTimingListener sets it, and handler message 2 lowers it by
     * one per second until finish.
     */
    private long mTiming;
    /**
     * Playback position of the outgoing lesson, read just before a switch.
     */
    private int currentPosition;
    /**
     * Start offset handed to the player: the stored position for the lesson, or 0 when none is
     * stored.
     */
    private int playTime;
    /**
     * SharedPreferences key of the lesson now playing. It stays null until the first playVideo, so
     * nothing is saved before a lesson has started.
     */
    private String name;
    private ZYPlayTimePresenter mZyPlayTimePresenter;
    private int classTypePosition;
    /**
     * Ticks counted by handler message 0 since init, stored as "shichang".
     */
    private int recLen = 0;
    private boolean backstage;    //是否允许后台播放
    /**
     * Watch-time record saved under "PlayTime". It holds the session start time under "data" and
     * the tick count under "shichang".
     */
    private JSONObject jsonObject;
    private String date;
    /**
     * Set in onServiceConnected. Until then downloadVideo only updates status and cannot start or
     * pause.
     */
    private ZYDownloadService.DownloadBinder binder;
    private int childPosition;
    private int examId;
    private int classType;
    private int classId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_play;
    }

    /**
     * On Lollipop and later only the status bar colour is set. On KitKat the window goes full
     * screen and the top_statusbar placeholder is sized to the status bar height so content starts
     * below it; the placeholder is hidden in landscape.
     */
    @Override
    protected void adjuestStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.fullScreen(this);
            View statusView = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            statusView.setLayoutParams(layoutParams);
            statusView.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Read once per launch. When true, onResume and onPause leave the player alone.
        backstage = (boolean) SharedPreferencesUtil.getParam(mContext, "Backstage", false);
        jsonObject = new JSONObject();
        // Session start time in yyyy-MM-dd HH:mm:ss, kept in the record under "data".
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = sDateFormat.format(new Date());
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mZyPlayTimePresenter = new ZYPlayTimePresenter(this, this);
        if (NetworkUtil.isNetworkConnected(mContext)) {
            // A non-empty PlayTime was left by an earlier session. It is sent before message 0
            // starts overwriting the same key with this session's count, otherwise it would be
            // lost.
            if (!SharedPreferencesUtil.getParam(mContext, "PlayTime", "").equals("")) {//上传已记录的播放时长
                mZyPlayTimePresenter.getPlayTimeData((String) SharedPreferencesUtil.getParam(this, "PlayTime", ""));
            }
            // Watch time is counted only when a network is connected at launch.
            handler.sendEmptyMessage(0);
        }
        zyPlayPresenter = new ZYPlayPresenter(this);
        Intent intent = getIntent();
        String subjectID = intent.getStringExtra("subjectID"); // 科目id
        String classTypeId = intent.getStringExtra("classTypeId");// 班型id
        String subj = intent.getStringExtra("subj");
        // Replaces the default "4". getStringExtra yields null when the extra is absent.
        directory = intent.getStringExtra("key_directory_id");
        playText.setText(subj);
        zyPlayPresenter.getPlayPresenter(subjectID, classTypeId, directory);
        mList = new ArrayList<>();
        // Set up for on-demand playback. The prepared callback hides the back image and the
        // completion callback shows it again, so it is visible only while no video is running.
        viewSuperPlayer.setLive(false).setShowCenterControl(false).setNetChangeListener(false)//设置网络监听
                .setOnNetChangeListener(this).setScaleType("fitXY")
                .setOnTimming(onTimingListener)
                .setPlayerClickListener(playerClickListener).setShare(false).setPlayerWH(0, viewSuperPlayer.getMeasuredHeight())
                .onPrepared(new ZPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        playBackImage.setVisibility(View.GONE);
                    }
                }).onComplete(new Runnable() {
            @Override
            public void run() {
                playBackImage.setVisibility(View.VISIBLE);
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
            @Override
            public void onFullScreen(boolean isFullScreen) {
            }
        });
        // The adapter gets the handler so the messages it posts (case 4 carries a server_id) reach
        // handleMessage.
        zyPlayAdapter = new ZYPlayAdapter(this, mList, playLinout);
        zyPlayAdapter.setHandler(handler);
        platRecyclerview.setAdapter(zyPlayAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的
        platRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        platRecyclerview.setLayoutManager(linearLayoutManager);
        // List taps go through play so the network check applies.
        zyPlayAdapter.setOnItemClickListener(new ZYPlayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                play(postion);
            }
        });

        /**
         * 设置存储位置
         */
        String absolutePath = this.getFilesDir().getAbsolutePath();
        ZYConfig.setinnerStorage(absolutePath);
    }

    @Override
    public void showData(ZYAddressDelete zyAddressDelete) {

    }

    /**
     * Only a "true" result is used. If its data is empty a no-videos toast appears; any other
     * result is ignored.
     */
    @Override
    public void showData(ZYPlayLuBoBean zyLuBoBean) {
        if (zyLuBoBean.getResult().equals("true")) {
            if (zyLuBoBean.getData() != null && zyLuBoBean.getData().size() > 0) {
                // Item 0 is flagged in both the adapter list and the player list, matching the
                // play(0) call below.
                zyLuBoBean.getData().get(0).setRecod(true);
                mList.addAll(zyLuBoBean.getData());
                zyPlayAdapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    List<ZYPlayerListBean> mZyPlayerListBeans = new ArrayList<>();
                    for (int i = 0; i < zyLuBoBean.getData().size(); i++) {
                        ZYPlayerListBean zyPlayerListBean = new ZYPlayerListBean();
                        if (i == 0) {    //默认第一个选中
                            zyPlayerListBean.setRecod(true);
                        }
                        zyPlayerListBean.setLessonName(zyLuBoBean.getData().get(i).getLessonName());
                        // Each player entry keeps its index, so a pick in the player's list maps
                        // back to the same mList position through playerClickListener.
                        zyPlayerListBean.setPostion(i);
                        mZyPlayerListBeans.add(zyPlayerListBean);
                    }
                    viewSuperPlayer.setPlayerList(mZyPlayerListBeans);
                }
                // On a non-Wi‑Fi network this shows the confirm popup instead of starting.
                play(0);  //默认第一个的播放的视频
                final List<ZYPlayLuBoBean.DataBean> data = zyLuBoBean.getData();
                // Each lesson is a separate task on the single-thread pool, so rows are written
                // one at a time in list order and off the UI thread. finalJ gives the inner class
                // an effectively final index.
                for (int j = 0; j < data.size(); j++) {
                    final int finalJ = j;
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            insertCourse(data.get(finalJ));  //保存当前所有录播课程到数据库
                        }
                    });
                }
            } else {
                ZYCustomToast.show("暂无视频");
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.play_backImage)
    public void onClick() {
        finish();
    }

    /**
     * 非wifi提示框
     */
    public void networkWindow(final int position, String strVideoPath) {
        View loginView = LayoutInflater.from(ZYPlayActivity.this).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(loginView);
        TextView information = (TextView) loginView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");
        TextView cancelView = (TextView) loginView.findViewById(R.id.cancel_login);
        cancelView.setText("停止播放");
        TextView gotoLoginView = (TextView) loginView.findViewById(R.id.go_login);
        gotoLoginView.setText("继续播放");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(playLinout, Gravity.CENTER, 0, 0);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1f);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.dismiss();
            }
        });
        gotoLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.dismiss();
                playVideo(position);
            }
        });
    }

    /**
     * Sets whole-window transparency: 0.4 dims the window behind the popup and 1 restores it.
     */
    private void windowManger(float fl) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = fl;
        getWindow().setAttributes(lp);
    }

    /**
     * 播放计时、定时关闭和下载消息处理
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Removing pending 0s before rescheduling keeps a single tick chain, even if 0
                    // is sent twice, so recLen rises by one per second.
                    handler.removeMessages(0);
                    recLen++;
                    try {
                        jsonObject.put("shichang", Integer.toString(recLen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The whole record is rewritten on every tick. For example, after 90 ticks it
                    // holds shichang "90" plus the start time.
                    SharedPreferencesUtil.setParam(ZYPlayActivity.this, "PlayTime", jsonObject.toString());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                case 2:
                    // Trace with mTiming 2: first tick 2→1, second tick 1→0, third tick sees 0 and
                    // finishes, about 2 seconds after the first.
                    if (mTiming > 0) {
                        handler.removeMessages(2);
                        mTiming--;
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        //定时结束，关闭播放页
                        finish();
                    }
                    break;
                case 3:
                    // Drops both pending ticks and any queued cancel.
                    handler.removeMessages(3);
                    handler.removeMessages(2);
                    break;
                case 4:    //下载按钮的响应
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        downloadVideo(bundle.getInt("server_id"));
                    }
                    break;
            }
        }
    };
    /**
     * Directory id sent with the lesson request. init replaces it from the Intent.
     */
    private String directory = "4";   //目录id

    /**
     * The ZPlayer network callbacks only show a toast and leave playback unchanged.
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

    /**
     * 定时关闭视频
     */
    private ZPlayer.OnTimingListener onTimingListener = new ZPlayer.OnTimingListener() {
        @Override
        public void onTiming(final long timming) {
            //记录剩余时间，到时关闭播放器
            mTiming = timming;
            if (mTiming == 30 * 60) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 60 * 60) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 0) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    };
    /**
     * 点击播放的下标
     */
    private PlayerClickListener playerClickListener = new PlayerClickListener() {
        @Override
        public void itemPlayer(int postion) {
            play(postion);
        }
    };

    /**
     * 保存视频到数据库
     */
    public void insertCourse(ZYPlayLuBoBean.DataBean courseBean) {
        ZYCourseData course = new ZYCourseData();
        course.serverId = courseBean.getLessonId();
        course.examId = examId;
        course.classId = classId;
        course.name = courseBean.getLessonName();
        course.downloadUrl = "";
        course.playUrl = "";
        course.tsTopUrl = courseBean.getTsTopUrl();
        course.order = courseBean.getLessonType();
        course.user = ZYAccountConfig.getUserGroupID();
        if (ZYDataApi.isCourseExist(mContext, course.serverId, examId, course.classId) == false) {
            course.insert(mContext);
        } else {
            course.update(mContext);
        }
    }

    /**
     * 下载视频
     */
    private void downloadVideo(int serverId) {
        bindDownloadService();
        //如果SD卡不存在
        if (ZYCommonUtils.getCurrSelectPath(mContext) == null) {
            ZYCustomToast.show("未检测到有SD卡不能缓存课件");
            return;
        } else {//SD卡已安装
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            String tsTopUrl = courseData.tsTopUrl;
            if (tsTopUrl.length() > 0) {
                if (ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
                    return;
                }
                if (courseData.downloadStatus == ZYCourseData.STATUS_PADDING) {
                    ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);
                } else {
                    ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
                }
            }
            if (binder != null) {
                if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {//当前在下载
                    binder.pause(serverId);
                } else {
                    ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);
                    binder.download(serverId);
                }
            }
        }
    }

    /**
     * Keeps the binder once connected. A disconnect only logs and leaves binder unchanged.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i("service disconnected", "" + componentName);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            binder = (ZYDownloadService.DownloadBinder) iBinder;
        }
    };

    /**
     * Binds through the application context, so onDestroy must unbind through the same context.
     * serviceBound keeps repeated downloads from binding again.
     */
    private void bindDownloadService() {
        Intent intent = new Intent(mContext, ZYDownloadService.class);
        if (!serviceBound) {
            serviceBound = mContext.getApplicationContext().bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private boolean serviceBound;

    /**
     * A single worker keeps database writes ordered. shutdown in onDestroy lets tasks already
     * queued still run.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);   //线程数=1


    /**
     * 视频播放前的选择
     */
    public void play(final int postion) {
        if (NetworkUtils.isConnected(mContext)) {
            if (NetworkUtils.isWifiConnected(ZYPlayActivity.this)) {// 是WIFI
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
     * 视频播放
     */
    private void playVideo(int postion) {
        zyPlayAdapter.setPlaySelect(postion);
        // The outgoing lesson's position is saved under the old key before name changes. On the
        // first call name is null, so nothing is saved.
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(mContext, name, currentPosition);
        }
        // Key built from the user table id and the lesson id, so positions are kept per user and
        // lesson.
        name = ZYConfig.getUserTableId() + mList.get(postion).getLessonId();
        // A stored position above 0 resumes from there with a toast; otherwise the lesson starts
        // at 0.
        if ((int) SharedPreferencesUtil.getParam(mContext, name, 0) > 0) {
            playTime = (int) SharedPreferencesUtil.getParam(mContext, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        String lessonName = mList.get(postion).getLessonName();
        String tsTopUrl = mList.get(postion).getTsTopUrl().trim();
        //高清
        String highPath = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mList.get(postion).getHighPath());
        String midPath = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mList.get(postion).getMidPath());
        String tpUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mList.get(postion).getTsTopUrl() + "/low.m3u8";
        viewSuperPlayer.setTpUrl(tpUrl);
        viewSuperPlayer.setHighUrl(highPath);
        viewSuperPlayer.setSuperURL(midPath);
        //录播普清地址
        String topUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + tsTopUrl+ "/low.m3u8");
        viewSuperPlayer.setTitle(lessonName).play(topUrl, playTime);
        viewSuperPlayer.start();
    }

    /**
     * With background play off, the player resumes along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!backstage) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!backstage) {
            if (viewSuperPlayer != null) {
                // The player keeps running when its own isBackstagePlay flag is set.
                if (!viewSuperPlayer.isBackstagePlay) {
                    viewSuperPlayer.onPause();
                }
            }
        }
    }

    /**
     * Saves the current lesson's position so the next playVideo of that lesson resumes there.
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
     * Message 1 and removeCallbacksAndMessages stop both tick chains, so no handler work runs
     * after destruction. The service is unbound only when it was bound, and the pool stops taking
     * new tasks.
     */
    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        handler.sendEmptyMessage(1);
        handler.removeCallbacksAndMessages(null);
        if (serviceBound) {
            mContext.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
        }
        pool.shutdown();
        super.onDestroy();
    }

    /**
     * The player adapts to the new orientation before the activity handles the change.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // When the player returns true it has consumed the back press and the activity stays open.
        if (viewSuperPlayer == null || !viewSuperPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
