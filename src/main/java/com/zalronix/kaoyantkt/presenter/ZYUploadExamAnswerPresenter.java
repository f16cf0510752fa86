/*
 * Sends a paper's answer data to the server and lets ZYOnHttpCallBackImpl report the outcome to
 * the common view. Progress is shown before the request whenever a view is present.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYUploadExamAnswersModel;

import org.json.JSONArray;

/**
 * 上传试卷答题数据
 */

public class ZYUploadExamAnswerPresenter extends ZYBasePresenter {
    private ZYUploadExamAnswersModel mUploadExamAnswersModel;

    public ZYUploadExamAnswerPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        mUploadExamAnswersModel = new ZYUploadExamAnswersModel();
    }

    /**
     * All eight values go to the model unchanged and in the same order; startTime and stopTime are
     * long values while spendTime is an int.
     */
    public void uploadExamAnswers(int paperId, long startTime, long stopTime, JSONArray answerList, int spendTime, int isBaoCun, int ZuoTiMoShi, int YiZuoTiMuShu) {
        // Without a view, neither progress nor the upload happens.
        if (mCommonView != null) {
            mCommonView.showProgress();
            mUploadExamAnswersModel.uploadExamAnswers(paperId, startTime, stopTime, answerList, spendTime, isBaoCun, ZuoTiMoShi, YiZuoTiMuShu, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
