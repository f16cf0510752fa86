/*
 * Drives the question-bank screens end to end under Robolectric against the in-process ZYApiServer
 * inherited from ZYTestSupport. Each test that needs an account registers and logs in a fresh user
 * through Retrofit, builds activities, clicks views found by their visible text, and follows
 * started intents into the next screen. The helpers share the main looper: network results and
 * butterknife's click re-enabling arrive there, so clicks and waits run it through idle or
 * idleUntil. login writes the session into SharedPreferences, and session() reads it back through
 * ZYAccountConfig, so login must run before any helper that builds a request body.
 */
package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYChapterActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYDryCompetitionActivity;
import com.zalronix.kaoyantkt.activity.ZYErrorSubjectActivity;
import com.zalronix.kaoyantkt.activity.ZYFuntalkActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYIntelligentActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.activity.ZYTestCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.activity.ZYYearTopicActivity;
import com.zalronix.kaoyantkt.apiserver.ZYApiServer;
import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.DryCompetitionDialog;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZYQuestionBankJobsTest extends ZYTestSupport {
    /**
     * Bumped on each login, so two registrations in the same microsecond still get different phone
     * numbers.
     */
    private static int users;

    /**
     * JUnit runs the superclass's startServer first, so the server and its URL are already set
     * when the paper memory is released here.
     */
    @Before
    public void noPaperInMemory() {
        // the answering screen keeps its paper in memory until it is left
        ZYDatiApi.releaseDatiMemory();
    }

    /** Registers a fresh user on the stand-in and stores its session as ZYLoginActivity does. */
    private static void login() {
        // nanoTime/1000 is in microseconds; adding the counter and taking the remainder mod
        // 100000000 gives 0 to 99999999, and %08d pads it to eight digits. A remainder of 42 gives
        // "13700000042".
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000 + ++users) % 100000000);
        // blockingFirst makes each call synchronous, so registration can use the code that the
        // previous request produced.
        ZYAPIService api = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        api.getPhoneCode("KaoYanTiKuTong.Product.GetJiaoYanMa", "1", "0", "{\"Mobile\":\"" + phone + "\",\"Type\":\"1\"}").blockingFirst();
        // lastSmsCode reads the code that the server issued for this phone, so this call must
        // follow getPhoneCode for the same number.
        api.getRegister("KaoYanTiKuTong.Product.Register", "1", "0", "{\"Mobile\":\"" + phone + "\",\"JiaoYanMa\":\""
                + server.lastSmsCode(phone) + "\",\"PassWord\":\"123456\"}").blockingFirst();
        ZYLoginBean bean = api.getLogin("Android.WangXiaoV2.Login", "1", "0",
                "{\"UserName\":\"" + phone + "\",\"Password\":\"123456\"}").blockingFirst();
        Context app = RuntimeEnvironment.getApplication();
        // These two preference entries hold the session.
        // loggedOutTabAsksForLoginAndRefusedSessionLogsOut overwrites "AuthKey" to make the server
        // refuse it.
        SharedPreferencesUtil.setParam(app, "UserGroupId", bean.getResultData().getUserGroupId());
        SharedPreferencesUtil.setParam(app, "AuthKey", bean.getResultData().getAuthKey());
    }

    /**
     * Returns a bare JSON fragment with no braces, so callers wrap it, as in "{" + session() +
     * ",\"EDirId\":0}".
     */
    private static String session() {
        return "\"UserGroupId\":\"" + ZYAccountConfig.getUserGroupID() + "\",\"UserAuthKey\":\"" + ZYAccountConfig.getUserAuthKey() + "\"";
    }

    /** Saves answers to a paper without handing it in, as "保存退出" on the answering screen does. */
    private static void saveUnfinished(int paperId) {
        // The body goes through HttpParameterBuilder as form fields. With IsBaoCun 1 and an empty
        // AnswerList, the paper later shows up on the tab's unfinished card.
        ZYRetrofitUtils.getAPINetService().uploadExamAnswer(HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.TiKu.UpLoadExamAnswer").addParameter("v", "1").addParameter("timestamp", "0")
                .addParameter("req", "{" + session() + ",\"PaperId\":" + paperId + ",\"IsBaoCun\":1,\"KaoShiTime\":60,"
                        + "\"ZuoTiMoShi\":2,\"YiZuoTiMuShu\":2,\"AnswerList\":[]}").bulider()).blockingFirst();
    }

    /**
     * Counts the entries GetWeiWanCheng returns for the current session. The delete test uses it
     * to prove the server dropped the paper, not just the screen.
     */
    private static int unfinishedOnServer() {
        return ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPINetService.class)
                .getWeiWanCheng("KaoYanTiKuTong.TiKu.GetWeiWanCheng", "1", "0", "{" + session() + ",\"EDirId\":0}")
                .blockingFirst().getData().size();
    }

    /**
     * Relies on the question-bank tab being the first fragment the fragment manager lists.
     */
    private static View tab(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /**
     * setup() takes the activity through create, start and resume. The zisubjectID extra is the
     * subject id that the entry-button test checks on each started intent.
     */
    private static <T extends Activity> T start(Class<T> type, String subject) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("zisubjectID", subject)).setup().get();
    }

    /** Clicks the clickable view that shows the text, then lets the main looper run. */
    private static void click(View root, String text) {
        // Waits first because the text may only appear after a response is bound. It then climbs
        // to the first clickable ancestor, since the text view often sits inside a clickable row.
        idleUntil(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Running the looper after the click delivers posted work, including butterknife's
        // re-enabling of clicks.
        idle();
    }

    /**
     * Depth-first in child order. It returns the first text view whose whole text equals the given
     * text, so partial matches never count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int number(View root, int id) {
        // parseInt throws on an empty or non-numeric text, so callers first wait for the count to
        // load.
        return Integer.parseInt(((TextView) root.findViewById(id)).getText().toString());
    }

    /** Waits until the answering screen has the paper's questions and returns their count. */
    private static int questions(ZYDatiActivity dati) {
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        // The pager gets its adapter only once the paper's questions are loaded, so a null adapter
        // means the paper is still loading.
        idleUntil(() -> pager.getAdapter() != null);
        return pager.getAdapter().getCount();
    }

    /** Runs what the main looper has due (butterknife re-enables clicks there). */
    private static void idle() {
        // idle runs only tasks already due and does not move the clock, unlike idleUntil, which
        // advances it 10 ms per step.
        shadowOf(getMainLooper()).idle();
    }

    private static Dialog rules() {
        // Returns the first DryCompetitionDialog among the dialogs Robolectric recorded as shown,
        // or null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DryCompetitionDialog) return d;
        return null;
    }

    private static Intent started(Activity from) {
        // A one-element array lets the lambda hand the intent out. getNextStartedActivity consumes
        // each intent, so successive calls see successive starts. Unlike next(), this does not
        // build the started activity.
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    // ---- the question-bank tab

    @Test
    public void tabShowsNewsAndCountsLikeAndShareOfTheDay() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main);
        RecyclerView news = tab.findViewById(R.id.fragment_questions_recyclerview);
        // banner and hot news in the header row, then the four news of the stand-in
        idleUntil(() -> news.getAdapter().getItemCount() == 5 && find(tab, "管综逻辑常见陷阱") != null);
        // The banner's first child holds its pages, which only appear after the banner data
        // arrives.
        ViewGroup pages = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.consultation_banner)).getChildAt(0);
        idleUntil(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals(ZYWebViewActivity.class.getName(), started(main).getComponent().getClassName());
        click(news, "政治复习时间规划");
        Intent detail = started(main);
        assertEquals(ZYConsultationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped news item's id as a string extra.
        assertEquals("703", detail.getStringExtra("RelationId"));

        // Both counts are read before acting, so the test holds whatever totals earlier tests left
        // on the shared server.
        int likes = number(tab, R.id.questions_day_xin), shares = number(tab, R.id.questions_day_fenxiang);
        tab.findViewById(R.id.questions_day_xin).performClick();
        idleUntil(() -> number(tab, R.id.questions_day_xin) == likes + 1);
        assertTrue(tab.findViewById(R.id.questions_day_xin).isSelected());

        // Registers an installed package under this name before the share dialog opens; the test
        // then taps the dialog's 微信 entry.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(weixin);
        tab.findViewById(R.id.questions_day_fenxiang).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        idleUntil(() -> number(tab, R.id.questions_day_fenxiang) == shares + 1);
        // the stand-in counted both: a fresh tab reads them back
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> number(tab(again), R.id.questions_day_fenxiang) == shares + 1);
        assertEquals(likes + 1, number(tab(again), R.id.questions_day_xin));
    }

    @Test
    public void unfinishedPaperContinuesAndDeletes() throws Exception {
        login();
        // Saved before MainActivity is built, so the tab's first request already sees the
        // unfinished paper.
        saveUnfinished(9001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main);
        View card = tab.findViewById(R.id.questions_cradView);
        // The card starts hidden and becomes visible only once the unfinished list has arrived.
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) tab.findViewById(R.id.weiwancheng_message)).getText().toString().contains("2023年考研英语一真题"));

        card.performClick();
        ZYDatiActivity dati = next(main);
        assertEquals(9001, dati.getIntent().getIntExtra("key_paper_id", 0));
        assertEquals(4, questions(dati));
        // Lets butterknife re-enable clicks; without it the delete click below would be dropped as
        // a repeat.
        idle();

        tab.findViewById(R.id.weiwancheng).performClick();
        idleUntil(() -> card.getVisibility() == View.GONE);
        // Both the hidden card and an empty server list are required, so the delete must have
        // reached the server.
        assertEquals(0, unfinishedOnServer());
    }

    @Test
    public void entryButtonsOpenTheirScreensWithTheChosenSubject() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main);
        tab.findViewById(R.id.home_catalog_linearlayout).performClick();
        idle();
        // The catalog click opens a popup window; choosing 政治 must update both the label and
        // ZYAccountConfig's directory.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "政治");
        assertEquals("政治", ((TextView) tab.findViewById(R.id.home_catalog)).getText().toString());
        assertEquals("1046", ZYAccountConfig.getDirectory());

        // ids and targets are parallel arrays: clicking ids[i] must start targets[i], and every
        // intent must carry the newly chosen subject "1046".
        int[] ids = {R.id.Test_practice, R.id.year_topic, R.id.Intelligent_test, R.id.fragment_questions_dry_competition,
                R.id.Study_Report, R.id.my_Error, R.id.my_collection, R.id.my_history};
        Class<?>[] targets = {ZYChapterActivity.class, ZYYearTopicActivity.class, ZYIntelligentActivity.class,
                ZYDryCompetitionActivity.class, ZYStudyReportActivity.class, ZYErrorSubjectActivity.class,
                ZYTestCollectionActivity.class, ZYHistoricalTestActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            Intent intent = started(main);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            assertEquals("1046", intent.getStringExtra("zisubjectID"));
            // Idling between clicks re-enables butterknife's click guard; otherwise each later
            // performClick in the loop would be ignored.
            idle();
        }
        tab.findViewById(R.id.fragment_questions_service).performClick();
        assertEquals(ZYFuntalkActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void loggedOutTabAsksForLoginAndRefusedSessionLogsOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main);
        // Waits until the day's counts and number are filled in, which works without a session.
        idleUntil(() -> number(tab, R.id.questions_day_xin) >= 0 && !((TextView) tab.findViewById(R.id.questions_day_num)).getText().toString().isEmpty());
        // With no session the unfinished card is never shown.
        assertEquals(View.GONE, tab.findViewById(R.id.questions_cradView).getVisibility());
        tab.findViewById(R.id.my_Error).performClick();
        assertEquals(ZYLoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals("请登录", toast());
        // Lets the click guard reset before the like button is clicked.
        idle();
        tab.findViewById(R.id.questions_day_xin).performClick();
        idleUntil(() -> "请先登录".equals(toast()));

        login();
        // After a real login, the stored AuthKey is replaced, so the next screen's requests are
        // refused and it must start ZYLoginActivity and clear the login state.
        SharedPreferencesUtil.setParam(main, "AuthKey", "stale");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ZYLoginActivity.class.getName(), started(again).getComponent().getClassName());
        assertFalse(ZYAccountConfig.isLogin());
    }

    // ---- chapter practice

    @Test
    public void chapterTapHasTheStandInAssembleAPaperAndOpensAnswering() throws Exception {
        login();
        ZYChapterActivity chapter = start(ZYChapterActivity.class, "1045");
        // Tapping a chapter name makes the server assemble a paper for it, which the answering
        // screen then loads.
        click(chapter.findViewById(R.id.tiku_zhangjie_listview), "词汇与语法");
        ZYDatiActivity dati = next(chapter);
        assertEquals("词汇与语法", dati.getIntent().getStringExtra("key_paper_name"));
        assertEquals(3, questions(dati));
    }

    @Test
    public void management1048ListsChaptersWithTheirPoints() throws Exception {
        login();
        ZYChapterActivity chapter = start(ZYChapterActivity.class, "1048");
        ExpandableListView list = chapter.findViewById(R.id.tiku_zhangjie_Expanlistview);
        // Subject 1048 uses the expandable list; two group rows must be laid out before the first
        // group is expanded.
        idleUntil(() -> list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(list, "比与比例");
        ZYDatiActivity point = next(chapter);
        assertEquals(1, questions(point));
        // The answering screen keeps its paper in memory, so it is released here; otherwise
        // questions() would report the first point's paper again.
        ZYDatiApi.releaseDatiMemory();
        click(list, "形式逻辑");
        assertEquals(2, questions(next(chapter)));
    }

    // ---- past papers

    @Test
    public void pastPaperDetailShowsItsFiguresAndStartsAnswering() throws Exception {
        login();
        ZYYearTopicActivity years = start(ZYYearTopicActivity.class, "1045");
        click(years.getWindow().getDecorView(), "2023年考研英语一真题（节选）");
        ZYPaperDetailActivity detail = next(years);
        assertTrue(texts(detail).containsAll(asList("4道", "30分钟", "满分10，合格6分")));
        // The start button needs the paper's questions cached first, so the test waits for
        // ZYSubjectCacheManager to hold them.
        idleUntil(() -> ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null);
        detail.findViewById(R.id.paper_start_button).performClick();
        ZYDatiActivity dati = next(detail);
        // Starting from a past-paper detail sends key_redo 1 to the answering screen.
        assertEquals(1, dati.getIntent().getIntExtra("key_redo", 0));
        assertEquals(4, questions(dati));

        // management has its tabs from the stand-in, one per part
        ZYYearTopicActivity management = start(ZYYearTopicActivity.class, "1048");
        idleUntil(() -> texts(management).containsAll(asList("数学", "逻辑", "2023年管综数学真题（节选）")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pastPaperRowShowsItsLowerDifficultyAfterPullingToRefresh() throws Exception {
        login();
        ZYYearTopicActivity years = start(ZYYearTopicActivity.class, "1045");
        RecyclerView rows = years.findViewById(R.id.subject_list_recyclerview);
        View ptr = years.findViewById(R.id.subject_list_ptrlayout);
        idleUntil(() -> rows.getChildCount() == 1);
        // the stand-in now rates 9001 two stars instead of four
        Field papers = ZYApiServer.class.getDeclaredField("papers");
        papers.setAccessible(true);
        JsonObject paper = ((Map<Integer, JsonObject>) papers.get(server)).get(9001);
        synchronized (server) {
            paper.addProperty("star", 2);
        }
        try {
            // A drag of 1500 px downwards triggers a refresh; scrollY returning to 0 means the
            // header has closed and the refresh has finished.
            for (int i = 0; i < 2; i++) {  // the second refresh shows the row in the view that showed four
                pull(ptr, 1500);
                idleUntil(() -> ptr.getScrollY() == 0);
            }
            // The difficulty stars are the siblings of paper_nandu_one; a star counts as lit when
            // its ImageView has a drawable.
            ViewGroup stars = (ViewGroup) rows.getChildAt(0).findViewById(R.id.paper_nandu_one).getParent();
            int lit = 0;
            for (int i = 0; i < stars.getChildCount(); i++) {
                if (stars.getChildAt(i) instanceof ImageView && ((ImageView) stars.getChildAt(i)).getDrawable() != null) lit++;
            }
            assertEquals(2, lit);
        } finally {
            // The server is static and shared across tests, so the four-star rating is put back
            // even when an assertion fails.
            synchronized (server) {
                paper.addProperty("star", 4);
            }
        }
    }

    // ---- intelligent paper

    @Test
    public void intelligentPaperIsAssembledThenAnswered() throws Exception {
        login();
        ZYIntelligentActivity intelligent = start(ZYIntelligentActivity.class, "1046");
        // The intelligent button makes the server draw a new paper, shown on a detail screen
        // before answering.
        intelligent.findViewById(R.id.intelligent_statute).performClick();
        ZYPaperDetailActivity detail = next(intelligent);
        // the stand-in drew the four questions of politics into a new paper
        idleUntil(() -> texts(detail).containsAll(asList("4道", "8分钟", "智能组卷（政治）")));
        idleUntil(() -> ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null);
        detail.findViewById(R.id.paper_start_button).performClick();
        ZYDatiActivity dati = next(detail);
        // Papers built this way reach the answering screen with key_paper_type 1.
        assertEquals(1, dati.getIntent().getIntExtra("key_paper_type", 0));
        assertEquals(4, questions(dati));
    }

    // ---- mock-exam contest

    @Test
    public void contestRowsFollowTheirTimesAndStartInContestMode() throws Exception {
        login();
        ZYDryCompetitionActivity contest = start(ZYDryCompetitionActivity.class, "1045");
        // Opening the contest screen shows the rules dialog at once; the title's right button must
        // show it again after it is dismissed.
        assertTrue(rules().isShowing());
        assertTrue(texts(rules().getWindow().getDecorView()).contains(contest.getString(R.string.strDryRules)));
        rules().dismiss();
        contest.findViewById(R.id.activity_dry_title_right).performClick();
        assertTrue(rules().isShowing());
        // Lets the click guard reset before the rows are clicked.
        idle();
        View rows = contest.findViewById(R.id.activity_dry_recyclerview);
        // Each row is found by its status text: a contest that has not started or has ended only
        // raises a toast.
        click(rows, "尚未开始");
        assertEquals("比赛尚未开始", toast());
        click(rows, "考试结束");
        assertEquals("比赛已经结束", toast());
        click(rows, "开始做题");
        ZYPaperDetailActivity detail = next(contest);
        // A contest paper opens its detail with key_paper_type 4 and answers in mode 4.
        assertEquals(4, detail.getIntent().getIntExtra("key_paper_type", 0));
        idleUntil(() -> ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null);
        detail.findViewById(R.id.paper_start_button).performClick();
        ZYDatiActivity dati = next(detail);
        assertEquals(4, dati.getIntent().getIntExtra("key_kaoshi_moshi", 0));
        assertEquals(3, questions(dati));

        start(ZYDryCompetitionActivity.class, "1044");
        // Subject 1044 has no contest, which the screen reports as a toast.
        idleUntil(() -> "暂无模考大赛".equals(toast()));
    }

    @Test
    public void loggedOutPaperChoosersAskForLogin() throws Exception {
        // No login in this test: each of the three paper choosers must send the user to
        // ZYLoginActivity rather than open a paper.
        ZYChapterActivity chapter = start(ZYChapterActivity.class, "1045");
        click(chapter.findViewById(R.id.tiku_zhangjie_listview), "词汇与语法");
        assertEquals(ZYLoginActivity.class.getName(), started(chapter).getComponent().getClassName());
        ZYYearTopicActivity years = start(ZYYearTopicActivity.class, "1045");
        click(years.getWindow().getDecorView(), "2023年考研英语一真题（节选）");
        assertEquals(ZYLoginActivity.class.getName(), started(years).getComponent().getClassName());
        ZYDryCompetitionActivity contest = start(ZYDryCompetitionActivity.class, "1045");
        click(contest.findViewById(R.id.activity_dry_recyclerview), "开始做题");
        assertEquals(ZYLoginActivity.class.getName(), started(contest).getComponent().getClassName());
    }
}
