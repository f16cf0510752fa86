/*
 * Drives the my-live screen: getMyLivePresenter shows progress on the view and asks a
 * ZYMyLiveModel for the live classes of one exam. On either outcome it hides progress, then hands
 * the bean or the error text back to the view. The view is also returned as the callback's tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.model.ZYMyLiveModel;
import com.zalronix.kaoyantkt.view.ZYMyLiveContract;

/**
 * Presenter层
 */

public class ZYMyLivePresenter implements ZYMyLiveContract.IMyLivePresenter {


    private ZYMyLiveContract.IMyLiveModel iMyLiveModel;
    private ZYMyLiveContract.IMyLiveView iMyLiveView;

    /**
     * The model is built here, so each presenter owns its own ZYMyLiveModel and reports only to
     * the view it was given.
     */
    public ZYMyLivePresenter(ZYMyLiveContract.IMyLiveView iMyLiveView) {
        this.iMyLiveView = iMyLiveView;
        iMyLiveModel = new ZYMyLiveModel();
    }


    @Override
    public void getMyLivePresenter(final String ExamID) {
        iMyLiveView.showProgress();
        iMyLiveModel.getMyLive(ExamID, new ZYOnHttpCallBack<ZYMyLiveClassBean>() {
            @Override
            public void onSuccessful(ZYMyLiveClassBean zyMyLiveClassBean) {
                iMyLiveView.hideProgress();
                iMyLiveView.showData(zyMyLiveClassBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iMyLiveView.hideProgress();
                iMyLiveView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iMyLiveView;
            }
        });
    }
}
