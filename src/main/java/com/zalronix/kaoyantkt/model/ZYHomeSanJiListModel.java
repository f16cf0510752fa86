/*
 * Fetches a list for one EDirID from the remote API as the model of ZYHomeSanJiListContract. The
 * parsed ZYShouYeListBean goes to the callback through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;
import com.zalronix.kaoyantkt.view.ZYHomeSanJiListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYHomeSanJiListModel implements ZYHomeSanJiListContract.IHomeSanJiListModel {

    /**
     * Uses the no-argument getJson and ZYRetrofitUtils.getAPINetService. Sibling models instead
     * pass a base URL to newInstence and create ZYAPIService themselves.
     */
    @Override
    public void getHomeSanJiListData(int EDirID, ZYOnHttpCallBack<ZYShouYeListBean> callBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();

        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("EDirID", EDirID);
        httpParameters.add("AppId",27);
        String commonJson = httpParameters.getJson();
        // subscribeOn puts the request on a new thread, and observeOn brings the result back to
        // the Android main thread.
        ZYRetrofitUtils.getAPINetService().getShouYeList("KaoYanTiKuTong.TiKu.ShouYeKaoDianLianXiList", "1", String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
