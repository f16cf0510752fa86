/*
 * Issues two asynchronous API calls for free-audition content and serves as the model of
 * ZYFreeAuditionsContract. Each method fills a fresh ZYHttpParameters, turns it into JSON with
 * getCommonJson, and sends it through a ZYAPIService obtained from ZYRetrofitHttp. The parsed
 * response then reaches the caller's callback via ZYSubscriber. Nothing is returned or stored, and
 * results arrive later.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.view.ZYFreeAuditionsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYFreeAuditionsModel implements ZYFreeAuditionsContract.IFreeAuditionsModel {
    /**
     * Reads the group id and auth key from ZYAccountConfig at call time, so they must be set
     * before this runs.
     */
    @Override
    public void getFreeAuditions(String ExamID,int SubjectID,int LessonID, ZYOnHttpCallBack<ZYFreeAuditionsBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("SubjectID",SubjectID);
        jsonparams.add("ExamID",ExamID);
        jsonparams.add("LessonID",LessonID);
        jsonparams.add("AppId",27);

        String commonJson = jsonparams.getCommonJson(jsonparams);
        // subscribeOn runs the request on a new thread and observeOn delivers the result on the
        // Android main thread. The third argument is the current time in epoch milliseconds,
        // written as a decimal string.
        ZYRetrofitHttp.newInstence("https://api.example/app/api/").create(ZYAPIService.class).getFree("KaoYanTiKuTong.KeCheng.ShiTingKe", "1",
                String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    /**
     * Sends no account values, only the lesson id and the app id.
     */
    @Override
    public void getFreeConten(int Lessonid,ZYOnHttpCallBack<ZYFreeClassBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("LessonID",Lessonid);
        jsonparams.add("AppId",27);
        String commonJson = jsonparams.getCommonJson(jsonparams);
        ZYRetrofitHttp.newInstence("https://api.example/app/api/").create(ZYAPIService.class).getFreeClass("KaoYanTiKuTong.KeCheng.ShiTingCiShuAdd", "1",
                String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
