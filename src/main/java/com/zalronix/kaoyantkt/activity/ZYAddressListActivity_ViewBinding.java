/*
 * Wires the address list screen's views to its activity: the constructor looks up the title text
 * and the list by id and stores them in the activity's fields. It then hooks the back button and
 * the bottom button to the activity's single onClick handler. unbind reverses this by nulling the
 * activity fields and detaching both listeners, and it may run only once per binding.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYAddressListActivity_ViewBinding implements Unbinder {
  private ZYAddressListActivity target;

  private View topTitleBackView;

  private View activityAddressListBtView;

  @UiThread
  public ZYAddressListActivity_ViewBinding(ZYAddressListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAddressListActivity_ViewBinding(final ZYAddressListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the field, so
    // the layout must contain both views.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityAddressListRv = Utils.findRequiredViewAsType(source, R.id.activity_address_list_rv, "field 'activityAddressListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_address_list_bt, "method 'onClick'");
    activityAddressListBtView = view;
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
    ZYAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityAddressListRv = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activityAddressListBtView.setOnClickListener(null);
    activityAddressListBtView = null;
  }
}
