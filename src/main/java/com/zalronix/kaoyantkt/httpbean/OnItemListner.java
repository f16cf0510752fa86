/*
 * Callback for a click or a long click on the list item at a given position.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 列表项点击事件
 */
public interface OnItemListner {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
