/*
 * Binds ZYConsultationDetailsActivity. A WebView, the title text, a collection ImageView and an
 * empty-state LinearLayout are assigned into the activity, and the collection, back and share
 * views in the title bar forward taps to onClick. Lookups run in the order written, and a missing
 * id stops binding at that point with an IllegalStateException, leaving earlier fields assigned.
 * unbind clears four fields and three listeners, once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYConsultationDetailsActivity_ViewBinding implements Unbinder {
  private ZYConsultationDetailsActivity target;

  /**
   * Also held by the activity as topTitleRightCollection; this copy lets unbind remove the
   * listener after that field is nulled.
   */
  private View topTitleRightCollectionView;

  private View topTitleRightBackView;

  private View topTitleRightShareView;

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(ZYConsultationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(final ZYConsultationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If this first lookup throws, no field is assigned and no listener is set.
    target.activityConsigneeDetailsWb = Utils.findRequiredViewAsType(source, R.id.activity_consignee_details_wb, "field 'activityConsigneeDetailsWb'", WebView.class);
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_collection, "field 'topTitleRightCollection' and method 'onClick'");
    target.topTitleRightCollection = Utils.castView(view, R.id.top_title_right_collection, "field 'topTitleRightCollection'", ImageView.class);
    topTitleRightCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // noDataView is only assigned here; showing or hiding it is up to the activity.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    topTitleRightBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_share, "method 'onClick'");
    topTitleRightShareView = view;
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
    ZYConsultationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding holds no reference to the activity, but the views below still do
    // through their listeners until those are cleared.
    this.target = null;

    target.activityConsigneeDetailsWb = null;
    target.topTitleRightContentTv = null;
    target.topTitleRightCollection = null;
    target.noDataView = null;

    topTitleRightCollectionView.setOnClickListener(null);
    topTitleRightCollectionView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    topTitleRightShareView.setOnClickListener(null);
    topTitleRightShareView = null;
  }
}
