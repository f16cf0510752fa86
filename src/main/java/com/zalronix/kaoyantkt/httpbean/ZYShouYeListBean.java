/*
 * Holds a paged response whose Data is a list of directories, each directory carrying its own list
 * of chapter rows with a name, an id and two count strings. Paging metadata sits alongside as
 * plain ints: page index and size, total pages and records, and haveNextPage and havePrePage as
 * int flags rather than booleans. getData overrides the ZYBaseHttpBean accessor, so code written
 * against the base type receives this class's typed DataBean list. Each member is a plain field
 * with a getter and setter, and nothing is validated or derived.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYShouYeListBean extends ZYBaseHttpBean {


    /**
     * Total_Size is kept as a String, separate from the int totalRecords, and nothing here
     * reconciles the two.
     */
    private String Total_Size;
    private String LikeClass;
    private List<DataBean> Data;
    /**
     * These are int flags, not booleans; the class gives no meaning to particular values, and both
     * default to 0 when unset.
     */
    private int    haveNextPage;
    private int    havePrePage;
    private int    PageIndex;
    private int    PageSize;
    private int    totalPages;
    private int    totalRecords;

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

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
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

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One directory in the Data list; its nested list holds the chapter-level rows.
     */
    public static class DataBean {

        private String                   DirectoryName;
        private String                   DirectoryId;
        private List<BigZhangJieListBean> BigZhangJieList;

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public List<BigZhangJieListBean> getBigZhangJieList() {
            return BigZhangJieList;
        }

        public void setBigZhangJieList(List<BigZhangJieListBean> BigZhangJieList) {
            this.BigZhangJieList = BigZhangJieList;
        }

        public static class BigZhangJieListBean {

            /**
             * Both counts are Strings, so any arithmetic or comparison needs parsing by the
             * caller, who must also handle null or non-numeric text.
             */
            private String BigYiZuoCount;
            private String BigZongCount;
            private String BigZhangJieName;
            private String BigZhangJieId;

            public String getBigYiZuoCount() {
                return BigYiZuoCount;
            }

            public void setBigYiZuoCount(String BigYiZuoCount) {
                this.BigYiZuoCount = BigYiZuoCount;
            }

            public String getBigZongCount() {
                return BigZongCount;
            }

            public void setBigZongCount(String BigZongCount) {
                this.BigZongCount = BigZongCount;
            }

            public String getBigZhangJieName() {
                return BigZhangJieName;
            }

            public void setBigZhangJieName(String BigZhangJieName) {
                this.BigZhangJieName = BigZhangJieName;
            }

            public String getBigZhangJieId() {
                return BigZhangJieId;
            }

            public void setBigZhangJieId(String BigZhangJieId) {
                this.BigZhangJieId = BigZhangJieId;
            }
        }
    }
}
