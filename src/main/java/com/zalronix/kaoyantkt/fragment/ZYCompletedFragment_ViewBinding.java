/*
 * Binds ZYCompletedFragment's views for ButterKnife. The constructor finds each required view in
 * the source layout and casts it into the fragment's fields. Clicks on the select-all and
 * delete-button views go to the fragment's onClick through debouncing listeners. unbind reverses
 * all of this, nulling the fields and listeners, and may run only once.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYCompletedFragment_ViewBinding implements Unbinder {
  private ZYCompletedFragment target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View selectAllView;

  private View btnDeleteView;

  @UiThread
  public ZYCompletedFragment_ViewBinding(final ZYCompletedFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, so layout mismatches fail at bind
    // time.
    target.myListview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    selectAllView = view;
    // Debouncing keeps a rapid double tap from calling onClick twice; both bound views share the
    // same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiazailayhout = Utils.findRequiredViewAsType(source, R.id.xiazailayhout, "field 'xiazailayhout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCompletedFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myListview = null;
    target.selectAll = null;
    target.delete = null;
    target.btnDelete = null;
    target.xiazailayhout = null;

    // Clearing listeners stops the views from holding the fragment through the click callbacks.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
