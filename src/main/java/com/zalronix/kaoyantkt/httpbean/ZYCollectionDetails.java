/*
 * Holds one response as plain mutable fields: a top-level set of String status and error fields, a
 * String Total_Size and LikeClass, and a list of DataBean rows, each of which may carry its own
 * list of SbjIdListBean entries. Nothing is computed or validated. Every getter returns the field
 * exactly as stored, so anything never set reads as null and callers must check before use.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYCollectionDetails {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Kept as text rather than a number, so any count arithmetic needs the caller to parse it and
     * handle null or non-numeric content.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Stays null until setData is called; an empty list and a missing list are different states to
     * callers.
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

    /**
     * Returns the stored list reference, not a copy, so adding or removing elements through it
     * changes this object's Data.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Rows implement Serializable while the outer class does not, so java.io serialization works
     * on single rows but not on the whole response. Serializing a row also writes SbjIdList, which
     * works because SbjIdListBean is Serializable too, provided the list object itself is
     * serializable.
     */
    public static class DataBean implements Serializable {

        private String PaperName;
        private String PaperId;
        private String PaperType;
        private String EdirId;
        private String IsRec;
        private String ShouCangTime;
        /**
         * Like the other row fields this is a String, so a numeric comparison needs parsing first.
         */
        private String ShouCangCount;
        private List<SbjIdListBean> SbjIdList;

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperType() {
            return PaperType;
        }

        public void setPaperType(String PaperType) {
            this.PaperType = PaperType;
        }

        public String getEdirId() {
            return EdirId;
        }

        public void setEdirId(String EdirId) {
            this.EdirId = EdirId;
        }

        public List<SbjIdListBean> getSbjIdList() {
            return SbjIdList;
        }

        public void setSbjIdList(List<SbjIdListBean> SbjIdList) {
            this.SbjIdList = SbjIdList;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String isRec) {
            IsRec = isRec;
        }

        public String getShouCangTime() {
            return ShouCangTime;
        }

        public void setShouCangTime(String shouCangTime) {
            ShouCangTime = shouCangTime;
        }

        public String getShouCangCount() {
            return ShouCangCount;
        }

        public void setShouCangCount(String shouCangCount) {
            ShouCangCount = shouCangCount;
        }

        /**
         * Lists every row field except ShouCangCount. SbjIdList prints through each
         * SbjIdListBean's own toString, and a null field prints as the text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", PaperType='" + PaperType + '\'' +
                    ", EdirId='" + EdirId + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", ShouCangTime='" + ShouCangTime + '\'' +
                    ", SbjIdList=" + SbjIdList +
                    '}';
        }

        /**
         * Wraps a single SbjId String; rows hold these in a list rather than as bare Strings.
         */
        public static class SbjIdListBean implements Serializable {

            private String SbjId;

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            @Override
            public String toString() {
                return "SbjIdListBean{" +
                        "SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
