/*
 * Defines a callback-based request for adding an address, a no-argument trigger for it, and the
 * view hooks that receive its ZYAddAddress result.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;

public class ZYAddAddressContract {

    public interface IAddAddressModel {
        void getAddAddressData(String Consignee, String Phone, String DetailedAddress, String IsDefault, String SelectProvinceId, String TableId, String SelectCityId, ZYOnHttpCallBack<ZYAddAddress> callBack);
    }

    public interface IAddAddressPresenter {
        /**
         * Takes no arguments, so an implementer must gather the seven strings the model call needs
         * from its own state.
         */
        void getAddAddressData();
    }

    public interface IAddAddressView {
        void showAddAddressData(ZYAddAddress mZYAddAddress);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
