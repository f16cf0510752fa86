/*
 * Requests introduction data for a package id through a model the presenter builds itself, and
 * hands the reply to the view. The view shows progress before the request. Both callback paths
 * hide progress before passing on either the bean or the error text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.model.ZYIntroductionModel;
import com.zalronix.kaoyantkt.view.ZYIntroductionContract;

public class ZYIntroductionPresenter implements ZYIntroductionContract.IIntroductionPresenter {

    private ZYIntroductionContract.IntroductionView introductionView;
    private ZYIntroductionContract.IntroductionModel introductionModel;

    /**
     * The model is created here rather than passed in, so each presenter owns its own model
     * instance.
     */
    public ZYIntroductionPresenter(ZYIntroductionContract.IntroductionView introductionView) {
        this.introductionView = introductionView;
        introductionModel = new ZYIntroductionModel();
    }

    @Override
    public void getIntroductionPresenter(String PackageId) {
        introductionView.showProgress();
        introductionModel.getIntroduction(PackageId, new ZYOnHttpCallBack<ZYPayBean>() {
            @Override
            public void onSuccessful(ZYPayBean zyPayBean) {
                introductionView.hideProgress();
                introductionView.showData(zyPayBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                introductionView.hideProgress();
                introductionView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // Returning the view as the tag ties this request's callback to that view object.
                return introductionView;
            }
        });
    }
}
