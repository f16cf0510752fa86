/*
 * Response for a ShouCang action: it inherits the envelope fields from ZYBaseHttpBean and adds a
 * single int, ShouCangId. Its getData override always returns null, so this response carries no
 * Data object.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYShiTiShouCangBean extends ZYBaseHttpBean {


    /**
     * Package-private, and it defaults to 0 when unset, so 0 cannot be told apart from a missing
     * id.
     */
    int ShouCangId;

    public int getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(int shouCangId) {
        ShouCangId = shouCangId;
    }

    /**
     * Always returns null, so callers must use getShouCangId instead.
     */
    @Override
    Object getData() {
        return null;
    }

    @Override
    public String toString() {
        return "ShiTiShouCangBean{" +
                "ShouCangId=" + ShouCangId +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
