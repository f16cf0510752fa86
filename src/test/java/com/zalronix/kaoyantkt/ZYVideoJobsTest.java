/*
 * Exercises the video features end to end under Robolectric against the shared ZYApiServer: live
 * classes with chat, bought recorded courses with resume and study time, replays, free trials,
 * segmented downloads with pause, resume and delete, network-type rules, session expiry and
 * per-user purchase records. Most tests register a user through rpc and sign in through
 * ZYLoginActivity's own form, then tap views and follow started intents with next or open. setUp
 * registers media info for each lesson URL and collects every created player, so playing() and
 * assertPlays check the newest one. Download progress is read back through
 * ZYDataApi.getCursorData, and the download service's static maps are cleared before each test.
 */
package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYFreeAuditionsActivity;
import com.zalronix.kaoyantkt.activity.ZYHomeActivity;
import com.zalronix.kaoyantkt.activity.ZYLivePlaybackActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYMyCurriculumActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayBackActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayerActivity;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.fragment.ZYCompletedFragment;
import com.zalronix.kaoyantkt.fragment.ZYCurriculumFrament;
import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;
import com.zalronix.kaoyantkt.fragment.ZYFreeClassFragment;
import com.zalronix.kaoyantkt.fragment.ZYLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyFragment;
import com.zalronix.kaoyantkt.fragment.ZYRecordingFragment;
import com.zalronix.kaoyantkt.httpbean.ChatItemBeen;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.service.ZYTsDownloader;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live classes, recorded courses and replays, free trials, downloads. */
@RunWith(RobolectricTestRunner.class)
public class ZYVideoJobsTest extends ZYTestSupport {
    /**
     * The start is 13900000000 + (nanoTime mod 1000000) × 100; each register takes the next
     * number. With a remainder of 123456 the first phone is 13912345601.
     */
    private static final AtomicLong PHONE = new AtomicLong(13900000000L + System.nanoTime() % 1000000 * 100);
    /**
     * Filled by ShadowMediaPlayer's create listener in creation order, so the last element is the
     * newest player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts on Wi-Fi; the mobile-data tests switch with network() later.
        network(ConnectivityManager.TYPE_WIFI);
        // Downloads write to external storage, which must report as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // These maps are static on ZYDownloadService and would otherwise carry downloaders and
        // courses over from an earlier test.
        ZYDownloadService.tsdownloaderHashMap.clear();
        ZYDownloadService.courseHashMap.clear();
        // Robolectric's player needs media info registered for each data source it is given: here
        // 600000 ms long with no preparation delay.
        for (int id : new int[]{40001, 40002, 40011, 40101, 40102}) media(lesson(id));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void liveClassJoinsChatsSwapsAndLeaves() throws Exception {
        MainActivity main = login(register());
        tap(main.findViewById(R.id.home_shiting));
        View free = page(main, ZYFreeClassFragment.class);
        // Before the listed class starts, a tap on its row only raises a toast; after ganxing_text
        // in the second table row is tapped and the class title shows, the same row opens
        // ZYSeedingActivity.
        tap(row(free, R.id.Classroom_Recycler, 0));
        assertEquals("直播尚未开始", toast());
        tap(row(free, R.id.consultation_fu_table, 1).findViewById(R.id.ganxing_text));
        idleUntil(() -> texts(main).contains("政治公开课：时政热点"));
        tap(row(free, R.id.Classroom_Recycler, 0));
        ZYSeedingActivity live = next(main);
        idleUntil(() -> "加入成功".equals(toast()));
        ViewGroup input = live.findViewById(R.id.emotion_edit_text);
        ((EditText) find(input, EditText.class, null)).setText("老师好");
        tap(find(input, TextView.class, "发送"));
        ListView chat = live.findViewById(R.id.list_view_chat);
        idleUntil(() -> chat.getAdapter().getCount() == 1);
        assertEquals("老师好", ((ChatItemBeen) chat.getAdapter().getItem(0)).getChatMessage());
        tap(live.findViewById(R.id.btn_change));
        // btn_change moves the video view into the large container.
        assertEquals(live.findViewById(R.id.layout_max), live.findViewById(R.id.gs_video_view).getParent());
        tap(live.findViewById(R.id.btn_full));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        tap(live.findViewById(R.id.btn_back));
        // Leaving asks for confirmation in a dialog; only dialog_leave finishes the activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_leave));
        assertTrue(live.isFinishing());
    }

    @Test
    public void recordedCoursesNeedPurchaseThenPlayResumeCountAndQueue() throws Exception {
        MainActivity main = login(register());
        ZYMyCurriculumActivity my = myCourses(main);
        // A new user owns nothing: the screen shows a toast and the recorded list has no groups.
        idleUntil(() -> "暂无课程".equals(toast()));
        ExpandableListView list = page(my, ZYRecordingFragment.class).findViewById(R.id.recording_expand);
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        // After package 301 is paid for, a new course screen is opened so it reloads the bought
        // list.
        my.finish();
        pay(301);
        ExpandableListView paid = page(my = myCourses(main), ZYRecordingFragment.class).findViewById(R.id.recording_expand);
        idleUntil(() -> paid.getExpandableListAdapter().getGroupCount() == 1);
        paid.expandGroup(0);
        // performItemClick uses flat list positions: with group 0 expanded, position 0 is the
        // group row and position 1 its first lesson.
        paid.performItemClick(new View(my), 1, 0);
        // open keeps the ActivityController, so the test can later drive the player through pause,
        // stop and destroy.
        ActivityController<ZYPlayActivity> play = open(my);
        idleUntil(() -> items(play.get().findViewById(R.id.plat_recyclerview)) == 2 && playing());
        assertPlays(lesson(40001));
        // Moving the clock 130 s plays 130 s of the lesson, so the saved position checked below is
        // at least 120000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        idleUntil(() -> ZYDataApi.getCursorData(app, 40001) != null);
        tap(row(play.get().getWindow().getDecorView(), R.id.plat_recyclerview, 0).findViewById(R.id.Downloads_image));
        assertEquals("正在下载，前往下载查看", toast());
        // The download icon only queues the lesson; 3 is the queued status also seen in
        // queueTrialDownload.
        assertEquals(3, ZYDataApi.getCursorData(app, 40001).downloadStatus);
        // Tearing the player down stores the position under the user's table id followed by the
        // lesson id.
        play.pause().stop().destroy();
        int kept = (int) SharedPreferencesUtil.getParam(app, ZYConfig.getUserTableId() + "40001", 0);
        assertTrue(kept >= 120000);
        // Reopening the same lesson must resume at or past the kept position and say so in a
        // toast.
        paid.performItemClick(new View(my), 1, 0);
        next(my);
        idleUntil(() -> playing() && "继续上一次播放".equals(toast()));
        assertTrue(players.get(players.size() - 1).getCurrentPosition() >= kept);
        // The 130 s played show up as 2 minutes of today's study time on the server.
        idleUntil(() -> minutesToday().equals("2"));
    }

    @Test
    public void myLiveEntersClassAndReplayPlays() throws Exception {
        MainActivity main = login(register());
        pay(302);
        tap(main.findViewById(R.id.home_kecheng));
        tap(row(page(main, ZYCurriculumFrament.class), R.id.consultation_listview, 1));
        // The course tab's second row opens the live class whose Num is 6660501.
        assertEquals("6660501", ((ZYSeedingActivity) next(main)).getIntent().getStringExtra("Num"));
        ZYMyCurriculumActivity my = myCourses(main);
        // Taps the second child of the tab strip's first child to show the live page.
        tap(((ViewGroup) ((ViewGroup) my.findViewById(R.id.my_class_tab)).getChildAt(0)).getChildAt(1));
        View live = page(my, ZYLiveFragment.class);
        tap(row(live, R.id.live_listview, 0));
        assertEquals("6660501", ((ZYSeedingActivity) next(my)).getIntent().getStringExtra("Num"));
        tap(live.findViewById(R.id.live_tioimage));
        ZYLivePlaybackActivity replays = next(my);
        ExpandableListView list = replays.findViewById(R.id.live_exListview);
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        list.expandGroup(0);
        // As with the recorded list, flat position 1 is the first replay of the expanded group 0.
        list.performItemClick(new View(replays), 1, 0);
        ZYPlayBackActivity player = next(replays);
        idleUntil(this::playing);
        assertPlays(lesson(40011));
        assertTrue(texts(player).contains("写作直播回放 第1次"));
    }

    @Test
    public void freeTrialsPlayForAGuestAndCountButDownloadNeedsLogin() throws Exception {
        // No login: home_look enters the main screen as a guest.
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        tap(home.findViewById(R.id.home_look));
        MainActivity main = next(home);
        int before = trialPlays();
        tap(main.findViewById(R.id.home_shiting));
        tap(row(page(main, ZYFreeClassFragment.class), R.id.Classroom_free_Recycler, 0));
        ZYFreeAuditionsActivity trial = next(main);
        idleUntil(() -> items(trial.findViewById(R.id.free_recycle)) == 2 && playing());
        assertPlays(lesson(40101));
        // Opening a trial raises the first trial lesson's XueXiMan count on the server by one.
        idleUntil(() -> trialPlays() == before + 1);
        tap(row(trial.getWindow().getDecorView(), R.id.free_recycle, 0).findViewById(R.id.Downloads_image));
        // A guest's download tap starts ZYLoginActivity instead of queuing anything.
        assertEquals(ZYLoginActivity.class.getName(), shadowOf(trial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadFetchesPausesResumesPlaysLocallyAndDeletes() throws Exception {
        MainActivity main = queueTrialDownload();
        assertEquals(3, ZYDataApi.getCursorData(app, 40101).downloadStatus);
        tap(page(main, ZYMyFragment.class).findViewById(R.id.fragment_my_cache));
        ZYCacheActivity cache = next(main);
        View downloads = page(cache, ZYDownloadsFragment.class);
        idleUntil(() -> texts(cache).contains("等待缓存"));
        ZYTsDownloader downloader = ZYDownloadService.tsdownloaderHashMap.values().iterator().next();
        ListView rows = downloads.findViewById(R.id.my_listview);
        String local = ZYDataApi.getCursorData(app, 40101).localPath;
        File dir = new File(local).getParentFile();
        // While this thread holds the downloader's monitor, the segment threads cannot go past
        // their first segment, so the test can check the progress and pause at a known point.
        synchronized (downloader) {   // the 3 segment threads wait here after writing their segment
            // The connectivity broadcast makes the service begin the queued download.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idleUntil(() -> texts(cache).contains("正在下载") && texts(cache).contains("0.6M/7.0M") && segments(dir) == 3);
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            idleUntil(() -> texts(cache).contains("已暂停"));
        }
        // Once the monitor is released, the three segments already written count: 3 × 500 × 1024 =
        // 1536000 bytes.
        idleUntil(() -> ZYDataApi.getCursorData(app, 40101).downloadSize == 3 * 500 * 1024);
        // Gives the download threads time to act, so the next checks show that the pause held and
        // no fourth segment began.
        Thread.sleep(300);
        assertEquals(2, ZYDataApi.getCursorData(app, 40101).downloadStatus);
        assertEquals(3, segments(dir));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Tapping the row again resumes, and the download ends with status 4 and all 12 segments
        // on disk.
        idleUntil(() -> ZYDataApi.getCursorData(app, 40101).downloadStatus == 4);
        assertEquals(12, segments(dir));
        tap(cache.findViewById(R.id.home_radiokecheng_my));
        View done = page(cache, ZYCompletedFragment.class);
        ListView doneRows = done.findViewById(R.id.my_listview);
        idleUntil(() -> doneRows.getAdapter().getCount() == 1);
        // The local playlist path needs media info of its own before the player can open it.
        media(local);
        doneRows.performItemClick(doneRows.getAdapter().getView(0, null, doneRows), 0, 0);
        assertEquals(ZYPlayerActivity.class, next(cache).getClass());
        idleUntil(this::playing);
        assertPlays(local);
        tap(cache.findViewById(R.id.download_bianji));
        tap(done.findViewById(R.id.select_all));
        tap(done.findViewById(R.id.btn_delete));
        // Deleting a finished download removes its folder and resets its status to 0.
        assertFalse(dir.exists());
        assertEquals(0, ZYDataApi.getCursorData(app, 40101).downloadStatus);
        assertEquals(0, doneRows.getAdapter().getCount());
    }

    /** Signs a new user in, asks for the first trial lesson's download and starts the download service. */
    private MainActivity queueTrialDownload() throws Exception {
        MainActivity main = login(register());
        tap(main.findViewById(R.id.home_shiting));
        tap(row(page(main, ZYFreeClassFragment.class), R.id.Classroom_free_Recycler, 0));
        ZYFreeAuditionsActivity trial = next(main);
        idleUntil(() -> ZYDataApi.getCursorData(app, 40101) != null);
        ServiceController<ZYDownloadService> service = Robolectric.buildService(ZYDownloadService.class);
        // Bind requests for ZYDownloadService are routed to this service's binder, so the screens
        // talk to the instance this test controls.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZYDownloadService.class), service.get().onBind(null));
        tap(row(trial.getWindow().getDecorView(), R.id.free_recycle, 0).findViewById(R.id.Downloads_image));
        // create runs only after the tap queued the lesson, so the service finds it when it
        // starts.
        service.create();
        return main;
    }

    @Test
    public void selectAllInDownloadingSparesADownloadThatFinished() throws Exception {
        MainActivity main = queueTrialDownload();
        tap(page(main, ZYMyFragment.class).findViewById(R.id.fragment_my_cache));
        ZYCacheActivity cache = next(main);
        View downloads = page(cache, ZYDownloadsFragment.class);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The download is allowed to finish before deleting from the downloading tab; the finished
        // lesson must keep status 4.
        idleUntil(() -> ZYDataApi.getCursorData(app, 40101).downloadStatus == 4);
        tap(cache.findViewById(R.id.download_bianji));
        tap(downloads.findViewById(R.id.select_all));
        tap(downloads.findViewById(R.id.btn_delete));
        assertEquals(4, ZYDataApi.getCursorData(app, 40101).downloadStatus);
    }

    @Test
    public void wifiOnlyDownloadWaitsOnMobileAndFinishesBackOnWifi() throws Exception {
        MainActivity main = queueTrialDownload();
        tap(page(main, ZYMyFragment.class).findViewById(R.id.fragment_my_setting));
        View mobileToo = next(main).findViewById(R.id.activity_setting_network);
        // The setting shows off while downloads on mobile data are still allowed, so it takes two
        // taps to really turn them off.
        tap(mobileToo);   // shown off, though the free classes page allowed mobile data: on, then off
        tap(mobileToo);
        network(ConnectivityManager.TYPE_MOBILE);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // On mobile data with the setting off, the service drops every downloader, while the
        // lesson stays queued with status 3.
        idleUntil(() -> ZYDownloadService.tsdownloaderHashMap.isEmpty());
        assertEquals(3, ZYDataApi.getCursorData(app, 40101).downloadStatus);
        network(ConnectivityManager.TYPE_WIFI);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Back on Wi-Fi, the same broadcast lets the queued download finish.
        idleUntil(() -> ZYDataApi.getCursorData(app, 40101).downloadStatus == 4);
    }

    @Test
    public void mobileDataAsksBeforePlayingAndDownloadsOnlyWithTheSetting() throws Exception {
        MainActivity main = login(register());
        network(ConnectivityManager.TYPE_MOBILE);
        tap(main.findViewById(R.id.home_shiting));
        tap(row(page(main, ZYFreeClassFragment.class), R.id.Classroom_free_Recycler, 0));
        ZYFreeAuditionsActivity trial = next(main);
        idleUntil(() -> items(trial.findViewById(R.id.free_recycle)) == 2 && ZYDataApi.getCursorData(app, 40102) != null);
        // On mobile data the trial asks before playing, so no player exists until the popup's
        // go_login button is tapped.
        assertTrue(players.isEmpty());
        tap(popup().findViewById(R.id.go_login));
        idleUntil(this::playing);
        View row = row(trial.getWindow().getDecorView(), R.id.free_recycle, 1);
        tap(row.findViewById(R.id.Downloads_image));
        // A download on mobile data is refused until the "Switch" preference is true, and even
        // then the popup must confirm it.
        assertEquals("当前不允许移动数据下载", toast());
        SharedPreferencesUtil.setParam(app, "Switch", true);
        tap(row.findViewById(R.id.Downloads_image));
        tap(popup().findViewById(R.id.go_login));
        assertEquals(3, ZYDataApi.getCursorData(app, 40102).downloadStatus);
    }

    @Test
    public void aRefusedSessionReturnsToLogin() throws Exception {
        ZYMyCurriculumActivity my = myCourses(login(register()));
        // Only the stored key is replaced; the rebuilt course screen's request is refused, so it
        // opens ZYLoginActivity with an expiry toast.
        ZYAccountConfig.setUserAuthKey("stale");
        my = Robolectric.buildActivity(ZYMyCurriculumActivity.class, my.getIntent()).setup().get();
        assertEquals(ZYLoginActivity.class, next(my).getClass());
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void boughtCoursesAreKeptPerUser() {
        // Bought courses are stored per user table id: the update overwrites the name for user 7,
        // and user 8 sees an empty list.
        ZYConfig.setUserTableId("7");
        ZYBuyCourseData bought = new ZYBuyCourseData();
        bought.examId = 1045;
        bought.examName = "英语一";
        bought.insert(app);
        bought.examName = "英语一全程班";
        bought.update(app);
        assertEquals("英语一全程班", ZYDataApi.getTopType(app).get(0).examName);
        ZYConfig.setUserTableId("8");
        assertTrue(ZYDataApi.getTopType(app).isEmpty());
    }

    // ---- helpers

    private void network(int type) {
        // Changes what ConnectivityManager reports as active; the app only notices when a
        // CONNECTIVITY_ACTION broadcast follows.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static int segments(File dir) {
        // Counts only non-empty .ts files; a missing folder makes listFiles return null, which
        // counts as 0.
        File[] ts = dir.listFiles((d, n) -> n.endsWith(".ts"));
        return ts == null ? 0 : (int) java.util.Arrays.stream(ts).filter(f -> f.length() > 0).count();
    }

    private static void media(String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    private static String lesson(int id) {
        // Lesson 40001 maps to server.url() + "files/v40001/low.m3u8", the URL whose media info
        // setUp registered.
        return server.url() + "files/v" + id + "/low.m3u8";
    }

    private void assertPlays(String url) {
        // Checks only the newest player, since a screen may create a new player for each lesson it
        // opens.
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(players.size() - 1)).getDataSource());
    }

    private boolean playing() {
        return !players.isEmpty() && players.get(players.size() - 1).isPlaying();
    }

    private static void tap(View v) {
        v.performClick();
        // Moves the clock 50 ms rather than only idling, so posted work such as butterknife's
        // click re-enabling runs before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View page(FragmentActivity activity, Class<?> type) {
        View[] page = new View[1];
        idleUntil(() -> {
            // A fragment's view exists only after it is attached, so the wait repeats until one of
            // the given type has a view; if several match, the last one wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) page[0] = f.getView();
            return page[0] != null;
        });
        return page[0];
    }

    private static int items(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        // Returns 0 while the adapter is not yet set.
        return a == null ? 0 : a.getItemCount();
    }

    /** The laid-out row of a RecyclerView, once its data is there. */
    private static View row(View parent, int list, int position) {
        RecyclerView rv = parent.findViewById(list);
        // A view holder exists for a position only after its data is bound and laid out, so this
        // also waits for the list's response.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View find(View v, Class<?> type, String text) {
        // When text is given, the view is cast to TextView, so the type must then be a TextView
        // class.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Works like next() but returns the ActivityController rather than the activity.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from) throws ClassNotFoundException {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    private ZYMyCurriculumActivity myCourses(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.home_kecheng));
        View course = page(main, ZYCurriculumFrament.class);
        // The course list must be loaded before my_kecheng is tapped.
        idleUntil(() -> items(course.findViewById(R.id.consultation_fu_table)) > 0);
        tap(course.findViewById(R.id.my_kecheng));
        return next(main);
    }

    private static String session() {
        // Unlike the question-bank helper, this opens the JSON object and leaves it unclosed;
        // callers append "}" or more fields and then "}".
        return "{\"UserGroupId\":\"" + ZYAccountConfig.getUserGroupID() + "\",\"UserAuthKey\":\"" + ZYAccountConfig.getUserAuthKey() + "\"";
    }

    private static int trialPlays() {
        // Reads the first trial lesson's XueXiMan count for ExamID 1045 straight from the server.
        JsonObject data = rpc("ShiTingKeShouYe", "{\"ExamID\":\"1045\"}").getAsJsonObject("Data");
        return data.getAsJsonArray("API_ShiTingKeList").get(0).getAsJsonObject().get("XueXiMan").getAsInt();
    }

    private static String minutesToday() {
        // Reads today's study time, JinTianXueXi, from the first entry of GetXueXiShiChang for the
        // current session.
        return rpc("GetXueXiShiChang", session() + "}").getAsJsonArray("Data").get(0).getAsJsonObject().get("JinTianXueXi").getAsString();
    }

    /** Test code only: creates the order as the details screen does and marks it paid. */
    private static void pay(int packageId) {
        // Creates the order through rpc as the details screen would, then marks it paid in the
        // server's state.
        markOrderPaid(rpc("CreateOrderInfo", session() + ",\"PackageId\":" + packageId + "}").get("OrderId").getAsString());
    }

    private static String register() {
        String phone = String.valueOf(PHONE.incrementAndGet());
        rpc("GetJiaoYanMa", "{\"Mobile\":\"" + phone + "\",\"Type\":\"6\"}");
        // The code comes from the server's record of the last code sent to this phone; Result
        // "true" confirms the registration.
        JsonObject done = rpc("Register", "{\"Mobile\":\"" + phone + "\",\"JiaoYanMa\":\"" + server.lastSmsCode(phone) + "\",\"PassWord\":\"123456\"}");
        assertEquals("true", done.get("Result").getAsString());
        return phone;
    }

    private static MainActivity login(String phone) throws Exception {
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        // The form is filled only once ZYConfig.getSiteTypeValue() is non-empty.
        idleUntil(() -> !ZYConfig.getSiteTypeValue().isEmpty());
        ((TextView) login.findViewById(R.id.phone_editext)).setText(phone);
        ((TextView) login.findViewById(R.id.password_editext)).setText("123456");
        tap(login.findViewById(R.id.login));
        return next(login);
    }
}
