/*
 * Fetches WeChat payment parameters for an order and routes the reply to the view. The view can be
 * detached with unAttachView; after that, both callbacks skip it. Unlike the other presenters
 * here, there is no "false" result check. Error code "100" logs out, any non-empty error message
 * is shown as info, and only a reply with no error message is passed on as payment data.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;
import com.zalronix.kaoyantkt.model.ZYWeiXinPayParmsModel;
import com.zalronix.kaoyantkt.view.ZYWeinXinPayParmsContract;

public class ZYWeiXinPayParmsPresenter implements ZYWeinXinPayParmsContract.IWeinXinPayParmsPresenter {
    private ZYWeinXinPayParmsContract.IWeinXinPayParmsView weinXinPayParmsView;//微信V层
    private ZYWeinXinPayParmsContract.IWeinXinPayParmsModel weinXinPayParmsModel;//微信支付M层
    private int state;

    public ZYWeiXinPayParmsPresenter(ZYWeinXinPayParmsContract.IWeinXinPayParmsView weinXinPayParmsView) {
        this.weinXinPayParmsView = weinXinPayParmsView;
        this.state = state;
        this.weinXinPayParmsModel = new ZYWeiXinPayParmsModel();//微信支付Model

    }

    @Override
    public void getUnPaidOrderData(String OrderId) {
        // The order id goes to the model's getWeinXinPayParmsData; the presenter method carries a
        // different name.
        weinXinPayParmsModel.getWeinXinPayParmsData(OrderId, new ZYOnHttpCallBack<ZYWeiXinPayParms>() {
            @Override
            public void onSuccessful(ZYWeiXinPayParms weiXinPayParms) {
                // This null check makes unAttachView effective for replies that arrive after the
                // view is detached.
                if (weinXinPayParmsView != null) {
                    // Checks run in this order: code "100" first, then any non-empty error
                    // message, and only then normal data. So a reply with code "100" logs out even
                    // if it also has a message.
                    if (weiXinPayParms.geterrCode() != null && weiXinPayParms.geterrCode().equals("100")) {
                        weinXinPayParmsView.exitLogin(weiXinPayParms.geterrMsg());
                    } else if (weiXinPayParms.geterrMsg() != null && !TextUtils.isEmpty(weiXinPayParms.geterrMsg())) {
                        weinXinPayParmsView.showWeinXinInfo(weiXinPayParms.geterrMsg());
                    } else {
                        //正常
                        weinXinPayParmsView.showWeinXinData(weiXinPayParms);
                    }
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                if (weinXinPayParmsView != null) {
                    weinXinPayParmsView.showWeinXinInfo(errorMsg);
                }
            }

            @Override
            public Object getTag() {
                // Returns the current field, so after unAttachView the tag is null.
                return weinXinPayParmsView;
            }
        });

    }

    /**
     * Call this when the view goes away; later callbacks then find a null view and do nothing.
     */
    public void unAttachView() {
        this.weinXinPayParmsView = null;
    }
}
