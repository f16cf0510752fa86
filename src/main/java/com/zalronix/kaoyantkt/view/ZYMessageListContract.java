/*
 * Groups the model, view and presenter interfaces for a paged message list and for reading a
 * single message by id, with each model call reporting through a ZYOnHttpCallBack.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;

public class ZYMessageListContract {

    public interface IMessageListModel{
        void getMessageListData(int page, ZYOnHttpCallBack<ZYMessageList> callBack);
        void getReadMessageData(String messageId, ZYOnHttpCallBack<ZYReadMessageBean> callBack);
    }

    public interface IMessageListView{
        void showProgress();

        void showMessageListData(ZYMessageList mMessageList);
        /**
         * Shows the result of getReadMessageData, which is kept separate from the method that
         * displays the list.
         */
        void showData(ZYReadMessageBean mReadMessage);

        void showInfo(String info);

        void exitLogin(String info);

        void hideProgress();
    }

    public interface IMessageListPresenter{
        void getMessageListData(int page);
        void getReadMessageData(String messageId);
    }
}
