/*
 * Holds the same status reply of Result, Message, errCode, errMsg and Total_Size strings, here
 * around a single DataBean rather than a list. DataBean mixes int values, which read 0 until set,
 * with String values, which read null until set, so a caller cannot tell an unset int field from a
 * real zero. There is no logic beyond accessors, and each getter returns the stored value
 * unchanged.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYInformationDetails {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * A single nested record, unlike the list in ZYHistoricalTest; it stays null until setData is
     * called.
     */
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
     * Most fields are declared at the top, while IsShouCang's accessors, RelationId and IsActive
     * sit further down among the methods; where a field is declared does not change how Java
     * treats it.
     */
    public static class DataBean {

        /**
         * Flag-like values such as IsMark, IsShouCang and IsActive are ints, not booleans, so
         * callers must compare them against numbers; this class attaches no meaning to any
         * particular value.
         */
        private int IsMark;
        private String CreateTime;
        /**
         * ViewCount is an int, so it can hold at most Integer.MAX_VALUE, which is 2147483647.
         */
        private int ViewCount;
        private String TableType;
        private int FenLei;
        private String BiaoTi;
        private String FengMianTu;
        private String NeiRong;
        private String XiangQingLianJie;
        private String ZhuanZaiLianJie;
        private int IsShouCang;

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int isShouCang) {
            IsShouCang = isShouCang;
        }

        /**
         * Declared among the methods but still an ordinary private int that reads 0 until
         * setRelationId is called.
         */
        private int RelationId;

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String biaoTi) {
            BiaoTi = biaoTi;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String fengMianTu) {
            FengMianTu = fengMianTu;
        }

        public String getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(String neiRong) {
            NeiRong = neiRong;
        }

        private int IsActive;

        public int getIsActive() {
            return IsActive;
        }

        public void setIsActive(int isActive) {
            IsActive = isActive;
        }

        public int getIsMark() {
            return IsMark;
        }

        public void setIsMark(int IsMark) {
            this.IsMark = IsMark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getTableType() {
            return TableType;
        }

        public void setTableType(String TableType) {
            this.TableType = TableType;
        }

        public int getFenLei() {
            return FenLei;
        }

        public void setFenLei(int FenLei) {
            this.FenLei = FenLei;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }

        public String getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }

        public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
            this.ZhuanZaiLianJie = ZhuanZaiLianJie;
        }
    }
}
