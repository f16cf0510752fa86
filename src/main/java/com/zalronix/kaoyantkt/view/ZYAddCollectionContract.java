/*
 * Defines a request that sends three strings and reports a ZYAddressDelete through a
 * ZYOnHttpCallBack, plus the trigger and view hooks around it.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYAddCollectionContract {

    public interface IAddCollectionModel {
        void getAddCollectionData(String FenLei, String RelationId, String TableType, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    public interface IAddCollectionPresenter {
        /**
         * Takes the same three strings as the model call but no callback, so the implementer has
         * to create that callback itself.
         */
        void getAddCollectionData(String FenLei, String RelationId, String TableType);
    }

    public interface IAddCollectionView {
        void showAddCollectionData(ZYAddressDelete mZYAddCollection);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
