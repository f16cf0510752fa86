/*
 * Implementers get only an int position and must look up the item themselves.
 */
package com.zalronix.kaoyantkt.interf;

/**
 * 播放列表条目点击
 */
public interface PlayerClickListener {
    void itemPlayer(int postion);
}
