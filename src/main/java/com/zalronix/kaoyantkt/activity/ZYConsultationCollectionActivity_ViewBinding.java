/*
 * Wires the consultation collection activity's three annotated fields and its back button to views
 * found under a source view, and clears them again on unbind. Binding stores the target so unbind
 * can null its fields and drop the click listener.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYConsultationCollectionActivity_ViewBinding implements Unbinder {
  private ZYConsultationCollectionActivity target;

  private View topTitleBackView;

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(ZYConsultationCollectionActivity target) {
    // Uses the window's decor view as the root, so every id resolves within the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(final ZYConsultationCollectionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityConsultationRv = Utils.findRequiredViewAsType(source, R.id.activity_consultation_rv, "field 'activityConsultationRv'", RecyclerView.class);
    target.activityConsultationPtr = Utils.findRequiredViewAsType(source, R.id.activity_consultation_ptr, "field 'activityConsultationPtr'", PtrClassicFrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    // Kept so unbind can remove this listener.
    topTitleBackView = view;
    // The debouncing listener drops further clicks until it re-enables, so rapid taps do not each
    // call onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYConsultationCollectionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityConsultationRv = null;
    target.activityConsultationPtr = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
