/*
 * Wires the course-details screen's views into the activity's fields and sends clicks on three
 * views to the activity's onClick, then undoes all of it in unbind. The constructor finds each
 * required view under the source view and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so that unbind can detach the listener later. Build the binding
 * before the fields are read, and call unbind at most once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYCourseDetailsActivity_ViewBinding implements Unbinder {
  private ZYCourseDetailsActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners; the last of them
   * has no matching field on the target.
   */
  private View lnztJtImageView;
  private View purchaseView;
  private View kechengInformationView;

  @UiThread
  public ZYCourseDetailsActivity_ViewBinding(ZYCourseDetailsActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYCourseDetailsActivity_ViewBinding(final ZYCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    // The debouncing wrapper hands the clicked view to target.onClick, which all three clickable
    // views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onClick'");
    target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", TextView.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
    target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
    target.kechengImage = Utils.findRequiredViewAsType(source, R.id.kecheng_image, "field 'kechengImage'", ImageView.class);
    target.kechengBg = Utils.findRequiredViewAsType(source, R.id.kecheng_bg, "field 'kechengBg'", ImageView.class);
    target.OriginalPrice = Utils.findRequiredViewAsType(source, R.id.OriginalPrice, "field 'OriginalPrice'", TextView.class);
    // Only a click handler is bound for this id; no target field receives the view.
    view = Utils.findRequiredView(source, R.id.kecheng_information, "method 'onClick'");
    kechengInformationView = view;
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
    // The target is copied to a local and then checked for null, so a second call throws
    // IllegalStateException instead of silently clearing again.
    ZYCourseDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.bottomLayout = null;
    target.Price = null;
    target.purchase = null;
    target.yearTopicTablayout = null;
    target.yearTopicViewpager = null;
    target.kechengImage = null;
    target.kechengBg = null;
    target.OriginalPrice = null;

    // Clearing the listeners drops the anonymous classes, which hold the final target reference.
    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    kechengInformationView.setOnClickListener(null);
    kechengInformationView = null;
  }
}
