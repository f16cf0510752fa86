/*
 * Groups the model, view and presenter interfaces for loading carousel information by app type,
 * with the model answering through a ZYOnHttpCallBack.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;

import java.util.List;

public class ZYInformationCarouselContract {

    public interface IInformationCarouselModel{
        void getInformationCarouselData(String appType, ZYOnHttpCallBack<ZYInformationCarousel> callBack);
    }

    public interface IInformationCarouselView{
        void showProgress();

        /**
         * Receives only the DataBean list, not the whole ZYInformationCarousel handed to the model
         * callback.
         */
        void showInformationCarouselData(List<ZYInformationCarousel.DataBean> informationList);

        void showInfo(String info);

        void exitLogin(String info);

        void hideProgress();
    }

    public interface IInformationCarouselPresenter{
        void getInformationCarouselData();
    }
}
