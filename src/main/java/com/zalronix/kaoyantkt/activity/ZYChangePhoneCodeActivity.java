/*
 * Verification-code step of changing the phone number. It reads the new number from the "NewPhone"
 * extra and asks ZYPhoneCodePresenter to send a code as soon as init runs. The confirm button
 * sends the PhoneCode widget's input and the number through ZYChangePhoneCodePresenter. A
 * successful change saves the number under "Mobile" and calls exitChange. A 60-second
 * CountDownTimer locks the resend label between requests.
 */
package com.zalronix.kaoyantkt.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.PhoneCode;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.presenter.ZYChangePhoneCodePresenter;
import com.zalronix.kaoyantkt.presenter.ZYPhoneCodePresenter;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYChangePhoneCodeContract;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

public class ZYChangePhoneCodeActivity extends BaseActivity implements ZYPhoneCodeContract.IPhoneCodeView, ZYChangePhoneCodeContract.IChangePhoneCodeView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone_code_tv)
    TextView activityChangePhoneCodeTv;
    @BindView(R.id.activity_change_phone_code)
    PhoneCode activityChangePhoneCode;
    @BindView(R.id.activity_change_phone_code_send)
    TextView activityChangePhoneCodeSend;
    /**
     * New number taken from the intent, used both for requesting the code and for the change
     * itself.
     */
    private String NewPhone;
    private ZYPhoneCodePresenter mPhoneCodePresenter;
    private ZYChangePhoneCodePresenter mChangePhoneCodePresenter;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_phone_code;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addChangeActivity(this);
        topTitleContentTv.setText("更换手机号");
        NewPhone = getIntent().getStringExtra("NewPhone");
        // Both the first request and each resend pass the number with "1" as the last argument.
        mPhoneCodePresenter = new ZYPhoneCodePresenter(this,null);
        mPhoneCodePresenter.getPhoneCodeData("","",NewPhone,"1");
        activityChangePhoneCodeTv.setText("已发送到 "+NewPhone);
    }

    @OnClick({R.id.top_title_back,R.id.activity_change_phone_code_bt,R.id.activity_change_phone_code_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_phone_code_bt:
                mChangePhoneCodePresenter = new ZYChangePhoneCodePresenter(this, activityChangePhoneCode.getPhoneCode(), NewPhone);
                mChangePhoneCodePresenter.getChangePhoneCodeData();
                break;
            case R.id.activity_change_phone_code_send:
                // The timer starts right away here, and showData starts it again if the reply
                // succeeds. Each start counts 60 s from that moment.
                timer.start();
                mPhoneCodePresenter.getPhoneCodeData("","",NewPhone,"1");
                activityChangePhoneCodeTv.setText("已发送到 "+NewPhone);
                break;
        }
    }

    /**
     * The timer is started when the field initializes, that is, when the activity object is built,
     * so the label already counts down for the first request. onTick divides by 1000 with integer
     * division; for example, 45300 ms left shows "45秒后重新发送". The label stays unclickable until
     * onFinish restores it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ZYChangePhoneCodeActivity.this.activityChangePhoneCodeSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            ZYChangePhoneCodeActivity.this.activityChangePhoneCodeSend.setClickable(false);
        }

        @Override
        public void onFinish() {
            ZYChangePhoneCodeActivity.this.activityChangePhoneCodeSend.setText("重新发送");
            ZYChangePhoneCodeActivity.this.activityChangePhoneCodeSend.setClickable(true);
        }
    }.start();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching this screen's views after it is destroyed.
        timer.cancel();
    }

    @Override
    public void showData(ZYPhoneCodeBean zyPhoneCodeBean) {
        // Success is the result string equal to "true". Any other value starts no countdown and
        // shows the server's error message.
        if (zyPhoneCodeBean.getResult().equals("true")) {
            timer.start();
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }
    }

    @Override
    public void showChangePhoneCodeData(ZYAddFeedBack mChangePhoneCode) {
        // The new number is saved before exitChange.
        SharedPreferencesUtil.setParam(this,"Mobile",NewPhone);
        ZYCustomToast.show(mChangePhoneCode.getErrMsg());
        ZYApplicationLike.getInstance().exitChange();
    }
}
