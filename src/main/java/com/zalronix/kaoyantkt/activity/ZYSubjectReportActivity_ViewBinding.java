/*
 * Looks up the report screen's views under a root view, stores them in fields of a
 * ZYSubjectReportActivity, and wires six clickable views so that a tap reaches the activity's
 * single onClick through a debouncing listener. Both constructors do every lookup at once, so each
 * listed id must already be present in the layout; Utils throws if one is missing or is not of the
 * requested type. The clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind must be called only once, after which this object is spent.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ArcProgress;

public class ZYSubjectReportActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is what makes a second unbind call
     * throw.
     */
    private ZYSubjectReportActivity target;

    /**
     * These six references exist only so unbind can remove the click listeners, because the
     * target's own fields are nulled before that step.
     */
    private View topTitleBackView;
    private View reportErrorSubjectJiexiView;
    private View reportAllSubjectJiexiView;
    private View reportRedoView;
    private View topShareLayoutView;
    /**
     * This is the only reference to the bottom button, since the target has no field for that
     * view.
     */
    private View activitySubjectBtView;

    @UiThread
    public ZYSubjectReportActivity_ViewBinding(ZYSubjectReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYSubjectReportActivity_ViewBinding(final ZYSubjectReportActivity target, View source) {
        // The target is stored first so that unbind can later reach the same activity whose fields
        // are filled below.
        this.target = target;

        // Each description string only names the field or method for the exception message when a
        // lookup fails; a wrong id or a view of another class stops construction there.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dati_report_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mArcProgress = Utils.findRequiredViewAsType(source, R.id.report_defen_progress, "field 'mArcProgress'", ArcProgress.class);
        target.mDefenTextview = Utils.findRequiredViewAsType(source, R.id.dati_report_defen, "field 'mDefenTextview'", TextView.class);
        target.mDefenTwoTextview = Utils.findRequiredViewAsType(source, R.id.dati_report_defentwo, "field 'mDefenTwoTextview'", TextView.class);
        target.mZhengQueLvTextView = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv, "field 'mZhengQueLvTextView'", TextView.class);
        target.mSpendTimeView = Utils.findRequiredViewAsType(source, R.id.report_use_time, "field 'mSpendTimeView'", TextView.class);
        target.mZongFenView = Utils.findRequiredViewAsType(source, R.id.report_zongfen, "field 'mZongFenView'", TextView.class);
        // A clickable view is found as a plain View first, so the same reference can be cast for
        // the target field, saved for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = view;
        // The debouncing listener ignores further taps until the main thread has taken another
        // pass, so a quick double tap on any of these views reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick, which must tell the views apart by
                // their id.
                target.onClick(p0);
            }
        });
        // Plain fields follow the same pattern: found, cast to the stated class and assigned, with
        // no listener attached.
        target.defenLayout = Utils.findRequiredViewAsType(source, R.id.defen_layout, "field 'defenLayout'", RelativeLayout.class);
        target.datiTopArcProgress = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress, "field 'datiTopArcProgress'", RelativeLayout.class);
        target.activitySubjectReportRl = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl, "field 'activitySubjectReportRl'", RelativeLayout.class);
        target.reportDefenProgressText = Utils.findRequiredViewAsType(source, R.id.report_defen_progress_text, "field 'reportDefenProgressText'", ArcProgress.class);
        target.datiReportDefenText = Utils.findRequiredViewAsType(source, R.id.dati_report_defen_text, "field 'datiReportDefenText'", TextView.class);
        target.defenLayoutText = Utils.findRequiredViewAsType(source, R.id.defen_layout_text, "field 'defenLayoutText'", RelativeLayout.class);
        target.activitySubjectNumber = Utils.findRequiredViewAsType(source, R.id.activity_subject_number, "field 'activitySubjectNumber'", TextView.class);
        target.activitySubjectNumberTotal = Utils.findRequiredViewAsType(source, R.id.activity_subject_number_total, "field 'activitySubjectNumberTotal'", TextView.class);
        target.datiTopArcProgressText = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress_text, "field 'datiTopArcProgressText'", RelativeLayout.class);
        target.reportDefenZhengquelvText = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv_text, "field 'reportDefenZhengquelvText'", TextView.class);
        target.reportUseTimeText = Utils.findRequiredViewAsType(source, R.id.report_use_time_text, "field 'reportUseTimeText'", TextView.class);
        target.activitySubjectAll = Utils.findRequiredViewAsType(source, R.id.activity_subject_all, "field 'activitySubjectAll'", LinearLayout.class);
        target.reportZongfenText = Utils.findRequiredViewAsType(source, R.id.report_zongfen_text, "field 'reportZongfenText'", TextView.class);
        target.activitySubjectReportRlTwo = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl_two, "field 'activitySubjectReportRlTwo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi' and method 'onClick'");
        target.reportErrorSubjectJiexi = Utils.castView(view, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi'", TextView.class);
        reportErrorSubjectJiexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi' and method 'onClick'");
        target.reportAllSubjectJiexi = Utils.castView(view, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi'", TextView.class);
        reportAllSubjectJiexiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.report_redo, "field 'reportRedo' and method 'onClick'");
        target.reportRedo = Utils.castView(view, R.id.report_redo, "field 'reportRedo'", TextView.class);
        reportRedoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.activitySubjectTitle = Utils.findRequiredViewAsType(source, R.id.activity_subject_title, "field 'activitySubjectTitle'", TextView.class);
        target.activitySubjectTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_subject_title_tv, "field 'activitySubjectTitleTv'", TextView.class);
        // The field on the target is topShareView while the saved reference is topShareLayoutView;
        // unbind clears both names separately.
        view = Utils.findRequiredView(source, R.id.top_share_view, "field 'topShareView' and method 'onClick'");
        target.topShareView = Utils.castView(view, R.id.top_share_view, "field 'topShareView'", LinearLayout.class);
        topShareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.datiReportTv = Utils.findRequiredViewAsType(source, R.id.dati_report_tv, "field 'datiReportTv'", TextView.class);
        target.datiTopTotal = Utils.findRequiredViewAsType(source, R.id.dati_top_total, "field 'datiTopTotal'", TextView.class);
        // This view is wired only for clicks: the description names just the method, and nothing
        // is assigned on the target.
        view = Utils.findRequiredView(source, R.id.activity_subject_bt, "method 'onClick'");
        activitySubjectBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, as the CallSuper annotation
     * requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        ZYSubjectReportActivity target = this.target;
        // A second call finds target null and throws rather than touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other step, so if a later step throws, the binding
        // still counts as cleared.
        this.target = null;

        // Nulling the activity's fields lets the views be collected with the window even if the
        // activity object lives on.
        target.mTitleView = null;
        target.mRecyclerView = null;
        target.mArcProgress = null;
        target.mDefenTextview = null;
        target.mDefenTwoTextview = null;
        target.mZhengQueLvTextView = null;
        target.mSpendTimeView = null;
        target.mZongFenView = null;
        target.topTitleBack = null;
        target.defenLayout = null;
        target.datiTopArcProgress = null;
        target.activitySubjectReportRl = null;
        target.reportDefenProgressText = null;
        target.datiReportDefenText = null;
        target.defenLayoutText = null;
        target.activitySubjectNumber = null;
        target.activitySubjectNumberTotal = null;
        target.datiTopArcProgressText = null;
        target.reportDefenZhengquelvText = null;
        target.reportUseTimeText = null;
        target.activitySubjectAll = null;
        target.reportZongfenText = null;
        target.activitySubjectReportRlTwo = null;
        target.reportErrorSubjectJiexi = null;
        target.reportAllSubjectJiexi = null;
        target.reportRedo = null;
        target.activitySubjectTitle = null;
        target.activitySubjectTitleTv = null;
        target.topShareView = null;
        target.datiReportTv = null;
        target.datiTopTotal = null;

        // Setting each listener to null drops the anonymous listener that captured target, so the
        // view tree no longer holds the activity through it.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        reportErrorSubjectJiexiView.setOnClickListener(null);
        reportErrorSubjectJiexiView = null;
        reportAllSubjectJiexiView.setOnClickListener(null);
        reportAllSubjectJiexiView = null;
        reportRedoView.setOnClickListener(null);
        reportRedoView = null;
        topShareLayoutView.setOnClickListener(null);
        topShareLayoutView = null;
        activitySubjectBtView.setOnClickListener(null);
        activitySubjectBtView = null;
    }
}
