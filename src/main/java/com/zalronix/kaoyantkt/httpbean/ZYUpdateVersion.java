/*
 * Reply whose Data is a single DataBean with AppCode, UpdateAppUrl and UpdateMiaoShu strings.
 * getData narrows the base Object return to it, so callers read one object rather than a list.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYUpdateVersion extends ZYBaseHttpBean {
    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String AppCode;
        private String UpdateAppUrl;
        private String UpdateMiaoShu;

        public String getAppCode() {
            return AppCode;
        }

        public String getUpdateAppUrl() {
            return UpdateAppUrl;
        }

        public String getUpdateMiaoShu() {
            return UpdateMiaoShu;
        }
    }
}
