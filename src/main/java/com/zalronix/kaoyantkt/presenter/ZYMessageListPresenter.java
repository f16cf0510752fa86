/*
 * Loads a page of messages and marks a message as read, reporting to one view and to a
 * LoadViewHelper that shows an empty-state screen. In both success callbacks, a reply whose result
 * is "false" switches the helper to the empty state. It then either ends the login for error code
 * "100" or shows the server message. A null reply shows the empty state plus a no-data message. On
 * success, progress is hidden last, so it is cleared on every branch.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.model.ZYMessageListModel;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

public class ZYMessageListPresenter implements ZYMessageListContract.IMessageListPresenter {
    ZYMessageListContract.IMessageListView iMessageListView;
    ZYMessageListContract.IMessageListModel iMessageListModel;
    /**
     * Supplied by the caller and never replaced, it is used here only to show the empty-state
     * text.
     */
    private final LoadViewHelper helper;

    public ZYMessageListPresenter(ZYMessageListContract.IMessageListView iMessageListView, LoadViewHelper helper) {
        this.iMessageListView=iMessageListView;
        this.helper=helper;
        iMessageListModel=new ZYMessageListModel();
    }

    @Override
    public void getMessageListData(int PageIndex) {
        iMessageListView.showProgress();
        iMessageListModel.getMessageListData(PageIndex, new ZYOnHttpCallBack<ZYMessageList>() {
            @Override
            public void onSuccessful(ZYMessageList ZYMessageList) {
                if (ZYMessageList != null) {
                    if ("false".equals(ZYMessageList.getResult())) {
                        // The empty state is set before exitLogin or showInfo, so the screen is
                        // already blank when either runs.
                        helper.showEmpty("暂无数据");
                        if ("100".equals(ZYMessageList.getErrCode())) {
                            iMessageListView.exitLogin(ZYMessageList.getErrMsg());
                        } else {
                            iMessageListView.showInfo(ZYMessageList.getErrMsg());
                        }
                    } else {
                        iMessageListView.showMessageListData(ZYMessageList);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iMessageListView.showInfo("暂无数据");
                }
                iMessageListView.hideProgress();
            }

            @Override
            public void onFaild(String errorMsg) {
                // A failed list load shows the empty screen as well as the error text.
                helper.showEmpty("暂无数据");
                iMessageListView.hideProgress();
                iMessageListView.showInfo(errorMsg);

            }

            @Override
            public Object getTag() {
                return iMessageListView;
            }
        });
    }

    @Override
    public void getReadMessageData(String RelationId) {
        iMessageListView.showProgress();
        iMessageListModel.getReadMessageData(RelationId, new ZYOnHttpCallBack<ZYReadMessageBean>() {
            @Override
            public void onSuccessful(ZYReadMessageBean zyReadMessageBean) {
                if (zyReadMessageBean != null) {
                    if ("false".equals(zyReadMessageBean.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(zyReadMessageBean.getErrCode())) {
                            iMessageListView.exitLogin(zyReadMessageBean.getErrMsg());
                        } else {
                            iMessageListView.showInfo(zyReadMessageBean.getErrMsg());
                        }
                    } else {
                        iMessageListView.showData(zyReadMessageBean);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iMessageListView.showInfo("暂无数据");
                }
                iMessageListView.hideProgress();
            }

            @Override
            public void onFaild(String errorMsg) {
                iMessageListView.hideProgress();
                iMessageListView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iMessageListView;
            }
        });
    }
}
