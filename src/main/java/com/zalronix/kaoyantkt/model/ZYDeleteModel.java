/*
 * Sends a DeleteErrorRecord request for the record RId in the table TableName on behalf of the
 * signed-in account, and delivers the parsed ZYAddressDelete reply to the callback. The stored
 * group id and auth key are read from ZYAccountConfig when the method runs.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDeleteModel implements ZYDeleteContract.IDeleteModel {
    @Override
    public void getDeleteData(String RId, String TableName, ZYOnHttpCallBack<ZYAddressDelete> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // RId and TableName are forwarded exactly as given, and a null or empty value is still
        // added here without any check.
        zyHttpParameters.add("RId", RId);
        zyHttpParameters.add("TableName", TableName);
        zyHttpParameters.add("AppId", 27);


        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The network call runs on a new thread and ZYSubscriber gets the reply on the main
        // thread, so getDeleteData returns before the deletion is confirmed.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).DeleteData("KaoYanTiKuTong.UserInfoApi.DeleteErrorRecord", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }
}
