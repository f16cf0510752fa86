/*
 * Binds ZYChapterActivity's title, tab layout, pager and paper-list view to its fields, and sends
 * clicks on the back image to its onClick. The back image has no field on the activity. It is kept
 * only here, so unbind can detach its listener.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYChapterActivity_ViewBinding implements Unbinder {
  private ZYChapterActivity target;

  /**
   * Back image, held only so unbind can clear its click listener.
   */
  private View view2131689816;

  @UiThread
  public ZYChapterActivity_ViewBinding(ZYChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChapterActivity_ViewBinding(final ZYChapterActivity target, View source) {
    this.target = target;

    View view;
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
    target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
    // Kept as a plain View, so no type cast is checked.
    target.mPaperListView = Utils.findRequiredView(source, R.id.paper_list_layout, "field 'mPaperListView'");
    // The description names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "method 'onClick'");
    view2131689816 = view;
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
    ZYChapterActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionsTitle = null;
    target.yearTopicTablayout = null;
    target.yearTopicViewpager = null;
    target.mPaperListView = null;

    // Clearing the listener lets go of the anonymous class that references the old activity.
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
  }
}
