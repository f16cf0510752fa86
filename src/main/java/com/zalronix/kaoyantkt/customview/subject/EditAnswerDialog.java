/*
 * Bottom-anchored dialog for typing an answer by hand. The caller sets the starting text and a
 * save listener before show. Confirm passes the trimmed text to the listener and closes the
 * dialog, and cancel only closes it.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.zalronix.kaoyantkt.R;

/**
 * 低端弹出Dialog
 */
public class EditAnswerDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private EditText mUserAnswerEditText;

    /**
     * Starting text, read only in show, so setAnswer has to be called before each show to take
     * effect.
     */
    private String mAnswer;

    public void setAnswer(String answer) {
        mAnswer = answer;
    }

    private OnSaveClickListener mOnSaveClickListener;

    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        mOnSaveClickListener = onSaveClickListener;
    }

    public EditAnswerDialog(@NonNull Context context) {
        super(context, R.style.EditUserAnswerStyle);
        mContext = context;
        init();
    }

    /**
     * Runs from the constructor, so the edit box and both buttons are bound before any show or
     * click.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_answer, null);
        setContentView(view);
        mUserAnswerEditText = (EditText) findViewById(R.id.user_answer_edittext);

        findViewById(R.id.user_answer_confirmview).setOnClickListener(this);
        findViewById(R.id.user_answer_cancelview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_answer_cancelview:
                dismiss();
                break;
            case R.id.user_answer_confirmview:
                if (mOnSaveClickListener != null) {
                    // Surrounding whitespace is dropped, so " B " is saved as "B". The listener is
                    // optional, and the dialog closes either way.
                    mOnSaveClickListener.onSaveClick(mUserAnswerEditText.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        mUserAnswerEditText.setText(mAnswer);
        // Places the cursor after the existing text. The check also skips mAnswer.length() when
        // the answer is null or empty.
        if (!TextUtils.isEmpty(mAnswer)) {
            mUserAnswerEditText.setSelection(mAnswer.length());
        }

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Clearing these flags lets the window take focus and input, so the
            // SOFT_INPUT_STATE_VISIBLE request can bring up the keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        super.show();
        // Focus is requested after super.show, once the window is attached, so that typing goes
        // straight into the edit box.
        mUserAnswerEditText.setFocusable(true);
        mUserAnswerEditText.setFocusableInTouchMode(true);
        mUserAnswerEditText.requestFocus();
    }

    public interface OnSaveClickListener {
        void onSaveClick(String answer);
    }
}
