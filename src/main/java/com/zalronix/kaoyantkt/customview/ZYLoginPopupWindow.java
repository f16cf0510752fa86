/*
 * A popup that asks a signed-out user to log in. One button only dismisses it. The other dismisses
 * it and opens ZYLoginActivity. The overridden showAtLocation dims the host Activity's window to
 * 0.4 alpha once the popup is showing, and the dismiss listener sets it back to 1. Outside touches
 * are turned off, so the buttons are the intended way to close it.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;

/**
 *功能：未登录状态提示登录
 */
public class ZYLoginPopupWindow extends PopupWindow {
    //上下文
    private Activity mContext;
    public ZYLoginPopupWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    public ZYLoginPopupWindow(Activity activity, int width, int height) {
        super(width, height);
        this.mContext = activity;
        init();
    }
    private void init() {
        View mPopuWindow = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin, null);
        setContentView(mPopuWindow);
        TextView mCancelLoginView = (TextView) mPopuWindow.findViewById(R.id.cancel_login);
        TextView mGoLoginView = (TextView) mPopuWindow.findViewById(R.id.go_login);
        setAnimationStyle(R.style.AnimBottom);
        setFocusable(true);
        // Taps outside the popup do not dismiss it.
        setOutsideTouchable(false);
        //监听popwindow消失事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1f);
            }
        });
        mCancelLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mGoLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores the window alpha before the login screen starts.
                dismiss();
                Intent in=new Intent(mContext, ZYLoginActivity.class);
                mContext.startActivity(in);
            }
        });
    }
    //设置添加屏幕的背景透明度
    private void windowManger(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }
    /**
     * Uses the decor view so the popup is centred over the whole window, and goes through the
     * override below so the dimming applies.
     */
    public void showAtLocation() {
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only if the popup is actually showing after the super call returns.
        if (isShowing()) {
            windowManger(0.4f);
        }
    }
}
