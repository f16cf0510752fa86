/*
 * Loads live-class data for the stored account and passes the ZYLiveClass result to the callback.
 * The request carries only the group id, the auth key and AppId.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;
import com.zalronix.kaoyantkt.view.ZYLiveClassContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYLiveClassModel implements ZYLiveClassContract.ILiveClassModel {
    @Override
    public void getLiveClassData(ZYOnHttpCallBack<ZYLiveClass> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);
        // This calls getJson with the parameter object as its argument, a different overload from
        // the no-argument getJson and from the getCommonJson used elsewhere.
        String req = zyHttpParameters.getJson(zyHttpParameters);
        // The work is subscribed on a new thread and observed on the main thread, so the callback
        // runs on the UI thread.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .GetLiveClassData("KaoYanTiKuTong.UserInfoApi.LiveClassData", "1",
                        String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
