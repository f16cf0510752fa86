/*
 * Asks the server for payment parameters for one order id under the GetWeiXinParam method. It
 * sends the credentials, order id, AppId and a timestamp in one JSON string and returns
 * ZYWeiXinPayParms to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;
import com.zalronix.kaoyantkt.view.ZYWeinXinPayParmsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYWeiXinPayParmsModel implements ZYWeinXinPayParmsContract.IWeinXinPayParmsModel {

    @Override
    public void getWeinXinPayParmsData(String OrderId, ZYOnHttpCallBack<ZYWeiXinPayParms> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("OrderId", OrderId);
        jsonparams.add("AppId", 27);
        // The timestamp travels inside the JSON as TimeStamp, because getZYWeiXinPayParms takes
        // only the method, version and req and gets no separate timestamp argument.
        jsonparams.add("TimeStamp", String.valueOf(System.currentTimeMillis()));

        String req = jsonparams.getCommonJson(jsonparams);
        // The request runs on a new thread, and the ZYSubscriber hands the result to the callback
        // on the main thread.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getZYWeiXinPayParms("KaoYanTiKuTong.UserInfoApi.GetWeiXinParam",
                        "1", req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
