/*
 * Asks the server for update information for an app id under the Android.Product.GetUpdateVersion
 * method and returns ZYUpdateVersion to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYUpdateVersionModel implements ZYUpdateVersionContract.IUpdateVersionModel {

    /**
     * No credentials are added, so the check can run with no signed-in account.
     */
    @Override
    public void getUpdateVersionData(String AppId, ZYOnHttpCallBack<ZYUpdateVersion> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        // AppId comes from the caller as a String rather than as the fixed number the other
        // requests add.
        zyHttpParameters.add("AppId", AppId);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetUpdateVersionData("Android.Product.GetUpdateVersion",
                        "1", String.valueOf(System.currentTimeMillis()),
                        req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
