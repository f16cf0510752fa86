/*
 * Callbacks a presenter uses to send results, messages, progress and forced logout to a screen.
 */
package com.zalronix.kaoyantkt.http;

public interface ZYCommonView<T> {

    void showData(T t);

    void showData(Object flag, T t);

    void showInfo(String msg);

    void showInfo(int msg);

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void exitLogin(String msg);
}
