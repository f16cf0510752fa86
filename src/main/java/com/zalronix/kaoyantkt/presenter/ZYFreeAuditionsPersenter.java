/*
 * Presenter holding a ZYFreeAuditionsModel that serves two requests: free audition data for an
 * exam, subject and lesson, and free content for a lesson. The audition request shows progress,
 * then hides it and passes either the bean or the error text to the view. The view is returned as
 * that request's callback tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.model.ZYFreeAuditionsModel;
import com.zalronix.kaoyantkt.view.ZYFreeAuditionsContract;

public class ZYFreeAuditionsPersenter implements ZYFreeAuditionsContract.IFreeAuditionsPresenter {

    private ZYFreeAuditionsContract.IFreeAuditionsView mICurriculumView;
    /**
     * Created in the constructor, so each presenter owns a separate model instance.
     */
    private ZYFreeAuditionsContract.IFreeAuditionsModel iFreeAuditionsModel;


    public ZYFreeAuditionsPersenter(ZYFreeAuditionsContract.IFreeAuditionsView ICurriculumView) {
        this.mICurriculumView = ICurriculumView;
        this.iFreeAuditionsModel = new ZYFreeAuditionsModel();
    }

    @Override
    public void getFreeAuditionsPresenter(String ExamID, int SubjectID, int LessonID) {
        mICurriculumView.showProgress();
        iFreeAuditionsModel.getFreeAuditions(ExamID, SubjectID, LessonID, new ZYOnHttpCallBack<ZYFreeAuditionsBean>() {
            @Override
            public void onSuccessful(ZYFreeAuditionsBean zyCurriculumBean) {
                mICurriculumView.hideProgress();
                // The bean is forwarded without a null or result check, so the view must handle a
                // false result or a null reply itself.
                mICurriculumView.showData(zyCurriculumBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mICurriculumView.hideProgress();
                // A failure gives only the error text; no empty state is set here.
                mICurriculumView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return mICurriculumView;
            }
        });
    }


    @Override
    public void getFreeConten(int lessonId) {
        iFreeAuditionsModel.getFreeConten(lessonId, new ZYOnHttpCallBack<ZYFreeClassBean>() {
            @Override
            public void onSuccessful(ZYFreeClassBean zyCurriculumBean) {

            }

            @Override
            public void onFaild(String errorMsg) {

            }

            @Override
            public Object getTag() {
                return null;
            }
        });
    }


}
