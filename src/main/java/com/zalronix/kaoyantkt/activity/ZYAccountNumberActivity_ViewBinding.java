/*
 * Fills ZYAccountNumberActivity's title and phone text fields from a root view, and routes clicks
 * on the back, password and cell views to the activity's single onClick. Each clicked view is kept
 * in a field so that unbind can remove its listener; the target's fields are then nulled, and a
 * second unbind throws.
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

public class ZYAccountNumberActivity_ViewBinding implements Unbinder {
  private ZYAccountNumberActivity target;

  private View topTitleBackView;

  private View activityAccountNumberPasswordView;

  private View activityAccountNumberCellView;

  @UiThread
  public ZYAccountNumberActivity_ViewBinding(ZYAccountNumberActivity target) {
    // The decor view is the root, so the lookups need the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAccountNumberActivity_ViewBinding(final ZYAccountNumberActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view is not a TextView.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityAccountNumberPhone = Utils.findRequiredViewAsType(source, R.id.activity_account_number_phone, "field 'activityAccountNumberPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    // One handler serves all three views, so the activity tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_number_password, "method 'onClick'");
    activityAccountNumberPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_number_cell, "method 'onClick'");
    activityAccountNumberCellView = view;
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
    ZYAccountNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityAccountNumberPhone = null;

    // Removing the listeners drops the views' references to the activity.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activityAccountNumberPasswordView.setOnClickListener(null);
    activityAccountNumberPasswordView = null;
    activityAccountNumberCellView.setOnClickListener(null);
    activityAccountNumberCellView = null;
  }
}
