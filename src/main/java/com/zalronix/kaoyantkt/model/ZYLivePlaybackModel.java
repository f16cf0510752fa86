/*
 * Fetches live-playback recordings for one exam id and hands the ZYRecordingBean to the callback.
 * The request goes through ZYRetrofitHttp with credentials read from ZYAccountConfig at call time.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.view.ZYLivePlaybackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYLivePlaybackModel implements ZYLivePlaybackContract.ILivePlaybackModel {
    @Override
    public void getLivePlayback(String ExamID, ZYOnHttpCallBack<ZYRecordingBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // ExamID is added exactly as given, with no null or empty check before it is serialized.
        jsonparams.add("ExamID", ExamID);
        jsonparams.add("AppId", 27);
        String req = jsonparams.getCommonJson(jsonparams);
        // The third argument is the current epoch milliseconds as a string. The reply is observed
        // on the Android main thread.
        ZYRetrofitHttp.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class).getLivePlay(
                "KaoYanTiKuTong.KeCheng.MyKeChengZhiBoHuiFang", "1", String.valueOf(System.currentTimeMillis()),
                req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
