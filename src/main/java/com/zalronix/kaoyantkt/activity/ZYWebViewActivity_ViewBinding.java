/*
 * Binds one LinearLayout field of the web view activity and calls its no-argument onClick() when
 * that layout is clicked; unbind, allowed once, nulls the field and detaches the listener.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYWebViewActivity_ViewBinding implements Unbinder {
  private ZYWebViewActivity target;

  private View llShareView;

  @UiThread
  public ZYWebViewActivity_ViewBinding(ZYWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYWebViewActivity_ViewBinding(final ZYWebViewActivity target, View source) {
    this.target = target;

    View view;
    // The share layout is the only bound view; it is cast to LinearLayout for the field, and the
    // same instance is given the listener.
    view = Utils.findRequiredView(source, R.id.top_share_view, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.top_share_view, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view is dropped; this works only because a
        // single view is bound.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;

    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
