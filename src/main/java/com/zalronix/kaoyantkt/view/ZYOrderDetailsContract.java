/*
 * Groups the model, view and presenter interfaces for loading one order's details by cookie and
 * order id through a ZYOnHttpCallBack.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;

public class ZYOrderDetailsContract {

    public interface IOrderDetailsModel{
        void getOrderDetailsData(String cookie, String orderId, ZYOnHttpCallBack<ZYOrderDetails> callBack);
    }

    public interface IOrderDetailsView{
        void showProgress();

        void showOrderDetailsData(ZYOrderDetails mOrderDetails);

        void showInfo(String info);

        void exitLogin(String info);

        void hideProgress();
    }

    public interface IOrderDetailsPresenter{
        /**
         * Takes no arguments, unlike the model call, so the cookie and order id must be held by
         * the presenter implementation.
         */
        void getOrderDetailsData();
    }
}
