/*
 * Requests data for one directory id by posting it with the current account credentials to the
 * server's SanJiLanMu method. The request is serialised with getCommonJson and sent through
 * ZYAPIService on a new thread. The ZYCollection reply is passed to the callback through
 * ZYSubscriber on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;
import com.zalronix.kaoyantkt.view.ZYCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCollectionModel implements ZYCollectionContract.ICollectionModel {

    @Override
    public void getCollectionData(String DirectoryId, final ZYOnHttpCallBack<ZYCollection> collectionOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // DirectoryId is a string here and is sent unchanged, so the caller must pass the id in
        // the form the server expects.
        zyHttpParameters.add("DirectoryId",DirectoryId);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.GetCollectionData("KaoYanTiKuTong.UserInfoApi.SanJiLanMu","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYCollection>(collectionOnHttpCallBack));
    }
}
