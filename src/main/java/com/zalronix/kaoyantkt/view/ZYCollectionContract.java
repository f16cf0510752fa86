/*
 * Defines a request keyed by one DirectoryId string, a no-argument trigger, and a view that
 * receives a list.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;

import java.util.List;

public class ZYCollectionContract {

    public interface ICollectionModel {
        void getCollectionData(String DirectoryId, ZYOnHttpCallBack<ZYCollection> callBack);
    }

    public interface ICollectionPresenter {
        void getCollectionData();
    }

    public interface ICollectionView {
        /**
         * Takes the nested DataBean list, not the ZYCollection the callback delivers, so the
         * bridging code must supply that list.
         */
        void showTabData(List<ZYCollection.DataBean> list);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
