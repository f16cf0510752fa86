/*
 * Drives the phone-number step of both registration and password recovery. The user types a number
 * and taps the code button, and a ZYPhoneCodePresenter is asked for a verification code. On a
 * "true" result the screen opens ZYPhoneCodeActivity with that number and finishes. The "regist"
 * extra only picks the header text, while the separate "xiugai" extra picks which request is sent.
 * The phone field is filled in onClick before the request and read later by the reply handlers.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.presenter.ZYPhoneCodePresenter;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

public class ZYRegisterActivity extends FullScreenBaseActivity implements ZYPhoneCodeContract.IPhoneCodeView, ZYPhoneCodeContract.IForgetView {
    public static final String TAG = "ZYRegisterActivity";
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.huoqu_code)
    TextView huoquCode;
    @BindView(R.id.phone_image)
    ImageView phoneImage;
    @BindView(R.id.regist_title)
    TextView registTitle;
    @BindView(R.id.activity_phone_bind_tv)
    TextView activityPhoneBindTv;

    private ZYPhoneCodeContract.IPhoneCodePresenter zyPhoneCodePresenter;
    private ZYPhoneCodeContract.IForgetPresenter iForgetPresenter;

    /**
     * Trimmed number captured at the last code-button tap. Both reply handlers forward this value,
     * not the text field's current contents.
     */
    private String phone;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_phonebinding;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        StatusBarUtils.fullScreen(this);
        // A missing extra reads as 0 and shows the registration header; any other value shows the
        // recovery header.
        int regist = getIntent().getIntExtra("regist", 0);
        if (regist == 0) {
            activityPhoneBindTv.setText("注册账号");
        } else {
            activityPhoneBindTv.setText("找回密码");
        }
        //注册
        zyPhoneCodePresenter = new ZYPhoneCodePresenter(this, this);
        //修改的时候
        iForgetPresenter = new ZYPhoneCodePresenter(this, this);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showForData(ZYPhoneCodeBean zyPhoneCodeBean) {
        // The result is compared as the string "true". On success this handler passes word "2" and
        // the xiugai marker to the code screen, then finishes so that back does not return here.
        if (zyPhoneCodeBean.getResult().equals("true")) {
            ZYCustomToast.show("验证码已发送");
            Intent in = new Intent(this, ZYPhoneCodeActivity.class);
            in.putExtra("phone", phone);
            in.putExtra("word", "2");
            in.putExtra("xiugai", "xiugai");
            startActivity(in);
            finish();
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }
    }

    @Override
    public void showData(ZYPhoneCodeBean zyPhoneCodeBean) {
        Log.d(TAG, zyPhoneCodeBean.toString());
        // On success the registration handler forwards the number and the OpenId and OpenType
        // extras this screen was started with (each null when absent), then finishes.
        if (zyPhoneCodeBean.getResult().equals("true")) {
            ZYCustomToast.show("验证码已发送");
            Intent in = new Intent(this, ZYPhoneCodeActivity.class);
            in.putExtra("phone", phone);
            in.putExtra("zhuce", "zhuce");
            in.putExtra("OpenId", getIntent().getStringExtra("OpenId"));
            in.putExtra("OpenType", getIntent().getStringExtra("OpenType"));
            startActivity(in);
            finish();
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }
    }

    @OnClick({R.id.qingchu, R.id.huoqu_code, R.id.phone_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.huoqu_code:
                MobclickAgent.onEvent(this, "huoqu_code");
                // Input is trimmed first, so a field containing only spaces counts as empty and
                // shows the toast.
                phone = phoneEditext.getText().toString().trim();
                String xiugai = getIntent().getStringExtra("xiugai");
                if (!TextUtils.isEmpty(phone)) {
                    // A null or empty xiugai extra means registration: request a code with two
                    // empty strings, the number and "6". Otherwise request recovery with the
                    // number and "0".
                    if (xiugai == null || "".equals(xiugai)) {
                        zyPhoneCodePresenter.getPhoneCodeData("", "", phone, "6");
                    } else {
                        iForgetPresenter.getForget(phone, "0");
                    }
                } else {
                    ZYCustomToast.show("请输入正确的手机号");
                }
                break;
            case R.id.phone_image:
                finish();
                break;
        }
    }
}
