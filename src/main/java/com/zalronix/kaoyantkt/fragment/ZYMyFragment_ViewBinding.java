/*
 * Binds the views of a ZYMyFragment's layout. The constructor finds each required view in source,
 * stores five of them into the fragment's fields, and gives ten views a debouncing click listener
 * that forwards to target.onClick. It keeps its own reference to each clickable view so that
 * unbind can detach those listeners later. unbind clears the fragment's fields and the listeners
 * and may succeed only once; a second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYMyFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a repeated unbind is detected.
   */
  private ZYMyFragment target;

  /**
   * The ten View fields exist only so unbind can remove the click listeners; they are never handed
   * to the fragment.
   */
  private View fragmentMyHeadView;

  private View fragmentMyNameView;

  private View linearLayoutView;

  private View fragmentMyMessageIvView;

  private View fragmentMyCacheView;

  private View fragmentMyOrderView;

  private View fragmentMyFeedView;

  private View fragmentMySettingView;

  private View fragmentMyNewsHistoryView;

  private View fragmentMyNewsCollectionView;

  @UiThread
  public ZYMyFragment_ViewBinding(final ZYMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the quoted description ends up in
    // that error message. topLayout gets no listener, so it has no matching View field here.
    target.topLayout = Utils.findRequiredView(source, R.id.my_top_layout, "field 'topLayout'");
    view = Utils.findRequiredView(source, R.id.fragment_my_head, "field 'fragmentMyHead' and method 'onClick'");
    // castView fails with the field description if the layout declares this id as something other
    // than an ImageView.
    target.fragmentMyHead = Utils.castView(view, R.id.fragment_my_head, "field 'fragmentMyHead'", ImageView.class);
    fragmentMyHeadView = view;
    // DebouncingOnClickListener drops further taps that arrive before the main thread re-enables
    // it, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same target.onClick, so the fragment must tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_name, "field 'fragmentMyName' and method 'onClick'");
    target.fragmentMyName = Utils.castView(view, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
    fragmentMyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_message_iv, "field 'fragment_my_message_iv' and method 'onClick'");
    target.fragment_my_message_iv = Utils.castView(view, R.id.fragment_my_message_iv, "field 'fragment_my_message_iv'", ImageView.class);
    fragmentMyMessageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views only get a click listener: the fragment keeps no field for them, so
    // nothing is cast.
    view = Utils.findRequiredView(source, R.id.fragment_my_cache, "method 'onClick'");
    fragmentMyCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order, "method 'onClick'");
    fragmentMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_feed, "method 'onClick'");
    fragmentMyFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_setting, "method 'onClick'");
    fragmentMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_news_history, "method 'onClick'");
    fragmentMyNewsHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_news_collection, "method 'onClick'");
    fragmentMyNewsCollectionView = view;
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
    ZYMyFragment target = this.target;
    // Guards against a second unbind, because the views and fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of a layout that is going away; fragment code that
    // reads these fields after unbind gets null.
    target.topLayout = null;
    target.fragmentMyHead = null;
    target.fragmentMyName = null;
    target.linearLayout = null;
    target.fragment_my_message_iv = null;

    // Each anonymous listener captures target, so removing the listeners also stops the views from
    // holding the fragment.
    fragmentMyHeadView.setOnClickListener(null);
    fragmentMyHeadView = null;
    fragmentMyNameView.setOnClickListener(null);
    fragmentMyNameView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    fragmentMyMessageIvView.setOnClickListener(null);
    fragmentMyMessageIvView = null;
    fragmentMyCacheView.setOnClickListener(null);
    fragmentMyCacheView = null;
    fragmentMyOrderView.setOnClickListener(null);
    fragmentMyOrderView = null;
    fragmentMyFeedView.setOnClickListener(null);
    fragmentMyFeedView = null;
    fragmentMySettingView.setOnClickListener(null);
    fragmentMySettingView = null;
    fragmentMyNewsHistoryView.setOnClickListener(null);
    fragmentMyNewsHistoryView = null;
    fragmentMyNewsCollectionView.setOnClickListener(null);
    fragmentMyNewsCollectionView = null;
  }
}
