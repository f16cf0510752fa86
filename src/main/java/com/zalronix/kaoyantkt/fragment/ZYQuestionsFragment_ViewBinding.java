/*
 * Binds the views of a ZYQuestionsFragment layout into the fragment's fields and attaches click
 * listeners to sixteen of them, using ButterKnife's lookup helpers. The constructor looks each id
 * up in the given source view, casts it where a typed field needs it, and keeps every clickable
 * view in a private field. Fourteen of those listeners forward to the fragment's onClick and two
 * forward to onViewClicked, so the fragment tells clicks apart by the view it receives. unbind
 * undoes all of this once: it nulls the fragment fields, detaches the listeners and drops the
 * stored views, and any later call throws.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class ZYQuestionsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
     * second call.
     */
    private ZYQuestionsFragment target;

    /**
     * Kept only so unbind can remove the listeners again; the last three are views that get a
     * listener but have no matching field on the fragment.
     */
    private View weiwanchengView;
    private View testPracticeView;
    private View yearTopicView;
    private View intelligentTestView;
    private View studyReportView;
    private View myErrorView;
    private View myCollectionView;
    private View myHistoryView;
    private View questionsCradViewView;
    private View questionsDayXinView;
    private View questionsDayFenxiangView;
    private View goSettingView;
    private View cancelView;
    private View homeCatalogLinearlayoutView;
    private View fragmentQuestionsServiceView;
    private View fragmentQuestionsDryCompetitionView;

    /**
     * Must run on the UI thread with a source view that contains every id below; ButterKnife's
     * required lookups throw an exception naming the quoted field or method if an id is absent or
     * the view has an unexpected class.
     */
    @UiThread
    public ZYQuestionsFragment_ViewBinding(final ZYQuestionsFragment target, View source) {
        this.target = target;

        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.questionsBander = Utils.findRequiredViewAsType(source, R.id.questions_bander, "field 'questionsBander'", Banner.class);
        // The shared local view is found once as a plain View so the same instance can be cast
        // into the typed field, stored for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.weiwancheng, "field 'weiwancheng' and method 'onClick'");
        target.weiwancheng = Utils.castView(view, R.id.weiwancheng, "field 'weiwancheng'", TextView.class);
        weiwanchengView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has been posted to the main thread, so a fast double tap reaches the fragment
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener, so the view
                // keeps a reference to the fragment until unbind clears the listener.
                target.onClick(p0);
            }
        });
        target.weiwanchengGO = Utils.findRequiredViewAsType(source, R.id.weiwancheng_Go, "field 'weiwanchengGO'", TextView.class);
        target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
        // The same find, cast, store and listen steps repeat for each clickable view; the order
        // matters only in that view is reassigned before each new listener.
        view = Utils.findRequiredView(source, R.id.Test_practice, "field 'TestPractice' and method 'onClick'");
        target.TestPractice = Utils.castView(view, R.id.Test_practice, "field 'TestPractice'", LinearLayout.class);
        testPracticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.year_topic, "field 'yearTopic' and method 'onClick'");
        target.yearTopic = Utils.castView(view, R.id.year_topic, "field 'yearTopic'", LinearLayout.class);
        yearTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Intelligent_test, "field 'IntelligentTest' and method 'onClick'");
        target.IntelligentTest = Utils.castView(view, R.id.Intelligent_test, "field 'IntelligentTest'", LinearLayout.class);
        intelligentTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Study_Report, "field 'StudyReport' and method 'onClick'");
        target.StudyReport = Utils.castView(view, R.id.Study_Report, "field 'StudyReport'", LinearLayout.class);
        studyReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_Error, "field 'myError' and method 'onClick'");
        target.myError = Utils.castView(view, R.id.my_Error, "field 'myError'", LinearLayout.class);
        myErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'onClick'");
        target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", LinearLayout.class);
        myCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_history, "field 'myHistory' and method 'onClick'");
        target.myHistory = Utils.castView(view, R.id.my_history, "field 'myHistory'", LinearLayout.class);
        myHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This one is cast to CardView, so the layout must declare a CardView (or subclass) under
        // this id.
        view = Utils.findRequiredView(source, R.id.questions_cradView, "field 'questionsCradView' and method 'onClick'");
        target.questionsCradView = Utils.castView(view, R.id.questions_cradView, "field 'questionsCradView'", CardView.class);
        questionsCradViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.weiwanchengMessage = Utils.findRequiredViewAsType(source, R.id.weiwancheng_message, "field 'weiwanchengMessage'", TextView.class);
        target.homeCatalog = Utils.findRequiredViewAsType(source, R.id.home_catalog, "field 'homeCatalog'", TextView.class);
        // question_gray_layout is bound as a plain View with no cast, so any view class works for
        // this id.
        target.question_gray_layout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'question_gray_layout'");
        target.fragmentQuestionsRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_questions_recyclerview, "field 'fragmentQuestionsRecyclerview'", RecyclerView.class);
        target.fragmentQuestionsExpandaleListview = Utils.findRequiredViewAsType(source, R.id.fragment_questions_expandaleListview, "field 'fragmentQuestionsExpandaleListview'", NestedExpandaleListView.class);
        // The id here is fragment_consultation_scrollview although the field is nestedScrollView;
        // renaming either side must keep this pairing.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.consultationFuTable = Utils.findRequiredViewAsType(source, R.id.consultation_fu_table, "field 'consultationFuTable'", RecyclerView.class);
        target.consultationCommontable = Utils.findRequiredViewAsType(source, R.id.consultation_commontable, "field 'consultationCommontable'", TabLayout.class);
        target.questionsDayPicture = Utils.findRequiredViewAsType(source, R.id.questions_day_picture, "field 'questionsDayPicture'", ImageView.class);
        target.questionsDayNum = Utils.findRequiredViewAsType(source, R.id.questions_day_num, "field 'questionsDayNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.questions_day_xin, "field 'questionsDayXin' and method 'onClick'");
        target.questionsDayXin = Utils.castView(view, R.id.questions_day_xin, "field 'questionsDayXin'", TextView.class);
        questionsDayXinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.questions_day_fenxiang, "field 'questionsDayFenxiang' and method 'onClick'");
        target.questionsDayFenxiang = Utils.castView(view, R.id.questions_day_fenxiang, "field 'questionsDayFenxiang'", TextView.class);
        questionsDayFenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.questionDayContent = Utils.findRequiredViewAsType(source, R.id.question_day_content, "field 'questionDayContent'", TextView.class);
        target.questionDayDowtime = Utils.findRequiredViewAsType(source, R.id.question_day_dowtime, "field 'questionDayDowtime'", TextView.class);
        target.questionsDayTime = Utils.findRequiredViewAsType(source, R.id.questions_day_time, "field 'questionsDayTime'", TextView.class);
        // goSetting and cancel route to onViewClicked rather than onClick, so the fragment needs
        // both methods.
        view = Utils.findRequiredView(source, R.id.go_setting, "field 'goSetting' and method 'onViewClicked'");
        target.goSetting = Utils.castView(view, R.id.go_setting, "field 'goSetting'", TextView.class);
        goSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
        target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
        // The last three views have no fragment field; the description mentions only the method,
        // and the view is reachable solely through its stored field here.
        view = Utils.findRequiredView(source, R.id.home_catalog_linearlayout, "method 'onClick'");
        homeCatalogLinearlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_questions_service, "method 'onClick'");
        fragmentQuestionsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_questions_dry_competition, "method 'onClick'");
        fragmentQuestionsDryCompetitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Callable once per binding; it releases every view reference the constructor handed to the
     * fragment.
     */
    @CallSuper
    public void unbind() {
        ZYQuestionsFragment target = this.target;
        // Clearing target before the field resets makes a repeated unbind fail right away instead
        // of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound fragment field reads null, so fragment code that touches
        // these views after unbind gets a NullPointerException.
        target.topBarLayout = null;
        target.questionsBander = null;
        target.weiwancheng = null;
        target.weiwanchengGO = null;
        target.fragmentConsultationPtr = null;
        target.TestPractice = null;
        target.yearTopic = null;
        target.IntelligentTest = null;
        target.StudyReport = null;
        target.myError = null;
        target.myCollection = null;
        target.myHistory = null;
        target.questionsCradView = null;
        target.weiwanchengMessage = null;
        target.homeCatalog = null;
        target.question_gray_layout = null;
        target.fragmentQuestionsRecyclerview = null;
        target.fragmentQuestionsExpandaleListview = null;
        target.nestedScrollView = null;
        target.consultationFuTable = null;
        target.consultationCommontable = null;
        target.questionsDayPicture = null;
        target.questionsDayNum = null;
        target.questionsDayXin = null;
        target.questionsDayFenxiang = null;
        target.questionDayContent = null;
        target.questionDayDowtime = null;
        target.questionsDayTime = null;
        target.goSetting = null;
        target.cancel = null;
        target.rela = null;
        target.questionImage = null;

        // Removing each listener breaks the view-to-fragment reference captured in the constructor
        // and stops late clicks from reaching the fragment; each stored view is then dropped.
        weiwanchengView.setOnClickListener(null);
        weiwanchengView = null;
        testPracticeView.setOnClickListener(null);
        testPracticeView = null;
        yearTopicView.setOnClickListener(null);
        yearTopicView = null;
        intelligentTestView.setOnClickListener(null);
        intelligentTestView = null;
        studyReportView.setOnClickListener(null);
        studyReportView = null;
        myErrorView.setOnClickListener(null);
        myErrorView = null;
        myCollectionView.setOnClickListener(null);
        myCollectionView = null;
        myHistoryView.setOnClickListener(null);
        myHistoryView = null;
        questionsCradViewView.setOnClickListener(null);
        questionsCradViewView = null;
        questionsDayXinView.setOnClickListener(null);
        questionsDayXinView = null;
        questionsDayFenxiangView.setOnClickListener(null);
        questionsDayFenxiangView = null;
        goSettingView.setOnClickListener(null);
        goSettingView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        // The three listener-only views are cleared here as well, even though the fragment holds
        // no field for them.
        homeCatalogLinearlayoutView.setOnClickListener(null);
        homeCatalogLinearlayoutView = null;
        fragmentQuestionsServiceView.setOnClickListener(null);
        fragmentQuestionsServiceView = null;
        fragmentQuestionsDryCompetitionView.setOnClickListener(null);
        fragmentQuestionsDryCompetitionView = null;
    }
}
