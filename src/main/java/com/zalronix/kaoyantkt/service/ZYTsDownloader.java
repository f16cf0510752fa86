/*
 * Downloads one HLS video into a local directory: the playlist, an optional key and every .ts
 * segment, and resumes from a saved record on later runs. start() queues a single setup job that
 * either reloads hash.video, which holds a total count followed by pending "remote,local;" pairs,
 * or fetches output1.m3u8, renames each segment reference to a random local .ts name, and writes
 * output.m3u8 and hash.video. Each pending segment then goes to a fresh MyThreadPool. There
 * GetDownloadFile streams it to disk, drops its pair from the record and reports progress.
 * currStatus is shared by callers and worker threads, and the loops check it so that pause(),
 * padding() and cancel() stop them.
 */
package com.zalronix.kaoyantkt.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 下载
 */
public class ZYTsDownloader {
    /**
     * Status codes kept in currStatus and passed to handleStatus. WAIT, PAUSE and PADDING each
     * stop both the segment-submission loop and the byte-copy loop at their next check.
     */
    public static final int WAIT = 100;
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;
    public static final int PADDING = 500;

    private static String TraceTAG = ZYTsDownloader.class.getSimpleName();
    /**
     * Written by the public control methods and by GetDownloadFile, and read by the setup job and
     * segment tasks on other threads.
     */
    private int currStatus = WAIT;
    private Context mContext;
    private File DestDir;
    private UUID uuid;
    /**
     * Maps each remote segment reference (a relative path, or a full URL in the PCDN branch) to
     * its random local .ts file name. It is filled either from hash.video or from the playlist.
     */
    private ConcurrentHashMap<String, String> downloaderHashMap = new ConcurrentHashMap<>();
    /**
     * One thread, so setup jobs from repeated start() calls run strictly one after another.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);//单线程下载
    private ExecutorService pool_2 = Executors.newCachedThreadPool();

    private ZYTsDownloadListener zYTsDownloadListener = null;

    /**
     * Replaced with a new pool on every start().
     */
    private MyThreadPool myThreadPool;

    /**
     * Segments finished so far. count is the total number of segments in the playlist.
     */
    private int xiazaicount;
    private int count;
    private String TsTopUrl = "";
    /**
     * Set true by GetDownloadFile after a complete copy. The playlist fetch in start() loops until
     * it is true.
     */
    private boolean IsOk = false;
    /**
     * In-memory copy of hash.video. The bare ";" means no record; a full one looks like
     * "3;k1,u1.ts;k2,u2.ts;k3,u3.ts;", and a pair is removed as each segment finishes.
     */
    private String downloadFileString = ";";

    /**
     * url is the remote path placed into playlist and segment URLs. It is also the identifier
     * passed to listener callbacks and to ZYConfig.deleteDownloadUrl.
     */
    public ZYTsDownloader(Context context, File destdir, String url) {
        uuid = UUID.randomUUID();
        mContext = context;
        DestDir = destdir;
        TsTopUrl = url;
    }

    /**
     * 下载暂停
     */
    public void pause() {
        // Only the flag changes. Running copies stop at their next 4 KB read and leave a partial
        // file, and abandoned segments are submitted again only by a later start().
        currStatus = PAUSE;
        if (zYTsDownloadListener != null)
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
    }

    public void padding() {
        currStatus = PADDING;
        if (zYTsDownloadListener != null)
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
    }

    public int getStatus() {
        return currStatus;
    }

    public void setDownloadListener(ZYTsDownloadListener downloadListener) {
        zYTsDownloadListener = downloadListener;
    }

    /**
     * Creates a new segment pool and marks DOWNLOAD, then runs the setup job on the single-thread
     * pool. Calling it again is how a failed step restarts the whole run.
     */
    public void start() {
        MyThreadPool oldPool = myThreadPool;
        // LinkedBlockingDeque is unbounded, so ThreadPoolExecutor never grows past the 3 core
        // threads. At most three segments download at once.
        myThreadPool = new MyThreadPool(3, 5, 1, TimeUnit.MINUTES, new LinkedBlockingDeque<Runnable>());//初始化自定义线程池
        // shutdown() still runs tasks the old pool already accepted, so its pending segments may
        // finish alongside the new pool's.
        if (oldPool != null)
            oldPool.shutdown();
        currStatus = DOWNLOAD;
        if (zYTsDownloadListener != null)
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final String pathName = DestDir.getAbsolutePath();
                /**读取下载 hash.video */
                downloadFileString =";";
                count = 0;
                if (new File(pathName + "/hash.video").exists())
                    downloadFileString = ZYFileUtils.ReadTxtFile(pathName + "/hash.video");
                xiazaicount = 0;
                // Longer than the bare ";" means a saved record exists, and the run resumes from
                // it.
                if (downloadFileString.length() > 1) {
                    downloaderHashMap.clear();
                    /**存在文件 */
                    String[] list = downloadFileString.split(";");
                    for (int i = 0; i < list.length; i++) {
                        // A piece that is only a newline is skipped.
                        if (!list[i].equals("\n")) {
                            if (i == 0) {
                                try {
                                    // The first piece is the total segment count. If it is not an
                                    // integer, the record is deleted and start() queues a new
                                    // setup job, which runs after this one returns.
                                    count = Integer.valueOf(list[0]);
                                } catch (Exception e) {
                                    new File(pathName + "/hash.video").delete();
                                    start();
                                    return;
                                }
                            } else {
                                String OneDownload = list[i];
                                if (OneDownload.length() > 0) {
                                    String[] Onelist = OneDownload.trim().split(",");
                                    // Only entries that split into exactly two comma parts are
                                    // kept, and the first occurrence of a remote reference wins.
                                    if (Onelist.length == 2) {
                                        if (!downloaderHashMap.containsKey(Onelist[0].trim())) {
                                            downloaderHashMap.put(Onelist[0].trim(), Onelist[1].trim());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Finished segments are inferred from the count minus pending pairs: a count
                    // of 10 with 4 pairs left gives 6.
                    xiazaicount = count - downloaderHashMap.size();
                } else {
                    /**不存在文件 */
                    String output = "";
                    File m3u8File = new File(pathName + "/output1.m3u8");
                    // The playlist is fetched only when output1.m3u8 is missing or empty.
                    // ZYFileUtils.DeleteSubFile is called on the directory first.
                    if (!m3u8File.exists() || m3u8File.length() == 0) {
                        ZYFileUtils.DeleteSubFile(new File(pathName));
                        String fileUrl = ZYConfig.getSiteDownProtocolValue() + "://" + ZYConfig.getSiteDownTypeValue() + "/" + TsTopUrl + "/low.m3u8";
                        if (ZYConfig.getSiteDownPCDNValue().equals("1")) {
                            fileUrl = PcdnManager.PCDNAddress("down", fileUrl);
                        }
                        IsOk = false;
                        // GetDownloadFile is repeated until one call completes a full copy and
                        // sets IsOk.
                        while (!IsOk) {
                            GetDownloadFile(pathName, fileUrl, "output1.m3u8", "");
                        }
                        downloadFileString = ";";
                    }
                    output = ZYFileUtils.ReadTxtFile(pathName + "/output1.m3u8");

                    // An empty playlist read restarts the run.
                    if (output.length() == 0) {
                        start();
                        return;
                    }

                    // Only a complete playlist, one containing EXT-X-ENDLIST, is processed.
                    // Anything else discards the saved playlist and restarts the whole run.
                    if (!output.contains("EXT-X-ENDLIST")) {
                        m3u8File.delete();
                        start();
                        return;
                    }

                    if (output.length() > 0) {

                        // Finds the first double-quoted text ending in "key", which is taken as
                        // the key URI.
                        Pattern kp = Pattern.compile("(?<=\").*?.key(?=\")");
                        Matcher km = kp.matcher(output);
                        if (km.find()) {
                            /******存在key文件 开始下载key文件*******/
                            String keyNamePath = ZYConfig.getinnerStorage();
                            // The key lives under inner storage as mykey.key and is downloaded
                            // only when that file is absent.
                            if (!new File(keyNamePath + "/mykey.key").exists()) {
                                String downloadkeyurl = "";
                                if (km.group().startsWith(ZYConfig.getSiteDownProtocolValue() + "://")) {
                                    downloadkeyurl = km.group();
                                } else if (km.group().startsWith("/downts.example")) {
                                    downloadkeyurl = ZYConfig.getSiteDownProtocolValue() + ":/" + km.group();
                                } else {
                                    downloadkeyurl = ZYConfig.getSiteDownProtocolValue() + "://" + ZYConfig.getSiteDownTypeValue() + km.group();
                                }
                                getBasUrl(downloadkeyurl);
                                GetDownloadFile(keyNamePath, downloadkeyurl, "mykey.key", "");
                            }
                            // Points the playlist at the local key file so playback needs no
                            // network for the key.
                            output = output.replace(km.group(), keyNamePath + "/mykey.key");
                        }

                        if (ZYConfig.getSiteDownPCDNValue().equals("1")) {
                            // In the PCDN branch, every http, https or ftp URL in the playlist is
                            // treated as a segment, and the full URL becomes the map key.
                            Pattern pcdn = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?");
                            Matcher mpcdn = pcdn.matcher(output);
                            // The matcher keeps scanning the original text, so replacing matches
                            // in output does not disturb the search.
                            while (mpcdn.find()) {
                                count = count + 1;
                                uuid = UUID.randomUUID();
                                String uuidTs = uuid.toString() + ".ts";
                                downloaderHashMap.put(mpcdn.group(), uuidTs);

                                output = output.replace(mpcdn.group(), uuidTs);
                                downloadFileString = downloadFileString + mpcdn.group() + "," + uuidTs + ";";
                            }

                        } else {
                            // Matches segment paths shaped as a lowercase UUID directory followed
                            // by /output<digits>.ts.
                            Pattern p = Pattern.compile("[a-f0-9]{8}(-[a-f0-9]{4}){3}-[a-f0-9]{12}/output\\d+.ts");
                            Matcher m = p.matcher(output);
                            while (m.find()) {
                                count = count + 1;
                                uuid = UUID.randomUUID();
                                String uuidTs = uuid.toString() + ".ts";
                                downloaderHashMap.put(m.group(), uuidTs);

                                output = output.replace(m.group(), uuidTs);
                                downloadFileString = downloadFileString + m.group() + "," + uuidTs + ";";
                            }
                        }
                        // Prefixes the total, turning ";a,x.ts;b,y.ts;" into "2;a,x.ts;b,y.ts;".
                        downloadFileString = String.valueOf(count) + downloadFileString;
                        //生成本地播放文件
                        File NewFile = new File(pathName + "/output.m3u8");
                        if (NewFile.exists()) {
                            NewFile.delete();
                        }
                        // output.m3u8 is the rewritten playlist that references the local .ts
                        // names. If writing it fails, the run restarts.
                        ZYFileUtils.WriteEmptyTxtFile(output, pathName + "/output.m3u8");
                        if (!new File(pathName + "/output.m3u8").exists()) {
                            start();
                            return;
                        }
                    }
                    ZYFileUtils.WriteEmptyTxtFile(downloadFileString, pathName + "/hash.video");
                    File m3u8filked = new File(pathName + "/output1.m3u8");
                    if (zYTsDownloadListener != null) {
                        // First progress report estimates 600 KB per segment: a count of 10
                        // reports 614400 of 6144000.
                        zYTsDownloadListener.handleProcess(600 * 1024, count * 600 * 1024, TsTopUrl);
                    }
                }
                Set<?> set = downloaderHashMap.keySet();
                Iterator iter = set.iterator();
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long curRime = new Date(System.currentTimeMillis()).getTime();
                // Stores the current epoch milliseconds in ZYConfig under "curRime".
                ZYConfig.setCurTime("curRime", curRime);
                while (iter.hasNext()) {
                    Object key = iter.next();
                    Object val = downloaderHashMap.get(key);
                    // Stops submitting further segments once a pause, padding or cancel has set
                    // the status.
                    if (currStatus == WAIT || currStatus == PAUSE || currStatus == PADDING) {
                        break;
                    }
                    IsOk = false;
                    String url;
                    final String finalUrl;
                    if (ZYConfig.getSiteDownPCDNValue().equals("1")) {
                        // In the PCDN branch the map key is already a full URL. Otherwise the URL
                        // is the configured host, TsTopUrl and the relative key joined with
                        // File.separator.
                        url = String.valueOf(key);
                    } else {
                        String url_domain = ZYConfig.getSiteDownProtocolValue() + "://" + ZYConfig.getSiteDownTypeValue();
                        url = url_domain + File.separator + TsTopUrl + File.separator + key;
                    }

                    finalUrl = url;
                    // Each pending segment becomes its own task. val is its local name and key its
                    // remote reference.
                    myThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            GetDownloadFile(pathName, finalUrl, String.valueOf(val), String.valueOf(key));
                        }
                    });
                }
            }
        });
    }

    /**
     * 下载单个文件
     *
     * @param pathName 目录名字
     * @param urlStr   url文件路径
     * @param fileName 下载保存文件名字
     */
    private boolean GetDownloadFile(final String pathName, final String urlStr, final String fileName, final String key) {
        // Fetches the URL into pathName/fileName. A non-empty key marks a segment, which is also
        // checked off in the record and counted toward progress and FINISH.
        InputStream input = null;
        OutputStream output = null;
        File file = null;
        // Only applies when a listener is set. If online play is on without its download
        // permission, or the device is on mobile data with wifi-only set, the status becomes PAUSE
        // without a callback, and every loop stops.
        if (((ZYConfig.getIsPlayOnlineValue().equals("1") && !ZYConfig.getPlayTopDowmloadValue())
                || (ZYCommonUtils.isGprsConnected(mContext) && ZYConfig.getdowmloadWifiValue()))
                && zYTsDownloadListener != null) {
            currStatus = PAUSE;
            return false;
        }
        try {

            URL url;
            // Key URLs are fetched unchanged. Every other URL gets a query with the platform, user
            // id and current milliseconds appended.
            if (urlStr.endsWith(".key")) {
                url = new URL(urlStr);
            } else {
                url = new URL(MessageFormat.format("{0}?app=android&ukey={1}{2}", urlStr, ZYConfig.getUserTableId(), System.currentTimeMillis()));
            }

            /** 下载文件 */
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-type", "text/html");
            conn.setRequestProperty("Accept-Charset", "utf-8");
            conn.setRequestProperty("contentType", "utf-8");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            file = new File(pathName + "/" + fileName);
            // Any earlier copy is deleted before the connection is read, so a failed request
            // leaves no old file behind.
            if (file.exists()) {
                file.delete();
            }
            input = conn.getInputStream();
            file.createNewFile();
            output = new FileOutputStream(file);
            /** out cache **/
            byte[] buffer = new byte[4096];
            int buffercount = 0;
            while ((buffercount = input.read(buffer)) != -1) {
                // The status is checked once per 4 KB buffer. Returning here leaves a partial
                // file, and finally closes both streams.
                if (currStatus == WAIT || currStatus == PAUSE || currStatus == PADDING) {
                    return false;
                }
                output.write(buffer, 0, buffercount);
            }
            output.flush();
            output.close();
            input.close();
            IsOk = true;
            if (!TextUtils.isEmpty(key)) {
                // Segment tasks run on several pool threads. The record, counter, progress
                // callback and finish check are serialized on this instance.
                synchronized (this) {
                    // If the pair is already gone, because a duplicate or retried task finished
                    // first, nothing is counted again.
                    if (!downloadFileString.contains(key + "," + fileName + ";")) {
                        return IsOk;
                    }
                    // Rewriting hash.video after each segment means a later start() resumes with
                    // only the remaining pairs.
                    downloadFileString = downloadFileString.replace(key + "," + fileName + ";", "");
                    ZYFileUtils.WriteEmptyTxtFile(downloadFileString, pathName + "/hash.video");
                    xiazaicount++;
                    Log.e("xiazai-=", xiazaicount + "**");
                    if (zYTsDownloadListener != null) {
                        // Progress assumes 500 KB per segment: 3 of 10 done reports 1536000 of
                        // 5120000.
                        zYTsDownloadListener.handleProcess(xiazaicount * 500 * 1024, count * 500 * 1024, TsTopUrl);
                    }

                    // FINISH is reported only once every segment is done, only when the playlist
                    // had segments, and not after cancel().
                    if (currStatus != WAIT && xiazaicount >= count && count > 0) {
                        currStatus = FINISH;

                        if (zYTsDownloadListener != null) {
                            zYTsDownloadListener.handleStatus(TsTopUrl, FINISH);
                        }
                        // On completion, the video's URL is also removed through
                        // ZYConfig.deleteDownloadUrl.
                        ZYConfig.deleteDownloadUrl(TsTopUrl);
                    }
                }
            }
        } catch (MalformedURLException e) {
        } catch (IOException e) {
            // 已创建本地文件或分段下载失败时重新排队下载
            if (file != null && (file.exists() || !TextUtils.isEmpty(key)) && myThreadPool.getTaskCount() < 2000) {

                // Retries are queued for segments, and for other files already created on disk.
                // getTaskCount counts every task the pool has accepted, so retries stop once this
                // pool has taken 2000; a new start() gives a fresh pool.
                myThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        GetDownloadFile(pathName, urlStr, fileName, String.valueOf(key));
                    }
                });
            }
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ex) {

            }
        }
        return IsOk;
    }


    protected List<String> getBasUrl(String url) {
        List<String> urlList = new ArrayList();
        String head = "";
        int index = url.indexOf("://");
        if (index != -1) {
            head = url.substring(0, index + 3);
            url = url.substring(index + 3);
        }
        index = url.indexOf("/");
        if (index != -1) {
            String baseUrl = head + url.substring(0, index + 1);
            String mUrl = url.substring(index + 1);
            urlList.add(baseUrl);
            urlList.add(mUrl);
        }
        return urlList;
    }

    public void resume() {
        // Only restores the flag and notifies. Segments abandoned by a pause are not resubmitted
        // here.
        currStatus = DOWNLOAD;
        if (zYTsDownloadListener != null)
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
    }

    public void cancel() {
        // The listener is dropped before the status changes, so no further callbacks fire, FINISH
        // is never reached, and the network gate in GetDownloadFile no longer applies.
        zYTsDownloadListener = null;
        currStatus = WAIT;
    }

    /**
     * ThreadPoolExecutor subclass used for segment tasks. Its overrides call through to the
     * superclass.
     */
    private class MyThreadPool extends ThreadPoolExecutor {

        private MyThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            if (myThreadPool.getCompletedTaskCount() == myThreadPool.getTaskCount() - 1) {
                if (xiazaicount < count && !(ZYCommonUtils.isGprsConnected(mContext) && ZYConfig.getdowmloadWifiValue()) && ZYCommonUtils.isNetworkConnected(mContext)) {
                }
            }
        }

        @Override
        protected void terminated() {
            super.terminated();
        }

        @NonNull
        @Override
        public List<Runnable> shutdownNow() {
            return super.shutdownNow();
        }
    }
}
