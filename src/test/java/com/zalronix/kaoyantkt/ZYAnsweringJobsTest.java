/*
 * Robolectric tests that answer papers in ZYDatiActivity and check the report, answer card,
 * timers, wrong-question list, favourites, history and study statistics against what the server
 * returns. Each test logs in a fresh user through the login screen first, because the local rpc()
 * adds that user's UserGroupId and UserAuthKey from ZYAccountConfig to every call. ZYDatiApi's
 * in-memory paper is released before each test, while ZYSubjectCacheManager holds the current
 * paper's questions that several assertions read. Screens are chained by clicking a view and
 * taking the started activity with next(), and back() feeds a finished screen's result to the
 * screen that started it.
 */
package com.zalronix.kaoyantkt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYErrorSubjectActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.activity.ZYTestCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYTestDaTiKaActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.ChartView;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering a paper and its report, wrong questions, favourites, history, study statistics. */
@RunWith(RobolectricTestRunner.class)
public class ZYAnsweringJobsTest extends ZYTestSupport {
    /**
     * Added to the microsecond clock in login() so two logins in the same microsecond still get
     * different numbers.
     */
    private static int users;

    @Before
    public void clearPaper() throws Exception {
        // Runs before every test so no paper cached in ZYDatiApi by an earlier test reaches the
        // next one.
        ZYDatiApi.releaseDatiMemory();
    }

    @Test
    public void answerPaperThenReportShowsServerScore() throws Exception {
        login();
        // A 30-minute past paper; its detail screen loads the questions before the start button
        // opens the answering screen.
        ZYDatiActivity dati = open(paperDetail(9001, "30"), R.id.paper_start_button);
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        choose(page(pager, 0), 0);           // 5001 right (A); single choice moves on
        idleUntil(() -> pager.getCurrentItem() == 1);
        choose(page(pager, 1), 1);           // 5002 wrong (B)
        idleUntil(() -> pager.getCurrentItem() == 2);
        choose(page(pager, 2), 0);           // 5003 right (A)
        idleUntil(() -> pager.getCurrentItem() == 3);
        ViewPager subs = page(pager, 3).findViewById(R.id.anli_layout_viewpager);
        choose(page(subs, 0), 1);            // 50041 right (B)
        idleUntil(() -> subs.getCurrentItem() == 1);
        choose(page(subs, 1), 0);            // 50042 wrong (A)

        // the answer card jumps to a question
        Activity card = open(dati, R.id.dati_datika_view);
        RecyclerView types = card.findViewById(R.id.datika_recyclerview);
        // The card lists three type groups; the first holds the two single-choice questions, so
        // child 1 of it is the second one.
        idleUntil(() -> types.getChildCount() == 3);
        RecyclerView singles = types.getChildAt(0).findViewById(R.id.item_datika_recyclerview);
        idleUntil(() -> singles.getChildCount() == 2);
        singles.getChildAt(1).performClick();  // the second single choice, 5003
        back(dati, card);
        // Once the card's result is handed back, the pager has jumped to position 2.
        assertEquals(2, pager.getCurrentItem());

        // the card commits; the report uploads the answers and shows the stand-in's score
        card = open(dati, R.id.dati_datika_view);
        card.findViewById(R.id.datika_commit_answer_btn).performClick();
        back(dati, card);
        ZYSubjectReportActivity report = next(dati);
        TextView score = report.findViewById(R.id.dati_report_defen);
        idleUntil(() -> score.getText().length() > 0);
        // The score comes from the server, and its record for PaperType 3 has ReallyNum 3, the
        // number of right choices made above.
        assertEquals("6.0", score.getText().toString());
        JsonObject rec = rpc("GetExamRecordList", "PaperType", 3).getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("3", rec.get("ReallyNum").getAsString());
        assertEquals("0", rec.get("IsBaoCun").getAsString());

        // the analysis of the wrong answers shows the right answer and the user's
        ZYDatiActivity analysis = open(report, R.id.report_error_subject_jiexi);
        // The analysis page lists both the right answer and the one the user chose.
        assertTrue(texts(analysis).containsAll(List.of("正确答案：A", "你的答案：B")));
    }

    @Test
    public void chapterPracticeCountsUpTogglesFavouriteSharesAndSubmitsFromCard() throws Exception {
        login();
        ZYDatiActivity dati = build(chapter(chapterPaper()));
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        idleUntil(() -> page(pager, 0) != null);
        TextView timer = dati.findViewById(R.id.dati_time_textview);
        // Chapter practice counts up, so five idle seconds read 00:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:05", timer.getText().toString());

        View favourite = dati.findViewById(R.id.dati_collction_view);
        favourite.performClick();
        idleUntil(favourite::isSelected);
        // Selecting the favourite is stored on the server, whose favourites list now counts 1.
        assertEquals("1", favourites().getAsJsonArray("Data").get(0).getAsJsonObject().get("ShouCangCount").getAsString());
        // Idling between the two clicks lets the first toggle's reply be handled before the second
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        favourite.performClick();
        idleUntil(() -> !favourite.isSelected());
        // After unselecting, the favourites query answers errCode 1004 instead of data.
        assertEquals("1004", favourites().get("errCode").getAsString());

        // Write permission lets the share button open its dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dati.findViewById(R.id.dati_share_view).performClick();
        click(ShadowDialog.getLatestDialog(), "微信");
        // Without the required package installed, that share row only shows a toast.
        assertEquals("请先安装微信.", toast());

        choose(page(pager, 0), 1);           // 5001 wrong (B), the others left open
        Activity card = open(dati, R.id.dati_datika_view);
        assertTrue(card instanceof ZYTestDaTiKaActivity);
        card.findViewById(R.id.datika_commit_answer_btn).performClick();
        // Committing with open questions asks for confirmation, and the 交卷 row submits anyway.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("本次练习还有题目未答"));
        click(ShadowDialog.getLatestDialog(), "交卷");
        back(dati, card);
        ZYSubjectReportActivity report = next(dati);
        TextView right = report.findViewById(R.id.activity_subject_number);
        idleUntil(() -> right.getText().length() > 0);
        // With 5001 answered wrong and the rest left open, the report shows 0 right of 3 and the
        // server record has Num 1.
        assertEquals("0", right.getText().toString());
        assertEquals("3", ((TextView) report.findViewById(R.id.activity_subject_number_total)).getText().toString());
        assertEquals("1", rpc("GetExamRecordList", "PaperType", 2).getAsJsonArray("Data").get(0).getAsJsonObject().get("Num").getAsString());
    }

    @Test
    public void answerCardOfCaseQuestionsListsTheSubItemsOfEach() throws Exception {
        login();
        // chapter 10452 holds two case questions, 5004 and 5015, of two sub-items each
        int paper = rpc("ZhangJieZuJuan", "ZhangJieOne", "10452", "ZhangJieTwo", "").getAsJsonObject("Data").get("PaperId").getAsInt();
        ZYDatiActivity dati = build(chapter(paper));
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        idleUntil(() -> page(pager, 0) != null);
        Activity card = open(dati, R.id.dati_datika_view);
        RecyclerView items = card.findViewById(R.id.datika_recyclerview);
        idleUntil(() -> items.getChildCount() > 0);
        // Two case questions of two sub-items each give four numbered entries, 1 to 4.
        assertEquals(List.of("1", "2", "3", "4"), texts(items));
    }

    @Test
    public void countdownPausesWarnsAndSubmitsAtZero() throws Exception {
        login();
        ZYDatiActivity dati = open(paperDetail(9002, "10.05"), R.id.paper_start_button);
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        TextView timer = dati.findViewById(R.id.dati_time_textview);
        // 10.05 minutes is 10 min 3 s, since 0.05 * 60 = 3, so the countdown starts at 10:03.
        assertEquals("10:03", timer.getText().toString());
        timer.performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(texts(pause).contains("共2道题，还有2道题未做"));
        // The pause dialog stops the countdown: five idle seconds leave it at 10:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("10:03", timer.getText().toString());
        click(pause, "继续做题");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After resuming, three seconds bring it to 10:00, which triggers the ten-minute warning
        // toast.
        assertEquals("10:00", timer.getText().toString());
        assertEquals("提示\n\n还有10分钟就要交卷啦~", toast());

        choose(page(pager, 0), 0);           // 5005 right (A)
        idleUntil(() -> pager.getCurrentItem() == 1);
        // The first question is credited the three seconds it was shown after the pause, not the
        // paused time.
        assertEquals("3", ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions().get(0).getYongShiTime());
        View translation = page(pager, 1);
        translation.findViewById(R.id.sbject_answer_btn).performClick();  // nothing typed
        // Submitting the translation with nothing typed shows a dialog instead of submitting.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("请输入答案"));
        ((EditText) translation.findViewById(R.id.subject_answer_content_view)).setText("知识就是力量");
        translation.findViewById(R.id.sbject_answer_btn).performClick();

        // Letting the remaining 600 seconds run out makes the screen submit by itself and open the
        // report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        ZYSubjectReportActivity report = next(dati);
        TextView score = report.findViewById(R.id.dati_report_defen);
        idleUntil(() -> score.getText().length() > 0);
        assertEquals("7.0", score.getText().toString());
    }

    @Test
    public void timeIsCreditedToTheQuestionLeftWhenGoingBack() throws Exception {
        login();
        ZYDatiActivity dati = open(paperDetail(9001, "30"), R.id.paper_start_button);
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        choose(page(pager, 0), 0);           // 5001; single choice moves on
        idleUntil(() -> pager.getCurrentItem() == 1);
        // Four seconds pass on the question at position 1 before the card jumps back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity card = open(dati, R.id.dati_datika_view);  // the card jumps back to 5001
        RecyclerView types = card.findViewById(R.id.datika_recyclerview);
        idleUntil(() -> types.getChildCount() == 3);
        RecyclerView singles = types.getChildAt(0).findViewById(R.id.item_datika_recyclerview);
        idleUntil(() -> singles.getChildCount() == 2);
        singles.getChildAt(0).performClick();
        back(dati, card);
        assertEquals(0, pager.getCurrentItem());
        // Those four seconds are credited to the question at index 1 that was left, not to the one
        // jumped to.
        assertEquals("4", ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions().get(1).getYongShiTime());
    }

    @Test
    public void questionOnAReusedPageShowsOnlyItsOwnDifficultyStars() throws Exception {
        login();
        ZYDatiActivity dati = open(paperDetail(9003, "20"), R.id.paper_start_button);
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        // Moves through positions 1 to 3, waiting for each page; at is a final copy because the
        // lambda cannot capture i.
        for (int i = 1; i <= 3; i++) {
            int at = i;
            pager.setCurrentItem(at);
            idleUntil(() -> page(pager, at) != null);
        }
        // 5010 (one star) is shown on the page that showed 5007 (two stars)
        ViewGroup stars = (ViewGroup) page(pager, 3).findViewById(R.id.paper_nandu_one).getParent();
        // Counts the star views that have a drawable; only the shown question's one star may be
        // lit.
        int lit = 0;
        for (int i = 0; i < stars.getChildCount(); i++) if (((ImageView) stars.getChildAt(i)).getDrawable() != null) lit++;
        assertEquals(1, lit);
    }

    @Test
    public void wrongQuestionsOpenAnalysisRedoOnTapAndDelete() throws Exception {
        login();
        int paper = chapterPaper();
        // Saved flag 0 and 30 seconds; answer B on 5001 makes it the only wrong question.
        upload(paper, 0, 30, "B", "A", "A");  // 5001 wrong
        Activity list = build(subject(ZYErrorSubjectActivity.class));
        RecyclerView rows = list.findViewById(R.id.activity_error_subject_rv);
        idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(texts(list).contains("错题1道"));

        ZYDatiActivity analysis = open(list, rows.getChildAt(0).findViewById(R.id.item_error_subject_complete));
        idleUntil(() -> texts(analysis).contains("你的答案：B"));
        assertTrue(texts(analysis).contains("正确答案：A"));
        // The analysis holds just the wrong question, so the pager has one page.
        assertEquals(1, ((ViewPager) analysis.findViewById(R.id.dati_viewpage)).getAdapter().getCount());

        // redo: the answers are cleared and a single choice is submitted on tap (SbjTiJiaoAnswer)
        ZYDatiActivity redo = open(list, rows.getChildAt(0).findViewById(R.id.item_error_redo));
        ViewPager pager = redo.findViewById(R.id.dati_viewpage);
        idleUntil(() -> page(pager, 0) != null);
        View answer = page(pager, 0).findViewById(R.id.dati_item_anwer_layout);
        // In redo mode the answer block stays hidden until an option is chosen.
        assertEquals(View.GONE, answer.getVisibility());
        choose(page(pager, 0), 0);
        idleUntil(() -> answer.getVisibility() == View.VISIBLE);
        assertTrue(texts(answer).contains("  你的答案：A"));
        JsonObject q = rpc("GetExamPaperQuestionList", "PaperId", paper).getAsJsonArray("Questions").get(0).getAsJsonObject();
        // The upload plus this redo make two attempts on 5001, of which only the redo (A) is
        // right.
        assertEquals("2", q.get("UserAllCount").getAsString());
        assertEquals("1", q.get("UserRightCount").getAsString());

        // Enters delete mode, selects all and deletes; afterwards the wrong-question query answers
        // errCode 1004.
        tap(list, R.id.top_title_right_delete, R.id.select_all, R.id.btn_delete);
        idleUntil(() -> "1004".equals(rpc("ErrorSbj", "Directory", 1045, "SubjectId", 1045, "PaperType", 2).get("errCode").getAsString()));
    }

    @Test
    public void favouritesOpenInAnalysis() throws Exception {
        login();
        int paper = chapterPaper();
        // Stores 5003 as a favourite directly on the server, so the list has exactly one entry.
        rpc("ShiTiShouCang", "RelationId", 5003, "PaperId", paper, "FenLei", 1, "TableType", "TExamSubjects");
        Activity list = build(subject(ZYTestCollectionActivity.class));
        RecyclerView rows = list.findViewById(R.id.activity_collection_test_rv);
        idleUntil(() -> rows.getChildCount() == 1);
        assertTrue(texts(list).contains("收藏1道"));

        ZYDatiActivity analysis = open(list, rows.getChildAt(0));
        idleUntil(() -> texts(analysis).contains("正确答案：A"));
        assertEquals(1, ((ViewPager) analysis.findViewById(R.id.dati_viewpage)).getAdapter().getCount());
        // A question opened from favourites shows its favourite button selected.
        assertTrue(analysis.findViewById(R.id.dati_collction_view).isSelected());
    }

    @Test
    public void historyResumesSavedAttemptOpensReportAndDeletes() throws Exception {
        login();
        int paper = chapterPaper();
        // A finished attempt with every answer A, so all three are right.
        upload(paper, 0, 40, "A", "A", "A");
        // save and quit keeps the attempt
        ZYDatiActivity dati = build(chapter(paper));
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        idleUntil(() -> page(pager, 0) != null);
        // A second attempt answers B on 5001, spends five seconds on the next question, and is
        // saved and quit through the back dialog.
        choose(page(pager, 0), 1);
        idleUntil(() -> pager.getCurrentItem() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        dati.onBackPressed();
        click(ShadowDialog.getLatestDialog(), "保存退出");
        idleUntil(dati::isFinishing);
        assertEquals("保存成功", toast());

        ZYHistoricalTestActivity history = build(subject(ZYHistoricalTestActivity.class));
        RecyclerView rows = history.findViewById(R.id.test_history_list_recyclerview);
        // Two rows: the saved unfinished attempt first, then the finished one.
        idleUntil(() -> rows.getChildCount() == 2);
        assertTrue(texts(history).containsAll(List.of("未完成", "已完成", "做对3道")));

        ZYDatiActivity resumed = open(history, rows.getChildAt(0));
        ViewPager again = resumed.findViewById(R.id.dati_viewpage);
        idleUntil(() -> page(again, 1) != null);
        // Resuming restores the position (1), the elapsed time (00:05) and the earlier answer B.
        assertEquals(1, again.getCurrentItem());
        assertEquals("00:05", ((TextView) resumed.findViewById(R.id.dati_time_textview)).getText().toString());
        assertEquals("B", ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions().get(0).getLastAnswer());

        ZYSubjectReportActivity report = open(history, rows.getChildAt(1));
        TextView right = report.findViewById(R.id.activity_subject_number);
        idleUntil(() -> "3".contentEquals(right.getText()));
        report.findViewById(R.id.report_error_subject_jiexi).performClick();
        // The finished attempt has no wrong answer, so its analysis is refused with a toast.
        assertEquals("当前无错题", toast());

        // Selecting all and deleting clears the history, after which the record query answers
        // errCode 1004.
        tap(history, R.id.top_title_right_delete, R.id.test_history_selectall_view, R.id.test_history_delete_layout);
        idleUntil(() -> "1004".equals(rpc("GetExamRecordList", "PaperType", 2).get("errCode").getAsString()));
    }

    @Test
    public void studyReportChartsTodaysRecordedTime() throws Exception {
        login();
        // An upload of 600 seconds is reported as 10 minutes today.
        upload(chapterPaper(), 0, 600, "A", "B", "A");
        ZYStudyReportActivity report = build(subject(ZYStudyReportActivity.class));
        TextView today = report.findViewById(R.id.activity_study_number);
        idleUntil(() -> today.getText().length() > 0);
        assertEquals("10", today.getText().toString());
        // The second figure equals 3, the number of answers in the upload.
        assertEquals("3", ((TextView) report.findViewById(R.id.activity_study)).getText().toString());
        ChartView chart = report.findViewById(R.id.activity_learning_chart_view);
        // The chart's private xValue labels and value map are read by reflection.
        List<String> days = field(chart, "xValue");
        Map<String, Integer> minutes = field(chart, "value");
        assertEquals(7, days.size());
        // The last of the seven labels equals the first entry of DateUtils.getWeek(); it carries
        // the 10 minutes and the label before it carries 0.
        assertEquals(DateUtils.getWeek().get(0), days.get(6));
        assertEquals(10, (int) minutes.get(days.get(6)));
        assertEquals(0, (int) minutes.get(days.get(5)));
    }

    @Test
    public void refusedSessionSendsUserToLogin() throws Exception {
        login();
        // Replacing the auth key makes the report's first request be refused.
        ZYAccountConfig.setUserAuthKey("stale");
        Activity report = build(subject(ZYStudyReportActivity.class));
        assertTrue(next(report) instanceof ZYLoginActivity);
        assertEquals("登录已失效，请重新登录", toast());
        // The refusal opens the login screen, shows the toast and clears the login state.
        assertFalse(ZYAccountConfig.isLogin());
    }

    // ---------------------------------------------------------------- helpers

    /** Registers a fresh user on the stand-in and logs in on the login screen. */
    private void login() throws Exception {
        // 137 plus eight digits from microseconds plus users, modulo 10^8; e.g. 5000123456 µs with
        // users 0 gives 13700123456.
        String phone = String.format("137%08d", (System.nanoTime() / 1000 + users++) % 100000000);
        rpc("GetJiaoYanMa", "Mobile", phone, "Type", "6");
        rpc("Register", "Mobile", phone, "JiaoYanMa", server.lastSmsCode(phone), "PassWord", "123456");
        ZYLoginActivity login = Robolectric.setupActivity(ZYLoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_editext)).setText(phone);
        ((EditText) login.findViewById(R.id.password_editext)).setText("123456");
        login.findViewById(R.id.login).performClick();
        idleUntil(login::isFinishing);
        while (shadowOf(login).getNextStartedActivity() != null) ; // MainActivity, not under test here
    }

    /** A call to the stand-in as the app makes it, with the logged-in user's session. */
    private static JsonObject rpc(String method, Object... kv) {
        // The session fields go first, then the key/value pairs in order; Number values become
        // JSON numbers, and every other value is cast to String.
        JsonObject req = new JsonObject();
        req.addProperty("UserGroupId", ZYAccountConfig.getUserGroupID());
        req.addProperty("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        for (int i = 0; i < kv.length; i += 2) {
            req.add((String) kv[i], kv[i + 1] instanceof Number ? new JsonPrimitive((Number) kv[i + 1]) : new JsonPrimitive((String) kv[i + 1]));
        }
        // Every method is sent with the KaoYanTiKuTong.TiKu. prefix.
        return ZYTestSupport.rpc("KaoYanTiKuTong.TiKu." + method, req.toString());
    }

    /** The paper the stand-in assembles for chapter 10451 (5001 A, 5002 A, 5003 A). */
    private static int chapterPaper() {
        // ZhangJieTwo is sent empty; the PaperId returned is read from Data.
        return rpc("ZhangJieZuJuan", "ZhangJieOne", "10451", "ZhangJieTwo", "").getAsJsonObject("Data").get("PaperId").getAsInt();
    }

    /** Uploads an attempt of the chapter paper as the answering screen does. */
    private static void upload(int paper, int saved, int seconds, String... answers) {
        // Builds the answer list by hand: SbjId counts up from 5001 and each entry has SbjType 1,
        // UserScore 0 and YongShiTime 1, e.g. ("B","A") gives entries for 5001 answering B and
        // 5002 answering A.
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < answers.length; i++) {
            list.append(i > 0 ? "," : "").append("{\"SbjId\":\"").append(5001 + i).append("\",\"SbjType\":1,\"UserScore\":0,\"Answer\":\"")
                    .append(answers[i]).append("\",\"YongShiTime\":1}");
        }
        // The list goes as one JSON string in AnswerList, with YiZuoTiMuShu always 1 whatever the
        // number of answers.
        rpc("UpLoadExamAnswer", "PaperId", paper, "KaoShiTime", seconds, "IsBaoCun", saved, "ZuoTiMoShi", 2, "YiZuoTiMuShu", 1,
                "AnswerList", list + "]");
    }

    private static JsonObject favourites() {
        return rpc("PaperShouCang", "Directory", 1, "SubjectId", 1045, "PaperType", 2, "FenLei", 1);
    }

    /** The answering screen as a chapter row of ZYZhangJieListFragment opens it. */
    private static Intent chapter(int paperId) {
        // key_redo 0 and key_detele 1, with paper type 2 and column 1045.
        return new Intent(RuntimeEnvironment.getApplication(), ZYDatiActivity.class).putExtra("key_paper_id", paperId)
                .putExtra("key_paper_name", "章节练习").putExtra("key_paper_type", 2).putExtra("key_mode", 2)
                .putExtra("key_lanmuid", 1045).putExtra("key_kaoshi_moshi", 2).putExtra("key_redo", 0).putExtra("key_detele", 1);
    }

    /** A question-bank entry as the question tab starts it. */
    private static Intent subject(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("zisubjectID", "1045");
    }

    /** The paper detail screen as a past-paper row opens it; it preloads the questions. */
    private static ZYPaperDetailActivity paperDetail(int paperId, String minutes) {
        PaperBean bean = new PaperBean();
        bean.setPaperId(paperId);
        bean.setPaperName("真题" + paperId);
        bean.setPaperDec("本卷");
        bean.setTime(minutes);
        bean.setManFen("12");
        bean.setHegeFen("7");
        // The detail screen is built and then awaited until ZYSubjectCacheManager holds the
        // question list, so the start button has questions to open.
        ZYPaperDetailActivity detail = build(new Intent(RuntimeEnvironment.getApplication(), ZYPaperDetailActivity.class)
                .putExtra("key_paper_type", 3).putExtra("key_lanmuid", 1045).putExtra("key_mode", 2)
                .putExtra("key_kaoshi_moshi", 3).putExtra("key_paperbean", bean));
        idleUntil(() -> ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null);
        return detail;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T build(Intent intent) {
        try {
            // The activity class is taken from the intent's component name; the cast to T is
            // unchecked.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Clicks a view and builds the activity it starts. */
    private static <T extends Activity> T open(Activity from, int id) throws Exception {
        return open(from, from.findViewById(id));
    }

    private static <T extends Activity> T open(Activity from, View view) throws Exception {
        // Idling first lets pending main-looper work finish before the click.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        return next(from);
    }

    /** Clicks views one after another, letting the main looper run between the clicks. */
    private static void tap(Activity activity, int... ids) {
        // Idling before each click lets the previous click's posted work run.
        for (int id : ids) {
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(id).performClick();
        }
    }

    /** Hands the result of a finished activity back to the one that started it for a result. */
    private static void back(Activity to, Activity from) {
        // Waits for from to finish, then delivers its result code and intent to to, matched by the
        // intent from was started with.
        idleUntil(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The live page of a pager at a position (ZYDatiAdapter tags its pages). */
    private static ViewGroup page(ViewPager pager, int position) {
        // Only pages the pager currently holds as children are found; a page not yet built gives
        // null, which is why callers wait for a non-null page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (("ZYDatiAdapter" + position).equals(pager.getChildAt(i).getTag())) return (ViewGroup) pager.getChildAt(i);
        }
        return null;
    }

    /** Taps an option of a question page. */
    private static void choose(ViewGroup page, int option) {
        // Waits until the options list holds more children than the index being tapped.
        RecyclerView options = page.findViewById(R.id.dati_item_choice_recyclerview);
        idleUntil(() -> options.getChildCount() > option);
        options.getChildAt(option).performClick();
    }

    /** Clicks the clickable view that holds a text in a dialog. */
    private static void click(Dialog dialog, String text) {
        // Works like the account tests' clickText but compares with contentEquals, so styled text
        // matches by its characters.
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(dialog.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared on the runtime class itself, not those
        // inherited from superclasses.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }
}
