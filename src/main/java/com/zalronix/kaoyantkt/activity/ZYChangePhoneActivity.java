/*
 * First step of changing the phone number. The user types a new number, and the button opens
 * ZYChangePhoneCodeActivity with that number in the "NewPhone" extra. The screen is registered
 * through addChangeActivity like the other phone-change screens, and ZYChangePhoneCodeActivity
 * calls exitChange once the change succeeds.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class ZYChangePhoneActivity extends BaseActivity {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone)
    EditText activityChangePhone;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_change_phone;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("更换手机号");
        ZYApplicationLike.getInstance().addChangeActivity(this);
    }

    @OnClick({R.id.top_title_back,R.id.activity_change_phone_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_phone_bt:
                // Only emptiness after trimming is checked, not the number's format. For example,
                // " 138 " is passed on as "138", while "   " shows the toast instead.
                if (!TextUtils.isEmpty(activityChangePhone.getText().toString().trim())){
                    Intent intent = new Intent(ZYChangePhoneActivity.this, ZYChangePhoneCodeActivity.class);
                    intent.putExtra("NewPhone",activityChangePhone.getText().toString().trim());
                    startActivity(intent);
                }else {
                    ZYCustomToast.show("请输入正确手机号码");
                }
                break;
        }
    }
}
