/*
 * Binds ZYIntroductionFragment's fragment_introduction field to its ImageView by ID and clears it
 * again on unbind, which throws if called twice.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYIntroductionFragment_ViewBinding implements Unbinder {
  private ZYIntroductionFragment target;

  @UiThread
  public ZYIntroductionFragment_ViewBinding(ZYIntroductionFragment target, View source) {
    this.target = target;

    target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.fragment_introduction = null;
  }
}
