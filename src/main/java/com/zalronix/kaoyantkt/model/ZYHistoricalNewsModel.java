/*
 * Fetches a history list from the remote API as the model of ZYHistoricalNewsContract. The parsed
 * ZYConsultationHistroy reaches the callback through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.view.ZYHistoricalNewsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYHistoricalNewsModel implements ZYHistoricalNewsContract.IHistoricalNewsModel {

    /**
     * Sends the group id, auth key and app id serialized with getJson, even though the local
     * variable is named commonJson. The call runs on a new thread, and the result arrives on the
     * Android main thread.
     */
    @Override
    public void getHistoricalNewsData(ZYOnHttpCallBack<ZYConsultationHistroy> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId",27);
        String commonJson = zyHttpParameters.getJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetHistoricalNewsData("KaoYanTiKuTong.UserInfoApi.GetZiXunRecordList","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
