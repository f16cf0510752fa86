/*
 * Runs two login requests, a credential login and a third-party login, through one model and
 * reports both to a single phone-code view. Both take the same four strings and pass them to the
 * model in the same order. They differ only in the bean type returned and the view method that
 * receives it. Each hides progress before handing over a result or an error.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.model.ZYLoginModel;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

public class ZYLoginPresenter implements ZYLoginContract.ILoginPresenter{
    ZYLoginContract.ILoginModel mLoginModel;
    ZYLoginContract.IPhoneCodeView mPhoneCodeView;
    /**
     * Only the view is supplied, and the model is created here, so callers cannot substitute
     * another model.
     */
    public ZYLoginPresenter(ZYLoginContract.IPhoneCodeView mPhoneCodeView) {
        this.mPhoneCodeView=mPhoneCodeView;
        mLoginModel=new ZYLoginModel();
    }

    @Override
    public void getLoginPresenter(String Mobile,String PassWord,String Modal,String LoginTypeId) {
        mPhoneCodeView.showProgress();
        mLoginModel.getLogin(Mobile, PassWord,Modal,LoginTypeId, new ZYOnHttpCallBack<ZYLoginBean>() {
            @Override
            public void onSuccessful( ZYLoginBean zyLoginBean) {
                mPhoneCodeView.hideProgress();
                // The bean is forwarded without any result or error-code check, so the view must
                // handle an error reply itself.
                mPhoneCodeView.showData(zyLoginBean);
            }
            @Override
            public void onFaild(String errorMsg) {
                mPhoneCodeView.hideProgress();
                mPhoneCodeView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mPhoneCodeView;
            }
        });
    }

    @Override
    public void getThreePartyLoginPresenter(String Mobile, String PassWord, String Modal, String LoginTypeId) {
        mPhoneCodeView.showProgress();
        mLoginModel.getThreePartyLogin(Mobile, PassWord,Modal,LoginTypeId, new ZYOnHttpCallBack<ZYSFLogin>() {
            @Override
            public void onSuccessful(ZYSFLogin zyLoginBean) {
                mPhoneCodeView.hideProgress();
                // Third-party replies go to their own view method, which lets the view tell the
                // two kinds of login apart.
                mPhoneCodeView.showThreePartyLoginData(zyLoginBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mPhoneCodeView.hideProgress();
                // Failures of both login kinds go to the same showInfo call, so the view sees only
                // the error text.
                mPhoneCodeView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mPhoneCodeView;
            }
        });
    }
}
