/*
 * Sends a collection request through ZYAddCollectionModel for the category, relation id and table
 * type given on each call, and reports the reply to the view. It shows progress, then hides it in
 * every callback path before routing the result.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYAddCollectionModel;
import com.zalronix.kaoyantkt.view.ZYAddCollectionContract;

public class ZYAddCollectionPresenter implements ZYAddCollectionContract.IAddCollectionPresenter {
    ZYAddCollectionContract.IAddCollectionView iAddCollectionView;
    ZYAddCollectionContract.IAddCollectionModel iAddCollectionModel;

    public ZYAddCollectionPresenter(ZYAddCollectionContract.IAddCollectionView iAddCollectionView) {
        this.iAddCollectionView = iAddCollectionView;
        iAddCollectionModel = new ZYAddCollectionModel();
    }

    @Override
    public void getAddCollectionData(String FenLei, String RelationId, String TableType) {
        iAddCollectionView.showProgress();
        iAddCollectionModel.getAddCollectionData(FenLei, RelationId, TableType,
                new ZYOnHttpCallBack<ZYAddressDelete>() {
                    @Override
                    public void onSuccessful(ZYAddressDelete collectionDetails) {
                        iAddCollectionView.hideProgress();
                        if (collectionDetails != null ) {
                            // A "false" result with error code "100" triggers exitLogin. Other
                            // error codes show the server message, except "1004" below.
                            if ("false".equals(collectionDetails.getResult())) {
                                if ("100".equals(collectionDetails.getErrCode())) {
                                    iAddCollectionView.exitLogin(collectionDetails.getErrMsg());
                                } else if ("1004".equals(collectionDetails.getErrCode())) {
                                    iAddCollectionView.showAddCollectionData(collectionDetails);
                                } else {
                                    iAddCollectionView.showInfo(collectionDetails.getErrMsg());
                                }
                            } else {
                                iAddCollectionView.showAddCollectionData(collectionDetails);
                            }
                        } else {
                            // A null bean shows a fixed no-data message rather than reaching
                            // showAddCollectionData.
                            iAddCollectionView.showInfo("暂无数据");
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        iAddCollectionView.hideProgress();
                        iAddCollectionView.showInfo(errorMsg);
                    }

                    @Override
                    public Object getTag() {
                        return iAddCollectionView;
                    }
                });
    }
}
