/*
 * Reply whose Data is a list of DataBean items holding BiaoTi, CreateTime, FengMianTu, RelationId
 * and XiangQingLianJie strings plus an isSelect flag. getData narrows the base Object return to
 * this list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYConsultation extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String BiaoTi;
        private String CreateTime;
        private String FengMianTu;
        private String RelationId;
        private String XiangQingLianJie;
        /**
         * No setter is declared, so nothing in this class changes isSelect after the object is
         * built.
         */
        private boolean isSelect;

        public String getBiaoTi() {
            return BiaoTi;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public String getRelationId() {
            return RelationId;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public boolean isSelect() {
            return isSelect;
        }
    }
}
