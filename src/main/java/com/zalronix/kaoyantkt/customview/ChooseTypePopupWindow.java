/*
 * Shows a full-width popup of four subject entries built from the same catalog layout as
 * CatalogpopuoWindow. Each tap reports a fixed code string to the optional listener, marks the
 * tapped entry as the only disabled one, and dismisses. The subject label passed in decides which
 * entry starts greyed out. Two views supplied by the caller, gray_layout and viewById, are made
 * visible while the popup shows and INVISIBLE again on dismiss.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class ChooseTypePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Compared against three subject labels in init; any other value disables the fourth entry,
     * shouye_guanli. A null value would throw at the first equals call.
     */
    private final String trim;
    private final View gray_layout;
    private Activity mContext;
    private TextView shouye_englishone;
    private TextView shouye_englishtwo;
    private TextView shouye_zhengzhi;
    private TextView shouye_guanli;
    /**
     * A second caller-owned view whose visibility is toggled together with gray_layout.
     */
    private final View viewById;

    public ChooseTypePopupWindow(Activity context, String trim, View viewById, View gray_layout) {

        // Fixed at full width, with a height that wraps the inflated layout.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        this.trim = trim;
        this.gray_layout = gray_layout;
        this.viewById = viewById;
        init();
    }

    public void setOnItemClickListener(OnItemClickListener pOnItemClickListener) {
        mOnItemClickListener = pOnItemClickListener;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_catalog, null);
        setContentView(view);
        shouye_englishone = (TextView) view.findViewById(R.id.shouye_englishone);
        shouye_englishone.setOnClickListener(this);
        shouye_englishtwo = (TextView) view.findViewById(R.id.shouye_englishtwo);
        shouye_englishtwo.setOnClickListener(this);
        shouye_zhengzhi = (TextView) view.findViewById(R.id.shouye_zhengzhi);
        shouye_zhengzhi.setOnClickListener(this);
        shouye_guanli = (TextView) view.findViewById(R.id.shouye_guanli);
        shouye_guanli.setOnClickListener(this);


        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);

        // Grey out and disable the entry for the currently selected subject
        if (trim.equals("英语一")) {
            shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_englishone.setEnabled(false);
        } else if (trim.equals("英语二")) {
            shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_englishtwo.setEnabled(false);
        } else if (trim.equals("政治")) {
            shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_zhengzhi.setEnabled(false);
        } else {
            shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_guanli.setEnabled(false);
        }

        // INVISIBLE keeps both views' layout space, so hiding them does not shift the surrounding
        // layout.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.INVISIBLE);
                viewById.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Both views appear only if the popup actually showed, keeping them paired with the dismiss
     * listener that hides them.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isShowing()) {
            gray_layout.setVisibility(View.VISIBLE);
            viewById.setVisibility(View.VISIBLE);
        }
    }


    private OnItemClickListener mOnItemClickListener;


    /**
     * Receives one of four fixed code strings, one per entry.
     */
    public interface OnItemClickListener {
        void onItemClick(String type);
    }

    @Override
    public void onClick(View v) {
        // Codes sent: shouye_englishone sends "1045", shouye_englishtwo sends "1044",
        // shouye_zhengzhi sends "1046" and shouye_guanli sends "1048". The tapped entry is
        // disabled and coloured activity_bg, and the other three are enabled with title_color.
        // These updates run only when a listener is set, while dismiss always runs.
        switch (v.getId()) {
            case R.id.shouye_englishone:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1045");
                    shouye_englishone.setEnabled(false);
                    shouye_englishtwo.setEnabled(true);
                    shouye_zhengzhi.setEnabled(true);
                    shouye_guanli.setEnabled(true);

                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            // Same pattern: reports "1044" and makes shouye_englishtwo the disabled entry.
            case R.id.shouye_englishtwo:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1044");
                    shouye_englishtwo.setEnabled(false);
                    shouye_englishone.setEnabled(true);
                    shouye_zhengzhi.setEnabled(true);
                    shouye_guanli.setEnabled(true);

                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            // Same pattern: reports "1046" and makes shouye_zhengzhi the disabled entry.
            case R.id.shouye_zhengzhi:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1046");
                    shouye_zhengzhi.setEnabled(false);
                    shouye_englishtwo.setEnabled(true);
                    shouye_englishone.setEnabled(true);
                    shouye_guanli.setEnabled(true);

                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            // Same pattern: reports "1048" and makes shouye_guanli the disabled entry.
            case R.id.shouye_guanli:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1048");
                    shouye_guanli.setEnabled(false);
                    shouye_englishtwo.setEnabled(true);
                    shouye_englishone.setEnabled(true);
                    shouye_zhengzhi.setEnabled(true);

                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
        }
    }
}
