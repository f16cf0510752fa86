/*
 * Pairs a one-string request returning ZYAddressDelete with a no-argument trigger and a view that
 * gets the parsed response, progress toggles and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYAddressDeleteContract {

    public interface IAddressDeleteModel {
        void getAddressDeleteData(String Content, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    public interface IAddressDeletePresenter {
        /**
         * The Content argument the model call needs is not a parameter here.
         */
        void getAddressDeleteData();
    }

    public interface IAddressDeleteView {
        void showData(ZYAddressDelete mZYAddressDelete);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String errMsg);
    }
}
