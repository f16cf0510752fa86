/*
 * Attaches ZYHomeActivity to its layout: stores the logo view in the activity and sends clicks on
 * the login, register and look views to one onClick(View), which tells them apart by the view's
 * ID. unbind clears the field and the three listeners, and it may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYHomeActivity_ViewBinding implements Unbinder {
  private ZYHomeActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity gets no fields for these three
   * views.
   */
  private View homeLoginView;

  private View homeRegistView;

  private View homeLookView;

  @UiThread
  public ZYHomeActivity_ViewBinding(ZYHomeActivity target) {
    // With the decor view as the root, the content layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHomeActivity_ViewBinding(final ZYHomeActivity target, View source) {
    this.target = target;

    View view;
    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'homeLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_login, "method 'onClick'");
    homeLoginView = view;
    // Debounced: a repeat tap before the first one is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_regist, "method 'onClick'");
    homeRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_look, "method 'onClick'");
    homeLookView = view;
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
    ZYHomeActivity target = this.target;
    // target is nulled before cleanup, so calling unbind twice throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogo = null;

    homeLoginView.setOnClickListener(null);
    homeLoginView = null;
    homeRegistView.setOnClickListener(null);
    homeRegistView = null;
    homeLookView.setOnClickListener(null);
    homeLookView = null;
  }
}
