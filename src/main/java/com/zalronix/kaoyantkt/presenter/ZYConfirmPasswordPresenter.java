/*
 * Sends one content string, fixed at construction, to ZYConfirmPasswordModel and reports the
 * outcome to the view. The response is parsed as ZYAddressDelete. A "false" result with error code
 * "100" triggers exitLogin, other failures show the server message, and a success passes the whole
 * response to showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYConfirmPasswordModel;
import com.zalronix.kaoyantkt.view.ZYConfirmPasswordContract;

public class ZYConfirmPasswordPresenter implements ZYConfirmPasswordContract.IConfirmPasswordPresenter {

    ZYConfirmPasswordContract.IConfirmPasswordView iConfirmPasswordView;
    ZYConfirmPasswordContract.IConfirmPasswordModel iConfirmPasswordModel;
    /**
     * Sent unchanged on every getConfirmPasswordData call.
     */
    private String Content;

    public ZYConfirmPasswordPresenter(ZYConfirmPasswordContract.IConfirmPasswordView iConfirmPasswordView,String Content) {
        this.iConfirmPasswordView = iConfirmPasswordView;
        this.Content = Content;
        this.iConfirmPasswordModel = new ZYConfirmPasswordModel();
    }

    @Override
    public void getConfirmPasswordData() {
        // This presenter holds no LoadViewHelper, so errors only show a message and no empty
        // placeholder is displayed.
        iConfirmPasswordView.showProgress();
        iConfirmPasswordModel.getConfirmPasswordData(Content,new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete ZYAddressDelete) {
                iConfirmPasswordView.hideProgress();
                if (ZYAddressDelete != null) {
                    if ("false".equals(ZYAddressDelete.getResult())) {
                        if ("100".equals(ZYAddressDelete.getErrCode())) {
                            iConfirmPasswordView.exitLogin(ZYAddressDelete.getErrMsg());
                        } else {
                            iConfirmPasswordView.showInfo(ZYAddressDelete.getErrMsg());
                        }
                    } else {
                        // The whole response object, not a data field, goes to showData.
                        iConfirmPasswordView.showData(ZYAddressDelete);
                    }
                } else {
                    // A null body is reported with the no-data text.
                    iConfirmPasswordView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iConfirmPasswordView.hideProgress();
                // Progress is hidden before the failure text appears.
                iConfirmPasswordView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iConfirmPasswordView;
            }
        });
    }
}
