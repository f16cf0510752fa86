/*
 * Defines a parameterless request returning ZYConsultation, its trigger, and a view that receives
 * the nested DataBean list.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;

import java.util.List;

public class ZYConsultationCollectionContract {

    public interface IConsultationCollectionModel {
        void getConsultationCollectionData(ZYOnHttpCallBack<ZYConsultation> callBack);
    }

    public interface IConsultationCollectionPresenter {
        void getConsultationCollectionData();
    }

    public interface IConsultationCollectionView {
        /**
         * Receives List<ZYConsultation.DataBean> rather than the response object, so the code
         * between callback and view must produce that list.
         */
        void showConsultationCollectionData(List<ZYConsultation.DataBean> mZYConsultation);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
