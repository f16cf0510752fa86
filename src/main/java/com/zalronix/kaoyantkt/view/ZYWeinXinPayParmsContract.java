/*
 * Groups the roles for fetching ZYWeiXinPayParms for one OrderId: the model answers through a
 * callback, the presenter exposes getUnPaidOrderData with that same OrderId, and the view gets the
 * parameters, a message or a logout notice.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;

public class ZYWeinXinPayParmsContract {

    public interface IWeinXinPayParmsModel {
        void getWeinXinPayParmsData(String OrderId, ZYOnHttpCallBack<ZYWeiXinPayParms> callBack);
    }

    public interface IWeinXinPayParmsPresenter {
        void getUnPaidOrderData(String OrderId);
    }

    public interface IWeinXinPayParmsView {
        void showWeinXinData(ZYWeiXinPayParms weiXinPayParms);
        void showWeinXinInfo(String info);
        void exitLogin(String info);
    }
}
