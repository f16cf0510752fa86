/*
 * Fetches the user's profile and a message count from the remote API as the model of
 * ZYGetUserInfoContract. Both methods send the group id and auth key read from ZYAccountConfig and
 * run the call on a new thread. Each delivers its parsed bean to the caller's callback through
 * ZYSubscriber on the Android main thread. The two methods differ in serializer and in endpoint
 * prefix.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.view.ZYGetUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetUserInfoModel implements ZYGetUserInfoContract.IGetUserInfoModel {
    /**
     * Serializes with getJson, while getMeaasgeNum below uses getCommonJson.
     */
    @Override
    public void getGetUserInfoData(ZYOnHttpCallBack<ZYGetUserInfo> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId",27);
        String json = zyHttpParameters.getJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetUserInfoData("KaoYanTiKuTong.UserInfoApi.GetUserInfor","1",String.valueOf(System.currentTimeMillis()),json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    /**
     * Adds an Objects value of 2 beside the credentials. It calls an endpoint under a different
     * prefix from every other call in this document.
     */
    @Override
    public void getMeaasgeNum(ZYOnHttpCallBack<ZYMessAgeCountBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("Objects",2);
        zyHttpParameters.add("AppId",27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        // Goes through MessageNumData and parses the reply as ZYMessAgeCountBean.
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).MessageNumData("JingJiShiApi.ProductV2.MessAgeCount","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
