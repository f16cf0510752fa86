/*
 * Sends a mobile number and a code, with the current account credentials, to the server's
 * UpdateUserMobile method. The request is serialised with getCommonJson and posted through
 * ZYAPIService on a new thread. The reply is observed on the main thread and handed to the
 * callback.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.view.ZYChangePhoneCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYChangePhoneCodeModel implements ZYChangePhoneCodeContract.IChangePhoneCodeModel {
    /**
     * The reply is parsed as ZYAddFeedBack, the same bean the feedback model uses, so a change to
     * that bean affects both calls.
     */
    @Override
    public void getChangePhoneCodeData(String Code, String Mobile, final ZYOnHttpCallBack<ZYAddFeedBack> addFeedBackOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // Code and Mobile are forwarded unchanged, so any format check must happen before this
        // call.
        zyHttpParameters.add("Code",Code);
        zyHttpParameters.add("Mobile",Mobile);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.GetChangePhoneCodeData("KaoYanTiKuTong.UserInfoApi.UpdateUserMobile","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYAddFeedBack>(addFeedBackOnHttpCallBack));
    }
}
