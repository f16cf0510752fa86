/*
 * Fetches the user's study time by sending only the credentials and AppId under the
 * GetXueXiShiChang method and delivering the ZYStudyTime result to the callback on the main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.view.ZYStudyTimeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYStudyTimeModel implements ZYStudyTimeContract.IStudyTimeModel {

    @Override
    public void getStudyTimeData(ZYOnHttpCallBack<ZYStudyTime> callBack) {
        // No caller arguments are sent, so the result depends only on whichever account
        // ZYAccountConfig holds when the method is called.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The method name, version "1" and a fresh millisecond timestamp are passed as separate
        // arguments beside req.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .StudyTimeData("KaoYanTiKuTong.UserInfoApi.GetXueXiShiChang",
                        "1",String.valueOf(System.currentTimeMillis()),
                        req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
