/*
 * Presenter that requests a question list for a paper through ZYDatiGetTimuModel, showing progress
 * first and leaving the outcome to a ZYOnHttpCallBackImpl built on the shared common view.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYDatiGetTimuModel;

public class ZYDatiGetTimuPresenter extends ZYBasePresenter {

    private ZYDatiGetTimuModel mDatiGetTimuModel;


    public ZYDatiGetTimuPresenter(ZYCommonView commonView, Context context) {
        this.mCommonView = commonView;
        mDatiGetTimuModel = new ZYDatiGetTimuModel();
    }

    public void getTimuList(int paperId, int zuotiMoshi, int isRedo, int rId, int onlyError) {
        // Without a view, nothing happens at all, not even the request.
        if (mCommonView != null) {
            mCommonView.showProgress();
            mDatiGetTimuModel.getTimuList(paperId, zuotiMoshi, isRedo, rId, onlyError, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

}
