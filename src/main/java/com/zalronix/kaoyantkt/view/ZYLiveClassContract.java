/*
 * Defines a parameterless request that reports a ZYLiveClass, its trigger, and a view that
 * declares only progress and message hooks, with no method taking the result.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;

public class ZYLiveClassContract {

    public interface ILiveClassModel {
        void getLiveClassData(ZYOnHttpCallBack<ZYLiveClass> callBack);
    }

    public interface ILiveClassPresenter {
        void getLiveClassData();
    }

    public interface ILiveClassView {
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
