/*
 * Holds a ZYBaseHttpBean response listing records, each pairing a PaperId, an ExamName and an RId
 * with several int and String attributes. getData overrides the base accessor with the typed list.
 * The toString methods of both classes render every field, including the inherited Result,
 * Message, errCode and errMsg.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYWeiWanChengBean extends ZYBaseHttpBean {

    private String Total_Size;
    private String LikeClass;
    /**
     * This is null until setData is called, and the getter returns this exact reference.
     */
    private List<DataBean> Data;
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

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Data prints via List.toString, so each element uses DataBean.toString below, and a null
        // list prints as null.
        return "ZYWeiWanChengBean{" +
                "Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    /**
     * Int fields default to 0 when never set, so 0 cannot be told apart from a missing value; the
     * String fields stay null instead.
     */
    public static class DataBean {

        private int    PaperId;
        private String ExamName;
        private String RId;
        /**
         * ZuoTiMoShi and TExamType are plain ints, and this class defines no constants for them,
         * so their meaning lives in the code that reads them.
         */
        private int    ZuoTiMoShi;
        private int    YiZuoTiMuShu;
        private int    ShengYuShiJian;
        private String ManFen;
        private int    LanMuId;
        /**
         * TimeLimit is a String while ShengYuShiJian is an int, so comparing them needs TimeLimit
         * parsed first.
         */
        private String TimeLimit;
        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            TimeLimit = timeLimit;
        }
        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int PaperId) {
            this.PaperId = PaperId;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        public int getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(int ZuoTiMoShi) {
            this.ZuoTiMoShi = ZuoTiMoShi;
        }

        public int getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(int YiZuoTiMuShu) {
            this.YiZuoTiMuShu = YiZuoTiMuShu;
        }

        public int getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(int ShengYuShiJian) {
            this.ShengYuShiJian = ShengYuShiJian;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String ManFen) {
            this.ManFen = ManFen;
        }

        public int getLanMuId() {
            return LanMuId;
        }

        public void setLanMuId(int lanMuId) {
            LanMuId = lanMuId;
        }

        public int getTExamType() {
            return TExamType;
        }

        public void setTExamType(int TExamType) {
            this.TExamType = TExamType;
        }

        /**
         * TExamType is declared after its accessors, and toString still includes it.
         */
        private int    TExamType;

        @Override
        public String toString() {
            // Unlike ZYSubjectLanMuBean, int fields print without quotes, for example PaperId=12,
            // while String fields are quoted.
            return "DataBean{" +
                    "PaperId=" + PaperId +
                    ", ExamName='" + ExamName + '\'' +
                    ", RId='" + RId + '\'' +
                    ", ZuoTiMoShi=" + ZuoTiMoShi +
                    ", YiZuoTiMuShu=" + YiZuoTiMuShu +
                    ", ShengYuShiJian=" + ShengYuShiJian +
                    ", ManFen='" + ManFen + '\'' +
                    ", LanMuId=" + LanMuId +
                    ", TExamType=" + TExamType +
                    ", TimeLimit='" + TimeLimit + '\'' +
                    '}';
        }
    }

}
