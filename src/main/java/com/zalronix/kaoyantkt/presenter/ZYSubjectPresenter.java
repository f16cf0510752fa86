/*
 * Adds or removes a collected question through one model. Both methods show progress on the common
 * view and then hand the model a ZYOnHttpCallBackImpl built with sbjId and the view. Because of
 * that, replies carry the question id whichever operation was called.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYSubjectCollectionModel;

public class ZYSubjectPresenter extends ZYBasePresenter {
    private ZYSubjectCollectionModel mSubjectCollectionModel;

    public ZYSubjectPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mSubjectCollectionModel = new ZYSubjectCollectionModel();
    }

    /**
     * 收藏试题，回调以 sbjId 为标记
     *
     * @param paperId
     * @param sbjId
     * @param fenLei
     * @param lanMuId
     */
    public void collectionSubject(int paperId, int sbjId, int fenLei, int lanMuId) {
        // Nothing is sent when there is no view.
        if (mCommonView != null) {
            mCommonView.showProgress();
            // sbjId is sent both to the model and into the callback.
            mSubjectCollectionModel.collectionSubject(paperId, sbjId, fenLei, lanMuId, new ZYOnHttpCallBackImpl<>(sbjId, mCommonView));
        }
    }

    /**
     * 删除收藏
     *
     * @param shoucangId
     * @param sbjId
     */
    public void deleteCollectionSubject(int shoucangId, int sbjId) {
        if (mCommonView != null) {
            mCommonView.showProgress();
            // Only shoucangId goes to the model; sbjId is used only to build the callback.
            mSubjectCollectionModel.deleteCollectionSubject(shoucangId, new ZYOnHttpCallBackImpl<>(sbjId, mCommonView));
        }
    }
}
