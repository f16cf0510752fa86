/*
 * Requests the question list of one exam paper and forwards the parsed ZYPaperQuestionListBean to
 * a ZYOnHttpCallBackImpl. The request carries the account credentials, the stored directory as
 * SubjectID and the caller's mode flags. It implements no contract interface, so callers use the
 * class directly.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDatiGetTimuModel {

    public void getTimuList(int paperId, int zuoTiMoShi, int isRedo,  int Rid, int onlyError, ZYOnHttpCallBackImpl<ZYPaperQuestionListBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("PaperId", paperId);
        parameters.add("ZuoTiMoShi", zuoTiMoShi);
        parameters.add("IsReDo", isRedo);
        // SubjectID comes from ZYAccountConfig.getDirectory rather than from an argument, so the
        // currently stored directory decides which subject is queried.
        parameters.add("SubjectID", ZYAccountConfig.getDirectory());

        // optional filters are only sent when set
        if (onlyError > 0) {
            // A zero or negative value leaves the key out of the body instead of sending it. For
            // example, onlyError=0 with Rid=5 gives a body that holds Rid but no OnlyError.
            parameters.add("OnlyError", onlyError);
        }
        if (Rid > 0) {
            parameters.add("Rid", Rid);
        }
        parameters.add("AppId",27);
        String req = parameters.getJson();

            ZYRetrofitUtils.newInstence("https://api.example/service/api/")
                    .create(ZYAPINetService.class).getTimuList("KaoYanTiKuTong.TiKu.GetExamPaperQuestionList", "1", String.valueOf(System.currentTimeMillis()), req)
                    .
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribeOn(Schedulers.newThread()).
                            subscribe(new ZYSubscriber(callBack));

    }
}
