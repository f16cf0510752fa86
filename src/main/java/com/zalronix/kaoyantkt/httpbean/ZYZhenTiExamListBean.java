/*
 * A data holder for a list of exam papers grouped into directories, extending ZYBaseHttpBean. The
 * top-level object holds a list of DataBean entries, and each entry holds a list of PaperListBean
 * entries with one paper's details. Each class only stores values through setters and hands them
 * back through getters. No getter parses or checks anything, and every scalar value is kept as a
 * String.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * Besides the paper groups, this keeps two extra top-level values, Total_Size and LikeClass, both
 * as plain text.
 */
public class ZYZhenTiExamListBean extends ZYBaseHttpBean {

    /**
     * Held as a String, so a caller that needs a count must parse it. Nothing here checks it
     * against the size of Data.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Stays null until setData is called, so callers walking the groups should allow for null as
     * well as for an empty list.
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

    /**
     * Overrides getData from ZYBaseHttpBean, so code that only holds the base type still reaches
     * this list of DataBean entries.
     */
    @Override
    public List<DataBean> getData() {
        // Returns the stored list itself, so changes a caller makes to it are seen by every later
        // reader of this bean.
        return Data;
    }

    /**
     * Stores the given reference as is; passing null clears the groups.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One group of papers, identified by a name and an id, with the papers that belong to it.
     */
    public static class DataBean {

        private String DirectoryName;
        private String DirectoryId;
        /**
         * May be null or empty when a group has no papers; getPaperList returns this reference
         * directly.
         */
        private List<PaperListBean> PaperList;

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public List<PaperListBean> getPaperList() {
            return PaperList;
        }

        public void setPaperList(List<PaperListBean> PaperList) {
            this.PaperList = PaperList;
        }

        /**
         * Every value is a String, even those whose getters are later read as numbers or times. A
         * caller must convert each one and handle null for any field that was never set.
         */
        public static class PaperListBean {

            private String PaperName;
            private String PaperId;
            private String Time;
            private String IsTrue;
            private String LeiXingName;
            private String KaoShiTiShu;
            private String KaoShiTime;
            private String ManFen;
            private String HeGeFen;
            private String YiZuoShiTiShu;
            private String Isrem;
            private String IsBaoCun;
            private String ZuoTiMoShi;
            private String YiZuoTiMuShu;
            private String PaperStar;
            //模拟考试次数
            private String PaperCiShu;
            private String StratTime;
            private String EndTime;
            //考试限时
            private String TimeLimit;
            //已做
            private  String PaperYiZuo;
            //简介
            private String PaperDec;

            public String getPaperDec() {
                return PaperDec;
            }

            /**
             * Assigns without this, which works because the parameter name differs from the field
             * only in the case of its first letter.
             */
            public void setPaperDec(String paperDec) {
                PaperDec = paperDec;
            }

            public String getPaperYiZuo() {
                return PaperYiZuo;
            }

            public void setPaperYiZuo(String paperYiZuo) {
                PaperYiZuo = paperYiZuo;
            }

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

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getIsTrue() {
                return IsTrue;
            }

            public void setIsTrue(String IsTrue) {
                this.IsTrue = IsTrue;
            }

            public String getLeiXingName() {
                return LeiXingName;
            }

            public void setLeiXingName(String LeiXingName) {
                this.LeiXingName = LeiXingName;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public void setKaoShiTiShu(String KaoShiTiShu) {
                this.KaoShiTiShu = KaoShiTiShu;
            }

            public String getKaoShiTime() {
                return KaoShiTime;
            }

            public void setKaoShiTime(String KaoShiTime) {
                this.KaoShiTime = KaoShiTime;
            }

            public String getManFen() {
                return ManFen;
            }

            public void setManFen(String ManFen) {
                this.ManFen = ManFen;
            }

            public String getHeGeFen() {
                return HeGeFen;
            }

            public void setHeGeFen(String HeGeFen) {
                this.HeGeFen = HeGeFen;
            }

            public String getYiZuoShiTiShu() {
                return YiZuoShiTiShu;
            }

            public void setYiZuoShiTiShu(String YiZuoShiTiShu) {
                this.YiZuoShiTiShu = YiZuoShiTiShu;
            }

            public String getIsrem() {
                return Isrem;
            }

            public void setIsrem(String Isrem) {
                this.Isrem = Isrem;
            }

            public String getIsBaoCun() {
                return IsBaoCun;
            }

            public void setIsBaoCun(String IsBaoCun) {
                this.IsBaoCun = IsBaoCun;
            }

            public String getZuoTiMoShi() {
                return ZuoTiMoShi;
            }

            public void setZuoTiMoShi(String ZuoTiMoShi) {
                this.ZuoTiMoShi = ZuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return YiZuoTiMuShu;
            }

            public void setYiZuoTiMuShu(String YiZuoTiMuShu) {
                this.YiZuoTiMuShu = YiZuoTiMuShu;
            }

            public String getPaperStar() {
                return PaperStar;
            }

            public void setPaperStar(String PaperStar) {
                this.PaperStar = PaperStar;
            }

            public String getPaperCiShu() {
                return PaperCiShu;
            }

            public void setPaperCiShu(String PaperCiShu) {
                this.PaperCiShu = PaperCiShu;
            }

            /**
             * Declared to return Object even though the field and setter use String, so callers
             * need a cast or toString to get text back.
             */
            public Object getStratTime() {
                return StratTime;
            }

            /**
             * Accepts a String, which getStratTime then returns typed as Object.
             */
            public void setStratTime(String StratTime) {
                this.StratTime = StratTime;
            }

            /**
             * Like getStratTime, this returns the String field typed as Object.
             */
            public Object getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            /**
             * Passes the raw text through unchanged; the String is not turned into a duration
             * here.
             */
            public String getTimeLimit() {
                return TimeLimit;
            }

            public void setTimeLimit(String TimeLimit) {
                this.TimeLimit = TimeLimit;
            }

        }
    }
}
