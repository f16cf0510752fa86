/*
 * Groups the roles for fetching a ZYStudyTime: the model answers through a callback, the presenter
 * call takes no arguments, and the view has hooks for the data, a progress indicator, messages and
 * a forced logout.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;

public class ZYStudyTimeContract {

    public interface IStudyTimeModel {
        void getStudyTimeData(ZYOnHttpCallBack<ZYStudyTime> callBack);
    }

    public interface IStudyTimePresenter {
        void getStudyTimeData();
    }

    public interface IStudyTimeView {
        void showData(ZYStudyTime mZYStudyTime);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
