/*
 * Binds ZYFreeAuditionsActivity's list, player, layouts and back image to views found under a root
 * view, and sends clicks on the back image and on a second view to the activity's onClick. The two
 * view fields hold the clicked views only so unbind can detach their listeners. unbind may run
 * once, and afterwards the activity's bound fields are null.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYFreeAuditionsActivity_ViewBinding implements Unbinder {
  private ZYFreeAuditionsActivity target;

  private View view2131689791;

  private View view2131689795;

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(ZYFreeAuditionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(final ZYFreeAuditionsActivity target, View source) {
    this.target = target;

    View view;
    target.freeRecycle = Utils.findRequiredViewAsType(source, R.id.free_recycle, "field 'freeRecycle'", RecyclerView.class);
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    target.freeLayout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'freeLayout'", LinearLayout.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.free_backImage, "field 'freeBackImage' and method 'onClick'");
    target.freeBackImage = Utils.castView(view, R.id.free_backImage, "field 'freeBackImage'", ImageView.class);
    view2131689791 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame is posted, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeRelative = Utils.findRequiredViewAsType(source, R.id.free_relative, "field 'freeRelative'", RelativeLayout.class);
    // This view gets a click handler but no field, so onClick has to tell it apart from the back
    // image by id.
    view = Utils.findRequiredView(source, R.id.activity_free_audition_zx, "method 'onClick'");
    view2131689795 = view;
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
    ZYFreeAuditionsActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeRecycle = null;
    target.viewSuperPlayer = null;
    target.freeLayout = null;
    target.freeBackImage = null;
    target.freeRelative = null;

    view2131689791.setOnClickListener(null);
    view2131689791 = null;
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
  }
}
