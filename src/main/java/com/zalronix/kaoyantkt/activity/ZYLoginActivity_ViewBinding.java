/*
 * Ties ZYLoginActivity to its layout. The constructor finds every required view under a root,
 * casts it and stores it in the activity. Eleven of these views get a debounced listener that
 * forwards the tapped view to the activity's onClick(View); the two EditText fields are only
 * stored. unbind nulls target first, then clears the thirteen activity fields and removes each
 * listener, so a second call throws.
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

public class ZYLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ZYLoginActivity target;

  /**
   * Each of these View fields mirrors one clickable activity field, so unbind can detach its
   * listener even after the activity field is nulled.
   */
  private View loginImageView;

  private View qingchuView;

  private View qingchuPasswordView;

  private View loginView;

  private View forgetPasswodrdView;

  private View immediateRegistrationView;

  private View qqLoginView;

  private View weixinLoginView;

  private View weiboLoginView;

  private View seePasswordView;

  private View noSeePasswordView;

  @UiThread
  public ZYLoginActivity_ViewBinding(ZYLoginActivity target) {
    // Roots the lookups at the window's decor view, so the content layout must be set first or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYLoginActivity_ViewBinding(final ZYLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when login_image is
    // missing; castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onClick'");
    target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
    loginImageView = view;
    // The debounced listener drops a repeat tap that comes before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only stored: typing in this field raises no callback here.
    target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
    qingchuView = view;
    // Every listener calls the same onClick(View), so the activity must switch on p0's ID to find
    // which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like phoneEditext, bound without a listener.
    target.passwordEditext = Utils.findRequiredViewAsType(source, R.id.password_editext, "field 'passwordEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qingchu_password, "field 'qingchuPassword' and method 'onClick'");
    target.qingchuPassword = Utils.castView(view, R.id.qingchu_password, "field 'qingchuPassword'", ImageView.class);
    qingchuPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Forget_passwodrd, "field 'ForgetPasswodrd' and method 'onClick'");
    target.ForgetPasswodrd = Utils.castView(view, R.id.Forget_passwodrd, "field 'ForgetPasswodrd'", TextView.class);
    forgetPasswodrdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Immediate_registration, "field 'ImmediateRegistration' and method 'onClick'");
    target.ImmediateRegistration = Utils.castView(view, R.id.Immediate_registration, "field 'ImmediateRegistration'", TextView.class);
    immediateRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three social login images follow the same pattern: each is required, cast to ImageView,
    // stored and forwarded.
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onClick'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onClick'");
    target.weixinLogin = Utils.castView(view, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "field 'weiboLogin' and method 'onClick'");
    target.weiboLogin = Utils.castView(view, R.id.weibo_login, "field 'weiboLogin'", ImageView.class);
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // SeePassword and NoSeePassword are separate views with separate listeners, and each forwards
    // itself to onClick.
    view = Utils.findRequiredView(source, R.id.See_password, "field 'SeePassword' and method 'onClick'");
    target.SeePassword = Utils.castView(view, R.id.See_password, "field 'SeePassword'", ImageView.class);
    seePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NoSee_password, "field 'NoSeePassword' and method 'onClick'");
    target.NoSeePassword = Utils.castView(view, R.id.NoSee_password, "field 'NoSeePassword'", ImageView.class);
    noSeePasswordView = view;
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
    ZYLoginActivity target = this.target;
    // Throws on a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields in the activity meets null.
    target.loginImage = null;
    target.phoneEditext = null;
    target.qingchu = null;
    target.passwordEditext = null;
    target.qingchuPassword = null;
    target.login = null;
    target.ForgetPasswodrd = null;
    target.ImmediateRegistration = null;
    target.qqLogin = null;
    target.weixinLogin = null;
    target.weiboLogin = null;
    target.SeePassword = null;
    target.NoSeePassword = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    loginImageView.setOnClickListener(null);
    loginImageView = null;
    qingchuView.setOnClickListener(null);
    qingchuView = null;
    qingchuPasswordView.setOnClickListener(null);
    qingchuPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswodrdView.setOnClickListener(null);
    forgetPasswodrdView = null;
    immediateRegistrationView.setOnClickListener(null);
    immediateRegistrationView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
    seePasswordView.setOnClickListener(null);
    seePasswordView = null;
    noSeePasswordView.setOnClickListener(null);
    noSeePasswordView = null;
  }
}
