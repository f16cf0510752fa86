/*
 * Loads the user's saved consultation items and passes their data to the view. It follows the same
 * pattern of request, hide progress, then branch as the other collection presenters. The model
 * call takes only the callback. The LoadViewHelper given to the constructor shows the empty state
 * for every error and null response.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.model.ZYConsultationCollectionModel;
import com.zalronix.kaoyantkt.view.ZYConsultationCollectionContract;

public class ZYConsultationCollectionPresenter implements ZYConsultationCollectionContract.IConsultationCollectionPresenter {

    ZYConsultationCollectionContract.IConsultationCollectionView iConsultationCollectionView;
    ZYConsultationCollectionContract.IConsultationCollectionModel iConsultationCollectionModel;
    /**
     * Final, so the same helper serves the presenter's whole lifetime.
     */
    private final LoadViewHelper helper;

    public ZYConsultationCollectionPresenter(ZYConsultationCollectionContract.IConsultationCollectionView iConsultationCollectionView, LoadViewHelper helper) {
        this.iConsultationCollectionView = iConsultationCollectionView;
        this.helper = helper;
        this.iConsultationCollectionModel = new ZYConsultationCollectionModel();
    }

    @Override
    public void getConsultationCollectionData() {
        // Progress is shown before the request, and every callback path hides it again.
        iConsultationCollectionView.showProgress();
        iConsultationCollectionModel.getConsultationCollectionData(new ZYOnHttpCallBack<ZYConsultation>() {
            @Override
            public void onSuccessful(ZYConsultation mZYConsultation) {
                iConsultationCollectionView.hideProgress();
                if (mZYConsultation != null) {
                    if ("false".equals(mZYConsultation.getResult())) {
                        // Shown before the error code is checked, so even the exit-login path
                        // leaves the empty placeholder on screen.
                        helper.showEmpty("暂无数据");
                        if ("100".equals(mZYConsultation.getErrCode())) {
                            iConsultationCollectionView.exitLogin(mZYConsultation.getErrMsg());
                        } else {
                            iConsultationCollectionView.showInfo(mZYConsultation.getErrMsg());
                        }
                    } else {
                        // Only getData() is passed on; the wrapper with its result and error
                        // fields stays here.
                        iConsultationCollectionView.showConsultationCollectionData(mZYConsultation.getData());
                    }
                } else {
                    // A null response gets both the placeholder and the no-data message.
                    helper.showEmpty("暂无数据");
                    iConsultationCollectionView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                helper.showEmpty("暂无数据");
                iConsultationCollectionView.hideProgress();
                iConsultationCollectionView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The callback's tag is the view.
                return iConsultationCollectionView;
            }
        });
    }
}
