/*
 * Robolectric tests that drive the app from its launcher intent through the splash, guide,
 * landing, main shell, agreement dialog and first-login profile popup. They assert on started
 * intents, toasts, dialogs and what the server reports back. The helpers launch(), landing() and
 * login() chain screens by taking the next started activity, so each test depends on the order in
 * which screens start. The main looper's clock moves only when a test idles, so countdowns and
 * network callbacks run inside idle(), idleUntil() or back(). Each test that needs an account
 * creates a fresh one with newUser(), so tests do not share server-side users.
 */
package com.zalronix.kaoyantkt;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.SplashActivity;
import com.zalronix.kaoyantkt.activity.ZYAgreementActivity;
import com.zalronix.kaoyantkt.activity.ZYGuideActivity;
import com.zalronix.kaoyantkt.activity.ZYHomeActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYRegisterActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.customview.VersionUpdateDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, guide, landing, main shell, agreement. */
@RunWith(RobolectricTestRunner.class)
public class ZYLaunchJobsTest extends ZYTestSupport {
    /**
     * Added to the clock-derived part of newUser's phone number, so two calls in the same
     * microsecond still differ. It is static, so it keeps counting across every test method in the
     * class.
     */
    private static int seq;
    private final Application app = RuntimeEnvironment.getApplication();

    // ---------------------------------------------------------------- launch and guide

    @Test
    public void firstLaunchOpensGuideThenLanding() throws Exception {
        // With no guide seen yet, the launcher path must go splash, then guide, then the start
        // button, then the landing.
        assertTrue(landing() instanceof ZYHomeActivity);
    }

    @Test
    public void laterLaunchCountsDownOrSkipsToGuide() throws Exception {
        // Running the full first-launch path once makes the next launch a later launch, which
        // shows the splash countdown.
        landing();
        Activity splash = launch();
        TextView skip = splash.findViewById(R.id.activity_splash_tv);
        // One second in, the skip label is visible. Each further second must step the label down
        // 2, 1, 0 while the splash stays open; only after that does it start the guide.
        idle(1000);
        assertEquals(View.VISIBLE, skip.getVisibility());
        for (String text : new String[]{"跳过2", "跳过1", "跳过0"}) {
            assertFalse(splash.isFinishing());
            idle(1000);
            assertEquals(text, skip.getText().toString());
        }
        ZYGuideActivity guide = next(splash);
        // the guide was seen: it goes straight on to the landing
        assertTrue(next(guide) instanceof ZYHomeActivity);

        // A second later launch checks the other way out: tapping the skip label mid-countdown
        // starts the guide at once and finishes the splash.
        splash = launch();
        idle(1000);
        splash.findViewById(R.id.activity_splash_tv).performClick();
        assertTrue(next(splash) instanceof ZYGuideActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingSplashDuringCountdownOpensNoGuide() throws Exception {
        landing();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is left with back and fully destroyed during its countdown. Idling 5 s, past
        // where the countdown would end, must record no started activity.
        back(splash.get());
        splash.pause().stop().destroy();
        idle(5000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void adFetchedByMainShowsOnNextLaunchAndOpensItsPage() throws Exception {
        ZYHomeActivity home = landing();
        // Browsing from the landing opens main, and main fetches the ad. The wait ends once an ad
        // image URL has been stored, and the stored link must be the server's news/701 page.
        home.findViewById(R.id.home_look).performClick();
        next(home);
        idleUntil(() -> !ZYConfig.getAdImgUrl().isEmpty());
        assertEquals(server.url() + "news/701", ZYConfig.getAdUrl());

        Activity splash = launch();
        // The next launch must show the ad logo within one second, and tapping the picture starts
        // two activities.
        idle(1000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.llAdLogo).getVisibility());
        splash.findViewById(R.id.iv_picture).performClick();
        ShadowActivity shadow = shadowOf(splash);
        // the web page is started last, over the guide
        Intent page = shadow.getNextStartedActivity();
        // The first intent taken is the web page, kept in page; the second one taken must be the
        // guide.
        assertEquals(ZYGuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The web activity is built from the captured intent. The test waits until its WebView's
        // last loaded URL equals the stored ad link, then checks the title extra.
        ZYWebViewActivity web = Robolectric.buildActivity(ZYWebViewActivity.class, page).setup().get();
        idleUntil(() -> ZYConfig.getAdUrl().equals(shadowOf((WebView) web.findViewById(R.id.wv_guangaoweb)).getLastLoadedUrl()));
        assertEquals("2025考研冲刺季", page.getStringExtra("title"));
    }

    // ---------------------------------------------------------------- landing

    @Test
    public void landingOffersLoginRegisterAndBrowse() throws Exception {
        // A signed-out landing offers three ways on. Register must carry regist=0, and browsing
        // must reach main without logging anyone in.
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        home.findViewById(R.id.home_login).performClick();
        assertTrue(next(home) instanceof ZYLoginActivity);
        home.findViewById(R.id.home_regist).performClick();
        ZYRegisterActivity register = next(home);
        assertEquals(0, register.getIntent().getIntExtra("regist", -1));
        home.findViewById(R.id.home_look).performClick();
        assertTrue(next(home) instanceof MainActivity);
        assertFalse(ZYAccountConfig.isLogin());
    }

    @Test
    public void loginClosesLandingAndSignedInUserGoesToMain() throws Exception {
        String phone = newUser();
        ZYHomeActivity home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        // Logging in from the landing must finish the landing, leaving login state set for the
        // screens below.
        login(home, phone);
        assertTrue(home.isFinishing());
        assertTrue(ZYAccountConfig.isLogin());

        // With a session present, a new landing finishes itself and forwards to main, and the
        // guide's start button also skips the landing.
        home = Robolectric.buildActivity(ZYHomeActivity.class).setup().get();
        assertTrue(home.isFinishing());
        assertTrue(next(home) instanceof MainActivity);
        ZYGuideActivity guide = Robolectric.buildActivity(ZYGuideActivity.class).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        assertTrue(next(guide) instanceof MainActivity);
    }

    // ---------------------------------------------------------------- main shell

    @Test
    public void tabsSwitchPagesAndCoursesNeedLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs of {tab button id, expected ViewPager page}. The course tab (page 1) is left out
        // because it needs a login.
        int[][] tabs = {{R.id.home_shiting, 2}, {R.id.home_wode, 3}, {R.id.home_tiku, 0}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            assertEquals(tab[1], main.homeFrameLayout.getCurrentItem());
        }
        // Signed out, the course tab toasts, keeps page 0, re-checks the question-bank radio
        // button and starts the login screen.
        main.findViewById(R.id.home_kecheng).performClick();
        assertEquals("请登录", toast());
        assertEquals(0, main.homeFrameLayout.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.home_tiku)).isChecked());
        assertTrue(next(main) instanceof ZYLoginActivity);

        // login(null, …) builds the login screen directly and returns the main screen that a
        // successful login starts.
        main = login(null, newUser());
        main.findViewById(R.id.home_kecheng).performClick();
        assertEquals(1, main.homeFrameLayout.getCurrentItem());
        // Exit needs two back presses: the first only toasts and keeps main open, the second
        // finishes it.
        back(main);
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main checks for a newer version without user action. The first dialog asks for
        // permission to install unknown apps.
        idleUntil(() -> shown(IOSStyleDialog.class) != null);
        Dialog ask = shown(IOSStyleDialog.class);
        assertEquals(View.VISIBLE, ask.findViewById(R.id.button_left).getVisibility());
        ask.findViewById(R.id.button_right).performClick();
        // The right button must open the manage-unknown-sources settings screen for a result.
        // Returning RESULT_OK then shows the update dialog with the release notes.
        ShadowActivity.IntentForResult settings = forResult(main);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Dialog update = shown(VersionUpdateDialog.class);
        assertEquals("1. 新增模考大赛\n2. 修复已知问题", ((TextView) update.findViewById(R.id.version_update_tv)).getText().toString());
        // an optional update (AppCode 10) can be closed; 立即更新 downloads the stand-in's file for the installer
        assertEquals(View.VISIBLE, update.findViewById(R.id.version_update_iv).getVisibility());
        // Earlier starts are cleared so the next intent taken after the download is the installer
        // one.
        shadowOf(main).clearNextStartedActivities();
        update.findViewById(R.id.version_update_bt).performClick();
        // A one-element array lets the lambda hand back the intent it caught, since lambdas may
        // only capture effectively final locals.
        Intent[] install = new Intent[1];
        idleUntil(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The installer intent must view a content URI from the app's file provider authority,
        // typed as an Android package archive.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.zalronix.kaoyantkt.provider.personal", install[0].getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void agreementAskedUntilAgreedAndLinkOpensIt() throws Exception {
        MainActivity main = login(null, newUser());
        // The agreement dialog appears on its own for a fresh user. Refusing toasts and leaves the
        // dialog showing, so it keeps asking.
        idleUntil(() -> agreementDialog(main) != null);
        Dialog dialog = agreementDialog(main);
        dialog.findViewById(R.id.tvNo).performClick();
        assertTrue(toast().startsWith("需要获得您的同意"));
        assertTrue(dialog.isShowing());

        TextView text = dialog.findViewById(R.id.tvAgreement);
        // The agreement text carries clickable spans. The first one must open the agreement screen
        // on the bundled asset page.
        ClickableSpan[] link = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        link[0].onClick(text);
        ZYAgreementActivity agreement = next(main);
        assertEquals("file:///android_asset/agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.agreement_web)).getLastLoadedUrl());

        // Agreeing closes the dialog, stores isShowAgreement locally, and makes the server report
        // IsAgree "1" for this session.
        dialog.findViewById(R.id.tvYes).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertTrue((boolean) SharedPreferencesUtil.getParam(main, "isShowAgreement", false));
        assertEquals("1", rpc("Common.Users.GetIsAgreeApp", session()).getAsJsonObject("Data").get("IsAgree").getAsString());
    }

    @Test
    public void agreedUserIsRememberedAndRefusedSessionLogsOut() throws Exception {
        String phone = newUser();
        MainActivity main = login(null, phone);
        // The agreement is recorded on the server directly. A fresh main must then set the local
        // flag from the server's answer, without the user tapping anything.
        rpc("Common.Users.AgreementApp", session());
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> (boolean) SharedPreferencesUtil.getParam(main, "isShowAgreement", false));

        // A stale AuthKey written into preferences must make main send the user to login with an
        // expired-session toast and clear the login state.
        SharedPreferencesUtil.setParam(app, "AuthKey", "stale");
        MainActivity stale = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(next(stale) instanceof ZYLoginActivity);
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(ZYAccountConfig.isLogin());
    }

    @Test
    public void firstLoginPopupSavesProfileAndAvatar() throws Exception {
        // Camera and storage permissions are granted and external storage is mounted, so the
        // avatar path can capture a photo and read the crop file.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = login(null, newUser());
        // The first-login popup appears when main gains window focus.
        main.onWindowFocusChanged(true);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View v = popup.getContentView();
        ((EditText) v.findViewById(R.id.personal_PopuWindow_name)).setText("小王");
        v.findViewById(R.id.personal_rabtnWomen).performClick();
        v.findViewById(R.id.personal_you).performClick();
        v.findViewById(R.id.personal_you).performClick();
        v.findViewById(R.id.personal_Life_you).performClick();

        // Choosing the photo option in the picker dialog must start the camera for a result. A
        // RESULT_OK from it must be followed by a crop request with code 162.
        v.findViewById(R.id.head_image).performClick();
        Dialog from = ShadowDialog.getLatestDialog();
        clickText(from, "拍照");
        ShadowActivity.IntentForResult camera = forResult(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = forResult(main);
        assertEquals(162, crop.requestCode);
        // A small PNG is written where the crop output is read, before the crop result is
        // delivered, so the avatar upload has an image to send.
        File cropped = new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg");
        cropped.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);

        // Complete closes the popup at once, but saving is asynchronous. The test polls the server
        // until both the avatar URL and the nickname are non-empty; saved[0] keeps the last
        // response for the checks.
        v.findViewById(R.id.complete_btn).performClick();
        assertFalse(popup.isShowing());
        JsonObject[] saved = new JsonObject[1];
        idleUntil(() -> !(saved[0] = rpc("KaoYanTiKuTong.UserInfoApi.GetUserInfor", session()).getAsJsonObject("Data"))
                .get("HeadImageUrl").getAsString().isEmpty() && !saved[0].get("NickName").getAsString().isEmpty());
        JsonObject me = saved[0];
        assertEquals("小王", me.get("NickName").getAsString());
        assertEquals("女", me.get("Sex").getAsString());
        assertEquals("大专", me.get("XueLi").getAsString());
        assertEquals("3-4年", me.get("WorkNianXian").getAsString());
        // Either toast may be the latest, depending on which of the two requests finishes last.
        idleUntil(() -> Arrays.asList("修改成功", "上传头像成功！").contains(toast()));
    }

    // ---------------------------------------------------------------- helpers

    private ZYHomeActivity landing() throws Exception {
        // Assumes a first launch: the splash must start the guide directly, without a countdown
        // branch.
        ZYGuideActivity guide = next(launch());
        guide.findViewById(R.id.guide_start).performClick();
        return next(guide);
    }

    /** The next activity started for a result (the started list is shared by all activities). */
    private static ShadowActivity.IntentForResult forResult(Activity activity) {
        // The loop skips entries with a negative request code, which come from starts that expect
        // no result. It returns null once the list runs out.
        ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(activity).getNextStartedActivityForResult();
        } while (r != null && r.requestCode < 0);
        return r;
    }

    private Activity launch() throws Exception {
        // The activity class is resolved from the package's launcher intent, so the tests follow
        // whatever launcher the manifest declares.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle(long ms) {
        // The paused main looper's clock moves forward by ms, running every task posted for a time
        // inside that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void back(Activity activity) {
        // A down event then an up event, as a real key press sends them. The short idle lets
        // anything posted by the handler run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    private static void clickText(Dialog dialog, String text) {
        // Only touchable views in the dialog's decor view are searched, and the first exact text
        // match is clicked. The AssertionError names the missing text.
        for (View view : dialog.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog found = null;
        // Keeps overwriting found, so when several matching dialogs are showing, the last one
        // listed is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found = d;
        return found;
    }

    private static Dialog agreementDialog(MainActivity main) {
        // The agreement dialog is a fragment. Only a BaseNiceDialog whose Dialog has already been
        // created counts, so the method returns null until the dialog is shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog && ((BaseNiceDialog) f).getDialog() != null) return ((BaseNiceDialog) f).getDialog();
        }
        return null;
    }

    /** Signs the user in on the login screen (opened from the landing when given) and returns the main screen. */
    private MainActivity login(ZYHomeActivity home, String phone) throws Exception {
        ZYLoginActivity login;
        // With a landing, login is reached through its login button; otherwise the login screen is
        // built alone. Every account uses the password newUser registers.
        if (home != null) {
            home.findViewById(R.id.home_login).performClick();
            login = next(home);
        } else {
            login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        }
        ((EditText) login.findViewById(R.id.phone_editext)).setText(phone);
        ((EditText) login.findViewById(R.id.password_editext)).setText("123456");
        login.findViewById(R.id.login).performClick();
        return next(login);
    }

    private String session() {
        // Read at call time from ZYAccountConfig, so it always reflects the most recent login.
        return "{\"UserGroupId\":\"" + ZYAccountConfig.getUserGroupID() + "\",\"UserAuthKey\":\"" + ZYAccountConfig.getUserAuthKey() + "\"}";
    }

    /** A new account on the stand-in, registered with the SMS code it printed. */
    private static String newUser() throws Exception {
        // The number is "1357" plus seven zero-padded digits. For example, a clock value of
        // 123456789012 µs and seq 1 give 123456789013 % 10,000,000 = 6789013, so the phone is
        // "13576789013".
        String phone = String.format("1357%07d", (System.nanoTime() / 1000 + ++seq) % 10_000_000);
        // The SMS code is requested first; registration then uses the last code the server
        // recorded for that phone and must report Result "true".
        rpc("KaoYanTiKuTong.Product.GetJiaoYanMa", "{\"Mobile\":\"" + phone + "\",\"Type\":\"6\"}");
        JsonObject r = rpc("KaoYanTiKuTong.Product.Register", "{\"Mobile\":\"" + phone + "\",\"PassWord\":\"123456\",\"JiaoYanMa\":\""
                + server.lastSmsCode(phone) + "\"}");
        assertEquals("true", r.get("Result").getAsString());
        return phone;
    }
}
