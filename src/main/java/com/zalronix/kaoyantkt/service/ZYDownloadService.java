/*
 * Runs course video downloads in the background and keeps each course's download status in the
 * database in step with its downloader. Clients bind to get a DownloadBinder. Its download, pause
 * and cancel calls look up the course row, then create or reuse a ZYTsDownloader keyed by the
 * course's tsTopUrl in two static maps, and either start it or queue it as waiting. A downloader
 * is started only when none of the tracked ones reports DOWNLOAD. When one finishes, is paused, or
 * is cancelled while running, getPaddingCourse picks the next waiting course from the database.
 * Connectivity broadcasts and restart set IsEnableDownload from the network type, then start
 * queued downloads or cancel every tracked one and send it back to waiting.
 */
package com.zalronix.kaoyantkt.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class ZYDownloadService extends Service {
    private final String TAG = "ZYDownloadService";

    /**
     * Both maps are keyed by a course's tsTopUrl and change together: download adds to both, while
     * a FINISH status, cancel and stopDownload remove from both.
     */
    public static HashMap<String, ZYTsDownloader> tsdownloaderHashMap = new HashMap<String, ZYTsDownloader>();
    public static HashMap<String, ZYCourseData> courseHashMap = new HashMap<String, ZYCourseData>();

    /**
     * Cleared once a non-null start intent arrives and read only through DownloadBinder.isStop.
     */
    private boolean stop = true;

    private Context mContext;

    /**
     * Gate for starting downloads. It stays false until a connectivity broadcast or restart finds
     * an allowed network, so any course handed to download before then is only registered and
     * queued.
     */
    private boolean IsEnableDownload = false;

    private DownloadBinder binder = new DownloadBinder();

    private ConnectivityManager connectivityManager;
    private NetworkInfo info;

    /**
     * The system service is fetched on first use and cached for later calls.
     */
    private ConnectivityManager getConnectivityManager() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        mContext.getExternalFilesDir(null);

        // Both time-tick and connectivity broadcasts go to mReceiver, which acts only on the
        // connectivity one.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("android.intent.action.TIME_TICK");
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, mFilter);

        // Resumption runs only when a storage path is selected. IsEnableDownload is still false at
        // this point, so download only registers the downloader and queues it; starting it waits
        // for an enabling connectivity change.
        String rootDir = ZYCommonUtils.getCurrSelectPath(mContext);
        if (rootDir != null) {
            // resume the first downloading course, or else the first waiting one
            Cursor cursor = ZYDataApi.getDownloading(mContext);
            // The empty downloading cursor is closed before being replaced by the waiting query.
            if (!cursor.moveToFirst()) {
                cursor.close();
                cursor = ZYDataApi.getPadding(mContext);
            }
            if (cursor != null && cursor.moveToFirst()) {
                int LessonId = cursor.getInt(cursor.getColumnIndex("server_id"));
                if (binder != null) {
                    binder.download(LessonId);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the flag and database untouched. Otherwise the stop flag is cleared
        // and ZYDataApi.updatePauseStatus runs before the default start result is returned.
        if (intent == null) {
            Log.i(TAG, "intent is null.");
            return START_STICKY;
        } else {
            stop = false;
            ZYDataApi.updatePauseStatus(mContext);
            Log.i(TAG, "Start download service");
            return super.onStartCommand(intent, flags, startId);
        }
    }

    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // With the Wi-Fi-only setting off, any connectivity change enables and starts
                // downloads. Otherwise Wi-Fi enables them and every other type stops them. With no
                // active network (info null), nothing changes.
                if (!ZYConfig.getdowmloadWifiValue()) {
                    IsEnableDownload = true;
                    startDownload();
                } else {
                    connectivityManager = getConnectivityManager();
                    info = connectivityManager.getActiveNetworkInfo();

                    if (info != null) {
                        switch (info.getType()) {
                            case ConnectivityManager.TYPE_WIFI:
                                IsEnableDownload = true;
                                startDownload();
                                break;
                            case ConnectivityManager.TYPE_MOBILE:
                                IsEnableDownload = false;
                                stopDownload();
                                break;
                            default:
                                IsEnableDownload = false;
                                stopDownload();
                        }
                    }
                }
            }
        }
    };

    /**
     * Handed to bound clients; each call works on the course row found by its serverId.
     */
    public class DownloadBinder extends Binder {
        public boolean isStop() {
            return stop;
        }

        public void stop() {
            stopDownload();
        }

        /**
         * stopDownload clears both maps and marks every tracked course as waiting (status 3), and
         * startDownload takes them up again. getUnWifiDown true allows downloading on any network.
         */
        public void restart() {
            stopDownload();
            // Same network rule as mReceiver, but keyed on getUnWifiDown instead of
            // getdowmloadWifiValue. With no active network the maps stay empty after stopDownload
            // and the courses remain waiting.
            if (ZYConfig.getUnWifiDown()) {
                IsEnableDownload = true;
                startDownload();
            } else {
                connectivityManager = getConnectivityManager();
                info = connectivityManager.getActiveNetworkInfo();

                if (info != null) {
                    switch (info.getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                            IsEnableDownload = true;
                            startDownload();
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            IsEnableDownload = false;
                            stopDownload();
                            break;
                        default:
                            IsEnableDownload = false;
                            stopDownload();
                    }
                }
            }
        }

        public void pause(int serverId) {
            // The pause status is written before the lookup, so it sticks even when no downloader
            // is tracked. isPausedCourse later reads it to keep startDownload from restarting this
            // course.
            ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);

            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return;
            }

            ZYDataApi.getVideoId(courseData.playUrl);
            String tsTopUrl = courseData.tsTopUrl;
            if (tsTopUrl.length() > 0) {
                ZYTsDownloader zYTsDownloader = tsdownloaderHashMap.get(tsTopUrl);
                if (zYTsDownloader != null) {
                    zYTsDownloader.pause();
                    // Pausing frees the single running slot, so the next waiting course is offered
                    // it.
                    getPaddingCourse();
                }
            }
        }

        public void download(int serverId) {


            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return;
            }

            ZYDataApi.getVideoId(courseData.playUrl);
            String tsTopUrl = courseData.tsTopUrl;


            if (tsTopUrl.length() > 0) {
                ZYTsDownloader zYTsDownloader = tsdownloaderHashMap.get(tsTopUrl);
                // On the first request for this URL, the video directory is created from the
                // course's localPath and serverId. The row's localPath is repointed to output.m3u8
                // inside it, and the downloader is registered in both maps with the shared
                // listener.
                if (zYTsDownloader == null) {
                    File destdir = ZYCommonUtils.createTsVideoDir(mContext, courseData.localPath, String.valueOf(courseData.serverId));

                    // Returning here registers nothing, so a later call tries again.
                    if (destdir == null) {
                        Log.i(TAG, "destdir is null");
                        return;
                    }

                    Log.e("path", destdir.getPath());

                    ZYDataApi.updateCursorLocalPath(mContext, serverId, destdir.getAbsolutePath() + "/output.m3u8");
                    zYTsDownloader = new ZYTsDownloader(mContext, destdir, tsTopUrl);
                    tsdownloaderHashMap.put(tsTopUrl, zYTsDownloader);
                    courseHashMap.put(tsTopUrl, courseData);
                    zYTsDownloader.setDownloadListener(zYTsDownloadListener);
                }

                // Example: with course A downloading, download(B) counts 1 running downloader, so
                // B is marked waiting. When A finishes, it leaves the maps; if B is the first
                // waiting course, getPaddingCourse calls back here, the count is 0, and B starts.
                if (IsEnableDownload) {
                    // only one download runs at a time, the rest wait
                    if (getTSDownladStatusCount() >= 1) {
                        ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
                        zYTsDownloader.padding();
                    } else {
                        ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);

                        zYTsDownloader.start();
                    }

                } else {
                    // While downloads are disabled, only a downloader still in WAIT moves to
                    // waiting; any other state is left as is.
                    if (zYTsDownloader.getStatus() == ZYTsDownloader.WAIT) {
                        ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
                        zYTsDownloader.padding();
                    }
                }
            }
        }

        public void cancel(int serverId) {
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return;
            }

            ZYDataApi.getVideoId(courseData.playUrl);
            String tsTopUrl = courseData.tsTopUrl;
            if (tsTopUrl.length() > 0) {
                ZYTsDownloader zYTsDownloader = tsdownloaderHashMap.get(tsTopUrl);
                if (zYTsDownloader != null) {
                    zYTsDownloader.cancel();
                    tsdownloaderHashMap.remove(tsTopUrl);
                    courseHashMap.remove(tsTopUrl);
                    // downloadStatus was read before cancel, so the next waiting course is offered
                    // the slot only when the cancelled one held it.
                    if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                        getPaddingCourse();
                    }
                    // The row is reset to STATUS_NORMAL only when a downloader was tracked for the
                    // URL.
                    ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_NORMAL);
                }

            }
        }

        /**
         * Returns 0 when the row is missing or its tsTopUrl is empty, WAIT for a URL with no
         * downloader, and otherwise the downloader's live status.
         */
        public int getDownloadStatus(int serverId) {
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return 0;
            }
            ZYDataApi.getVideoId(courseData.playUrl);
            String tsTopUrl = courseData.tsTopUrl;
            int status = 0;
            if (tsTopUrl.length() > 0) {
                ZYTsDownloader zYTsDownloader = tsdownloaderHashMap.get(tsTopUrl);
                if (zYTsDownloader == null) {
                    status = ZYTsDownloader.WAIT;
                } else {
                    status = zYTsDownloader.getStatus();
                }
            }
            return status;
        }

    }

    /**
     * Last downSize at which progress reached another one percent of the total, updated in
     * handleProcess.
     */
    private long preStart = 0;

    private ZYTsDownloadListener zYTsDownloadListener = new ZYTsDownloadListener() {
        @Override
        public void handleStatus(String tsTopUrl, int status) {
            // The status broadcast is sent on every callback, before the lookup, so it also goes
            // out for URLs no longer tracked.
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);

            ZYCourseData courseData = courseHashMap.get(tsTopUrl);
            if (courseData != null) {
                switch (status) {
                    case ZYTsDownloader.DOWNLOAD:
                        ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_DOWNLOADING);
                        Log.e(TAG, "download");
                        break;
                    case ZYTsDownloader.PAUSE:
                        ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_PAUSE);
                        Log.e(TAG, "pause");
                        break;
                    // Finishing frees the running slot. The URL leaves both maps first, so
                    // getPaddingCourse sees a count of 0 for the next course.
                    case ZYTsDownloader.FINISH:
                        ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_DONE);
                        tsdownloaderHashMap.remove(tsTopUrl);
                        courseHashMap.remove(tsTopUrl);
                        getPaddingCourse();
                        Intent mIntent = new Intent("com.zhongyewx.service.downloading");
                        sendBroadcast(mIntent);
                        Log.e(TAG, "ZYTsDownload finished.");
                        break;
                    case ZYTsDownloader.PADDING:
                        ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_PADDING);
                        Log.e(TAG, "padding");
                        break;
                }
            }
        }

        @Override
        public void handleProcess(long downSize, long totalSize, String tsTopUrl) {
            // Example: 50 of 200 bytes gives 25. With totalSize 0 the double division yields NaN
            // for 0/0, cast to 0, or infinity otherwise, cast to Integer.MAX_VALUE, so only the
            // latter update is dropped by the check below.
            int percent = (int) (downSize / (double) totalSize * 100);
            if (percent <= 100) {
                ZYCourseData courseData = courseHashMap.get(tsTopUrl);
                if (courseData != null) {
                    ZYDataApi.updateCursorDownsize(mContext, courseData.serverId, downSize);
                    ZYDataApi.updateCursorTotalsize(mContext, courseData.serverId, totalSize);
                    Intent intent = new Intent("com.zhongyewx.service.downloading");
                    intent.putExtra("downsize", downSize);
                    intent.putExtra("totalsize", totalSize);
                    intent.putExtra("tstopurl", tsTopUrl);
                    // If the size went backwards, as on a restarted download, preStart is pulled
                    // down to it.
                    if ((downSize < preStart)) {
                        preStart = downSize;
                    }
                    sendBroadcast(intent);

                    // Example: totalSize 1000 gives a portion of 10.0. From preStart 0, downSize
                    // 12 moves preStart to 12, while downSize 8 leaves it at 0.
                    float portion = (totalSize / (float) 100);
                    if ((downSize - preStart) >= portion) {
                        preStart = downSize;
                    }
                }
            }
        }

        @Override
        public void handleCancel(String tsTopUrl) {

        }
    };

    /**
     * Reads the first waiting course from the database. When downloads are enabled, it goes
     * through binder.download, which starts it or keeps it waiting depending on the running count.
     * Otherwise startDownload only re-sends status broadcasts.
     */
    private synchronized void getPaddingCourse() {
        ZYCourseData courseData = ZYDataApi.getFirstPaddingCourse(mContext);
        if (courseData != null) {
            if (IsEnableDownload) {
                binder.download(courseData.serverId);
            } else {
                startDownload();
            }
        }
    }

    /**
     * Counts tracked downloaders whose status is DOWNLOAD; download and startDownload compare the
     * result against one.
     */
    private synchronized int getTSDownladStatusCount() {

        int Count = 0;

        Iterator<String> tsiter = tsdownloaderHashMap.keySet().iterator();
        while (tsiter.hasNext()) {
            String tsKey = tsiter.next();
            ZYTsDownloader downloader = tsdownloaderHashMap.get(tsKey);
            if (downloader != null && downloader.getStatus() == ZYTsDownloader.DOWNLOAD) {
                Count++;
            }
        }

        return Count;
    }

    /**
     * A course counts as paused by its database row, not by its downloader. Untracked keys and
     * missing rows count as not paused.
     */
    private boolean isPausedCourse(String tsKey) {
        ZYCourseData courseData = courseHashMap.get(tsKey);
        if (courseData == null) {
            return false;
        }
        ZYCourseData stored = ZYDataApi.getCursorData(mContext, courseData.serverId);
        return stored != null && stored.downloadStatus == ZYCourseData.STATUS_PAUSE;
    }

    private synchronized void startDownload() {
        // Upper bound on downloaders in DOWNLOAD state before another is started.
        final int MaxCount = 1;
        // stopDownload empties the maps and leaves its courses waiting in the database, so they
        // are taken up from there.
        if (IsEnableDownload && tsdownloaderHashMap.isEmpty()) {
            getPaddingCourse();
        }
        // getPaddingCourse above may already have added an entry through binder.download before
        // this iterator is created.
        Iterator<String> tsiter = tsdownloaderHashMap.keySet().iterator();
        while (tsiter.hasNext()) {
            String tsKey = tsiter.next();
            ZYTsDownloader downloader = tsdownloaderHashMap.get(tsKey);
            if (downloader != null) {
                if (IsEnableDownload) {
                    if (getTSDownladStatusCount() < MaxCount && !isPausedCourse(tsKey)) {
                        // This only checks that some row is downloading or waiting, not that it is
                        // this course, before starting the downloader.
                        Cursor cursor = ZYDataApi.getDownloading(mContext);
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            cursor = ZYDataApi.getPadding(mContext);
                        }
                        if (cursor != null && cursor.moveToFirst()) {
                            downloader.start();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
            // One status broadcast is sent per tracked entry, whether or not it was started.
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
        }
    }

    /**
     * Each tracked course is marked waiting in the database and dropped from both maps, and its
     * downloader is cancelled. Removal goes through the iterator, so the loop can empty the map it
     * walks.
     */
    private synchronized void stopDownload() {
        Iterator<String> tsiter = tsdownloaderHashMap.keySet().iterator();
        while (tsiter.hasNext()) {
            String tsKey = tsiter.next();
            ZYCourseData courseData = courseHashMap.get(tsKey);
            if (courseData != null) {
                ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_PADDING);
                // The course entry goes before cancel, so any later handleStatus for this URL
                // finds no course and leaves the waiting status in place.
                courseHashMap.remove(tsKey);
            }
            ZYTsDownloader downloader = tsdownloaderHashMap.get(tsKey);
            if (downloader != null) {
                tsiter.remove();
                downloader.cancel();
            }
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
        }
    }

}
