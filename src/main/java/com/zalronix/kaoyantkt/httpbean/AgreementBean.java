/*
 * Holds a response whose Data is a single DataBean with the AgreeUrl and IsAgree strings. getData
 * overrides the ZYBaseHttpBean method and returns that object, or null if it was never set.
 */
package com.zalronix.kaoyantkt.httpbean;

public class AgreementBean extends ZYBaseHttpBean{
    private DataBean Data;

    @Override
    public DataBean getData() {
        return this.Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String AgreeUrl;
        /**
         * IsAgree is kept as a String, not a boolean, so callers must compare its text themselves.
         */
        private String IsAgree;

        public String getAgreeUrl() {
            return this.AgreeUrl;
        }

        public void setAgreeUrl(String AgreeUrl) {
            this.AgreeUrl = AgreeUrl;
        }

        public String getIsAgree() {
            return this.IsAgree;
        }

        public void setIsAgree(String IsAgree) {
            this.IsAgree = IsAgree;
        }
    }
}
