/*
 * Handles registration and password reset, and both report to one register view. getRegisterData
 * passes the mobile, code, password and remaining account fields to a ZYRegisterModel.
 * getForgetData passes mobile, code and password to a second ZYRegisterModel instance. Each sends
 * the ZYRegisterBean to showData or the error text to showInfo, and neither shows progress.
 */
package com.zalronix.kaoyantkt.presenter;

import android.util.Log;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.model.ZYRegisterModel;
import com.zalronix.kaoyantkt.view.ZYRegisterContract;

public class ZYRegisterPresenter implements ZYRegisterContract.IRegisterPresenter,ZYRegisterContract.IForgetPresenter {
    ZYRegisterContract.IRegisterModel mRegisterModel;
    ZYRegisterContract.IRegisterView mRegisterView;
    /**
     * Held apart from mRegisterModel even though both are ZYRegisterModel, so each flow calls
     * through its own interface type.
     */
    ZYRegisterContract.IForgetModel mForgetModel;

    public ZYRegisterPresenter(ZYRegisterContract.IRegisterView mRegisterView) {
        this.mRegisterView = mRegisterView;
        mRegisterModel = new ZYRegisterModel();
        mForgetModel = new ZYRegisterModel();
    }

    @Override
    public void getRegisterData(String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao) {
        mRegisterModel.getRegisterData(Mobile, JiaoYanMa, PassWord, LoginTypeId, Modal, OpenType, OpenId, QuDaoBao, new ZYOnHttpCallBack<ZYRegisterBean>() {
            @Override
            public void onSuccessful(ZYRegisterBean ZYRegisterBean) {
                mRegisterView.showData(ZYRegisterBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                // A failure is logged under the tag "log" and shown by the view.
                Log.e("log", errorMsg);
                mRegisterView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mRegisterView;
            }
        });
    }

    @Override
    public void getForgetData(String Mobile, String JiaoYanMa, String PassWord) {
        // Unlike registration, a failure here is not logged; it only reaches showInfo.
        mForgetModel.getForgetData(Mobile, JiaoYanMa, PassWord, new ZYOnHttpCallBack<ZYRegisterBean>() {
            @Override
            public void onSuccessful(ZYRegisterBean ZYRegisterBean) {
                // Success replies from both flows land in the same showData, so the view gets no
                // marker of which request produced the bean.
                mRegisterView.showData(ZYRegisterBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mRegisterView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mRegisterView;
            }
        });
    }
}
