/*
 * Butter Knife view binding for the study report screen. The constructor finds each view by id
 * under the given root, stores it in the matching activity field, and gives the back button a
 * debouncing listener that calls the activity's onClick. unbind reverses all of this, and a second
 * call throws because the target is already cleared.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ChartView;

public class ZYStudyReportActivity_ViewBinding implements Unbinder {
  private ZYStudyReportActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131689766;

  @UiThread
  public ZYStudyReportActivity_ViewBinding(ZYStudyReportActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYStudyReportActivity_ViewBinding(final ZYStudyReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityStudyTime = Utils.findRequiredViewAsType(source, R.id.activity_study_time, "field 'activityStudyTime'", TextView.class);
    target.activityStudyNumber = Utils.findRequiredViewAsType(source, R.id.activity_study_number, "field 'activityStudyNumber'", TextView.class);
    target.activity_study = Utils.findRequiredViewAsType(source, R.id.activity_study, "field 'activity_study'", TextView.class);
    target.activityStudyTotalTime = Utils.findRequiredViewAsType(source, R.id.activity_study_total_time, "field 'activityStudyTotalTime'", TextView.class);
    target.activityLearningChartView = Utils.findRequiredViewAsType(source, R.id.activity_learning_chart_view, "field 'activityLearningChartView'", ChartView.class);
    target.activityLearningChartTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_chart_tv, "field 'activityLearningChartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view2131689766 = view;
    // The debouncing listener drops clicks that arrive right after another, so quick double taps
    // call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYStudyReportActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityStudyTime = null;
    target.activityStudyNumber = null;
    target.activity_study = null;
    target.activityStudyTotalTime = null;
    target.activityLearningChartView = null;
    target.activityLearningChartTv = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
