/*
 * Loads city data for a view through a model built in the constructor. getGetCityData shows
 * progress and asks the model for the data. The anonymous callback always hides progress first,
 * then makes exactly one view call. A "false" result with error code "100" makes the view exit
 * login, and any other "false" result shows the server's error message. Any other reply passes
 * getData() to showData, while a null reply or a failed request shows a text message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.model.ZYGetCityModel;
import com.zalronix.kaoyantkt.view.ZYGetCityContract;

public class ZYGetCityPresenter implements ZYGetCityContract.IGetCityPresenter {

    ZYGetCityContract.IGetCityView iGetCityView;
    ZYGetCityContract.IGetCityModel iGetCityModel;

    public ZYGetCityPresenter(ZYGetCityContract.IGetCityView iGetCityView) {
        this.iGetCityView = iGetCityView;
        iGetCityModel = new ZYGetCityModel();
    }

    @Override
    public void getGetCityData() {
        iGetCityView.showProgress();
        iGetCityModel.getGetCityData(new ZYOnHttpCallBack<ZYGetCity>() {
            @Override
            public void onSuccessful(ZYGetCity zyGetCity) {
                iGetCityView.hideProgress();
                if (zyGetCity != null) {
                    // The comparisons are made on the string literals, so a null result or null
                    // code never throws. A null result is not "false", so it takes the success
                    // branch and its data is shown.
                    if ("false".equals(zyGetCity.getResult())) {
                        if ("100".equals(zyGetCity.getErrCode())) {
                            iGetCityView.exitLogin(zyGetCity.getErrMsg());
                        } else {
                            iGetCityView.showInfo(zyGetCity.getErrMsg());
                        }
                    } else {
                        iGetCityView.showData(zyGetCity.getData());
                    }
                } else {
                    iGetCityView.showInfo("无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iGetCityView.hideProgress();
                iGetCityView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view itself serves as this callback's tag.
                return iGetCityView;
            }
        });
    }
}
