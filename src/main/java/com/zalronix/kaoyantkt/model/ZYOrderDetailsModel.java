/*
 * Loads the details of one order. getOrderDetailsData adds the caller's OrderId and State to the
 * account group ID, the auth key and AppId 27, serialises them with getCommonJson, and sends them
 * to ZYAPIService.GetOrderDetailsData. The request runs on a new thread, and the result reaches
 * the ZYOrderDetails callback through ZYSubscriber on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYOrderDetailsModel implements ZYOrderDetailsContract.IOrderDetailsModel {
    @Override
    public void getOrderDetailsData(String OrderId, String State, ZYOnHttpCallBack<ZYOrderDetails> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // OrderId and State are passed through as the caller's strings with no checking, so null
        // or empty values reach the request as they are.
        zyHttpParameters.add("OrderId", OrderId);
        zyHttpParameters.add("State", State);
        zyHttpParameters.add("AppId", 27);

        String reqUserlong = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .GetOrderDetailsData("KaoYanTiKuTong.UserInfoApi.GetOrderXiangQIng", "1", String.valueOf(System.currentTimeMillis()), reqUserlong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
