/*
 * Defines two requests, a paged one returning ZYFragmentConsultation and one keyed by UserGroupId
 * returning ZYRecommendation, and a view with a separate list method for each.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;

import java.util.List;

public class ZYConsultationContract {

    public interface IConsultationModel {
        /**
         * Needs a Context and a userAuthKey that the trigger below does not take, so its
         * implementer must provide them; the paging values travel as strings.
         */
        void getConsultationData(Context context, String userAuthKey, String pageIndex, String PageSize, ZYOnHttpCallBack<ZYFragmentConsultation> callBack);
        void getRecommendationData(Context context, String UserGroupId, ZYOnHttpCallBack<ZYRecommendation> callBack);
    }

    public interface IConsultationPresenter {
        /**
         * Also receives a LoadViewHelper, which neither model call takes.
         */
        void getConsultationData(String PageIndex, String PageSize, LoadViewHelper helper);
        void getRecommendationData(LoadViewHelper helper);
    }

    public interface IConsultationView {
        void showConsultationData(List<ZYFragmentConsultation.DataBean> list);
        void showRecommendationData(List<ZYRecommendation.DataBean> list);
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String info);
    }
}
