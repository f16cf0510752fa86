/*
 * Defines a request keyed by three ints that reports a ZYErrorSubject, a trigger taking the same
 * three ints, and the view hooks that display the result.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;

public class ZYErrorSubjectContract {

    public interface IErrorSubjectModel {
        void getErrorSubjectData(int directory, int subjectid, int paperType, ZYOnHttpCallBack<ZYErrorSubject> callBack);
    }

    public interface IErrorSubjectPresenter {
        /**
         * Arguments map across to the model call by position: directory, subjectid, paperType.
         */
        void getErrorSubjectData(int Directory, int subjectid, int paperType);
    }

    public interface IErrorSubjectView {
        void showErrorSubjectData(ZYErrorSubject mZYErrorSubject);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String errMsg);
    }
}
