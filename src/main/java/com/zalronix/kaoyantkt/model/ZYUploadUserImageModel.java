/*
 * Uploads a head image reference. UImg goes as its own multipart part next to a req part that
 * holds the credentials JSON, using the SaveUserHeadImage method and the UpdateHeadImage call, and
 * the result reaches a ZYOnHttpCallBackImpl callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class ZYUploadUserImageModel {

    /**
     * imageUrl is added to the map as given; the credentials are read from ZYAccountConfig at call
     * time.
     */
    public void uploadUserImage(String imageUrl, ZYOnHttpCallBackImpl<ZYSaveImageBean> callBack) {
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("AppId", 27);

        String req = jsonparams.getCommonJson(jsonparams);

        // The keys method, v, timestamp, UImg and req name the parts that the UpdateHeadImage
        // request posts.
        Map<String, RequestBody> params = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage")
                .addParameter("v", "1")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("UImg", imageUrl)
                .addParameter("req", req)
                .bulider();

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .UpdateHeadImage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));

    }
}
