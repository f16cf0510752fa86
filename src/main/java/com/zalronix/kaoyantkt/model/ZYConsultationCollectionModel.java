/*
 * Requests the signed-in account's ZiXunShouCang list and passes the reply, parsed as
 * ZYConsultation, to the given callback. Only the stored credentials and AppId are sent. The body
 * is built with getJson rather than getCommonJson, and the call runs on a new thread with its
 * result delivered on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.view.ZYConsultationCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYConsultationCollectionModel implements ZYConsultationCollectionContract.IConsultationCollectionModel {
    @Override
    public void getConsultationCollectionData(ZYOnHttpCallBack<ZYConsultation> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());

        zyHttpParameters.add("AppId", 27);


        // getJson is given the same instance it is called on, and the resulting string is the only
        // per-request payload beside the timestamp.
        String req = zyHttpParameters.getJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).GetConsultationCollectionData("KaoYanTiKuTong.UserInfoApi.ZiXunShouCang", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }


}
