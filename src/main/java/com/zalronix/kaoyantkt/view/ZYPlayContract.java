/*
 * Defines two requests, getPlay and getPlayHuifang, with identical String parameters and the same
 * ZYPlayLuBoBean result, each with a trigger, and a view with a single result method.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;

public class ZYPlayContract {

    public interface IPlayModel {
        void getPlay(String SubjectID, String ClassType, String ExamID, ZYOnHttpCallBack<ZYPlayLuBoBean> callBack);
        void getPlayHuifang(String SubjectID, String ClassType, String ExamID, ZYOnHttpCallBack<ZYPlayLuBoBean> callBack);
    }

    public interface IPlayPresenter {
        void getPlayPresenter(String SubjectID, String ClassType, String ExamID);
        void getPlayHuifang(String SubjectID, String ClassType, String ExamID);
    }

    public interface IRecordingView {
        /**
         * With both requests producing ZYPlayLuBoBean, this method alone cannot tell which request
         * a result came from; this IRecordingView is distinct from ZYRecordingContract's.
         */
        void showData(ZYPlayLuBoBean zyLuBoBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
