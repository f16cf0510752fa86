/*
 * Fetches one detail record from the remote API as the model of ZYInformationDetailsContract. The
 * parsed ZYInformationDetails goes to the callback through ZYSubscriber on the Android main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.view.ZYInformationDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYInformationDetailsModel implements ZYInformationDetailsContract.IInformationDetailsModel {
    /**
     * The Content argument is sent under the key SourceId, not Content, together with TableId and
     * the user group id. No auth key is included.
     */
    @Override
    public void getInformationDetailsData(String TableId, String Content, ZYOnHttpCallBack<ZYInformationDetails> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("TableId",TableId);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("SourceId",Content);
        zyHttpParameters.add("AppId",27);
        // getCommonJson serializes the four entries added above, and the request then runs on a
        // new thread.
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetInformationDetailsData("KaoYanTiKuTong.Product.ZiXunDetails","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
