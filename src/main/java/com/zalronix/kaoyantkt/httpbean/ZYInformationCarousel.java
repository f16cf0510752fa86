/*
 * Reply whose Data is a list of items each carrying NewImage, NewSrc and NewTitle strings, read
 * through getters only. getData narrows the base Object return to this list.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYInformationCarousel extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String NewImage;
        private String NewSrc;
        private String NewTitle;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }
    }
}
