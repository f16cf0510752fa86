/*
 * Groups the model, view and presenter interfaces for loading a subject's curriculum and a free
 * list, with each model request answered through a ZYOnHttpCallBack.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;

public class ZYCurriculumContract {

    public interface ICurriculumModel {
        void getCurriculum(String cookie, String userId, String subjectId, ZYOnHttpCallBack<ZYCurriculumBean> callBack);
        void getFreeLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack);
    }

    public interface ICurriculumView {
        void showProgress();
        void showData(ZYCurriculumBean mCurriculum);
        /**
         * Overloads showData by bean type, so the overload that runs is fixed at compile time by
         * the declared type of the argument.
         */
        void showData(LieBiaoBean lieBiao);
        void showInfo(String info);
        void exitLogin(String info);
        void hideProgress();
    }

    public interface ICurriculumPresenter{
        void getCurriculumPresenter(String cookie, String userId, String subjectId);
        void getFreeLieBiaoData();
    }
}
