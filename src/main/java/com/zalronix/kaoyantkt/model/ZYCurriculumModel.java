/*
 * Loads course data for the current account: getCurriculum requests the JZKeChengAll listing for
 * an exam, and getFreeLieBiaoData requests the GetLieBiaoKeCheng list. Each method builds its own
 * ZYHttpParameters, serializes them with getCommonJson and subscribes on a new thread, with the
 * reply observed on the main thread before it reaches the callback. The two calls share no state
 * and can run in either order.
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
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.view.ZYCurriculumContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCurriculumModel implements ZYCurriculumContract.ICurriculumModel {


    @Override
    public void getCurriculum(String ExamID, String PackageIndex, String PackageSite, ZYOnHttpCallBack<ZYCurriculumBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // ExamID, PackageIndex and PackageSite are passed through as strings without checks, so
        // paging values such as "1" are sent exactly as the caller formats them.
        jsonparams.add("ExamID", ExamID);
        jsonparams.add("PackageIndex", PackageIndex);
        jsonparams.add("PackageSite", PackageSite);
        jsonparams.add("AppId", 27);



        String req = jsonparams.getCommonJson(jsonparams);
        // This request is built through ZYRetrofitHttp, while getFreeLieBiaoData uses
        // ZYRetrofitUtils, and both factories receive the same base address.
        ZYRetrofitHttp.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).getCurriculum("KaoYanTiKuTong.KeCheng.JZKeChengAll", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }

    @Override
    public void getFreeLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("AppId",27);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());


        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The service call here takes three arguments and sends no timestamp. The body carries
        // only AppId and the group id, with no auth key.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).getFreeLieBiaoData("KaoYanTiKuTong.TiKu.GetLieBiaoKeCheng", "1", req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }

}
