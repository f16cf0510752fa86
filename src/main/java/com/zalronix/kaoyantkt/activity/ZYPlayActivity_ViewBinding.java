/*
 * Connects ZYPlayActivity's annotated fields to views found by id under a root view and routes
 * back-image clicks to the activity's onClick. unbind clears the fields and the listener, and it
 * works only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYPlayActivity_ViewBinding implements Unbinder {
  private ZYPlayActivity target;

  private View playBackImageView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ZYPlayActivity_ViewBinding(ZYPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPlayActivity_ViewBinding(final ZYPlayActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.play_backImage, "field 'playBackImage' and method 'onClick'");
    target.playBackImage = Utils.castView(view, R.id.play_backImage, "field 'playBackImage'", ImageView.class);
    playBackImageView = view;
    // Debounced, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.playRelative = Utils.findRequiredViewAsType(source, R.id.play_relative, "field 'playRelative'", RelativeLayout.class);
    target.playText = Utils.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    target.platRecyclerview = Utils.findRequiredViewAsType(source, R.id.plat_recyclerview, "field 'platRecyclerview'", RecyclerView.class);
    target.playLinout = Utils.findRequiredViewAsType(source, R.id.play_linout, "field 'playLinout'", LinearLayout.class);
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPlayActivity target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBackImage = null;
    target.playRelative = null;
    target.playText = null;
    target.platRecyclerview = null;
    target.playLinout = null;
    target.viewSuperPlayer = null;

    // Removing the listener stops the view from holding the activity.
    playBackImageView.setOnClickListener(null);
    playBackImageView = null;
  }
}
