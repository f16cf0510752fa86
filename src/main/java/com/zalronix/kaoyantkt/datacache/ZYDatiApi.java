/*
 * A static entry point that frees cached question data through the ZYSubjectCacheManager
 * singleton.
 */
package com.zalronix.kaoyantkt.datacache;

/**
 * 答题相关的缓存操作
 */
public class ZYDatiApi {

    /**
     * 释放当前试卷缓存的题目数据
     */
    public static void releaseDatiMemory() {
        ZYSubjectCacheManager.getInstance().releaseResource();
    }
}
