/*
 * Binds the fragment's three @BindView fields to views looked up by id in the inflated layout, and
 * nulls them on unbind so the fragment stops holding those views.
 */
package com.zalronix.kaoyantkt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYZhangJieListFragment_ViewBinding implements Unbinder {
    private ZYZhangJieListFragment target;

    @UiThread
    public ZYZhangJieListFragment_ViewBinding(ZYZhangJieListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.mZhangJieRecyclerView = Utils.findRequiredViewAsType(source, R.id.tiku_zhangjie_listview, "field 'mZhangJieRecyclerView'", RecyclerView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.subject_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.tikuZhangjieExpanlistview = Utils.findRequiredViewAsType(source, R.id.tiku_zhangjie_Expanlistview, "field 'tikuZhangjieExpanlistview'", NestedExpandaleListView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ZYZhangJieListFragment target = this.target;
        // unbind works once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, fragment code that uses them must null-check, as hideProgress
        // does.
        target.mZhangJieRecyclerView = null;
        target.mPtrClassicFrameLayout = null;
        target.tikuZhangjieExpanlistview=null;

    }
}
