/*
 * Defines a request taking TableId and Content strings that reports a ZYInformationDetails, a
 * no-argument trigger, and the view hooks for the result, progress and messages.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;

public class ZYInformationDetailsContract {

    public interface IInformationDetailsModel {
        void getInformationDetailsData(String TableId, String Content, ZYOnHttpCallBack<ZYInformationDetails> callBack);
    }

    public interface IInformationDetailsPresenter {
        /**
         * Both strings must come from the implementing class.
         */
        void getInformationDetailsData();
    }

    public interface IInformationDetailsView {
        void showData(ZYInformationDetails mZYInformationDetails);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
