/*
 * Dialog offering practice and mock-exam buttons for a paper. Either button passes the position
 * last given to setPosition to the OnStartPaperListener, if one is set, and any click, including
 * the close button, dismisses the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.zalronix.kaoyantkt.R;

/**
 * 组卷模式选择
 */

public class PaperModeDialog extends Dialog implements View.OnClickListener {


    public void setOnStartPaperListener(OnStartPaperListener onStartPaperListener) {
        mOnStartPaperListener = onStartPaperListener;
    }

    private OnStartPaperListener mOnStartPaperListener;

    public PaperModeDialog(@NonNull Context context) {
        super(context, R.style.DialogPaper);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_paper_mode, null);
        setContentView(inflate);
        inflate.findViewById(R.id.button_lianxi_mode).setOnClickListener(this);
        inflate.findViewById(R.id.button_kaoshi_mode).setOnClickListener(this);
        inflate.findViewById(R.id.button_paper_mode_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The close button matches no case and falls through to the dismiss below.
        switch (view.getId()) {
            //练习模式
            case R.id.button_lianxi_mode:
                if (mOnStartPaperListener != null) {
                    mOnStartPaperListener.onLianXiModeClick(mPosition);
                }
                break;
            //模拟考试模式
            case R.id.button_kaoshi_mode:
                if (mOnStartPaperListener != null) {
                    mOnStartPaperListener.onKaoShiModeClick(mPosition);
                }
                break;
        }

        // Runs after every case, so the dialog closes whether or not a listener is set.
        dismiss();
    }

    public interface OnStartPaperListener {
        void onLianXiModeClick(int position);

        void onKaoShiModeClick(int position);
    }

    /**
     * Passed unchanged to the listener; it stays 0 if setPosition is never called.
     */
    private int mPosition;

    public void setPosition(int position) {
        mPosition = position;
    }
}
