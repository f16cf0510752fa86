/*
 * ButterKnife view binding for ZYAgreementActivity. The constructor looks up the required WebView
 * in the given root view, the window's decor view by default, and assigns it to the activity's
 * field. unbind clears both the field and the stored target, and a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYAgreementActivity_ViewBinding implements Unbinder {
  private ZYAgreementActivity target;

  @UiThread
  public ZYAgreementActivity_ViewBinding(ZYAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAgreementActivity_ViewBinding(ZYAgreementActivity target, View source) {
    this.target = target;

    target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreementWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementWeb = null;
  }
}
