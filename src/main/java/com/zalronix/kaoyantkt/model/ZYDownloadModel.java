/*
 * Requests GetAllProductExam for the signed-in account and hands the parsed ZYPackage to the
 * callback. The body holds only the stored group id, auth key and AppId, serialized with getJson,
 * and the call is built through ZYRetrofitHttp.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDownloadModel implements ZYDownloadContract.IDownloadModel {

    @Override
    public void getDownload(ZYOnHttpCallBack<ZYPackage> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("AppId", 27);


        String req = jsonparams.getJson(jsonparams);
        // Subscription happens on a new thread and the result is observed on the main thread, so
        // getDownload returns before the package list arrives.
        ZYRetrofitHttp.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).getPackage("KaoYanTiKuTong.KeCheng.GetAllProductExam", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }

}
