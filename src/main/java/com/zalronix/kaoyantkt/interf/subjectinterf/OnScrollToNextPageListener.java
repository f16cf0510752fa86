/*
 * onTypeScrollToNextPage has the same parameters as GetIndexCallBack.mPosition, so values can be
 * forwarded unchanged.
 */
package com.zalronix.kaoyantkt.interf.subjectinterf;

/**
 * 答完一题后翻到下一页
 */
public interface OnScrollToNextPageListener {
    void onScrollToNextPage(int position);

    void onTypeScrollToNextPage(int position, int index, int anlipostion, String positio);
}
