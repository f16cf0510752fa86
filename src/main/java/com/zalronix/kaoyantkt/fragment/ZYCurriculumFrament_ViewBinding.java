/*
 * Looks up the curriculum fragment's views by id in a root view, stores them in the fragment's
 * fields, and attaches click listeners to three of them that all forward to the fragment's single
 * onClick. The constructor runs on the UI thread once the layout is inflated. unbind reverses it
 * by nulling each field and detaching the listeners, and may run only once.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class ZYCurriculumFrament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZYCurriculumFrament target;

  /**
   * These three raw view references are kept only so unbind can remove the click listeners set on
   * them.
   */
  private View myKechengView;

  private View fragmentQuestionsServiceView;

  private View homeKechengLinearlayoutView;

  @UiThread
  public ZYCurriculumFrament_ViewBinding(final ZYCurriculumFrament target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent from the layout,
    // so dropping one of these ids from the layout fails construction instead of leaving a null
    // field.
    target.topLayout = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'topLayout'");
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.consultationListview = Utils.findRequiredViewAsType(source, R.id.consultation_listview, "field 'consultationListview'", RecyclerView.class);
    // The view is found once, then cast for the field and kept for the listener; the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.my_kecheng, "field 'myKecheng' and method 'onClick'");
    target.myKecheng = Utils.castView(view, R.id.my_kecheng, "field 'myKecheng'", TextView.class);
    myKechengView = view;
    // The debouncing listener filters out repeated taps in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_questions_service, "field 'fragmentQuestionsService' and method 'onClick'");
    target.fragmentQuestionsService = Utils.castView(view, R.id.fragment_questions_service, "field 'fragmentQuestionsService'", ImageView.class);
    fragmentQuestionsServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
    target.home_kecheng_Catalog = Utils.findRequiredViewAsType(source, R.id.home_kecheng_Catalog, "field 'home_kecheng_Catalog'", TextView.class);
    target.question_gray_layout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'question_gray_layout'");
    target.consultationFuTable = Utils.findRequiredViewAsType(source, R.id.consultation_fu_table, "field 'consultationFuTable'", RecyclerView.class);
    target.consultationCommontable = Utils.findRequiredViewAsType(source, R.id.consultation_commontable, "field 'consultationCommontable'", TabLayout.class);
    // This view only forwards clicks; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.home_kecheng_linearlayout, "method 'onClick'");
    homeKechengLinearlayoutView = view;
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
    ZYCurriculumFrament target = this.target;
    // A second unbind throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.fragmentConsultationPtr = null;
    target.consultationListview = null;
    target.myKecheng = null;
    target.fragmentQuestionsService = null;
    target.noClassLinear = null;
    target.home_kecheng_Catalog = null;
    target.question_gray_layout = null;
    target.consultationFuTable = null;
    target.consultationCommontable = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer keep it reachable.
    myKechengView.setOnClickListener(null);
    myKechengView = null;
    fragmentQuestionsServiceView.setOnClickListener(null);
    fragmentQuestionsServiceView = null;
    homeKechengLinearlayoutView.setOnClickListener(null);
    homeKechengLinearlayoutView = null;
  }
}
