/*
 * Asks the server's DeleteAppPaper operation to delete one paper, identified by PaperId, for the
 * signed-in account, and passes the parsed ZYDeleteAppPaperBean to the callback. The body is
 * serialized with the no-argument getJson and sent through ZYAPINetService.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.view.ZYDeleteAppPaperContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDeleteAppPaperModel implements ZYDeleteAppPaperContract.DeleteAppPaperModel {

    @Override
    public void getDeleteAppPaper(int PaperId, ZYOnHttpCallBack<ZYDeleteAppPaperBean> callBack) {
        ZYHttpParameters httpParameters=new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("PaperId", PaperId);
        httpParameters.add("AppId",27);
        String req = httpParameters.getJson();
        // The request runs on a new thread and its reply is observed on the main thread, so any UI
        // update in the callback happens there, after this method has returned.
        ZYRetrofitUtils.newInstence("https://api.example/service/api/")
        .create(ZYAPINetService.class).getDeletePaper("KaoYanTiKuTong.TiKu.DeleteAppPaper",
                "1",String.valueOf(System.currentTimeMillis()),req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));

    }
}
