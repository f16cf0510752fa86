/*
 * Loads the user's profile and unread message count for one view, using two independent requests
 * on the same model. Both requests report back to the same view. Neither request shows or hides
 * progress, so any loading indicator is the caller's job. The profile reply goes through the usual
 * result and "100" check. The count reply is judged only by its error code, its message and its
 * count.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.model.ZYGetUserInfoModel;
import com.zalronix.kaoyantkt.view.ZYGetUserInfoContract;

/**
 * 获取用户信息的Presenter
 */

public class ZYGetUserInfoPresenter implements ZYGetUserInfoContract.IGetUserInfoPresenter {

    ZYGetUserInfoContract.IGetUserInfoView iGetUserInfoView;
    ZYGetUserInfoContract.IGetUserInfoModel iGetUserInfoModel;

    public ZYGetUserInfoPresenter(ZYGetUserInfoContract.IGetUserInfoView iGetUserInfoView) {
        this.iGetUserInfoView = iGetUserInfoView;
        iGetUserInfoModel = new ZYGetUserInfoModel();
    }

    @Override
    public void getGetUserInfoData() {
        iGetUserInfoModel.getGetUserInfoData(new ZYOnHttpCallBack<ZYGetUserInfo>() {
            @Override
            public void onSuccessful(ZYGetUserInfo zyGetUserInfo) {
                // A reply with a null or non-"false" result counts as success here and is shown in
                // full.
                if (zyGetUserInfo != null) {
                    if ("false".equals(zyGetUserInfo.getResult())) {
                        if ("100".equals(zyGetUserInfo.getErrCode())) {
                            iGetUserInfoView.exitLogin(zyGetUserInfo.getErrMsg());
                        } else {
                            iGetUserInfoView.showInfo(zyGetUserInfo.getErrMsg());
                        }
                    } else {
                        iGetUserInfoView.showData(zyGetUserInfo);
                    }
                } else {
                    iGetUserInfoView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                // Only the message is shown, because this request never opened a progress state.
                iGetUserInfoView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iGetUserInfoView;
            }
        });
    }

    @Override
    public void getMeaasgeNum() {

        iGetUserInfoModel.getMeaasgeNum(new ZYOnHttpCallBack<ZYMessAgeCountBean>() {
            @Override
            public void onSuccessful(ZYMessAgeCountBean zyMessAgeCountBean) {
                // A null count reply stops here, so the getters below never run on null.
                if (zyMessAgeCountBean == null) { iGetUserInfoView.showInfo("暂无数据"); return; }
                // Code "100" wins over any message, because it is checked first. The null check
                // guards the equals call, which is made on the value rather than on the literal.
                if (zyMessAgeCountBean.getErrCode() != null && zyMessAgeCountBean.getErrCode().equals("100")) {
                    iGetUserInfoView.exitLogin(zyMessAgeCountBean.getErrMsg());
                } else {
                    // TextUtils.isEmpty already treats null as empty, so only a message with at
                    // least one character is shown, and its presence blocks the count.
                    if (zyMessAgeCountBean.getErrMsg() != null && !TextUtils.isEmpty(zyMessAgeCountBean.getErrMsg())) {
                        iGetUserInfoView.showInfo(zyMessAgeCountBean.getErrMsg());
                    } else {
                        // A count of 0 or more, for example 3, reaches showData. A negative count
                        // such as -1, with no code "100" and no message, leads to no view call at
                        // all and leaves the view as it was.
                        if (zyMessAgeCountBean.getResultData() >= 0) {
                            iGetUserInfoView.showData(zyMessAgeCountBean);
                        }
                    }
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iGetUserInfoView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // Both callbacks use the same view as their tag.
                return iGetUserInfoView;
            }
        });


    }
}
