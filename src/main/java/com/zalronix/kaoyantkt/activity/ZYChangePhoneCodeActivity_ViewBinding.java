/*
 * Binds ZYChangePhoneCodeActivity. A title, a text view, the PhoneCode widget and a send text view
 * are assigned into the activity, and three views (send, back and the submit button) route taps to
 * the activity's onClick. The send view is both a field and a click target, so it is looked up
 * once, cast, stored and given a listener. unbind clears four activity fields and three listeners,
 * and works only once.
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
import com.zalronix.kaoyantkt.customview.PhoneCode;

public class ZYChangePhoneCodeActivity_ViewBinding implements Unbinder {
  private ZYChangePhoneCodeActivity target;

  /**
   * Kept separately from the activity field so that unbind can still detach the listener after it
   * has nulled the activity's reference.
   */
  private View activityChangePhoneCodeSendView;

  private View topTitleBackView;

  private View activityChangePhoneCodeBtView;

  @UiThread
  public ZYChangePhoneCodeActivity_ViewBinding(ZYChangePhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhoneCodeActivity_ViewBinding(final ZYChangePhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhoneCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_code_tv, "field 'activityChangePhoneCodeTv'", TextView.class);
    target.activityChangePhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_code, "field 'activityChangePhoneCode'", PhoneCode.class);
    // The description string names both the field and the method, and it appears in the exception
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_change_phone_code_send, "field 'activityChangePhoneCodeSend' and method 'onClick'");
    // castView reuses the view already found instead of doing a second lookup, and it throws if
    // that view is not a TextView.
    target.activityChangePhoneCodeSend = Utils.castView(view, R.id.activity_change_phone_code_send, "field 'activityChangePhoneCodeSend'", TextView.class);
    activityChangePhoneCodeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_phone_code_bt, "method 'onClick'");
    activityChangePhoneCodeBtView = view;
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
    ZYChangePhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhoneCodeTv = null;
    target.activityChangePhoneCode = null;
    target.activityChangePhoneCodeSend = null;

    // Listeners are cleared in the order they were set; each stored view is non-null here because
    // the constructor either set it or threw.
    activityChangePhoneCodeSendView.setOnClickListener(null);
    activityChangePhoneCodeSendView = null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activityChangePhoneCodeBtView.setOnClickListener(null);
    activityChangePhoneCodeBtView = null;
  }
}
