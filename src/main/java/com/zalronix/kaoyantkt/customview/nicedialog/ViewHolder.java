/*
 * Caches views found by id within one inflated layout, so repeated getView calls skip
 * findViewById.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * 对话框布局的控件缓存
 */
public class ViewHolder {
    private SparseArray<View> views = new SparseArray<>();
    private View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A failed lookup stores null, so later calls search again.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: requesting the wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
