/*
 * Holds a response whose Data field is a list of DataBean entries, each carrying four string
 * fields. getData overrides the ZYBaseHttpBean method and returns that list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ADBean extends ZYBaseHttpBean {



    /**
     * Null until setDatas is called; the list is kept by reference, so later changes to it show
     * through getData.
     */
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setDatas(List<DataBean> datas) {
        this.Data = datas;
    }

    /**
     * One list entry with TableId, NewTitle, NewSrc and NewImage strings; each is null until its
     * setter runs.
     */
    public static class DataBean {

        private String TableId;
        private String NewTitle;
        private String NewSrc;
        private String NewImage;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public void setNewTitle(String NewTitle) {
            this.NewTitle = NewTitle;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public void setNewSrc(String NewSrc) {
            this.NewSrc = NewSrc;
        }

        public String getNewImage() {
            return NewImage;
        }

        public void setNewImage(String NewImage) {
            this.NewImage = NewImage;
        }

    }

}
