/*
 * Loads paged consultation articles and recommendations for one auth key and passes their data to
 * a shared view. Context and UserAuthKey are fixed at construction and sent with both model calls.
 * Each call takes its own LoadViewHelper, so the caller decides which placeholder shows the empty
 * state. Both methods show progress, then on success hide it and branch: "false" with code "100"
 * exits login, other "false" codes show the message, and anything else passes getData() to the
 * view.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.model.ZYConsultationModel;
import com.zalronix.kaoyantkt.view.ZYConsultationContract;

public class ZYConsultationPresenter implements ZYConsultationContract.IConsultationPresenter {

    ZYConsultationContract.IConsultationView iConsultationView;
    ZYConsultationContract.IConsultationModel iConsultationModel;
    /**
     * Sent with every request from this presenter; it is not changed after construction.
     */
    private String UserAuthKey;
    /**
     * Passed through to the model on each call.
     */
    private Context context;

    public ZYConsultationPresenter(Context context, ZYConsultationContract.IConsultationView iConsultationView, String UserAuthKey) {
        this.iConsultationView = iConsultationView;
        this.UserAuthKey = UserAuthKey;
        this.iConsultationModel = new ZYConsultationModel();
        this.context = context;
    }

    @Override
    public void getConsultationData(String PageIndex, String PageSize, LoadViewHelper helper) {
        iConsultationView.showProgress();
        iConsultationModel.getConsultationData(context, UserAuthKey, PageIndex, PageSize, new ZYOnHttpCallBack<ZYFragmentConsultation>() {
            @Override
            public void onSuccessful(ZYFragmentConsultation ZYConsultation) {
                iConsultationView.hideProgress();
                if (ZYConsultation != null) {
                    if ("false".equals(ZYConsultation.getResult())) {
                        // The helper is the one passed to this call rather than a field, so a
                        // later call can target a different placeholder.
                        helper.showEmpty("暂无数据");
                        if ("100".equals(ZYConsultation.getErrCode())) {
                            iConsultationView.exitLogin(ZYConsultation.getErrMsg());
                        } else {
                            iConsultationView.showInfo(ZYConsultation.getErrMsg());
                        }
                    } else {
                        iConsultationView.showConsultationData(ZYConsultation.getData());
                    }
                } else {
                    // A null body is treated the same as an empty result.
                    helper.showEmpty("暂无数据");
                    iConsultationView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                helper.showEmpty("暂无数据");
                iConsultationView.hideProgress();
                iConsultationView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iConsultationView;
            }
        });
    }

    @Override
    public void getRecommendationData(LoadViewHelper helper) {
        iConsultationView.showProgress();
        iConsultationModel.getRecommendationData(context, UserAuthKey, new ZYOnHttpCallBack<ZYRecommendation>() {

            @Override
            public void onSuccessful(ZYRecommendation ZYConsultation) {
                iConsultationView.hideProgress();
                if (ZYConsultation != null) {
                    if ("false".equals(ZYConsultation.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(ZYConsultation.getErrCode())) {
                            iConsultationView.exitLogin(ZYConsultation.getErrMsg());
                        } else {
                            iConsultationView.showInfo(ZYConsultation.getErrMsg());
                        }
                    } else {
                        iConsultationView.showRecommendationData(ZYConsultation.getData());
                    }
                } else {
                    // The message comes before the placeholder here, the reverse of the sibling
                    // method, but both are shown.
                    iConsultationView.showInfo("暂无数据");
                    helper.showEmpty("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                // On failure the placeholder, the hidden progress and the error text appear in
                // that order.
                helper.showEmpty("暂无数据");
                iConsultationView.hideProgress();
                iConsultationView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iConsultationView;
            }
        });
    }
}
