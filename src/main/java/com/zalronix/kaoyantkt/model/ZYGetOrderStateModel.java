/*
 * Looks up the state of one order on the remote API as the model of ZYGetOrderStateContract. It
 * sends the order id with the account's group id and auth key, and hands the parsed
 * ZYGetOrderState to the callback through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.view.ZYGetOrderStateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetOrderStateModel implements ZYGetOrderStateContract.IGetOrderStateModel {
    /**
     * This method does not check OrderId before adding it. The request runs on a new thread, and
     * the callback runs on the Android main thread.
     */
    @Override
    public void getGetOrderStateData(String OrderId, ZYOnHttpCallBack<ZYGetOrderState> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("OrderId",OrderId);
        zyHttpParameters.add("AppId",27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetOrderStateData("KaoYanTiKuTong.UserInfoApi.GetOrderState","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
