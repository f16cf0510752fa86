/*
 * Presenter for free classes that loads classes for an exam and the free list through
 * ZYFreeClassModel, reporting both to one view. Each request shows progress first and hides it
 * once a reply or failure arrives. Class replies are checked for null, the result flag and the
 * error code, while list replies are forwarded as they come.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.model.ZYFreeClassModel;
import com.zalronix.kaoyantkt.view.ZYFreeClassContract;

public class ZYFreeClassPresenter implements ZYFreeClassContract.IFreeClassPresenter {

    private ZYFreeClassContract.IFreeClassView mICurriculumView;
    private ZYFreeClassContract.ICurriculumModel iCurriculumModel;


    public ZYFreeClassPresenter(ZYFreeClassContract.IFreeClassView ICurriculumView) {
        this.mICurriculumView = ICurriculumView;
        this.iCurriculumModel = new ZYFreeClassModel();
    }


    @Override
    public void getFreeClass(String examId) {
        mICurriculumView.showProgress();
        iCurriculumModel.getFreeClass(examId, new ZYOnHttpCallBack<ZYFreeClassBean>() {
            @Override
            public void onSuccessful(ZYFreeClassBean zyCurriculumBean) {
                if (zyCurriculumBean != null) {
                    // Result "false" with code "100" calls exitLogin, and any other code shows
                    // errMsg. A null result or any other value goes to showData. Unlike the course
                    // presenter, no empty-state page is used here.
                    if ("false".equals(zyCurriculumBean.getResult())) {
                        if ("100".equals(zyCurriculumBean.getErrCode())) {
                            mICurriculumView.exitLogin(zyCurriculumBean.getErrMsg());
                        } else {
                            mICurriculumView.showInfo(zyCurriculumBean.getErrMsg());
                        }
                    } else {
                        mICurriculumView.showData(zyCurriculumBean);
                    }
                } else {
                    mICurriculumView.showInfo("暂无数据");
                }
                // Placed after the branch, so progress is hidden for every success outcome,
                // including a null bean.
                mICurriculumView.hideProgress();

            }

            @Override
            public void onFaild(String errorMsg) {
                mICurriculumView.hideProgress();
                mICurriculumView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mICurriculumView;
            }
        });
    }



    @Override
    public void getFreeLieBiaoData() {
        mICurriculumView.showProgress();
        iCurriculumModel.getFreeLieBiaoData( new ZYOnHttpCallBack<LieBiaoBean>() {
            @Override
            public void onSuccessful(LieBiaoBean lieBiaoBean) {
                mICurriculumView.hideProgress();
                // showData receives a LieBiaoBean here and a ZYFreeClassBean above, so the view's
                // contract accepts both.
                mICurriculumView.showData(lieBiaoBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mICurriculumView.hideProgress();
                mICurriculumView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mICurriculumView;
            }
        });
    }

}
