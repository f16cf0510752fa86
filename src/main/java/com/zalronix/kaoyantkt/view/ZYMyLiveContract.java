/*
 * Defines a request keyed by an ExamID string returning ZYMyLiveClassBean, a trigger taking the
 * same string, and a view for the result, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;

public class ZYMyLiveContract {

    public interface IMyLiveModel {
        void getMyLive(String ExamID, ZYOnHttpCallBack<ZYMyLiveClassBean> callBack);
    }

    public interface IMyLivePresenter {
        void getMyLivePresenter(String ExamID);
    }

    public interface IMyLiveView {
        void showData(ZYMyLiveClassBean zyMyLiveClassBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
