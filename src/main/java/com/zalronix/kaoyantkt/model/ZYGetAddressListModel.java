/*
 * Fetches the account's address list from the remote API as the model of ZYGetAddressListContract.
 * It sends the group id, auth key and app id serialized by getCommonJson, and returns the parsed
 * ZYGetAddressList to the callback through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.view.ZYGetAddressListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetAddressListModel implements ZYGetAddressListContract.IGetAddressListModel {

    /**
     * Reads its credentials from ZYAccountConfig at call time. The request runs on a new thread,
     * and the callback fires on the Android main thread.
     */
    @Override
    public void getGetAddressListData(ZYOnHttpCallBack<ZYGetAddressList> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId",27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetAddressListData("KaoYanTiKuTong.UserInfoApi.GetAddressList","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
