/*
 * Defines a request keyed by an ExamID string yielding ZYRecordingBean, a trigger taking the same
 * string, and view hooks for the result, progress, messages and exitLogin.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;

public class ZYRecordingContract {

    public interface IRecordingModel {
        void getRecording(String ExamID, ZYOnHttpCallBack<ZYRecordingBean> callBack);
    }

    public interface IRecordingPresenter {
        void getRecordingPresenter(String ExamID);
    }

    public interface IRecordingView {
        void showData(ZYRecordingBean zyRecordingBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
