/*
 * Defines two login requests, one by Mobile and PassWord returning ZYLoginBean and one by OpenType
 * and OpenId returning ZYSFLogin, each with a trigger and its own view method.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;

public class ZYLoginContract {

    public interface ILoginModel {
        void getLogin(String Mobile, String PassWord, String Modal, String LoginTypeId, ZYOnHttpCallBack<ZYLoginBean> callBack);
        void getThreePartyLogin(String OpenType, String OpenId, String Modal, String LoginTypeId, ZYOnHttpCallBack<ZYSFLogin> callBack);
    }

    public interface ILoginPresenter {
        void getLoginPresenter(String Mobile, String PassWord, String Modal, String LoginTypeId);
        void getThreePartyLoginPresenter(String Mobile, String PassWord, String Modal, String LoginTypeId);
    }

    /**
     * Named IPhoneCodeView like the interface in ZYPhoneCodeContract, but a distinct type; qualify
     * it with its outer class where both are imported.
     */
    public interface IPhoneCodeView {
        void showData(ZYLoginBean zyLoginBean);
        void showThreePartyLoginData(ZYSFLogin zysfLogin);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
