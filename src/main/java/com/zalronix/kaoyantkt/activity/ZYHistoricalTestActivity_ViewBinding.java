/*
 * Connects ZYHistoricalTestActivity's annotated fields to views found under a source view, and
 * sends clicks on three views to its onClick. The one-argument constructor uses the window's decor
 * view as the source. Every lookup is required, and clicks pass through DebouncingOnClickListener,
 * which drops rapid repeats. unbind clears the fields and listeners, and a second call throws.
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
import com.zalronix.kaoyantkt.customview.ControllableTabLayout;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

public class ZYHistoricalTestActivity_ViewBinding implements Unbinder {
  private ZYHistoricalTestActivity target;

  /**
   * These three references are kept only so unbind can detach their click listeners.
   */
  private View viewTopTitleRightDelete;
  private View viewHistoricalTestBack;

  private View viewHistoricalTestLayout;

  @UiThread
  public ZYHistoricalTestActivity_ViewBinding(ZYHistoricalTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHistoricalTestActivity_ViewBinding(final ZYHistoricalTestActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPaperTypeView = Utils.findRequiredViewAsType(source, R.id.activity_historical_test_tv, "field 'mPaperTypeView'", TextView.class);
    // One lookup serves both the delete field and its click listener.
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'mDeleteView' and method 'onClick'");
    target.mDeleteView = Utils.castView(view, R.id.top_title_right_delete, "field 'mDeleteView'", TextView.class);
    viewTopTitleRightDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.test_history_tablayout, "field 'mTabLayout'", ControllableTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.test_history_viewpager, "field 'mViewPager'", ViewPagerUtils.class);
    target.mTestHistoryLayout = Utils.findRequiredView(source, R.id.test_history_list_layout, "field 'mTestHistoryLayout'");
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    // The back view has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.activity_historical_test_back, "method 'onClick'");
    viewHistoricalTestBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_historical_test_layout, "method 'onClick'");
    viewHistoricalTestLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYHistoricalTestActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaperTypeView = null;
    target.mDeleteView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTestHistoryLayout = null;
    target.gray_layout = null;

    // Removing the listeners stops the views from holding the activity through them.
    viewTopTitleRightDelete.setOnClickListener(null);
    viewTopTitleRightDelete = null;
    viewHistoricalTestBack.setOnClickListener(null);
    viewHistoricalTestBack = null;
    viewHistoricalTestLayout.setOnClickListener(null);
    viewHistoricalTestLayout = null;
  }
}
