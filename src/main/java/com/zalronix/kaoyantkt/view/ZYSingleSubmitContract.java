/*
 * Declares the three roles for submitting one answer: the model takes the answer and question
 * fields plus a callback, the presenter takes the same fields without one, and the view receives
 * the resulting ZYSingleSubmit.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;

public class ZYSingleSubmitContract {

    public interface ISingleSubmitModel {
        /**
         * The ZYSingleSubmit reply arrives through callBack rather than as a return value.
         */
        void getSingleSubmitData(String UserAnswer, String SbjType, String Rid, String SbjId, String smallSbjId, ZYOnHttpCallBack<ZYSingleSubmit> callBack);
    }

    public interface ISingleSubmitPresenter {
        void getSingleSubmitData(String UserAnswer, String SbjType, String Rid, String SbjId, String smallSbjId);
    }

    public interface ISingleSubmitView {
        void showSingleSubmitData(ZYSingleSubmit singleSubmit);
    }
}
