/*
 * Defines a request keyed by an int EDirID and a String SubjectID that yields ZYKaoDianPaperBean,
 * the same result type the KaoDianTiMu contract uses, with its trigger and view.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;

public class ZYIntelligentContract {

    public interface IIntelligentPresenter {
        void getIntelligentPresenter(int EDirID, String SubjectID);
    }

    public interface IntelligentModel {
        void getIntelligent(int EDirID, String SubjectID, ZYOnHttpCallBack<ZYKaoDianPaperBean> callBack);
    }

    public interface IntelligentView {
        void showData(ZYKaoDianPaperBean kaoDianPaperBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
    }
}
