/*
 * Presenter that fetches package settings through ZYDownloadModel and copies them into the static
 * ZYConfig before passing the package to the view. No progress indicator is used. A failure is
 * only logged, so the view gets no call when the request fails.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.model.ZYDownloadModel;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;

public class ZYDownloadPresenter implements ZYDownloadContract.IDownloadPresenter{

    private ZYDownloadContract.IDownloadModel iDownloadModel;
    private ZYDownloadContract.IDownloadView iDownloadView;

    public ZYDownloadPresenter(ZYDownloadContract.IDownloadView iDownloadView) {
        this.iDownloadView = iDownloadView;
        this.iDownloadModel = new ZYDownloadModel();
    }

    @Override
    public void getDownloadPresenter() {
        iDownloadModel.getDownload(new ZYOnHttpCallBack<ZYPackage>() {
            @Override
            public void onSuccessful(ZYPackage pkg) {
                // Each setting is copied only when non-empty, so a null or blank field keeps
                // whatever ZYConfig already held rather than clearing it. For example, an empty
                // close-down value leaves the earlier close-down setting in place.
                if (!TextUtils.isEmpty(pkg.getSiteBoFangValue())) {
                    ZYConfig.setSiteTypeValue(pkg.getSiteBoFangValue());
                }
                if (!TextUtils.isEmpty(pkg.getSiteDownValue())) {
                    ZYConfig.setSiteDownTypeValue(pkg.getSiteDownValue());
                }
                if (!TextUtils.isEmpty(pkg.getSiteBoFangProtocol())) {
                    ZYConfig.setSiteBoFangProtocolValue(pkg.getSiteBoFangProtocol());
                }
                if (!TextUtils.isEmpty(pkg.getSiteDownProtocol())) {
                    ZYConfig.setSiteDownProtocolValue(pkg.getSiteDownProtocol());
                }
                if (!TextUtils.isEmpty(pkg.getCloseDown())) {
                    ZYConfig.setCloseDownValue(pkg.getCloseDown());
                }
                if (!TextUtils.isEmpty(pkg.getSiteBoFangPCDN())) {
                    ZYConfig.setSiteBoFangPCDNValue(pkg.getSiteBoFangPCDN());
                }
                if (!TextUtils.isEmpty(pkg.getSiteDownPCDN())) {
                    ZYConfig.setSiteDownPCDNValue(pkg.getSiteDownPCDN());
                }
                // Runs after all ZYConfig writes, so the view sees the updated values when it
                // handles the package.
                iDownloadView.showData(pkg);
            }

            @Override
            public void onFaild(String errorMsg) {
                // Logged under the tag "msg" only; no view method is called.
                Log.e("msg",errorMsg);
            }

            @Override
            public Object getTag() {
                return iDownloadView;
            }
        });
    }
}
