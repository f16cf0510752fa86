/*
 * Requests a verification code for a mobile number. Both methods build the same parameters
 * (Mobile, Type and AppId 27) with no account credentials, because this runs before a login
 * exists. Both send the parameters through ZYRetrofitHttp to ZYAPIService.getPhoneCode with the
 * same operation string. Each request is subscribed on a new thread, and its ZYPhoneCodeBean
 * result is observed on the main thread through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYPhoneCodeModel implements ZYPhoneCodeContract.IPhoneCodeModel, ZYPhoneCodeContract.IForgetModel {

    @Override
    public void getPhoneCodeData(String UserTableId, String UserAuthKey, String Mobile, String Type, ZYOnHttpCallBack<ZYPhoneCodeBean> callBack) {

        // Only Mobile and Type from the arguments go into the request body.
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("Mobile", Mobile);
        jsonparams.add("Type", Type);
        jsonparams.add("AppId", 27);

        String req = jsonparams.getCommonJson(jsonparams);

        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getPhoneCode("KaoYanTiKuTong.Product.GetJiaoYanMa", "1", String.valueOf(System.currentTimeMillis()), req
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    @Override
    public void getForget(String Mobile, String Type, ZYOnHttpCallBack<ZYPhoneCodeBean> callBack) {
        // For equal Mobile and Type this sends a request identical to getPhoneCodeData's, to the
        // same operation.
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("Mobile", Mobile);
        jsonparams.add("Type", Type);
        jsonparams.add("AppId", 27);

        String req = jsonparams.getCommonJson(jsonparams);

        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getPhoneCode("KaoYanTiKuTong.Product.GetJiaoYanMa", "1", String.valueOf(System.currentTimeMillis()), req
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
