/*
 * Binds ZYDryCompetitionActivity. The title TextView, a RecyclerView and a PtrClassicFrameLayout
 * pull-to-refresh container are assigned into the activity. The title bar's back and right views
 * forward taps to onViewClicked rather than onClick. unbind nulls the three fields and both
 * listeners, and works only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYDryCompetitionActivity_ViewBinding implements Unbinder {
  private ZYDryCompetitionActivity target;

  private View activityDryTitleBackView;

  private View activityDryTitleRightView;

  @UiThread
  public ZYDryCompetitionActivity_ViewBinding(ZYDryCompetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDryCompetitionActivity_ViewBinding(final ZYDryCompetitionActivity target, View source) {
    this.target = target;

    View view;
    target.activityDryTitleContent = Utils.findRequiredViewAsType(source, R.id.activity_dry_title_content, "field 'activityDryTitleContent'", TextView.class);
    target.activityDryRecyclerview = Utils.findRequiredViewAsType(source, R.id.activity_dry_recyclerview, "field 'activityDryRecyclerview'", RecyclerView.class);
    // The refresh container must be a PtrClassicFrameLayout or a subclass of it; a plain
    // PtrFrameLayout in the layout fails this typed lookup.
    target.activityDryPtr = Utils.findRequiredViewAsType(source, R.id.activity_dry_ptr, "field 'activityDryPtr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_dry_title_back, "method 'onViewClicked'");
    activityDryTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both title views call the same onViewClicked(View), so the activity receives p0 and has
        // to tell back from the right view by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_dry_title_right, "method 'onViewClicked'");
    activityDryTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYDryCompetitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDryTitleContent = null;
    target.activityDryRecyclerview = null;
    target.activityDryPtr = null;

    // Only the two title views got listeners, so only they are detached; the list and the refresh
    // layout need nothing beyond nulling their fields.
    activityDryTitleBackView.setOnClickListener(null);
    activityDryTitleBackView = null;
    activityDryTitleRightView.setOnClickListener(null);
    activityDryTitleRightView = null;
  }
}
