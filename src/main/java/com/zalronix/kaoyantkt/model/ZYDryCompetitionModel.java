/*
 * Fetches the GetMoKaoDaSaiExamList data for a directory and paper type and delivers the parsed
 * ZYDryCompeBeanExanListBean to a ZYOnHttpCallBackImpl. The class has no contract interface and
 * reads the credentials from ZYAccountConfig at call time.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDryCompetitionModel {
    public void dryComPetExamList(int EDirID , int PaperType, ZYOnHttpCallBackImpl<ZYDryCompeBeanExanListBean> callBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The EDirID argument is sent under the key SubjectID, while PaperType keeps its own name
        // in the body.
        httpParameters.add("SubjectID",EDirID);
        httpParameters.add("PaperType", PaperType);
        httpParameters.add("AppId",27);
        String req = httpParameters.getJson();
        // The call is subscribed on a new thread and observed on the main thread, so the exam list
        // reaches the callback on the UI thread after this method returns.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                .create(ZYAPINetService.class).getMoKaoDaSaiExamList("KaoYanTiKuTong.TiKu.GetMoKaoDaSaiExamList", "1", String.valueOf(System.currentTimeMillis()), req)
                .
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.newThread()).
                        subscribe(new ZYSubscriber(callBack));
    }
}
