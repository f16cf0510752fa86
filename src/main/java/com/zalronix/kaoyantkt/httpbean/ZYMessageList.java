/*
 * Holds one paged list response as plain mutable state: top-level status and error strings with
 * paging counters, a ResultDataBean with its own paging counters, and under that a list of
 * ZiXunListBean items. Each getter returns the stored reference unchanged and each setter replaces
 * it, with no checks, copying or derived values. All three classes implement Serializable, so a
 * whole tree can go through Java serialization as long as every object it reaches is serializable
 * too.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYMessageList implements Serializable {
    /**
     * Total_Size is kept as text while totalRecords and totalPages are ints, and nothing here
     * links or converts them, so a caller wanting a number from Total_Size must parse it and
     * handle null.
     */
    private String Total_Size;

    private String LikeClass;
    /**
     * ResultData stays null until setResultData is called, so code walking down to the item list
     * must check it before calling getZiXunList.
     */
    private ResultDataBean ResultData;
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * The int paging fields read 0 until their setters run, so a 0 here cannot be told apart from
     * a value that was never set.
     */
    private int havePrePage;
    private int haveNextPage;
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean resultData) {
        ResultData = resultData;
    }
    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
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

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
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


    /**
     * Carries its own HaveNextPage and PageIndex, separate from the outer haveNextPage and
     * PageIndex; setting one pair never updates the other, so paging code should read from one
     * source consistently.
     */
    public static class ResultDataBean implements Serializable {
        private int HaveNextPage;
        private int PageIndex;
        private int TotalPage;
        /**
         * Because this class is Serializable and the field is not transient, the List stored here
         * must itself be serializable (ArrayList is) and hold serializable elements, or writing
         * the object throws NotSerializableException.
         */
        private List<ZiXunListBean> ZiXunList;

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        public void setHaveNextPage(int HaveNextPage) {
            this.HaveNextPage = HaveNextPage;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        /**
         * One item of the list; getZiXunList hands out the list itself rather than a copy, so a
         * change made through these setters is seen by every holder of that list.
         */
        public static class ZiXunListBean implements Serializable {

            private String BiaoTi;
            private String FengMianTu;
            /**
             * NeiRong, TableType and Xiangguanwenzhang are typed Object, so they accept any value
             * and a caller must check the runtime type before casting.
             */
            private Object NeiRong;
            private int IsActive;
            private int IsMark;
            private String CreateTime;
            private int ViewCount;
            private Object TableType;
            private int FenLei;
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;
            private int RelationId;
            /**
             * IsDu is an int while IsYiDu below is a String; the two are stored independently, and
             * comparing them needs a conversion on one side.
             */
            private int IsDu;
            private int IsShouCang;
            private Object Xiangguanwenzhang;
            private String IsYiDu;
            /**
             * Select is the only boolean field and starts false; because its getter uses the is
             * prefix, JavaBeans introspection reports it as a property named select.
             */
            private boolean Select;

            public boolean isSelect() {
                return Select;
            }

            public void setSelect(boolean select) {
                Select = select;
            }

            public int getIsDu() {
                return IsDu;
            }

            public void setIsDu(int isDu) {
                IsDu = isDu;
            }

            public int getIsShouCang() {
                return IsShouCang;
            }

            public void setIsShouCang(int isShouCang) {
                IsShouCang = isShouCang;
            }

            public int getRelationId() {
                return RelationId;
            }

            public void setRelationId(int relationId) {
                RelationId = relationId;
            }

            public String getBiaoTi() {
                return BiaoTi;
            }

            public void setBiaoTi(String BiaoTi) {
                this.BiaoTi = BiaoTi;
            }

            public String getFengMianTu() {
                return FengMianTu;
            }

            public void setFengMianTu(String FengMianTu) {
                this.FengMianTu = FengMianTu;
            }

            public Object getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(Object NeiRong) {
                this.NeiRong = NeiRong;
            }

            public int getIsActive() {
                return IsActive;
            }

            public void setIsActive(int IsActive) {
                this.IsActive = IsActive;
            }

            public int getIsMark() {
                return IsMark;
            }

            public void setIsMark(int IsMark) {
                this.IsMark = IsMark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public Object getTableType() {
                return TableType;
            }

            public void setTableType(Object TableType) {
                this.TableType = TableType;
            }

            public int getFenLei() {
                return FenLei;
            }

            public void setFenLei(int FenLei) {
                this.FenLei = FenLei;
            }

            public String getXiangQingLianJie() {
                return XiangQingLianJie;
            }

            public void setXiangQingLianJie(String XiangQingLianJie) {
                this.XiangQingLianJie = XiangQingLianJie;
            }

            public String getZhuanZaiLianJie() {
                return ZhuanZaiLianJie;
            }

            public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
                this.ZhuanZaiLianJie = ZhuanZaiLianJie;
            }

            public String getIsYiDu() {
                return IsYiDu;
            }

            public void setIsYiDu(String IsYiDu) {
                this.IsYiDu = IsYiDu;
            }

            public Object getXiangguanwenzhang() {
                return Xiangguanwenzhang;
            }

            public void setXiangguanwenzhang(Object Xiangguanwenzhang) {
                this.Xiangguanwenzhang = Xiangguanwenzhang;
            }

        }
    }
}
