/*
 * Binds the curriculum screen's views to fields of ZYMyCurriculumActivity and wires its back
 * button to the activity's onClick(). The constructor fills the fields from a root view, and
 * unbind() later nulls them and detaches the listener. Each lookup goes through Butter Knife's
 * Utils, which throws when a required id is missing or has the wrong type, so the layout must
 * contain all four ids.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYMyCurriculumActivity_ViewBinding implements Unbinder {
    private ZYMyCurriculumActivity target;
    /**
     * Holds the back view itself, apart from the target's field, so unbind() can remove its click
     * listener after the target has been released.
     */
    private View topTitleBack;

    @UiThread
    public ZYMyCurriculumActivity_ViewBinding(ZYMyCurriculumActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMyCurriculumActivity_ViewBinding(final ZYMyCurriculumActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBack = view;
        // A debouncing listener ignores a further click that arrives while one is still being
        // handled, so a double tap calls onClick() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.myClassTab = Utils.findRequiredViewAsType(source, R.id.my_class_tab, "field 'myClassTab'", TabLayout.class);
        target.myClassViewpager = Utils.findRequiredViewAsType(source, R.id.my_class_viewpager, "field 'myClassViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMyCurriculumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a second unbind() call reaches the check
        // above and throws instead of clearing twice.
        this.target = null;

        target.topTitleBack = null;
        target.topBarLayout = null;
        target.myClassTab = null;
        target.myClassViewpager = null;

        topTitleBack.setOnClickListener(null);
        topTitleBack = null;
    }
}
