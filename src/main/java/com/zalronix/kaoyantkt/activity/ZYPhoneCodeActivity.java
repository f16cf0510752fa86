/*
 * Drives the screen where the user types the verification code sent to a phone number plus a
 * password, either to register or to reset a password, and then logs in automatically. init reads
 * the intent extras and picks the mode, and a 60-second timer controls when the resend label can
 * be clicked. Submitting sends a register or forgot-password request, and success there triggers a
 * login with the same phone and password. A successful login saves the account to
 * SharedPreferences, broadcasts a login event and opens the main screen; each of the three
 * presenter contracts reports back through its own showData overload.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.config.ZYConsts;
import com.zalronix.kaoyantkt.customview.PhoneCode;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.presenter.ZYLoginPresenter;
import com.zalronix.kaoyantkt.presenter.ZYPhoneCodePresenter;
import com.zalronix.kaoyantkt.presenter.ZYRegisterPresenter;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYLoginContract;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;
import com.zalronix.kaoyantkt.view.ZYRegisterContract;

/**
 * 验证码界面
 */
public class ZYPhoneCodeActivity extends FullScreenBaseActivity implements ZYPhoneCodeContract.IPhoneCodeView, ZYRegisterContract.IRegisterView,ZYLoginContract.IPhoneCodeView {

    /***************************************************************************
     * 属性
     **********************************/
    @BindView(R.id.fasongzhi_text)
    TextView fasongzhiText;
    @BindView(R.id.Count_down_time)
    TextView CountDownTime;
    @BindView(R.id.pc_1)
    PhoneCode pc_1;
    @BindView(R.id.code_password)
    EditText codePassword;
    @BindView(R.id.codeSee_password)
    ImageView codeSeePassword;
    @BindView(R.id.code_register)
    TextView codeRegister;
    @BindView(R.id.tongyi)
    TextView tongyi;
    @BindView(R.id.Agreement)
    TextView Agreement;
    @BindView(R.id.code_iamge)
    ImageView codeIamge;
    @BindView(R.id.NocodeSee_password)
    ImageView NocodeSeePassword;
    @BindView(R.id.activity_code_tv)
    TextView activityCodeTv;
    @BindView(R.id.code_security_relative)
    RelativeLayout codeSecurityRelative;
    /**
     * phone and word are read from the intent in init. password is captured in test() and reused
     * by the automatic login after register or reset succeeds, so it is always set before that
     * response arrives.
     */
    private String phone, word, password;
    /*******************************************************************************
     * 属性
     ***************************/
    private ZYPhoneCodePresenter mPhoneCodePresenter;
    private ZYRegisterPresenter mZyRegisterPresenter;
    private ZYLoginPresenter mZyLoginPresenter;
    /**
     * edit writes to the private "PHONE" preferences file. It is created in init, so the login
     * callbacks rely on init having run first.
     */
    private SharedPreferences.Editor edit;
    private SharedPreferences sharedPreferences;
    /**
     * Starts as "0" and is overwritten by GetChannelCode. A non-null channel name that matches
     * none of the known names leaves the previous value in place, which is "0" on the first call.
     */
    private String channel = "0";
    //渠道名称
    private String channelName;

    /*******************************************************************************
     * 获取布局
     ***************************************/

    @Override
    public int getLayoutID() {
        return R.layout.activity_code;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        StatusBarUtils.fullScreen(this);
        sharedPreferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();
        mPhoneCodePresenter = new ZYPhoneCodePresenter(this, null);
        mZyRegisterPresenter = new ZYRegisterPresenter(this);
        mZyLoginPresenter = new ZYLoginPresenter(this);
        Intent intent = getIntent();
        word = intent.getStringExtra("word");
        phone = intent.getStringExtra("phone");
        String zhuce = intent.getStringExtra("zhuce");
        // A missing or empty "zhuce" extra selects reset-password mode: the button and title text
        // change and code_security_relative is hidden; any non-empty value selects register mode.
        if (zhuce ==null || "".equals(zhuce)){
            codeRegister.setText("立即登录");
            activityCodeTv.setText("找回密码");
            codeSecurityRelative.setVisibility(View.GONE);

        }else {
            codeRegister.setText("注册");
            activityCodeTv.setText("注册账号");
        }

        fasongzhiText.setText("已发送至" + phone);
        pc_1 = (PhoneCode) findViewById(R.id.pc_1);
        // Both callbacks are empty. The entered code is read only when submit is pressed, through
        // getPhoneCode in test().
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {

            }

            @Override
            public void onInput() {

            }
        });

    }

    /**
     * Built and started in the field initializer, so the countdown runs from the moment the
     * activity object is created, before init. Integer division shows whole seconds: 42500 ms left
     * gives "42秒后重新发送". Clicks on the resend label are blocked until onFinish makes it clickable
     * again. showData restarts the timer after a successful resend.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            CountDownTime.setText(millisUntilFinished / 1000 + "秒后重新发送");
            CountDownTime.setClickable(false);
        }

        public void onFinish() {
            CountDownTime.setText("重新发送");
            CountDownTime.setClickable(true);
        }
    }.start();

    /**
     * The request depends on the "word" extra. Non-empty sends forgot-password with phone, code
     * and password; otherwise it registers with the fixed "9", the device brand, the OpenType and
     * OpenId extras (defaulting to ""), and the channel code. The reply arrives in
     * showData(ZYRegisterBean).
     */
    private void test() {
        String phoneCode = pc_1.getPhoneCode();
        password = codePassword.getText().toString().trim();
        if (word != null && !"".equals(word)){
            mZyRegisterPresenter.getForgetData(phone, phoneCode, password);
        }else {
            mZyRegisterPresenter.getRegisterData(phone, phoneCode, password, "9", Build.BRAND, getIntent().getExtras().getString("OpenType", ""), getIntent().getExtras().getString("OpenId", ""), GetChannelCode());
        }
    }

    /**
     * 获取渠道信息
     */
    private String GetChannelCode() {
        // Reads the channel name that the Walle library stores in the installed package. Null maps
        // to "0", and every comparison ignores case, so "XIAOMI" and "xiaomi" both give "7".
        channelName = WalleChannelReader.getChannel(getApplicationContext());
        if (channelName == null) {
            channel = "0";
        } else if (channelName.equalsIgnoreCase("Zalronix")) {
            channel = "1";
        } else if (channelName.equalsIgnoreCase("Qh360")) {
            channel = "2";
        } else if (channelName.equalsIgnoreCase("Yyb")) {
            channel = "3";
        } else if (channelName.equalsIgnoreCase("Baidu")) {
            channel = "4";
        } else if (channelName.equalsIgnoreCase("Wdj")) {
            channel = "5";
        } else if (channelName.equalsIgnoreCase("Huawei")) {
            channel = "6";
        } else if (channelName.equalsIgnoreCase("Xiaomi")) {
            channel = "7";
        } else if (channelName.equalsIgnoreCase("Meizu")) {
            channel = "8";
        } else if (channelName.equalsIgnoreCase("Samsungapps")) {
            channel = "9";
        } else if (channelName.equalsIgnoreCase("Oppo")) {
            channel = "10";
        } else if (channelName.equalsIgnoreCase("Vivo")) {
            channel = "11";
        } else if (channelName.equalsIgnoreCase("Anzhi")) {
            channel = "12";
        } else if (channelName.equalsIgnoreCase("mumayi")) {
            channel = "13";
        } else if (channelName.equalsIgnoreCase("lianxiang")) {
            channel = "14";
        }

        return channel;
    }


    /**
     * Handles all six clickable views named in the annotation; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.codeSee_password, R.id.code_register, R.id.Agreement, R.id.Count_down_time,R.id.code_iamge,R.id.NocodeSee_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_iamge:
                finish();
                break;
            case R.id.Count_down_time:
                // A non-empty "xiugai" extra requests code type "2", otherwise "6", and both times
                // the first two arguments are empty. The countdown is not restarted here but only
                // when the server reports success.
                String xiugai = getIntent().getStringExtra("xiugai");
                if (xiugai != null && !"".equals(xiugai)){
                    mPhoneCodePresenter.getPhoneCodeData("", "", phone, "2");
                }else {
                    mPhoneCodePresenter.getPhoneCodeData("", "", phone, "6");
                }
                break;
            case R.id.codeSee_password:
                // The two eye icons swap visibility so that only one is shown at a time. 0x91 and
                // 0x81 are the text input class combined with the visible-password and password
                // variations.
                NocodeSeePassword.setVisibility(View.VISIBLE);
                codeSeePassword.setVisibility(View.GONE);
                codePassword.setInputType(0x00000091);  //设置为可见模式
                break;
            case R.id.NocodeSee_password:
                NocodeSeePassword.setVisibility(View.GONE);
                codeSeePassword.setVisibility(View.VISIBLE);
                codePassword.setInputType(0x00000081);  //设置为密码模式
                break;
            case R.id.code_register:
                // The analytics event is logged before the request, so it counts taps, not
                // successful submissions.
                MobclickAgent.onEvent(this, "code_register");
                test();
                break;
            case R.id.Agreement:
                IntentUtils.goAgreePage(mContext, ZYConsts.AGREEMENT_URL);
                break;
        }
    }


    /**
     * The result is compared as the string "true". Any other value shows the server's error
     * message and leaves the timer as it is, so the label keeps its current state.
     */
    @Override
    public void showData(ZYPhoneCodeBean zyPhoneCodeBean) {
        if (zyPhoneCodeBean.getResult().equals("true")) {
            ZYCustomToast.show("验证码已发送");
            timer.start();
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }
    }

    @Override
    public void showData(ZYRegisterBean zyPhoneCodeBean) {
        if (zyPhoneCodeBean.getResult().equals("true")) {  //注册/找回密码成功后自动登录
            Log.e("true", zyPhoneCodeBean.getResult());
            // The login uses the password that test() captured and the same fixed "9" and device
            // brand as registration. Its reply arrives in showData(ZYLoginBean).
            mZyLoginPresenter.getLoginPresenter(phone, password, Build.BRAND, "9");
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer call setText on views of a destroyed screen. This
        // is needed because the timer runs even if no resend ever happened.
        timer.cancel();
    }

    @Override
    public void showData(ZYLoginBean zyLoginBean) {
        // On success the phone is written with commit, which blocks until the write finishes,
        // before the profile fields go through SharedPreferencesUtil. The login broadcast goes out
        // before MainActivity starts, and finish removes this screen from the back stack.
        if (zyLoginBean.getResult().equals("true")) {
            edit.putString("phoneNumber", phone);
            edit.commit();
            ZYConfig.setdowmloadWifiValue(false);
            SharedPreferencesUtil.setParam(this, "Mobile", phone);
            SharedPreferencesUtil.setParam(this, "LoginCount", zyLoginBean.getResultData().getLoginCount());
            SharedPreferencesUtil.setParam(this, "AuthKey", zyLoginBean.getResultData().getAuthKey());
            SharedPreferencesUtil.setParam(this, "NickName", zyLoginBean.getResultData().getNickName());
            String s = zyLoginBean.getResultData().getUserGroupId();
            SharedPreferencesUtil.setParam(this, "UserGroupId", s);
            SharedPreferencesUtil.setParam(this, "Record", true);
            sendBroadcast(new Intent("com.zalronix.login.success"));
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            ZYCustomToast.show(zyLoginBean.getErrMsg());
        }
    }

    @Override
    public void showThreePartyLoginData(ZYSFLogin zyLoginBean) {
        // Unlike showData(ZYLoginBean), every stored value comes from the response rather than
        // this screen's fields, and PassWord and YuanXiaoId are also saved. The integer group id
        // becomes a String, as the normal login stores it. The broadcast is sent before
        // UserGroupId and Record are written, and the next screen is ZYInterestActivity.
        if (zyLoginBean.getResult().equals("true")) {
            edit.putString("phoneNumber", zyLoginBean.getData().getMobile());
            edit.commit();
            SharedPreferencesUtil.setParam(this, "Mobile", zyLoginBean.getData().getMobile());
            SharedPreferencesUtil.setParam(this, "PassWord", zyLoginBean.getData().getPassWord());
            SharedPreferencesUtil.setParam(this, "LoginCount", zyLoginBean.getData().getLoginCount());
            SharedPreferencesUtil.setParam(this, "AuthKey", zyLoginBean.getData().getAuthKey());
            SharedPreferencesUtil.setParam(this, "YuanXiaoId", zyLoginBean.getData().getYuanXiaoId());
            int userGroupId = zyLoginBean.getData().getUserGroupId();
            String s = Integer.toString(userGroupId);
            sendBroadcast(new Intent("com.zalronix.login.success"));
            SharedPreferencesUtil.setParam(this, "UserGroupId", s);
            SharedPreferencesUtil.setParam(this, "Record", true);
            Intent in = new Intent(this, ZYInterestActivity.class);
            startActivity(in);
            finish();
        } else {
            ZYCustomToast.show(zyLoginBean.getErrMsg());
        }
    }
}
