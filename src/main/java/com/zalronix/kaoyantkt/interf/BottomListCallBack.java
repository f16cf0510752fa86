/*
 * Single callback passing a chosen text, its id and an int type.
 */
package com.zalronix.kaoyantkt.interf;

public interface BottomListCallBack {
    void mBottomListCallBack(String mTypeStr, String id, int type);
}
