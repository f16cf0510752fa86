/*
 * Holds a parsed response to a package purchase query: an outer envelope of result, message, error
 * code, error text and total size, plus one nested DataBean describing a single package. Every
 * envelope value, including Result and Total_Size, is held as a String, so callers compare text
 * such as "true" or "0" rather than booleans or numbers. Values go in through the setters and come
 * out through the getters, and neither class checks or converts anything on the way. Object fields
 * left unset stay null, and primitive fields stay zero.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYPayBean {

    /**
     * Result : true
     * Message : 获取购买套餐成功.
     * errCode: "0" , 程序错误码，程序没有问题时返回"0"
         errMsg: "从或缺到套餐已售罄！" //如果需要提示客户接口错误原因，中提示
     * Data : {"KeChengJieShaoImg":"/Uploadfiles/图片/公共课自信版.png","LaoShiImg":"/Uploadfiles/图片/公共课老师.jpg","PackageId":78,"PackagePrice":1280,"PackageName":"2019研究生数学辅导（考研自信）","ImageUrl":"/Uploadfiles/图片/公共课老师.jpg","OriginalPrice":1280,"PackageType":null,"CourseHour":300,"ZengZhiZiLiao":"数学复习全书（数学一),出品人专享择校表格,《2019考研数学极简数学套卷》","TaoCanBiaoShu":"数学一名师辅导"}
     * Total_Size : 0
     */

    private String Result;
    private String Message;
    /**
     * Held as text, so a check for success is a string comparison against "0", and a null here is
     * a different case from "0".
     */
    private String errCode;
    private String errMsg;
    /**
     * A single object, not a list; it stays null until setData is called, so callers must check it
     * before reading any package field.
     */
    private DataBean Data;
    /**
     * A String even though the sample value is the number 0; parse it before doing arithmetic.
     */
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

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
        return "ZYPayBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Data=" + Data +
                ", Total_Size='" + Total_Size + '\'' +
                '}';
    }

    /**
     * One purchasable package. The prices and CourseHour are doubles, so the sample's 1280 is held
     * and printed as 1280.0.
     */
    public static class DataBean {
        /**
         * KeChengJieShaoImg : /Uploadfiles/图片/公共课自信版.png
         * LaoShiImg : /Uploadfiles/图片/公共课老师.jpg
         * PackageId : 78
         * PackagePrice : 1280.0
         * PackageName : 2019研究生数学辅导（考研自信）
         * ImageUrl : /Uploadfiles/图片/公共课老师.jpg
         * OriginalPrice : 1280.0
         * PackageType : null
         * CourseHour : 300.0
         * ZengZhiZiLiao : 数学复习全书（数学一),出品人专享择校表格,《2019考研数学极简数学套卷》
         * TaoCanBiaoShu : 数学一名师辅导
         */

        private String KeChengJieShaoImg;
        private String LaoShiImg;
        /**
         * A primitive int that defaults to 0 when unset, so a zero id cannot be told apart from a
         * missing one.
         */
        private int PackageId;
        /**
         * A double, so sums or differences of prices can carry binary rounding error. Round before
         * comparing or displaying them.
         */
        private double PackagePrice;
        /**
         * This key does not appear in the sample above, and the field stays null whenever it is
         * not set.
         */
        private String Teacher;
        private String PackageName;
        private String ImageUrl;
        private double OriginalPrice;
        /**
         * Typed as Object because the sample only ever shows null; any value that arrives is kept
         * without conversion.
         */
        private Object PackageType;
        /**
         * A double like the prices; the sample's 300 is held as 300.0.
         */
        private double CourseHour;
        private String ZengZhiZiLiao;
        private String TaoCanBiaoShu;

        public String getKeChengJieShaoImg() {
            return KeChengJieShaoImg;
        }

        public void setKeChengJieShaoImg(String KeChengJieShaoImg) {
            this.KeChengJieShaoImg = KeChengJieShaoImg;
        }

        public String getLaoShiImg() {
            return LaoShiImg;
        }

        public void setLaoShiImg(String LaoShiImg) {
            this.LaoShiImg = LaoShiImg;
        }

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public double getPackagePrice() {
            return PackagePrice;
        }

        public void setPackagePrice(double PackagePrice) {
            this.PackagePrice = PackagePrice;
        }

        public String getTeacher() {
            return Teacher;
        }

        public void setTeacher(String Teacher) {
            this.Teacher = Teacher;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String PackageName) {
            this.PackageName = PackageName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public Object getPackageType() {
            return PackageType;
        }

        public void setPackageType(Object PackageType) {
            this.PackageType = PackageType;
        }

        public double getCourseHour() {
            return CourseHour;
        }

        public void setCourseHour(double CourseHour) {
            this.CourseHour = CourseHour;
        }

        public String getZengZhiZiLiao() {
            return ZengZhiZiLiao;
        }

        public void setZengZhiZiLiao(String ZengZhiZiLiao) {
            this.ZengZhiZiLiao = ZengZhiZiLiao;
        }

        public String getTaoCanBiaoShu() {
            return TaoCanBiaoShu;
        }

        public void setTaoCanBiaoShu(String TaoCanBiaoShu) {
            this.TaoCanBiaoShu = TaoCanBiaoShu;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "PackageId=" + PackageId +
                    ", PackagePrice=" + PackagePrice +
                    ", Teacher='" + Teacher + '\'' +
                    ", PackageName='" + PackageName + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", OriginalPrice=" + OriginalPrice +
                    ", PackageType=" + PackageType +
                    ", CourseHour=" + CourseHour +
                    ", ZengZhiZiLiao='" + ZengZhiZiLiao + '\'' +
                    ", TaoCanBiaoShu='" + TaoCanBiaoShu + '\'' +
                    '}';
        }
    }
}
