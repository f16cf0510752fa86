/*
 * Wraps a titleless Dialog whose content, built in code, is a rounded translucent dark panel with
 * a spinner and a white message. The one dialog is reused: show and hide only toggle it. Show
 * skips a finishing activity, and hide swallows the IllegalArgumentException that dismiss can
 * throw.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class ZYLoadingProgress {
    private Context mContext;
    private Dialog mDialog;
    private TextView mMessageView;

    public ZYLoadingProgress(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // An alpha of 0xCC is 204 of 255, about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setText(message);
        layout.addView(mMessageView);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(layout);
        if (mDialog.getWindow() != null) {
            // A transparent window background leaves only the rounded panel visible.
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mDialog.setCancelable(cancelable);
        // Back cancels only when cancelable is true, and outside touches never do; cancelListener
        // runs on such a cancel.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(cancelListener);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
    }

    public void show() {
        // Showing a dialog on a finishing activity fails, so the call is dropped.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // This guard makes repeated show calls harmless.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hide() {
        if (mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在页面已经销毁
            }
        }
    }

    public boolean Showing() {
        return mDialog.isShowing();
    }
}
