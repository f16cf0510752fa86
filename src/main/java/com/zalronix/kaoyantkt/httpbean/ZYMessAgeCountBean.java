/*
 * Reply carrying an int ResultData in place of a Data field. It stays 0 when unset.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYMessAgeCountBean extends ZYBaseHttpBean {
    private int ResultData;

    public int getResultData() {
        return ResultData;
    }
}
