/*
 * Loads home page content for a view, passing the Context from the constructor into each model
 * request. getHomePageData shows progress, and the callback hides it before one view call. That
 * call exits login, shows an error message, shows the reply's data, or shows a no-data or failure
 * message.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;
import com.zalronix.kaoyantkt.model.ZYHomePageModel;
import com.zalronix.kaoyantkt.view.ZYHomePageContract;

public class ZYHomePagePresenter implements ZYHomePageContract.IHomePagePresenter {

    ZYHomePageContract.IHomePageView iHomePageView;
    ZYHomePageContract.IHomePageModel iHomePageModel;
    /**
     * Kept for the presenter's lifetime and handed to the model on every request.
     */
    private Context context;

    public ZYHomePagePresenter(Context context, ZYHomePageContract.IHomePageView iHomePageView) {
        this.iHomePageView = iHomePageView;
        iHomePageModel = new ZYHomePageModel();
        this.context = context;
    }

    @Override
    public void getHomePageData() {
        iHomePageView.showProgress();
        iHomePageModel.getHomePageData(context, new ZYOnHttpCallBack<ZYHomePage>() {
            @Override
            public void onSuccessful(ZYHomePage zyHomePage) {
                iHomePageView.hideProgress();
                if (zyHomePage != null) {
                    // The match is case-sensitive on "False". A result of "false" or null is not
                    // caught here, so its data goes to showHomePageData, and only an exact "False"
                    // reaches the "100" check.
                    if ("False".equals(zyHomePage.getResult())) {
                        if ("100".equals(zyHomePage.getErrCode())) {
                            iHomePageView.exitLogin(zyHomePage.getErrMsg());
                        } else {
                            iHomePageView.showInfo(zyHomePage.getErrMsg());
                        }
                    } else {
                        iHomePageView.showHomePageData(zyHomePage.getData());
                    }
                } else {
                    iHomePageView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iHomePageView.hideProgress();
                iHomePageView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is the tag of this callback.
                return iHomePageView;
            }
        });
    }
}
