/*
 * Declares thirteen form-encoded POST calls and one multipart upload, which Retrofit turns into
 * HTTP requests, each answered by an RxJava Observable of a response bean. Every call targets the
 * relative path "./", so all of them go to the base URL's own directory. A request is made when
 * the Observable is subscribed, and made again on each new subscription. The body is parsed into
 * the declared bean, while a non-2xx reply or a network failure arrives as an error.
 */
package com.zalronix.kaoyantkt.config;

import com.zalronix.kaoyantkt.httpbean.ADBean;
import com.zalronix.kaoyantkt.httpbean.AgreementBean;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.httpbean.ZYShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.kaoyantkt.httpbean.ZYWeiWanChengBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Every call posts method, v, timestamp and req (JSON); the server routes on method.
 */
public interface ZYAPINetService {

    /**
     * FormUrlEncoded sends the four arguments as name=value pairs in the request body, and
     * Retrofit leaves out any field whose argument is null.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYShiTiShouCangBean> collectionSubject(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * All four parameters are Strings in the fixed order method, v, timestamp, req, so swapping
     * two of them still compiles and shows up only in the server's reply.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYDeleteShiTiShouCangBean> deleteCollectionSubject(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ADBean> getAdData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<AgreementBean> getAgreement(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYDeleteAppPaperBean> getDeletePaper(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYKaoDianPaperBean> getKaoDianSubject(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYZhenTiExamListBean> getLiNianZhenTiExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYDryCompeBeanExanListBean> getMoKaoDaSaiExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYShouYeListBean> getShouYeList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYSubjectLanMuBean> getSubjectLanMu(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYPaperQuestionListBean> getTimuList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYWeiWanChengBean> getWeiWanCheng(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYZhangJieExamListBean> getZhangjieExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Takes a map of parts instead of the four fields: each key becomes a part name, so any
     * method, v, timestamp or req values must be put in the map by the caller; Retrofit rejects a
     * null map or a null value in it.
     */
    @Multipart
    @POST("./")
    Observable<ZYUploadExamAnswersBean> uploadExamAnswer(@PartMap Map<String, RequestBody> params);
}
