/*
 * Plays a list of recorded lessons and keeps side records of viewing. init asks ZYPlayPresenter
 * for the lessons. showData fills the shared list, gives the player its own title list, starts the
 * first lesson and queues each lesson on a single worker thread to be inserted or updated in the
 * local course store. play checks the network before playVideo, which saves the old lesson's
 * position and resumes the new one. One Handler runs a per-second watch counter saved as JSON, the
 * sleep-timer countdown and download requests, which go through a bound ZYDownloadService.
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
import android.support.v7.widget.DividerItemDecoration;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.ZYPlayBackAdapter;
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

public class ZYPlayBackActivity extends BaseActivity implements ZPlayer.OnNetChangeListener, ZYPlayTimeContract.IPlayTimeView, ZYPlayContract.IRecordingView {
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    @BindView(R.id.play_text)
    TextView playText;
    @BindView(R.id.plat_recyclerview)
    RecyclerView platRecyclerview;
    @BindView(R.id.play_linout)
    LinearLayout playLinout;
    @BindView(R.id.play_backImage)
    ImageView playBackImage;
    private int currentPosition;
    /**
     * The same list object is passed to the adapter in init; showData appends to it and notifies
     * the adapter, and playVideo and insertCourse index into it by position.
     */
    private List<ZYPlayLuBoBean.DataBean> zhiBoHuiFangList1;
    private ZYPlayPresenter mZyPlayPresenter;
    private ZYPlayBackAdapter zyPlayBackAdapter;
    private int classTypePosition;
    private int childPosition;
    /**
     * Seconds left on the sleep timer; handler message 2 lowers it by one per second and finishes
     * the activity once it is not above 0.
     */
    private long mTiming;
    /**
     * SharedPreferences key for the current lesson's resume position, built from the user table id
     * and the lesson id; it stays null until the first playVideo, so onStop and playVideo skip
     * saving before then.
     */
    private String name;
    private String date;
    private ZYPlayTimePresenter mZyPlayTimePresenter;
    /**
     * Watch record saved under "PlayTime": "data" holds the time the activity opened and
     * "shichang" the seconds counted so far.
     */
    private JSONObject jsonObject;
    /**
     * Read from the "Backstage" preference; when true, onResume and onPause do not forward to the
     * player.
     */
    private boolean backstage;//后台播放
    /**
     * One thread, so queued course inserts run one at a time in list order.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    /**
     * Set only in onServiceConnected; binding is asynchronous, so it can still be null during the
     * first downloadVideo call.
     */
    private ZYDownloadService.DownloadBinder binder;
    private boolean serviceBound;
    private int classId;
    private int examId;
    private int classType;
    /**
     * Seconds counted by handler message 0 since the counter started.
     */
    private int recLen = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_play;
    }

    @Override
    protected void adjuestStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
        } else {
            StatusBarUtils.fullScreen(this);
            View view = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            view.setLayoutParams(layoutParams);
            //4.4手机横屏隐藏   statusbar
            boolean change = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            view.setVisibility(change ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        zhiBoHuiFangList1 = new ArrayList<>();
        // The preference is stored as a Boolean, hence the cast from the Object that getParam
        // returns.
        backstage = (boolean) SharedPreferencesUtil.getParam(this, "Backstage", false);
        jsonObject = new JSONObject();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = sDateFormat.format(new java.util.Date());
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mZyPlayTimePresenter = new ZYPlayTimePresenter(this, this);
        // Only with a network: a watch record left by an earlier session is sent to the presenter
        // first, then message 0 starts the per-second counter. Without a network, no counting
        // happens in this session.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            if (!SharedPreferencesUtil.getParam(mContext, "PlayTime", "").equals("")) {
                mZyPlayTimePresenter.getPlayTimeData((String) SharedPreferencesUtil.getParam(this, "PlayTime", ""));
            }
            handler.sendEmptyMessage(0);
        }
        mZyPlayPresenter = new ZYPlayPresenter(this);
        Intent intent = getIntent();
        String subj = intent.getStringExtra("subj");
        String subjectID = intent.getStringExtra("subjectID");
        String classTypeId = intent.getStringExtra("classTypeId");

        String directory = intent.getStringExtra("key_directory_id");

        // The lesson list arrives later in showData(ZYPlayLuBoBean), which starts playback.
        mZyPlayPresenter.getPlayHuifang(subjectID, classTypeId, directory);
        playText.setText(subj);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        platRecyclerview.setLayoutManager(linearLayoutManager);
        platRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        zyPlayBackAdapter = new ZYPlayBackAdapter(zhiBoHuiFangList1, this, playLinout);
        zyPlayBackAdapter.setHandler(handler);
        platRecyclerview.setAdapter(zyPlayBackAdapter);
        // Player wiring: the back image is hidden once a video is prepared and shown again when it
        // completes. Player list clicks and sleep-timer changes come back through
        // playerClickListener and onTimingListener.
        viewSuperPlayer.setLive(false).setShowCenterControl(false).
                setNetChangeListener(false)
                .setOnNetChangeListener(this)
                .setScaleType("fitXY")
                .setOnTimming(onTimingListener)
                .setPlayerClickListener(playerClickListener)
                .setShare(false)
                .setPlayerWH(0, viewSuperPlayer.getMeasuredHeight()).onPrepared(new ZPlayer.OnPreparedListener() {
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
                // Full screen sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, and leaving clears
                // them. On API 19 the placeholder that adjuestStatusBar sized is also hidden or
                // shown again.
                if (isFullScreen) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(lp);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (Build.VERSION.SDK_INT == 19) {
                        findViewById(R.id.top_statusbar).setVisibility(View.GONE);
                    }
                } else if (!isFullScreen) {
                    WindowManager.LayoutParams attr = getWindow().getAttributes();
                    attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attr);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (Build.VERSION.SDK_INT == 19) {
                        findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        zyPlayBackAdapter.setOnItemClickListener(new ZYPlayBackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                play(postion);
            }
        });
        // The player cache path is set to the app's internal files directory.
        String path = getFilesDir().getAbsolutePath();
        //设置缓存路径
        ZYConfig.setinnerStorage(path);
    }

    //非wifi网络下的播放提示弹窗
    public void networkWindow(int position, final String strVideoPath) {
        // Asks before playing on a non-wifi network. The caller has already dimmed the window to
        // 0.4, and the dismiss listener restores 1.0, so either button restores it. "Continue"
        // dismisses the popup, then plays the given position.
        final View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(inflate);
        TextView information = (TextView) inflate.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel_login);
        cancel.setText("停止播放");
        TextView go_login = (TextView) inflate.findViewById(R.id.go_login);
        go_login.setText("继续播放");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        //popupWindow在playLinout中央的位置
        popupWindows.showAtLocation(playLinout, Gravity.CENTER, 0, 0);
        //恢复原背景
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1.0f);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
            }
        });
        go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
                playVideo(position);
            }
        });
    }

    /**
     * 调节窗口透明度
     *
     * @param bgcolor:透明度 0.0f-1.0f
     */
    private void windowManger(float bgcolor) {
        // Alpha applies to the whole activity window; play uses 0.4 while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.0f-1.0f
        lp.alpha = bgcolor;
        getWindow().setAttributes(lp);
    }


    /**
     * Runs on the pool thread, one call per lesson. The download and play URLs are stored blank,
     * and the order comes from the lesson type. The row is inserted when no course exists for this
     * serverId, examId and classId, otherwise it is updated.
     */
    public void insertCourse(ZYPlayLuBoBean.DataBean beanData) {
        ZYCourseData data = new ZYCourseData();
        data.serverId = beanData.getLessonId();
        data.examId = examId;
        data.classId = classId;
        data.name = beanData.getLessonName();
        data.downloadUrl = "";
        data.playUrl = "";
        data.tsTopUrl = beanData.getTsTopUrl();
        data.order = beanData.getLessonType();
        data.user = ZYAccountConfig.getUserGroupID();
        if (!ZYDataApi.isCourseExist(mContext, data.serverId, examId, data.classId)) {
            data.insert(mContext);
        } else {
            data.update(mContext);
        }
    }

    /**
     * Reached through handler message 4. It binds the service on every call, and stops if no
     * storage path is selected or if a downloader for this tsTopUrl already exists.
     */
    private void downloadVideo(int serverId) {
        bindDownloadService();
        if (ZYCommonUtils.getCurrSelectPath(mContext) == null) {
            ZYCustomToast.show("未检测到有SD卡不能缓存课件");
            return;
        }
        // downloadStatus here is the value read before the updates below, so the check at the
        // binder uses the old status. For example, a paused course is set to PADDING, then,
        // because its old status is not DOWNLOADING, it is set to DOWNLOADING and started.
        ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
        String tsTopUrl = courseData.tsTopUrl;
        if (tsTopUrl.length() > 0 && ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
            return;
        }
        // With a non-empty URL, the stored status swaps between PADDING and PAUSE; if the binder
        // is still null, this swap is all that happens.
        if (tsTopUrl.length() > 0) {
            if (courseData.downloadStatus == ZYCourseData.STATUS_PADDING) {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);
            } else {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
            }
        }
        if (null != binder) {
            if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {

                binder.pause(serverId);
            } else {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);
                binder.download(serverId);

            }
        }
    }

    private void bindDownloadService() {
        // Binds through the application context. serviceBound is set only when bindService returns
        // true, so onDestroy unbinds only after a successful bind.
        Intent service = new Intent(mContext, ZYDownloadService.class);
        if (mContext.getApplicationContext().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE)) {
            serviceBound = true;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Dropping a pending tick before scheduling the next keeps one tick in flight,
                    // so an extra message 0 does not double the counting speed.
                    handler.removeMessages(0);
                    recLen++;    //计算时长
                    try {
                        jsonObject.put("shichang", Integer.toString(recLen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The record is saved after each tick; after 3 ticks "shichang" is "3".
                    SharedPreferencesUtil.setParam(ZYPlayBackActivity.this, "PlayTime", jsonObject.toString());
                    handler.sendEmptyMessageDelayed(0, 1000); //返回时1000 ==1秒
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                case 2:
                    // With mTiming at 1800, this runs about 1800 one-second rounds, roughly 30
                    // minutes, before finish.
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
                    // Removes the pending countdown tick, so the timer stops until a new non-zero
                    // value arrives.
                    handler.removeMessages(2);//清空定时关闭
                    break;
                case 4:
                    Bundle data = msg.getData();
                    if (null != data) {
                        int serverId = data.getInt("server_id");
                        downloadVideo(serverId);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * With no network only a toast is shown. With wifi the lesson plays at once; on any other
     * connection the window is dimmed and networkWindow asks first.
     */
    public void play(int postion) {
        if (NetworkUtils.isConnected(mContext)) {
            if (NetworkUtils.isWifiConnected(this)) {
                playVideo(postion);
            } else {
                windowManger(0.4f);
                networkWindow(postion, "");
            }
        } else {
            ZYCustomToast.show("请检查网络");
        }
    }

    private void playVideo(int postion) {
        // Marks the chosen row in the adapter.
        zyPlayBackAdapter.setPlaySelect(postion);
        //记录离开视频的时候，当前进度。用重新播放使用
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(mContext, name, currentPosition);
        }

        name = ZYConfig.getUserTableId() + zhiBoHuiFangList1.get(postion).getLessonId();  //取值
        // A stored value above 0 resumes from that point with a toast; otherwise playTime is reset
        // to 0 so the last lesson's offset is not reused.
        if ((int) SharedPreferencesUtil.getParam(mContext, name, 0) > 0) {
            playTime = (int) SharedPreferencesUtil.getParam(mContext, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        // tpUrl is the direct low.m3u8 address. The played URL and the two quality URLs are routed
        // through PcdnManager.PCDNAddress. The high path goes to setHighUrl and the mid path to
        // setSuperURL.
        String tpUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + zhiBoHuiFangList1.get(postion).getTsTopUrl() + "/low.m3u8";
        String playUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + zhiBoHuiFangList1.get(postion).getTsTopUrl()) + "/low.m3u8";
        String mSuperUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + zhiBoHuiFangList1.get(postion).getHighPath());
        String mHighUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + zhiBoHuiFangList1.get(postion).getMidPath());
        viewSuperPlayer.setHighUrl(mSuperUrl);
        viewSuperPlayer.setSuperURL(mHighUrl);
        viewSuperPlayer.setTpUrl(tpUrl);

        // Plays the low-quality PCDN URL from playTime.
        viewSuperPlayer.setTitle(zhiBoHuiFangList1.get(postion).getLessonName()).play(playUrl, playTime);
        viewSuperPlayer.start();
    }

    @Override
    public void onWifi() {

    }

    @Override
    public void onMobile() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onNoAvailable() {

    }

    private ZPlayer.OnTimingListener onTimingListener = new ZPlayer.OnTimingListener() {
        // The player reports the chosen sleep time in seconds. 0 sends message 3 to cancel the
        // countdown; every other value, including 1800 and 3600, sends message 2 to start counting
        // down from mTiming.
        @Override
        public void onTiming(long maxCache) {
            //定时关闭剩余秒数
            mTiming = maxCache;
            if (mTiming == 1800) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 3600) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 0) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    };

    private PlayerClickListener playerClickListener = new PlayerClickListener() {
        @Override
        public void itemPlayer(int postion) {
            play(postion);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the current lesson's position when the activity leaves the screen, so playVideo
        // can resume there later.
        int currentTime = viewSuperPlayer.getCurrentPosition();
        //记录离开视频的时候，当前进度。用重新播放使用
        if (name != null) {
            SharedPreferencesUtil.setParam(this, name, currentTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With background play enabled, the player is neither paused nor resumed with the
        // activity. onPause also skips the pause while the player's isBackstagePlay is set.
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
            if (viewSuperPlayer != null && !viewSuperPlayer.isBackstagePlay) {
                viewSuperPlayer.onPause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        // Stops the watch counter. Clearing every message then also drops any pending countdown
        // tick, so finish is not called after destroy.
        handler.sendEmptyMessage(1);
        handler.removeCallbacksAndMessages(null);
        // shutdown lets inserts already queued finish but accepts no new ones.
        pool.shutdown();
        // Unbinds only if bindDownloadService succeeded, and clears the binder so no later call
        // uses it.
        if (serviceBound) {
            mContext.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
            binder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player returns false or
        // is missing.
        if (viewSuperPlayer == null || !viewSuperPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showData(ZYAddressDelete zyAddressDelete) {

    }

    @OnClick(R.id.play_backImage)
    public void onClick() {
        finish();
    }


    @Override
    public void showData(ZYPlayLuBoBean zyPlayBackBean) {
        // Acts only when the result is "true" and at least one lesson is returned; otherwise
        // nothing is shown or played.
        if (zyPlayBackBean.getResult().equals("true") && zyPlayBackBean.getData() != null && zyPlayBackBean.getData().size() > 0) {
            //初始化标题，状态
            zyPlayBackBean.getData().get(0).setRecod(true);
            zhiBoHuiFangList1.addAll(zyPlayBackBean.getData());
            zyPlayBackAdapter.notifyDataSetChanged();
            if (viewSuperPlayer != null) {
                List<ZYPlayerListBean> mZyPlayerListBeans = new ArrayList<>();
                // Each player list entry stores its index, which matches the position in
                // zhiBoHuiFangList1 when that list started empty, because itemPlayer passes it to
                // play.
                for (int i = 0; i < zyPlayBackBean.getData().size(); i++) {
                    ZYPlayerListBean mZyPlayerListBean = new ZYPlayerListBean();
                    if (i == 0) {
                        mZyPlayerListBean.setRecod(true);
                    }
                    mZyPlayerListBean.setLessonName(zyPlayBackBean.getData().get(i).getLessonName());
                    mZyPlayerListBean.setPostion(i);
                    mZyPlayerListBeans.add(mZyPlayerListBean);
                }
                viewSuperPlayer.setPlayerList(mZyPlayerListBeans);
            }
            // Autoplay of the first lesson still goes through the network check, so on mobile data
            // the popup appears first.
            play(0);
            for (int i = 0; i < zhiBoHuiFangList1.size(); i++) {
                // A final copy of the index is captured for each task, so each lesson is inserted
                // once.
                final int index = i;
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        insertCourse(zhiBoHuiFangList1.get(index));
                    }
                });
            }
        }
    }

    /**
     * Resume point passed to play() with the URL; 0 starts from the beginning.
     */
    private int playTime;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Disconnection is only logged; binder keeps its last value until onDestroy clears it.
            Log.i("service disconnected", "" + name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (ZYDownloadService.DownloadBinder) service;
        }
    };

}
