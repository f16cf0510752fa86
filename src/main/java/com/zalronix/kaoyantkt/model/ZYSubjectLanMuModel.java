/*
 * Requests the list under the GetLieBiaoLiNianZhenTi method for one directory and paper type,
 * builds the JSON with getJson, and delivers the ZYSubjectLanMuBean result through a ZYSubscriber
 * on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSubjectLanMuModel {

    /**
     * EDirectoryID and paperType go into the JSON as ints under the EDirectoryID and PaperType
     * keys, alongside the credentials and AppId; the request starts on a new thread, so this
     * method returns at once.
     */
    public void getSubjectLanMu(int EDirectoryID, int paperType, ZYOnHttpCallBackImpl<ZYSubjectLanMuBean> callBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("EDirectoryID", EDirectoryID);
        httpParameters.add("PaperType", paperType);
        httpParameters.add("AppId", 27);

        // The body comes from getJson rather than getCommonJson; req carries the parameters as a
        // single string argument.
        String req = httpParameters.getJson();
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .getSubjectLanMu("KaoYanTiKuTong.TiKu.GetLieBiaoLiNianZhenTi",
                        "1", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }


}
