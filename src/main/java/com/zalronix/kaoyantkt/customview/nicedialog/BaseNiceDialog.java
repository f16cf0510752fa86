/*
 * A DialogFragment base whose subclasses name a layout and fill it in convertView, through a
 * ViewHolder over the inflated view. Side margin, height and cancelability come from chained
 * setters. They are saved in the instance state bundle across recreation and applied to the dialog
 * window in onStart, once the window exists.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用对话框：子类提供布局和控件设置；可设置左右边距（dp）、高度（dp，0 为自适应）和点外部是否关闭
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * Side margin in dp, applied to both left and right; 0 gives full screen width.
     */
    private int margin;
    /**
     * Height in dp; 0 means wrap content.
     */
    private int height;
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt("margin");
            height = savedInstanceState.getInt("height");
            outCancel = savedInstanceState.getBoolean("out_cancel", true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("margin", margin);
        outState.putInt("height", height);
        outState.putBoolean("out_cancel", outCancel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing false blocks both the back key and outside touches.
        setCancelable(outCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Margin 16 on a 1080 px wide screen at density 3 gives 1080 - 2 * 48 = 984 px.
            lp.width = dm.widthPixels - 2 * (int) (margin * dm.density);
            lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (height * dm.density);
            window.setAttributes(lp);
        }
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The current time in milliseconds serves as the fragment tag.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
