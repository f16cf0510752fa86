/*
 * Fetches the detail of one paid package by PackageId and hands the ZYPayBean result to the
 * callback. The body is built with getCommonJson, and the call goes through ZYRetrofitHttp rather
 * than ZYRetrofitUtils.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.view.ZYIntroductionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYIntroductionModel implements ZYIntroductionContract.IntroductionModel {
    @Override
    public void getIntroduction(String PackageId, ZYOnHttpCallBack<ZYPayBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("PackageId", PackageId);
        jsonparams.add("AppId", 27);
        // The parameter object is passed to its own getCommonJson, which produces the JSON string
        // sent as the last argument.
        String req = jsonparams.getCommonJson(jsonparams);
        // The third argument is the current epoch time in milliseconds as a decimal string.
        // Results reach the callback on the main thread after the work runs on a new thread.
        ZYRetrofitHttp.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class).getPay(
                "KaoYanTiKuTong.KeCheng.FuFeiKeChengXiangQin", "1", String.valueOf(System.currentTimeMillis()),
                req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
