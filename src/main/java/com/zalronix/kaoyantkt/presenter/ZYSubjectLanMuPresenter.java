/*
 * Starts one request keyed by edirId and paperType and leaves the reply to ZYOnHttpCallBackImpl,
 * which reports to the shared common view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYSubjectLanMuModel;

/**
 * 科目栏目
 */

public class ZYSubjectLanMuPresenter extends ZYBasePresenter {

    private ZYSubjectLanMuModel mSubjectLanMuModel;

    public ZYSubjectLanMuPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mSubjectLanMuModel = new ZYSubjectLanMuModel();
    }

    public void getSubjectLanMu(int edirId, int paperType) {
        // A null view means nothing happens: no progress is shown and no request is sent.
        if (mCommonView != null) {
            mCommonView.showProgress();
            // The callback is built with the view only, without the extra tag value that some
            // other presenters pass.
            mSubjectLanMuModel.getSubjectLanMu(edirId, paperType, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
