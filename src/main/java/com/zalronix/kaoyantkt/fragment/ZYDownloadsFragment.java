/*
 * Shows the courses still downloading, lets the user start or pause each one, select and delete
 * several, and resumes a download when the network changes. A row tap passes the course's server
 * id through mHandler to downloadVideo, which tells the bound download service to pause or
 * download and updates the stored status through ZYDataApi. The adapter gets a fresh cursor in
 * onResume and notifyDataChange and loses it in onStop. The broadcast receiver is likewise
 * registered in onResume and removed in onStop, so broadcasts refresh the list only while visible.
 * The service stays bound from init until onDestroy.
 */
package com.zalronix.kaoyantkt.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.adapter.ZYDownloadingListAdapter;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.service.NetBroadcastReceiver;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZYDownloadsFragment extends BaseFragment implements NetBroadcastReceiver.NetEvevt {
    @BindView(R.id.my_listview)
    ListView myListview;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.xiazailayhout)
    LinearLayout xiazailayhout;
    private RelativeLayout noDataLayout;
    /**
     * Server ids picked for deletion, taken from the adapter when delete is pressed.
     */
    private ArrayList<Integer> list;
    private ZYDownloadingListAdapter mAdapter;
    private List<ZYCourseData> courseDataList;
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    /**
     * Message codes for mHandler; a download message carries the course id in a server_id bundle
     * entry.
     */
    public static final int HANDLE_MSG_WHAT_DOWNLOAD = 1;
    public static final int HANDLE_MSG_WHAT_UPDATEUI = 2;
    public static final int HANDLE_MSG_WHAT_UPDATESTATUS = 3;
    public static final int HANDLE_MSG_WHAT_NOTIFYDATA = 4;
    /**
     * Null until onServiceConnected runs, so downloadVideo skips service calls made before the
     * bind completes.
     */
    private ZYDownloadService.DownloadBinder binder;
    private ZYDataChangeBroadCastReceiver mReceiver;
    private ServiceConnection serviceConnection;
    /**
     * Static hook set to the current instance in init so network-change code can reach
     * onNetChange; it holds the most recently initialised fragment.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }


    /**
     * Server ids of every downloading course, used by select-all and refilled before each toggle.
     */
    private ArrayList<Integer> selectAllList;

    @Override
    public void init() {
        mContext = getActivity();
        evevt = this;
        selectAllList = new ArrayList<>();
        // The loop runs only when the cursor has at least one row; the same cursor is then handed
        // to the adapter, which reads rows from it, so it stays open here.
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        if (cursor != null && cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                selectAllList.add(serverId);
            }
        }
        mAdapter = new ZYDownloadingListAdapter(mContext, cursor);
        mAdapter.setHandler(mHandler);
        myListview.setAdapter(mAdapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no network, or with a mobile connection while the Wi-Fi-only download
                // setting is on, the tap only shows a toast and nothing is queued.
                if (!ZYCommonUtils.isNetworkConnected(mContext)) {
                    ZYCustomToast.show("当前无网络");
                } else if (!ZYCommonUtils.isWifiConnected(mContext) && ZYConfig.getdowmloadWifiValue()) {
                    ZYCustomToast.show("当前设置只在wifi下缓存视频");
                } else {
                    ZYCourseData courseData = (ZYCourseData) mAdapter.getItem(position);
                    // Routing through the handler runs downloadVideo as a later main-thread
                    // message rather than inside the click callback.
                    Message msg = mHandler.obtainMessage();
                    msg.what = HANDLE_MSG_WHAT_DOWNLOAD;
                    Bundle bundle = new Bundle();
                    bundle.putInt("server_id", courseData.serverId);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            }
        });
        // Bound after the adapter is ready; until the connection arrives, taps may still change
        // the stored status but send nothing to the service.
        bindDownloadService();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.select_all, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // Re-querying first makes select-all cover rows added or removed since init. The
                // label text holds the toggle state: "全选" selects everything and flips the label
                // to "取消全选", any other label clears the selection.
                refreshSelectAllList();
                if (selectAll.getText().equals("全选")) {
                    selectAll.setText("取消全选");
                    mAdapter.setSelectAll(selectAllList, true);
                } else {
                    selectAll.setText("全选");
                    mAdapter.setSelectAll(selectAllList, false);
                }
                mAdapter.notifyDataSetChanged();
                break;

            case R.id.btn_delete:
                deleteItem();
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void refreshSelectAllList() {
        selectAllList.clear();
        // moveToNext starts from before the first row, so an empty cursor adds nothing; this
        // cursor is closed here because nothing else holds it.
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                selectAllList.add(cursor.getInt(cursor.getColumnIndex("server_id")));
            }
            cursor.close();
        }
    }

    //删除
    public void deleteItem() {
        // For each selected id the service is told to cancel the transfer before the files and
        // database row are removed, then delete mode is left and the bottom bar hidden.
        list = mAdapter.getSelectList();
        for (int i = 0; i < list.size(); i++) {
            ZYCourseData courseData = ZYDataApi.getCursorData(getContext(), list.get(i));
            binder.cancel(courseData.serverId);
            deleteVideo(courseData);
        }
        // The cast ties this fragment to a ZYCacheActivity host, whose delete-mode state is reset
        // here.
        ZYCacheActivity downloadManagerActivity = (ZYCacheActivity) getActivity();
        downloadManagerActivity.setDeleteMode();
        xiazailayhout.setVisibility(View.GONE);
        mAdapter.setSelectMode(false);
    }

    /**
     * 删除Video
     */
    private void deleteVideo(ZYCourseData courseData) {
        // An empty localPath means nothing is on disk, so only the database row is removed. For a
        // playlist such as lesson/index.m3u8 the whole lesson folder is deleted with its segments;
        // any other file is deleted alone.
        if (courseData.localPath.length() > 0) {
            if (courseData.localPath.endsWith(".m3u8")) {
                ZYFileUtils.DeleteFile(new File(courseData.localPath).getParentFile());
            } else {
                ZYFileUtils.DeleteFile(new File(courseData.localPath));
            }
        }
        ZYDataApi.deleteVideo(getContext(), courseData.serverId, courseData.localPath);
    }

    private void notifyDataChange() {
        // A fresh query makes rows whose status changed elsewhere show up.
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        mAdapter.changeCursor(cursor);
        mAdapter.notifyDataSetChanged();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_MSG_WHAT_DOWNLOAD:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        downloadVideo(bundle.getInt("server_id"));
                    }
                    break;
            }
        }
    };

    /**
     * 下载视频
     */
    private void downloadVideo(int serverId) {
        // Status is read once before acting: a DOWNLOADING course is paused and stored as PAUSE,
        // anything else is sent to the service to download.
        ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
        String tsTopUrl = courseData.tsTopUrl;
        if (binder != null) {
            if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                binder.pause(serverId);
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);
            } else {
                binder.download(serverId);
            }
        }
        // Only when no downloader for this course's tsTopUrl is registered in the service map and
        // the status read above is PADDING does the row become DOWNLOADING and the list refresh.
        // Example: a queued course tapped for the first time goes from PADDING to DOWNLOADING
        // here.
        if (!ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
            if (courseData.downloadStatus == ZYCourseData.STATUS_PADDING) {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);
                notifyDataChange();
            }
        }
    }


    private void bindDownloadService() {
        Intent intent = new Intent(mContext, ZYDownloadService.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = (ZYDownloadService.DownloadBinder) service;
            }
        };
        // Bound on the application context, so onDestroy has to unbind on that same context.
        mContext.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void registerBroadcastReceiver() {
        // Unregistering first keeps repeated onResume calls from leaving two receivers registered.
        unregisterBroadcastReceiver();
        mReceiver = new ZYDataChangeBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        // Only these four actions reach onReceive; the edit action is accepted but has no branch
        // there.
        filter.addAction("com.zhongyewx.datachange");
        filter.addAction("com.zhongyewx.service.downloading");
        filter.addAction("com.zhongyewx.service.downloadstatus");
        filter.addAction("com.zalronix.edit");
        mContext.registerReceiver(mReceiver, filter);
    }

    private void unregisterBroadcastReceiver() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * 网络变化监听
     */
    @Override
    public void onNetChange(int netMobile) {
        // 1: wifi, 0: mobile data
        if (netMobile == 1 || (netMobile == 0 && !ZYConfig.getdowmloadWifiValue())) {
            // Picks a course already marked downloading, otherwise the first queued one, and
            // passes it to downloadVideo. Example: netMobile 0 with the Wi-Fi-only setting on
            // skips this block and only refreshes the list.
            Cursor cursor = ZYDataApi.getDownloading(mContext);
            if (!cursor.moveToFirst()) {
                cursor.close();
                cursor = ZYDataApi.getPadding(mContext);
            }
            if (cursor != null && cursor.moveToFirst()) {
                int LessonId = cursor.getInt(cursor.getColumnIndex("server_id"));
                downloadVideo(LessonId);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        // The list is refreshed on every network change, whether or not a course was touched.
        notifyDataChange();
    }

    /**
     * 设置删除模式
     */

    public void setDeleteMode(boolean flag) {
        // Guarded because the activity can call this before init has created the adapter. Entering
        // delete mode shows the bottom bar and resets the select-all label.
        if (mAdapter != null) {
            mAdapter.setSelectMode(flag);
            if (flag) {
                xiazailayhout.setVisibility(View.VISIBLE);
                selectAll.setText("全选");
            } else {
                xiazailayhout.setVisibility(View.GONE);
            }
        }
    }

    private class ZYDataChangeBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("com.zhongyewx.datachange".equals(intent.getAction())) {
                    intent.getIntExtra("type", 0);

                    // A datachange broadcast re-queries the list; a downloadstatus broadcast is
                    // forwarded to mHandler as an update-status message.
                    notifyDataChange();
                } else if ("com.zhongyewx.service.downloading".equals(intent.getAction())) {

                } else if ("com.zhongyewx.service.downloadstatus".equals(intent.getAction())) {
                    mHandler.sendEmptyMessage(HANDLE_MSG_WHAT_UPDATESTATUS);
                }

            }

        }
    }


    @Override
    public void onStop() {
        // Closes the adapter's current cursor; onResume supplies a new one before the list is
        // shown again.
        mAdapter.getCursor().close();
        unregisterBroadcastReceiver();
        super.onStop();
    }

    @Override
    public void onResume() {
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        mAdapter.changeCursor(cursor);
        registerBroadcastReceiver();
        super.onResume();
        MobclickAgent.onPageStart("ZYDownloadingFragment"); //统计页面
    }

    @Override
    public void onDestroy() {
        // Uses the same application context that bindService was called on.
        mContext.getApplicationContext().unbindService(serviceConnection);
        super.onDestroy();
    }

}
