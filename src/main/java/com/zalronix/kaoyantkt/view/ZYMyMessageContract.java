/*
 * Defines a parameterless request returning ZYMessageList, its trigger, and a view that takes the
 * whole list response along with progress and message hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;

public class ZYMyMessageContract {

    public interface IMyMessageModel {
        void getMyMessageData(ZYOnHttpCallBack<ZYMessageList> callBack);
    }

    public interface IMyMessagePresenter {
        void getMyMessageData();
    }

    public interface IMyMessageView {
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void showMyMessageData(ZYMessageList messageList);
    }
}
