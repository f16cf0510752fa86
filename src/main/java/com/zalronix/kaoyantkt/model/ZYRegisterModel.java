/*
 * Submits account creation and password reset. Neither request uses stored credentials, because
 * both run without a logged-in user. Both go through ZYRetrofitHttp to the same
 * ZYAPIService.getRegister method and are parsed as ZYRegisterBean, so one callback type serves
 * both screens. Each call is subscribed on a new thread, and its result is observed on the main
 * thread through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.view.ZYRegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYRegisterModel implements ZYRegisterContract.IRegisterModel, ZYRegisterContract.IForgetModel {

    @Override
    public void getRegisterData(String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId, String Modal, String OpenType, String OpenId, String QuDaoBao, ZYOnHttpCallBack<ZYRegisterBean> callBack) {

        // Eight caller values and AppId 27 form the body. Mobile, JiaoYanMa and PassWord are
        // shared with getForgetData, and the login-type, device and open-account fields appear
        // only here.
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("Mobile", Mobile);
        jsonparams.add("QuDaoBao",QuDaoBao);
        jsonparams.add("JiaoYanMa", JiaoYanMa);
        jsonparams.add("PassWord", PassWord);
        jsonparams.add("LoginTypeId", LoginTypeId);
        jsonparams.add("Modal", Modal);
        jsonparams.add("OpenType", OpenType);
        jsonparams.add("OpenId", OpenId);
        jsonparams.add("AppId", 27);

        String req = jsonparams.getCommonJson(jsonparams);

        // The Register operation is named here, and the same endpoint method is reused below with
        // a different operation.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getRegister("KaoYanTiKuTong.Product.Register", "1", String.valueOf(System.currentTimeMillis()), req
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    @Override
    public void getForgetData(String Mobile, String JiaoYanMa, String PassWord, ZYOnHttpCallBack<ZYRegisterBean> callBack) {

        // The body is a subset of the registration body: mobile, verification code, new password
        // and AppId.
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("Mobile", Mobile);
        jsonparams.add("JiaoYanMa", JiaoYanMa);
        jsonparams.add("PassWord", PassWord);
        jsonparams.add("AppId", 27);
        String req = jsonparams.getCommonJson(jsonparams);

        // The response type is ZYRegisterBean here as well, so callers read both outcomes with the
        // same bean.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getRegister("KaoYanTiKuTong.Product.FindPassWord", "1", String.valueOf(System.currentTimeMillis()), req
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
