/*
 * Loads the consultation history for a view and drives a LoadViewHelper's empty state alongside
 * it. getHistoricalNewsData shows progress, and the callback hides it and then exits login, shows
 * an error message, or passes the data to the view. Every non-success path first switches the
 * helper to its empty state with the no-data text. These paths are a "false" result, a null reply
 * and a failed request.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.model.ZYHistoricalNewsModel;
import com.zalronix.kaoyantkt.view.ZYHistoricalNewsContract;

public class ZYHistoricalNewsPresenter implements ZYHistoricalNewsContract.IHistoricalNewsPresenter {

    ZYHistoricalNewsContract.IHistoricalNewsView iHistoricalNewsView;
    ZYHistoricalNewsContract.IHistoricalNewsModel iHistoricalNewsModel;
    /**
     * Supplied by the caller and only ever asked to show the empty state. Nothing in this
     * presenter switches it back to content, so that is left to whoever owns the helper.
     */
    private final LoadViewHelper helper;

    public ZYHistoricalNewsPresenter(ZYHistoricalNewsContract.IHistoricalNewsView iHistoricalNewsView, LoadViewHelper helper) {
        this.iHistoricalNewsView = iHistoricalNewsView;
        this.helper = helper;
        iHistoricalNewsModel = new ZYHistoricalNewsModel();
    }

    @Override
    public void getHistoricalNewsData() {
        iHistoricalNewsView.showProgress();
        iHistoricalNewsModel.getHistoricalNewsData(new ZYOnHttpCallBack<ZYConsultationHistroy>() {
            @Override
            public void onSuccessful(ZYConsultationHistroy mZYConsultation) {
                iHistoricalNewsView.hideProgress();
                if (mZYConsultation != null) {
                    if ("false".equals(mZYConsultation.getResult())) {
                        // The empty state is set before the error code is inspected, so it applies
                        // to "100", "1004" and every other failing code alike.
                        helper.showEmpty("暂无数据");
                        if ("100".equals(mZYConsultation.getErrCode())) {
                            iHistoricalNewsView.exitLogin(mZYConsultation.getErrMsg());
                        } else if ("1004".equals(mZYConsultation.getErrCode())) {
                            iHistoricalNewsView.showHistoricalNewsData(mZYConsultation.getData());
                        } else {
                            iHistoricalNewsView.showInfo(mZYConsultation.getErrMsg());
                        }
                    } else {
                        iHistoricalNewsView.showHistoricalNewsData(mZYConsultation.getData());
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iHistoricalNewsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                // On failure the empty state is set before progress is hidden, which is the
                // reverse of the order on the success path.
                helper.showEmpty("暂无数据");
                iHistoricalNewsView.hideProgress();
                iHistoricalNewsView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iHistoricalNewsView;
            }
        });
    }
}
