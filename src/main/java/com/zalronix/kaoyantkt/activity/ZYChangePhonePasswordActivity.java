/*
 * Password check before the phone number can be changed. The user types the current password and
 * can switch it between hidden and plain text with two eye icons. Only one icon is shown at a
 * time, and each tap swaps both the input type and the visible icon. The confirm button sends the
 * trimmed password to ZYConfirmPasswordPresenter. Its reply arrives in showData, which opens
 * ZYChangePhoneActivity. The screen joins the phone-change group through addChangeActivity.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.presenter.ZYConfirmPasswordPresenter;
import com.zalronix.kaoyantkt.view.ZYConfirmPasswordContract;

public class ZYChangePhonePasswordActivity extends BaseActivity implements ZYConfirmPasswordContract.IConfirmPasswordView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone_password)
    EditText activityChangePhonePassword;
    @BindView(R.id.activity_change_phone_password_iv)
    ImageView activityChangePhonePasswordIv;
    @BindView(R.id.activity_change_phone_password_no_iv)
    ImageView activityChangePhonePasswordNoIv;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_change_phone_password;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("更改手机号");
        ZYApplicationLike.getInstance().addChangeActivity(this);
    }


    @OnClick({R.id.top_title_back,R.id.activity_change_phone_password_bt,R.id.activity_change_phone_password_no_iv,R.id.activity_change_phone_password_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_phone_password_iv:
                // Plain-text variation: the typed characters show, and the other icon appears so
                // the user can hide them again.
                activityChangePhonePassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                activityChangePhonePasswordNoIv.setVisibility(View.VISIBLE);
                activityChangePhonePasswordIv.setVisibility(View.GONE);
                break;
            case R.id.activity_change_phone_password_no_iv:
                // Returns to masked input and swaps the icons back.
                activityChangePhonePassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                activityChangePhonePasswordIv.setVisibility(View.VISIBLE);
                activityChangePhonePasswordNoIv.setVisibility(View.GONE);
                break;
            case R.id.activity_change_phone_password_bt:
                // An empty or all-blank password does nothing: no request is sent and no message
                // appears.
                if (!activityChangePhonePassword.getText().toString().trim().equals("")){
                    // Built per tap with the trimmed password, so surrounding spaces are never
                    // sent.
                    ZYConfirmPasswordPresenter mZYConfirmPasswordPresenter = new ZYConfirmPasswordPresenter(this, activityChangePhonePassword.getText().toString().trim());
                    mZYConfirmPasswordPresenter.getConfirmPasswordData();
                }
                break;
        }
    }

    @Override
    public void showData(ZYAddressDelete mZYAddressDelete) {
        Intent intent = new Intent(ZYChangePhonePasswordActivity.this,ZYChangePhoneActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
