/*
 * Presenter that sends a delete request for the content and table name fixed at construction and
 * routes the reply to its view. Progress is hidden as soon as any reply or failure arrives. The
 * success path then branches on null, the result flag and the error code to choose between
 * showData, showInfo and exitLogin.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYDeleteModel;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;

public class ZYDeletePresenter implements ZYDeleteContract.IDeletePresenter {
    ZYDeleteContract.IDeleteModel iDeleteModel;
    ZYDeleteContract.IDeleteView iDeleteView;
    /**
     * Content and TableName are set once in the constructor, so every call to getDeleteData
     * repeats the same request.
     */
    private String Content;
    private String TableName;

    public ZYDeletePresenter(ZYDeleteContract.IDeleteView iDeleteView, String Content,
                             String TableName) {
        this.iDeleteView = iDeleteView;
        this.Content = Content;
        this.TableName = TableName;
        this.iDeleteModel = new ZYDeleteModel();
    }

    @Override
    public void getDeleteData() {
        iDeleteView.showProgress();
        iDeleteModel.getDeleteData(Content, TableName, new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete addressDelete) {
                iDeleteView.hideProgress();
                if (addressDelete != null) {
                    // With result "false", code "100" calls exitLogin, code "1004" still goes to
                    // showData like a success, and any other code shows errMsg. A null bean shows
                    // the fixed empty-data message instead.
                    if ("false".equals(addressDelete.getResult())) {
                        if ("100".equals(addressDelete.getErrCode())) {
                            iDeleteView.exitLogin(addressDelete.getErrMsg());
                        } else if ("1004".equals(addressDelete.getErrCode())) {
                            iDeleteView.showData(addressDelete);
                        } else {
                            iDeleteView.showInfo(addressDelete.getErrMsg());
                        }
                    } else {
                        iDeleteView.showData(addressDelete);
                    }
                } else {
                    iDeleteView.showInfo("暂无数据");
                }

            }

            @Override
            public void onFaild(String errorMsg) {
                iDeleteView.hideProgress();
                iDeleteView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iDeleteView;
            }
        });
    }
}
