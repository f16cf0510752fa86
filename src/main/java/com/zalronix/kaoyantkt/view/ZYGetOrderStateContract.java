/*
 * Defines a request keyed by one OrderId string that reports a ZYGetOrderState, with a trigger and
 * view hooks for the result, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;

public class ZYGetOrderStateContract {

    public interface IGetOrderStateModel {
        void getGetOrderStateData(String OrderId, ZYOnHttpCallBack<ZYGetOrderState> callBack);
    }

    public interface IGetOrderStatePresenter {
        /**
         * OrderId is not a parameter, so the implementer must hold it before calling.
         */
        void getGetOrderStateData();
    }

    public interface IGetOrderStateView {
        void showGetOrderStateData(ZYGetOrderState getOrderState);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
