/*
 * Submits a password change for the stored account and hands the ZYSaveUserInfo reply to the
 * callback.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.view.ZYModifyPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYModifyPasswordModel implements ZYModifyPasswordContract.IModifyPasswordModel {
    @Override
    public void getModifyPasswordData(String OrginPwd, String NewPwd, String ConfirmPwd, ZYOnHttpCallBack<ZYSaveUserInfo> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("OrginPwd", OrginPwd);
        zyHttpParameters.add("NewPwd", NewPwd);
        // The old, new and confirmation passwords are sent as given; this method does not compare
        // NewPwd with ConfirmPwd.
        zyHttpParameters.add("ConfirmPwd", ConfirmPwd);
        zyHttpParameters.add("AppId", 27);
        // getCommonJson turns the six pairs into the JSON string passed as the last argument to
        // ModifyPasswordData.
        String req = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The request runs on a new thread and its result is observed on the Android main thread
        // before it reaches the callback.
        ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class)
                .ModifyPasswordData("KaoYanTiKuTong.UserInfoApi.UpdateUserPwd", "1",
                        String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber<>(callBack));
    }
}
