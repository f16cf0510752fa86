/*
 * Defines a request that sends an int PaperId and reports a ZYDeleteAppPaperBean, with its trigger
 * and a view that has no exitLogin method, so it reports only through showInfo.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;

public class ZYDeleteAppPaperContract {

    public interface DeleteAppPaperModel {
        void getDeleteAppPaper(int PaperId, ZYOnHttpCallBack<ZYDeleteAppPaperBean> callBack);
    }

    public interface DeleteAppPaperView {
        void showData(ZYDeleteAppPaperBean deleteAppPaperBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }

    public interface IDeleteAppPaperPresenter {
        void getDeleteAppPaperPresenter(int PaperID);
    }
}
