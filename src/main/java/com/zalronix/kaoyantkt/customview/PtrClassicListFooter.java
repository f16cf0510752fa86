/*
 * The refresh header reused as a load-more footer by swapping its four state texts and resetting
 * the title.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;

/**
 * 上拉加载更多的底部
 */
public class PtrClassicListFooter extends PtrClassicListHeader {

    public PtrClassicListFooter(Context context) {
        super(context);
        mTexts = new String[]{"上拉加载更多", "释放加载", "加载中", "加载完成"};
        onUIReset(null);
    }
}
