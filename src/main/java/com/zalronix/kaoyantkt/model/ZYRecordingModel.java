/*
 * Fetches the signed-in user's recorded courses for one exam. getRecording puts the account group
 * ID, the auth key, the caller's ExamID and AppId 27 into a ZYHttpParameters, and getCommonJson
 * serialises it. The string goes through ZYRetrofitHttp to ZYAPIService.getRecor. The call is
 * subscribed on a new thread, and the ZYRecordingBean result reaches the callback through
 * ZYSubscriber on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.view.ZYRecordingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYRecordingModel implements ZYRecordingContract.IRecordingModel {
    @Override
    public void getRecording(String ExamID, ZYOnHttpCallBack<ZYRecordingBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("ExamID", ExamID);
        jsonparams.add("AppId", 27);
        String req = jsonparams.getCommonJson(jsonparams);

        // The request shape matches ZYMyLiveModel.getMyLive; only the endpoint method and the
        // operation string differ.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getRecor("KaoYanTiKuTong.KeCheng.MyKeChengLuBo", "1", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
