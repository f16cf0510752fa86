/*
 * Connects the change-password screen to its activity. The title and three EditText fields are
 * looked up by id and written into the activity. The back and finish buttons both call the
 * activity's onClick, which receives the tapped view and has to tell them apart by it. unbind
 * clears those fields and listeners, and it nulls target first so that a second call throws.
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

public class ZYChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as its already-cleared flag.
   */
  private ZYChangePasswordActivity target;

  private View topTitleBackView;

  private View activityChangePasswordFinishView;

  @UiThread
  public ZYChangePasswordActivity_ViewBinding(ZYChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePasswordActivity_ViewBinding(final ZYChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePasswordOrd = Utils.findRequiredViewAsType(source, R.id.activity_change_password_ord, "field 'activityChangePasswordOrd'", EditText.class);
    target.activityChangePasswordNew = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new, "field 'activityChangePasswordNew'", EditText.class);
    target.activityChangePasswordConfirmPwd = Utils.findRequiredViewAsType(source, R.id.activity_change_password_confirmPwd, "field 'activityChangePasswordConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted after the previous click, and this applies across all bound views, so
    // a fast double tap on finish usually reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_password_finish, "method 'onClick'");
    activityChangePasswordFinishView = view;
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
    ZYChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePasswordOrd = null;
    target.activityChangePasswordNew = null;
    target.activityChangePasswordConfirmPwd = null;

    // Listeners are removed before the view references are dropped, so the views, which can
    // outlive this binding, stop holding the anonymous listener and, through it, the activity.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activityChangePasswordFinishView.setOnClickListener(null);
    activityChangePasswordFinishView = null;
  }
}
