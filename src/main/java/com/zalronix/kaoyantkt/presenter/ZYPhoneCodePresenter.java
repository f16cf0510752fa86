/*
 * Requests verification codes for two flows through one presenter. getPhoneCodeData serves a
 * signed-in user and sends UserTableId and UserAuthKey plus Mobile and Type. getForget serves the
 * forgot-password path with only Mobile and Type. Each flow has its own view and its own
 * ZYPhoneCodeModel instance, and each shows and hides progress on its own view only.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.model.ZYPhoneCodeModel;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

/**
 * 获取验证码
 */

public class ZYPhoneCodePresenter implements ZYPhoneCodeContract.IPhoneCodePresenter, ZYPhoneCodeContract.IForgetPresenter {

    private ZYPhoneCodeContract.IPhoneCodeModel iPhoneCodeModel;
    private ZYPhoneCodeContract.IPhoneCodeView iPhoneCodeView;
    private ZYPhoneCodeContract.IForgetModel iForgetModel;
    private ZYPhoneCodeContract.IForgetView iForgetView;

    /**
     * Each view is used only by its own flow and is dereferenced only when that flow's method
     * runs, so a caller using just one flow needs to supply only that view.
     */
    public ZYPhoneCodePresenter(ZYPhoneCodeContract.IPhoneCodeView iPhoneCodeView, ZYPhoneCodeContract.IForgetView iForgetView) {
        this.iPhoneCodeView = iPhoneCodeView;
        iPhoneCodeModel = new ZYPhoneCodeModel();
        this.iForgetView=iForgetView;
        iForgetModel=new ZYPhoneCodeModel();
    }


    @Override
    public void getPhoneCodeData(String UserTableId, String UserAuthKey, String Mobile, String Type) {
        iPhoneCodeView.showProgress();
        iPhoneCodeModel.getPhoneCodeData(UserTableId, UserAuthKey, Mobile, Type, new ZYOnHttpCallBack<ZYPhoneCodeBean>() {
            @Override
            public void onSuccessful(ZYPhoneCodeBean ZYPhoneCodeBean) {
                iPhoneCodeView.hideProgress();
                iPhoneCodeView.showData(ZYPhoneCodeBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                // On failure the progress is hidden, and errorMsg is not passed to the view, so
                // this path gives the screen no message.
                iPhoneCodeView.hideProgress();
            }

            @Override
            public Object getTag() {
                return iPhoneCodeView;
            }
        });
    }

    @Override
    public void getForget(String Mobile, String Type) {
        iForgetView.showProgress();
        iForgetModel.getForget(Mobile, Type, new ZYOnHttpCallBack<ZYPhoneCodeBean>() {
            @Override
            public void onSuccessful(ZYPhoneCodeBean ZYPhoneCodeBean) {
                iForgetView.hideProgress();
                iForgetView.showForData(ZYPhoneCodeBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iForgetView.hideProgress();
            }

            @Override
            public Object getTag() {
                return iForgetView;
            }
        });
    }
}
