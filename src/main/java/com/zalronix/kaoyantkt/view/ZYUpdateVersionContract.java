/*
 * Groups the model, view and presenter interfaces for requesting update data for a version string
 * through a ZYOnHttpCallBack.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;

public class ZYUpdateVersionContract {

    public interface IUpdateVersionModel{
        void getUpdateVersionData(final String version, final ZYOnHttpCallBack<ZYUpdateVersion> callBack);
    }

    public interface IUpdateVersionView{
        void showProgress();

        /**
         * Receives only the DataBean of ZYUpdateVersion; the presenter call takes no version, so
         * the presenter must obtain one itself.
         */
        void showUpdateVersionData(ZYUpdateVersion.DataBean updateVersion);
        void showInfo(String info);

        void exitLogin(String info);

        void hideProgress();
    }

    public interface IUpdateVersionPresenter{
        void getUpdateVersionData();
    }
}
