/*
 * Loads the signed-in user's message list. getMyMessageData puts the account group ID, the auth
 * key and the fixed AppId 27 into a ZYHttpParameters, and getCommonJson serialises it. The string
 * goes to ZYAPIService.MessageListData through ZYRetrofitUtils. The work is subscribed on a new
 * thread, and the result reaches the ZYMessageList callback through ZYSubscriber on the main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.view.ZYMyMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMyMessageModel implements ZYMyMessageContract.IMyMessageModel{
    @Override
    public void getMyMessageData(ZYOnHttpCallBack<ZYMessageList> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);

        String reqUserlong = zyHttpParameters.getCommonJson(zyHttpParameters);
        // Unlike the live and recording models, this one goes through ZYRetrofitUtils rather than
        // ZYRetrofitHttp. The timestamp is taken when the call is made.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .MessageListData("KaoYanTiKuTong.UserInfoApi.GetXiaoXiList", "1", String.valueOf(System.currentTimeMillis()), reqUserlong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
