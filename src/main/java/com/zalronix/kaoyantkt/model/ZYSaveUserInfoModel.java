/*
 * Sends two profile updates to the kaoyan API: one passes edited user fields as a JSON string
 * argument to SaveUserInfoData, the other posts a head image through UpdateHeadImage as a map of
 * multipart parts built by HttpParameterBuilder. Both read the current group id and auth key from
 * ZYAccountConfig and serialize them with getCommonJson. Both run the request on a new thread and
 * hand the outcome to the caller's callback, wrapped in a ZYSubscriber, on the Android main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class ZYSaveUserInfoModel implements ZYSaveUserInfoContract.ISaveUserInfoModel {

    @Override
    public void getSaveUserInfoData(String Consignee, String Phone, String DetailedAddress, String IsDefault, ZYOnHttpCallBack<ZYSaveUserInfo> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The four caller arguments fill the NickName, XueLi, Sex and WorkNianXian keys in
        // parameter order, so a caller must pass its values in that order whatever the parameter
        // names suggest.
        zyHttpParameters.add("NickName", Consignee);
        zyHttpParameters.add("XueLi", Phone);
        zyHttpParameters.add("Sex", DetailedAddress);
        zyHttpParameters.add("WorkNianXian", IsDefault);
        zyHttpParameters.add("AppId", 27);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The method name, version "1" and a millisecond timestamp are passed beside req;
        // subscribeOn puts the network call on a new thread, and observeOn moves delivery to the
        // main thread so the callback may do UI work.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .SaveUserInfoData("KaoYanTiKuTong.UserInfoApi.EditUserInfo",
                        "1",String.valueOf(System.currentTimeMillis()),
                        req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    /**
     * The image call shares only the credentials and AppId with the edit call; no profile fields
     * are sent here.
     */
    @Override
    public void getUpdateImageInfoData(String UImg, ZYOnHttpCallBack<ZYSaveImageBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);

        // Here the JSON and the image are sent as a map of RequestBody parts, and UImg travels as
        // its own part beside req rather than inside the JSON.
        Map<String, RequestBody> params = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage")
                .addParameter("v", "1")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("UImg", UImg)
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
