/*
 * Holds payment parameters returned with a Result, errCode and errMsg status, without extending
 * ZYBaseHttpBean, so those status fields are declared locally. Besides the status it carries
 * several String parameters and a WxOrderId. Some fields have two getters with different
 * capitalisation that read the same field, such as geterrMsg and getErrMsg, or getnotify_url and
 * getNotify_url.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYWeiXinPayParms {

    private String AppID;
    private String MchID;
    private String ApiKey;
    private String notify_url;
    private String WeiXinZhiFuYuMing;
    private String WxOrderId;

    @Override
    public String toString() {
        // Every field is printed verbatim, with null fields shown as the text null.
        return "ZYWeiXinPayParms{" +
                "Result='" + Result + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", AppID='" + AppID + '\'' +
                ", MchID='" + MchID + '\'' +
                ", ApiKey='" + ApiKey + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", WeiXinZhiFuYuMing='" + WeiXinZhiFuYuMing + '\'' +
                ", WxOrderId='" + WxOrderId + '\'' +
                '}';
    }

    private String Result;

    public String getResult() {
        return Result;
    }

    /**
     * This reads the same field as getErrMsg; changing one getter does not change the other.
     */
    public String geterrMsg() {
        return errMsg;
    }

    public String geterrCode() {
        return errCode;
    }

    public String getAppID() {
        return AppID;
    }

    public String getMchID() {
        return MchID;
    }
    public String getApiKey() {
        return ApiKey;
    }
    /**
     * This returns the same field as getNotify_url.
     */
    public String getnotify_url() {
        return notify_url;
    }

    public String getWeiXinZhiFuYuMing() {
        return WeiXinZhiFuYuMing;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setMchID(String mchID) {
        MchID = mchID;
    }

    public void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setWeiXinZhiFuYuMing(String weiXinZhiFuYuMing) {
        WeiXinZhiFuYuMing = weiXinZhiFuYuMing;
    }

    public String getWxOrderId() {
        return WxOrderId;
    }

    public void setWxOrderId(String wxOrderId) {
        WxOrderId = wxOrderId;
    }

    /**
     * These are declared last but used by toString and both getter pairs above; field placement
     * has no effect.
     */
    private String errMsg;
    private String errCode;
}
