/*
 * Sends either a password login or a third-party login and passes the decoded bean to the matching
 * callback. Neither call reads ZYAccountConfig; each request carries only the values passed in
 * plus AppId. Both go through ZYRetrofitHttp and deliver their result on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYLoginModel implements ZYLoginContract.ILoginModel {
    @Override
    public void getLogin(String Mobile, String PassWord, String Modal, String LoginTypeId, ZYOnHttpCallBack<ZYLoginBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserName", Mobile);
        jsonparams.add("Password", PassWord);
        jsonparams.add("Modal", Modal);
        jsonparams.add("AppId", 27);
        // The clock is read once here for the body and again for the call's third argument, so the
        // two timestamps can differ by a few milliseconds.
        jsonparams.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // The password is placed in the JSON body as passed in. getJson(jsonparams) builds the
        // body here, while the third-party call uses getCommonJson.
        String req = jsonparams.getJson(jsonparams);
        ZYRetrofitHttp.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class).getLogin(
                "Android.WangXiaoV2.Login", "1",
                String.valueOf(System.currentTimeMillis()),
                req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }

    @Override
    public void getThreePartyLogin(String OpenType, String OpenId, String Modal, String LoginTypeId, ZYOnHttpCallBack<ZYSFLogin> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("OpenType", OpenType);
        jsonparams.add("OpenId", OpenId);
        jsonparams.add("Modal", Modal);
        // In this method LoginTypeId is added to the body, together with the open type and the
        // open id.
        jsonparams.add("LoginTypeId", LoginTypeId);
        jsonparams.add("AppId", 27);
        String req = jsonparams.getCommonJson(jsonparams);
        ZYRetrofitHttp.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class).getThreePartyLogin(
                "KaoYanTiKuTong.ShiProduct.DiSanFang", "1",
                String.valueOf(System.currentTimeMillis()),
                req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
