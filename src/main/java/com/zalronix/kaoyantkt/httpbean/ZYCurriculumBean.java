/*
 * Models a paged list response: String status and error fields at the top, then Data, a list of
 * DataBean entries that each hold a haveNextPage int and a list of APIKeChengAllListBean items.
 * Items mix String, int and Object fields. Int fields read 0 when never set, while String and
 * Object fields read null, so a stored 0 cannot be told apart from a value that was never
 * supplied. No getter transforms anything; each returns its field as stored.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYCurriculumBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Text, not a number; callers must parse it and cope with null before using it as a count.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData is called; getData hands back this same list reference.
     */
    private List<DataBean> Data;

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

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of Data. haveNextPage is a primitive int, so it reads 0 both when set to 0 and
     * when never set.
     */
    public static class DataBean {
        private int haveNextPage;
        /**
         * Null until set; the getter returns the stored list itself, so edits through it change
         * this object.
         */
        private List<APIKeChengAllListBean> API_KeChengAllList;

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        public void setAPI_KeChengAllList(List<APIKeChengAllListBean> API_KeChengAllList) {
            this.API_KeChengAllList = API_KeChengAllList;
        }

        /**
         * Every item also has its own haveNextPage, separate from the field on the enclosing
         * DataBean. Neither setter touches the other, so the two values can disagree.
         */
        public static class APIKeChengAllListBean {
            private int haveNextPage;
            private String SubjectName;
            private String PackageLaoShiimg;
            private String ZhiBoUrl;
            private int PackageOrder;
            private String Domain;
            /**
             * OriginalPrice and PackagePrice are whole ints, so amounts with a fractional part
             * cannot be held here, and arithmetic on them is integer arithmetic. For example,
             * OriginalPrice 199 minus PackagePrice 149 gives 50.
             */
            private int OriginalPrice;
            /**
             * Typed Object, so callers must check the runtime type before casting. PackageLaoShi
             * and UserName follow the same rule.
             */
            private Object PackageName;
            private int PackagePrice;
            private String PackageTypeName;
            private Object PackageLaoShi;
            private String ZhiBoTableId;
            /**
             * StartTime and EndTime stay as raw text. Nothing here parses or checks them, so
             * ordering or duration logic must parse them first.
             */
            private String StartTime;
            private String EndTime;
            /**
             * Primitive int, so an item that never had its id set reports 0.
             */
            private int PackageId;
            private String ServiceType;
            private Object UserName;
            /**
             * This is a String while IsType and IsGouMai are ints. Checks on it need equals on the
             * text, whereas the int fields compare with ==.
             */
            private String IsGongKaiKe;
            private String ZhiBoLaoShi;
            private String LiveClaaName;
            private int IsType;
            private String ZhiBoSubject;
            /**
             * IsGouMai and GouMaiCount default to 0 when unset, as every int field in this class
             * does.
             */
            private int IsGouMai;
            private int GouMaiCount;
            private String Num;
            private String Code;

            public int getGouMaiCount() {
                return GouMaiCount;
            }

            public void setGouMaiCount(int GouMaiCount) {
                this.GouMaiCount = GouMaiCount;
            }

            public int getIsGouMai() {
                return IsGouMai;
            }

            public void setIsGouMai(int IsGouMai) {
                this.IsGouMai = IsGouMai;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String zhiBoSubject) {
                ZhiBoSubject = zhiBoSubject;
            }

            public int getIsType() {
                return IsType;
            }

            public void setIsType(int isType) {
                IsType = isType;
            }

            public String getLiveClaaName() {
                return LiveClaaName;
            }

            public void setLiveClaaName(String liveClaaName) {
                LiveClaaName = liveClaaName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public void setZhiBoUrl(String zhiBoUrl) {
                ZhiBoUrl = zhiBoUrl;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String domain) {
                Domain = domain;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String serviceType) {
                ServiceType = serviceType;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String num) {
                Num = num;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            /**
             * Returns whatever object was passed to setUserName, with no conversion.
             */
            public Object getUserName() {
                return UserName;
            }

            public void setUserName(Object userName) {
                UserName = userName;
            }

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String zhiBoTableId) {
                ZhiBoTableId = zhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String isGongKaiKe) {
                IsGongKaiKe = isGongKaiKe;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String zhiBoLaoShi) {
                ZhiBoLaoShi = zhiBoLaoShi;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int PackageId) {
                this.PackageId = PackageId;
            }

            public Object getPackageName() {
                return PackageName;
            }

            public void setPackageName(Object packageName) {
                PackageName = packageName;
            }

            public int getPackageOrder() {
                return PackageOrder;
            }

            public void setPackageOrder(int packageOrder) {
                PackageOrder = packageOrder;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String subjectName) {
                SubjectName = subjectName;
            }

            public int getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                OriginalPrice = originalPrice;
            }

            public int getPackagePrice() {
                return PackagePrice;
            }

            public void setPackagePrice(int packagePrice) {
                PackagePrice = packagePrice;
            }

            public String getPackageTypeName() {
                return PackageTypeName;
            }

            public void setPackageTypeName(String packageTypeName) {
                PackageTypeName = packageTypeName;
            }

            public Object getPackageLaoShi() {
                return PackageLaoShi;
            }

            public void setPackageLaoShi(Object packageLaoShi) {
                PackageLaoShi = packageLaoShi;
            }

            public String getPackageLaoShiimg() {
                return PackageLaoShiimg;
            }

            public void setPackageLaoShiimg(String packageLaoShiimg) {
                PackageLaoShiimg = packageLaoShiimg;
            }

            /**
             * Reads the item-level haveNextPage, not the one on the enclosing DataBean.
             */
            public int getHaveNextPage() {
                return haveNextPage;
            }

            public void setHaveNextPage(int haveNextPage) {
                this.haveNextPage = haveNextPage;
            }
        }
    }
}
