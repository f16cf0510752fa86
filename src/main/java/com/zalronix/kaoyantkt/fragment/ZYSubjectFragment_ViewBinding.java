/*
 * Butter Knife binder that fills the subject fragment's two bound view fields from its inflated
 * view and clears them again. Both lookups must succeed, or construction fails.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYSubjectFragment_ViewBinding implements Unbinder {
    private ZYSubjectFragment target;

    @UiThread
    public ZYSubjectFragment_ViewBinding(ZYSubjectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the message, if the id is missing
        // from the layout or the view is of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subject_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.subject_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYSubjectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call reaches the IllegalStateException
        // above.
        this.target = null;

        target.mRecyclerView = null;

        target.mPtrClassicFrameLayout = null;
    }
}
