/*
 * Sends a password to the server's ConfirmThePassword operation for the signed-in account and
 * hands the reply, parsed as ZYAddressDelete, to the caller's callback. The method builds
 * parameters from the stored group id and auth key plus the given password, serializes them with
 * getCommonJson and fires the request asynchronously, so it returns before any result exists.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYConfirmPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYConfirmPasswordModel implements ZYConfirmPasswordContract.IConfirmPasswordModel {
    @Override
    public void getConfirmPasswordData(String Password, ZYOnHttpCallBack<ZYAddressDelete> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        // The account values are read from ZYAccountConfig at call time, so whichever group and
        // key are stored when the method runs are sent.
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("Password", Password);
        zyHttpParameters.add("AppId", 27);


        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // subscribeOn puts the network call on a fresh thread while observeOn hands the result to
        // ZYSubscriber on the Android main thread, so the callback runs on the UI thread.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).GetConfirmPasswordData("KaoYanTiKuTong.UserInfoApi.ConfirmThePassword", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }
}
