/*
 * Shows a popup with two mode buttons, at the caller's width and a height that wraps its content.
 * A tap sends 0 for button_lianxi_mode or 1 for button_kaoshi_mode to the optional listener, then
 * dismisses. It is focusable and closes on outside touches.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalronix.kaoyantkt.R;

public class ChooseDatiModePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    public ChooseDatiModePopupWindow(Context context, int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_choose_datimode, null);
        setContentView(view);
        view.findViewById(R.id.button_lianxi_mode).setOnClickListener(this);
        view.findViewById(R.id.button_kaoshi_mode).setOnClickListener(this);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background, so only the inflated layout's own drawing is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The listener is checked for null, but the popup dismisses after either button regardless.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_lianxi_mode:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0);
                }
                dismiss();
                break;
            case R.id.button_kaoshi_mode:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1);
                }
                dismiss();
                break;
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener pOnItemClickListener) {
        mOnItemClickListener = pOnItemClickListener;
    }

    /**
     * pMode is 0 or 1, depending on which button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int pMode);
    }
}
