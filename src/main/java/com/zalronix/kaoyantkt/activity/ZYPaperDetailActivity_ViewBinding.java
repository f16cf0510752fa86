/*
 * Binds the paper detail screen's eight view fields from a root view and sends clicks on the start
 * and back buttons to ZYPaperDetailActivity.onClick; unbind reverses both. The lookups throw when
 * a view is missing or has the wrong type, so the layout must contain every bound id.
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

public class ZYPaperDetailActivity_ViewBinding implements Unbinder {
  private ZYPaperDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131689942;

  private View view2131689766;

  @UiThread
  public ZYPaperDetailActivity_ViewBinding(ZYPaperDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPaperDetailActivity_ViewBinding(final ZYPaperDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleView'", TextView.class);
    target.mPaperTypeView = Utils.findRequiredViewAsType(source, R.id.paper_details_kaoshi_type, "field 'mPaperTypeView'", TextView.class);
    target.mPaperNameView = Utils.findRequiredViewAsType(source, R.id.paper_details_name_textview, "field 'mPaperNameView'", TextView.class);
    target.mPaperCountView = Utils.findRequiredViewAsType(source, R.id.paper_details_count_textview, "field 'mPaperCountView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.paper_details_time_textview, "field 'mTimeView'", TextView.class);
    target.mManFenView = Utils.findRequiredViewAsType(source, R.id.paper_details_manfen_textview, "field 'mManFenView'", TextView.class);
    // The start button is stored on the activity as a plain View, because only its click matters.
    view = Utils.findRequiredView(source, R.id.paper_start_button, "field 'mStartButton' and method 'onClick'");
    target.mStartButton = view;
    view2131689942 = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a double tap
    // starts the paper once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paperMPaperDec = Utils.findRequiredViewAsType(source, R.id.paper_mPaperDec, "field 'paperMPaperDec'", TextView.class);
    // The back button has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view2131689766 = view;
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
    ZYPaperDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mPaperTypeView = null;
    target.mPaperNameView = null;
    target.mPaperCountView = null;
    target.mTimeView = null;
    target.mManFenView = null;
    target.mStartButton = null;
    target.paperMPaperDec = null;

    // Detaching the listeners drops their references to the activity.
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
