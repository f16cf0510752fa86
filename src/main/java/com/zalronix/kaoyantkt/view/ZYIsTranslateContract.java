/*
 * Defines a request sending one Content string and reporting a ZYIsTranslate, with a no-argument
 * trigger and view hooks for the result, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;

public class ZYIsTranslateContract {

    public interface IIsTranslateModel {
        void getIsTranslateData(String Content, ZYOnHttpCallBack<ZYIsTranslate> callBack);
    }

    public interface IIsTranslatePresenter {
        void getIsTranslateData();
    }

    public interface IIsTranslateView {
        void showIsTranslateData(ZYIsTranslate mZYIsTranslate);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
