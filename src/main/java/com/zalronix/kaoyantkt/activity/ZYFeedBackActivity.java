/*
 * Shows a feedback screen where the user types text and submits it through ZYAddFeedBackPresenter.
 * init adds the activity to the application's activity list, sets the title texts and caches the
 * input method service. onClick then uses that service to show or hide the keyboard. The submit
 * button trims the text: empty input only shows a toast, and other input starts a presenter whose
 * replies go to a listener made for that tap. The back button finishes without setting a result.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.presenter.ZYAddFeedBackPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYAddFeedBackContract;

public class ZYFeedBackActivity extends BaseActivity implements ZYAddFeedBackContract.IAddFeedBackView {
    @BindView(R.id.activity_feed_editextlinearlayout)
    LinearLayout activityFeedEditextlinearlayout;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.activity_feed_et)
    EditText activityFeedEt;
    @BindView(R.id.top_title_right_save)
    TextView topTitleRightSave;
    /**
     * Set in init. The two keyboard cases in onClick dereference it, so init must run before those
     * views are tapped.
     */
    private InputMethodManager imm;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_feed_back;
    }

    @Override
    public void init() {
        //添加当前队列，作为退出表示
        ZYApplicationLike.getInstance().addActivity(this);

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        topTitleRightContentTv.setText("帮助与反馈");
        topTitleRightSave.setText("提交");
    }


    /**
     * One handler for four views, which branches on the view id.
     */
    @OnClick({R.id.top_title_right_back, R.id.top_title_right_save, R.id.activity_feed_editextlinearlayout, R.id.activitu_feed_linearlayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_save:
                // Trimming makes input of only spaces count as empty. For example, "   " becomes
                // "", so the empty-feedback toast shows and nothing is submitted.
                String trim = activityFeedEt.getText().toString().trim();
                if (!trim.equals("")){
                    // Submission reports to this local listener, not to the activity's own
                    // showData. Every reply that reaches it shows its message; only a result of
                    // exactly "true" finishes with result code 1004.
                    ZYAddFeedBackContract.IAddFeedBackView iAddFeedBackView = new ZYAddFeedBackContract.IAddFeedBackView() {
                        @Override
                        public void showProgress() {
                            mLoadingProgress.show();
                        }

                        @Override
                        public void hideProgress() {
                            mLoadingProgress.hide();
                        }

                        @Override
                        public void showData(ZYAddFeedBack mZYAddFeedBack) {
                            ZYCustomToast.show(mZYAddFeedBack.getErrMsg());
                            if ("true".equals(mZYAddFeedBack.getResult())) {
                                Intent intent=new Intent();
                                // Result code 1004 with an empty intent lets the caller tell a
                                // successful submission from leaving with the back button, which
                                // sets no result.
                                setResult(1004,intent);
                                finish();
                            }
                        }

                        @Override
                        public void showInfo(String info) {
                            ZYCustomToast.show(info);
                        }

                        @Override
                        public void exitLogin(String errMsg) {
                            ZYCustomToast.show(errMsg);
                        }
                    };
                    // A new presenter is built for each tap with non-empty text. The button stays
                    // enabled, so repeated taps start repeated submissions.
                    ZYAddFeedBackPresenter ZYAddFeedBackPresenter = new ZYAddFeedBackPresenter(iAddFeedBackView, trim);
                    ZYAddFeedBackPresenter.getAddFeedBackData();
                }else {
                    ZYCustomToast.show("反馈页面不能为空");
                }

                break;
            case R.id.activity_feed_editextlinearlayout:
                // Tapping the area around the field asks for the keyboard on the EditText;
                // SHOW_IMPLICIT marks the request as not made explicitly by the user.
                imm.showSoftInput(activityFeedEt, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.activitu_feed_linearlayout:
                // Tapping the outer layout hides the keyboard. Flags of 0 hide it however it was
                // shown.
                imm.hideSoftInputFromWindow(activityFeedEt.getWindowToken(), 0); //隐藏键盘
                break;
        }
    }

    @Override
    public void showData(ZYAddFeedBack mZYAddFeedBack) {
        // Finishes without setting a result code when the result is "true". It then shows the
        // reply's message in every case, on success and on failure.
        if (mZYAddFeedBack.getResult().equals("true")) {
            finish();
        }
        ZYCustomToast.show(mZYAddFeedBack.getErrMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
