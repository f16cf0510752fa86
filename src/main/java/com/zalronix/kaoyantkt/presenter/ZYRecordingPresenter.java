/*
 * Loads the recorded classes for one exam and routes the reply to a recording view.
 * getRecordingPresenter shows progress and calls ZYRecordingModel. The success callback hides
 * progress and then decides, by result and error code, whether the view gets data, a message or
 * exitLogin.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.model.ZYRecordingModel;
import com.zalronix.kaoyantkt.view.ZYRecordingContract;

/**
 * Presenter层
 */

public class ZYRecordingPresenter implements ZYRecordingContract.IRecordingPresenter {


    private ZYRecordingContract.IRecordingModel iRecordingModel;
    private ZYRecordingContract.IRecordingView iRecordingView;

    public ZYRecordingPresenter(ZYRecordingContract.IRecordingView iRecordingView) {
        this.iRecordingView = iRecordingView;
        iRecordingModel = new ZYRecordingModel();
    }


    @Override
    public void getRecordingPresenter(final String ExamID) {
        iRecordingView.showProgress();
        iRecordingModel.getRecording(ExamID, new ZYOnHttpCallBack<ZYRecordingBean>() {
            @Override
            public void onSuccessful(ZYRecordingBean zyRecordingBean) {
                // When the view field is null, the success path does nothing at all, and
                // hideProgress is not called either.
                if (iRecordingView != null) {
                    iRecordingView.hideProgress();

                    if (zyRecordingBean != null) {
                        // With a result of "false", the empty-state text is always shown first.
                        // Then code "100" calls exitLogin, code "1004" still hands the bean to
                        // showData, and any other code shows the server message as a second info.
                        if ("false".equals(zyRecordingBean.getResult())) {
                            iRecordingView.showInfo("暂无数据");
                            if ("100".equals(zyRecordingBean.getErrCode())) {
                                iRecordingView.exitLogin(zyRecordingBean.getErrMsg());
                            } else if ("1004".equals(zyRecordingBean.getErrCode())) {
                                iRecordingView.showData(zyRecordingBean);
                            } else {
                                iRecordingView.showInfo(zyRecordingBean.getErrMsg());
                            }
                        } else {
                            // Any result other than exactly "false", including null, counts as
                            // success.
                            iRecordingView.showData(zyRecordingBean);
                        }
                    } else {
                        iRecordingView.showInfo("暂无数据");
                    }
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iRecordingView.hideProgress();
                iRecordingView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iRecordingView;
            }
        });
    }
}
