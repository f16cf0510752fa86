/*
 * Holds the response to an image save. It inherits the Result, Message, errCode and errMsg fields
 * from ZYBaseHttpBean and adds a nested DataBean carrying a single HeadImageUrl path, plus
 * Total_Size as a String. It overrides the base class's getData with a public method whose return
 * type is the narrower DataBean.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYSaveImageBean extends ZYBaseHttpBean{


    /**
     * Data : {"HeadImageUrl":"/Uploadfiles/图片/头像.png"}
     * Total_Size : 0
     */


    private DataBean Data;
    private String Total_Size;

    /**
     * The covariant return lets callers read getData().getHeadImageUrl() with no cast. It returns
     * null until setData is called.
     */
    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    @Override
    public String toString() {
        return "ZYSaveImageBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Data=" + Data +
                ", Total_Size='" + Total_Size + '\'' +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    /**
     * Wraps only the image path. Its own toString makes the outer toString show the path rather
     * than an identity hash.
     */
    public static class DataBean {
        /**
         * HeadImageUrl : /Uploadfiles/图片/头像.png
         */


        private String HeadImageUrl;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "HeadImageUrl='" + HeadImageUrl + '\'' +
                    '}';
        }
    }
}
