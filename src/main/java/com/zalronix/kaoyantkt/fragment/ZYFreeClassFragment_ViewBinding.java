/*
 * Connects each view field of ZYFreeClassFragment to its view by ID inside the given root, and
 * routes taps on free_linearlayout to the fragment's onClick. findRequiredViewAsType fails with a
 * message naming the field when an ID is missing or the view has another type. unbind reverses all
 * of this: it nulls every field and detaches the click listener, and a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYFreeClassFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here means the bindings were already released.
     */
    private ZYFreeClassFragment target;

    /**
     * Kept only so that unbind can detach the listener set on it.
     */
    private View view2131690058;

    @UiThread
    public ZYFreeClassFragment_ViewBinding(final ZYFreeClassFragment target, View source) {
        this.target = target;

        target.Audition = Utils.findRequiredViewAsType(source, R.id.Audition, "field 'Audition'", LinearLayout.class);
        target.ClassroomRecycler = Utils.findRequiredViewAsType(source, R.id.Classroom_Recycler, "field 'ClassroomRecycler'", RecyclerView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", PtrClassicFrameLayout.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.ClassroomFreeRecycler = Utils.findRequiredViewAsType(source, R.id.Classroom_free_Recycler, "field 'ClassroomFreeRecycler'", RecyclerView.class);
        target.FreeClassLinear = Utils.findRequiredViewAsType(source, R.id.FreeClass_linear, "field 'FreeClassLinear'", LinearLayout.class);
        target.openFreeClass = Utils.findRequiredViewAsType(source, R.id.open_free_class, "field 'openFreeClass'", LinearLayout.class);
        target.freeClassLinear = Utils.findRequiredViewAsType(source, R.id.free_class_linear, "field 'freeClassLinear'", LinearLayout.class);
        target.freeCatalog = Utils.findRequiredViewAsType(source, R.id.free_catalog, "field 'freeCatalog'", TextView.class);
        // question_gray_layout is declared as a plain View, so it is looked up without a type
        // check.
        target.question_gray_layout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'question_gray_layout'");
        target.consultationFuTable = Utils.findRequiredViewAsType(source, R.id.consultation_fu_table, "field 'consultationFuTable'", RecyclerView.class);
        target.consultationCommontable = Utils.findRequiredViewAsType(source, R.id.consultation_commontable, "field 'consultationCommontable'", TabLayout.class);
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        // The description names the onClick method in the error raised when free_linearlayout is
        // missing.
        view2131690058 = Utils.findRequiredView(source, R.id.free_linearlayout, "method 'onClick'");
        // DebouncingOnClickListener ignores taps that follow too soon after one it handled, so a
        // quick double tap opens a single popup.
        view2131690058.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYFreeClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.Audition = null;
        target.ClassroomRecycler = null;
        target.pullToRefresh = null;
        target.noDataImg = null;
        target.network = null;
        target.textView = null;
        target.topBarLayout = null;
        target.ClassroomFreeRecycler = null;
        target.FreeClassLinear = null;
        target.openFreeClass = null;
        target.freeClassLinear = null;
        target.freeCatalog = null;
        target.question_gray_layout = null;
        target.consultationFuTable = null;
        target.consultationCommontable = null;
        target.frame = null;

        // Detaching the listener stops the view from reaching the fragment through this callback.
        view2131690058.setOnClickListener(null);
        view2131690058 = null;
    }
}
