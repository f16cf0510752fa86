/*
 * Holds a response that lists lessons, each carrying several relative playlist paths in separate
 * fields plus a per-item ShiTingHost string. The envelope keeps Result, Message, errCode, errMsg,
 * Total_Size and LikeClass as Strings, and Data as a list of DataBean. Nothing here joins a host
 * to a path or picks among the path fields; each value is stored exactly as set. No toString is
 * overridden, so printing an instance gives only the default class-and-hash form.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYPlayLuBoBean {


    /**
     * Result : true
     * Message : 获取试听课程列表成功.
     * errCode : 0
     * errMsg :
     * Total_Size : 0
     * LikeClass :
     * Data : [{"IsRecod" : "true", //是否看过
         "Bool":"true",
         "LessonId":3425,
         "LessonName":"22连一连、涂一涂",
         "LessonType":1,
         "ImageUrl":null,
         "TsTopUrl":"/Uploadfiles/课程预告/图片/课表-预告推荐-数学.jpg",
         "MidPath":"/SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/600/22连一连、涂一涂mid.m3u8",
         "HighPath":"/SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/1000/22连一连、涂一涂high.m3u8",
         "OnePointHalfPath":"/SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/1500/22连一连、涂一涂high.m3u8",
         "ShiChang":null,
         "TwoPath":"/SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/320/22连一连、涂一涂mid.m3u8",
         "ShiTingHost":"..."}]
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    /**
     * A String that is empty in the sample; it is kept separately from Data and is never read by
     * this class.
     */
    private String LikeClass;
    /**
     * Entries keep whatever order the list they came from had. The field is null until setData is
     * called, which is different from an empty list.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One lesson entry. The primitive fields fall back to false or 0 when unset, while the object
     * fields fall back to null.
     */
    public static class DataBean {
        /**
         * IsRecod : true
         * Bool : true
         * LessonId : 3425
         * LessonName : 22连一连、涂一涂
         * LessonType : 1
         * ImageUrl : null
         * TsTopUrl : /Uploadfiles/课程预告/图片/课表-预告推荐-数学.jpg
         * MidPath : /SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/600/22连一连、涂一涂mid.m3u8
         * HighPath : /SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/1000/22连一连、涂一涂high.m3u8
         * OnePointHalfPath : /SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/1500/22连一连、涂一涂high.m3u8
         * ShiChang : null
         * TwoPath : /SL/Uploadfiles/讲座/幼儿/22连一连、涂一涂/320/22连一连、涂一涂mid.m3u8
         */

        private boolean IsRecod;
        /**
         * A primitive boolean, so it reads false both when it is set to false and when it was
         * never set.
         */
        private boolean Bool;
        private int LessonId;
        private String LessonName;
        /**
         * An int code whose values are not interpreted here; the sample holds 1.
         */
        private int LessonType;
        /**
         * Typed as Object because the sample only shows null; any value is kept as it arrived.
         */
        private Object ImageUrl;
        private String TsTopUrl;
        /**
         * MidPath, HighPath, OnePointHalfPath and TwoPath are separate strings, and each sample
         * path points into a different folder. The caller chooses which one to play.
         */
        private String MidPath;
        private String HighPath;
        private String OnePointHalfPath;
        /**
         * Object like ImageUrl; the sample shows null.
         */
        private Object ShiChang;
        private String TwoPath;
        /**
         * Set per item rather than on the envelope, so two entries in Data may carry different
         * hosts.
         */
        private String ShiTingHost;

        /**
         * The getter and setter are named isRecod and setRecod rather than after the field, so
         * code that works by JavaBeans property names sees a property called recod, while the
         * field itself stays IsRecod.
         */
        public boolean isRecod() {
            return IsRecod;
        }

        public void setRecod(boolean recod) {
            IsRecod = recod;
        }

        public boolean isBool() {
            return Bool;
        }

        public void setBool(boolean bool) {
            Bool = bool;
        }

        public int getLessonId() {
            return LessonId;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public void setLessonName(String LessonName) {
            this.LessonName = LessonName;
        }

        public int getLessonType() {
            return LessonType;
        }

        public void setLessonType(int LessonType) {
            this.LessonType = LessonType;
        }

        public Object getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(Object ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getTsTopUrl() {
            return TsTopUrl;
        }

        public void setTsTopUrl(String TsTopUrl) {
            this.TsTopUrl = TsTopUrl;
        }

        public String getMidPath() {
            return MidPath;
        }

        public void setMidPath(String MidPath) {
            this.MidPath = MidPath;
        }

        public String getHighPath() {
            return HighPath;
        }

        public void setHighPath(String HighPath) {
            this.HighPath = HighPath;
        }

        public String getOnePointHalfPath() {
            return OnePointHalfPath;
        }

        public void setOnePointHalfPath(String OnePointHalfPath) {
            this.OnePointHalfPath = OnePointHalfPath;
        }

        public Object getShiChang() {
            return ShiChang;
        }

        public void setShiChang(Object ShiChang) {
            this.ShiChang = ShiChang;
        }

        public String getTwoPath() {
            return TwoPath;
        }

        public void setTwoPath(String TwoPath) {
            this.TwoPath = TwoPath;
        }

        public String getShiTingHost() {
            return ShiTingHost;
        }

        public void setShiTingHost(String ShiTingHost) {
            this.ShiTingHost = ShiTingHost;
        }
    }
}
