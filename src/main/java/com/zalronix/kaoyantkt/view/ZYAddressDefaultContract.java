/*
 * Pairs a two-string request with its trigger and view hooks; its result type is ZYAddressDelete,
 * the same type the delete, collection, password and play-time contracts use.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYAddressDefaultContract {

    public interface IAddressDefaultModel {
        void getAddressDefaultData(String Content, String IsDefault, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    public interface IAddressDefaultPresenter {
        /**
         * Neither Content nor IsDefault is a parameter here, so the implementer must hold both.
         */
        void getAddressDefaultData();
    }

    public interface IAddressDefaultView {
        void showData(ZYAddressDelete mZYAddressDelete);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String errMsg);
    }
}
