/*
 * Loads the signed-in user's order list. getMyOrderData sends only the account group ID, the auth
 * key and AppId 27, serialised by getCommonJson, to ZYAPIService.GetMyOrderData. The request runs
 * on a new thread, and its outcome reaches the caller's ZYMyOrder callback through ZYSubscriber on
 * the main thread. It keeps no state, so each call issues an independent request.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;
import com.zalronix.kaoyantkt.view.ZYMyOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMyOrderModel implements ZYMyOrderContract.IMyOrderModel {
    @Override
    public void getMyOrderData(ZYOnHttpCallBack<ZYMyOrder> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);

        String reqUserlong = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The operation string and the "1" argument are passed unchanged; only the millisecond
        // timestamp differs between calls.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .GetMyOrderData("KaoYanTiKuTong.UserInfoApi.GetUserOrderList", "1", String.valueOf(System.currentTimeMillis()), reqUserlong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
