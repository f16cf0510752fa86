/*
 * Sends one intelligent-paper request and passes the decoded ZYKaoDianPaperBean to the caller's
 * callback. Group id and auth key are read from ZYAccountConfig on each call, so the request uses
 * whatever account is stored at that moment.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.view.ZYIntelligentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYIntelligentModel implements ZYIntelligentContract.IntelligentModel {
    @Override
    public void getIntelligent(int EDirID, String SubjectID, ZYOnHttpCallBack<ZYKaoDianPaperBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // EDirID goes out under the key SubjectID, and the SubjectID argument goes out under the
        // key Type.
        parameters.add("SubjectID", EDirID);
        parameters.add("Type", SubjectID);
        parameters.add("AppId", 27);
        String req = parameters.getJson();
        // subscribeOn runs the request on a new thread and observeOn delivers the result on the
        // Android main thread, where the callback can update views.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPINetService.class).getKaoDianSubject(
                "KaoYanTiKuTong.TiKu.ZhiNengZuJuan", "1", String.valueOf(System.currentTimeMillis()),
                req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
