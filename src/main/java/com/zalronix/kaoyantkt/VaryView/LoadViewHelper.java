/*
 * Shows a layout with a message in place of a view and restores it later through an
 * IVaryViewHelper.
 */
package com.zalronix.kaoyantkt.VaryView;

import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class LoadViewHelper {

    private IVaryViewHelper helper;

    public LoadViewHelper(View view) {
        this(new VaryViewHelper(view));//创建一个VaryViewHelper对象
    }

    public LoadViewHelper(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * Each call inflates load_empty anew; a missing TextView with id TextView there gives null
     * from findViewById and setText throws.
     */
    public void showEmpty(String Text) {
        View layout = helper.inflate(R.layout.load_empty);//获取自定义的布局view, 这里inflate传什么默认显示的则是什么
        TextView textView =  (TextView) layout.findViewById(R.id.TextView);
        textView.setText(Text);
        helper.showLayout(layout);
    }

    public void restore() {
        helper.restoreView();
    }
}
