/*
 * Carries two values, ShiJian and ShiChang, both stored as Strings even though the sample shows
 * digit strings. Callers must parse them before doing arithmetic, and a null reaches toString as
 * the word null.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYPostStudyBean {

    /**
     * ShiJian : 1543392329
     * ShiChang : 9
     */

    private String ShiJian;
    private String ShiChang;

    public String getShiJian() {
        return ShiJian;
    }

    public void setShiJian(String ShiJian) {
        this.ShiJian = ShiJian;
    }

    public String getShiChang() {
        return ShiChang;
    }

    public void setShiChang(String ShiChang) {
        this.ShiChang = ShiChang;
    }

    @Override
    public String toString() {
        return "ZYPostStudyBean{" +
                "ShiJian='" + ShiJian + '\'' +
                ", ShiChang='" + ShiChang + '\'' +
                '}';
    }
}
