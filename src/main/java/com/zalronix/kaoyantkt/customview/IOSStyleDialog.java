/*
 * Confirm dialog whose title, message and two buttons are set through chainable setters and
 * applied only in show(). The constructor inflates dialog_ios, hides the title and message, and
 * fixes the panel width to 70% of the screen width. show() hides an empty title or message, then
 * decides for each button whether it shows and what a click does. It finally picks the
 * single-button background and the divider from the resulting visibilities. The right button is
 * the positive one and the left button is the negative one.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class IOSStyleDialog extends Dialog {
    private Context context;

    private LinearLayout parentPanelView;
    private TextView alertTitleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    private View bottomDividerView;
    private String title;
    private String message;
    private String confirmString;
    private String cancelString;

    private View.OnClickListener mConfirmClickListener;
    private View.OnClickListener mCancelClickListener;
    private int mWidthPixels;

    public IOSStyleDialog(Context context) {
        super(context, R.style.IOSDialogStyle);

        this.context = context;

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidthPixels = dm.widthPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);

        parentPanelView = (LinearLayout) view.findViewById(R.id.parentPanel);
        alertTitleView = (TextView) view.findViewById(R.id.alertTitle);
        alertTitleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.message);
        messageView.setVisibility(View.GONE);
        leftButton = (Button) view.findViewById(R.id.button_left);
        rightButton = (Button) view.findViewById(R.id.button_right);

        bottomDividerView = view.findViewById(R.id.bottomDivider);
        setContentView(view);
        // Example: a 1080px-wide screen gives a 756px panel; the height wraps the content.
        parentPanelView.setLayoutParams(new FrameLayout.LayoutParams(((int) (mWidthPixels * 0.7)), ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Stores the text only. This String overload does not set the window title; show() copies the
     * text into alertTitleView.
     */
    public IOSStyleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IOSStyleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public IOSStyleDialog setPositiveButton(String confirmString, View.OnClickListener confirmClickListener) {
        this.confirmString = confirmString;
        mConfirmClickListener = confirmClickListener;
        return this;
    }

    public IOSStyleDialog setNegativeButton(String cancelString, View.OnClickListener cancelClickListener) {
        this.cancelString = cancelString;
        mCancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * 用于控制取消按钮文本颜色的变化
     *
     * @param negativeButtonTextColor
     * @return
     */
    public IOSStyleDialog setNegativeButtonTextColor(int negativeButtonTextColor) {
        // Text colours take effect at once, unlike the text and listeners, which wait for show().
        leftButton.setTextColor(negativeButtonTextColor);
        return this;
    }

    /**
     * 用于控制确认按钮文本的颜色
     *
     * @param positiveButtonTextColor
     * @return
     */
    public IOSStyleDialog setPositiveButtonTextColor(int positiveButtonTextColor) {
        rightButton.setTextColor(positiveButtonTextColor);
        return this;
    }

    /**
     * Reads the stored fields on every call, so setters used after show() take effect on the next
     * show().
     */
    @Override
    public void show() {
        //标题显示和布局
        if (TextUtils.isEmpty(title)) {
            alertTitleView.setVisibility(View.GONE);
        } else {
            alertTitleView.setVisibility(View.VISIBLE);
            alertTitleView.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        //肯定按钮显示和监听事件
        if (null != mConfirmClickListener) {
            String confirmText = "确认";
            if (!TextUtils.isEmpty(confirmString)){
                confirmText =confirmString;
            }
            rightButton.setText(confirmText);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before running the caller's listener.
                    IOSStyleDialog.this.dismiss();
                    mConfirmClickListener.onClick(view);
                }
            });
        } else if (!TextUtils.isEmpty(confirmString)) {
            rightButton.setText(confirmString);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IOSStyleDialog.this.dismiss();
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }

        //取消按钮显示和监听事件
        if (null != mCancelClickListener) {
            // Same rules as the positive button, applied to the left button.
            String negativeText = "取消";
            if (!TextUtils.isEmpty(cancelString)){
                negativeText =cancelString;
            }
            leftButton.setText(negativeText);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IOSStyleDialog.this.dismiss();
                    mCancelClickListener.onClick(view);
                }
            });
        } else if (!TextUtils.isEmpty(cancelString)) {
            leftButton.setText(cancelString);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IOSStyleDialog.this.dismiss();
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }

        //如果两个按钮中只有一个时，给它设置单个按钮的背景；两个都显示时才显示分隔线
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.GONE) {
            leftButton.setBackgroundResource(R.drawable.dialog_single_selector);
        }
        if (leftButton.getVisibility() == View.GONE && rightButton.getVisibility() == View.VISIBLE) {
            rightButton.setBackgroundResource(R.drawable.dialog_single_selector);
        }
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
            bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            bottomDividerView.setVisibility(View.GONE);
        }

        // The base show() runs last, after every view has been configured.
        super.show();
    }
}
