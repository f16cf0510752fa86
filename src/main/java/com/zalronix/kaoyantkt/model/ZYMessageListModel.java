/*
 * Pages through the notice list and records a read for single messages. Each request carries the
 * group id and the auth key from ZYAccountConfig. The two methods share no state, and
 * getReadMessageData can run without getMessageListData having run first.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMessageListModel implements ZYMessageListContract.IMessageListModel {
    @Override
    public void getMessageListData(int PageIndex, ZYOnHttpCallBack<ZYMessageList> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("WeiZhi", "8");//消息位置
        // PageIndex is sent unchanged and PageSize is fixed at 10, so loading more entries means
        // calling again with the next PageIndex.
        zyHttpParameters.add("PageIndex", PageIndex);
        zyHttpParameters.add("PageSize", 10);
        zyHttpParameters.add("AppId", 27);
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The method name uses the JingJiShiApi prefix, unlike the KaoYanTiKuTong prefix of most
        // other calls in these models.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .MessageListData("JingJiShiApi.ProductV2.GetAppNoticeList", "1",
                        String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }

    @Override
    public void getReadMessageData(String RelationId, ZYOnHttpCallBack<ZYReadMessageBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The RelationId argument is sent under the key TableId.
        zyHttpParameters.add("TableId", RelationId);
        zyHttpParameters.add("AppId", 27);
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The reply is decoded into ZYReadMessageBean. Like the list call, the request runs on a
        // new thread and the result is observed on the Android main thread.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .MessageReadData("JingJiShiApi.ProductV2.GetInsertMessAge", "1",
                        String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
