/*
 * Sends the stored Content and IsDefault strings through ZYAddressDefaultModel and reports the
 * reply to the view. The reply uses the ZYAddressDelete bean type. getAddressDefaultData shows
 * progress, and each callback path hides it before routing to exitLogin, showInfo or showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYAddressDefaultModel;
import com.zalronix.kaoyantkt.view.ZYAddressDefaultContract;

public class ZYAddressDefaultPresenter implements ZYAddressDefaultContract.IAddressDefaultPresenter {
    ZYAddressDefaultContract.IAddressDefaultView iAddressDefaultView;
    ZYAddressDefaultContract.IAddressDefaultModel iAddressDefaultModel;

    private String Content;
    private String IsDefault;

    /**
     * Both values are fixed at construction, so sending other values needs a new presenter
     * instance.
     */
    public ZYAddressDefaultPresenter(ZYAddressDefaultContract.IAddressDefaultView iAddressDefaultView,
                                     String Content,
                                     String IsDefault) {
        this.iAddressDefaultView = iAddressDefaultView;
        this.Content = Content;
        this.IsDefault = IsDefault;

        iAddressDefaultModel = new ZYAddressDefaultModel();

    }

    @Override
    public void getAddressDefaultData() {
        iAddressDefaultView.showProgress();
        iAddressDefaultModel.getAddressDefaultData(Content, IsDefault,
                new ZYOnHttpCallBack<ZYAddressDelete>() {
                    @Override
                    public void onSuccessful(ZYAddressDelete addressDelete) {
                        iAddressDefaultView.hideProgress();
                        if (addressDelete != null) {
                            // Error code "100" on a "false" result leads to exitLogin, and any
                            // other "false" shows the server message. Any other result value, null
                            // included, goes to showData.
                            if ("false".equals(addressDelete.getResult())) {
                                if ("100".equals(addressDelete.getErrCode())) {
                                    iAddressDefaultView.exitLogin(addressDelete.getErrMsg());
                                } else {
                                    iAddressDefaultView.showInfo(addressDelete.getErrMsg());
                                }
                            } else {
                                iAddressDefaultView.showData(addressDelete);
                            }
                        } else {
                            // A null bean shows a fixed no-data message instead of calling
                            // showData.
                            iAddressDefaultView.showInfo("暂无数据");
                        }
                    }

                    // A request failure clears progress and shows the error text from the HTTP
                    // layer.
                    @Override
                    public void onFaild(String errorMsg) {
                        iAddressDefaultView.hideProgress();
                        iAddressDefaultView.showInfo(errorMsg);
                    }

                    @Override
                    public Object getTag() {
                        return iAddressDefaultView;
                    }
                });
    }

}
