/*
 * Defines a request keyed by an ExamID string that yields ZYRecordingBean, the same result type as
 * the recording contract, with its trigger and view hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;

public class ZYLivePlaybackContract {

    public interface ILivePlaybackModel {
        void getLivePlayback(String ExamID, ZYOnHttpCallBack<ZYRecordingBean> callBack);
    }

    public interface ILivePlaybackPresenter {
        void getLivePlaybackPresenter(String ExamID);
    }

    public interface ILivePlaybackView {
        void showData(ZYRecordingBean zyRecordingBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
