/*
 * Presenter that loads the address list through ZYGetAddressListModel and routes the reply to its
 * view. Progress is hidden as soon as a reply or failure arrives. A success is then checked for
 * null, the result flag and the error code to choose between showData, showInfo and exitLogin.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.model.ZYGetAddressListModel;
import com.zalronix.kaoyantkt.view.ZYGetAddressListContract;

public class ZYGetAddressListPresenter implements ZYGetAddressListContract.IGetAddressListPresenter {
    /**
     * Package-private fields set in the constructor; the model is a new ZYGetAddressListModel for
     * each presenter.
     */
    ZYGetAddressListContract.IGetAddressListModel iGetAddressListModel;
    ZYGetAddressListContract.IGetAddressListView iGetAddressListView;

    public ZYGetAddressListPresenter(ZYGetAddressListContract.IGetAddressListView iGetAddressListView) {
        this.iGetAddressListView = iGetAddressListView;
        this.iGetAddressListModel = new ZYGetAddressListModel();
    }

    @Override
    public void getGetAddressListData() {
        iGetAddressListView.showProgress();
        iGetAddressListModel.getGetAddressListData(new ZYOnHttpCallBack<ZYGetAddressList>() {
            @Override
            public void onSuccessful(ZYGetAddressList zyGetAddressList) {
                iGetAddressListView.hideProgress();
                if (zyGetAddressList != null) {
                    // Result "false" with code "100" calls exitLogin, and any other code shows
                    // errMsg. A null result or any other value goes to showData, while a null bean
                    // shows the fixed empty-data message.
                    if ("false".equals(zyGetAddressList.getResult())) {
                        if ("100".equals(zyGetAddressList.getErrCode())) {
                            iGetAddressListView.exitLogin(zyGetAddressList.getErrMsg());
                        } else {
                            iGetAddressListView.showInfo(zyGetAddressList.getErrMsg());
                        }
                    } else {
                        iGetAddressListView.showData(zyGetAddressList);
                    }
                } else {
                    iGetAddressListView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iGetAddressListView.hideProgress();
                iGetAddressListView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is returned as the callback's tag, matching the other presenters here.
                return iGetAddressListView;
            }
        });
    }
}
