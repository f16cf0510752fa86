/*
 * Issues two related calls. The first records a subject id against a paper, a column and a
 * category under the ShiTiShouCang method; the second removes a record by its ShouCangId under
 * ShiTiShouCangDelete. The class keeps no state, so the two calls can be made in any order and on
 * any instance. Each result comes back through a ZYSubscriber on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYShiTiShouCangBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSubjectCollectionModel {

    /**
     * The four ints are written into the JSON as numbers; the request starts on a new thread, so
     * this method returns before any result arrives.
     */
    public void collectionSubject(int paperId, int subjId, int fenLei, int lanMuId , ZYOnHttpCallBackImpl<ZYShiTiShouCangBean> callBack){
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("FenLei", fenLei);
        zyHttpParameters.add("RelationId", subjId);
        // TableType is fixed, so this method only ever targets TExamSubjects rows; subjId is sent
        // as RelationId and fenLei as FenLei.
        zyHttpParameters.add("TableType", "TExamSubjects");
        zyHttpParameters.add("PaperId", paperId);
        zyHttpParameters.add("LanMuId", lanMuId);
        zyHttpParameters.add("AppId", 27);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .collectionSubject("KaoYanTiKuTong.TiKu.ShiTiShouCang",
                        "1",String.valueOf(System.currentTimeMillis()),req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    /**
     * ShouCangId is sent exactly as given, with no check before the request.
     */
    public void deleteCollectionSubject(int ShouCangId ,  ZYOnHttpCallBackImpl<ZYDeleteShiTiShouCangBean> callBack){
        ZYHttpParameters jsonparams = new ZYHttpParameters();
        jsonparams.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        jsonparams.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        jsonparams.add("ShouCangId", ShouCangId);
        jsonparams.add("AppId", 27);

        // This body is built with getJson and sent through ZYRetrofitHttp, while the add call uses
        // getCommonJson and ZYRetrofitUtils, so the two requests of this class are built by
        // different helpers.
        String req = jsonparams.getJson();
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .deleteCollectionSubject("KaoYanTiKuTong.TiKu.ShiTiShouCangDelete",
                        "1",String.valueOf(System.currentTimeMillis()),req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));

    }
}
