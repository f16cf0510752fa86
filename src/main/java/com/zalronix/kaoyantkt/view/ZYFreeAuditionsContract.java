/*
 * Defines two requests, one keyed by an ExamID string and two int ids yielding
 * ZYFreeAuditionsBean, and one keyed by an int lesson id yielding ZYFreeClassBean.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;

public class ZYFreeAuditionsContract {

    public interface IFreeAuditionsModel {
        /**
         * ExamID is a String while SubjectID and LessonID are ints; the trigger keeps the same
         * types and order.
         */
        void getFreeAuditions(String ExamID, int SubjectID, int LessonID, ZYOnHttpCallBack<ZYFreeAuditionsBean> callBack);
        void getFreeConten(int Lessonid, ZYOnHttpCallBack<ZYFreeClassBean> callBack);
    }

    public interface IFreeAuditionsPresenter {
        void getFreeAuditionsPresenter(String ExamID, int SubjectID, int LessonID);
        void getFreeConten(int lessonId);
    }

    public interface IFreeAuditionsView {
        void showData(ZYFreeAuditionsBean zyFreeAuditionsBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
