/*
 * Binds the views of ZYYearTopicActivity's layout into its fields and routes clicks on the back
 * image to the activity's onClick. The constructors fill the target's fields and attach the click
 * listener; unbind later sets every field to null and detaches the listener, and may run only
 * once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYYearTopicActivity_ViewBinding implements Unbinder {
  private ZYYearTopicActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131689816;

  @UiThread
  public ZYYearTopicActivity_ViewBinding(ZYYearTopicActivity target) {
    // Uses the window's decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYYearTopicActivity_ViewBinding(final ZYYearTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    view2131689816 = view;
    // The debouncing listener ignores further clicks until the main thread runs one more queued
    // task, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
    target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
    target.questionstextview = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionstextview'", TextView.class);
    target.mPaperListLayout = Utils.findRequiredView(source, R.id.paper_list_layout, "field 'mPaperListLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYYearTopicActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.yearTopicTablayout = null;
    target.yearTopicViewpager = null;
    target.questionstextview = null;
    target.mPaperListLayout = null;

    // Detaching the listener drops its reference to the activity.
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
  }
}
