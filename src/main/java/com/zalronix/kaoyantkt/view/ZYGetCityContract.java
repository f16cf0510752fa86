/*
 * Defines a parameterless request returning ZYGetCity, its trigger, and the view hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;

import java.util.List;

public class ZYGetCityContract {

    public interface IGetCityModel {
        void getGetCityData(ZYOnHttpCallBack<ZYGetCity> callBack);
    }

    public interface IGetCityPresenter {
        void getGetCityData();
    }

    public interface IGetCityView {
        /**
         * Takes the nested DataBean list rather than the ZYGetCity response, so the callback side
         * must hand over that list.
         */
        void showData(List<ZYGetCity.DataBean> DataBean);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
