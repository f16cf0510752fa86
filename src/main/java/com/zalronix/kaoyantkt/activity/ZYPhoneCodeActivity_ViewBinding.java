/*
 * Connects ZYPhoneCodeActivity's annotated fields to views in its layout and routes clicks on six
 * of them to the activity's onClick, then undoes all of it on unbind. The constructor must run
 * after the content view is set, because every lookup is required: Utils throws, naming the field,
 * when an id is missing or the view has the wrong type. unbind clears the activity's view fields
 * and detaches the listeners, and works only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.PhoneCode;

public class ZYPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private ZYPhoneCodeActivity target;

  /**
   * The six click views are kept so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View countDownTimeView;
  private View codeSeePasswordView;
  private View codeRegisterView;
  private View agreementView;
  private View codeIamgeView;
  private View nocodeSeePasswordView;

  @UiThread
  public ZYPhoneCodeActivity_ViewBinding(ZYPhoneCodeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPhoneCodeActivity_ViewBinding(final ZYPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.fasongzhiText = Utils.findRequiredViewAsType(source, R.id.fasongzhi_text, "field 'fasongzhiText'", TextView.class);
    // One lookup serves both the field and the listener. The quoted description appears only in
    // the exception raised when the view is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onClick'");
    target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
    countDownTimeView = view;
    // A debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts. This absorbs a fast double tap on submit or resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pc_1 = Utils.findRequiredViewAsType(source, R.id.pc_1, "field 'pc_1'", PhoneCode.class);
    target.codePassword = Utils.findRequiredViewAsType(source, R.id.code_password, "field 'codePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeSee_password, "field 'codeSeePassword' and method 'onClick'");
    target.codeSeePassword = Utils.castView(view, R.id.codeSee_password, "field 'codeSeePassword'", ImageView.class);
    codeSeePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_register, "field 'codeRegister' and method 'onClick'");
    target.codeRegister = Utils.castView(view, R.id.code_register, "field 'codeRegister'", TextView.class);
    codeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tongyi = Utils.findRequiredViewAsType(source, R.id.tongyi, "field 'tongyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Agreement, "field 'Agreement' and method 'onClick'");
    target.Agreement = Utils.castView(view, R.id.Agreement, "field 'Agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_iamge, "field 'codeIamge' and method 'onClick'");
    target.codeIamge = Utils.castView(view, R.id.code_iamge, "field 'codeIamge'", ImageView.class);
    codeIamgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NocodeSee_password, "field 'NocodeSeePassword' and method 'onClick'");
    target.NocodeSeePassword = Utils.castView(view, R.id.NocodeSee_password, "field 'NocodeSeePassword'", ImageView.class);
    nocodeSeePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'activityCodeTv'", TextView.class);
    target.codeSecurityRelative = Utils.findRequiredViewAsType(source, R.id.code_security_relative, "field 'codeSecurityRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPhoneCodeActivity target = this.target;
    // The target is taken into a local variable and the field cleared first, so a repeated call
    // fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a screen that is going away.
    target.fasongzhiText = null;
    target.CountDownTime = null;
    target.pc_1 = null;
    target.codePassword = null;
    target.codeSeePassword = null;
    target.codeRegister = null;
    target.tongyi = null;
    target.Agreement = null;
    target.codeIamge = null;
    target.NocodeSeePassword = null;
    target.activityCodeTv = null;
    target.codeSecurityRelative = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // listener, which in turn holds the activity.
    countDownTimeView.setOnClickListener(null);
    countDownTimeView = null;
    codeSeePasswordView.setOnClickListener(null);
    codeSeePasswordView = null;
    codeRegisterView.setOnClickListener(null);
    codeRegisterView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    codeIamgeView.setOnClickListener(null);
    codeIamgeView = null;
    nocodeSeePasswordView.setOnClickListener(null);
    nocodeSeePasswordView = null;
  }
}
