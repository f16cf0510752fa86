/*
 * Loads a list for a given EDirID and shows it in a view. Instead of view progress calls, it uses
 * its own loading dialog built from the Activity. The dialog is shown before the request and
 * hidden after the view has been updated on either outcome. The reply is forwarded with no null,
 * result or error-code check, so those cases are left to the view.
 */
package com.zalronix.kaoyantkt.presenter;

import android.app.Activity;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;
import com.zalronix.kaoyantkt.model.ZYHomeSanJiListModel;
import com.zalronix.kaoyantkt.view.ZYHomeSanJiListContract;

public class ZYHomeSanJiListPresenter implements ZYHomeSanJiListContract.IHomeSanJiListPresenter {

    private ZYHomeSanJiListContract.IHomeSanJiListModel zyHomeSanJiListModel;
    private ZYHomeSanJiListContract.IHomeSanJiListView zyHomeSanJiListContract;
    private ZYLoadingProgress mLoadingProgress;

    public ZYHomeSanJiListPresenter(Activity mContext, ZYHomeSanJiListContract.IHomeSanJiListView zyHomeSanJiListContract) {
        this.zyHomeSanJiListContract = zyHomeSanJiListContract;
        zyHomeSanJiListModel = new ZYHomeSanJiListModel();
        // The dialog is built once, with the loading string resource, and reused by every request.
        // The Activity's getString is called here, so the Activity must be usable at construction.
        mLoadingProgress = new ZYLoadingProgress(mContext, mContext.getString(R.string.strLoading), true, null);
    }

    @Override
    public void getHomeSanJiListData(int EDirID) {
        mLoadingProgress.show();
        zyHomeSanJiListModel.getHomeSanJiListData(EDirID, new ZYOnHttpCallBack<ZYShouYeListBean>() {
            @Override
            public void onSuccessful(ZYShouYeListBean zyShouYeListBean) {
                // The reply, null or not, goes to the view before the dialog is hidden.
                zyHomeSanJiListContract.showHomeSanJiListData(zyShouYeListBean);
                mLoadingProgress.hide();
            }

            @Override
            public void onFaild(String errorMsg) {
                // The failure message is shown first, and then the dialog is closed.
                zyHomeSanJiListContract.showInfo(errorMsg);
                mLoadingProgress.hide();
            }

            @Override
            public Object getTag() {
                return zyHomeSanJiListContract;
            }
        });
    }
}
