/*
 * Loads the user's message list: getMyMessageData shows progress and calls ZYMyMessageModel with
 * no arguments. On success the ZYMessageList goes to showMyMessageData, and on failure the error
 * text goes to showInfo. Progress is hidden first in both cases.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.model.ZYMyMessageModel;
import com.zalronix.kaoyantkt.view.ZYMyMessageContract;

public class ZYMyMessagePresenter implements ZYMyMessageContract.IMyMessagePresenter {

    ZYMyMessageContract.IMyMessageModel iMyMessageModel;
    ZYMyMessageContract.IMyMessageView iMyMessageView;

    public ZYMyMessagePresenter(ZYMyMessageContract.IMyMessageView iMyMessageView) {
        this.iMyMessageView = iMyMessageView;
        iMyMessageModel = new ZYMyMessageModel();
    }

    @Override
    public void getMyMessageData() {
        // Showing progress before the request pairs with the hideProgress that opens each
        // callback.
        iMyMessageView.showProgress();
        iMyMessageModel.getMyMessageData(new ZYOnHttpCallBack<ZYMessageList>() {
            @Override
            public void onSuccessful(ZYMessageList ZYMessageList) {
                iMyMessageView.hideProgress();
                iMyMessageView.showMyMessageData(ZYMessageList);
            }

            @Override
            public void onFaild(String errorMsg) {
                iMyMessageView.hideProgress();
                iMyMessageView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iMyMessageView;
            }
        });
    }


}
