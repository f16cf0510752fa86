/*
 * Requests data for one eDirectoryID through the model and lets ZYOnHttpCallBackImpl deliver the
 * reply to the common view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYWeiWanChengModel;

public class ZYWeiWanChengPresenter extends ZYBasePresenter {
    private ZYWeiWanChengModel mWeiWanChengModel;

    public ZYWeiWanChengPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mWeiWanChengModel = new ZYWeiWanChengModel();
    }

    public void getWeiWanCheng(int eDirectoryID) {
        // Skips the request entirely when no view is set.
        if (mCommonView != null) {
            // No progress indicator is shown before this request.
            mWeiWanChengModel.getWeiWanCheng(eDirectoryID, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
