/*
 * Butter Knife binder that fills the teacher fragment's single image field from its inflated view
 * and sets it back to null on unbind.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYTeacherFragment_ViewBinding implements Unbinder {
    private ZYTeacherFragment target;

    @UiThread
    public ZYTeacherFragment_ViewBinding(ZYTeacherFragment target, View source) {
        this.target = target;

        target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYTeacherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second call throws instead of running
        // again.
        this.target = null;

        target.fragment_introduction = null;
    }
}
