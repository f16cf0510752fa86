/*
 * Loads the user's orders and switches a LoadViewHelper to its empty state whenever no orders can
 * be shown. getMyOrderData shows progress, calls ZYMyOrderModel, and hides progress before it
 * sorts the reply. A null bean, a result of "false" or a transport failure each leads to the empty
 * state plus a message. Only a result other than "false" passes getData() to the view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;
import com.zalronix.kaoyantkt.model.ZYMyOrderModel;
import com.zalronix.kaoyantkt.view.ZYMyOrderContract;

public class ZYMyOrderPresenter implements ZYMyOrderContract.IMyOrderPresenter {

    ZYMyOrderContract.IMyOrderModel iMyOrderModel;
    ZYMyOrderContract.IMyOrderView iMyOrderView;
    /**
     * Supplied by the caller; the presenter only calls showEmpty on it.
     */
    private LoadViewHelper helper;

    public ZYMyOrderPresenter(ZYMyOrderContract.IMyOrderView iMyOrderView, LoadViewHelper helper) {
        this.iMyOrderView = iMyOrderView;
        this.helper = helper;
        iMyOrderModel = new ZYMyOrderModel();
    }

    @Override
    public void getMyOrderData() {
        iMyOrderView.showProgress();
        iMyOrderModel.getMyOrderData(new ZYOnHttpCallBack<ZYMyOrder>() {
            @Override
            public void onSuccessful(ZYMyOrder ZYMyOrder) {
                iMyOrderView.hideProgress();
                if (ZYMyOrder != null) {
                    // The result is compared as a string, so only the exact text "false" counts as
                    // failure; null or any other value takes the data branch. Error code "100"
                    // sends the view to exitLogin instead of showing a plain message.
                    if ("false".equals(ZYMyOrder.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(ZYMyOrder.getErrCode())) {
                            iMyOrderView.exitLogin(ZYMyOrder.getErrMsg());
                        } else {
                            iMyOrderView.showInfo(ZYMyOrder.getErrMsg());
                        }
                    } else {
                        iMyOrderView.showMyOrderData(ZYMyOrder.getData());
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iMyOrderView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iMyOrderView.hideProgress();
                iMyOrderView.showInfo(errorMsg);
                helper.showEmpty("暂无数据");
            }

            @Override
            public Object getTag() {
                return iMyOrderView;
            }
        });
    }


}
