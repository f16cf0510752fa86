/*
 * Asks the server's CreateOrderInfo operation to create an order for one package and delivers the
 * parsed CreateOrderId to the callback. Unlike calls that read ZYAccountConfig, this one takes the
 * group id and auth key as arguments, so the caller must pass the current account's values.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.view.ZYCreateOrderIdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCreateOrderIdModel implements ZYCreateOrderIdContract.ICreateOrderIdModel {

    @Override
    public void getCreateOrderIdData(Context context, String UserGroupId, String UserAuthKey, String PackageId, ZYOnHttpCallBack<CreateOrderId> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", UserGroupId);
        jsonparams.add("UserAuthKey", UserAuthKey);
        jsonparams.add("PackageId", PackageId);
        jsonparams.add("AppId", 27);


        String req = jsonparams.getCommonJson(jsonparams);
        // The call is subscribed on a new thread and observed on the main thread, so
        // getCreateOrderIdData returns immediately and the order id only arrives through the
        // callback.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).getCreateOrderIdData("KaoYanTiKuTong.KeCheng.CreateOrderInfo", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }
}
