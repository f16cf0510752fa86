/*
 * Defines a delete request taking an RId string and a TableName string and reporting a
 * ZYAddressDelete, plus its trigger and view hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYDeleteContract {

    public interface IDeleteModel {
        void getDeleteData(String RId, String TableName, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    public interface IDeletePresenter {
        /**
         * Neither RId nor TableName is a parameter here; the implementer supplies both.
         */
        void getDeleteData();
    }

    public interface IDeleteView {
        void showData(ZYAddressDelete mZYAddressDelete);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String errMsg);
    }
}
