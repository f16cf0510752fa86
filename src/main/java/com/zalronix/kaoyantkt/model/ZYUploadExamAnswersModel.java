/*
 * Uploads an exam attempt. The paper id, start and stop instants, time spent, save flag, answering
 * mode, count of answered questions and the answer array are gathered into one JSON string. That
 * string is sent as the req part of a multipart map beside method, version and timestamp parts.
 * The ZYUploadExamAnswersBean result arrives through a ZYSubscriber on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class ZYUploadExamAnswersModel {
    /**
     * Formats instants as 24-hour text in the China locale; SimpleDateFormat keeps internal state,
     * so this shared instance must be used from one thread at a time.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public void uploadExamAnswers(int paperId, long startTime, long stopTime, JSONArray answerList, int spendTime,
                                  int isBaoCun, int ZuoTiMoShi, int YiZuoTiMuShu,
                                  ZYOnHttpCallBackImpl<ZYUploadExamAnswersBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("PaperId", paperId);
        // startTime and stopTime are epoch milliseconds turned into local wall-clock text, so 0
        // becomes 1970-01-01 08:00:00 on a device set to UTC+8.
        parameters.add("StartTime", mSimpleDateFormat.format(new Date(startTime)));
        parameters.add("StopTime", mSimpleDateFormat.format(new Date(stopTime)));
        parameters.add("AppId", 27);
        parameters.add("KaoShiTime", spendTime);
        parameters.add("IsBaoCun", isBaoCun);
        // SubjectID is not a caller argument; it is the directory ZYAccountConfig holds at call
        // time.
        parameters.add("SubjectID", ZYAccountConfig.getDirectory());
        //答题模式
        parameters.add("ZuoTiMoShi", ZuoTiMoShi);
        //已做题目数
        parameters.add("YiZuoTiMuShu", YiZuoTiMuShu);
        //上传答案列表
        parameters.add("AnswerList", answerList);

        parameters.add("AppId", 27);


        // getJson serializes every key collected above, including the JSONArray answer list, into
        // the single string that becomes the req part.
        String req = parameters.getJson();

        HttpParameterBuilder params = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.TiKu.UpLoadExamAnswer")
                .addParameter("v", "1")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("req", req);


        Map<String, RequestBody> paramsMap = params.bulider();

        // uploadExamAnswer takes the multipart map, so the JSON travels as a RequestBody part
        // rather than as a plain argument.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .uploadExamAnswer(paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
