/*
 * Binds the personal-data activity's view fields from a root view and sends clicks on seven views
 * to the activity's onClick(View). The constructor looks up each id, casts it to the field's
 * declared type, and stores every clickable view in a private field of this object. unbind later
 * uses those private fields to detach the listeners, and it nulls the activity's view fields. The
 * constructor must run after the layout exists, and unbind may run only once: it clears target, so
 * a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private ZYPersonalDataActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View activityPersonalNameView;

  private View topTitleRightBackView;

  private View topTitleRightSaveView;

  private View activityPersonalHeadLlView;

  private View activityPersonalSexLlView;

  private View activityPersonalLifeLlView;

  private View activityPersonalEducationLlView;

  @UiThread
  public ZYPersonalDataActivity_ViewBinding(ZYPersonalDataActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPersonalDataActivity_ViewBinding(final ZYPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException, with the quoted description in its
    // message, when the id is missing or the view has the wrong type.
    target.activityPersonalHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_head, "field 'activityPersonalHead'", ImageView.class);
    // The name view is both an activity field and a click target, so it is found once, cast for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.activity_personal_name, "field 'activityPersonalName' and method 'onClick'");
    target.activityPersonalName = Utils.castView(view, R.id.activity_personal_name, "field 'activityPersonalName'", EditText.class);
    activityPersonalNameView = view;
    // Every listener calls the one onClick with the clicked view, so the activity has to branch on
    // the view id; the debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityPersonalEducation = Utils.findRequiredViewAsType(source, R.id.activity_personal_education, "field 'activityPersonalEducation'", TextView.class);
    target.activityPersonalSex = Utils.findRequiredViewAsType(source, R.id.activity_personal_sex, "field 'activityPersonalSex'", TextView.class);
    target.activityPersonalLife = Utils.findRequiredViewAsType(source, R.id.activity_personal_life, "field 'activityPersonalLife'", TextView.class);
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    // From here on the views are click targets only; the activity has no field for back, save or
    // the four row containers.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    topTitleRightBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_save, "method 'onClick'");
    topTitleRightSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_head_ll, "method 'onClick'");
    activityPersonalHeadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_sex_ll, "method 'onClick'");
    activityPersonalSexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_life_ll, "method 'onClick'");
    activityPersonalLifeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_education_ll, "method 'onClick'");
    activityPersonalEducationLlView = view;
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
    // Copying target to a local before clearing the field lets the rest of the method still reach
    // the activity.
    ZYPersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPersonalHead = null;
    target.activityPersonalName = null;
    target.activityPersonalEducation = null;
    target.activityPersonalSex = null;
    target.activityPersonalLife = null;
    target.topTitleRightContentTv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    activityPersonalNameView.setOnClickListener(null);
    activityPersonalNameView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    topTitleRightSaveView.setOnClickListener(null);
    topTitleRightSaveView = null;
    activityPersonalHeadLlView.setOnClickListener(null);
    activityPersonalHeadLlView = null;
    activityPersonalSexLlView.setOnClickListener(null);
    activityPersonalSexLlView = null;
    activityPersonalLifeLlView.setOnClickListener(null);
    activityPersonalLifeLlView = null;
    activityPersonalEducationLlView.setOnClickListener(null);
    activityPersonalEducationLlView = null;
  }
}
