/*
 * Fetches the app's ad data by posting one JSON request and handing the parsed ADBean to the
 * caller's callback. getAdData builds the parameters from the stored account credentials,
 * serialises them with getJson, sends them through a ZYAPINetService proxy, and returns before any
 * response arrives.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ADBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdModel {
    public void getAdData(final ZYOnHttpCallBackImpl<ADBean> zyOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId",ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);

        String ZYReq = zyHttpParameters.getJson();
        ZYAPINetService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPINetService.class);
        // The request runs on a fresh thread from subscribeOn, while observeOn makes ZYSubscriber
        // receive the ADBean or error on the Android main thread.
        ZYNetService.getAdData("Common.APP.GetKaiPinTu","1",String.valueOf(System.currentTimeMillis()),ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ADBean>(zyOnHttpCallBack));
    }
}
