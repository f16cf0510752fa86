/*
 * Fetches an exam list for one EDirID and SubjectID and hands the parsed ZYZhangJieExamListBean to
 * the caller's callback. It puts the account's group id and auth key with the query fields into
 * ZYHttpParameters, serializes them with getCommonJson, and calls the service from
 * ZYRetrofitUtils.getAPINetService().
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYZhangJieExamListModel {
    public void getZhangjieExamList(int EDirID, int SubjectID, final ZYOnHttpCallBackImpl<ZYZhangJieExamListBean> callBack) {

        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("EDirID", EDirID);
        httpParameters.add("SubjectID", SubjectID);
        // PaperType is always sent, as an empty string, because this method takes no paper type
        // argument.
        httpParameters.add("PaperType", "");
        httpParameters.add("AppId", 27);


        String req = httpParameters.getCommonJson(httpParameters);

        // The request runs on a new thread, and observeOn moves delivery to the Android main
        // thread so the callback may update UI.
        ZYRetrofitUtils.getAPINetService()
                .getZhangjieExamList("KaoYanTiKuTong.TiKu.ZhangJieLianXiListFast"
                        , "1"
                        , String.valueOf(System.currentTimeMillis())
                        , req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(callBack));
    }
}
