/*
 * Single callback handing two strings, directory and directoryStr, to the implementer.
 */
package com.zalronix.kaoyantkt.interf;

public interface BroadcastReceiverCallback {
    void mReceiverCallBack(String directory, String directoryStr);
}
