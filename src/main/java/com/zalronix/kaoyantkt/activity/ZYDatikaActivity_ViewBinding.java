/*
 * Binds ZYDatikaActivity: the title TextView with id top_title_content_tv goes into mTitleView, a
 * RecyclerView into mRecyclerView, and the commit TextView into mCommitView. The commit view,
 * together with the back button, forwards taps to the activity's onClick. unbind clears the three
 * fields and two listeners, once only.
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

public class ZYDatikaActivity_ViewBinding implements Unbinder {
  private ZYDatikaActivity target;

  private View mCommitViewView;

  private View topTitleBackView;

  @UiThread
  public ZYDatikaActivity_ViewBinding(ZYDatikaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDatikaActivity_ViewBinding(final ZYDatikaActivity target, View source) {
    this.target = target;

    View view;
    // Same id as the title on the other screens, but here it is bound to a differently named
    // field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.datika_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Found once and used both for the mCommitView field and for the commit listener.
    view = Utils.findRequiredView(source, R.id.datika_commit_answer_btn, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.datika_commit_answer_btn, "field 'mCommitView'", TextView.class);
    mCommitViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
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
    ZYDatikaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mCommitView = null;

    // The listener is cleared before the reference is nulled; after the assignment, the view could
    // no longer be reached from here.
    mCommitViewView.setOnClickListener(null);
    mCommitViewView = null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
