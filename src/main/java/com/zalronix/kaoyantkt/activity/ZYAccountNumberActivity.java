/*
 * Account screen: shows the mobile number saved in preferences and routes the user to one of two
 * password-change screens or back.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

public class ZYAccountNumberActivity extends BaseActivity {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_account_number_phone)
    TextView activityAccountNumberPhone;
    private Intent intent;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_account_number;
    }

    @Override
    public void init() {
        // Registers this screen with the application instance before the views are filled.
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("账号");
        // Reads the "Mobile" preference with "" as its default, so an empty label means no number
        // has been saved.
        activityAccountNumberPhone.setText((String) SharedPreferencesUtil.getParam(mContext, "Mobile", ""));
    }
    @OnClick({R.id.top_title_back, R.id.activity_account_number_password, R.id.activity_account_number_cell})
    public void onClick(View view) {
        // A fresh Intent is built on each click; the back case finishes without using it.
        intent = new Intent();
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_account_number_password: {//修改密码界面（密码）
                intent.setClass(this, ZYChangePasswordActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.activity_account_number_cell: {//修改密码界面（手机）
                intent.setClass(this, ZYChangePhonePasswordActivity.class);
                startActivity(intent);
                break;
            }
        }
    }
}
