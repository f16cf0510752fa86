/*
 * A BaseNiceDialog configured by chained calls: init, setLayoutId and setConvertListener, then the
 * inherited setters and show. It hands the stored layout id to the base class for inflation and
 * forwards convertView to the listener.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 用布局 id 和 ViewConvertListener 直接创建的对话框
 */
public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    /**
     * Returns an instance with no layout set; until setLayoutId is called, intLayoutId returns 0.
     */
    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面重建时恢复布局（回调对象无法保存，重建后不再设置控件）
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("layout_id");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout_id", layoutId);
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener, as after recreation, the inflated layout is shown unchanged.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
