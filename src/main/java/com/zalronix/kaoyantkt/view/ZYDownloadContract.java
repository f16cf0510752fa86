/*
 * Defines a parameterless request returning ZYPackage, its trigger, and a view whose only method
 * receives that package, with no progress or message hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;

public class ZYDownloadContract {

    public interface IDownloadModel {
        void getDownload(ZYOnHttpCallBack<ZYPackage> callBack);
    }

    public interface IDownloadPresenter {
        void getDownloadPresenter();
    }

    public interface IDownloadView {
        void showData(ZYPackage zyPackage);
    }
}
