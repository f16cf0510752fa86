/*
 * Bridges an RxJava Observer to ZYOnHttpCallBack. Each emitted item goes to onSuccessful, and each
 * error becomes a user message for onFaild. Each subscription's Disposable is registered with
 * RxApiManager under the callback's tag.
 */
package com.zalronix.kaoyantkt.http;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public class ZYSubscriber<T> implements Observer<T> {
    private ZYOnHttpCallBack<T> mCallBack;

    public ZYSubscriber(ZYOnHttpCallBack<T> callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        RxApiManager.get().add(mCallBack.getTag(), d);
    }

    @Override
    public void onNext(T t) {
        mCallBack.onSuccessful(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg;
        // HttpException is tested first. For example, a 404 reply yields a message with 404 inside
        // the parentheses.
        if (e instanceof HttpException) {     //   HTTP错误
            msg = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {   // 连接错误
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {   //  连接超时
            msg = "连接超时，请稍后重试";
        } else {
            msg = "数据加载失败";
        }
        mCallBack.onFaild(msg);
    }

    @Override
    public void onComplete() {
    }
}
