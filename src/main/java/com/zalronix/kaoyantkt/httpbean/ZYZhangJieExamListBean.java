/*
 * Holds a ZYBaseHttpBean response whose Data is a two-level chapter tree. Each top-level entry
 * carries a name, an id and two count strings, plus a list of sub-entries with the same four kinds
 * of values. getData overrides the base accessor with the typed list. The top-level fields reuse
 * the names of ZYShouYeListBean's chapter rows, but here sub-entries hang beneath them.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYZhangJieExamListBean extends ZYBaseHttpBean {

    private String Total_Size;


    private String LikeClass;

    /**
     * This is null until setData is called; the stored list is returned as is, so callers share
     * it.
     */
    private List<DataBean> Data;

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
     * Nothing checks that the sub-entries' counts add up to the parent's counts; each level holds
     * whatever was set.
     */
    public static class DataBean {

        private String BigYiZuoCount;
        private String BigZongCount;
        private String BigZhangJieName;
        private String BigZhangJieId;
        /**
         * This may be null or empty for a parent with no sub-entries, so iterate only after a null
         * check.
         */
        private List<SmallZhangJieListBean> SmallZhangJieList;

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

        public List<SmallZhangJieListBean> getSmallZhangJieList() {
            return SmallZhangJieList;
        }

        public void setSmallZhangJieList(List<SmallZhangJieListBean> SmallZhangJieList) {
            this.SmallZhangJieList = SmallZhangJieList;
        }

        /**
         * This is the leaf level of the tree and holds no further list.
         */
        public static class SmallZhangJieListBean {

            /**
             * Counts are Strings, so a ratio such as "3" of "10" must be parsed before dividing to
             * give 0.3, and a zero or null total must be handled by the caller.
             */
            private String SmallYiZuoCount;
            private String SmallZongCount;
            private String SmallZhangJieName;
            private String SmallZhangJieId;

            public String getSmallYiZuoCount() {
                return SmallYiZuoCount;
            }

            public void setSmallYiZuoCount(String SmallYiZuoCount) {
                this.SmallYiZuoCount = SmallYiZuoCount;
            }

            public String getSmallZongCount() {
                return SmallZongCount;
            }

            public void setSmallZongCount(String SmallZongCount) {
                this.SmallZongCount = SmallZongCount;
            }

            public String getSmallZhangJieName() {
                return SmallZhangJieName;
            }

            public void setSmallZhangJieName(String SmallZhangJieName) {
                this.SmallZhangJieName = SmallZhangJieName;
            }

            public String getSmallZhangJieId() {
                return SmallZhangJieId;
            }

            public void setSmallZhangJieId(String SmallZhangJieId) {
                this.SmallZhangJieId = SmallZhangJieId;
            }
        }
    }
}
