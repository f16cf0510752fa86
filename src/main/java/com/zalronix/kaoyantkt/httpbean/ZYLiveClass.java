/*
 * Describes one live class entry as a flat object, with no status reply and no nested type. The
 * prices, the package id and order, and the IsGouMai flag are ints that read 0 until set.
 * SubjectName, PackageTypeName, EndTime and UserName are Object, and the rest are Strings that
 * read null until set. Accessors only store and return values and apply no check, conversion or
 * default.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYLiveClass {

    private int PackageId;
    private int PackageOrder;
    private Object SubjectName;
    /**
     * OriginalPrice and PackagePrice are plain ints with no unit stated here, and any difference
     * must be computed by the caller: with 199 and 99 the saving is 199 - 99 = 100.
     */
    private int OriginalPrice;
    private int PackagePrice;
    /**
     * IsGouMai is an int flag, not a boolean, so callers must test it against numbers.
     */
    private int IsGouMai;
    private Object PackageTypeName;
    private String LiveClaaName;
    private String ZhiBoUrl;
    private String StartTime;
    /**
     * EndTime is Object while StartTime is a String, so the two cannot be compared until EndTime
     * has been converted to a String.
     */
    private Object EndTime;
    private String Domain;
    private String ServiceType;
    /**
     * Num and Code are Strings, so leading zeros or non-numeric text are kept unchanged.
     */
    private String Num;
    private String Code;
    private Object UserName;
    private String ZhiBoTableId;
    /**
     * IsGongKaiKe is a String, unlike the int IsGouMai flag above, so the two flags must be tested
     * in different ways.
     */
    private String IsGongKaiKe;

    public int getPackageId() {
        return PackageId;
    }

    public void setPackageId(int PackageId) {
        this.PackageId = PackageId;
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

    public int getIsGouMai() {
        return IsGouMai;
    }

    public void setIsGouMai(int IsGouMai) {
        this.IsGouMai = IsGouMai;
    }

    public Object getPackageTypeName() {
        return PackageTypeName;
    }

    public void setPackageTypeName(Object PackageTypeName) {
        this.PackageTypeName = PackageTypeName;
    }

    public String getLiveClaaName() {
        return LiveClaaName;
    }

    public void setLiveClaaName(String LiveClaaName) {
        this.LiveClaaName = LiveClaaName;
    }

    public String getZhiBoUrl() {
        return ZhiBoUrl;
    }

    public void setZhiBoUrl(String ZhiBoUrl) {
        this.ZhiBoUrl = ZhiBoUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public Object getEndTime() {
        return EndTime;
    }

    public void setEndTime(Object EndTime) {
        this.EndTime = EndTime;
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

    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object UserName) {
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
}
