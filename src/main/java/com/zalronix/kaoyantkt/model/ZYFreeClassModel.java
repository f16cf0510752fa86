/*
 * Requests free-class data for an exam, and a separate list payload, from the remote API as the
 * model of ZYFreeClassContract. Both methods serialize a fresh ZYHttpParameters with getCommonJson
 * and call ZYAPIService. The response reaches the caller's callback through ZYSubscriber on the
 * Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.view.ZYFreeClassContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYFreeClassModel implements ZYFreeClassContract.ICurriculumModel {
    @Override
    public void getFreeClass(String ExamID,ZYOnHttpCallBack<ZYFreeClassBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("ExamID",ExamID);
        jsonparams.add("AppId",27);
        String commonJson = jsonparams.getCommonJson(jsonparams);
        // Goes through ZYRetrofitHttp, while getFreeLieBiaoData below uses ZYRetrofitUtils. The
        // network call itself runs on a new thread.
        ZYRetrofitHttp.newInstence("https://api.example/app/api/").create(ZYAPIService.class).getFreeClass("KaoYanTiKuTong.KeCheng.ShiTingKeShouYe", "1",
                String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }


    /**
     * Takes no arguments besides the callback. The request carries only the app id and the user
     * group id.
     */
    @Override
    public void getFreeLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack) {

        ZYHttpParameters jsonparams = new ZYHttpParameters();

        jsonparams.add("AppId",27);
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());

        String json = jsonparams.getCommonJson(jsonparams);

        // Unlike the other calls in this document, this one passes no timestamp argument, only the
        // method name, the string "1" and the JSON.
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).getFreeLieBiaoData("KaoYanTiKuTong.TiKu.GetLieBiaoShiTing", "1", json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
