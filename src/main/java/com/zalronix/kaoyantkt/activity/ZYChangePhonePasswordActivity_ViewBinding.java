/*
 * Binds ZYChangePhonePasswordActivity. The title, the password EditText and two ImageViews are
 * written into the activity, and four views (the two images, back and the submit button) send taps
 * to the activity's onClick. Both ImageViews are fields as well as click targets, so each is found
 * once, cast, and kept twice: once on the activity for its own code and once here for unbind.
 * unbind nulls four activity fields and four listeners, and fails on a second call.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYChangePhonePasswordActivity_ViewBinding implements Unbinder {
  private ZYChangePhonePasswordActivity target;

  /**
   * Same view object as target.activityChangePhonePasswordIv; it is held here because unbind nulls
   * the activity field before it detaches the listener.
   */
  private View activityChangePhonePasswordIvView;

  /**
   * Held for the same reason as the field above, for the second image.
   */
  private View activityChangePhonePasswordNoIvView;

  private View topTitleBackView;

  private View activityChangePhonePasswordBtView;

  @UiThread
  public ZYChangePhonePasswordActivity_ViewBinding(ZYChangePhonePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhonePasswordActivity_ViewBinding(final ZYChangePhonePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhonePassword = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_password, "field 'activityChangePhonePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_iv, "field 'activityChangePhonePasswordIv' and method 'onClick'");
    target.activityChangePhonePasswordIv = Utils.castView(view, R.id.activity_change_phone_password_iv, "field 'activityChangePhonePasswordIv'", ImageView.class);
    activityChangePhonePasswordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two images share one onClick, so the activity receives the tapped view and has to tell
    // them apart by it.
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_no_iv, "field 'activityChangePhonePasswordNoIv' and method 'onClick'");
    target.activityChangePhonePasswordNoIv = Utils.castView(view, R.id.activity_change_phone_password_no_iv, "field 'activityChangePhonePasswordNoIv'", ImageView.class);
    activityChangePhonePasswordNoIvView = view;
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
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_bt, "method 'onClick'");
    activityChangePhonePasswordBtView = view;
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
    ZYChangePhonePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup means any later unbind hits the guard above.
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhonePassword = null;
    target.activityChangePhonePasswordIv = null;
    target.activityChangePhonePasswordNoIv = null;

    // Each setOnClickListener(null) drops a listener that captured the activity, so the views no
    // longer keep the activity reachable.
    activityChangePhonePasswordIvView.setOnClickListener(null);
    activityChangePhonePasswordIvView = null;
    activityChangePhonePasswordNoIvView.setOnClickListener(null);
    activityChangePhonePasswordNoIvView = null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activityChangePhonePasswordBtView.setOnClickListener(null);
    activityChangePhonePasswordBtView = null;
  }
}
