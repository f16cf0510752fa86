/*
 * Presenter that asks ZYDeleteAppPaperModel to delete a paper by id and reports the outcome to its
 * view. Progress is shown before the call and hidden on both success and failure. On success the
 * response bean goes to showData, and on failure the error text goes to showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.model.ZYDeleteAppPaperModel;
import com.zalronix.kaoyantkt.view.ZYDeleteAppPaperContract;

public class ZYDeleteAppPaperPresenter implements ZYDeleteAppPaperContract.IDeleteAppPaperPresenter {

    private ZYDeleteAppPaperContract.DeleteAppPaperView mDIntelligentView;
    private ZYDeleteAppPaperContract.DeleteAppPaperModel mDeleteAppPaperModel;


    public ZYDeleteAppPaperPresenter(ZYDeleteAppPaperContract.DeleteAppPaperView DIntelligentView) {
        this.mDIntelligentView = DIntelligentView;
        this.mDeleteAppPaperModel = new ZYDeleteAppPaperModel();
    }


    @Override
    public void getDeleteAppPaperPresenter(int PaperID) {
        mDIntelligentView.showProgress();
        mDeleteAppPaperModel.getDeleteAppPaper(PaperID, new ZYOnHttpCallBack<ZYDeleteAppPaperBean>() {
            @Override
            public void onSuccessful(ZYDeleteAppPaperBean zyDeleteAppPaperBean) {
                mDIntelligentView.hideProgress();
                // No null or result-flag check happens here, so the view receives a false result
                // through showData and must handle it itself.
                mDIntelligentView.showData(zyDeleteAppPaperBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mDIntelligentView.hideProgress();
                mDIntelligentView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mDIntelligentView;
            }
        });
    }
}
