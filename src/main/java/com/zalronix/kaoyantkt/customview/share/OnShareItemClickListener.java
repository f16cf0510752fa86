/*
 * A callback fired with the ShareBean of the share item the user tapped.
 */
package com.zalronix.kaoyantkt.customview.share;

/**
 * 分享面板中某个平台被点击
 */
public interface OnShareItemClickListener {
    void onItemClick(ShareBean shareBean);
}
