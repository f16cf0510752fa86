/*
 * Binds ZYInterestActivity's two text choices: each is found by ID, cast to TextView, stored in
 * the activity and given a debounced listener that calls onClick(View) with the tapped view.
 * unbind clears both fields and both listeners, and throws if it is called again.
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

public class ZYInterestActivity_ViewBinding implements Unbinder {
  private ZYInterestActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the views to remove their
   * listeners after nulling those fields.
   */
  private View strYijiJianZaoShiView;

  private View strErjiJianZaoShiView;

  @UiThread
  public ZYInterestActivity_ViewBinding(ZYInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYInterestActivity_ViewBinding(final ZYInterestActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view that is not a TextView, makes the lookup throw IllegalStateException
    // with this description, so the layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.strYijiJianZaoShi, "field 'strYijiJianZaoShi' and method 'onClick'");
    target.strYijiJianZaoShi = Utils.castView(view, R.id.strYijiJianZaoShi, "field 'strYijiJianZaoShi'", TextView.class);
    strYijiJianZaoShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strErjiJianZaoShi, "field 'strErjiJianZaoShi' and method 'onClick'");
    target.strErjiJianZaoShi = Utils.castView(view, R.id.strErjiJianZaoShi, "field 'strErjiJianZaoShi'", TextView.class);
    strErjiJianZaoShiView = view;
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
    ZYInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strYijiJianZaoShi = null;
    target.strErjiJianZaoShi = null;

    // Clearing the listener releases the activity it captured.
    strYijiJianZaoShiView.setOnClickListener(null);
    strYijiJianZaoShiView = null;
    strErjiJianZaoShiView.setOnClickListener(null);
    strErjiJianZaoShiView = null;
  }
}
