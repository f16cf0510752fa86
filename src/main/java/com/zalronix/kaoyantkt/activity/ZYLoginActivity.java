/*
 * Signs a user in by phone and password or by QQ/WeChat authorization, then stores the returned
 * credentials and opens the next screen. On start, init deletes each course the downloading cursor
 * returns, together with its local files. It also asks ZYDownloadPresenter for site settings,
 * wires the text watchers and restores the last phone number. Phone login goes through
 * mLoginPresenter and comes back in showData(ZYLoginBean). Third-party login goes through
 * authListener to mZyLoginPresenter and comes back in showThreePartyLoginData. initLogin must run
 * before the QQ or WeChat buttons are used, because onClick passes authListener straight to the
 * share API.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.presenter.ZYDownloadPresenter;
import com.zalronix.kaoyantkt.presenter.ZYLoginPresenter;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.ApplicationUtil;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

import java.io.File;
import java.util.Map;

/**
 * Login screen for phone/password sign-in and QQ or WeChat authorization. Opening it also clears
 * unfinished downloads and fetches the play and download site settings.
 */
public class ZYLoginActivity extends FullScreenBaseActivity implements ZYLoginContract.IPhoneCodeView, ZYDownloadContract.IDownloadView {

    @BindView(R.id.login_image)
    ImageView loginImage;
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.password_editext)
    EditText passwordEditext;
    @BindView(R.id.qingchu_password)
    ImageView qingchuPassword;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.Forget_passwodrd)
    TextView ForgetPasswodrd;
    @BindView(R.id.Immediate_registration)
    TextView ImmediateRegistration;
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    @BindView(R.id.weixin_login)
    ImageView weixinLogin;
    @BindView(R.id.weibo_login)
    ImageView weiboLogin;
    @BindView(R.id.See_password)
    ImageView SeePassword;
    @BindView(R.id.NoSee_password)
    ImageView NoSeePassword;
    //手机号
    private String mPhoneStr;
    //手机型号
    private String brand = Build.BRAND;
    /**
     * Platform of the last QQ, WeChat or Weibo button pressed; authListener works from its own
     * platform argument and does not read this field.
     */
    private SHARE_MEDIA platform;
    //第三方方式
    private String OpenType;
    //唯一标识
    private String OpenId;
    /**
     * Presenter for the phone/password request; a second instance, mZyLoginPresenter, sends the
     * QQ/WeChat request.
     */
    private ZYLoginContract.ILoginPresenter mLoginPresenter;
    private UMShareAPI mShareAPI;
    /**
     * Private "PHONE" preferences holding the last successfully logged-in phone number, read in
     * init to prefill the phone field; edit is reused by both login results.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor edit;
    private ZYLoginPresenter mZyLoginPresenter;
    /**
     * Latest password text, set by the password watcher before afterTextChanged reads it to show
     * or hide the clear icon.
     */
    private String tems;
    private ZYDownloadPresenter zyDownloadPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        // ZYDownloadPresenter stores the play and download site settings from the response.
        zyDownloadPresenter = new ZYDownloadPresenter(this);
        zyDownloadPresenter.getDownloadPresenter();
        //删除下载中的视频及其本地文件
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        // moveToFirst guards against a null or empty cursor; the loop then visits each row by
        // index from 0, so every row is handled once.
        if (cursor != null && cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);

                int downloadId = cursor.getInt(cursor.getColumnIndex("server_id"));

                ZYCourseData courseData = ZYDataApi.getCursorData(this, downloadId);

                // An empty localPath means nothing was written to disk, so only the database
                // record is removed.
                if (courseData.localPath.length() > 0) {
                    // For an .m3u8 playlist the whole folder holding it is deleted, not just the
                    // playlist file; any other path is deleted as a single file.
                    if (courseData.localPath.endsWith(".m3u8")) {
                        ZYFileUtils.DeleteFile(new File(courseData.localPath).getParentFile());
                    } else {
                        ZYFileUtils.DeleteFile(new File(courseData.localPath));
                    }
                }
                ZYDataApi.deleteVideo(this, courseData.serverId, courseData.localPath);
            }
        }
        // Closed outside the moveToFirst check so an empty cursor is released too.
        if (cursor != null) {
            cursor.close();
        }
        // onTextChanged fires before afterTextChanged, so mPhoneStr already holds the new text
        // when the clear icon's visibility is chosen; deleting the last digit gives length 0 and
        // hides the icon.
        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPhoneStr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPhoneStr.length() == 0) {
                    qingchu.setVisibility(View.INVISIBLE);
                } else {
                    qingchu.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same pattern as the phone field: tems is set first, then the password clear icon is
        // hidden when the field is empty.
        passwordEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tems = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tems.length() == 0) {
                    qingchuPassword.setVisibility(View.INVISIBLE);
                } else {
                    qingchuPassword.setVisibility(View.VISIBLE);
                }
            }
        });

        mShareAPI = UMShareAPI.get(this);
        mLoginPresenter = new ZYLoginPresenter(this);
        SharedPreferencesUtil.setParam(this, "First", 1);
        // Builds authListener, which onClick hands to doOauthVerify for QQ and WeChat.
        initLogin();
        sharedPreferences = getSharedPreferences("PHONE", MODE_PRIVATE);
        edit = sharedPreferences.edit();
        mZyLoginPresenter = new ZYLoginPresenter(this);
        // Prefills the number saved by the last successful login; the default "" leaves the field
        // empty.
        String phoneNumber = sharedPreferences.getString("phoneNumber", "");
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneEditext.setText(phoneNumber);
        } else {
            phoneEditext.setText("");
        }
        PushAgent.getInstance(this).onAppStart();
    }

    @OnClick({R.id.qingchu, R.id.login_image, R.id.qingchu_password, R.id.See_password, R.id.NoSee_password, R.id.login, R.id.Forget_passwodrd, R.id.Immediate_registration, R.id.qq_login, R.id.weixin_login, R.id.weibo_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.login_image:
                finish();
                break;
            case R.id.qingchu_password:
                passwordEditext.setText("");
                break;
            // Showing the password switches to visible-password input and swaps the eye icons so
            // only the opposite action is offered; NoSee_password reverses both.
            case R.id.See_password:
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                NoSeePassword.setVisibility(View.VISIBLE);
                SeePassword.setVisibility(View.GONE);
                break;
            case R.id.NoSee_password:
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                SeePassword.setVisibility(View.VISIBLE);
                NoSeePassword.setVisibility(View.GONE);
                break;
            case R.id.login:
                MobclickAgent.onEvent(this, "login");
                String phone = phoneEditext.getText().toString().trim();
                String password = passwordEditext.getText().toString().trim();
                // Only the phone is checked for emptiness; the password goes to the presenter even
                // when empty. Stored user info is cleared before each request, whether or not the
                // login later succeeds.
                if (!TextUtils.isEmpty(phone)) {
                    ZYAccountConfig.clearUserInfo();//初始化登陆数据
                    mLoginPresenter.getLoginPresenter(phone, password, brand, "9");
                } else {
                    ZYCustomToast.show("请输入正确手机号");
                }
                break;
            case R.id.Forget_passwodrd:
                MobclickAgent.onEvent(this, "Forget_passwodrd");
                // Forgot-password and registration open the same ZYRegisterActivity and differ by
                // extras: "regist" 1 plus "xiugai" "1" here, "regist" 0 for registration.
                Intent in = new Intent(this, ZYRegisterActivity.class);
                in.putExtra("xiugai", "1");
                in.putExtra("regist", 1);
                startActivity(in);
                break;
            case R.id.Immediate_registration:
                MobclickAgent.onEvent(this, "Immediate_registration");
                Intent Immediate = new Intent(this, ZYRegisterActivity.class);
                Immediate.putExtra("regist", 0);
                startActivity(Immediate);
                break;
            case R.id.weixin_login:
                MobclickAgent.onEvent(this, "weixin_login");
                platform = SHARE_MEDIA.WEIXIN;
                // Authorization starts only when the client app is installed; otherwise a toast
                // asks the user to install it.
                if (ApplicationUtil.isMMInstalled(ZYLoginActivity.this)) {
                    mShareAPI.doOauthVerify(this, platform, authListener);
                } else {
                    ZYCustomToast.show("请安装微信");
                }

                break;
            case R.id.qq_login:
                MobclickAgent.onEvent(this, "qq_login");
                platform = SHARE_MEDIA.QQ;

                if (ApplicationUtil.isQQInstalled(ZYLoginActivity.this)) {
                    mShareAPI.doOauthVerify(this, platform, authListener);
                } else {
                    ZYCustomToast.show("请安装qq");
                }

                break;
            case R.id.weibo_login:
                platform = SHARE_MEDIA.SINA;
                MobclickAgent.onEvent(this, "weibo_login");
                break;
        }
    }

    @Override
    public void showData(final ZYLoginBean zyLoginBean) {
        // Success is the string "true" in result; any other value shows errMsg and keeps this
        // screen open.
        if (zyLoginBean.getResult().equals("true")) {
            if (!TextUtils.isEmpty(zyLoginBean.getMessage())) {
                ZYCustomToast.show(zyLoginBean.getMessage());
            }
            // Saved in the "PHONE" preferences so init prefills this number next time; commit
            // writes synchronously.
            edit.putString("phoneNumber", phoneEditext.getText().toString().trim());
            edit.commit();
            //保存登录凭证
            SharedPreferencesUtil.setParam(this, "Mobile", phoneEditext.getText().toString().trim());
            SharedPreferencesUtil.setParam(this, "LoginCount", zyLoginBean.getResultData().getLoginCount());
            SharedPreferencesUtil.setParam(this, "AuthKey", zyLoginBean.getResultData().getAuthKey());
            SharedPreferencesUtil.setParam(this, "Switch", false);

            // A null nickname is stored as a placeholder prompt, so "NickName" always holds a
            // string after phone login.
            if (zyLoginBean.getResultData().getNickName() == null) {
                SharedPreferencesUtil.setParam(this, "NickName", "请输入姓名");
            } else {
                SharedPreferencesUtil.setParam(this, "NickName", zyLoginBean.getResultData().getNickName());
            }
            // 考研得到的userGroupId  ->  String
            String s = zyLoginBean.getResultData().getUserGroupId();
            // The group id reaches ZYConfig before the login-success broadcast goes out and before
            // MainActivity starts.
            ZYConfig.setUserTableId(s);

            sendBroadcast(new Intent("com.zalronix.login.success"));

            SharedPreferencesUtil.setParam(this, "UserGroupId", s);
            SharedPreferencesUtil.setParam(this, "Record", true);
            Intent intent = new Intent(ZYLoginActivity.this, MainActivity.class);
            startActivity(intent);
            PushAgent mPushAgent = PushAgent.getInstance(this);
            // Registers the user group id as the push alias of type "UsersGroupId" so pushes can
            // target this account; the callback's result is ignored.
            mPushAgent.addAlias(String.valueOf(zyLoginBean.getResultData().getUserGroupId()), "UsersGroupId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });
            // Finishing removes the login screen, so pressing back in MainActivity does not return
            // here.
            finish();
        } else {
            ZYCustomToast.show(zyLoginBean.getErrMsg());
        }
    }

    @Override
    public void showThreePartyLoginData(ZYSFLogin zyLoginBean) {
        if (zyLoginBean.getResult().equals("true")) {
            // A mobile of "0" opens ZYRegisterActivity with the OpenId and OpenType from
            // authListener instead of logging in, and this screen is not finished in that case.
            if (zyLoginBean.getData().getMobile().equals("0")) {
                if (OpenType != null && OpenId != null) {
                    Intent intent = new Intent(ZYLoginActivity.this, ZYRegisterActivity.class);
                    intent.putExtra("OpenId", OpenId);
                    intent.putExtra("OpenType", OpenType);
                    startActivity(intent);
                }
            } else {
                edit.putString("phoneNumber", zyLoginBean.getData().getMobile());
                edit.commit();

                // Unlike phone login, this path also stores PassWord and YuanXiaoId and calls
                // setdowmloadWifiValue(false).
                ZYConfig.setdowmloadWifiValue(false);
                //保存登录凭证
                SharedPreferencesUtil.setParam(this, "Mobile", zyLoginBean.getData().getMobile());
                SharedPreferencesUtil.setParam(this, "PassWord", zyLoginBean.getData().getPassWord());
                SharedPreferencesUtil.setParam(this, "LoginCount", zyLoginBean.getData().getLoginCount());
                SharedPreferencesUtil.setParam(this, "AuthKey", zyLoginBean.getData().getAuthKey());
                SharedPreferencesUtil.setParam(this, "YuanXiaoId", zyLoginBean.getData().getYuanXiaoId());

                // The group id arrives here as an int and is turned into a string, e.g. 12 becomes
                // "12", the same form phone login stores under "UserGroupId".
                int userGroupId = zyLoginBean.getData().getUserGroupId();
                String s = Integer.toString(userGroupId);
                ZYConfig.setUserTableId(s);

                sendBroadcast(new Intent("com.zalronix.login.success"));

                SharedPreferencesUtil.setParam(this, "UserGroupId", s);
                //记录登录状态
                SharedPreferencesUtil.setParam(this, "Record", true);
                /*首次进入引导页*/
                if (zyLoginBean.getData().getLoginCount() == 0) {
                    // A LoginCount of 0 opens ZYInterestActivity; any other count goes straight to
                    // MainActivity.
                    Intent in = new Intent(this, ZYInterestActivity.class);
                    startActivity(in);
                } else {
                    Intent intent = new Intent(ZYLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        } else {
            ZYCustomToast.show(zyLoginBean.getErrMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the authorization activity result to the share API so it can deliver the outcome
        // to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created by initLogin during init and shared by the QQ and WeChat buttons.
     */
    private UMAuthListener authListener;

    private void initLogin() {
        authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不到
             * @param data 用户资料返回
             */

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // OpenType becomes "1" for QQ and "2" for WeChat, and OpenId is taken from the
                // "openid" entry of data. Both are fields, so they stay set after this call and
                // showThreePartyLoginData reads them again.
                if (platform.equals(SHARE_MEDIA.QQ)) {
                    OpenType = "1";
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    OpenType = "2";
                }
                for (String key : data.keySet()) {
                    if (key.equals("openid")) {
                        OpenId = data.get(key);
                    }
                }

                // The request is sent only when both values are known, e.g. no "openid" key on a
                // first attempt leaves OpenId null and sends nothing.
                if (OpenType != null && OpenId != null) {
                    mZyLoginPresenter.getThreePartyLoginPresenter(OpenType, OpenId, brand, "20");
                }
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不到
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Shows the throwable's message; nothing is retried.
                ZYCustomToast.show("失败：" + t.getMessage());
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不到
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ZYCustomToast.show("取消了");
            }
        };
    }

    /**
     * Left empty: this screen makes no use of the package result.
     */
    @Override
    public void showData(ZYPackage zyPackage) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics start and session resume; onPause ends both with the same simple class
        // name, so the page timings pair up.
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
