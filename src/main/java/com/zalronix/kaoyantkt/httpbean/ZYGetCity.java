/*
 * Reply whose Data nests cities under provinces. Each DataBean carries ProvinceId, Province and a
 * CityList of CityId and City string pairs.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYGetCity extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String ProvinceId;
        private String Province;
        private List<CityListBean> CityList;

        public String getProvinceId() {
            return ProvinceId;
        }

        public String getProvince() {
            return Province;
        }

        /**
         * This is null when CityList was never filled; nothing here substitutes an empty list.
         */
        public List<CityListBean> getCityList() {
            return CityList;
        }

        public static class CityListBean {
            private String CityId;
            private String City;

            public String getCityId() {
                return CityId;
            }

            public String getCity() {
                return City;
            }
        }
    }
}
