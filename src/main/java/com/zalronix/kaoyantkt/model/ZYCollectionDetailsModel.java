/*
 * Fetches two kinds of paper data for the current user. getCollectionDetailsData first maps the
 * directory id to a small category number and sends that. getHistoricalTestDetailsData sends the
 * directory value unmapped. Both serialise with getCommonJson, post through ZYAPIService on a new
 * thread, and deliver their parsed bean to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCollectionDetailsModel implements ZYCollectionDetailsContract.ICollectionDetailsModel {
    /**
     * Directory, SubjectId and PaperType are ints, and only Directory is transformed before
     * sending.
     */
    @Override
    public void getCollectionDetailsData(int Directory, int SubjectId, int PaperType, final ZYOnHttpCallBack<ZYCollectionDetails> collectionDetailsOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // map the directory id to its category number
        int Fenlei;
        // Directory is matched through its decimal string, which gives the same result as
        // comparing the int: 1045 gives 1, 1044 gives 2 and 1046 gives 3. Any other value, such as
        // 0 or 1047, falls through to 4, so an unknown id is never rejected.
        if (String.valueOf(Directory).equals("1045")){
           Fenlei=1;
        }else if (String.valueOf(Directory).equals("1044")){
            Fenlei=2;
        }else if (String.valueOf(Directory).equals("1046")){
            Fenlei=3;
        }else {
            Fenlei=4;
        }
        // The mapped number is sent under both Directory and FenLei, and the original Directory id
        // is not sent at all. For Directory 1044, the request carries Directory 2 and FenLei 2.
        zyHttpParameters.add("Directory",Fenlei);
        zyHttpParameters.add("SubjectId",SubjectId);
        zyHttpParameters.add("PaperType",PaperType);
        zyHttpParameters.add("FenLei",Fenlei);
        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.GetCollectionDetailsData("KaoYanTiKuTong.UserInfoApi.PaperShouCang","1", String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYCollectionDetails>(collectionDetailsOnHttpCallBack));
    }

    /**
     * Unlike the method above, Content goes out under Directory as given, with no category mapping
     * and no FenLei key, and the reply is parsed as ZYHistoricalTest.
     */
    @Override
    public void getHistoricalTestDetailsData(int Content,int SubjectId,int PaperType,final ZYOnHttpCallBack<ZYHistoricalTest> HistoricalTestDetailsOnHttpCallBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("Directory",Content);
        zyHttpParameters.add("SubjectId",SubjectId);
        zyHttpParameters.add("PaperType",PaperType);

        zyHttpParameters.add("AppId", 27);
        String ZYReq = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService ZYNetService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        ZYNetService.getHistoricalTestDetailsData("KaoYanTiKuTong.UserInfoApi.GetExamRecordList","1", String.valueOf(System.currentTimeMillis()), ZYReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<ZYHistoricalTest>(HistoricalTestDetailsOnHttpCallBack));
    }
}
