/*
 * Pairs a one-string request yielding ZYAddFeedBack with a no-argument trigger and the view
 * methods that display the response, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;

public class ZYAddFeedBackContract {

    public interface IAddFeedBackModel {
        void getAddFeedBackData(String Content, ZYOnHttpCallBack<ZYAddFeedBack> callBack);
    }

    public interface IAddFeedBackPresenter {
        /**
         * Has no parameter, so the Content string must come from the implementing class.
         */
        void getAddFeedBackData();
    }

    public interface IAddFeedBackView {
        void showData(ZYAddFeedBack mZYAddFeedBack);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String errMsg);
    }
}
