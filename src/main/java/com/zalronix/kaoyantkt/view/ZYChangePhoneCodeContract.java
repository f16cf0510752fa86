/*
 * Pairs a request taking Code and Mobile strings with its trigger and view hooks; its result type
 * is ZYAddFeedBack, shared with the feedback contract.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;

public class ZYChangePhoneCodeContract {

    public interface IChangePhoneCodeModel {
        void getChangePhoneCodeData(String Code, String Mobile, ZYOnHttpCallBack<ZYAddFeedBack> callBack);
    }

    public interface IChangePhoneCodePresenter {
        /**
         * Code and Mobile are not parameters, so the implementer must hold them.
         */
        void getChangePhoneCodeData();
    }

    public interface IChangePhoneCodeView {
        void showChangePhoneCodeData(ZYAddFeedBack mChangePhoneCode);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
