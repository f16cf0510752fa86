/*
 * Binds the feedback activity's view fields, not shown here, to ZYErrorSubjectActivity's views
 * found under one root view, and sends clicks on five of those views to the activity's onClick.
 * The constructor must run on the UI thread after the activity's layout exists, because each
 * required lookup fails if its id is missing or its view has another type. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. unbind nulls the activity's
 * fields and those listeners, and it can run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYErrorSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private ZYErrorSubjectActivity target;

  /**
   * This and the next four fields keep the clickable views only so that unbind can remove their
   * listeners later.
   */
  private View view2131689693;

  private View view2131689689;

  private View view2131689694;

  private View view2131689697;

  private View view2131689783;

  @UiThread
  public ZYErrorSubjectActivity_ViewBinding(ZYErrorSubjectActivity target) {
    // Searches from the window's decor view, so lookups cover the whole activity layout set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYErrorSubjectActivity_ViewBinding(final ZYErrorSubjectActivity target, View source) {
    this.target = target;

    View view;
    target.activityCollectionTestTv = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_tv, "field 'activityCollectionTestTv'", TextView.class);
    target.activityCollectionTestRv = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_rv, "field 'activityCollectionTestRv'", RecyclerView.class);
    // A view that is both a field and a click target is found untyped first, then cast. The
    // description names both uses, so a failed lookup reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    view2131689693 = view;
    // A debounced listener ignores a click that comes before the main thread has run again after
    // another debounced click, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity must
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
    target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
    view2131689689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_ll, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    target.activityErrorTestPtr = Utils.findRequiredViewAsType(source, R.id.activity_error_test_ptr, "field 'activityErrorTestPtr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack' and method 'onClick'");
    target.activityHistoricalTestBack = Utils.castView(view, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack'", ImageView.class);
    view2131689697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_error_test_layout, "field 'activityErrorTestLayout' and method 'onClick'");
    target.activityErrorTestLayout = Utils.castView(view, R.id.activity_error_test_layout, "field 'activityErrorTestLayout'", LinearLayout.class);
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tab_layout, "field 'tabLayout'", TabLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    target.error_tab_layout_ll = Utils.findRequiredViewAsType(source, R.id.error_tab_layout_ll, "field 'error_tab_layout_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYErrorSubjectActivity target = this.target;
    // Nulling target on the next line makes a second unbind fail here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCollectionTestTv = null;
    target.activityCollectionTestRv = null;
    target.mSelectAll = null;
    target.mBtnDelete = null;
    target.top_title_right_delete = null;
    target.mTvSelectNum = null;
    target.btn_delete = null;
    target.mLlMycollectionBottomDialog = null;
    target.activityErrorTestPtr = null;
    target.activityHistoricalTestBack = null;
    target.activityErrorTestLayout = null;
    target.tabLayout = null;
    target.gray_layout = null;
    target.error_tab_layout_ll = null;

    // The anonymous listeners hold target, so detaching them stops these views from keeping the
    // activity reachable.
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
    view2131689783.setOnClickListener(null);
    view2131689783 = null;
  }
}
