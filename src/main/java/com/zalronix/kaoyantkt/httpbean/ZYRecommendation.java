/*
 * Holds a response listing recommended articles: String envelope fields and Data as a list of
 * DataBean items. Each item pairs an int id with a title, a cover path, body text, flags held as
 * ints, a view count, a creation time kept as text, and two relative link paths with query
 * strings. Values are stored exactly as set, with no parsing or validation, and no toString is
 * overridden in either class.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYRecommendation {

    /**
     * Result : true
     * Message : 获取故事推荐列表成功.
     * errCode : 0
     * errMsg :
     * Total_Size : 0
     * LikeClass :
     * Data : [{"IsShouCang":1,"RelationId":105,"BiaoTi":"簧与管(下)","FengMianTu":"/Uploads/常青树/风采故事/2_簧与管(下).jpg","NeiRong":"风采故事内容簧与管(下)","IsActive":1,"IsMark":0,"CreateTime":"2018-10-17T00:00:00","ViewCount":2,"TableType":null,"FenLei":0,"XiangQingLianJie":"/CyApi/TabYkt/Content?SDP=...","ZhuanZaiLianJie":"/8/A/FromStruct.Aspx?SDP=..."}]
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData is called, which is different from an empty list; item order is whatever
     * the supplied list holds.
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
     * One recommended item. IsShouCang, IsActive and IsMark are ints holding 0 or 1 in the sample
     * rather than booleans, so callers compare them against numbers.
     */
    public static class DataBean {
        /**
         * IsShouCang : 1
         * RelationId : 105
         * BiaoTi : 簧与管(下)
         * FengMianTu : /Uploads/常青树/风采故事/2_簧与管(下).jpg
         * NeiRong : 风采故事内容簧与管(下)
         * IsActive : 1
         * IsMark : 0
         * CreateTime : 2018-10-17T00:00:00
         * ViewCount : 2
         * TableType : null
         * FenLei : 0
         * XiangQingLianJie : /CyApi/TabYkt/Content?SDP=...
         * ZhuanZaiLianJie : /8/A/FromStruct.Aspx?SDP=...
         */

        private int IsShouCang;
        /**
         * An int id that defaults to 0 when unset, so 0 cannot be told apart from a missing value.
         */
        private int RelationId;
        private String BiaoTi;
        private String FengMianTu;
        private String NeiRong;
        private int IsActive;
        private int IsMark;
        /**
         * Kept as the raw text from the sample, which has a date, a T separator and a time with no
         * zone offset, so any parsing must choose a zone.
         */
        private String CreateTime;
        private int ViewCount;
        /**
         * Typed as Object because the sample only shows null; any value is kept as it arrived.
         */
        private Object TableType;
        /**
         * An int whose values are not interpreted here; the sample holds 0.
         */
        private int FenLei;
        /**
         * XiangQingLianJie and ZhuanZaiLianJie are relative paths with query strings. They are
         * stored unchanged, and this class never adds a host to them.
         */
        private String XiangQingLianJie;
        private String ZhuanZaiLianJie;

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int IsShouCang) {
            this.IsShouCang = IsShouCang;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int RelationId) {
            this.RelationId = RelationId;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String BiaoTi) {
            this.BiaoTi = BiaoTi;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String FengMianTu) {
            this.FengMianTu = FengMianTu;
        }

        public String getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(String NeiRong) {
            this.NeiRong = NeiRong;
        }

        public int getIsActive() {
            return IsActive;
        }

        public void setIsActive(int IsActive) {
            this.IsActive = IsActive;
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

        public Object getTableType() {
            return TableType;
        }

        public void setTableType(Object TableType) {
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
