/*
 * Loads a user's saved exam-question details from a model and routes the response to a view and a
 * LoadViewHelper. Both public methods follow one pattern: show progress, then call the model with
 * an anonymous ZYOnHttpCallBack. On success the callback hides progress and branches on the result
 * string and the error code; on failure it shows the empty state and the message. The two methods
 * differ only in the response type and in which view method receives the data. The view and helper
 * passed to the constructor are shared by every callback.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.model.ZYCollectionDetailsModel;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;

public class ZYCollectionDetailsPresenter implements ZYCollectionDetailsContract.ICollectionDetailsPresenter {

    /**
     * Receives progress, data, messages and the exit-login request; each method and callback
     * checks it for null before using it.
     */
    ZYCollectionDetailsContract.ICollectionDetailsView iCollectionDetailsView;
    ZYCollectionDetailsContract.ICollectionDetailsModel iCollectionDetailsModel;
    /**
     * Only the error and null-response paths call showEmpty on it; a success with data leaves it
     * untouched.
     */
    private LoadViewHelper helper;

    public ZYCollectionDetailsPresenter(ZYCollectionDetailsContract.ICollectionDetailsView iCollectionDetailsView, LoadViewHelper helper) {
        this.iCollectionDetailsView = iCollectionDetailsView;
        this.helper = helper;
        // The model is created here rather than passed in, so each presenter instance has its own
        // ZYCollectionDetailsModel.
        this.iCollectionDetailsModel = new ZYCollectionDetailsModel();
    }

    //获取真题收藏详情数据
    @Override
    public void getCollectionDetailsData(int directory, int subjectid, int paperType) {
        // With no view, nothing is requested and no progress is shown.
        if (iCollectionDetailsView != null) {
            iCollectionDetailsView.showProgress();
            iCollectionDetailsModel.getCollectionDetailsData(directory, subjectid, paperType, new ZYOnHttpCallBack<ZYCollectionDetails>() {
                @Override
                public void onSuccessful(ZYCollectionDetails ZYCollectionDetails) {
                    // Checked again because this callback runs when the request completes, not
                    // during the call that started it.
                    if (iCollectionDetailsView != null) {
                        iCollectionDetailsView.hideProgress();
                        if (ZYCollectionDetails != null) {
                            /**异常处理*/
                            if ("false".equals(ZYCollectionDetails.getResult())) {
                                // The empty placeholder is shown for every "false" result,
                                // including the "1004" branch below, which still passes the
                                // response to the view.
                                helper.showEmpty("暂无数据");
                                // Error code "100" sends the server message to exitLogin instead
                                // of showInfo.
                                if ("100".equals(ZYCollectionDetails.getErrCode())) {
                                    iCollectionDetailsView.exitLogin(ZYCollectionDetails.getErrMsg());
                                } else if ("1004".equals(ZYCollectionDetails.getErrCode())) {
                                    // For "1004" the whole response is handed to the view as data,
                                    // so the view receives a payload whose result is "false".
                                    iCollectionDetailsView.showCollectionDetailsData(ZYCollectionDetails);
                                } else {
                                    /**显示信息*/
                                    iCollectionDetailsView.showInfo(ZYCollectionDetails.getErrMsg());
                                }
                            } else {
                                iCollectionDetailsView.showCollectionDetailsData(ZYCollectionDetails);
                            }
                        } else {
                            // A null body is treated like an empty result: placeholder plus the
                            // same text as a message.
                            helper.showEmpty("暂无数据");

                            iCollectionDetailsView.showInfo("暂无数据");
                        }
                    }
                }

                @Override
                public void onFaild(String s) {
                    if (iCollectionDetailsView != null) {
                        // On transport failure the placeholder comes first, then progress is
                        // hidden, then the failure text from the HTTP layer is shown.
                        helper.showEmpty("暂无数据");
                        iCollectionDetailsView.hideProgress();
                        iCollectionDetailsView.showInfo(s);
                    }
                }

                @Override
                public Object getTag() {
                    // The callback's tag is the view instance itself.
                    return iCollectionDetailsView;
                }
            });
        }
    }

    //获取历年真题收藏详情数据
    @Override
    public void getHistoricalTestDetailsData(int directory, int SubjectId, int paperType) {
        // Same flow as getCollectionDetailsData, but the model call and the view method use
        // ZYHistoricalTest.
        if (iCollectionDetailsView != null) {
            iCollectionDetailsView.showProgress();
            iCollectionDetailsModel.getHistoricalTestDetailsData(directory, SubjectId, paperType, new ZYOnHttpCallBack<ZYHistoricalTest>() {
                @Override
                public void onSuccessful(ZYHistoricalTest ZYCollectionDetails) {
                    if (iCollectionDetailsView != null) {
                        iCollectionDetailsView.hideProgress();
                        if (ZYCollectionDetails != null) {
                            /**异常处理*/
                            if ("false".equals(ZYCollectionDetails.getResult())) {
                                helper.showEmpty("暂无数据");
                                if ("100".equals(ZYCollectionDetails.getErrCode())) {
                                    iCollectionDetailsView.exitLogin(ZYCollectionDetails.getErrMsg());
                                } else if ("1004".equals(ZYCollectionDetails.getErrCode())) {
                                    iCollectionDetailsView.showHistoricalTestDetailsData(ZYCollectionDetails);
                                } else {
                                    /**显示信息*/
                                    iCollectionDetailsView.showInfo(ZYCollectionDetails.getErrMsg());
                                }
                            } else {
                                iCollectionDetailsView.showHistoricalTestDetailsData(ZYCollectionDetails);
                            }
                        } else {
                            helper.showEmpty("暂无数据");
                            iCollectionDetailsView.showInfo("暂无数据");
                        }
                    }
                }

                @Override
                public void onFaild(String s) {
                    if (iCollectionDetailsView != null) {
                        helper.showEmpty("暂无数据");
                        iCollectionDetailsView.hideProgress();
                        iCollectionDetailsView.showInfo(s);
                    }
                }

                @Override
                public Object getTag() {
                    return iCollectionDetailsView;
                }
            });
        }
    }
}
