/*
 * A bottom sheet dialog with two options named by the caller and a cancel row, built in code
 * rather than from a layout. Subclasses supply the three abstract callbacks. onClick maps the
 * tapped row to one of them and then dismisses the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

/**
 * 底部弹出的两项选择框：点击选项后回调并关闭
 */
public abstract class BottomDialog extends Dialog implements View.OnClickListener {
    private String mFirst;
    private String mSecond;
    private Activity mActivity;
    private TextView mFirstView;
    private TextView mSecondView;

    public BottomDialog(String first, String second, Activity activity) {
        super(activity, R.style.BottomDialogTheme);
        mFirst = first;
        mSecond = second;
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are added in the order first, second, cancel. onClick keeps references to the first
        // two and treats any other view as cancel.
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        mFirstView = item(layout, mFirst);
        mSecondView = item(layout, mSecond);
        item(layout, "取消");
        setContentView(layout);
        // The window is pinned to the bottom and stretched to full width, so the dialog sits like
        // a sheet under the screen content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    private TextView item(LinearLayout layout, String text) {
        TextView view = new TextView(mActivity);
        // Fourteen dp of padding, converted to pixels with the screen density.
        int pad = (int) (14 * mActivity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.DKGRAY);
        view.setText(text);
        view.setOnClickListener(this);
        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mFirstView) {
            amble();
        } else if (v == mSecondView) {
            photo();
        } else {
            Cancel();
        }
        // The dialog closes after every choice, including cancel.
        dismiss();
    }

    public abstract void amble();

    public abstract void photo();

    public abstract void Cancel();
}
