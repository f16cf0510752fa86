/*
 * Binds the change-phone screen: the title and the phone EditText are assigned into the activity,
 * and the back and submit buttons both forward to its onClick. The binding keeps its own
 * references to the two clickable views only so it can detach their listeners in unbind, which
 * nulls everything and refuses a second call.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYChangePhoneActivity_ViewBinding implements Unbinder {
  private ZYChangePhoneActivity target;

  private View topTitleBackView;

  private View activityChangePhoneBtView;

  @UiThread
  public ZYChangePhoneActivity_ViewBinding(ZYChangePhoneActivity target) {
    // Convenience constructor for activities; the two-argument form allows binding against any
    // root view that contains these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhoneActivity_ViewBinding(final ZYChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    // Typed lookup: the view with this id must be an EditText, or binding fails here.
    target.activityChangePhone = Utils.findRequiredViewAsType(source, R.id.activity_change_phone, "field 'activityChangePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_phone_bt, "method 'onClick'");
    activityChangePhoneBtView = view;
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
    ZYChangePhoneActivity target = this.target;
    // Throws instead of silently returning, so a double unbind surfaces as an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhone = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activityChangePhoneBtView.setOnClickListener(null);
    activityChangePhoneBtView = null;
  }
}
