/*
 * Defines a request keyed by a PackageId string returning ZYPayBean, a trigger taking the same
 * string, and a view for the result, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;

public class ZYIntroductionContract {

    public interface IIntroductionPresenter {
        void getIntroductionPresenter(String PackageId);
    }

    public interface IntroductionModel {
        void getIntroduction(String PackageId, ZYOnHttpCallBack<ZYPayBean> callBack);
    }

    public interface IntroductionView {
        void showData(ZYPayBean payBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
