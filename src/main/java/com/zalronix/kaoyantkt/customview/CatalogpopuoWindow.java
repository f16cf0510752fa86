/*
 * Shows a full-width popup with four subject entries. Each tap passes a fixed code string to the
 * registered OnClickLister and then dismisses the popup. Opening it through showAsDropDown dims
 * the host activity's window to alpha 0.4. The dismiss listener set in init restores alpha 1.0, so
 * both paths share the activity window's attributes. Touches outside do not close it. A listener
 * must be set with setmOnClickLister before any entry is tapped, because onClick calls it without
 * a null check.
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

public class CatalogpopuoWindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private TextView shouye_englishone;
    private TextView shouye_englishtwo;
    private TextView shouye_zhengzhi;
    private TextView shouye_guanli;

    public OnClickLister mOnClickLister;

    /**
     * Defaults to full screen width and a height that wraps the inflated layout.
     */
    public CatalogpopuoWindow(Activity pActivity) {
        this(pActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CatalogpopuoWindow(Activity pActivity, int pWidth, int pHeight) {
        super(pWidth, pHeight);
        mActivity = pActivity;
        init();
    }

    /**
     * Inflates the catalog layout, wires all four entries to this class's onClick, and sets the
     * animation and background. The dismiss listener installed here runs however the popup closes,
     * so the activity always returns to full opacity.
     */
    private void init() {
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_catalog,
                null);
        shouye_englishone = (TextView) convertView.findViewById(R.id.shouye_englishone);
        shouye_englishone.setOnClickListener(this);
        shouye_englishtwo = (TextView) convertView.findViewById(R.id.shouye_englishtwo);
        shouye_englishtwo.setOnClickListener(this);
        shouye_zhengzhi = (TextView) convertView.findViewById(R.id.shouye_zhengzhi);
        shouye_zhengzhi.setOnClickListener(this);
        shouye_guanli = (TextView) convertView.findViewById(R.id.shouye_guanli);
        shouye_guanli.setOnClickListener(this);
        setContentView(convertView);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        // With outside touches disabled, the popup closes only through an entry tap or another
        // dismiss call.
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1.0f);
            }
        });
    }

    /**
     * Dims only if the popup really appeared, so a failed show does not leave the activity
     * darkened with no dismiss to undo it.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isShowing()) {
            windowManger(0.4f);
        }
    }

    // Dims or restores the host activity's window
    private void windowManger(float pAlpha) {
        WindowManager.LayoutParams pLayoutParams = mActivity.getWindow().getAttributes();
        pLayoutParams.alpha = pAlpha;
        mActivity.getWindow().setAttributes(pLayoutParams);
    }

    @Override
    public void onClick(View view) {
        // Every case reports its code and then dismisses; dismissing fires the listener that
        // restores alpha 1.0. A click on any other id does nothing.
        switch (view.getId()) {
            case R.id.shouye_englishone:
                mOnClickLister.onClik("1045");
                dismiss();
                break;
            case R.id.shouye_englishtwo:
                mOnClickLister.onClik("1044");
                dismiss();
                break;
            case R.id.shouye_zhengzhi:
                mOnClickLister.onClik("1046");
                dismiss();
                break;
            case R.id.shouye_guanli:
                mOnClickLister.onClik("1048");
                dismiss();
                break;
        }
    }

    /**
     * Receives one of four fixed code strings, one per entry.
     */
    public interface OnClickLister {
        void onClik(String code);
    }

    public void setmOnClickLister(OnClickLister mOnClickLister) {
        this.mOnClickLister = mOnClickLister;
    }
}
