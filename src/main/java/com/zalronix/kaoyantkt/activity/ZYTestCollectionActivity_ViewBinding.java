/*
 * Wires ZYTestCollectionActivity's view fields and click handlers to views found under a root
 * view, in ButterKnife's Unbinder pattern, and clears them again on unbind. The constructor looks
 * up each required view by id and stores it in the activity's fields. It also attaches debounced
 * click listeners to the back view and the layout view, and both forward to the activity's single
 * onClick. The target and the two clicked views are kept so unbind can null the fields and detach
 * the listeners; unbind may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYTestCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private ZYTestCollectionActivity target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View activityCollectionTestBackView;

    private View activityCollectionTestLayoutView;

    @UiThread
    public ZYTestCollectionActivity_ViewBinding(ZYTestCollectionActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYTestCollectionActivity_ViewBinding(final ZYTestCollectionActivity target, View source) {
        this.target = target;

        target.activityCollectionTestTv = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_tv, "field 'activityCollectionTestTv'", TextView.class);
        target.activityCollectionTestRv = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_rv, "field 'activityCollectionTestRv'", RecyclerView.class);
        target.activityCollectionTestPtr = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_ptr, "field 'activityCollectionTestPtr'", PtrClassicFrameLayout.class);
        target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tab_layout, "field 'tabLayout'", TabLayout.class);
        View view;
        // The description string goes into the error text when the id is not found; a missing
        // required view throws rather than yielding null.
        view = Utils.findRequiredView(source, R.id.activity_collection_test_back, "method 'onClick'");
        activityCollectionTestBackView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_collection_test_layout, "method 'onClick'");
        activityCollectionTestLayoutView = view;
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
        ZYTestCollectionActivity target = this.target;
        // A second unbind call fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityCollectionTestTv = null;
        target.activityCollectionTestRv = null;
        target.activityCollectionTestPtr = null;
        target.gray_layout = null;
        target.tabLayout = null;

        // Listeners are detached before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the activity.
        activityCollectionTestBackView.setOnClickListener(null);
        activityCollectionTestBackView = null;
        activityCollectionTestLayoutView.setOnClickListener(null);
        activityCollectionTestLayoutView = null;
    }
}
