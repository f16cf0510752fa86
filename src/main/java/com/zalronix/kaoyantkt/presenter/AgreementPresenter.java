/*
 * Reads or sets an agreement state through AgreementModel. It shows progress on the stored
 * ZYCommonView and hands the model a ZYOnHttpCallBackImpl for the reply. With a null view, both
 * methods do nothing.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.AgreementModel;

public class AgreementPresenter {
    private ZYCommonView mCommonView;
    private AgreementModel model;

    public AgreementPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        model = new AgreementModel();
    }

    public void getAgreementState() {
        if (mCommonView != null) {
            mCommonView.showProgress();
            model.getAgreement(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void setAgreementState() {
        if (mCommonView != null) {
            mCommonView.showProgress();
            // Unlike the read, this callback is built with an extra leading 0 argument.
            model.setAgreement(new ZYOnHttpCallBackImpl<>(0, mCommonView));
        }
    }
}
