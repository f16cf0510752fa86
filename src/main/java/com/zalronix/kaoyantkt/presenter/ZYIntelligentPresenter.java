/*
 * Requests data for an EDirID and SubjectID pair and hands it to a view, showing progress during
 * the call. The reply reaches showData without any null, result or error-code check. Only a failed
 * request produces a message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.model.ZYIntelligentModel;
import com.zalronix.kaoyantkt.view.ZYIntelligentContract;

public class ZYIntelligentPresenter implements ZYIntelligentContract.IIntelligentPresenter {

    private ZYIntelligentContract.IntelligentModel mIntelligentModel;
    private ZYIntelligentContract.IntelligentView mIntelligentView;

    public ZYIntelligentPresenter(ZYIntelligentContract.IntelligentView intelligentView) {
        this.mIntelligentView = intelligentView;
        mIntelligentModel = new ZYIntelligentModel();
    }

    @Override
    public void getIntelligentPresenter(int EDirID, String SubjectID) {
        mIntelligentView.showProgress();
        mIntelligentModel.getIntelligent(EDirID, SubjectID, new ZYOnHttpCallBack<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccessful(ZYKaoDianPaperBean zyKaoDianPaperBean) {
                mIntelligentView.hideProgress();
                // Even a null reply is passed straight to the view.
                mIntelligentView.showData(zyKaoDianPaperBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mIntelligentView.hideProgress();
                mIntelligentView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is the tag of this callback.
                return mIntelligentView;
            }
        });
    }
}
