/*
 * Defines a request that needs an Android Context and a LearnTime string and reports a
 * ZYAddressDelete, a one-string trigger, and a view without progress hooks.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYPlayTimeContract {

    public interface IPlayTimeModel {
        void getPlayTimeData(Context context, String LearnTime, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    public interface IPlayTimePresenter {
        void getPlayTimeData(String Content);
    }

    public interface IPlayTimeView {
        void showData(ZYAddressDelete addressDelete);
        void showInfo(String info);
        void exitLogin(String info);
    }
}
