/*
 * Binds the settings activity's views: eight view fields, three of them switches, and click
 * listeners on seven views that all forward to the activity's onClick(View). Lookups run under a
 * root view and fail fast on a missing id or a wrong type. Clickable views are also held in this
 * object's own fields, so unbind can detach each listener after it nulls the activity's fields.
 * unbind works once and throws on a second call.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYSettingActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is null after unbind, which is what makes a second unbind throw.
   */
  private ZYSettingActivity target;

  /**
   * Holders for the seven views that got listeners; two of them, the version row and the exit
   * text, are also activity fields.
   */
  private View activitySettingVersionRlView;

  private View activitySettingExitView;

  private View activitySettingCachingRlView;

  private View activitySettingAppRlView;

  private View topTitleBackView;

  private View activitySettingAddressRlView;

  private View activitySettingBindRlView;

  @UiThread
  public ZYSettingActivity_ViewBinding(ZYSettingActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYSettingActivity_ViewBinding(final ZYSettingActivity target, View source) {
    this.target = target;

    View view;
    // The top title text and two other text views are bound without listeners, so they serve only
    // as fields for the activity to read or set.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activitySettingVersionTv = Utils.findRequiredViewAsType(source, R.id.activity_setting_version_tv, "field 'activitySettingVersionTv'", TextView.class);
    target.activitySettingAppCache = Utils.findRequiredViewAsType(source, R.id.activity_setting_app_cache, "field 'activitySettingAppCache'", TextView.class);
    // The version row and the exit text each need a field and a listener, so each is fetched once
    // as a View, cast to RelativeLayout or TextView, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.activity_setting_version_rl, "field 'activitySettingVersionRl' and method 'onClick'");
    target.activitySettingVersionRl = Utils.castView(view, R.id.activity_setting_version_rl, "field 'activitySettingVersionRl'", RelativeLayout.class);
    activitySettingVersionRlView = view;
    // Every listener passes the clicked view to the one onClick, which must tell the seven sources
    // apart by id; debouncing drops clicks that arrive in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_exit, "field 'activitySettingExit' and method 'onClick'");
    target.activitySettingExit = Utils.castView(view, R.id.activity_setting_exit, "field 'activitySettingExit'", TextView.class);
    activitySettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three Switch fields get no listener here, so toggling one does not reach onClick; any
    // reaction to a toggle has to be set up by the activity itself.
    target.activitySettingNotification = Utils.findRequiredViewAsType(source, R.id.activity_setting_notification, "field 'activitySettingNotification'", Switch.class);
    target.activitySettingNetwork = Utils.findRequiredViewAsType(source, R.id.activity_setting_network, "field 'activitySettingNetwork'", Switch.class);
    target.activitySettingHoutai = Utils.findRequiredViewAsType(source, R.id.activity_setting_houtai, "field 'activitySettingHoutai'", Switch.class);
    // The caching, app, back, address and bind views are click targets only and have no activity
    // field.
    view = Utils.findRequiredView(source, R.id.activity_setting_caching_rl, "method 'onClick'");
    activitySettingCachingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_app_rl, "method 'onClick'");
    activitySettingAppRlView = view;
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
    view = Utils.findRequiredView(source, R.id.activity_setting_address_rl, "method 'onClick'");
    activitySettingAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_bind_rl, "method 'onClick'");
    activitySettingBindRlView = view;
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
    // Reads and clears target first; if it was already null, the bindings were cleared by an
    // earlier call.
    ZYSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activitySettingVersionTv = null;
    target.activitySettingAppCache = null;
    target.activitySettingVersionRl = null;
    target.activitySettingExit = null;
    target.activitySettingNotification = null;
    target.activitySettingNetwork = null;
    target.activitySettingHoutai = null;

    // Listener removal runs after the fields are nulled and relies on every holder field still
    // being set, which holds only on the first unbind.
    activitySettingVersionRlView.setOnClickListener(null);
    activitySettingVersionRlView = null;
    activitySettingExitView.setOnClickListener(null);
    activitySettingExitView = null;
    activitySettingCachingRlView.setOnClickListener(null);
    activitySettingCachingRlView = null;
    activitySettingAppRlView.setOnClickListener(null);
    activitySettingAppRlView = null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activitySettingAddressRlView.setOnClickListener(null);
    activitySettingAddressRlView = null;
    activitySettingBindRlView.setOnClickListener(null);
    activitySettingBindRlView = null;
  }
}
