/*
 * Fetches study-time data and routes the reply to the view. Progress is shown before the model
 * call and hidden first in both callbacks. The reply is then sorted like this: null gives a fixed
 * no-data message, "false" with code "100" logs out, any other "false" shows the error text, and
 * the rest goes to showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.model.ZYStudyTimeModel;
import com.zalronix.kaoyantkt.view.ZYStudyTimeContract;

public class ZYStudyTimePresenter implements ZYStudyTimeContract.IStudyTimePresenter {
    ZYStudyTimeContract.IStudyTimeView iStudyTimeView;
    ZYStudyTimeContract.IStudyTimeModel iStudyTimeModel;

    public ZYStudyTimePresenter(ZYStudyTimeContract.IStudyTimeView iStudyTimeView) {
        this.iStudyTimeView = iStudyTimeView;
        iStudyTimeModel = new ZYStudyTimeModel();
    }

    @Override
    public void getStudyTimeData() {
        iStudyTimeView.showProgress();
        iStudyTimeModel.getStudyTimeData(new ZYOnHttpCallBack<ZYStudyTime>() {
            @Override
            public void onSuccessful(ZYStudyTime ZYAddressDelete) {
                iStudyTimeView.hideProgress();
                if (ZYAddressDelete != null) {
                    // Example: result "false" with code "100" goes to exitLogin; result "false"
                    // with code "5" goes to showInfo with the error message.
                    if ("false".equals(ZYAddressDelete.getResult())) {
                        if ("100".equals(ZYAddressDelete.getErrCode())) {
                            iStudyTimeView.exitLogin(ZYAddressDelete.getErrMsg());
                        } else {
                            iStudyTimeView.showInfo(ZYAddressDelete.getErrMsg());
                        }
                    } else {
                        iStudyTimeView.showData(ZYAddressDelete);
                    }
                } else {
                    iStudyTimeView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iStudyTimeView.hideProgress();
                iStudyTimeView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is returned as the tag the HTTP layer keeps for this request.
                return iStudyTimeView;
            }
        });
    }
}
