/*
 * Holds the reply to a submission: status fields (Result, Message, errCode, errMsg), the same
 * paging fields the list beans use, and a Data list of per-question results. Unlike the sibling
 * beans it does not extend ZYBaseHttpBean, so it declares its own status fields, and getData
 * overrides nothing. Each DataBean carries several String values, one of them a URL, plus a nested
 * list of KaoDian entries by name and id. Field declarations are scattered between the accessors,
 * and their order has no effect on behaviour.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 交卷返回bean
 */
public class ZYSingleSubmit {
    /**
     * Message is independent of errMsg; both may be set, and nothing here picks one over the
     * other.
     */
    private String Message;

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Paging ints default to 0 and the String size fields to null when never set, so a caller
     * cannot tell an absent value from a genuine zero.
     */
    private int    totalPages;
    private String Total_Size;
    private String LikeClass;

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    private int PageIndex;
    private int PageSize;

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * haveNextPage and havePrePage are ints, not booleans, matching the flags in ZYShouYeListBean.
     */
    private int    haveNextPage;
    private int    havePrePage;
    private int    totalRecords;
    private String errCode;

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    private String            errMsg;
    private String            Result;
    /**
     * This is null until set; the list reference is stored and handed out directly, with no copy.
     */
    private List<DataBean> Data;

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

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }


    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    /**
     * This is one per-question result. Every field, including the rate and count-like ones, is a
     * String, so numeric use requires parsing by the caller.
     */
    public static class DataBean {
        private String ShiPinUrl;
        private String SbjNanDu;
        private String QuanZhanRightRate;
        private String                    QuanZhanZuoDa;
        private String                    JieXi;
        private String                    RightAnswer;
        private String                    YiCuoXiang;
        /**
         * This may be null or empty, so readers should check before iterating.
         */
        private List<KaoDianListBean> KaoDianList;

        public String getShiPinUrl() {
            return ShiPinUrl;
        }

        public void setShiPinUrl(String shiPinUrl) {
            ShiPinUrl = shiPinUrl;
        }

        public String getQuanZhanRightRate() {
            return QuanZhanRightRate;
        }

        public void setQuanZhanRightRate(String quanZhanRightRate) {
            QuanZhanRightRate = quanZhanRightRate;
        }

        public String getYiCuoXiang() {
            return YiCuoXiang;
        }

        public void setYiCuoXiang(String yiCuoXiang) {
            YiCuoXiang = yiCuoXiang;
        }

        public String getJieXi() {
            return JieXi;
        }

        public void setJieXi(String jieXi) {
            JieXi = jieXi;
        }

        public String getSbjNanDu() {
            return SbjNanDu;
        }

        public void setSbjNanDu(String sbjNanDu) {
            SbjNanDu = sbjNanDu;
        }

        public String getQuanZhanZuoDa() {
            return QuanZhanZuoDa;
        }

        public void setQuanZhanZuoDa(String quanZhanZuoDa) {
            QuanZhanZuoDa = quanZhanZuoDa;
        }

        public String getRightAnswer() {
            return RightAnswer;
        }

        public void setRightAnswer(String rightAnswer) {
            RightAnswer = rightAnswer;
        }

        public List<KaoDianListBean> getKaoDianList() {
            return KaoDianList;
        }

        public void setKaoDianList(List<KaoDianListBean> kaoDianList) {
            KaoDianList = kaoDianList;
        }


        /**
         * This is a name and id pair. The id is a String here, whereas ZYSubjectLanMuBean keeps
         * its SubjectID as an int.
         */
        public static class KaoDianListBean {

            private String KaoDianName;
            private String KaoDianId;

            public String getKaoDianName() {
                return KaoDianName;
            }

            public void setKaoDianName(String kaoDianName) {
                KaoDianName = kaoDianName;
            }

            public String getKaoDianId() {
                return KaoDianId;
            }

            public void setKaoDianId(String kaoDianId) {
                KaoDianId = kaoDianId;
            }
        }
    }


}
