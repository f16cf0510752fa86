/*
 * Reply whose Data is a list of DataBean items with five string fields and a QiTianXueXiList of
 * Time and Date pairs. getData narrows the base Object return to that list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYStudyTime extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Every value in DataBean is a String, so any arithmetic or comparison on these fields
         * needs parsing first.
         */
        private String ZuoTiShu;
        private String JinTianZuoTiShu;
        private String JinTianXueXi;
        private String ZongXueXiTime;
        private String QiTianZongXueXi;
        private List<QiTianXueXiListBean> QiTianXueXiList;

        public String getZuoTiShu() {
            return ZuoTiShu;
        }

        public String getJinTianZuoTiShu() {
            return JinTianZuoTiShu;
        }

        public String getJinTianXueXi() {
            return JinTianXueXi;
        }

        public String getZongXueXiTime() {
            return ZongXueXiTime;
        }

        public String getQiTianZongXueXi() {
            return QiTianZongXueXi;
        }

        public List<QiTianXueXiListBean> getQiTianXueXiList() {
            return QiTianXueXiList;
        }

        public static class QiTianXueXiListBean {
            private String Time;
            private String Date;

            public String getTime() {
                return Time;
            }

            public String getDate() {
                return Date;
            }

            /**
             * This is the only setter in the class, so Date is the one value a caller can rewrite
             * on an entry it already holds.
             */
            public void setDate(String Date) {
                this.Date = Date;
            }
        }
    }
}
