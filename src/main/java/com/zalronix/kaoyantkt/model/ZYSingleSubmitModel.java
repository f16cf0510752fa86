/*
 * Submits one answer to a single question. The user's credentials, the answer and the question
 * identifiers are packed into a JSON string and sent under the SbjTiJiaoAnswer method name, and
 * the parsed ZYSingleSubmit reaches the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSingleSubmitModel implements ZYSingleSubmitContract.ISingleSubmitModel {

    @Override
    public void getSingleSubmitData(
            String UserAnswer,
            String SbjType,
            String Rid,
            String SbjId,
            String smallSbjId,
            ZYOnHttpCallBack<ZYSingleSubmit> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // All five caller strings are added unchanged under keys matching their parameter names;
        // smallSbjId keeps its lower-case first letter, so that server key differs in case from
        // SbjId.
        zyHttpParameters.add("UserAnswer", UserAnswer);
        zyHttpParameters.add("SbjType", SbjType);
        zyHttpParameters.add("Rid", Rid);
        zyHttpParameters.add("SbjId", SbjId);
        zyHttpParameters.add("smallSbjId", smallSbjId);
        zyHttpParameters.add("AppId", 27);


        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The timestamp is taken at send time, so two quick submissions carry different values;
        // the call runs on a new thread and reports on the main thread.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetSingleSubmitData("KaoYanTiKuTong.TiKu.SbjTiJiaoAnswer",
                        "1",String.valueOf(System.currentTimeMillis()),
                        req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
