/*
 * Asks the model for live class data and shows the view's progress indicator while the request
 * runs. On failure the indicator is hidden and the error text goes to showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;
import com.zalronix.kaoyantkt.model.ZYLiveClassModel;
import com.zalronix.kaoyantkt.view.ZYLiveClassContract;

public class ZYLiveClassPresenter implements ZYLiveClassContract.ILiveClassPresenter{
    ZYLiveClassContract.ILiveClassView iLiveClassView;
    ZYLiveClassContract.ILiveClassModel iLiveClassModel;
    /**
     * Stores the view and builds the model here, so the presenter needs nothing but a view to
     * start.
     */
    public ZYLiveClassPresenter(ZYLiveClassContract.ILiveClassView iLiveClassView) {
        this.iLiveClassView=iLiveClassView;
        iLiveClassModel=new ZYLiveClassModel();
    }

    @Override
    public void getLiveClassData() {
        iLiveClassView.showProgress();
        iLiveClassModel.getLiveClassData(new ZYOnHttpCallBack<ZYLiveClass>() {
            @Override
            public void onSuccessful(ZYLiveClass ZYLiveClass) {
                iLiveClassView.hideProgress();
            }

            @Override
            public void onFaild(String errorMsg) {
                iLiveClassView.hideProgress();
                iLiveClassView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view doubles as the request tag, tying this callback to it.
                return iLiveClassView;
            }
        });
    }
}
