/*
 * A six-digit code entry built from a row of bordered boxes, with a transparent, cursorless number
 * EditText stacked over them in a FrameLayout. Touches and keystrokes go to the EditText. After
 * every text change, the watcher copies each character into its box and notifies the listener,
 * passing the whole code once all six digits are in. getPhoneCode reads straight from the
 * EditText, so the boxes only display the input.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排数字格，上面覆盖一个透明的输入框接收输入
 */
public class PhoneCode extends FrameLayout {
    /**
     * Sets both the number of boxes and the input length filter, so changing it resizes the two
     * together.
     */
    private static final int CODE_LENGTH = 6;

    private TextView[] mCodeViews = new TextView[CODE_LENGTH];
    private EditText mEditText;
    private OnInputListener mOnInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.LTGRAY);
            tv.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the boxes. The 44 dp height and 4
            // dp margins become pixels through density: 44 * 3.0 = 132 px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxes.addView(tv, lp);
            mCodeViews[i] = tv;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps input at CODE_LENGTH characters, so afterTextChanged never sees more characters
        // than there are boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Added after the boxes so it lies on top and takes touches over the whole area; its
        // transparent text and background leave only the boxes visible.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the current length are blanked, which handles deletion: going
                    // from 4 digits to 3 clears the fourth box.
                    mCodeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (mOnInputListener != null) {
                    // A full six digits reports the code through onSucess; any shorter text,
                    // including empty after deleting, calls onInput instead.
                    if (code.length() == CODE_LENGTH) {
                        mOnInputListener.onSucess(code);
                    } else {
                        mOnInputListener.onInput();
                    }
                }
            }
        });
    }

    public String getPhoneCode() {
        return mEditText.getText().toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    /**
     * Registered through setOnInputListener. Without a listener, text changes only update the
     * boxes.
     */
    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
