/*
 * Wraps one DataBean describing a paper inside the Result, Message, errCode, errMsg and Total_Size
 * reply. Every value in DataBean, including HeGeFen, ManFen, ZongTiShu and KaoShiTime, is kept as
 * a String, so comparing scores or counts needs parsing first, and the caller must handle a null
 * or non-numeric value.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYKaoDianPaperBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    private String Total_Size;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Fields are declared in alphabetical order while the accessors follow another order; nothing
     * in this class depends on either order.
     */
    public static class DataBean {

        private String HeGeFen;
        private String KaoShiTime;
        private String LanMuName;
        /**
         * Scores are text: with ManFen "100" and HeGeFen "60", a caller must parse both, for
         * example with Integer.parseInt, before checking a score, because comparing them as
         * strings would rank "9" above "60".
         */
        private String ManFen;
        private String PaperDec;
        private String PaperId;
        /**
         * ZongTiShu is also a String, so a count such as "25" must be parsed before it can drive
         * loops or sizes.
         */
        private String ZongTiShu;

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String paperDec) {
            PaperDec = paperDec;
        }

        public String getZongTiShu() {
            return ZongTiShu;
        }

        public void setZongTiShu(String zongTiShu) {
            ZongTiShu = zongTiShu;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String manFen) {
            ManFen = manFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String HeGeFen) {
            this.HeGeFen = HeGeFen;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String KaoShiTime) {
            this.KaoShiTime = KaoShiTime;
        }

        public String getLanMuName() {
            return LanMuName;
        }

        public void setLanMuName(String LanMuName) {
            this.LanMuName = LanMuName;
        }
    }
}
