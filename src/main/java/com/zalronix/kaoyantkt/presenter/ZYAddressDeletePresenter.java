/*
 * Sends the Content string given to the constructor through ZYAddressDeleteModel and reports the
 * reply to the view. getAddressDeleteData shows progress, and every callback path hides it before
 * routing to exitLogin, showInfo or showData.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYAddressDeleteModel;
import com.zalronix.kaoyantkt.view.ZYAddressDeleteContract;

public class ZYAddressDeletePresenter implements ZYAddressDeleteContract.IAddressDeletePresenter {

    private Context context;
    ZYAddressDeleteContract.IAddressDeleteView iAddressDeleteView;
    ZYAddressDeleteContract.IAddressDeleteModel iAddressDeleteModel;

    private String Content;

    /**
     * Content is stored once, so each call to getAddressDeleteData resends the same value, and a
     * different value needs a new presenter.
     */
    public ZYAddressDeletePresenter(ZYAddressDeleteContract.IAddressDeleteView  iAddressDeleteView,
                                    String Content) {
        this.iAddressDeleteView = iAddressDeleteView;
        this.Content = Content;

        iAddressDeleteModel = new ZYAddressDeleteModel();
    }

    @Override
    public void getAddressDeleteData() {
        iAddressDeleteView.showProgress();
        iAddressDeleteModel.getAddressDeleteData(Content,
                new ZYOnHttpCallBack<ZYAddressDelete>() {
                    @Override
                    public void onSuccessful(ZYAddressDelete addressDelete) {
                        iAddressDeleteView.hideProgress();
                        if (addressDelete != null) {
                            // Error code "100" on a "false" result leads to exitLogin, and any
                            // other "false" shows the server message. Any other result value, null
                            // included, goes to showData.
                            if ("false".equals(addressDelete.getResult())) {
                                if ("100".equals(addressDelete.getErrCode())) {
                                    iAddressDeleteView.exitLogin(addressDelete.getErrMsg());
                                } else {
                                    iAddressDeleteView.showInfo(addressDelete.getErrMsg());
                                }
                            } else {
                                iAddressDeleteView.showData(addressDelete);
                            }
                        } else {
                            // A null bean shows a fixed no-data message instead of calling
                            // showData.
                            iAddressDeleteView.showInfo("暂无数据");
                        }
                    }

                    // A request failure clears progress and shows the error text from the HTTP
                    // layer.
                    @Override
                    public void onFaild(String errorMsg) {
                        iAddressDeleteView.hideProgress();
                        iAddressDeleteView.showInfo(errorMsg);
                    }

                    @Override
                    public Object getTag() {
                        return iAddressDeleteView;
                    }
                });
    }
}
