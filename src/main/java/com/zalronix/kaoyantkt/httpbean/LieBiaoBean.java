/*
 * Reply whose Data is a list of named groups, each with a LeiXingList of entries holding a Name
 * and a SubjectID string. getData narrows the base class's Object return to this list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class LieBiaoBean extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Name;
        private List<LeiXingListBean> LeiXingList;

        public String getName() {
            return Name;
        }

        public List<LeiXingListBean> getLeiXingList() {
            return LeiXingList;
        }

        public static class LeiXingListBean {
            private String Name;
            private String SubjectID;

            public String getName() {
                return Name;
            }

            public String getSubjectID() {
                return SubjectID;
            }
        }
    }
}
