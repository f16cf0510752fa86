/*
 * Three int positions plus a String, the same shape as onTypeScrollToNextPage.
 */
package com.zalronix.kaoyantkt.interf;

public interface GetIndexCallBack {
    void mPosition(int position, int index, int anlipostion, String positio);
}
