/*
 * Requests a list keyed by editId and subjectId through the model, after showing progress on the
 * common view. ZYOnHttpCallBackImpl then delivers the reply to that view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYZhangJieExamListModel;

/**
 * 章节试卷
 */

public class ZYZhangJieExamListPresenter extends ZYBasePresenter {

    private ZYZhangJieExamListModel mZhangJieExamListModel;

    public ZYZhangJieExamListPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mZhangJieExamListModel = new ZYZhangJieExamListModel();
    }

    public void getZhangJieExamList(int editId, int subjectId) {
        // Without a view, no progress is shown and the request is never sent.
        if (mCommonView != null) {
            mCommonView.showProgress();
            // Both ids go to the model unchanged, and the callback holds only the view.
            mZhangJieExamListModel.getZhangjieExamList(editId, subjectId, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
