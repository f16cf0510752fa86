/*
 * Defines a request that needs an Android Context and returns ZYHomePage, a no-argument trigger,
 * and a view that takes the nested DataBean list.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;

import java.util.List;

public class ZYHomePageContract {

    public interface IHomePageModel {
        void getHomePageData(Context context, ZYOnHttpCallBack<ZYHomePage> callBack);
    }

    public interface IHomePagePresenter {
        /**
         * Has no Context parameter, so the implementer must supply one for the model call.
         */
        void getHomePageData();
    }

    public interface IHomePageView {
        void showHomePageData(List<ZYHomePage.DataBean> list);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
