/*
 * Screen for changing the account password. The user types the old, new and confirmation
 * passwords. The finish button passes all three, trimmed, to a ZYModifyPasswordPresenter. The
 * presenter replies through showModifyPasswordData, which shows the server message as a toast and
 * closes the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.presenter.ZYModifyPasswordPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYModifyPasswordContract;

public class ZYChangePasswordActivity extends BaseActivity implements ZYModifyPasswordContract.IModifyPasswordView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_password_ord)
    EditText activityChangePasswordOrd;
    @BindView(R.id.activity_change_password_new)
    EditText activityChangePasswordNew;
    @BindView(R.id.activity_change_password_confirmPwd)
    EditText activityChangePasswordConfirmPwd;
    private ZYModifyPasswordPresenter mZYModifyPasswordPresenter;


    @Override
    public int getLayoutID() {
        return R.layout.acticity_change_password;
    }

    @Override
    public void init() {
        // Registers this screen in the application object's activity list.
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("修改密码");
    }

    @OnClick({R.id.top_title_back, R.id.activity_change_password_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_password_finish:
                // A fresh presenter is built on each tap with the current trimmed inputs. This
                // class does no empty or matching check; for example, "  abc " is sent as "abc".
                mZYModifyPasswordPresenter = new ZYModifyPasswordPresenter(this,
                        activityChangePasswordOrd.getText().toString().trim(),
                        activityChangePasswordNew.getText().toString().trim(),
                        activityChangePasswordConfirmPwd.getText().toString().trim());
                mZYModifyPasswordPresenter.getModifyPasswordData();
                break;
        }
    }

    @Override
    public void showModifyPasswordData(ZYSaveUserInfo modifyPassword) {
        // Any reply reaching this callback closes the screen, whatever the message says.
        ZYCustomToast.show(modifyPassword.getErrMsg());
        finish();
    }
}
