/*
 * Connects ZYHistoricalNewsActivity to its layout. The constructor finds each required view under
 * a root, casts it and stores it in the activity's fields, and routes clicks on four views to the
 * activity's single onClick(View). unbind reverses this: it clears those fields and detaches the
 * listeners. The constructor runs once, after the layout is in place, and unbind may run at most
 * once after that.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYHistoricalNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a second unbind finds null and throws.
   */
  private ZYHistoricalNewsActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners attached to them;
   * topTitleRightBackView has no matching activity field at all.
   */
  private View mSelectAllView;

  private View topTitleRightDeleteView;

  private View btnDeleteView;

  private View topTitleRightBackView;

  @UiThread
  public ZYHistoricalNewsActivity_ViewBinding(ZYHistoricalNewsActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHistoricalNewsActivity_ViewBinding(final ZYHistoricalNewsActivity target, View source) {
    this.target = target;

    View view;
    target.activityConsultationRv = Utils.findRequiredViewAsType(source, R.id.acticity_historical_rv, "field 'activityConsultationRv'", RecyclerView.class);
    target.activityHistoricalPtr = Utils.findRequiredViewAsType(source, R.id.activity_historical_ptr, "field 'activityHistoricalPtr'", PtrClassicFrameLayout.class);
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    // findRequiredView throws IllegalStateException quoting this description if the ID is absent,
    // and castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    mSelectAllView = view;
    // Each listener is debounced, so a second tap arriving before the first has been handled is
    // dropped; all four pass the clicked view along so onClick can tell them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
    target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
    topTitleRightDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.delete is only read into a field; the clickable delete control is R.id.btn_delete
    // below.
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    topTitleRightBackView = view;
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
    ZYHistoricalNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read null.
    target.activityConsultationRv = null;
    target.activityHistoricalPtr = null;
    target.mLlMycollectionBottomDialog = null;
    target.mSelectAll = null;
    target.mTvSelectNum = null;
    target.top_title_right_delete = null;
    target.mBtnDelete = null;
    target.btn_delete = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    mSelectAllView.setOnClickListener(null);
    mSelectAllView = null;
    topTitleRightDeleteView.setOnClickListener(null);
    topTitleRightDeleteView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
  }
}
