/*
 * Fetches collection tab data for one directory value fixed at construction and passes it to the
 * view. A LoadViewHelper shows the empty state on errors. getCollectionData shows progress and
 * calls ZYCollectionModel; the callback hides progress before branching on the result and the
 * error code.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;
import com.zalronix.kaoyantkt.model.ZYCollectionModel;
import com.zalronix.kaoyantkt.view.ZYCollectionContract;

public class ZYCollectionPresenter implements ZYCollectionContract.ICollectionPresenter {

    ZYCollectionContract.ICollectionView iCollectionView;
    ZYCollectionContract.ICollectionModel iCollectionModel;
    /**
     * Sent with every getCollectionData call; it cannot change after construction.
     */
    private String mDirectory;

    public ZYCollectionPresenter(ZYCollectionContract.ICollectionView iCollectionView, String Directory, LoadViewHelper helper) {
        this.iCollectionView = iCollectionView;
        this.helper = helper;
        this.mDirectory = Directory;
        this.iCollectionModel = new ZYCollectionModel();
    }

    /**
     * Declared after the constructor but assigned in it; it is used only for showEmpty on error or
     * null responses.
     */
    private LoadViewHelper helper;

    @Override
    public void getCollectionData() {
        // The view is called here without a null check, so it must be set before this runs.
        iCollectionView.showProgress();
        iCollectionModel.getCollectionData(mDirectory, new ZYOnHttpCallBack<ZYCollection>() {
            @Override
            public void onSuccessful(ZYCollection ZYCollection) {
                iCollectionView.hideProgress();
                if (ZYCollection != null) {
                    if ("false".equals(ZYCollection.getResult())) {
                        helper.showEmpty("暂无数据");
                        // "100" routes the message to exitLogin; any other code on a "false"
                        // result goes to showInfo.
                        if ("100".equals(ZYCollection.getErrCode())) {
                            iCollectionView.exitLogin(ZYCollection.getErrMsg());
                        } else {
                            iCollectionView.showInfo(ZYCollection.getErrMsg());
                        }
                    } else {
                        // Only the data part of the response reaches the view, not the whole
                        // ZYCollection.
                        iCollectionView.showTabData(ZYCollection.getData());
                    }
                } else {
                    iCollectionView.showInfo("暂无数据");
                    helper.showEmpty("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                helper.showEmpty("暂无数据");
                iCollectionView.hideProgress();
                iCollectionView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iCollectionView;
            }
        });
    }
}
