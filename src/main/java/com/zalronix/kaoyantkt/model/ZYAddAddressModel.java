/*
 * Sends one address record and the user's credentials to the server, and returns the ZYAddAddress
 * reply through a callback. As the model side of ZYAddAddressContract, it builds the request,
 * serialises it with getCommonJson, and posts it through ZYAPIService on a new thread. The result
 * is observed on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.view.ZYAddAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddAddressModel implements ZYAddAddressContract.IAddAddressModel {
    /**
     * The parameters arrive in a different order from the keys sent: the province and city ids are
     * added after the address. TableId and IsDefault go in exactly as given, with no checks for
     * empty or null.
     */
    @Override
    public void getAddAddressData(String Consignee, String Phone, String DetailedAddress, String IsDefault, String SelectProvinceId, String TableId,String SelectCityId, final ZYOnHttpCallBack<ZYAddAddress> addAddressOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // The request keys differ from the parameter names: Consignee becomes XingMing, Phone
        // becomes Mobile and DetailedAddress becomes Address.
        zyHttpParameters.add("XingMing",Consignee);
        zyHttpParameters.add("Mobile",Phone);
        zyHttpParameters.add("Address",DetailedAddress);
        zyHttpParameters.add("Province",SelectProvinceId);
        zyHttpParameters.add("City",SelectCityId);
        zyHttpParameters.add("IsDefault",IsDefault);
        zyHttpParameters.add("TableId",TableId);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.GetAddAddressData("KaoYanTiKuTong.UserInfoApi.AddEditAddress","1",String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYAddAddress>(addAddressOnHttpCallBack));
    }
}
