/*
 * Binds the fragment's views by id and routes clicks from the select-all and delete views to its
 * onClick through debouncing listeners; unbind undoes both.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYTestHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so a second unbind throws.
   */
  private ZYTestHistoryFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131690125;

  private View view2131690126;

  @UiThread
  public ZYTestHistoryFragment_ViewBinding(final ZYTestHistoryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id, and the message names the field that
    // failed.
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_history_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_history_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditLayout = Utils.findRequiredView(source, R.id.test_history_edit_layout, "field 'mEditLayout'");
    View view;
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.test_history_selectall_view, "field 'mSelectAllView' and method 'onClick'");
    target.mSelectAllView = Utils.castView(view, R.id.test_history_selectall_view, "field 'mSelectAllView'", TextView.class);
    view2131690125 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_history_delete_layout, "field 'mDeleteLayout' and method 'onClick'");
    target.mDeleteLayout = view;
    view2131690126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectCountView = Utils.findRequiredViewAsType(source, R.id.test_history_select_countview, "field 'mSelectCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTestHistoryFragment target = this.target;
    // Unbinding twice is treated as an error and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment does not keep views after unbinding.
    target.mPtrClassicFrameLayout = null;
    target.mRecyclerView = null;
    target.mEditLayout = null;
    target.mSelectAllView = null;
    target.mDeleteLayout = null;
    target.mSelectCountView = null;

    // Listeners are removed so the views no longer refer back to the fragment.
    view2131690125.setOnClickListener(null);
    view2131690125 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
  }
}
