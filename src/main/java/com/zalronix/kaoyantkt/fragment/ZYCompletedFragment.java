/*
 * Lists the course videos whose download has finished, taken from ZYDataApi class by class, and
 * lets the user play or delete them. initData rebuilds mGroupList (the rows) and selectAllList
 * (their serverIds) in the same order. It runs on start, after each deletion, and whenever the
 * download-change broadcast arrives. A row click opens the local M3U8 file in ZYPlayerActivity.
 * The host ZYCacheActivity switches selection mode on and off through setDeleteMode, and
 * deleteItem removes the selected files and records and then leaves that mode.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayerActivity;
import com.zalronix.kaoyantkt.adapter.ZYCompleteCacheAdapter;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * The host activity must be a ZYCacheActivity, because deleteItem casts getActivity() to that
 * type.
 */
public class ZYCompletedFragment extends BaseFragment {


    @BindView(R.id.my_listview)
    ListView myListview;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;

    @BindView(R.id.xiazailayhout)
    LinearLayout xiazailayhout;

    /**
     * Registered in init and unregistered and nulled in onDestroyView, so each view instance holds
     * at most one registration.
     */
    private ZYDataChangeBroadCastReceiver mReceiver;
    /**
     * The flattened list of finished courses. Because the adapter is given this list, a clicked
     * position indexes it directly.
     */
    private ArrayList<ZYCourseData> mGroupList;
    /**
     * The serverId of each row, in row order. It is handed to the adapter when select-all is
     * toggled.
     */
    private ArrayList<Integer> selectAllList;
    private ZYCompleteCacheAdapter mAdapter;
    /**
     * Holds the selection that the last deleteItem call read from the adapter.
     */
    private ArrayList<Integer> list;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void init() {
        IntentFilter intentFilter = new IntentFilter();
        // The same action string that ZYDataChangeBroadCastReceiver checks before it reloads.
        intentFilter.addAction("com.zhongyewx.service.downloading");
        mReceiver = new ZYDataChangeBroadCastReceiver();
        getActivity().registerReceiver(mReceiver, intentFilter);
        mGroupList = new ArrayList<ZYCourseData>();
        selectAllList = new ArrayList<>();
        // The adapter starts with no data; initData at the end of init gives it mGroupList.
        mAdapter = new ZYCompleteCacheAdapter(null, getContext());
        myListview.setAdapter(mAdapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                ZYCourseData zyCourseData = mGroupList.get(position);
                int serverId = zyCourseData.serverId;
                String tsTopUrl = zyCourseData.tsTopUrl;
                // Stores true in shared preferences, keyed by the clicked course's tsTopUrl, and
                // then redraws the list before playback starts.
                SharedPreferencesUtil.setParam(getContext(), tsTopUrl, true);
                mAdapter.notifyDataSetChanged();
                playVideo(zyCourseData, serverId);
            }
        });
        initData();

    }


    @Override
    public void onDestroyView() {
        if (mReceiver != null) {
            getActivity().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @OnClick({R.id.select_all, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // The button's own label is the toggle state. The select-all text selects every
                // serverId, and the other label clears the selection.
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

    public void deleteItem() {


        // The ids chosen in the adapter. Each one is resolved to a full record through
        // getCursorData before it is deleted.
        list = mAdapter.getSelectList();

        for (int i = 0; i < list.size(); i++) {
            ZYCourseData courseData = ZYDataApi.getCursorData(getContext(), list.get(i));
            // deleteVideo calls initData, so the list is reloaded once for every deleted item.
            deleteVideo(courseData);
        }
        ZYCacheActivity downloadManagerActivity = (ZYCacheActivity) getActivity();
        // Lets the host activity leave its delete mode, then hides the bottom action bar and turns
        // off row selection.
        downloadManagerActivity.setDeleteMode();
        xiazailayhout.setVisibility(View.GONE);
        mAdapter.setSelectMode(false);
    }


    private void deleteVideo(ZYCourseData courseData) {

        // An empty localPath means no file is on disk; only the database record is removed.
        if (courseData.localPath.length() > 0) {
            if (courseData.localPath.endsWith(".m3u8")) {
                // M3U8 视频删除整个所在目录
                ZYFileUtils.DeleteFile(new File(courseData.localPath).getParentFile());
            } else {
                ZYFileUtils.DeleteFile(new File(courseData.localPath));
            }
        }
        // The database record is removed whether or not a file was deleted.
        ZYDataApi.deleteVideo(getContext(), courseData.serverId, courseData.localPath);
        initData();
    }


    private void initData() {
        // Both lists are cleared first, so repeated calls from broadcasts and deletions never
        // duplicate rows.
        mGroupList.clear();
        selectAllList.clear();
        Set<Integer> classIdList = ZYDataApi.getDoneClassId(getContext());
        if (null != classIdList) {
            for (int classId : classIdList) {
                ArrayList<ZYCourseData> courseDatalist = ZYDataApi.getDoneCourse(getContext(), classId);

                mGroupList.addAll(courseDatalist);

                for (ZYCourseData courseData : courseDatalist) {
                    // Collected in the same order as the rows added to mGroupList.
                    selectAllList.add(courseData.serverId);
                }
            }

            mAdapter.setGroupList(mGroupList);
           mAdapter.notifyDataSetChanged();


        }


    }

    /**
     * 点击直接播放
     *
     * @param zyCourseData
     * @param serverId
     */
    private void playVideo(ZYCourseData zyCourseData, int serverId) {
        if (zyCourseData != null) {
            String playUrl = zyCourseData.playUrl;
            String tsTopUrl = zyCourseData.tsTopUrl;
            // Playback needs at least one of playUrl and tsTopUrl. It then proceeds only if
            // tsTopUrl is non-empty or playUrl contains the fixed marker; otherwise the click does
            // nothing.
            if (!TextUtils.isEmpty(playUrl) || !TextUtils.isEmpty(tsTopUrl)) {
                if (!TextUtils.isEmpty(tsTopUrl) || playUrl.contains("67AE89F2DA8AA679_")) {
                    localPlay(zyCourseData, serverId);
                }
            }
        }
    }


    /**
     * 本地播放方法
     *
     * @param course 课程对象
     */
    private void localPlay(ZYCourseData course, int serverId) {

        String localPath = course.localPath;
        // With no stored path, a video directory is created from the serverId and
        // "<dir>/output.m3u8" is saved as the path before the existence check. For example, dir
        // /a/42 gives /a/42/output.m3u8.
        if (localPath.equals("")) {

            File destdir = ZYCommonUtils.createTsVideoDir(getContext(), course.localPath, String.valueOf(course.serverId));

            ZYDataApi.updateCursorLocalPath(getContext(), course.serverId, destdir.getAbsolutePath() + "/output.m3u8");
            localPath = destdir.getAbsolutePath() + "/output.m3u8";
        }

        // A missing file only shows a toast and nothing is started.
        if (!ZYCommonUtils.isFileExist(localPath)) {
            ZYCustomToast.show("缓存不存在");
        } else {
            // Only M3U8 paths open the player; an existing file with any other extension is left
            // unopened.
            if (localPath.endsWith(".m3u8")) {   //M3U8视频
                Intent demandIntent = new Intent(getContext(), ZYPlayerActivity.class);
                demandIntent.putExtra("isLive", false);  //非直播
                demandIntent.putExtra("path", localPath);
                demandIntent.putExtra("title", course.name);
                // playTime is cast to int to become the start position.
                demandIntent.putExtra("currPosition", (int) course.playTime);//播放进度
                demandIntent.putExtra("lessonId", course.serverId);
                demandIntent.putExtra("isLocal", 1);//是否是本地 1 本地
                // From a row click this is the same value as lessonId, because onItemClick passes
                // zyCourseData.serverId.
                demandIntent.putExtra("serverId", serverId);//课程serverID
                startActivity(demandIntent);
            }
        }
    }

    /**
     * 下载数据变化时刷新列表
     */
    private class ZYDataChangeBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored; only the download-change action triggers a reload.
            if (intent == null)
                return;
            if ("com.zhongyewx.service.downloading".equals(intent.getAction())) {
                initData();
            }
        }
    }

    /**
     * Called by the host activity. The null check covers calls before init has built the adapter.
     * Entering the mode resets the label to select-all, so the first toggle selects everything.
     */
    public void setDeleteMode(boolean flag) {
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

}
