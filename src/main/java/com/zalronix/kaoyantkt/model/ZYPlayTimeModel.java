/*
 * Reports a viewing duration to the server. getPlayTimeData reads a JSON string carrying "data"
 * and "shichang" and compares "data" with today's date. It builds a one-element JSONArray of
 * ShiJian and ShiChang, then sends it with the account credentials and AppId 27 to
 * ZYAPIService.PlayTimeData. The fields i, date and jsonarray keep their values between calls on
 * the same instance, so one call's results can carry into the next. The request runs on a new
 * thread and reports a ZYAddressDelete result on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点播时间统计
 */
public class ZYPlayTimeModel implements ZYPlayTimeContract.IPlayTimeModel {

    /**
     * Holds the extra duration added on a same-day report. It is set only when a PlayTime
     * preference exists. Otherwise it keeps the value from an earlier call on this instance, or 0
     * on the first call.
     */
    private int i;
    private String date;
    private Gson json = new Gson();
    /**
     * Rebuilt on each successful parse and then sent as the LearnTime parameter.
     */
    private JSONArray jsonarray;

    @Override
    public void getPlayTimeData(Context context,String LearnTime, ZYOnHttpCallBack<ZYAddressDelete> callBack) {
        //获取当前时间
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The date uses the device's default time zone, so "today" follows the phone's clock and
        // zone setting.
        date = sDateFormat.format(new Date());

        //本地已有播放记录时，记下本次时长用于累加
        if (!SharedPreferencesUtil.getParam(context, "PlayTime","").equals("")) {

            // With a stored PlayTime value, i is taken from this call's own "shichang". Example:
            // shichang "30" gives i = 30.
            try {
                JSONObject jsonObject = new JSONObject(LearnTime);

                String shichang = jsonObject.getString("shichang");
                i = Integer.parseInt(shichang);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // "data" is kept as the ShiJian value in both branches.
        try {
            JSONObject jsonObject = new JSONObject(LearnTime);
            String data = jsonObject.getString("data");
            String shichang = jsonObject.getString("shichang");
            // This matches when "data" equals today's yyyy-MM-dd string, or is any part of it.
            if (date.contains(data)) {
                int time = Integer.parseInt(shichang);
                // Worked example: shichang "30" with a stored PlayTime gives i = 30, so ShiChang
                // becomes 60. Without a stored value on a fresh instance, i is 0 and ShiChang
                // stays 30.
                int shiChang = time + i;
                jsonarray = new JSONArray();
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("ShiJian", data);
                jsonObj.put("ShiChang", shiChang);
                jsonarray.put(jsonObj);
            } else {
                jsonarray = new JSONArray();
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("ShiJian", data);
                // In this branch ShiChang is the original string, not a number, and nothing is
                // added to it.
                jsonObj.put("ShiChang", shichang);
                jsonarray.put(jsonObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // jsonarray is added as a JSONArray object, not as a string. The parameters are serialised
        // after LearnTime is in place.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("LearnTime", jsonarray);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);

        String req = zyHttpParameters.getCommonJson(zyHttpParameters);

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .PlayTimeData("KaoYanTiKuTong.KeCheng.KeChengShiChengJiLuAdd", "1",
                        String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
