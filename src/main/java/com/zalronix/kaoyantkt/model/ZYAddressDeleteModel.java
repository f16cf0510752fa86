/*
 * Asks the server to delete one address record of the current user. getAddressDeleteData sends the
 * record id with the account credentials, serialised by getCommonJson, through ZYAPIService on a
 * new thread. The ZYAddressDelete reply is observed on the main thread and handed to the callback
 * through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYAddressDeleteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddressDeleteModel implements ZYAddressDeleteContract.IAddressDeleteModel {
    @Override
    public void getAddressDeleteData(String Content, final ZYOnHttpCallBack<ZYAddressDelete> addressDeleteOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // Content is the record id and goes out under the key TableId; no other field in the
        // request identifies the address.
        zyHttpParameters.add("TableId",Content);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.AddressDeleteData("KaoYanTiKuTong.UserInfoApi.DeleteAddress","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYAddressDelete>(addressDeleteOnHttpCallBack));
    }
}
