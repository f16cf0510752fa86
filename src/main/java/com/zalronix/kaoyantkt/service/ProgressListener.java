/*
 * Callback for progress reports: amount so far, overall total and a completion flag.
 */
package com.zalronix.kaoyantkt.service;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
