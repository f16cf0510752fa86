/*
 * Presenter that fetches course data through a ZYCurriculumModel it creates itself, and routes
 * each reply to the view and to the LoadViewHelper. Each request shows progress before the model
 * call. The course reply is checked for null, the result flag and the error code, which pick
 * between showing data, showing the empty state with a message, or calling exitLogin; progress is
 * hidden afterwards. A failure hides progress and shows the error text, and both requests pass the
 * view back as the callback tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.model.ZYCurriculumModel;
import com.zalronix.kaoyantkt.view.ZYCurriculumContract;

public class ZYCurriculumPresenter implements ZYCurriculumContract.ICurriculumPresenter {
    private ZYCurriculumContract.ICurriculumView mCurriculumView;
    private ZYCurriculumContract.ICurriculumModel mCurriculumModel;
    /**
     * Switches the page to its empty state when the course request returns no usable data; the
     * free-list request never uses it.
     */
    private LoadViewHelper helper;

    public ZYCurriculumPresenter(ZYCurriculumContract.ICurriculumView curriculumView, LoadViewHelper helper) {
        this.mCurriculumView = curriculumView;
        this.mCurriculumModel = new ZYCurriculumModel();
        this.helper = helper;
    }


    @Override
    public void getCurriculumPresenter(String examId, String packageIndex, String packageSite) {
        mCurriculumView.showProgress();
        mCurriculumModel.getCurriculum(examId, packageIndex, packageSite, new ZYOnHttpCallBack<ZYCurriculumBean>() {
            @Override
            public void onSuccessful(ZYCurriculumBean address) {
                if (address != null) {
                    // Result is compared to the string "false", so a null or any other value
                    // counts as success and goes to showData. With "false", code "100" calls
                    // exitLogin and any other code only shows errMsg; for example, result "false"
                    // with code "200" shows the empty state and then the server's message.
                    if ("false".equals(address.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(address.getErrCode())) {
                            mCurriculumView.exitLogin(address.getErrMsg());
                        } else {
                            mCurriculumView.showInfo(address.getErrMsg());
                        }
                    } else {
                        mCurriculumView.showData(address);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    mCurriculumView.showInfo("暂无数据");
                }
                // Runs after every success branch, so the view receives the data or message before
                // the indicator goes away.
                mCurriculumView.hideProgress();
            }

            @Override
            public void onFaild(String errorMsg) {
                mCurriculumView.hideProgress();
                mCurriculumView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mCurriculumView;
            }
        });
    }

    @Override
    public void getFreeLieBiaoData() {
        mCurriculumView.showProgress();
        mCurriculumModel.getFreeLieBiaoData(new ZYOnHttpCallBack<LieBiaoBean>() {
            @Override
            public void onSuccessful(LieBiaoBean lieBiaoBean) {
                mCurriculumView.hideProgress();
                mCurriculumView.showData(lieBiaoBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mCurriculumView.hideProgress();
                mCurriculumView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mCurriculumView;
            }
        });
    }

}
