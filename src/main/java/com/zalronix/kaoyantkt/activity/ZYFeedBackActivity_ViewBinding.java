/*
 * Binds ZYFeedBackActivity. A LinearLayout, the title TextView, the feedback EditText and a save
 * TextView are assigned into the activity. Four views (that LinearLayout, save, back and a second
 * LinearLayout) route taps to the activity's onClick. Two of them are fields as well as click
 * targets, so each is found once and cast. unbind clears four activity fields and four listeners,
 * and throws on a second call.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYFeedBackActivity_ViewBinding implements Unbinder {
  private ZYFeedBackActivity target;

  /**
   * Same object as target.activityFeedEditextlinearlayout; it is kept so the listener can be
   * cleared after that field is nulled.
   */
  private View activityFeedEditextlinearlayoutView;

  private View topTitleRightSaveView;

  private View topTitleRightBackView;

  private View activituFeedLinearlayoutView;

  @UiThread
  public ZYFeedBackActivity_ViewBinding(ZYFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFeedBackActivity_ViewBinding(final ZYFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // This is bound first, so if this id is missing, nothing on the screen is bound.
    view = Utils.findRequiredView(source, R.id.activity_feed_editextlinearlayout, "field 'activityFeedEditextlinearlayout' and method 'onClick'");
    target.activityFeedEditextlinearlayout = Utils.castView(view, R.id.activity_feed_editextlinearlayout, "field 'activityFeedEditextlinearlayout'", LinearLayout.class);
    activityFeedEditextlinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    target.activityFeedEt = Utils.findRequiredViewAsType(source, R.id.activity_feed_et, "field 'activityFeedEt'", EditText.class);
    // The save view is stored on the activity for its own use, while the reference for clearing
    // the listener is kept here.
    view = Utils.findRequiredView(source, R.id.top_title_right_save, "field 'topTitleRightSave' and method 'onClick'");
    target.topTitleRightSave = Utils.castView(view, R.id.top_title_right_save, "field 'topTitleRightSave'", TextView.class);
    topTitleRightSaveView = view;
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
    // This layout gets only a listener and no activity field, so the activity reaches it only
    // through the tapped view passed to onClick.
    view = Utils.findRequiredView(source, R.id.activitu_feed_linearlayout, "method 'onClick'");
    activituFeedLinearlayoutView = view;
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
    ZYFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityFeedEditextlinearlayout = null;
    target.topTitleRightContentTv = null;
    target.activityFeedEt = null;
    target.topTitleRightSave = null;

    // Each stored view is non-null here, since the constructor either assigned all four or threw
    // before returning.
    activityFeedEditextlinearlayoutView.setOnClickListener(null);
    activityFeedEditextlinearlayoutView = null;
    topTitleRightSaveView.setOnClickListener(null);
    topTitleRightSaveView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    activituFeedLinearlayoutView.setOnClickListener(null);
    activituFeedLinearlayoutView = null;
  }
}
