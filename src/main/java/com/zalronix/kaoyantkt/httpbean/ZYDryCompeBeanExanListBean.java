/*
 * Extends ZYBaseHttpBean with Total_Size, LikeClass and a list of DataBean rows, each a flat
 * record whose fields are Strings except two typed Object. getData overrides a method of the base
 * class, so any caller holding this object gets this class's Data list, even through a
 * ZYBaseHttpBean reference. The class does no parsing or validation: numeric-looking fields stay
 * as text and every unset field reads null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean {

    /**
     * Held as a String; a caller that needs a count must parse it and handle null.
     */
    private String Total_Size;
    private String LikeClass;
    private List<DataBean> Data;

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    /**
     * Returns this class's own Data field. Because the method is virtual, callers typed as
     * ZYBaseHttpBean also receive this list, and they get null until setData runs.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Row type for Data. Unlike the row beans of the other response classes it does not implement
     * Serializable, so java.io serialization of a row fails.
     */
    public static class DataBean {

        private String PaperName;
        private String PaperId;
        private String Time;
        private String IsTrue;
        private String LeiXingName;
        private String KaoShiTiShu;
        private String KaoShiTime;
        /**
         * ManFen and HeGeFen are Strings, so score comparisons must parse them first. As text,
         * "90".compareTo("100") is positive because '9' sorts after '1', which would rank 90 above
         * 100.
         */
        private String ManFen;
        private String HeGeFen;
        private String Isrem;
        private String IsBaoCun;
        private String ZuoTiMoShi;
        private String YiZuoTiMuShu;
        private String PaperStar;
        /**
         * PaperStar and PaperCiShu are also text, so counting or averaging them requires parsing
         * and a plan for null.
         */
        private String PaperCiShu;
        /**
         * The field and its accessors use the spelling StratTime. Renaming the field without the
         * accessors leaves getStratTime and setStratTime pointing at nothing.
         */
        private String StratTime;
        private String EndTime;
        /**
         * TimeLimit, like KaoShiTime, is kept as unparsed text.
         */
        private String TimeLimit;
        private String PaperDec;
        /**
         * Typed Object, so callers must check the runtime type before casting.
         */
        private Object PaperYiZuo;
        private String DirectoryName;
        private String DirectoryId;
        private String YiZuoRenShu;
        /**
         * Object here, while the neighbouring YiZuoTiMuShu and YiZuoRenShu are Strings, so code
         * reading these fields together cannot treat them alike.
         */
        private Object YiZuoShiTiShu;

        public String getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(String yiZuoRenShu) {
            YiZuoRenShu = yiZuoRenShu;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(String isTrue) {
            IsTrue = isTrue;
        }

        public String getLeiXingName() {
            return LeiXingName;
        }

        public void setLeiXingName(String leiXingName) {
            LeiXingName = leiXingName;
        }

        public String getKaoShiTiShu() {
            return KaoShiTiShu;
        }

        public void setKaoShiTiShu(String kaoShiTiShu) {
            KaoShiTiShu = kaoShiTiShu;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String kaoShiTime) {
            KaoShiTime = kaoShiTime;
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

        public void setHeGeFen(String heGeFen) {
            HeGeFen = heGeFen;
        }

        public Object getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
            YiZuoShiTiShu = yiZuoShiTiShu;
        }

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String isrem) {
            Isrem = isrem;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String zuoTiMoShi) {
            ZuoTiMoShi = zuoTiMoShi;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
            YiZuoTiMuShu = yiZuoTiMuShu;
        }

        public String getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(String paperStar) {
            PaperStar = paperStar;
        }

        public String getPaperCiShu() {
            return PaperCiShu;
        }

        public void setPaperCiShu(String paperCiShu) {
            PaperCiShu = paperCiShu;
        }

        public String getStratTime() {
            return StratTime;
        }

        public void setStratTime(String stratTime) {
            StratTime = stratTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            TimeLimit = timeLimit;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String paperDec) {
            PaperDec = paperDec;
        }

        public Object getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(Object paperYiZuo) {
            PaperYiZuo = paperYiZuo;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String directoryName) {
            DirectoryName = directoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String directoryId) {
            DirectoryId = directoryId;
        }
    }
}
