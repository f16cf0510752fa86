/*
 * Defines two parallel int-keyed requests, one yielding ZYCollectionDetails and one yielding
 * ZYHistoricalTest, each with its own trigger and its own view method, so the two results never
 * share a display entry point.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;

public class ZYCollectionDetailsContract {

    public interface ICollectionDetailsModel {
        void getCollectionDetailsData(int Directory, int SubjectId, int PaperType, ZYOnHttpCallBack<ZYCollectionDetails> callBack);
        void getHistoricalTestDetailsData(int Content, int SubjectId, int PaperType, ZYOnHttpCallBack<ZYHistoricalTest> callBack);
    }

    public interface ICollectionDetailsPresenter {
        /**
         * Mirrors the model calls minus the callback; the three ints are passed by position, so
         * swapping directory and subjectid still compiles.
         */
        void getCollectionDetailsData(int directory, int subjectid, int paperType);
        void getHistoricalTestDetailsData(int directory, int SubjectId, int paperType);
    }

    public interface ICollectionDetailsView {
        void showCollectionDetailsData(ZYCollectionDetails collectionDetails);
        void showHistoricalTestDetailsData(ZYHistoricalTest historicalTest);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
