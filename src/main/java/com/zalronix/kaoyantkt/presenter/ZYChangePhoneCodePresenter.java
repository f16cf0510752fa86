/*
 * Sends the stored Code and Content strings through ZYChangePhoneCodeModel and reports the reply,
 * typed as ZYAddFeedBack, to the view. getChangePhoneCodeData shows progress, and each callback
 * path hides it first. It then asks the view to log out, shows a message, or passes the bean to
 * showChangePhoneCodeData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.model.ZYChangePhoneCodeModel;
import com.zalronix.kaoyantkt.view.ZYChangePhoneCodeContract;

public class ZYChangePhoneCodePresenter implements ZYChangePhoneCodeContract.IChangePhoneCodePresenter {

    ZYChangePhoneCodeContract.IChangePhoneCodeView iChangePhoneCodeView;
    ZYChangePhoneCodeContract.IChangePhoneCodeModel iChangePhoneCodeModel;

    private String Code;
    private String Content;

    /**
     * Code and Content are fixed here, so every call to getChangePhoneCodeData resends the same
     * pair, and new values need a new presenter.
     */
    public ZYChangePhoneCodePresenter(ZYChangePhoneCodeContract.IChangePhoneCodeView iChangePhoneCodeView,
                                      String Code,
                                      String Content) {
        this.iChangePhoneCodeView = iChangePhoneCodeView;
        this.Code = Code;
        this.Content = Content;

        iChangePhoneCodeModel =new ZYChangePhoneCodeModel();

    }

    @Override
    public void getChangePhoneCodeData() {
        iChangePhoneCodeView.showProgress();
        iChangePhoneCodeModel.getChangePhoneCodeData(Code, Content,
                new ZYOnHttpCallBack<ZYAddFeedBack>() {
                    @Override
                    public void onSuccessful(ZYAddFeedBack changePhoneCode) {
                        iChangePhoneCodeView.hideProgress();
                        if (changePhoneCode != null) {
                            // Only the exact string "false" counts as failure, with error code
                            // "100" routed to exitLogin and other codes to showInfo. A null or any
                            // other result goes to showChangePhoneCodeData.
                            if (("false").equals(changePhoneCode.getResult())) {
                                if ("100".equals(changePhoneCode.getErrCode())) {
                                    iChangePhoneCodeView.exitLogin(changePhoneCode.getErrMsg());
                                } else {
                                    iChangePhoneCodeView.showInfo(changePhoneCode.getErrMsg());
                                }
                            } else {
                                iChangePhoneCodeView.showChangePhoneCodeData(changePhoneCode);
                            }
                        } else {
                            // A null bean shows a fixed no-data message instead of reaching
                            // showChangePhoneCodeData.
                            iChangePhoneCodeView.showInfo("暂无数据");
                        }
                    }

                    // A request failure clears progress and shows the error text from the HTTP
                    // layer.
                    @Override
                    public void onFaild(String errorMsg) {
                        iChangePhoneCodeView.hideProgress();
                        iChangePhoneCodeView.showInfo(errorMsg);
                    }

                    @Override
                    public Object getTag() {
                        return iChangePhoneCodeView;
                    }
                });
    }
}
