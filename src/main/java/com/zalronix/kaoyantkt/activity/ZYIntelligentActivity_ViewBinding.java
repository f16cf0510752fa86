/*
 * Wires the views of a ZYIntelligentActivity layout into the activity's fields and sends taps on
 * five of them to the activity's single onClick(View). unbind undoes all of this. The constructor
 * looks up each view by resource id under a source view and casts it to the expected widget type.
 * It also keeps its own reference to every clickable view, so unbind can detach that view's
 * listener after the activity fields are cleared. Construction is marked for the UI thread and
 * fills the fields the activity later reads. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYIntelligentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here is the marker that bindings were cleared.
     */
    private ZYIntelligentActivity target;

    /**
     * The five clickable views are kept apart from the activity fields because unbind nulls those
     * fields before it removes the listeners.
     */
    private View topTitleBackView;
    private View intelligentAdministrationView;
    private View intelligentStatuteView;
    private View intelligentEconomicsView;
    private View intelligentZhongyaoView;

    @UiThread
    public ZYIntelligentActivity_ViewBinding(ZYIntelligentActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYIntelligentActivity_ViewBinding(final ZYIntelligentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = view;
        // Butterknife's debouncing listener filters rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same onClick, so the activity must tell the
                // sources apart by the id of p0.
                target.onClick(p0);
            }
        });
        // Views with no click handler take the combined lookup-and-cast call and need no stored
        // reference.
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.activityBgRl = Utils.findRequiredViewAsType(source, R.id.activity_bg_rl, "field 'activityBgRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.intelligent_Administration, "field 'intelligentAdministration' and method 'onClick'");
        target.intelligentAdministration = Utils.castView(view, R.id.intelligent_Administration, "field 'intelligentAdministration'", TextView.class);
        intelligentAdministrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intelligent_statute, "field 'intelligentStatute' and method 'onClick'");
        target.intelligentStatute = Utils.castView(view, R.id.intelligent_statute, "field 'intelligentStatute'", TextView.class);
        intelligentStatuteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.intelligentTips = Utils.findRequiredViewAsType(source, R.id.intelligent_Tips, "field 'intelligentTips'", TextView.class);
        // intelligentEconmics binds the intelligent_cardview LinearLayout, while
        // intelligentEconomics on the next binding is the intelligent_Economics TextView.
        target.intelligentEconmics = Utils.findRequiredViewAsType(source, R.id.intelligent_cardview, "field 'intelligentEconmics'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.intelligent_Economics, "field 'intelligentEconomics' and method 'onClick'");
        target.intelligentEconomics = Utils.castView(view, R.id.intelligent_Economics, "field 'intelligentEconomics'", TextView.class);
        intelligentEconomicsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intelligent_zhongyao, "field 'intelligentZhongyao' and method 'onClick'");
        target.intelligentZhongyao = Utils.castView(view, R.id.intelligent_zhongyao, "field 'intelligentZhongyao'", TextView.class);
        intelligentZhongyaoView = view;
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
        ZYIntelligentActivity target = this.target;
        // Guards against a second unbind, where the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binder counts as unbound even if a later step fails.
        this.target = null;

        target.topTitleBack = null;
        target.topTitleContentTv = null;
        target.activityBgRl = null;
        target.intelligentAdministration = null;
        target.intelligentStatute = null;
        target.intelligentTips = null;
        target.intelligentEconmics = null;
        target.intelligentEconomics = null;
        target.intelligentZhongyao = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer point back to the activity.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        intelligentAdministrationView.setOnClickListener(null);
        intelligentAdministrationView = null;
        intelligentStatuteView.setOnClickListener(null);
        intelligentStatuteView = null;
        intelligentEconomicsView.setOnClickListener(null);
        intelligentEconomicsView = null;
        intelligentZhongyaoView.setOnClickListener(null);
        intelligentZhongyaoView = null;
    }
}
