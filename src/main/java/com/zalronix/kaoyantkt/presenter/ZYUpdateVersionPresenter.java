/*
 * Asks the model for version information for the app id given at construction and passes the
 * reply's data to the view. Progress is shown before the call and hidden first in both callbacks.
 * A null reply shows a fixed no-data message. A "false" reply shows its error text unless the code
 * is "100", in which case the view gets nothing.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.model.ZYUpdateVersionModel;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

public class ZYUpdateVersionPresenter implements ZYUpdateVersionContract.IUpdateVersionPresenter {

    ZYUpdateVersionContract.IUpdateVersionView iUpdateVersionView;
    ZYUpdateVersionContract.IUpdateVersionModel iUpdateVersionModel;
    /**
     * Set once in the constructor and sent with every version check.
     */
    private String mAppId;

    public ZYUpdateVersionPresenter(ZYUpdateVersionContract.IUpdateVersionView iUpdateVersionView, String appid) {
        this.iUpdateVersionView = iUpdateVersionView;
        mAppId = appid;
        iUpdateVersionModel = new ZYUpdateVersionModel();
    }

    @Override
    public void getUpdateVersionData() {
        iUpdateVersionView.showProgress();
        iUpdateVersionModel.getUpdateVersionData(mAppId, new ZYOnHttpCallBack<ZYUpdateVersion>() {
            @Override
            public void onSuccessful(com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion ZYUpdateVersion) {
                iUpdateVersionView.hideProgress();
                if (ZYUpdateVersion != null) {
                    // Only the exact string "false" is treated as a failure; a null or any other
                    // result counts as success.
                    if ("false".equals(ZYUpdateVersion.getResult())) {
                        // 错误码 100 时不提示
                        if (!"100".equals(ZYUpdateVersion.getErrCode())) {
                            iUpdateVersionView.showInfo(ZYUpdateVersion.getErrMsg());
                        }
                    } else {
                        // Only getData() is passed on, not the whole reply object as in the other
                        // presenters of this shape.
                        iUpdateVersionView.showUpdateVersionData(ZYUpdateVersion.getData());
                    }
                } else {
                    iUpdateVersionView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                iUpdateVersionView.hideProgress();
                iUpdateVersionView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is returned as the request tag for the HTTP layer.
                return iUpdateVersionView;
            }
        });
    }
}
