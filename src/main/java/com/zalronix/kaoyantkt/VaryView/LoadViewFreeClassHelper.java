/*
 * Shows a layout with a message in place of a view, and later puts the view back, by passing each
 * step to an IVaryViewHelper.
 */
package com.zalronix.kaoyantkt.VaryView;

import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class LoadViewFreeClassHelper {

    private IVaryViewHelper helper;

    public LoadViewFreeClassHelper(View view) {
        this(new VaryViewHelper(view));//创建一个VaryViewHelper对象
    }

    public LoadViewFreeClassHelper(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * Each call inflates load_freeclass anew; that layout needs a TextView with id TextView, or
     * findViewById returns null and setText throws.
     */
    public void showEmpty(String Text) {
        View layout = helper.inflate(R.layout.load_freeclass);//获取自定义的布局view, 这里inflate传什么默认显示的则是什么
        TextView textView =  (TextView) layout.findViewById(R.id.TextView);
        textView.setText(Text);
        helper.showLayout(layout);
    }

    public void restore() {
        helper.restoreView();
    }
}
