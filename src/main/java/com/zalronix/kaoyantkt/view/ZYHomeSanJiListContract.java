/*
 * Defines a request keyed by an int EDirID returning ZYShouYeListBean, a trigger taking the same
 * int, and a view with only a result method and showInfo.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;

public class ZYHomeSanJiListContract {

    public interface IHomeSanJiListModel {
        void getHomeSanJiListData(int EDirID, ZYOnHttpCallBack<ZYShouYeListBean> callBack);
    }

    public interface IHomeSanJiListPresenter {
        void getHomeSanJiListData(int EDirID);
    }

    public interface IHomeSanJiListView {
        void showHomeSanJiListData(ZYShouYeListBean shouYeListBean);
        void showInfo(String info);
    }
}
