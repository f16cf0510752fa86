/*
 * Holds a response envelope whose Data is a single block, not a list. The block carries a paging
 * value and two lists: one of detailed package and live-session records, and one of short subject
 * records. Only getters and setters exist, and setters store the references passed in. Callers
 * reach records through getData(), then getAPI_KeChengAllList() or getAPI_ShiTingKeList(). Each
 * step returns null until the matching setter has run. Several fields are typed Object, so their
 * getters return whatever was stored and callers must check the runtime type.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

//免费课
public class ZYFreeClassBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data here is one DataBean, while ZYFragmentConsultation and ZYFreeAuditionsBean hold a List
     * of DataBean. Code that reads those by index cannot be reused on this class as is.
     */
    private DataBean Data;
    /**
     * Total_Size is kept as text and has no link to the list sizes in Data. Reading it as a count
     * means parsing it and handling null.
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

    public static class DataBean {

        /**
         * haveNextPage appears both on this block and on each APIKeChengAllListBean. They are
         * separate fields and nothing keeps them in step, so setting one leaves the other
         * unchanged.
         */
        private int haveNextPage;
        private List<APIKeChengAllListBean> API_KeChengAllList;
        private List<APIShiTingKeListBean> API_ShiTingKeList;

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        /**
         * Returns the stored list, not a copy, so changes through it reach this block. It is null
         * until setAPI_KeChengAllList runs.
         */
        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        public void setAPI_KeChengAllList(List<APIKeChengAllListBean> API_KeChengAllList) {
            this.API_KeChengAllList = API_KeChengAllList;
        }

        public List<APIShiTingKeListBean> getAPI_ShiTingKeList() {
            return API_ShiTingKeList;
        }

        public void setAPI_ShiTingKeList(List<APIShiTingKeListBean> API_ShiTingKeList) {
            this.API_ShiTingKeList = API_ShiTingKeList;
        }

        /**
         * This record mixes three kinds of field. Counters and prices are ints that default to 0,
         * most descriptive fields are Strings, and PackageName, SubjectName, PackageTypeName,
         * PackageLaoShi and PackageLaoShiimg are Object and may hold any type.
         */
        public static class APIKeChengAllListBean {

            private int GouMaiCount;
            private int IsGouMai;
            private int ZhiBoStatic;
            private int IsType;
            private String LiveClaaName;
            private String ZhiBoUrl;
            /**
             * StartTime and EndTime are strings with no parsing or ordering check. An EndTime
             * earlier than StartTime is stored exactly as given.
             */
            private String StartTime;
            private String EndTime;
            private String Domain;
            private String ServiceType;
            private String Num;
            private String Code;
            private String UserName;
            private String ZhiBoTableId;
            /**
             * IsGongKaiKe is a String while IsGouMai and IsType are ints. Readers must compare it
             * as text, with equals and a null check, not with == against a number.
             */
            private String IsGongKaiKe;
            private String ZhiBoSubject;
            private String ZhiBoLaoShi;
            private int PackageId;
            private Object PackageName;
            private int PackageOrder;
            private Object SubjectName;
            /**
             * OriginalPrice and PackagePrice are ints, so they cannot hold fractional amounts;
             * 19.9, for example, cannot be stored. Nothing here relates the two. With values 299
             * and 199, both are stored unchanged, and a difference of 100 must be computed by the
             * caller.
             */
            private int OriginalPrice;
            private int PackagePrice;
            private Object PackageTypeName;
            private Object PackageLaoShi;
            private Object PackageLaoShiimg;
            private int haveNextPage;

            public int getIsType() {
                return IsType;
            }

            /**
             * The setters for IsType, LiveClaaName, ZhiBoUrl, StartTime and EndTime assign without
             * this. Each relies on its lowercase parameter name differing from the capitalised
             * field. Giving a parameter the field's exact name would make the assignment a
             * self-assignment and leave the field unchanged.
             */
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

            public int getZhiBoStatic() {
                return ZhiBoStatic;
            }

            public void setZhiBoStatic(int ZhiBoStatic) {
                this.ZhiBoStatic = ZhiBoStatic;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String ServiceType) {
                this.ServiceType = ServiceType;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String ZhiBoTableId) {
                this.ZhiBoTableId = ZhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String IsGongKaiKe) {
                this.IsGongKaiKe = IsGongKaiKe;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String ZhiBoSubject) {
                this.ZhiBoSubject = ZhiBoSubject;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String ZhiBoLaoShi) {
                this.ZhiBoLaoShi = ZhiBoLaoShi;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int PackageId) {
                this.PackageId = PackageId;
            }

            /**
             * Returns the Object as stored. If it holds a non-String, calling toString or casting
             * it to String gives results that depend on that runtime type.
             */
            public Object getPackageName() {
                return PackageName;
            }

            public void setPackageName(Object PackageName) {
                this.PackageName = PackageName;
            }

            public int getPackageOrder() {
                return PackageOrder;
            }

            public void setPackageOrder(int PackageOrder) {
                this.PackageOrder = PackageOrder;
            }

            public Object getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(Object SubjectName) {
                this.SubjectName = SubjectName;
            }

            public int getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(int OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public int getPackagePrice() {
                return PackagePrice;
            }

            public void setPackagePrice(int PackagePrice) {
                this.PackagePrice = PackagePrice;
            }

            public Object getPackageTypeName() {
                return PackageTypeName;
            }

            public void setPackageTypeName(Object PackageTypeName) {
                this.PackageTypeName = PackageTypeName;
            }

            public Object getPackageLaoShi() {
                return PackageLaoShi;
            }

            public void setPackageLaoShi(Object PackageLaoShi) {
                this.PackageLaoShi = PackageLaoShi;
            }

            public Object getPackageLaoShiimg() {
                return PackageLaoShiimg;
            }

            public void setPackageLaoShiimg(Object PackageLaoShiimg) {
                this.PackageLaoShiimg = PackageLaoShiimg;
            }

            public int getHaveNextPage() {
                return haveNextPage;
            }

            public void setHaveNextPage(int haveNextPage) {
                this.haveNextPage = haveNextPage;
            }

            public int getIsGouMai() {
                return IsGouMai;
            }

            public void setIsGouMai(int IsGouMai) {
                this.IsGouMai = IsGouMai;
            }

            public int getGouMaiCount() {
                return GouMaiCount;
            }

            public void setGouMaiCount(int GouMaiCount) {
                this.GouMaiCount = GouMaiCount;
            }
        }

        /**
         * SubjectName is a String here but an Object in APIKeChengAllListBean. The same name
         * therefore carries different types in the two lists held by DataBean.
         */
        public static class APIShiTingKeListBean {

            private int SubjectId;
            private String SubjectName;
            private String PicUrl;
            /**
             * XueXiMan is an int that defaults to 0 when never set. An absent value reads the same
             * as an explicit 0.
             */
            private int XueXiMan;

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }

            public int getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(int SubjectId) {
                this.SubjectId = SubjectId;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public int getXueXiMan() {
                return XueXiMan;
            }

            public void setXueXiMan(int XueXiMan) {
                this.XueXiMan = XueXiMan;
            }
        }
    }
}
