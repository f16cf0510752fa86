/*
 * Looks up the activity's views under a root view, assigns them to its fields, and attaches a
 * debounced click handler. unbind reverses this and may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

/**
 * Binds the empty-state view, the title text and the service page's WebView. The back button has
 * no field; its click calls onViewClicked() with no view argument.
 */
public class ZYFuntalkActivity_ViewBinding implements Unbinder {
  private ZYFuntalkActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View view2131689766;

  @UiThread
  public ZYFuntalkActivity_ViewBinding(ZYFuntalkActivity target) {
    // Searches from the window's decor view, which requires the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFuntalkActivity_ViewBinding(final ZYFuntalkActivity target, View source) {
    this.target = target;

    View view;
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.funtalkWeb = Utils.findRequiredViewAsType(source, R.id.funtalk_web, "field 'funtalkWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onViewClicked'");
    view2131689766 = view;
    // Debounced, so a rapid double tap on back fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYFuntalkActivity target = this.target;
    // Because this.target is cleared first, a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataView = null;
    target.topTitleContentTv = null;
    target.funtalkWeb = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
