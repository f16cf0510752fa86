/*
 * Submits a piece of user feedback text with the current account credentials, and returns the
 * ZYAddFeedBack reply through a callback. The request is serialised with getCommonJson and posted
 * through ZYAPIService on a new thread. The reply is observed on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.view.ZYAddFeedBackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddFeedBackModel implements ZYAddFeedBackContract.IAddFeedBackModel {
    /**
     * Content is forwarded unchanged; empty or null text is not checked here.
     */
    @Override
    public void getAddFeedBackData(String Content, final ZYOnHttpCallBack<ZYAddFeedBack> addCollectionOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("ContentYiJian",Content);
        // SourceId is the same for every request and is sent as the string "9", whereas AppId is
        // passed as the int 27.
        zyHttpParameters.add("SourceId","9");
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.AddFeedBackData("KaoYanTiKuTong.UserInfoApi.AddYiJianFanKui","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYAddFeedBack>(addCollectionOnHttpCallBack));
    }
}
