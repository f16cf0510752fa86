/*
 * Declares the main set of Retrofit calls: form-encoded POSTs plus one multipart image upload,
 * each returning an RxJava Observable of a response bean and each sent to the relative path "./"
 * of the base URL. Retrofit builds the implementation from these annotations, sends one request
 * per subscription, parses the body into the declared bean, and reports non-2xx replies or network
 * failures as errors. Several calls share one response bean, so the bean type alone does not
 * identify which operation answered.
 */
package com.zalronix.kaoyantkt.config;

import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;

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
public interface ZYAPIService {

    /**
     * All arguments are Strings in a fixed order, so swapping two of them compiles and shows up
     * only in the server's reply; a null argument is left out of the form body.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddFeedBack> AddFeedBackData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Six calls return ZYAddressDelete: AddressDefaultData, AddressDeleteData, DeleteData,
     * GetAddCollectionData, GetConfirmPasswordData and PlayTimeData, so that bean has to fit all
     * six replies, and a change to it affects each of them.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddressDelete> AddressDefaultData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddressDelete> AddressDeleteData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYFragmentConsultation> ConsultationData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddressDelete> DeleteData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddAddress> GetAddAddressData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddressDelete> GetAddCollectionData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYGetAddressList> GetAddressListData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYAddFeedBack with AddFeedBackData, so both replies are parsed into one bean type.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddFeedBack> GetChangePhoneCodeData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYGetCity> GetCityData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * GetCollectionData and GetCollectionDetailsData have the same request shape but parse into
     * different beans, ZYCollection and ZYCollectionDetails.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYCollection> GetCollectionData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYCollectionDetails> GetCollectionDetailsData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddressDelete> GetConfirmPasswordData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Returns ZYConsultation, a type separate from the ZYFragmentConsultation of ConsultationData
     * and the ZYConsultationHistroy of GetHistoricalNewsData.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYConsultation> GetConsultationCollectionData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYErrorSubject> GetErrorSubjectData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYConsultationHistroy> GetHistoricalNewsData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYHomePage> GetHomePageData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYInformationCarousel> GetInformationCarouselData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYInformationDetails> GetInformationDetailsData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * GetLiveClassData parses into ZYLiveClass, while getLive parses into ZYMyLiveClassBean; the
     * two are distinct types.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYLiveClass> GetLiveClassData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYMyOrder> GetMyOrderData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYOrderDetails> GetOrderDetailsData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYGetOrderState> GetOrderStateData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYRecommendation> GetRecommendationData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYSingleSubmit> GetSingleSubmitData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYUpdateVersion> GetUpdateVersionData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYGetUserInfo> GetUserInfoData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYIsTranslate> IsTranslateData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * MessageListData, MessageNumData and MessageReadData each parse into their own bean.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYMessageList> MessageListData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYMessAgeCountBean> MessageNumData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYReadMessageBean> MessageReadData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * ModifyPasswordData and SaveUserInfoData both parse into ZYSaveUserInfo.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYSaveUserInfo> ModifyPasswordData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYAddressDelete> PlayTimeData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYSaveUserInfo> SaveUserInfoData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYStudyTime> StudyTimeData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * A multipart upload with no separate method, v, timestamp or req arguments: whatever the
     * server needs goes into the map as one part per key, named by that key, and Retrofit rejects
     * a null map or null values.
     */
    @Multipart
    @POST("./")
    Observable<ZYSaveImageBean> UpdateHeadImage(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("./")
    Observable<CreateOrderId> getCreateOrderIdData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYCurriculumBean> getCurriculum(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Sends only method, v and req, with no timestamp field; the same holds for
     * getFreeLieBiaoData, getLieBiao, getPicTureData and getZYWeiXinPayParms, and the compiler
     * rejects a fourth argument to any of these five.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYDianLikeBean> getDianLikeData(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYFreeAuditionsBean> getFree(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYFreeClassBean> getFreeClass(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getFreeLieBiaoData and getLieBiao take the same three fields and both parse into
     * LieBiaoBean, so only the method value sent tells them apart.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<LieBiaoBean> getFreeLieBiaoData(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYHistoricalTest> getHistoricalTestDetailsData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<LieBiaoBean> getLieBiao(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYMyLiveClassBean> getLive(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getLivePlay and getRecor both return ZYRecordingBean, so the two replies share one parsed
     * shape.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYRecordingBean> getLivePlay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYLoginBean> getLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYPackage> getPackage(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYPayBean> getPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getPhoneCode has its own bean, ZYPhoneCodeBean, while GetChangePhoneCodeData reads its reply
     * as ZYAddFeedBack.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYPhoneCodeBean> getPhoneCode(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYQuestionsPicTureBean> getPicTureData(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * getPlay parses into ZYPlayLuBoBean, which is distinct from the ZYRecordingBean of
     * getLivePlay and getRecor.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYPlayLuBoBean> getPlay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYRecordingBean> getRecor(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYRegisterBean> getRegister(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST("./")
    Observable<ZYSFLogin> getThreePartyLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * The last of the five calls without a timestamp field; its reply is parsed into
     * ZYWeiXinPayParms, which is separate from the ZYPayBean of getPay.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<ZYWeiXinPayParms> getZYWeiXinPayParms(@Field("method") String method, @Field("v") String v, @Field("req") String req);
}
