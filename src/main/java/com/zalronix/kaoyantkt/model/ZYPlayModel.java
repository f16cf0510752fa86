/*
 * Fetches course playback details for a subject, class type and exam. Both methods send the
 * account group ID, the auth key, SubjectID, ClassType, ExamID and AppId 27 through
 * ZYRetrofitUtils to the same ZYAPIService.getPlay endpoint method. They differ only in the
 * operation string they name. Both run on a new thread and deliver a ZYPlayLuBoBean to the
 * callback on the main thread through ZYSubscriber, so callers can use one result handler for
 * either kind of course.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.view.ZYPlayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYPlayModel implements ZYPlayContract.IPlayModel {
    @Override
    public void getPlay(String SubjectID, String ClassType, String ExamID, ZYOnHttpCallBack<ZYPlayLuBoBean> callBack) {
        // The parameter order here matches getPlayHuifang exactly. Only the operation name chosen
        // below differs.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("SubjectID", SubjectID);
        zyHttpParameters.add("ClassType", ClassType);
        zyHttpParameters.add("ExamID", ExamID);
        zyHttpParameters.add("AppId", 27);

        String reqUserlong = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The first argument names the recorded-course detail operation.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getPlay("KaoYanTiKuTong.KeCheng.LuBoKeChengXiangQin", "1", String.valueOf(System.currentTimeMillis()), reqUserlong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    /**
     * The request body is the same as getPlay's. The only change is the operation string passed
     * further down.
     */
    @Override
    public void getPlayHuifang(String SubjectID, String ClassType, String ExamID, ZYOnHttpCallBack<ZYPlayLuBoBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("SubjectID", SubjectID);
        zyHttpParameters.add("ClassType", ClassType);
        zyHttpParameters.add("ExamID", ExamID);
        zyHttpParameters.add("AppId", 27);

        String reqUserlong = zyHttpParameters.getCommonJson(zyHttpParameters);
        // getPlay is reused with the live-course detail operation, and the response is still
        // parsed as ZYPlayLuBoBean.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getPlay("KaoYanTiKuTong.KeCheng.ZhiBoKeChengXiangQin", "1", String.valueOf(System.currentTimeMillis()), reqUserlong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
