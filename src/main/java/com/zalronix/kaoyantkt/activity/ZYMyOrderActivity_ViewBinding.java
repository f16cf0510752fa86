/*
 * Binds the order screen's title text, list and pull-to-refresh frame into ZYMyOrderActivity, and
 * forwards clicks on the list and the back button to onClick(View). The clicked view is passed
 * along, so the activity picks its action by view id. unbind() clears the fields and detaches both
 * listeners, and it may run only once.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYMyOrderActivity_ViewBinding implements Unbinder {
    private ZYMyOrderActivity target;
    /**
     * Both views are kept here so unbind() can remove their listeners after the target's fields
     * are nulled.
     */
    private View activityMyOrderRvView;
    private View topTitleBackView;

    @UiThread
    public ZYMyOrderActivity_ViewBinding(ZYMyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMyOrderActivity_ViewBinding(final ZYMyOrderActivity target, View source) {
        this.target = target;

        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        // The list is fetched as a plain View and then cast, because the same view serves both as
        // the field and as a click source.
        View view = Utils.findRequiredView(source, R.id.activity_my_order_rv, "field 'activityMyOrderRv' and method 'onClick'");
        target.activityMyOrderRv = Utils.castView(view, R.id.activity_my_order_rv, "field 'activityMyOrderRv'", RecyclerView.class);
        activityMyOrderRvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.activityMyOrderPtr = Utils.findRequiredViewAsType(source, R.id.activity_my_order_ptr, "field 'activityMyOrderPtr'", PtrClassicFrameLayout.class);
        // The back button has no field on the activity. It is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        topTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMyOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so calling unbind() a second time throws.
        this.target = null;

        target.topTitleContentTv = null;
        target.activityMyOrderRv = null;
        target.activityMyOrderPtr = null;

        activityMyOrderRvView.setOnClickListener(null);
        activityMyOrderRvView = null;
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
