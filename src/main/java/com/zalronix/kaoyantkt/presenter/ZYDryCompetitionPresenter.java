/*
 * Presenter that requests the competition exam list for an id and paper type, showing progress and
 * letting a ZYOnHttpCallBackImpl on the common view deliver the result.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYDryCompetitionModel;

public class ZYDryCompetitionPresenter extends ZYBasePresenter {

    private ZYDryCompetitionModel mZyDryCompetitionModel;

    public ZYDryCompetitionPresenter(ZYCommonView zyCommonView) {

        mCommonView = zyCommonView;

        mZyDryCompetitionModel = new ZYDryCompetitionModel();
    }

    public void getComPetExamList(int edirId,int paperType){

        // Nothing is requested when no view is set.
        if (mCommonView != null){

            mCommonView.showProgress();

            mZyDryCompetitionModel.dryComPetExamList(edirId,paperType,new ZYOnHttpCallBackImpl<>(mCommonView));

        }
    }
}
