/*
 * Defines a parameterless request returning ZYConsultationHistroy, its trigger, and a view that
 * takes the nested DataBean list.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ZYHistoricalNewsContract {

    public interface IHistoricalNewsModel {
        void getHistoricalNewsData(ZYOnHttpCallBack<ZYConsultationHistroy> callBack);
    }

    public interface IHistoricalNewsPresenter {
        void getHistoricalNewsData();
    }

    public interface IHistoricalNewsView {
        /**
         * Gets List<ZYConsultationHistroy.DataBean>, not the response object, so the code that
         * handles the callback must supply that list.
         */
        void showHistoricalNewsData(List<ZYConsultationHistroy.DataBean> ZYConsultation);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String msg);
    }
}
