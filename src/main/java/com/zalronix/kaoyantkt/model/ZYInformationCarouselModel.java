/*
 * Fetches carousel items for a given WeiZhi from the remote API as the model of
 * ZYInformationCarouselContract. The parsed ZYInformationCarousel goes to the callback via
 * ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYInformationCarouselModel implements ZYInformationCarouselContract.IInformationCarouselModel {
    /**
     * Sends only WeiZhi and the app id, with no account values, serialized by getCommonJson. The
     * request runs on a new thread.
     */
    @Override
    public void getInformationCarouselData(String WeiZhi, ZYOnHttpCallBack<ZYInformationCarousel> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("WeiZhi",WeiZhi);
        zyHttpParameters.add("AppId",27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The third argument is the current time in epoch milliseconds.
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetInformationCarouselData("KaoYanTiKuTong.UserInfoApi.GetZiXunLunBo","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
