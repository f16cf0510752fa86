/*
 * Fetches city data from the remote API as the model of ZYGetCityContract. The callback receives a
 * ZYGetCity through ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.view.ZYGetCityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetCityModel implements ZYGetCityContract.IGetCityModel {
    /**
     * Serializes the group id, auth key and app id with getJson rather than getCommonJson, then
     * runs the call on a new thread.
     */
    @Override
    public void getGetCityData(ZYOnHttpCallBack<ZYGetCity> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId",27);
        String json = zyHttpParameters.getJson(zyHttpParameters);
        // The third argument is the current epoch time in milliseconds as a string.
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetCityData("KaoYanTiKuTong.UserInfoApi.GetCityData","1",String.valueOf(System.currentTimeMillis()),json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
