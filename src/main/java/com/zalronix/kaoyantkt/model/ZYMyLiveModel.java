/*
 * Asks the server for the signed-in user's live classes for one exam. getMyLive collects the group
 * ID and auth key from ZYAccountConfig, plus the caller's exam ID and the fixed AppId 27, and
 * getCommonJson turns them into one request string. That string goes to ZYAPIService.getLive. The
 * call is subscribed on a new thread and observed on the Android main thread, and ZYSubscriber is
 * built around the caller's callback.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.view.ZYMyLiveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMyLiveModel implements ZYMyLiveContract.IMyLiveModel {
    @Override
    public void getMyLive(String ExamID, ZYOnHttpCallBack<ZYMyLiveClassBean> callBack) {

        // The credentials are read from ZYAccountConfig on every call, so the request carries
        // whatever account is configured at that moment.
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("ExamID", ExamID);
        jsonparams.add("AppId", 27);

        String req = jsonparams.getCommonJson(jsonparams);

        // Each call asks newInstence for a service on the base URL. The third argument is the
        // current time in milliseconds, taken fresh for every request.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getLive("KaoYanTiKuTong.KeCheng.MyKeChengZhiBo", "1", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
