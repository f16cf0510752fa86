/*
 * Defines a request keyed by an ExamID string returning ZYFreeClassBean and a parameterless one
 * returning LieBiaoBean, with one trigger for each.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;

public class ZYFreeClassContract {

    public interface ICurriculumModel {
        void getFreeClass(String ExamID, ZYOnHttpCallBack<ZYFreeClassBean> callBack);
        void getFreeLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack);
    }

    public interface IFreeClassPresenter {
        void getFreeClass(String examId);
        void getFreeLieBiaoData();
    }

    public interface IFreeClassView {
        /**
         * showData is overloaded by parameter type, so Java picks the version from the argument's
         * compile-time type, and a bare null argument would be ambiguous.
         */
        void showData(ZYFreeClassBean zyFreeClassBean);
        void showData(LieBiaoBean lieBiaoBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
