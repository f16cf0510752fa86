/*
 * Sends a default flag for one address record of the current user, together with the account
 * credentials, through ZYAPIService. The request is serialised with getCommonJson and runs on a
 * new thread. The ZYAddressDelete reply reaches the callback through ZYSubscriber on the main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYAddressDefaultContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddressDefaultModel implements ZYAddressDefaultContract.IAddressDefaultModel {
    /**
     * The method returns at once, and the result arrives later through the callback after a new
     * thread performs the request.
     */
    @Override
    public void getAddressDefaultData(String Content, String IsDefault, final ZYOnHttpCallBack<ZYAddressDelete> addressDeleteOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // The parameter named Content carries the address record's id and is sent under the key
        // TableId. IsDefault is passed through as a string without checks.
        zyHttpParameters.add("TableId",Content);
        zyHttpParameters.add("IsDefault",IsDefault);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.AddressDefaultData("KaoYanTiKuTong.UserInfoApi.SetDefaultAddress","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYAddressDelete>(addressDeleteOnHttpCallBack));
    }
}
