/*
 * Submits one answer for a question and passes a successful reply to the view. No progress
 * indicator is shown here. Only a non-null reply whose result is not the string "false" reaches
 * showSingleSubmitData. A "false" reply, a null reply and a failed request all end without the
 * view being called.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.model.ZYSingleSubmitModel;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

public class ZYSingleSubmitPresenter implements ZYSingleSubmitContract.ISingleSubmitPresenter {
    ZYSingleSubmitContract.ISingleSubmitView iSingleSubmitView;
    ZYSingleSubmitContract.ISingleSubmitModel iSingleSubmitModel;

    public ZYSingleSubmitPresenter(ZYSingleSubmitContract.ISingleSubmitView iSingleSubmitView) {
        this.iSingleSubmitView = iSingleSubmitView;
        iSingleSubmitModel = new ZYSingleSubmitModel();
    }

    @Override
    public void getSingleSubmitData(String UserAnswer, String SbjType, String Rid, String SbjId, String smallSbjId) {
        // All five string arguments go to the model unchanged and in the same order.
        iSingleSubmitModel.getSingleSubmitData(UserAnswer, SbjType, Rid, SbjId, smallSbjId, new ZYOnHttpCallBack<ZYSingleSubmit>() {
            @Override
            public void onSuccessful(ZYSingleSubmit ZYSingleSubmit) {
                if (ZYSingleSubmit != null) {
                    // The test is negated, so a null result or any value other than exactly
                    // "false" counts as success.
                    if (!"false".equals(ZYSingleSubmit.getResult())) {
                        iSingleSubmitView.showSingleSubmitData(ZYSingleSubmit);
                    }
                }
            }

            @Override
            public void onFaild(String errorMsg) {

            }

            @Override
            public Object getTag() {
                // The view also serves as the request tag given to the HTTP layer.
                return iSingleSubmitView;
            }
        });
    }
}
