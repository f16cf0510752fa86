/*
 * Holds a response envelope whose Data list carries one lesson record per element. Each record has
 * separate per-speed and per-quality path strings, a download URL and two boolean fields local to
 * the record. Only getters and setters exist, and setters keep the references they are given.
 * Under JavaBeans naming, the boolean accessors isRecod, isBool and isDowan give property names
 * recod, bool and dowan. Those differ from the field names IsRecod, isBool and isDowan, so any
 * tool keyed on property names sees the accessor form.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYFreeAuditionsBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData is called, and getData returns the stored list itself rather than
     * a copy.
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

    public static class DataBean {
        private boolean IsRecod;//是否回顾
        private String ExamName;//考试名称 （考试名称/课程名称）
        /**
         * LessonId is an int and defaults to 0 when it is never set, which cannot be told apart
         * from an explicit 0. TeacherID, by contrast, is a String.
         */
        private int LessonId;
        private String LessonName;
        private String LessonType;//课节类型
        private String ImageUrl;
        private String TeacherID;//讲师Id
        private String TsTopUrl;
        /**
         * The four path fields are independent strings with no fallback between them. If HighPath
         * is null, getHighPath returns null rather than MidPath or any other path.
         */
        private String MidPath;//标清
        private String HighPath;//高清
        private String OnePointHalfPath;//"1.5倍"
        private String ShiChang;//时常
        private String TwoPath;//"2倍"
        private String LessonTypeName;//听课类型
        /**
         * Both initialisers set false, the same as Java's default for boolean. A fresh record
         * therefore reads false for both fields until setBool or setDowan is called.
         */
        private boolean isBool = false;
        private boolean isDowan = false;//是否下载
        private String ShiTingHost;//试听播放主机

        private String DownloadUrl;//下载链接

        /**
         * The accessor is named isRecod/setRecod rather than after the field IsRecod. Code that
         * looks up the property by the field name will not find these methods.
         */
        public boolean isRecod() {
            return IsRecod;
        }

        /**
         * The assignment omits this. and relies on the parameter recod differing from the field
         * IsRecod. The setters for DownloadUrl, isDowan, isBool, ShiTingHost and LessonTypeName
         * follow the same pattern.
         */
        public void setRecod(boolean recod) {
            IsRecod = recod;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            DownloadUrl = downloadUrl;
        }

        public boolean isDowan() {
            return isDowan;
        }

        public void setDowan(boolean dowan) {
            isDowan = dowan;
        }

        public boolean isBool() {
            return isBool;
        }

        public void setBool(boolean bool) {
            isBool = bool;
        }

        public String getShiTingHost() {
            return ShiTingHost;
        }

        public void setShiTingHost(String shiTingHost) {
            ShiTingHost = shiTingHost;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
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

        public String getLessonType() {
            return LessonType;
        }

        public void setLessonType(String LessonType) {
            this.LessonType = LessonType;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getTeacherID() {
            return TeacherID;
        }

        public void setTeacherID(String TeacherID) {
            this.TeacherID = TeacherID;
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

        public String getShiChang() {
            return ShiChang;
        }

        public void setShiChang(String ShiChang) {
            this.ShiChang = ShiChang;
        }

        public String getTwoPath() {
            return TwoPath;
        }

        public void setTwoPath(String TwoPath) {
            this.TwoPath = TwoPath;
        }

        public String getLessonTypeName() {
            return LessonTypeName;
        }

        public void setLessonTypeName(String lessonTypeName) {
            LessonTypeName = lessonTypeName;
        }
    }
}
