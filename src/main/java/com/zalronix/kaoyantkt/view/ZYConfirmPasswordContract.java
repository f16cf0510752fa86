/*
 * Pairs a one-string Password request reporting a ZYAddressDelete with a no-argument trigger and
 * view hooks for the result, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYConfirmPasswordContract {

    public interface IConfirmPasswordModel {
        void getConfirmPasswordData(String Password, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    public interface IConfirmPasswordPresenter {
        /**
         * The Password value must come from the implementing class, since it is not a parameter.
         */
        void getConfirmPasswordData();
    }

    public interface IConfirmPasswordView {
        void showData(ZYAddressDelete mZYAddressDelete);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
