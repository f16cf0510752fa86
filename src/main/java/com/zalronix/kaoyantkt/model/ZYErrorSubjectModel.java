/*
 * Requests the ErrorSbj data for the signed-in account, filtered by directory, subject id and
 * paper type, and passes the parsed ZYErrorSubject to the callback. The three filters are ints
 * sent as given, with no check for zero or negative values. The body is serialized with
 * getCommonJson.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.view.ZYErrorSubjectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYErrorSubjectModel implements ZYErrorSubjectContract.IErrorSubjectModel {
    @Override
    public void getErrorSubjectData(int directory, int subjectid, int paperType, ZYOnHttpCallBack<ZYErrorSubject> callBack) {

        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The caller's ints, for example 3, 12 and 1, are added unchanged under Directory,
        // SubjectId and PaperType.
        zyHttpParameters.add("Directory", directory);
        zyHttpParameters.add("SubjectId", subjectid);
        zyHttpParameters.add("PaperType", paperType);
        zyHttpParameters.add("AppId", 27);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // subscribeOn runs the request on a new thread and observeOn delivers the parsed reply on
        // the main thread, so getErrorSubjectData returns at once.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPIService.class).GetErrorSubjectData("KaoYanTiKuTong.UserInfoApi.ErrorSbj", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }
}
