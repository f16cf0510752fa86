/*
 * Adapts network results to a ZYCommonView by hiding progress, then sorting each reply into a
 * logout, an error message or a data display, and turning transport failures into errors. getTag
 * returns the view, which ZYSubscriber passes with each subscription's Disposable to RxApiManager.
 */
package com.zalronix.kaoyantkt.http;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * Hands the reply to a ZYCommonView: errCode "100" logs out, any other "false" result shows
 * errMsg; otherwise showData(t), or showData(flag, t) when built with a flag.
 */
public class ZYOnHttpCallBackImpl<T extends ZYBaseHttpBean> implements ZYOnHttpCallBack<T> {
    private ZYCommonView<T> mView;
    private Object mFlag;
    /**
     * Only the flag constructor sets this, so even a null flag still routes replies to
     * showData(flag, t).
     */
    private boolean mHasFlag;

    public ZYOnHttpCallBackImpl(ZYCommonView<T> view) {
        mView = view;
    }

    public ZYOnHttpCallBackImpl(Object flag, ZYCommonView<T> view) {
        mView = view;
        mFlag = flag;
        mHasFlag = true;
    }

    @Override
    public void onSuccessful(T t) {
        // With no view, the reply is dropped without any call.
        if (mView == null) {
            return;
        }
        mView.hideProgress();
        if ("false".equals(t.getResult())) {
            if ("100".equals(t.getErrCode())) {
                mView.exitLogin(t.getErrMsg());
            } else {
                mView.showError(t.getErrMsg());
            }
        } else if (mHasFlag) {
            mView.showData(mFlag, t);
        } else {
            mView.showData(t);
        }
    }

    @Override
    public void onFaild(String errorMsg) {
        if (mView != null) {
            mView.hideProgress();
            mView.showError(errorMsg);
        }
    }

    @Override
    public Object getTag() {
        return mView;
    }
}
