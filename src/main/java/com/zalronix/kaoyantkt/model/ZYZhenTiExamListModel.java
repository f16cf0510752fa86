/*
 * Fetches an exam list filtered by directory, subject and paper type, and delivers a
 * ZYZhenTiExamListBean to the caller's callback. The account's group id and auth key go into
 * ZYHttpParameters with the query fields and are serialized with getJson. They are posted through
 * a ZYAPINetService created by ZYRetrofitUtils.newInstence. The call runs on a new thread, and
 * ZYSubscriber reports the outcome on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYZhenTiExamListModel {
    public void getZhenTiExamList(int EDirID, int SubjectID, int PaperType, final ZYOnHttpCallBackImpl<ZYZhenTiExamListBean> callBack) {

        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("SubjectID", EDirID);
        httpParameters.add("EDirID", SubjectID);
        httpParameters.add("PaperType", PaperType);
        httpParameters.add("AppId", 27);


        // This uses getJson, not getCommonJson, and the service below comes from newInstence with
        // an explicit base URL instead of getAPINetService().
        String req = httpParameters.getJson();

        //GetLiNianZhenTIExamList
        ZYRetrofitUtils.newInstence("https://apiserver.example/kaoyan/api/").create(ZYAPINetService.class)
                .getLiNianZhenTiExamList("KaoYanTiKuTong.TiKu.GetLiNianZhenTIExamList"
                        , "1"
                        , String.valueOf(System.currentTimeMillis())
                        , req).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(callBack));
    }
}
