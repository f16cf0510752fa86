/*
 * Robolectric tests that drive the account screens for password and qq_login login, registration,
 * password reset, interest choice, personal data and avatar, feedback, settings, and password and
 * phone change. They type into views and click them, then check what the screens show (toasts, the
 * next started activity, result codes) and what the ZYApiServer held in server has recorded, read
 * by reflection. Checks that depend on a server reply run through idleUntil with a condition,
 * while click flushes the main looper both before and after the click. Accounts get distinct phone
 * numbers from the static seq counter, and ZYAccountConfig holds the session that login() creates
 * and later assertions inspect.
 */
package com.zalronix.kaoyantkt;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYAccountNumberActivity;
import com.zalronix.kaoyantkt.activity.ZYAgreementActivity;
import com.zalronix.kaoyantkt.activity.ZYChangePasswordActivity;
import com.zalronix.kaoyantkt.activity.ZYFeedBackActivity;
import com.zalronix.kaoyantkt.activity.ZYInterestActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPersonalDataActivity;
import com.zalronix.kaoyantkt.activity.ZYPhoneCodeActivity;
import com.zalronix.kaoyantkt.activity.ZYRegisterActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.apiserver.ZYApiServer;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs, driven through the screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZYAccountJobsTest extends ZYTestSupport {
    /**
     * Clock-based seed reduced modulo 10^8 so it fits the nine-digit field in phone(); for example
     * 1700000012345 ms leaves 12345, making the first number 13000012345, and each phone() call
     * then increments it.
     */
    private static long seq = System.currentTimeMillis() % 100_000_000L;

    @Test
    public void passwordLoginStoresAccount() throws Exception {
        String phone = newUser();
        ZYLoginActivity a = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        // With the phone field empty the login is refused locally, so the toast is asserted
        // straight away without waiting for any reply.
        click(a, R.id.login);
        assertEquals("请输入正确手机号", toast());
        type(a, R.id.phone_editext, phone);
        // newUser() registers with 123456, so 999999 is refused by the server; the screen must
        // stay open and no session may be stored.
        type(a, R.id.password_editext, "999999");
        click(a, R.id.login);
        idleUntil(() -> "用户名或密码错误".equals(toast()));
        assertFalse(a.isFinishing() || ZYAccountConfig.isLogin());

        type(a, R.id.password_editext, "123456");
        click(a, R.id.login);
        // A successful login finishes the login screen, which is the signal that the reply was
        // handled.
        idleUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The login also sends a broadcast with action com.zalronix.login.success, looked up among
        // the application's recorded broadcast intents.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.zalronix.login.success".equals(i.getAction())));
        // The session must mirror the server's record: its key field becomes the auth key and its
        // id field the group id.
        JsonObject u = user(phone);
        assertEquals(phone, ZYAccountConfig.getUserMoblie());
        assertEquals(u.get("key").getAsString(), ZYAccountConfig.getUserAuthKey());
        assertEquals(u.get("id").getAsString(), ZYAccountConfig.getUserGroupID());
        // After one refused and one accepted attempt the stored login count is exactly 1.
        assertEquals(1, ZYAccountConfig.getUserLoginCount());
        assertTrue(ZYAccountConfig.getUserRecord());

        // A freshly built login screen is prefilled with the phone of the last successful login.
        ZYLoginActivity again = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        assertEquals(phone, text(again, R.id.phone_editext));
    }

    @Test
    public void qqLoginBindsPhoneThenLogsIn() throws Exception {
        ZYLoginActivity a = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(a, R.id.qq_login);
        // Before the package check passes, the click only shows a toast.
        assertEquals("请安装qq", toast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a PackageInfo with that package name in the shadow package manager makes the
        // check pass on the next click.
        shadowOf(a.getPackageManager()).installPackage(qq);
        click(a, R.id.qq_login);
        // no phone bound to this QQ id yet: registration binds one
        ZYRegisterActivity r = next(a);
        String phone = phone();
        // The registration screen opened by qq_login is completed with an SMS code and password
        // like a normal registration.
        ZYPhoneCodeActivity c = codeAndPassword(r, phone, "123456");
        click(c, R.id.code_register);
        idleUntil(c::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // The server stores the binding in the account's open field, with the exact value asserted
        // here.
        assertEquals("1:qq-openid", user(phone).get("open").getAsString());

        // bound: the first third-party login asks for an interest, the next goes to the main screen
        ZYLoginActivity b = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(b, R.id.qq_login);
        assertTrue(next(b) instanceof ZYInterestActivity);
        assertEquals(phone, ZYAccountConfig.getUserMoblie());
        assertTrue(ZYAccountConfig.isLogin());
        // A third login with the same binding goes straight to MainActivity and finishes the login
        // screen.
        ZYLoginActivity d = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(d, R.id.qq_login);
        idleUntil(d::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        ZYLoginActivity a = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(a, R.id.Immediate_registration);
        ZYRegisterActivity r = next(a);
        assertEquals("注册账号", text(r, R.id.activity_phone_bind_tv));
        // With no phone typed, the code request is refused locally with an immediate toast and no
        // screen is opened.
        click(r, R.id.huoqu_code);
        assertEquals("请输入正确的手机号", toast());
        String phone = phone();
        type(r, R.id.phone_editext, phone);
        click(r, R.id.huoqu_code);
        ZYPhoneCodeActivity c = next(r);
        assertEquals("注册", text(c, R.id.code_register));

        // The agreement link starts ZYAgreementActivity without leaving the code screen.
        click(c, R.id.Agreement);
        assertEquals(ZYAgreementActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());

        String first = server.lastSmsCode(phone);
        // Builds a guaranteed-wrong code by bumping the last of six digits modulo 10, e.g. 123459
        // becomes 123450.
        code(c, R.id.pc_1, first.substring(0, 5) + (char) ('0' + (first.charAt(5) - '0' + 1) % 10));
        type(c, R.id.code_password, "123456");
        click(c, R.id.code_register);
        idleUntil(() -> "验证码错误".equals(toast()));
        // A rejected code must not create an account on the server.
        assertNull(user(phone));

        // resend only after the 60 s countdown
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After 61 seconds the countdown label has turned into the resend button.
        assertEquals("重新发送", text(c, R.id.Count_down_time));
        click(c, R.id.Count_down_time);
        idleUntil(() -> "验证码已发送".equals(toast()));
        // Only the most recent code the server sent is accepted, so it is read again after the
        // resend.
        code(c, R.id.pc_1, server.lastSmsCode(phone));
        click(c, R.id.code_register);
        idleUntil(c::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // The server stores the password exactly as typed on the code screen.
        assertEquals("123456", user(phone).get("pwd").getAsString());
        assertEquals(phone, ZYAccountConfig.getUserMoblie());
        assertTrue(ZYAccountConfig.isLogin());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = newUser();
        ZYLoginActivity a = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(a, R.id.Forget_passwodrd);
        ZYRegisterActivity r = next(a);
        assertEquals("找回密码", text(r, R.id.activity_phone_bind_tv));
        // A fresh number from phone() has no account, so the reset path refuses to send a code.
        type(r, R.id.phone_editext, phone());
        click(r, R.id.huoqu_code);
        idleUntil(() -> "该手机号未注册".equals(toast()));
        type(r, R.id.phone_editext, phone);
        click(r, R.id.huoqu_code);
        ZYPhoneCodeActivity c = next(r);
        // In reset mode the same code screen labels its button differently from registration.
        assertEquals("立即登录", text(c, R.id.code_register));
        code(c, R.id.pc_1, server.lastSmsCode(phone));
        // The new-password field is visible in reset mode once a code is entered.
        assertTrue(c.findViewById(R.id.code_password).isShown());
        type(c, R.id.code_password, "654321");
        click(c, R.id.code_register);
        idleUntil(c::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertEquals("654321", user(phone).get("pwd").getAsString());
        // Logging in after the reset stores the server's current key as the auth key.
        assertEquals(user(phone).get("key").getAsString(), ZYAccountConfig.getUserAuthKey());
    }

    @Test
    public void registerAndResetShowAToastWhenTheRequestFails() throws Exception {
        String closed;
        // Opens a socket on a free port and closes it again via try-with-resources, leaving an
        // address on which nothing of this class listens.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        ZYLoginActivity a = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(a, R.id.Immediate_registration);
        ZYRegisterActivity r = next(a);
        String phone = phone();
        ZYPhoneCodeActivity c = codeAndPassword(r, phone, "123456");
        // The kaoyantkt.api property is switched to that address only after the code was sent, so
        // just the final submit fails to connect.
        System.setProperty("kaoyantkt.api", closed);
        click(c, R.id.code_register);
        idleUntil(() -> "网络连接失败，请检查网络".equals(toast()));
        // A connection failure shows a toast and keeps the code screen open.
        assertFalse(c.isFinishing());

        // The property is restored to server.url() so the reset path can fetch its code before it
        // is broken again at the submit.
        System.setProperty("kaoyantkt.api", server.url());
        String user = newUser();
        ZYLoginActivity b = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(b, R.id.Forget_passwodrd);
        ZYPhoneCodeActivity d = codeAndPassword(next(b), user, "654321");
        assertEquals("验证码已发送", toast());
        System.setProperty("kaoyantkt.api", closed);
        click(d, R.id.code_register);
        idleUntil(() -> "网络连接失败，请检查网络".equals(toast()));
        assertFalse(d.isFinishing());
    }

    @Test
    public void pickInterest() throws Exception {
        ZYInterestActivity i = Robolectric.buildActivity(ZYInterestActivity.class).setup().get();
        // The back key is consumed (onKeyDown returns true), so the interest screen cannot be left
        // that way.
        assertTrue(i.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(i, R.id.strErjiJianZaoShi);
        // The chosen option stores 2 under the Builder preference and the strZhiYeXiYao string as
        // the directory.
        assertEquals("2", SharedPreferencesUtil.getParam(i, "Builder", ""));
        assertEquals(i.getString(R.string.strZhiYeXiYao), ZYAccountConfig.getUserDirectory());
        assertTrue(i.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(i).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editPersonalDataAndAvatar() throws Exception {
        String phone = newUser();
        login(phone, "123456");
        ZYPersonalDataActivity p = Robolectric.buildActivity(ZYPersonalDataActivity.class).setup().get();

        // avatar: gallery pick, then crop, then upload
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // External storage is mounted and read permission granted so the gallery choice proceeds
        // to an ACTION_PICK intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(p, R.id.activity_personal_head_ll);
        clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = image("picked.jpg");
        // Returning the picked file's URI as the pick result makes the screen start the crop
        // intent next.
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result is delivered with no data, so crop_photo.jpg is written in external
        // storage first for the upload to read.
        image("crop_photo.jpg");
        shadowOf(p).receiveResult(crop, Activity.RESULT_OK, null);
        idleUntil(() -> "上传头像成功！".equals(toast()));
        String head = user(phone).get("head").getAsString();
        // The last path segment of the head URL the server stored must be a key in its heads map.
        assertTrue(((Map<?, ?>) state("heads")).containsKey(head.substring(head.lastIndexOf('/') + 1)));

        type(p, R.id.activity_personal_name, "张三");
        click(p, R.id.activity_personal_sex_ll);
        clickText(ShadowDialog.getLatestDialog(), "女");
        click(p, R.id.activity_personal_education_ll);
        clickText(ShadowDialog.getLatestDialog(), "本科");
        click(p, R.id.activity_personal_life_ll);
        clickText(ShadowDialog.getLatestDialog(), "3-4年");
        click(p, R.id.top_title_right_save);
        idleUntil(p::isFinishing);
        // Saving finishes the screen with result code 1000.
        assertEquals(1000, shadowOf(p).getResultCode());
        JsonObject u = user(phone);
        assertEquals("张三", u.get("nick").getAsString());
        // The dialog rows chosen above arrive on the server as the numbers asserted here: sex 1,
        // xueli 4, work 2.
        assertEquals(1, u.get("sex").getAsInt());
        assertEquals(4, u.get("xueli").getAsInt());
        assertEquals(2, u.get("work").getAsInt());

        // 我的 shows the uploaded 8x8 picture from the stand-in, not the 48x48 default head
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.home_wode);
        ImageView shown = m.findViewById(R.id.fragment_my_head);
        // image() writes an 8x8 picture, so a bitmap width of 8 tells the uploaded head apart from
        // any other drawable.
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 8);
    }

    @Test
    public void sendFeedback() throws Exception {
        login(newUser(), "123456");
        ZYFeedBackActivity f = Robolectric.buildActivity(ZYFeedBackActivity.class).setup().get();
        // Whitespace-only text counts as empty and is refused locally, so the toast is checked
        // without waiting.
        type(f, R.id.activity_feed_et, "   ");
        click(f, R.id.top_title_right_save);
        assertEquals("反馈页面不能为空", toast());
        // seq makes the text unique, so the contains check below finds this run's entry in the
        // server's feedback.
        String text = "题目解析希望更详细 " + seq;
        type(f, R.id.activity_feed_et, text);
        click(f, R.id.top_title_right_save);
        idleUntil(f::isFinishing);
        // Sending finishes the screen with result code 1004 before the thank-you toast is checked.
        assertEquals(1004, shadowOf(f).getResultCode());
        assertEquals("感谢您的反馈", toast());
        assertTrue(state("feedback").toString().contains(text));

        // a session the server no longer knows is refused
        ZYAccountConfig.setUserAuthKey("stale");
        ZYFeedBackActivity g = Robolectric.buildActivity(ZYFeedBackActivity.class).setup().get();
        type(g, R.id.activity_feed_et, "x");
        click(g, R.id.top_title_right_save);
        idleUntil(() -> "登录已失效，请重新登录".equals(toast()));
        // A refused session shows a toast but leaves the feedback screen open.
        assertFalse(g.isFinishing());
    }

    @Test
    public void settingsWhileLoggedIn() throws Exception {
        login(newUser(), "123456");
        ZYSettingActivity s = Robolectric.buildActivity(ZYSettingActivity.class).setup().get();
        ((CompoundButton) s.findViewById(R.id.activity_setting_notification)).setChecked(true);
        ((CompoundButton) s.findViewById(R.id.activity_setting_network)).setChecked(true);
        ((CompoundButton) s.findViewById(R.id.activity_setting_houtai)).setChecked(true);
        // Each switch writes its own preference at once: Notification, Switch and Backstage.
        assertEquals(true, SharedPreferencesUtil.getParam(s, "Notification", false));
        assertEquals(true, SharedPreferencesUtil.getParam(s, "Switch", false));
        assertEquals(true, SharedPreferencesUtil.getParam(s, "Backstage", false));
        // Turning on the network switch still leaves ZYConfig.getdowmloadWifiValue() false.
        assertFalse(ZYConfig.getdowmloadWifiValue());

        // An empty file in the cache dir proves that clearing the cache deletes files there.
        File cached = new File(s.getCacheDir(), "c.bin");
        new FileOutputStream(cached).close();
        click(s, R.id.activity_setting_caching_rl);
        assertTrue(toast().startsWith("已清除"));
        assertFalse(cached.exists());

        click(s, R.id.activity_setting_version_rl);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof IOSStyleDialog); // the stand-in's version is newer
        ShadowDialog.getLatestDialog().dismiss();

        click(s, R.id.activity_setting_bind_rl);
        assertEquals(ZYAccountNumberActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        // Confirming exit opens the login screen, finishes settings and clears the session,
        // leaving the mobile as an empty string.
        click(s, R.id.activity_setting_exit);
        clickText(ShadowDialog.getLatestDialog(), "退出");
        assertEquals(ZYLoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertFalse(ZYAccountConfig.isLogin());
        assertEquals("", ZYAccountConfig.getUserMoblie());
    }

    @Test
    public void settingsAccountEntriesNeedLogin() throws Exception {
        ZYSettingActivity s = Robolectric.buildActivity(ZYSettingActivity.class).setup().get();
        // Logged out, the exit entry is hidden entirely.
        assertEquals(View.GONE, s.findViewById(R.id.activity_setting_exit).getVisibility());
        for (int id : new int[]{R.id.activity_setting_address_rl, R.id.activity_setting_bind_rl}) {
            click(s, id);
            assertEquals("请登录", toast());
            assertEquals(ZYLoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
            // Each click starts exactly one activity: after the login screen is taken, the queue
            // must be empty.
            assertNull(shadowOf(s).getNextStartedActivity());
        }
    }

    @Test
    public void changePassword() throws Exception {
        String phone = newUser();
        login(phone, "123456");
        ZYAccountNumberActivity n = Robolectric.buildActivity(ZYAccountNumberActivity.class).setup().get();
        assertEquals(phone, text(n, R.id.activity_account_number_phone));
        click(n, R.id.activity_account_number_password);
        ZYChangePasswordActivity c = next(n);
        type(c, R.id.activity_change_password_ord, "000000");
        type(c, R.id.activity_change_password_new, "654321");
        type(c, R.id.activity_change_password_confirmPwd, "654321");
        click(c, R.id.activity_change_password_finish);
        // The old password is checked by the server, so the toast comes only after its reply.
        idleUntil(() -> "原密码错误".equals(toast()));
        type(c, R.id.activity_change_password_ord, "123456");
        // The new and confirm fields differ only in the last digit, so the mismatch toast is
        // expected.
        type(c, R.id.activity_change_password_confirmPwd, "654320");
        click(c, R.id.activity_change_password_finish);
        idleUntil(() -> "两次输入的密码不一致".equals(toast()));
        assertFalse(c.isFinishing());
        type(c, R.id.activity_change_password_confirmPwd, "654321");
        click(c, R.id.activity_change_password_finish);
        // Only a correct old password and matching new passwords finish the screen, after which
        // the success toast shows.
        idleUntil(c::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("654321", user(phone).get("pwd").getAsString());
    }

    @Test
    public void changePhone() throws Exception {
        String phone = newUser();
        login(phone, "123456");
        ZYAccountNumberActivity n = Robolectric.buildActivity(ZYAccountNumberActivity.class).setup().get();
        // Changing the phone goes through three screens: password, new number, then SMS code.
        click(n, R.id.activity_account_number_cell);
        Activity pw = next(n);
        type(pw, R.id.activity_change_phone_password, "111111");
        click(pw, R.id.activity_change_phone_password_bt);
        idleUntil(() -> "密码错误".equals(toast()));
        type(pw, R.id.activity_change_phone_password, "123456");
        click(pw, R.id.activity_change_phone_password_bt);
        Activity np = next(pw);
        click(np, R.id.activity_change_phone_bt);
        assertEquals("请输入正确手机号码", toast());
        String fresh = phone();
        type(np, R.id.activity_change_phone, fresh);
        click(np, R.id.activity_change_phone_bt);
        Activity code = next(np);
        // The code screen asks for the SMS on its own, so the code is read only once the server
        // has recorded one for the new number.
        idleUntil(() -> server.lastSmsCode(fresh) != null);
        // x can never match a sent code, so the server refuses it.
        code(code, R.id.activity_change_phone_code, "x");
        click(code, R.id.activity_change_phone_code_bt);
        idleUntil(() -> "验证码错误".equals(toast()));
        code(code, R.id.activity_change_phone_code, server.lastSmsCode(fresh));
        click(code, R.id.activity_change_phone_code_bt);
        idleUntil(code::isFinishing);
        // Success finishes both earlier screens of the flow, while the account screen stays open.
        assertTrue(pw.isFinishing() && np.isFinishing());
        assertFalse(n.isFinishing());
        assertEquals(fresh, ZYAccountConfig.getUserMoblie());
        assertTrue(user(fresh) != null);
        // The server's record moves to the new number: it is found under fresh and no longer under
        // phone.
        assertNull(user(phone));
    }

    // ---------------------------------------------------------------- helpers

    private static String phone() {
        // Eleven digits: 13 followed by seq padded to nine places, e.g. seq 12345 gives
        // 13000012345; seq is post-incremented so each call differs.
        return "13" + String.format("%09d", seq++);
    }

    /** A fresh account on the stand-in, password 123456. */
    private static String newUser() throws Exception {
        String phone = phone();
        // Requests a code and registers with the code the server recorded for that number, without
        // going through the screens.
        rpc("KaoYanTiKuTong.Product.GetJiaoYanMa", "{\"Mobile\":\"" + phone + "\",\"Type\":\"6\"}");
        rpc("KaoYanTiKuTong.Product.Register", "{\"Mobile\":\"" + phone + "\",\"JiaoYanMa\":\""
                + server.lastSmsCode(phone) + "\",\"PassWord\":\"123456\"}");
        return phone;
    }

    /** Logs in through the login screen, as the user does. */
    private static void login(String phone, String password) {
        ZYLoginActivity a = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        type(a, R.id.phone_editext, phone);
        type(a, R.id.password_editext, password);
        click(a, R.id.login);
        idleUntil(a::isFinishing);
        // The login must end on MainActivity; taking that started activity also removes it from
        // the shadow's queue.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads a private field of ZYApiServer from the shared server instance by reflection; callers
     * cast the returned Object.
     */
    private static Object state(String field) throws Exception {
        Field f = ZYApiServer.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(server);
    }

    /** The stand-in's record of the account with this mobile, or null. */
    @SuppressWarnings("unchecked")
    private static JsonObject user(String mobile) throws Exception {
        // Scans the users map while holding the server's monitor, matches on each record's mobile
        // field and returns the first match.
        synchronized (server) {
            for (JsonObject u : ((Map<String, JsonObject>) state("users")).values()) {
                if (mobile.equals(u.get("mobile").getAsString())) return u;
            }
        }
        return null;
    }

    /** A small image file in external storage, as the gallery and the crop screen leave it. */
    private static File image(String name) throws Exception {
        // Creates the parent directory if needed and overwrites any existing file.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        // A new TYPE_INT_RGB image is all black; its 8x8 size is what editPersonalDataAndAvatar
        // checks for later.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "jpg", file);
        return file;
    }

    /** Types the phone, asks for its SMS code, then enters that code and the password. */
    private static ZYPhoneCodeActivity codeAndPassword(ZYRegisterActivity r, String phone, String password) throws Exception {
        type(r, R.id.phone_editext, phone);
        click(r, R.id.huoqu_code);
        // The code screen must be open before server.lastSmsCode is read, because that screen is
        // reached only after the request was sent.
        ZYPhoneCodeActivity c = next(r);
        code(c, R.id.pc_1, server.lastSmsCode(phone));
        type(c, R.id.code_password, password);
        return c;
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The code input is a group whose second child, at index 1, is the EditText that takes the
     * code.
     */
    private static void code(Activity a, int id, String code) {
        ((EditText) ((ViewGroup) a.findViewById(id)).getChildAt(1)).setText(code);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling before the click runs pending main-looper work first, and idling after runs what the
     * click posted.
     */
    private static void click(Activity a, int id) {
        shadowOf(getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the row of the dialog that shows this text. */
    private static void clickText(Dialog dialog, String text) {
        // Requires that the text appears in the dialog and that some ancestor of it has a click
        // listener, since the walk climbs parents until it finds one.
        shadowOf(getMainLooper()).idle();
        View v = find(dialog.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string exactly, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
