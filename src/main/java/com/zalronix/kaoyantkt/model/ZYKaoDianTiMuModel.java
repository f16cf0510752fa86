/*
 * Issues four independent requests for the chapter-paper contract. Each builds ZYHttpParameters,
 * serializes them to JSON, sends them through a Retrofit service and delivers the reply to its own
 * callback on the Android main thread. The methods share no fields, so they may be called in any
 * order. Only getKaoDianTiMuData sends UserAuthKey and a timestamp argument; the other three send
 * AppId, the group id and at most one more value.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYKaoDianTiMuModel implements ZYKaoDianTiMuContract.IKaoDianTiMuModel {
    @Override
    public void getKaoDianTiMuData(int EDirID, String SubjectID, String ZhangJieOne, String ZhangJieTwo, int PeiZhiTableId, ZYOnHttpCallBack<ZYKaoDianPaperBean> callBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // All six values are passed through without checks, so a null string reaches the
        // serializer as given.
        httpParameters.add("EDirID", EDirID);
        httpParameters.add("SubjectID", SubjectID);
        httpParameters.add("ZhangJieOne", ZhangJieOne);
        httpParameters.add("ZhangJieTwo", ZhangJieTwo);
        httpParameters.add("AppId", 27);
        httpParameters.add("PeiZhiTableId", PeiZhiTableId);
        // This method uses the no-argument getJson, while the other three pass the parameter
        // object to getCommonJson.
        String req = httpParameters.getJson();
        // The service comes from getAPINetService instead of from newInstence with a base URL. The
        // reply is decoded into ZYKaoDianPaperBean, the same type ZYIntelligentModel receives.
        ZYRetrofitUtils.getAPINetService().getKaoDianSubject("KaoYanTiKuTong.TiKu.ZhangJieZuJuan", "1",
                String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }

    @Override
    public void getLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack) {
        // Only AppId and the group id go out; no auth key is added, so this list request does not
        // use UserAuthKey.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("AppId", 27);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // getLieBiao takes no timestamp, so only the method name, "1" and the JSON string are
        // passed.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .getLieBiao("KaoYanTiKuTong.TiKu.GetLieBiao", "1",
                        req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }

    @Override
    public void getPictureData(String SubjectID, ZYOnHttpCallBack<ZYQuestionsPicTureBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("AppId", 27);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // The SubjectID argument is sent under the key ExamID.
        zyHttpParameters.add("ExamID", SubjectID);
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .getPicTureData("KaoYanTiKuTong.TiKu.GetShouYeTu", "1",
                        req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }

    @Override
    public void getDianLike(int TypeId, ZYOnHttpCallBack<ZYDianLikeBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("AppId", 27);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // TypeId is sent unchanged as an int, and the reply is decoded into ZYDianLikeBean.
        zyHttpParameters.add("TypeId", TypeId);
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .getDianLikeData("KaoYanTiKuTong.TiKu.GetShouYeTuCaoUpdate", "1",
                        req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
