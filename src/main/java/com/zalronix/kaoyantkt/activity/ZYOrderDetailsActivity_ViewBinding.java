/*
 * Binds the order details screen's views from a root view into fields of ZYOrderDetailsActivity
 * and sends clicks on four of them to the activity's single onClick method. unbind undoes all of
 * it. The constructor looks up each view with Utils.findRequiredView or findRequiredViewAsType,
 * which throw when the view is missing or has the wrong type, and assigns it to the matching field
 * on the target. For each clickable view it also keeps a reference in a private field, so that
 * unbind can detach that view's listener later. unbind may run only once, because it clears target
 * and a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYOrderDetailsActivity_ViewBinding implements Unbinder {
  private ZYOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener. The two payment rows are also stored on the
   * target, while the back and pay buttons are stored only in these fields.
   */
  private View view2131689711;

  private View view2131689715;

  private View view2131689766;

  private View view2131689720;

  @UiThread
  public ZYOrderDetailsActivity_ViewBinding(ZYOrderDetailsActivity target) {
    // Searches the window's decor view, so every view in the activity's layout can be found. The
    // layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYOrderDetailsActivity_ViewBinding(final ZYOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao' and method 'onClick'");
    target.activityOrderDetailsZhifubao = Utils.castView(view, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao'", RelativeLayout.class);
    view2131689711 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin' and method 'onClick'");
    target.activityOrderDetailsWeixin = Utils.castView(view, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin'", RelativeLayout.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_order_details_time, "field 'activityOrderDetailsTime'", TextView.class);
    target.activityOrderDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code, "field 'activityOrderDetailsCode'", TextView.class);
    target.activityOrderDetailsCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code_tv, "field 'activityOrderDetailsCodeTv'", TextView.class);
    target.activityOrderDetailsTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_tv, "field 'activityOrderDetailsTv'", TextView.class);
    target.orderDetailsPriceT = Utils.findRequiredViewAsType(source, R.id.order_details_price_t, "field 'orderDetailsPriceT'", TextView.class);
    target.activity_order_details_package = Utils.findRequiredViewAsType(source, R.id.activity_order_details_package, "field 'activity_order_details_package'", TextView.class);
    target.weixinCheckBox = Utils.findRequiredViewAsType(source, R.id.weixin_checkBox, "field 'weixinCheckBox'", ImageView.class);
    target.zhifubaoCheckBox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkBox, "field 'zhifubaoCheckBox'", ImageView.class);
    // The back button gets only a click binding and no field on the activity, so it is found
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_but, "method 'onClick'");
    view2131689720 = view;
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
    ZYOrderDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityOrderDetailsZhifubao = null;
    target.activityOrderDetailsWeixin = null;
    target.topTitleContentTv = null;
    target.activityOrderDetailsTime = null;
    target.activityOrderDetailsCode = null;
    target.activityOrderDetailsCodeTv = null;
    target.activityOrderDetailsTv = null;
    target.orderDetailsPriceT = null;
    target.activity_order_details_package = null;
    target.weixinCheckBox = null;
    target.zhifubaoCheckBox = null;

    // Removing the listeners drops the anonymous classes that reference the activity, after which
    // the views themselves are released.
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;
  }
}
