/*
 * Binds views from a ZYCacheActivity layout to that activity's fields and sends clicks on the
 * cache image to its onClick. unbind later undoes this. The constructor looks up each view by
 * resource id under the given source view. If a required view is missing or has the wrong type,
 * the lookup fails with the quoted field description. The clickable view is also kept in its own
 * field so that unbind can detach its listener. unbind may run only once; a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

public class ZYCacheActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, which marks this binding as cleared.
   */
  private ZYCacheActivity target;

  /**
   * The cache image again, held here only so unbind can remove its click listener.
   */
  private View view2131689746;

  @UiThread
  public ZYCacheActivity_ViewBinding(ZYCacheActivity target) {
    // Without an explicit source, views are searched under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYCacheActivity_ViewBinding(final ZYCacheActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves two uses: the same instance is stored in the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cache_image, "field 'cacheImage' and method 'onClick'");
    target.cacheImage = Utils.castView(view, R.id.cache_image, "field 'cacheImage'", ImageView.class);
    view2131689746 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'llMycollectionBottomDialog'", LinearLayout.class);
    target.homeRadiokechengLive = Utils.findRequiredViewAsType(source, R.id.home_radiokecheng_Live, "field 'homeRadiokechengLive'", RadioButton.class);
    target.homeRadiokechengMy = Utils.findRequiredViewAsType(source, R.id.home_radiokecheng_my, "field 'homeRadiokechengMy'", RadioButton.class);
    target.homekechngTopRalayout = Utils.findRequiredViewAsType(source, R.id.homekechng_top_ralayout, "field 'homekechngTopRalayout'", RadioGroup.class);
    target.cacheViewpager = Utils.findRequiredViewAsType(source, R.id.cache_viewpager, "field 'cacheViewpager'", ViewPagerUtils.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCacheActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheImage = null;
    target.llMycollectionBottomDialog = null;
    target.homeRadiokechengLive = null;
    target.homeRadiokechengMy = null;
    target.homekechngTopRalayout = null;
    target.cacheViewpager = null;

    // Clearing the listener drops the anonymous class's reference to the old activity.
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
  }
}
