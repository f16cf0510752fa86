/*
 * Reply whose Data is a single DataBean holding HeadImageUrl, NickName and Sex, plus WorkNianXian
 * and XueLi, each paired with a matching Id field, all as strings.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYGetUserInfo extends ZYBaseHttpBean {
    /**
     * Unlike most replies here, Data is one object, so getData returns a DataBean and callers need
     * no index.
     */
    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String HeadImageUrl;
        private String NickName;
        private String Sex;
        private String WorkNianXian;
        private String WorkNianXianId;
        private String XueLi;
        private String XueLiId;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public String getSex() {
            return Sex;
        }

        public String getWorkNianXian() {
            return WorkNianXian;
        }

        public String getWorkNianXianId() {
            return WorkNianXianId;
        }

        public String getXueLi() {
            return XueLi;
        }

        public String getXueLiId() {
            return XueLiId;
        }
    }
}
