/*
 * Requests ad data from AdModel, wrapping the stored ZYCommonView in a ZYOnHttpCallBackImpl so the
 * result reaches that view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.AdModel;

public class AdPresenter {

    private ZYCommonView mCommonView;
    private AdModel model;

    public AdPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        model = new AdModel();
    }

    public void getADData() {
        // A presenter built with a null view makes no request.
        if (mCommonView != null) {
            model.getAdData(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }


}
