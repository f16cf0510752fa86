/*
 * Requests a new order id from ZYCreateOrderIdModel and passes the raw response to the view. The
 * request uses a user id, an auth key and a content string, all fixed at construction.
 * unAttachView clears the view, so the null checks in the callbacks drop any response that arrives
 * afterwards.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.model.ZYCreateOrderIdModel;
import com.zalronix.kaoyantkt.view.ZYCreateOrderIdContract;

public class ZYCreateOrderIdPresenter implements ZYCreateOrderIdContract.ICreateOrderIdPresenter {

    ZYCreateOrderIdContract.ICreateOrderIdView iCreateOrderIdView;
    ZYCreateOrderIdContract.ICreateOrderIdModel iCreateOrderIdModel;
    private String UserTableId;
    /**
     * Sent as-is with the order request.
     */
    private String ContentYiJian;
    private String UserAuthKey;
    private Context context;

    public ZYCreateOrderIdPresenter(Context context, ZYCreateOrderIdContract.ICreateOrderIdView iCreateOrderIdView, String UserTableId, String UserAuthKey, String ContentYiJian) {
        this.iCreateOrderIdView = iCreateOrderIdView;
        this.UserTableId = UserTableId;
        this.ContentYiJian = ContentYiJian;
        this.UserAuthKey = UserAuthKey;
        this.iCreateOrderIdModel = new ZYCreateOrderIdModel();
        this.context = context;
    }

    @Override
    public void getCreateOrderIdData() {
        // No request is made once the view has been detached.
        if (iCreateOrderIdView != null) {
            iCreateOrderIdView.showProgress();
            iCreateOrderIdModel.getCreateOrderIdData(context, UserTableId, UserAuthKey, ContentYiJian, new ZYOnHttpCallBack<CreateOrderId>() {
                @Override
                public void onSuccessful(CreateOrderId OrderId) {
                    // Guards against a response that arrives after unAttachView; the result is
                    // then discarded.
                    if (iCreateOrderIdView != null) {
                        iCreateOrderIdView.hideProgress();
                        // The response is passed on without any result or error-code branching, so
                        // a null response reaches the view as null.
                        iCreateOrderIdView.showOrderIdData(OrderId);
                    }
                }

                @Override
                public void onFaild(String s) {
                    if (iCreateOrderIdView != null) {
                        iCreateOrderIdView.hideProgress();
                        iCreateOrderIdView.showInfo(s);
                    }
                }

                @Override
                public Object getTag() {
                    return iCreateOrderIdView;
                }
            });
        }
    }

    public void unAttachView() {
        // After this, getCreateOrderIdData does nothing and pending callbacks ignore their
        // results.
        iCreateOrderIdView = null;
    }
}
