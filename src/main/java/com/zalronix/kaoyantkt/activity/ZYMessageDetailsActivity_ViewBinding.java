/*
 * Connects ZYMessageDetailsActivity's view fields and back-button handler to views in its layout,
 * and clears them again in unbind.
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

public class ZYMessageDetailsActivity_ViewBinding implements Unbinder {
  private ZYMessageDetailsActivity target;

  private View view2131689766;

  /**
   * Uses the window's decor view as the root to search for the views.
   */
  @UiThread
  public ZYMessageDetailsActivity_ViewBinding(ZYMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYMessageDetailsActivity_ViewBinding(final ZYMessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.message_detail_title, "field 'mTitleView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.message_detail_time, "field 'mTimeView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.message_detail_content, "field 'mContentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    // The back view is kept so unbind can remove its listener.
    view2131689766 = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap
    // calls onClick once.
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
    ZYMessageDetailsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTitleView = null;
    target.mTimeView = null;
    target.mContentView = null;

    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
