/*
 * Shows a full-width popup listing three paper-type entries and a collection entry. The label
 * passed as trim decides which entry starts disabled and grey. A tap sends four values (an index,
 * a directory number, the entry's trimmed text and a type code) to the listener. It then leaves
 * the tapped entry as the only disabled one and dismisses. Rather than dimming the window, it
 * shows the caller-supplied gray_layout while open and sets it to GONE on dismiss.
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

public class ChoosePaperTypePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The label of the current selection, compared against three fixed strings in init. Any other
     * value, including an unmatched label, selects the collection entry. A null value would throw
     * at the first equals call.
     */
    private final String trim;
    /**
     * An overlay view owned by the caller; only its visibility is changed here.
     */
    private final View gray_layout;
    private Activity mContext;
    private TextView mPaperTypeOneView;
    private TextView mPaperTypeTwoView;


    private TextView mPaperTypeThreeView;

    public ChoosePaperTypePopupWindow(Activity context, String trim, View gray_layout) {

        // The popup always spans the full width, and its height wraps the inflated layout.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        this.trim = trim;
        this.gray_layout = gray_layout;
        init();
    }

    public void setOnItemClickListener(OnItemClickListener pOnItemClickListener) {
        mOnItemClickListener = pOnItemClickListener;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.window_collection, null);
        setContentView(view);
        mPaperTypeOneView = (TextView) view.findViewById(R.id.questions_titleOne);
        mPaperTypeOneView.setOnClickListener(this);
        mPaperTypeTwoView = (TextView) view.findViewById(R.id.questions_titleTwo);
        mPaperTypeTwoView.setOnClickListener(this);

        mPaperTypeThreeView = (TextView) view.findViewById(R.id.questions_titleThree);
        mPaperTypeThreeView.setOnClickListener(this);
        // The field is declared further down but assigned here. init runs from the constructor, so
        // it is set before any click can arrive.
        mCollectionTextView = (TextView) view.findViewById(R.id.collection_dialog_dry);
        mCollectionTextView.setOnClickListener(this);

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);

        // Grey out and disable the entry for the currently selected paper type
        if (trim.equals("历年真题")) {
            mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mPaperTypeOneView.setEnabled(false);
        } else if (trim.equals("考点练习")) {
            mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mPaperTypeTwoView.setEnabled(false);
        } else if (trim.equals("模考大赛")) {
            mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mPaperTypeThreeView.setEnabled(false);
        } else {
            mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mCollectionTextView.setEnabled(false);
        }


        // GONE, not INVISIBLE, so the overlay also stops taking layout space once the popup
        // closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The overlay appears only if the popup actually showed, which keeps it paired with the
     * dismiss listener that hides it.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isShowing()) {
            gray_layout.setVisibility(View.VISIBLE);
        }
    }

    private void windowManger(float pAlpha) {
        WindowManager.LayoutParams pLayoutParams = mContext.getWindow().getAttributes();
        pLayoutParams.alpha = pAlpha;
        mContext.getWindow().setAttributes(pLayoutParams);
    }

    private OnItemClickListener mOnItemClickListener;

    private TextView mCollectionTextView;

    /**
     * Values sent per entry: titleOne gives (0, 3, text, 3), titleTwo gives (1, 2, text, 2),
     * titleThree gives (2, 1, text, 1), and the collection entry gives (3, 4, text, 4). In every
     * case the second and fourth arguments are equal.
     */
    public interface OnItemClickListener {
        void onItemClick(int pItemId, int pDirectory_name, String name, int typeCode);
    }

    @Override
    public void onClick(View v) {
        // Each case first reports to the listener and then makes the tapped entry the only
        // disabled one. The tapped entry is coloured activity_bg and the rest title_color, unlike
        // the progressGray used at setup. All state changes sit inside the null check, so with no
        // listener the entries stay as they were, but the popup still dismisses.
        switch (v.getId()) {
            case R.id.questions_titleTwo:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1, 2, mPaperTypeTwoView.getText().toString().trim(), 2);
                    mPaperTypeTwoView.setEnabled(false);
                    mPaperTypeOneView.setEnabled(true);
                    mPaperTypeThreeView.setEnabled(true);
                    mCollectionTextView.setEnabled(true);
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            // Same pattern for the first entry, which sends directory and type code 3.
            case R.id.questions_titleOne:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0, 3, mPaperTypeOneView.getText().toString().trim(), 3);
                    mPaperTypeOneView.setEnabled(false);
                    mPaperTypeTwoView.setEnabled(true);
                    mPaperTypeThreeView.setEnabled(true);
                    mCollectionTextView.setEnabled(true);
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            // Same pattern for the third entry, which sends directory and type code 1.
            case R.id.questions_titleThree:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(2, 1, mPaperTypeThreeView.getText().toString().trim(), 1);
                    mPaperTypeThreeView.setEnabled(false);
                    mPaperTypeTwoView.setEnabled(true);
                    mPaperTypeOneView.setEnabled(true);
                    mCollectionTextView.setEnabled(true);

                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.title_color));

                }
                dismiss();
                break;
            // Same pattern for the collection entry, which sends directory and type code 4.
            case R.id.collection_dialog_dry:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(3, 4, mCollectionTextView.getText().toString().trim(), 4);
                    mCollectionTextView.setEnabled(false);
                    mPaperTypeTwoView.setEnabled(true);
                    mPaperTypeOneView.setEnabled(true);
                    mPaperTypeThreeView.setEnabled(true);

                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;

        }
    }
}
