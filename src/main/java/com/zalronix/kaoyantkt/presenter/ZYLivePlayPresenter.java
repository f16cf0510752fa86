/*
 * Fetches playback recordings for one exam id and passes them to the view. Progress is shown
 * before the call. Both callback paths hide it first, then hand over the bean or the error text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.model.ZYLivePlaybackModel;
import com.zalronix.kaoyantkt.view.ZYLivePlaybackContract;

public class ZYLivePlayPresenter implements ZYLivePlaybackContract.ILivePlaybackPresenter {

    private ZYLivePlaybackContract.ILivePlaybackView iLivePlaybackView;
    private ZYLivePlaybackContract.ILivePlaybackModel iLivePlaybackModel;

    public ZYLivePlayPresenter(ZYLivePlaybackContract.ILivePlaybackView iLivePlaybackView) {
        this.iLivePlaybackView = iLivePlaybackView;
        iLivePlaybackModel = new ZYLivePlaybackModel();
    }

    @Override
    public void getLivePlaybackPresenter(String ExamID) {
        iLivePlaybackView.showProgress();
        // The exam id reaches the model unchanged and is not checked for null or empty here.
        iLivePlaybackModel.getLivePlayback(ExamID, new ZYOnHttpCallBack<ZYRecordingBean>() {
            @Override
            public void onSuccessful(ZYRecordingBean zyRecordingBean) {
                iLivePlaybackView.hideProgress();
                // The bean goes to the view unchecked, so a null reply reaches showData as null.
                iLivePlaybackView.showData(zyRecordingBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iLivePlaybackView.hideProgress();
                iLivePlaybackView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // Returning the view ties this request to it as its tag.
                return iLivePlaybackView;
            }
        });
    }
}
