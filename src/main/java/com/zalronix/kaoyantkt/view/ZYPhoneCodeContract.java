/*
 * Defines two parallel flows that both return ZYPhoneCodeBean: one request sends UserTableId,
 * UserAuthKey, Mobile and Type, the other only Mobile and Type. Each flow has its own model,
 * trigger and view, and neither view has a message or exitLogin hook.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;

public class ZYPhoneCodeContract {

    public interface IPhoneCodeModel {
        void getPhoneCodeData(String UserTableId, String UserAuthKey, String Mobile, String Type, ZYOnHttpCallBack<ZYPhoneCodeBean> callBack);
    }

    public interface IForgetModel {
        void getForget(String Mobile, String Type, ZYOnHttpCallBack<ZYPhoneCodeBean> callBack);
    }

    public interface IPhoneCodePresenter {
        void getPhoneCodeData(String UserTableId, String UserAuthKey, String Mobile, String Type);
    }

    public interface IForgetPresenter {
        void getForget(String Mobile, String Type);
    }

    public interface IPhoneCodeView {
        void showData(ZYPhoneCodeBean zyPhoneCodeBean);
        void showProgress();
        void hideProgress();
    }

    /**
     * Its result method is named showForData, so one class can implement both views; the shared
     * showProgress and hideProgress signatures then resolve to one method each.
     */
    public interface IForgetView {
        void showForData(ZYPhoneCodeBean zyPhoneCodeBean);
        void showProgress();
        void hideProgress();
    }
}
