/*
 * Reply whose Data is a list of DataBean items with eleven string fields and getters only. getData
 * narrows the base Object return to this list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYMyLiveClassBean extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Code;
        private String Domain;
        /**
         * StartTime and EndTime are plain strings. No parsing or order check happens here, so
         * callers compare or format them themselves.
         */
        private String EndTime;
        /**
         * IsGongKaiKe is text, not a boolean, so the caller decides which values count as true.
         */
        private String IsGongKaiKe;
        private String LiveClaaName;
        /**
         * Num is a String, not a number. Converting it is left to the caller, which must cope with
         * non-numeric text.
         */
        private String Num;
        private String ServiceType;
        private String StartTime;
        private String UserName;
        private String ZhiBoLaoShi;
        private String ZhiBoType;

        public String getCode() {
            return Code;
        }

        public String getDomain() {
            return Domain;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getIsGongKaiKe() {
            return IsGongKaiKe;
        }

        public String getLiveClaaName() {
            return LiveClaaName;
        }

        public String getNum() {
            return Num;
        }

        public String getServiceType() {
            return ServiceType;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getUserName() {
            return UserName;
        }

        public String getZhiBoLaoShi() {
            return ZhiBoLaoShi;
        }

        public String getZhiBoType() {
            return ZhiBoType;
        }
    }
}
