/*
 * Defines a parameterless request that reports a ZYGetAddressList, a matching trigger, and a view
 * that receives the whole response plus progress and message hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;

public class ZYGetAddressListContract {

    public interface IGetAddressListModel {
        void getGetAddressListData(ZYOnHttpCallBack<ZYGetAddressList> callBack);
    }

    public interface IGetAddressListPresenter {
        void getGetAddressListData();
    }

    public interface IGetAddressListView {
        /**
         * Unlike the city contract, this view gets the whole response object rather than a nested
         * list.
         */
        void showData(ZYGetAddressList zyGetAddressList);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String errMsg);
    }
}
