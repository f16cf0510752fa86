/*
 * Fetches one order's details for the Content and IsDefault given at construction and routes the
 * reply to the view. getOrderDetailsData shows progress, calls ZYOrderDetailsModel and hides
 * progress in both callbacks. It then picks a view method by the reply's result and error code.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.model.ZYOrderDetailsModel;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;

public class ZYOrderDetailsPresenter implements ZYOrderDetailsContract.IOrderDetailsPresenter {

    ZYOrderDetailsContract.IOrderDetailsModel iOrderDetailsModel;
    ZYOrderDetailsContract.IOrderDetailsView iOrderDetailsView;
    /**
     * Fixed for the presenter's life: every getOrderDetailsData call sends these same two values.
     */
    private String Content, IsDefault;

    public ZYOrderDetailsPresenter(ZYOrderDetailsContract.IOrderDetailsView iOrderDetailsView, String Content, String IsDefault) {
        this.iOrderDetailsView = iOrderDetailsView;
        this.Content = Content;
        this.IsDefault = IsDefault;
        iOrderDetailsModel = new ZYOrderDetailsModel();
    }

    @Override
    public void getOrderDetailsData() {
        iOrderDetailsView.showProgress();
        iOrderDetailsModel.getOrderDetailsData(Content,IsDefault,new ZYOnHttpCallBack<ZYOrderDetails>() {
            @Override
            public void onSuccessful(ZYOrderDetails ZYOrderDetails) {
                iOrderDetailsView.hideProgress();
                if (ZYOrderDetails != null) {
                    // A result of exactly "false" is a server-side refusal: code "100" calls
                    // exitLogin with the server message, and any other code just shows that
                    // message. Otherwise the whole bean, not only its data, goes to
                    // showOrderDetailsData.
                    if ("false".equals(ZYOrderDetails.getResult())) {
                        if ("100".equals(ZYOrderDetails.getErrCode())) {
                            iOrderDetailsView.exitLogin(ZYOrderDetails.getErrMsg());
                        } else {
                            iOrderDetailsView.showInfo(ZYOrderDetails.getErrMsg());
                        }
                    } else {
                        iOrderDetailsView.showOrderDetailsData(ZYOrderDetails);
                    }
                } else {
                    // A null bean on the success path gets the fixed empty-state text.
                    iOrderDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iOrderDetailsView.hideProgress();
                iOrderDetailsView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iOrderDetailsView;
            }
        });
    }


}
