/*
 * Binds the playback activity's views: the constructor looks up each required view in the source,
 * which defaults to the window's decor view, casts it and stores it in the activity field. It also
 * sends clicks on the back image to onClick through a debouncing listener. unbind nulls those
 * fields and removes the listener.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYPlayBackActivity_ViewBinding implements Unbinder {
  private ZYPlayBackActivity target;

  private View playBackImageView;

  @UiThread
  public ZYPlayBackActivity_ViewBinding(ZYPlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPlayBackActivity_ViewBinding(final ZYPlayBackActivity target, View source) {
    this.target = target;

    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    target.playText = Utils.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    target.platRecyclerview = Utils.findRequiredViewAsType(source, R.id.plat_recyclerview, "field 'platRecyclerview'", RecyclerView.class);
    target.playLinout = Utils.findRequiredViewAsType(source, R.id.play_linout, "field 'playLinout'", LinearLayout.class);
    View view;
    // A single lookup serves both the playBackImage field and the click binding; a missing view
    // fails here with this description.
    view = Utils.findRequiredView(source, R.id.play_backImage, "field 'playBackImage' and method 'onClick'");
    target.playBackImage = Utils.castView(view, R.id.play_backImage, "field 'playBackImage'", ImageView.class);
    playBackImageView = view;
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
    ZYPlayBackActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSuperPlayer = null;
    target.playText = null;
    target.platRecyclerview = null;
    target.playLinout = null;
    target.playBackImage = null;

    // The listener is removed so the view no longer calls back into the activity.
    playBackImageView.setOnClickListener(null);
    playBackImageView = null;
  }
}
