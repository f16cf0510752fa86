/*
 * Binds ZYDatiActivity. A ViewPager, a progress TextView and ProgressBar, a TimeView, a
 * LinearLayout, a plain View and the guide_layout RelativeLayout are written into the activity.
 * Five views (the timer, mDatiKaView, mCollectionView, back and share) all call the activity's
 * onClick. Three of the clickable views are also activity fields, so their lookups both cast and
 * attach listeners. unbind nulls seven activity fields and five listeners, and may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.TimeView;

public class ZYDatiActivity_ViewBinding implements Unbinder {
  private ZYDatiActivity target;

  private View mTimeViewView;

  private View mDatiKaViewView;

  private View mCollectionViewView;

  private View topTitleBackView;

  private View datiShareViewView;

  @UiThread
  public ZYDatiActivity_ViewBinding(ZYDatiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDatiActivity_ViewBinding(final ZYDatiActivity target, View source) {
    this.target = target;

    View view;
    // This is the support-library ViewPager; the layout must use that class or a subclass, or the
    // typed lookup fails.
    target.mDatiViewPager = Utils.findRequiredViewAsType(source, R.id.dati_viewpage, "field 'mDatiViewPager'", ViewPager.class);
    target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.dati_progress_textview, "field 'mProgressTextView'", TextView.class);
    // Typed as ProgressBar, so the widget behind dati_seekbar may be a ProgressBar or any subclass
    // of it, such as SeekBar.
    target.mDatiProgressBar = Utils.findRequiredViewAsType(source, R.id.dati_seekbar, "field 'mDatiProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.dati_time_textview, "field 'mTimeView' and method 'onClick'");
    // The timer view is both a field and a click target, so one lookup feeds the cast, the stored
    // reference and the listener.
    target.mTimeView = Utils.castView(view, R.id.dati_time_textview, "field 'mTimeView'", TimeView.class);
    mTimeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_datika_view, "field 'mDatiKaView' and method 'onClick'");
    target.mDatiKaView = Utils.castView(view, R.id.dati_datika_view, "field 'mDatiKaView'", LinearLayout.class);
    mDatiKaViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_collction_view, "field 'mCollectionView' and method 'onClick'");
    // No cast is done: the field takes the found View as it is, so a widget of any type with this
    // id binds.
    target.mCollectionView = view;
    mCollectionViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mGuideLayout is bound but gets no listener here.
    target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_share_view, "method 'onClick'");
    datiShareViewView = view;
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
    ZYDatiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatiViewPager = null;
    target.mProgressTextView = null;
    target.mDatiProgressBar = null;
    target.mTimeView = null;
    target.mDatiKaView = null;
    target.mCollectionView = null;
    target.mGuideLayout = null;

    // Five listeners are detached, one per clickable view, including back and share, for which the
    // activity holds no field.
    mTimeViewView.setOnClickListener(null);
    mTimeViewView = null;
    mDatiKaViewView.setOnClickListener(null);
    mDatiKaViewView = null;
    mCollectionViewView.setOnClickListener(null);
    mCollectionViewView = null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    datiShareViewView.setOnClickListener(null);
    datiShareViewView = null;
  }
}
