/*
 * Fetches home-page data from the remote API as the model of ZYHomePageContract. The parsed
 * ZYHomePage goes to the callback through ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;
import com.zalronix.kaoyantkt.view.ZYHomePageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYHomePageModel implements ZYHomePageContract.IHomePageModel {
    /**
     * Sends no account credentials and reads nothing from ZYAccountConfig. The request runs on a
     * new thread.
     */
    @Override
    public void getHomePageData(Context context, ZYOnHttpCallBack<ZYHomePage> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("","");
        zyHttpParameters.add("AppId",27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The third argument is the current epoch time in milliseconds as a decimal string.
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class).GetHomePageData("KaoYanTiKuTong.TiKu.GetDefaultGuangGao","1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
