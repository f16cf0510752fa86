/*
 * Drives four separate requests against one model, and all of them report to one view through
 * showData overloads chosen by bean type. Each method shows progress, then forwards the bean on
 * success, or hides progress and shows the error text on failure. getLieBiaoData differs in two
 * ways: it skips showData for a null bean, and it hides progress only after the view has the list.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.model.ZYKaoDianTiMuModel;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

public class ZYKaoDianTiMuPresenter implements ZYKaoDianTiMuContract.IKaoDianTiMuPresenter {

    private ZYKaoDianTiMuContract.IKaoDianTiMuView iKaoDianTiMuView;
    private ZYKaoDianTiMuContract.IKaoDianTiMuModel iKaoDianTiMuModel;

    public ZYKaoDianTiMuPresenter(ZYKaoDianTiMuContract.IKaoDianTiMuView iKaoDianTiMuView) {
        this.iKaoDianTiMuView = iKaoDianTiMuView;
        iKaoDianTiMuModel = new ZYKaoDianTiMuModel();
    }

    @Override
    public void getKaoDianTiMuData(int EDirID, String SubjectID,String ZhangJieOne,String ZhangJieTwo, int PeiZhiTableIdPeiZhiTableId) {
        iKaoDianTiMuView.showProgress();
        iKaoDianTiMuModel.getKaoDianTiMuData(EDirID, SubjectID,ZhangJieOne,ZhangJieTwo, PeiZhiTableIdPeiZhiTableId, new ZYOnHttpCallBack<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccessful(ZYKaoDianPaperBean zyKaoDianPaperBean) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showData(zyKaoDianPaperBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // Each of the four callbacks returns this same view, so all requests from this
                // presenter carry one tag object.
                return iKaoDianTiMuView;
            }
        });
    }

    @Override
    public void getLieBiaoData() {
        iKaoDianTiMuView.showProgress();
        iKaoDianTiMuModel.getLieBiaoData(new ZYOnHttpCallBack<LieBiaoBean>() {
            @Override
            public void onSuccessful(LieBiaoBean lieBiaoBean) {
                // A null list is not forwarded, so the view keeps whatever it showed before, while
                // progress is still hidden below.
                if (lieBiaoBean != null) {
                    iKaoDianTiMuView.showData(lieBiaoBean);
                }
                // Because this comes after showData, the indicator stays up while the view takes
                // in the list.
                iKaoDianTiMuView.hideProgress();
            }

            @Override
            public void onFaild(String errorMsg) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }

    @Override
    public void getPictureData(String SubjectID) {
        iKaoDianTiMuView.showProgress();
        // The subject id is the only filter sent for the picture request, and the bean goes to
        // showData without a null check.
        iKaoDianTiMuModel.getPictureData(SubjectID,new ZYOnHttpCallBack<ZYQuestionsPicTureBean>() {
            @Override
            public void onSuccessful(ZYQuestionsPicTureBean zyQuestionsPicTureBean) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showData(zyQuestionsPicTureBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }

    @Override
    public void getDianLike(int TypeId) {
        iKaoDianTiMuView.showProgress();
        // TypeId is forwarded as given. On success the bean is passed on without a null check, so
        // a null reply also reaches showData.
        iKaoDianTiMuModel.getDianLike(TypeId, new ZYOnHttpCallBack<ZYDianLikeBean>() {
            @Override
            public void onSuccessful(ZYDianLikeBean zyDianLikeBean) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showData(zyDianLikeBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(errorMsg);
                // A failure also reaches the view as a null bean, so the type queued for this
                // request is dropped.
                iKaoDianTiMuView.showData((ZYDianLikeBean) null);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }
}
