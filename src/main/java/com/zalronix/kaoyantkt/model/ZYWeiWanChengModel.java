/*
 * Requests the GetWeiWanCheng data for one directory id and tells the server whether a user is
 * signed in through an IsDengLu flag derived from the stored credentials, with the result
 * delivered on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYWeiWanChengModel {

    /**
     * The callback is a raw ZYOnHttpCallBack, so the result type is not checked at compile time.
     */
    public void getWeiWanCheng(int eDirectoryID, ZYOnHttpCallBack callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        // The credentials are read once into locals so that the values sent are the same values
        // tested for the flag; for example, a group id with an empty auth key sends IsDengLu 0.
        String userGroupID = ZYAccountConfig.getUserGroupID();
        String userAuthKey = ZYAccountConfig.getUserAuthKey();
        parameters.add("UserGroupId", userGroupID);
        parameters.add("UserAuthKey", userAuthKey);
        parameters.add("EDirId", eDirectoryID);
        parameters.add("AppId", 27);
        // logged in only when both credentials are present
        if (!TextUtils.isEmpty(userGroupID) && !TextUtils.isEmpty(userAuthKey)) {
            parameters.add("IsDengLu", 1);
        } else {
            parameters.add("IsDengLu", 0);
        }
        // req is built after the flag is set, so IsDengLu is always part of the body.
        String req = parameters.getJson();
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .getWeiWanCheng("KaoYanTiKuTong.TiKu.GetWeiWanCheng",
                        "1", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
