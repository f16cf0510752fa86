/*
 * Sends the content text given at construction to the model and routes the reply to the view. A
 * reply whose result is the string "false" counts as an error: error code "100" goes to exitLogin,
 * and any other code goes to showInfo with the server's message. Any other reply shows the whole
 * bean. A null reply and a transport failure both end in showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.model.ZYIsTranslateModel;
import com.zalronix.kaoyantkt.view.ZYIsTranslateContract;

public class ZYIsTranslatePresenter implements ZYIsTranslateContract.IIsTranslatePresenter{
    ZYIsTranslateContract.IIsTranslateView iIsTranslateView;
    ZYIsTranslateContract.IIsTranslateModel iIsTranslateModel;
    /**
     * Fixed at construction, so every getIsTranslateData call sends the same text.
     */
    private String Content;
    public ZYIsTranslatePresenter(ZYIsTranslateContract.IIsTranslateView iIsTranslateView,String Content) {
        this.iIsTranslateView=iIsTranslateView;
        this.Content=Content;
        iIsTranslateModel=new ZYIsTranslateModel();
    }

    @Override
    public void getIsTranslateData() {
        iIsTranslateView.showProgress();
        iIsTranslateModel.getIsTranslateData(Content, new ZYOnHttpCallBack<ZYIsTranslate>() {
            @Override
            public void onSuccessful(ZYIsTranslate ZYAddressDelete) {
                // Progress is hidden before any branching, so it is cleared on every success path,
                // including the null one.
                iIsTranslateView.hideProgress();
                if (ZYAddressDelete != null) {
                    // The constant comes first in each comparison, so a null result or error code
                    // fails the match instead of throwing.
                    if ("false".equals(ZYAddressDelete.getResult())) {
                        if ("100".equals(ZYAddressDelete.getErrCode())) {
                            iIsTranslateView.exitLogin(ZYAddressDelete.getErrMsg());
                        } else {
                            iIsTranslateView.showInfo(ZYAddressDelete.getErrMsg());
                        }
                    } else {
                        iIsTranslateView.showIsTranslateData(ZYAddressDelete);
                    }
                } else {
                    iIsTranslateView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iIsTranslateView.hideProgress();
                iIsTranslateView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iIsTranslateView;
            }
        });
    }
}
