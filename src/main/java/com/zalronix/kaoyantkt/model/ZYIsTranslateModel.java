/*
 * Sends a single IsChaKan query and passes the ZYIsTranslate result to the callback. The account
 * credentials come from ZYAccountConfig at call time.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.view.ZYIsTranslateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYIsTranslateModel implements ZYIsTranslateContract.IIsTranslateModel {
    @Override
    public void getIsTranslateData(String Content, ZYOnHttpCallBack<ZYIsTranslate> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The Content argument is sent under the key XiaoXiId and is not checked for null or empty
        // first.
        zyHttpParameters.add("XiaoXiId", Content);
        zyHttpParameters.add("AppId", 27);
        // The JSON string built here becomes the fourth argument to IsTranslateData, after the
        // method name, "1" and the millisecond timestamp.
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The work is subscribed on a new thread and observed on the Android main thread, so the
        // callback runs where views may be touched.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .IsTranslateData("KaoYanTiKuTong.UserInfoApi.IsChaKan", "1", String.valueOf(System.currentTimeMillis()),
                        req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
