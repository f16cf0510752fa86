/*
 * Fetches an order's state for a view, sending the string given at construction to the model on
 * every request. getGetOrderStateData shows progress, and the callback hides it before making a
 * single view call. A "false" result with code "100" exits login, and other "false" replies show
 * the server message. Anything else, including a null result, hands the reply to
 * showGetOrderStateData, while a null reply or a failure shows a message instead.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.model.ZYGetOrderStateModel;
import com.zalronix.kaoyantkt.view.ZYGetOrderStateContract;

public class ZYGetOrderStatePresenter implements ZYGetOrderStateContract.IGetOrderStatePresenter {

    ZYGetOrderStateContract.IGetOrderStateView iGetOrderStateView;
    ZYGetOrderStateContract.IGetOrderStateModel iGetOrderStateModel;
    /**
     * Set once in the constructor and never changed, so querying with a different value needs a
     * new presenter instance.
     */
    private String Content;

    public ZYGetOrderStatePresenter(ZYGetOrderStateContract.IGetOrderStateView iGetOrderStateView, String content) {
        this.iGetOrderStateView = iGetOrderStateView;
        Content = content;
        iGetOrderStateModel = new ZYGetOrderStateModel();
    }

    @Override
    public void getGetOrderStateData() {
        iGetOrderStateView.showProgress();
        iGetOrderStateModel.getGetOrderStateData(Content, new ZYOnHttpCallBack<ZYGetOrderState>() {
            @Override
            public void onSuccessful(ZYGetOrderState zyGetOrderState) {
                iGetOrderStateView.hideProgress();
                if (zyGetOrderState != null) {
                    if ("false".equals(zyGetOrderState.getResult())) {
                        if ("100".equals(zyGetOrderState.getErrCode())) {
                            iGetOrderStateView.exitLogin(zyGetOrderState.getErrMsg());
                        } else {
                            iGetOrderStateView.showInfo(zyGetOrderState.getErrMsg());
                        }
                    } else {
                        // The whole reply object reaches the view here, not only a data part, so
                        // the view reads any fields it needs from it directly.
                        iGetOrderStateView.showGetOrderStateData(zyGetOrderState);
                    }
                } else {
                    iGetOrderStateView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iGetOrderStateView.hideProgress();
                iGetOrderStateView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is returned as the tag of this callback.
                return iGetOrderStateView;
            }
        });
    }
}
