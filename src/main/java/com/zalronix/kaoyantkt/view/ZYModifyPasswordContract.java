/*
 * Defines a request taking OrginPwd, NewPwd and ConfirmPwd strings that reports a ZYSaveUserInfo,
 * with a no-argument trigger and view hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;

public class ZYModifyPasswordContract {

    public interface IModifyPasswordModel {
        void getModifyPasswordData(String OrginPwd, String NewPwd, String ConfirmPwd, ZYOnHttpCallBack<ZYSaveUserInfo> callBack);
    }

    public interface IModifyPasswordPresenter {
        /**
         * The three password strings must come from the implementing class.
         */
        void getModifyPasswordData();
    }

    public interface IModifyPasswordView {
        void showModifyPasswordData(ZYSaveUserInfo modifyPassword);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
