package com.zalronix.kaoyantkt.presenter;

import android.util.Log;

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
                iDownloadView.showData(pkg);
            }

            @Override
            public void onFaild(String errorMsg) {
                Log.e("msg",errorMsg);
            }

            @Override
            public Object getTag() {
                return iDownloadView;
            }
        });
    }
}
