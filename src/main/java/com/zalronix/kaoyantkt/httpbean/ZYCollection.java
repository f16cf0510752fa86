/*
 * Reply whose Data list holds DataBean items that declare no fields of their own.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYCollection extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
    }
}
