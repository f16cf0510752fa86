/*
 * Robolectric tests for the profile tab, the message centre, news reading, history and
 * collections, the in-app web page and customer service. signIn() creates and stores a session
 * through the app's own Retrofit service, so screens built afterwards see a signed-in user without
 * passing through the login screen. click() idles 100 ms after each click, and started() pops the
 * next recorded start, so each assertion reads the start caused by the click before it. Opening an
 * article with article() records it in the reading history that later tests list.
 */
package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYFeedBackActivity;
import com.zalronix.kaoyantkt.activity.ZYFuntalkActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalNewsActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYMessageCenterActivity;
import com.zalronix.kaoyantkt.activity.ZYMessageDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYMyOrderActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile tab and message centre, news, customer service. */
@RunWith(RobolectricTestRunner.class)
public class ZYProfileJobsTest extends ZYTestSupport {
    /**
     * The title that the history and collection lists show for the news/702 article opened by
     * article().
     */
    private static final String ARTICLE = "英语一阅读提分的三个方法";

    private static ZYAPIService api() {
        // A new service is built on each call. Callers use blockingFirst(), so each request
        // finishes before the test goes on.
        return ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
    }

    /** Registers a fresh user at the stand-in and stores the session as the login screen does. */
    private static void signIn(String nick) {
        // The number is "13" plus a nine-digit value from 100000000 to 999999999. For example, a
        // clock value of 5 µs gives "13100000005".
        String phone = "13" + (100000000 + System.nanoTime() / 1000 % 900000000);
        // Code request, registration with the server's last code for the phone, then login; the
        // returned group id and auth key become the current session.
        api().getPhoneCode("KaoYanTiKuTong.Product.GetJiaoYanMa", "1", "0", "{\"Mobile\":\"" + phone + "\",\"Type\":\"6\"}").blockingFirst();
        api().getRegister("KaoYanTiKuTong.Product.Register", "1", "0", "{\"Mobile\":\"" + phone
                + "\",\"JiaoYanMa\":\"" + server.lastSmsCode(phone) + "\",\"PassWord\":\"123456\"}").blockingFirst();
        ZYLoginBean login = api().getLogin("KaoYanTiKuTong.Product.Login", "1", "0",
                "{\"UserName\":\"" + phone + "\",\"Password\":\"123456\"}").blockingFirst();
        ZYAccountConfig.setUserGroupID(login.getResultData().getUserGroupId());
        ZYAccountConfig.setUserAuthKey(login.getResultData().getAuthKey());
        // The nickname is saved only when one is given. session() leaves its JSON object open so
        // the field can be appended.
        if (nick != null) api().SaveUserInfoData("KaoYanTiKuTong.UserInfoApi.EditUserInfo", "1", "0", session()
                + ",\"NickName\":\"" + nick + "\"}").blockingFirst();
    }

    private static String session() {
        // The closing brace is left off, so callers append more fields or "}".
        return "{\"UserGroupId\":\"" + ZYAccountConfig.getUserGroupID() + "\",\"UserAuthKey\":\"" + ZYAccountConfig.getUserAuthKey() + "\"";
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The 100 ms idle lets work posted by the click run before the test asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String started(Activity a) {
        // Returns null when nothing was started.
        Intent in = shadowOf(a).getNextStartedActivity();
        return in == null ? null : in.getComponent().getClassName();
    }

    /** Clicks the first clickable view around the view showing the text. */
    private static boolean clickText(View v, String text) {
        // Depth-first search. On a text match it climbs to the nearest ancestor with a click
        // listener, since row text views are often not clickable themselves. A true result stops
        // the search.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v.performClick();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static MainActivity meTab() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.home_wode);
        return m;
    }

    private static ZYConsultationDetailsActivity article() {
        // As the news adapters build it.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ZYConsultationDetailsActivity.class)
                .putExtra("Url", server.url() + "news/702").putExtra("RelationId", "702").putExtra("Title", "资讯详情");
        return Robolectric.buildActivity(ZYConsultationDetailsActivity.class, in).setup().get();
    }

    @Test
    public void profileShowsUserAndReadingEveryMessageClearsTheMark() throws Exception {
        signIn("小考");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = main.get();
        click(m, R.id.home_wode);
        TextView name = m.findViewById(R.id.fragment_my_name);
        View mark = m.findViewById(R.id.fragment_my_message_iv);
        // The nickname must show, and the selected message icon marks unread messages.
        idleUntil(() -> "小考".equals(name.getText().toString()) && mark.isSelected());

        click(m, R.id.fragment_my_message_iv);
        ZYMessageCenterActivity centre = next(m);
        RecyclerView list = centre.findViewById(R.id.message_center_recyclerview);
        // Two messages (GetXiaoXiList), then two notices (GetAppNoticeList).
        idleUntil(() -> list.getChildCount() == 4);
        // For each row: the unread marker is visible, the details screen shows the row's title and
        // sets result 1008, the result is handed back to the centre by hand, and the row's marker
        // must turn invisible.
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            String title = ((TextView) row.findViewById(R.id.item_message_center_title)).getText().toString();
            assertEquals(View.VISIBLE, row.findViewById(R.id.item_message_center_read).getVisibility());
            row.performClick();
            // Peeked rather than taken, so next() can still build the details screen from the same
            // start.
            Intent request = shadowOf(centre).peekNextStartedActivity();
            ZYMessageDetailsActivity details = next(centre);
            assertTrue(texts(details).contains(title));
            idleUntil(() -> shadowOf(details).getResultCode() == 1008);
            shadowOf(centre).receiveResult(request, 1008, new Intent());
            int k = i;
            idleUntil(() -> list.getChildCount() == 4
                    && list.getChildAt(k).findViewById(R.id.item_message_center_read).getVisibility() == View.INVISIBLE);
        }
        // After every row is read, the server's unread count must be 0. Pausing and resuming main
        // makes the profile refresh and clear the mark.
        assertEquals(0, api().MessageNumData("JingJiShiApi.ProductV2.MessAgeCount", "1", "0", session() + "}")
                .blockingFirst().getResultData());
        main.pause().resume();
        idleUntil(() -> !mark.isSelected());
    }

    @Test
    public void signedOutEntriesAskForLoginAndARefusedSessionLogsOut() {
        MainActivity m = meTab();
        // Signed out, each of these four entries toasts and starts login, while cache and settings
        // open without a session.
        for (int id : new int[]{R.id.fragment_my_message_iv, R.id.fragment_my_head, R.id.fragment_my_order, R.id.fragment_my_feed}) {
            click(m, id);
            assertEquals(ZYLoginActivity.class.getName(), started(m));
            assertEquals("请登录", toast());
        }
        click(m, R.id.fragment_my_cache);
        assertEquals(ZYCacheActivity.class.getName(), started(m));
        click(m, R.id.fragment_my_setting);
        assertEquals(ZYSettingActivity.class.getName(), started(m));

        // The same fragment then opens order and feedback, so the login check happens at click
        // time, not when the fragment was built.
        signIn(null);
        click(m, R.id.fragment_my_order);
        assertEquals(ZYMyOrderActivity.class.getName(), started(m));
        click(m, R.id.fragment_my_feed);
        assertEquals(ZYFeedBackActivity.class.getName(), started(m));

        // A stale key makes a new main finish itself, start login and clear the login state.
        ZYAccountConfig.setUserAuthKey("stale");
        MainActivity other = meTab();
        idleUntil(other::isFinishing);
        assertEquals(ZYLoginActivity.class.getName(), started(other));
        assertFalse(ZYAccountConfig.isLogin());
    }

    @Test
    public void articleIsReadSavedSharedAndListed() throws Exception {
        signIn(null);
        ZYConsultationDetailsActivity details = article();
        // The first collect toasts success; the second on the same article reports it is already
        // saved.
        click(details, R.id.top_title_right_collection);
        idleUntil(() -> "收藏成功".equals(toast()));
        click(details, R.id.top_title_right_collection);
        idleUntil(() -> "已收藏".equals(toast()));

        // The share reaches the share SDK: without QQ it asks for it, with QQ the stand-in completes.
        click(details, R.id.top_title_right_share);
        // Until the package the share needs is installed, choosing it only toasts.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ"));
        assertEquals("请先安装QQ.", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(details.getPackageManager()).installPackage(qq);
        // With the package installed, the share must close the dialog without adding a toast.
        int toasts = ShadowToast.shownToastCount();
        click(details, R.id.top_title_right_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(clickText(dialog.getWindow().getDecorView(), "QQ"));
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());

        MainActivity m = meTab();
        // Tapping a history row opens the article again. Select-all shows the count (1) and the
        // cancel label, and tapping the row deselects it back to (0).
        click(m, R.id.fragment_my_news_history);
        ZYHistoricalNewsActivity history = next(m);
        idleUntil(() -> texts(history).contains(ARTICLE));
        RecyclerView read = history.findViewById(R.id.acticity_historical_rv);
        assertTrue(clickText(read, ARTICLE));
        assertEquals(ZYConsultationDetailsActivity.class.getName(), started(history));
        click(history, R.id.top_title_right_delete);
        click(history, R.id.select_all);
        assertTrue(texts(history).containsAll(List.of("(1)", "取消全选")));
        read.getChildAt(0).performClick();
        assertTrue(texts(history).containsAll(List.of("(0)", "全选")));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The row is reselected before delete; afterwards the list must show its empty text and
        // the deletion toast.
        read.getChildAt(0).performClick();
        click(history, R.id.btn_delete);
        idleUntil(() -> texts(history).contains("暂无数据") && "删除成功".equals(toast()));
        assertFalse(texts(history).contains(ARTICLE));

        // Opening a collected row must pass the same Url and RelationId extras that article()
        // used.
        click(m, R.id.fragment_my_news_collection);
        ZYConsultationCollectionActivity saved = next(m);
        RecyclerView rows = saved.findViewById(R.id.activity_consultation_rv);
        idleUntil(() -> texts(saved).contains(ARTICLE));
        assertTrue(clickText(rows, ARTICLE));
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(server.url() + "news/702", open.getStringExtra("Url"));
        assertEquals("702", open.getStringExtra("RelationId"));
    }

    @Test
    public void cancellingEditModeClearsTheHistorySelection() throws Exception {
        signIn(null);
        article();
        MainActivity m = meTab();
        click(m, R.id.fragment_my_news_history);
        ZYHistoricalNewsActivity history = next(m);
        idleUntil(() -> texts(history).contains(ARTICLE));
        RecyclerView read = history.findViewById(R.id.acticity_historical_rv);
        // Edit mode is entered, a row selected, then edit is left and entered again. If leaving
        // had not cleared the selection, the next tap would deselect the row and show (0), not
        // (1).
        click(history, R.id.top_title_right_delete);
        read.getChildAt(0).performClick();
        click(history, R.id.top_title_right_delete);
        click(history, R.id.top_title_right_delete);
        read.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(history).contains("(1)"));
    }

    @Test
    public void newsNeedsASessionAndAnEmptyHistoryShowsEmpty() throws Exception {
        // Without a session, collecting finishes the details screen and starts login.
        ZYConsultationDetailsActivity details = article();
        click(details, R.id.top_title_right_collection);
        idleUntil(details::isFinishing);
        assertEquals(ZYLoginActivity.class.getName(), started(details));

        signIn(null);
        MainActivity m = meTab();
        click(m, R.id.fragment_my_news_history);
        ZYHistoricalNewsActivity history = next(m);
        // With a session but no reading, the history shows its empty text. Pressing the edit
        // button on it leaves the edit label shown.
        idleUntil(() -> texts(history).contains("暂无数据"));
        click(history, R.id.top_title_right_delete);
        assertTrue(texts(history).contains("编辑"));
    }

    @Test
    public void webPageTakesItsTitleOpensBlankLinksAndSharesOnlyChannelPages() throws Exception {
        // As the question-bank banner builds it.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ZYWebViewActivity.class)
                .putExtra("url", server.url() + "news/701").putExtra("title", "2025年考研报名时间公布");
        ZYWebViewActivity page = Robolectric.buildActivity(ZYWebViewActivity.class, in).setup().get();
        WebView web = page.findViewById(R.id.wv_guangaoweb);
        // The url extra is loaded as given, and sharing stays hidden for a URL without QuDaoBaoId.
        assertEquals(server.url() + "news/701", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.top_share_view).getVisibility());
        // A page title from the WebView must not replace the title extra.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "page");
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(page).contains("2025年考研报名时间公布"));
        // A URL with blank=1 is opened in a new web activity that carries it as its url extra.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "news/702?blank=1");
        ZYWebViewActivity blank = next(page);
        assertEquals(server.url() + "news/702?blank=1", blank.getIntent().getStringExtra("url"));

        // The same intent is reused with a QuDaoBaoId parameter, which makes the share button
        // visible.
        in.putExtra("url", server.url() + "news/701?QuDaoBaoId=3");
        page = Robolectric.buildActivity(ZYWebViewActivity.class, in).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.top_share_view).getVisibility());
    }

    @Test
    public void customerServiceLoadsTheStandInPageOrShowsNoDataOffline() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.fragment_questions_service);
        ZYFuntalkActivity talk = next(m);
        // With a network, the service page is loaded from the server and answers 200, and the
        // offline text is absent.
        String url = shadowOf((WebView) talk.findViewById(R.id.funtalk_web)).getLastLoadedUrl();
        assertEquals(server.url() + "kefu/chat.html", url);
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        assertFalse(texts(talk).contains("客服暂时不在线，请稍后再试"));

        // With no active network, the offline text shows and the WebView is hidden.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(m, R.id.fragment_questions_service);
        talk = next(m);
        assertTrue(texts(talk).containsAll(List.of("联系客服", "客服暂时不在线，请稍后再试")));
        assertEquals(View.GONE, talk.findViewById(R.id.funtalk_web).getVisibility());
    }
}
