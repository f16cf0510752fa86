/*
 * Reply whose Data lists subjects. Each has an int SubjectID, a SubjectName and a MyKeChengList1
 * of entries holding an int ClassTypeId and a ClassTypeName.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYRecordingBean extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * SubjectID is an int here, while LieBiaoBean keeps its SubjectID as a String, so matching
         * the two needs a conversion.
         */
        private int SubjectID;
        private String SubjectName;
        private List<MyKeChengList1Bean> MyKeChengList1;

        public int getSubjectID() {
            return SubjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public List<MyKeChengList1Bean> getMyKeChengList1() {
            return MyKeChengList1;
        }

        public static class MyKeChengList1Bean {
            private int ClassTypeId;
            private String ClassTypeName;

            public int getClassTypeId() {
                return ClassTypeId;
            }

            public String getClassTypeName() {
                return ClassTypeName;
            }
        }
    }
}
