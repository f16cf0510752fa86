/*
 * Defines two parameterless requests, one for ZYGetUserInfo and one for ZYMessAgeCountBean, each
 * with its own trigger, and a view with no progress hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;

public class ZYGetUserInfoContract {

    public interface IGetUserInfoModel {
        void getGetUserInfoData(ZYOnHttpCallBack<ZYGetUserInfo> callBack);
        void getMeaasgeNum(ZYOnHttpCallBack<ZYMessAgeCountBean> callBack);
    }

    public interface IGetUserInfoPresenter {
        void getGetUserInfoData();
        void getMeaasgeNum();
    }

    public interface IGetUserInfoView {
        /**
         * The two showData overloads differ only by parameter type, so the compile-time type of
         * the argument picks which one runs.
         */
        void showData(ZYGetUserInfo mZYGetUserInfo);
        void showData(ZYMessAgeCountBean zyMessAgeCountBean);
        void showInfo(String info);
        void exitLogin(String info);
    }
}
