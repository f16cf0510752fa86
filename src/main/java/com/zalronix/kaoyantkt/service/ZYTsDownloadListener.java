/*
 * Receives a downloader's status changes, byte progress and cancellation, each tagged with its
 * tsTopUrl.
 */
package com.zalronix.kaoyantkt.service;

public interface ZYTsDownloadListener {
    void handleStatus(String tsTopUrl, int status);

    void handleProcess(long downSize, long totalSize, String tsTopUrl);

    void handleCancel(String tsTopUrl);
}
