/*
 * Groups the model, view and presenter interfaces for loading an order list, which the model
 * returns as a ZYMyOrder through a ZYOnHttpCallBack.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;

import java.util.List;

public class ZYMyOrderContract {

    public interface IMyOrderModel{
        void getMyOrderData(ZYOnHttpCallBack<ZYMyOrder> callBack);
    }

    public interface IMyOrderView{
        void showProgress();

        /**
         * Takes only the DataBean list, not the whole ZYMyOrder.
         */
        void showMyOrderData(List<ZYMyOrder.DataBean> myOrderList);

        void showInfo(String info);

        void exitLogin(String info);

        void hideProgress();
    }

    public interface IMyOrderPresenter{
        void getMyOrderData();
    }
}
