/*
 * A callback that fills in a dialog's views once its layout is inflated.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

/**
 * 对话框创建布局后回调，用来设置控件内容和点击事件
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
