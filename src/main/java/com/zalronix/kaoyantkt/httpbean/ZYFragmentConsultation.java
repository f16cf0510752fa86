/*
 * Holds a response envelope made of text status fields and a list of page blocks, and each block
 * carries paging counters and a list of item records. There is no logic beyond getters and
 * setters. A caller reaches the items through getData(), then an element's getZiXunList(). Either
 * step can return null, because list fields start as null and nothing in this class fills them.
 * Setters store the reference they are given, so a list passed in or read out stays shared with
 * the caller. Int fields start at 0, and Object-typed fields take any value the caller sets.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * Every envelope field is a String or a list. Status values such as errCode are kept as text and
 * are not parsed or compared anywhere in this class.
 */
public class ZYFragmentConsultation {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is text and has no link to the counters in DataBean. A caller that needs a number
     * must parse it and handle null or non-numeric text itself.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is a list of blocks rather than one block, so paging values can differ from one element
     * to the next. It is null until setData is called.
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

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The page block's counters are plain ints with no checks between them. For example, setting
     * totalRecords to 25 and PageSize to 10 leaves totalPages at whatever was set, or 0 if it was
     * never set, rather than 3.
     */
    public static class DataBean {

        private int PageSize;
        private int PageIndex;
        /**
         * haveNextPage and havePrePage are ints, not booleans, so any int value is accepted. Code
         * that reads them decides which values count as true.
         */
        private int haveNextPage;
        private int havePrePage;
        private int totalPages;
        private int totalRecords;
        private List<ZiXunListBean> ZiXunList;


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

        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        /**
         * NeiRong and TableType are typed Object, so their getters return whatever was stored.
         * Callers must check the runtime type before casting.
         */
        public static class ZiXunListBean {

            private int IsActive;
            private String BiaoTi;
            private Object NeiRong;
            private String FengMianTu;
            private int IsMark;
            private Object TableType;
            /**
             * CreateTime is stored as the given string with no format check or parsing.
             */
            private String CreateTime;
            private int RelationId;
            private int ViewCount;
            private int FenLei;
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;
            private int IsShouCang;

            public int getIsShouCang() {
                return IsShouCang;
            }

            /**
             * This setter and setRelationId assign without this. That works only because the
             * parameter name differs in case from the field. Renaming the parameter to match the
             * field would turn the assignment into a self-assignment and leave the field
             * unchanged.
             */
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
        }
    }
}
