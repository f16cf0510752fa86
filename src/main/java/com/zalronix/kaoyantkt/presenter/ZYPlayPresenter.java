/*
 * Fetches video playback data for a subject, class type and exam for one recording view.
 * getPlayPresenter and getPlayHuifang differ only in which ZYPlayModel method they call. Both show
 * progress and expect a ZYPlayLuBoBean. After hiding progress they send either the bean to
 * showData or the error text to showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.model.ZYPlayModel;
import com.zalronix.kaoyantkt.view.ZYPlayContract;

/**
 * 视频播放
 */

public class ZYPlayPresenter implements ZYPlayContract.IPlayPresenter {

    ZYPlayContract.IPlayModel iPlayModel;
    ZYPlayContract.IRecordingView iRecordingView;

    /**
     * Both request methods report to this single view and share its showData and showInfo.
     */
    public ZYPlayPresenter(ZYPlayContract.IRecordingView iLivePlaybackView) {
        this.iRecordingView = iLivePlaybackView;
        iPlayModel = new ZYPlayModel();
    }

    @Override
    public void getPlayPresenter(String SubjectID, String ClassType, String ExamID) {
        iRecordingView.showProgress();
        iPlayModel.getPlay(SubjectID, ClassType, ExamID, new ZYOnHttpCallBack<ZYPlayLuBoBean>() {
            @Override
            public void onSuccessful(ZYPlayLuBoBean zyPlayLuBoBean) {
                iRecordingView.hideProgress();
                iRecordingView.showData(zyPlayLuBoBean);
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

    /**
     * Same flow and arguments as getPlayPresenter, but routed through the model's getPlayHuifang
     * request.
     */
    @Override
    public void getPlayHuifang(String SubjectID, String ClassType, String ExamID) {
        iRecordingView.showProgress();
        iPlayModel.getPlayHuifang(SubjectID, ClassType, ExamID, new ZYOnHttpCallBack<ZYPlayLuBoBean>() {
            @Override
            public void onSuccessful(ZYPlayLuBoBean zyPlayLuBoBean) {
                iRecordingView.hideProgress();
                iRecordingView.showData(zyPlayLuBoBean);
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
