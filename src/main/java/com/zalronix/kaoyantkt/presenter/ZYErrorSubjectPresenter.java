/*
 * Presenter that loads wrong-question data for a directory, subject and paper type, and routes the
 * reply to its view and LoadViewHelper. Progress is hidden first on every reply. The result flag
 * and error code then pick the branch, and the empty-state page is shown on any failure or false
 * result.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.model.ZYErrorSubjectModel;
import com.zalronix.kaoyantkt.view.ZYErrorSubjectContract;

public class ZYErrorSubjectPresenter implements ZYErrorSubjectContract.IErrorSubjectPresenter {
    ZYErrorSubjectContract.IErrorSubjectModel iErrorSubjectModel;
    ZYErrorSubjectContract.IErrorSubjectView iErrorSubjectView;
    /**
     * Final and set once in the constructor, so the same helper serves every request made by this
     * presenter.
     */
    private final LoadViewHelper helper;

    public ZYErrorSubjectPresenter(ZYErrorSubjectContract.IErrorSubjectView iErrorSubjectView, LoadViewHelper helper) {
        this.iErrorSubjectView = iErrorSubjectView;
        this.helper = helper;
        this.iErrorSubjectModel = new ZYErrorSubjectModel();
    }

    @Override
    public void getErrorSubjectData(int Directory, int subjectid, int paperType) {
        iErrorSubjectView.showProgress();
        iErrorSubjectModel.getErrorSubjectData(Directory, subjectid, paperType, new ZYOnHttpCallBack<ZYErrorSubject>() {
            @Override
            public void onSuccessful(ZYErrorSubject zyErrorSubject) {
                iErrorSubjectView.hideProgress();
                if (zyErrorSubject != null) {
                    // The empty state is set for any "false" result before the code is checked. So
                    // even code "1004", which still passes the bean to showErrorSubjectData,
                    // leaves the empty page shown. Code "100" calls exitLogin, and other codes
                    // show errMsg.
                    if ("false".equals(zyErrorSubject.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(zyErrorSubject.getErrCode())) {
                            iErrorSubjectView.exitLogin(zyErrorSubject.getErrMsg());
                        } else if ("1004".equals(zyErrorSubject.getErrCode())) {
                            iErrorSubjectView.showErrorSubjectData(zyErrorSubject);
                        } else {
                            iErrorSubjectView.showInfo(zyErrorSubject.getErrMsg());
                        }
                    } else {
                        iErrorSubjectView.showErrorSubjectData(zyErrorSubject);
                    }
                } else {
                    // A null bean takes the same route as a false result without a special code:
                    // empty page plus the fixed empty-data message.
                    helper.showEmpty("暂无数据");
                    iErrorSubjectView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                // A failure also switches to the empty state, before hiding progress and showing
                // the error text.
                helper.showEmpty("暂无数据");
                iErrorSubjectView.hideProgress();
                iErrorSubjectView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iErrorSubjectView;
            }
        });

    }
}
