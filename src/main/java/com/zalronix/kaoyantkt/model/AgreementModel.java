/*
 * Reads and sets the user's agreement status with the app through two calls that build the same
 * request body. Each method adds the account credentials and the AppId, serialises them with
 * getJson and posts through ZYAPINetService. Only the remote method-name string differs between
 * the two. Both return at once and report back through the given callback.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.AgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementModel {
    public void getAgreement(ZYOnHttpCallBackImpl<AgreementBean> zyOnHttpCallBack)
    {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());

        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getJson();
        ZYAPINetService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPINetService.class);
        // The work runs on a new thread, and the AgreementBean is delivered on the main thread
        // through ZYSubscriber to the callback.
        ZYNetService.getAgreement("Common.Users.GetIsAgreeApp", "1", String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<AgreementBean>(zyOnHttpCallBack));
    }

    public void setAgreement(ZYOnHttpCallBackImpl<AgreementBean> zyOnHttpCallBack)
    {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());

        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getJson();
        ZYAPINetService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPINetService.class);
        // setAgreement reuses the getAgreement service method. The first argument alone selects
        // the operation on the server, and the reply is parsed as the same AgreementBean.
        ZYNetService.getAgreement("Common.Users.AgreementApp","1",String.valueOf(System.currentTimeMillis()),ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<AgreementBean>(zyOnHttpCallBack));
    }
}
