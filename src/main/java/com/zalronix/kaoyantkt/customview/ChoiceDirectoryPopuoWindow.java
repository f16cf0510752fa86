/*
 * Shows a full-width popup with two directory entries whose names come from the string array
 * R.array.directoryName. Tapping one sends its index, 0 or 1, and the matching array name to the
 * optional OnItemClickListener, then dismisses. On dismiss, windowManger sets the host window's
 * alpha back to 1.0; the class itself never lowers it. Touches outside close it, and it uses the
 * TopInOutStyle animation.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class ChoiceDirectoryPopuoWindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private TextView titileOneView;
    private TextView titileTwoView;
    private String[] mDirectoryName;

    public ChoiceDirectoryPopuoWindow(Activity pActivity) {
        this(pActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ChoiceDirectoryPopuoWindow(Activity pActivity, int pWidth, int pHeight) {
        super(pWidth, pHeight);
        mActivity = pActivity;
        init();
    }

    private void init() {
        // Loaded once when the popup is built. The array must hold at least two names, because
        // onClick reads slots 0 and 1.
        mDirectoryName = mActivity.getResources().getStringArray(R.array.directoryName);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.window_question, null);
        setContentView(view);
        titileOneView = (TextView) view.findViewById(R.id.questions_titleOne);
        titileOneView.setOnClickListener(this);
        titileTwoView = (TextView) view.findViewById(R.id.questions_titleTwo);
        titileTwoView.setOnClickListener(this);

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        // An outside touch dismisses the popup, which also runs the alpha-restoring dismiss
        // listener.
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1.0f);
            }
        });
        setAnimationStyle(R.style.TopInOutStyle);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener pOnItemClickListener) {
        mOnItemClickListener = pOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pItemId, String pName);
    }

    /**
     * The index passed matches the array slot used for the name: questions_titleOne gives (0,
     * name[0]) and questions_titleTwo gives (1, name[1]). The popup dismisses even when no
     * listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.questions_titleTwo:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1, mDirectoryName[1]);
                }
                dismiss();
                break;
            case R.id.questions_titleOne:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0, mDirectoryName[0]);
                }
                dismiss();
                break;
        }
    }

    // Dims or restores the host activity's window
    private void windowManger(float pAlpha) {
        WindowManager.LayoutParams pLayoutParams = mActivity.getWindow().getAttributes();
        pLayoutParams.alpha = pAlpha;
        mActivity.getWindow().setAttributes(pLayoutParams);
    }

}
