/*
 * Sends the consignee, phone and detailed-address strings captured at construction to the model,
 * and routes the ZYSaveUserInfo reply to the view. A reply whose result is "false" counts as an
 * error: error code "100" leads to exitLogin, and any other code to showInfo. Other replies go to
 * showModifyPasswordData. Both callbacks hide progress first. A null reply or a transport failure
 * ends in showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.model.ZYModifyPasswordModel;
import com.zalronix.kaoyantkt.view.ZYModifyPasswordContract;

public class ZYModifyPasswordPresenter implements ZYModifyPasswordContract.IModifyPasswordPresenter {
    ZYModifyPasswordContract.IModifyPasswordView iModifyPasswordView;
    ZYModifyPasswordContract.IModifyPasswordModel iModifyPasswordModel;
    private String SelectProvinceId;
    private String SelectCityId;
    private String Consignee;
    private String Phone;
    private String DetailedAddress;
    private String IsDefault;
    private String TableId;

    /**
     * The three strings are kept for the presenter's lifetime, so every getModifyPasswordData call
     * sends the same values, and a new presenter is needed to send different ones.
     */
    public ZYModifyPasswordPresenter(ZYModifyPasswordContract.IModifyPasswordView iModifyPasswordView, String Consignee,String Phone, String DetailedAddress) {
        this.iModifyPasswordView=iModifyPasswordView;
        this.Consignee=Consignee;
        this.Phone=Phone;
        this.DetailedAddress=DetailedAddress;
        this.IsDefault=IsDefault;
        iModifyPasswordModel=new ZYModifyPasswordModel();
    }

    @Override
    public void getModifyPasswordData() {
        iModifyPasswordView.showProgress();
        // The values are sent in the order consignee, phone, detailed address, which must match
        // the model's parameter order.
        iModifyPasswordModel.getModifyPasswordData(Consignee,Phone,DetailedAddress, new ZYOnHttpCallBack<ZYSaveUserInfo>() {
            @Override
            public void onSuccessful(ZYSaveUserInfo ZYSaveUserInfo) {
                iModifyPasswordView.hideProgress();
                if (ZYSaveUserInfo != null) {
                    // The constant-first comparisons let a null result or code fall through to the
                    // data branch or to showInfo without throwing.
                    if ("false".equals(ZYSaveUserInfo.getResult())) {
                        if ("100".equals(ZYSaveUserInfo.getErrCode())) {
                            iModifyPasswordView.exitLogin(ZYSaveUserInfo.getErrMsg());
                        } else {
                            iModifyPasswordView.showInfo(ZYSaveUserInfo.getErrMsg());
                        }
                    } else {
                        iModifyPasswordView.showModifyPasswordData(ZYSaveUserInfo);
                    }
                } else {
                    iModifyPasswordView.showInfo("暂无数据");
                }
            }
            @Override
            public void onFaild(String errorMsg) {
                iModifyPasswordView.hideProgress();
                iModifyPasswordView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iModifyPasswordView;
            }
        });
    }
}
