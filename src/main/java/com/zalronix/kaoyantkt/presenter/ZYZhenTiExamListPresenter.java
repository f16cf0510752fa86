/*
 * Requests a paper list keyed by edirId, subjectId and paperType. It shows progress on the common
 * view first and leaves the reply to ZYOnHttpCallBackImpl.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYZhenTiExamListModel;

/**
 * 模拟，真题试卷列表
 */

public class ZYZhenTiExamListPresenter extends ZYBasePresenter {

    private ZYZhenTiExamListModel mZhenTiExamListModel;

    public ZYZhenTiExamListPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mZhenTiExamListModel = new ZYZhenTiExamListModel();
    }

    public void getZhenTiExamList(int edirId, int subjectId, int paperType) {
        // A null view skips both the progress indicator and the request.
        if (mCommonView != null) {
            mCommonView.showProgress();
            // The three ints pass through unchanged, and the callback is built with the view
            // alone.
            mZhenTiExamListModel.getZhenTiExamList(edirId, subjectId, paperType, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
