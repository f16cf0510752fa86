/*
 * Result callback for one request: it receives either the parsed value or a failure message.
 */
package com.zalronix.kaoyantkt.http;

public interface ZYOnHttpCallBack<T> {

    void onSuccessful(T t);

    void onFaild(String errorMsg);

    /**
     * 请求所属的页面，RxApiManager 按它取消请求
     */
    Object getTag();
}
