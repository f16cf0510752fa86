/*
 * Loads carousel items for a view at the position string given at construction.
 * getInformationCarouselData shows progress and passes that string to the model. The callback
 * hides progress before one view call. A "false" result with code "100" exits login, and other
 * "false" replies show the server message. Any other result passes getData() to
 * showInformationCarouselData, and a null reply or a failed request shows a message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.model.ZYInformationCarouselModel;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;

public class ZYInformationCarouselPresenter implements ZYInformationCarouselContract.IInformationCarouselPresenter {

    ZYInformationCarouselContract.IInformationCarouselView iInformationCarouselView;
    ZYInformationCarouselContract.IInformationCarouselModel iInformationCarouselModel;
    /**
     * Fixed at construction and sent unchanged with every request from this presenter.
     */
    private String mWeiZhi;

    public ZYInformationCarouselPresenter(ZYInformationCarouselContract.IInformationCarouselView iInformationCarouselView, String weiZhi) {
        this.iInformationCarouselView = iInformationCarouselView;
        mWeiZhi = weiZhi;
        iInformationCarouselModel = new ZYInformationCarouselModel();
    }

    @Override
    public void getInformationCarouselData() {
        iInformationCarouselView.showProgress();
        iInformationCarouselModel.getInformationCarouselData(mWeiZhi, new ZYOnHttpCallBack<ZYInformationCarousel>() {
            @Override
            public void onSuccessful(ZYInformationCarousel zyInformationCarousel) {
                iInformationCarouselView.hideProgress();
                if (zyInformationCarousel != null) {
                    // Because the check uses the literal, a null result is treated as success, and
                    // its data, possibly null, reaches the view.
                    if ("false".equals(zyInformationCarousel.getResult())) {
                        if ("100".equals(zyInformationCarousel.getErrCode())) {
                            iInformationCarouselView.exitLogin(zyInformationCarousel.getErrMsg());
                        } else {
                            iInformationCarouselView.showInfo(zyInformationCarousel.getErrMsg());
                        }
                    } else {
                        iInformationCarouselView.showInformationCarouselData(zyInformationCarousel.getData());
                    }
                } else {
                    iInformationCarouselView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                // Progress is hidden before the message, as on the success path, so the indicator
                // never stays up after an error.
                iInformationCarouselView.hideProgress();
                iInformationCarouselView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view doubles as the callback's tag.
                return iInformationCarouselView;
            }
        });
    }
}
