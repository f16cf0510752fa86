/*
 * Links ZYLiveFragment's annotated fields and click handler to views in its inflated layout. The
 * constructor finds each required view, casts it, and installs debouncing click listeners that
 * forward to the fragment's onClick. The tappable views are kept so that unbind can detach their
 * listeners after it clears the fragment's fields.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYLiveFragment_ViewBinding implements Unbinder {
  private ZYLiveFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View liveTioimageView;

  private View courseView;

  @UiThread
  public ZYLiveFragment_ViewBinding(final ZYLiveFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails at once if the layout lacks this id; the message names both the field and
    // the method that need the view.
    view = Utils.findRequiredView(source, R.id.live_tioimage, "field 'liveTioimage' and method 'onClick'");
    target.liveTioimage = Utils.castView(view, R.id.live_tioimage, "field 'liveTioimage'", ImageView.class);
    liveTioimageView = view;
    // The debouncing listener drops repeat taps that arrive close together, then calls the
    // fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveListview = Utils.findRequiredViewAsType(source, R.id.live_listview, "field 'liveListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Course, "field 'Course' and method 'onClick'");
    target.Course = Utils.castView(view, R.id.Course, "field 'Course'", TextView.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
    target.livePullfresh = Utils.findRequiredViewAsType(source, R.id.live_pullfresh, "field 'livePullfresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYLiveFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveTioimage = null;
    target.liveListview = null;
    target.Course = null;
    target.liveCourse = null;
    target.livePullfresh = null;

    // Listeners are detached so the views no longer call back into a fragment whose fields are now
    // null.
    liveTioimageView.setOnClickListener(null);
    liveTioimageView = null;
    courseView.setOnClickListener(null);
    courseView = null;
  }
}
