/*
 * Holds a response made of String status and error fields, a String Total_Size and LikeClass, and
 * a list of DataBean rows. Each row has String record fields, a list of SbjListBean entries
 * pairing ExamRecordId with SbjId, and a public boolean isSelect that defaults to false. Inside
 * DataBean, fields are declared between methods; Java resolves them regardless of position, so
 * that order has no effect.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYErrorSubject {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData; getData returns this same list reference.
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
     * Serializable together with its nested SbjListBean, so java.io serialization of a row also
     * writes SbjList when the list object is serializable.
     */
    public static class DataBean implements Serializable{

        private String PaperName;
        private String IsRec;
        private String PaperId;
        private String RecordTime;
        /**
         * Kept as text; numeric use needs parsing and a null check.
         */
        private String ErrorNum;
        private String RId;

        public String getErrorNum() {
            return ErrorNum;
        }

        public void setErrorNum(String errorNum) {
            ErrorNum = errorNum;
        }

        /**
         * Declared after the accessors above it, which is legal Java; position does not affect
         * those methods.
         */
        private List<SbjListBean> SbjList;


        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String RecordTime) {
            this.RecordTime = RecordTime;
        }

        public List<SbjListBean> getSbjList() {
            return SbjList;
        }

        public void setSbjList(List<SbjListBean> SbjList) {
            this.SbjList = SbjList;
        }


        /**
         * Reads the public isSelect field. Code may also write that field directly, bypassing
         * setSelect, and both routes see the same value.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * A primitive that starts false for every new row. It is not transient, so java.io
         * serialization writes it along with the data fields.
         */
        public boolean isSelect;

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        private String IsBaoCun;

        /**
         * Prints PaperName, IsRec, PaperId, RecordTime, SbjList and isSelect only. ErrorNum, RId,
         * IsBaoCun and SumScore are not shown.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", RecordTime='" + RecordTime + '\'' +
                    ", SbjList=" + SbjList +
                    ", isSelect=" + isSelect +
                    '}';
        }

        public String getSumScore() {
            return SumScore;
        }

        public void setSumScore(String sumScore) {
            SumScore = sumScore;
        }

        /**
         * SumScore is a String like the other row fields, so summing or comparing scores needs
         * parsing first.
         */
        private String SumScore;

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        /**
         * Each entry pairs an ExamRecordId with a SbjId, both Strings, and either may be null if
         * never set.
         */
        public static class SbjListBean implements Serializable{

            private String ExamRecordId;
            private String SbjId;

            public String getExamRecordId() {
                return ExamRecordId;
            }

            public void setExamRecordId(String ExamRecordId) {
                this.ExamRecordId = ExamRecordId;
            }

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            @Override
            public String toString() {
                return "SbjListBean{" +
                        "ExamRecordId='" + ExamRecordId + '\'' +
                        ", SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
