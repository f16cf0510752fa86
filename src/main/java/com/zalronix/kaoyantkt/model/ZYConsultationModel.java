/*
 * Fetches two server lists, GetZiXunData pages and ReMenTuiJian entries, and forwards each parsed
 * reply to the caller's callback. Neither method reads ZYAccountConfig, so every value sent comes
 * from the arguments. Both methods build parameters, serialize them with getCommonJson and
 * subscribe on a new thread with results observed on the main thread. The two requests share no
 * state and may be issued in any order.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.view.ZYConsultationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYConsultationModel implements ZYConsultationContract.IConsultationModel {
    @Override
    public void getConsultationData(Context context, String userAuthKey, String pageIndex, String PageSize, ZYOnHttpCallBack<ZYFragmentConsultation> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        // The userAuthKey argument is sent under the key WeiZhi and no UserAuthKey entry is added.
        // pageIndex and PageSize travel as strings exactly as given, for example "1" and "20".
        zyHttpParameters.add("WeiZhi", userAuthKey);
        zyHttpParameters.add("PageIndex", pageIndex);
        zyHttpParameters.add("PageSize", PageSize);
        zyHttpParameters.add("AppId", 27);



        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The returned call returns at once, and ZYSubscriber receives the page on the main thread
        // after the request finishes on its own thread.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).ConsultationData("KaoYanTiKuTong.Product.GetZiXunData", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }

    @Override
    public void getRecommendationData(Context context, String UserGroupId, ZYOnHttpCallBack<ZYRecommendation> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        // The UserGroupId argument is sent under WeiZhi, and it is the only entry besides AppId.
        zyHttpParameters.add("WeiZhi", UserGroupId);
        zyHttpParameters.add("AppId", 27);



        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).GetRecommendationData("KaoYanTiKuTong.Product.ReMenTuiJian", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }
}
