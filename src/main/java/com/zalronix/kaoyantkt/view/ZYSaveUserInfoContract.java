/*
 * Defines two requests: one saving Consignee, Phone, DetailedAddress and IsDefault strings that
 * reports a ZYSaveUserInfo, and one sending a UImg string that reports a ZYSaveImageBean. Each has
 * its own trigger and its own view method.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;

public class ZYSaveUserInfoContract {

    public interface ISaveUserInfoModel {
        void getSaveUserInfoData(String Consignee, String Phone, String DetailedAddress, String IsDefault, ZYOnHttpCallBack<ZYSaveUserInfo> callBack);
        void getUpdateImageInfoData(String UImg, ZYOnHttpCallBack<ZYSaveImageBean> callBack);
    }

    public interface ISaveUserInfoPresenter {
        void getUpdateImageInfoData(String UImg);
        /**
         * Takes the same four strings in the same order as the model call, without the callback.
         */
        void getSaveUserInfoData(String Consignee, String Phone, String DetailedAddress, String IsDefault);
    }

    public interface ISaveUserInfoView {
        void showUpdateImageInfoData(ZYSaveImageBean imageBean);
        void showSaveUserInfoData(ZYSaveUserInfo userInfo);
        void showProgress();
        void hideProgress();
        void showInfo(String msg);
        void exitLogin(String errMsg);
    }
}
