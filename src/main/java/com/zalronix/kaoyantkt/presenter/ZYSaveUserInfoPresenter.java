/*
 * Sends two profile requests through one model: an image update and a four-field details update.
 * Each reply is routed back to the view. Both methods use the same order of steps: show progress,
 * call the model with an anonymous callback, then hide progress first in both success and failure,
 * before any message or data reaches the view. A reply whose result is "false" with error code
 * "100" goes to exitLogin. Any other "false" reply shows its error text, a null reply shows a
 * fixed no-data message, and everything else is handed over as data.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.model.ZYSaveUserInfoModel;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;

public class ZYSaveUserInfoPresenter implements ZYSaveUserInfoContract.ISaveUserInfoPresenter {
    /**
     * Receives progress, messages, logout and result data; it is set once in the constructor and
     * nothing here ever clears it.
     */
    ZYSaveUserInfoContract.ISaveUserInfoView iSaveUserInfoView;
    ZYSaveUserInfoContract.ISaveUserInfoModel iSaveUserInfoModel;

    public ZYSaveUserInfoPresenter(ZYSaveUserInfoContract.ISaveUserInfoView iSaveUserInfoView) {
        this.iSaveUserInfoView = iSaveUserInfoView;
        // The model is created here rather than passed in, so each presenter instance owns its own
        // model.
        iSaveUserInfoModel = new ZYSaveUserInfoModel();
    }

    @Override
    public void getUpdateImageInfoData(String UImg) {
        iSaveUserInfoView.showProgress();
        iSaveUserInfoModel.getUpdateImageInfoData(UImg, new ZYOnHttpCallBack<ZYSaveImageBean>() {
            @Override
            public void onSuccessful(ZYSaveImageBean ZYSaveImageBean) {
                iSaveUserInfoView.hideProgress();
                if (ZYSaveImageBean != null) {
                    // Only the exact string "false" counts as failure; a null result or any other
                    // value falls through to showUpdateImageInfoData.
                    if ("false".equals(ZYSaveImageBean.getResult())) {
                        // Error code "100" is handled apart from other failures: its message goes
                        // to exitLogin instead of showInfo.
                        if ("100".equals(ZYSaveImageBean.getErrCode())) {
                            iSaveUserInfoView.exitLogin(ZYSaveImageBean.getErrMsg());
                        } else {
                            iSaveUserInfoView.showInfo(ZYSaveImageBean.getErrMsg());
                        }
                    } else {
                        iSaveUserInfoView.showUpdateImageInfoData(ZYSaveImageBean);
                    }
                } else {
                    iSaveUserInfoView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iSaveUserInfoView.hideProgress();
                iSaveUserInfoView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is handed to the HTTP layer as this request's tag; what that layer does
                // with the tag is decided there.
                return iSaveUserInfoView;
            }
        });
    }

    @Override
    public void getSaveUserInfoData(String Consignee, String Phone, String DetailedAddress, String IsDefault) {
        iSaveUserInfoView.showProgress();
        // Same flow as the image update; the four string arguments are passed to the model
        // unchanged and in the same order.
        iSaveUserInfoModel.getSaveUserInfoData(Consignee, Phone, DetailedAddress, IsDefault, new ZYOnHttpCallBack<ZYSaveUserInfo>() {
            @Override
            public void onSuccessful(ZYSaveUserInfo ZYSaveUserInfo) {
                iSaveUserInfoView.hideProgress();
                if (ZYSaveUserInfo != null) {
                    if ("false".equals(ZYSaveUserInfo.getResult())) {
                        if ("100".equals(ZYSaveUserInfo.getErrCode())) {
                            iSaveUserInfoView.exitLogin(ZYSaveUserInfo.getErrMsg());
                        } else {
                            iSaveUserInfoView.showInfo(ZYSaveUserInfo.getErrMsg());
                        }
                    } else {
                        iSaveUserInfoView.showSaveUserInfoData(ZYSaveUserInfo);
                    }
                } else {
                    iSaveUserInfoView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iSaveUserInfoView.hideProgress();
                iSaveUserInfoView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iSaveUserInfoView;
            }
        });
    }
}
