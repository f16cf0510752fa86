/*
 * Groups the model, view and presenter interfaces for requesting a new order id for a course, with
 * the model reporting back through a ZYOnHttpCallBack of CreateOrderId.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;

public class ZYCreateOrderIdContract {

    public interface ICreateOrderIdModel{
        void getCreateOrderIdData(Context context, String courseId, String cookie, String userId, final ZYOnHttpCallBack<CreateOrderId> callBack);
    }

    public interface ICreateOrderIdView{
        void showProgress();

        void showOrderIdData(CreateOrderId mCreateOrderId);

        void showInfo(String info);

        void hideProgress();
    }

    public interface ICreateOrderIdPresenter{
        /**
         * Takes no arguments, so the context, course id, cookie and user id that the model call
         * needs must reach the presenter some other way.
         */
        void getCreateOrderIdData();
    }
}
