/*
 * Connects ZYNewAddressActivity to its layout. The constructor stores five views in the activity,
 * three EditTexts and two TextViews. It gives six views a debounced listener that forwards to
 * onClick(View): the three EditTexts plus the back, save and activity_area_ll views, which have no
 * activity fields. unbind nulls target, clears the five fields, then removes the six listeners,
 * and it throws if called again.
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

public class ZYNewAddressActivity_ViewBinding implements Unbinder {
  private ZYNewAddressActivity target;

  /**
   * Listener-bearing views are kept here so unbind can reach them; the last three exist only in
   * this class.
   */
  private View activityConsigneeTvView;

  private View activityPhoneTvView;

  private View activityDetailedAddressView;

  private View topTitleRightBackView;

  private View topTitleRightSaveView;

  private View activityAreaLlView;

  @UiThread
  public ZYNewAddressActivity_ViewBinding(ZYNewAddressActivity target) {
    // The decor view is the root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYNewAddressActivity_ViewBinding(final ZYNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Clicks on these EditTexts reach onClick as well as their text input, so onClick has to sort
    // six sources by ID.
    view = Utils.findRequiredView(source, R.id.activity_consignee_tv, "field 'activityConsigneeTv' and method 'onClick'");
    target.activityConsigneeTv = Utils.castView(view, R.id.activity_consignee_tv, "field 'activityConsigneeTv'", EditText.class);
    activityConsigneeTvView = view;
    // Debounced: a second tap before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_phone_tv, "field 'activityPhoneTv' and method 'onClick'");
    target.activityPhoneTv = Utils.castView(view, R.id.activity_phone_tv, "field 'activityPhoneTv'", EditText.class);
    activityPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area text takes no clicks itself; taps go through activity_area_ll below.
    target.activityAreaTv = Utils.findRequiredViewAsType(source, R.id.activity_area_tv, "field 'activityAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_detailed_address, "field 'activityDetailedAddress' and method 'onClick'");
    target.activityDetailedAddress = Utils.castView(view, R.id.activity_detailed_address, "field 'activityDetailedAddress'", EditText.class);
    activityDetailedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only stored; the clickable save control is top_title_right_save.
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    topTitleRightBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_save, "method 'onClick'");
    topTitleRightSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like back and save, this view is found but not cast, since only its click is used.
    view = Utils.findRequiredView(source, R.id.activity_area_ll, "method 'onClick'");
    activityAreaLlView = view;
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
    ZYNewAddressActivity target = this.target;
    // A double unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityConsigneeTv = null;
    target.activityPhoneTv = null;
    target.activityAreaTv = null;
    target.activityDetailedAddress = null;
    target.topTitleRightContentTv = null;

    // Each listener captured the activity, so it is cleared before the view reference is dropped.
    activityConsigneeTvView.setOnClickListener(null);
    activityConsigneeTvView = null;
    activityPhoneTvView.setOnClickListener(null);
    activityPhoneTvView = null;
    activityDetailedAddressView.setOnClickListener(null);
    activityDetailedAddressView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    topTitleRightSaveView.setOnClickListener(null);
    topTitleRightSaveView = null;
    activityAreaLlView.setOnClickListener(null);
    activityAreaLlView = null;
  }
}
