/*
 * Loads one information item's details for a view, using a relation id and a content string fixed
 * at construction. getInformationDetailsData shows progress and requests the details from the
 * model. The callback hides progress and then routes the reply. A "false" result with code "100"
 * exits login, other "false" replies show the server message, and any other reply goes whole to
 * showData. A null reply or a failure shows a message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.model.ZYInformationDetailsModel;
import com.zalronix.kaoyantkt.view.ZYInformationDetailsContract;

public class ZYInformationDetailsPresenter implements ZYInformationDetailsContract.IInformationDetailsPresenter {

    ZYInformationDetailsContract.IInformationDetailsView iInformationDetailsView;
    ZYInformationDetailsContract.IInformationDetailsModel iInformationDetailsModel;
    /**
     * Both values are set only in the constructor and are sent in this order, relation id then
     * content, with every request.
     */
    private String RelationId;
    private String Content;

    public ZYInformationDetailsPresenter(ZYInformationDetailsContract.IInformationDetailsView iInformationDetailsView, String relationId, String content) {
        this.iInformationDetailsView = iInformationDetailsView;
        RelationId = relationId;
        Content = content;
        iInformationDetailsModel = new ZYInformationDetailsModel();
    }

    @Override
    public void getInformationDetailsData() {
        iInformationDetailsView.showProgress();
        iInformationDetailsModel.getInformationDetailsData(RelationId, Content, new ZYOnHttpCallBack<ZYInformationDetails>() {
            @Override
            public void onSuccessful(ZYInformationDetails zyInformationDetails) {
                iInformationDetailsView.hideProgress();
                if (zyInformationDetails != null) {
                    // A null or any non-"false" result, for example "true", falls to the success
                    // branch.
                    if ("false".equals(zyInformationDetails.getResult())) {
                        if ("100".equals(zyInformationDetails.getErrCode())) {
                            iInformationDetailsView.exitLogin(zyInformationDetails.getErrMsg());
                        } else {
                            iInformationDetailsView.showInfo(zyInformationDetails.getErrMsg());
                        }
                    } else {
                        // The full reply object is handed over, so the view reads both the status
                        // fields and the content from it.
                        iInformationDetailsView.showData(zyInformationDetails);
                    }
                } else {
                    iInformationDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                // Failure follows the same order as success: progress is hidden first, then the
                // message is shown.
                iInformationDetailsView.hideProgress();
                iInformationDetailsView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view is returned as this callback's tag.
                return iInformationDetailsView;
            }
        });
    }
}
