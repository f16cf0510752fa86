/*
 * Reply whose Data is a list of address entries with nine string fields, read through getters
 * only. getData narrows the base Object return to this list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYGetAddressList extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Address;
        private String City;
        private String CityId;
        /**
         * IsDefault is kept as a String, not a boolean, so callers compare text.
         * AddressCallBack.mAddressDefault also takes it as a String.
         */
        private String IsDefault;
        private String Mobile;
        private String Province;
        private String ProvinceId;
        /**
         * TableId is a String like every other field, so it is passed on as text rather than
         * parsed.
         */
        private String TableId;
        private String XingMing;

        public String getAddress() {
            return Address;
        }

        public String getCity() {
            return City;
        }

        public String getCityId() {
            return CityId;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getProvince() {
            return Province;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public String getTableId() {
            return TableId;
        }

        public String getXingMing() {
            return XingMing;
        }
    }
}
