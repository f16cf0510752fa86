/*
 * Reply whose Data is a list of orders, each with Cash, CreateDate, OrderId, PackageName and State
 * strings.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYMyOrder extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Cash is held as a String, so any arithmetic must parse it first. For example, BigDecimal
         * keeps decimal amounts exact.
         */
        private String Cash;
        private String CreateDate;
        private String OrderId;
        private String PackageName;
        /**
         * State is free text; no set of allowed values is defined in this class.
         */
        private String State;

        public String getCash() {
            return Cash;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getPackageName() {
            return PackageName;
        }

        public String getState() {
            return State;
        }
    }
}
