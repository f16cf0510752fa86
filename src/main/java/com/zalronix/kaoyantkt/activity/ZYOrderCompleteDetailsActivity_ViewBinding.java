/*
 * Binds the completed-order detail screen's eight text views into ZYOrderCompleteDetailsActivity.
 * It also wires the back and copy buttons to the activity's onClick(View). The clicked view is
 * passed on unchanged, so the activity chooses its action by comparing view ids. Every lookup uses
 * Butter Knife's required helpers, so a missing id or a view of the wrong type fails during
 * binding, not later. unbind() may run once; it nulls the fields, removes both listeners and drops
 * its own references.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYOrderCompleteDetailsActivity_ViewBinding implements Unbinder {
    private ZYOrderCompleteDetailsActivity target;
    /**
     * The two button views are kept because the activity has no fields for them, yet unbind()
     * still needs them to remove the listeners.
     */
    private View topTitleBackView;
    private View completeDetailsCopyView;

    @UiThread
    public ZYOrderCompleteDetailsActivity_ViewBinding(ZYOrderCompleteDetailsActivity target) {
        // Passing the decor view searches the whole window, so views outside the content frame are
        // found too.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYOrderCompleteDetailsActivity_ViewBinding(final ZYOrderCompleteDetailsActivity target, View source) {
        this.target = target;

        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.activityCompleteDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_complete_details_time, "field 'activityCompleteDetailsTime'", TextView.class);
        target.activityCompleteDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_complete_details_price, "field 'activityCompleteDetailsPrice'", TextView.class);
        target.activityCompleteDetailsPriceTv = Utils.findRequiredViewAsType(source, R.id.activity_complete_details_price_tv, "field 'activityCompleteDetailsPriceTv'", TextView.class);
        target.activityCompleteDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_complete_details_code, "field 'activityCompleteDetailsCode'", TextView.class);
        target.activityCompleteDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_complete_details_time_tv, "field 'activityCompleteDetailsTimeTv'", TextView.class);
        target.activityCompleteDetailsPay = Utils.findRequiredViewAsType(source, R.id.activity_complete_details_pay, "field 'activityCompleteDetailsPay'", TextView.class);
        target.activityCompletePackage = Utils.findRequiredViewAsType(source, R.id.activity_complete_package, "field 'activityCompletePackage'", TextView.class);
        // Reuses the local variable for each button. The two listeners are identical because the
        // activity branches on the clicked view's id.
        View view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        topTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_complete_details_copy, "method 'onClick'");
        completeDetailsCopyView = view;
        // A debouncing listener drops a second click that comes while the first is still being
        // handled, so one tap copies and toasts only once.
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
        ZYOrderCompleteDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes a repeated unbind() hit the check above and
        // throw.
        this.target = null;

        target.topTitleContentTv = null;
        target.activityCompleteDetailsTime = null;
        target.activityCompleteDetailsPrice = null;
        target.activityCompleteDetailsPriceTv = null;
        target.activityCompleteDetailsCode = null;
        target.activityCompleteDetailsTimeTv = null;
        target.activityCompleteDetailsPay = null;
        target.activityCompletePackage = null;

        // Listeners are removed after the fields are nulled. They live on the views, so they would
        // otherwise still hold the activity.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        completeDetailsCopyView.setOnClickListener(null);
        completeDetailsCopyView = null;
    }
}
