/*
 * Sends the feedback text given to the constructor through ZYAddFeedBackModel and reports the
 * reply to the view. getAddFeedBackData shows progress, and every callback path hides it before
 * choosing between exitLogin, showInfo and showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.model.ZYAddFeedBackModel;
import com.zalronix.kaoyantkt.view.ZYAddFeedBackContract;

public class ZYAddFeedBackPresenter implements ZYAddFeedBackContract.IAddFeedBackPresenter {
    ZYAddFeedBackContract.IAddFeedBackView iAddFeedBackView;
    ZYAddFeedBackContract.IAddFeedBackModel iAddFeedBackModel;

    private String Content;

    /**
     * Content is fixed for the presenter's lifetime, so each call to getAddFeedBackData resends
     * the same text.
     */
    public ZYAddFeedBackPresenter(ZYAddFeedBackContract.IAddFeedBackView iAddFeedBackView,
                                  String Content) {
        this.iAddFeedBackView = iAddFeedBackView;

        this.Content = Content;

        iAddFeedBackModel = new ZYAddFeedBackModel();
    }

    @Override
    public void getAddFeedBackData() {
        iAddFeedBackView.showProgress();
        iAddFeedBackModel.getAddFeedBackData(Content,
                new ZYOnHttpCallBack<ZYAddFeedBack>() {
                    @Override
                    public void onSuccessful(ZYAddFeedBack addFeedBack) {
                        iAddFeedBackView.hideProgress();
                        if (addFeedBack != null) {
                            // Error code "100" on a "false" result leads to exitLogin, and any
                            // other "false" shows the server message. Any other result value, null
                            // included, counts as success.
                            if ("false".equals(addFeedBack.getResult())) {
                                if ("100".equals(addFeedBack.getErrCode())) {
                                    iAddFeedBackView.exitLogin(addFeedBack.getErrMsg());
                                } else {
                                    iAddFeedBackView.showInfo(addFeedBack.getErrMsg());
                                }
                            } else {
                                iAddFeedBackView.showData(addFeedBack);
                            }
                        } else {
                            // A null bean shows a fixed no-data message rather than calling
                            // showData with null.
                            iAddFeedBackView.showInfo("暂无数据");
                        }
                    }

                    // A request failure shows the error text from the HTTP layer after clearing
                    // progress.
                    @Override
                    public void onFaild(String errorMsg) {
                        iAddFeedBackView.hideProgress();
                        iAddFeedBackView.showInfo(errorMsg);
                    }

                    @Override
                    public Object getTag() {
                        return iAddFeedBackView;
                    }
                });
    }
}
