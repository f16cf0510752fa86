/*
 * Sends an item's category, related id and table type, with the current user's credentials, as one
 * request. getAddCollectionData serialises the parameters with getCommonJson and posts them
 * through ZYAPIService on a new thread. The reply is parsed as ZYAddressDelete and passed through
 * ZYSubscriber to the callback on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYAddCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddCollectionModel implements ZYAddCollectionContract.IAddCollectionModel {
    /**
     * All three values are strings sent unchanged. The method returns before the request
     * completes, so the caller learns the outcome only through the callback.
     */
    @Override
    public void getAddCollectionData(String FenLei, String RelationId, String TableType, final ZYOnHttpCallBack<ZYAddressDelete> addCollectionOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // FenLei, RelationId and TableType keep their parameter names as request keys.
        zyHttpParameters.add("FenLei",FenLei);
        zyHttpParameters.add("RelationId",RelationId);
        zyHttpParameters.add("TableType",TableType);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.GetAddCollectionData("KaoYanTiKuTong.Product.AddShouCang","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYAddressDelete>(addCollectionOnHttpCallBack));
    }
}
