/*
 * An abstract dialog that offers two feedback choices plus a cancel button; subclasses supply
 * questions() and live(). onCreate inflates the layout over a transparent window background and
 * routes all three views to one shared onClick. Each choice first runs its hook and then cancels
 * the dialog, while the cancel button only closes it.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalronix.kaoyantkt.R;

public abstract  class ZYFeedBackDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private FrameLayout dialog_feed_live;
    private FrameLayout dialog_feed_questions;
    private Button btn_cancel;

    public ZYFeedBackDialog(Activity cxt) {
        super(cxt, R.style.FeedBackDialogTheme);
        this.activity = cxt;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        // Color 0 is fully transparent, so only the layout's own shapes are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog_feed_live = (FrameLayout) findViewById(R.id.dialog_feed_live);
        dialog_feed_questions = (FrameLayout) findViewById(R.id.dialog_feed_questions);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        dialog_feed_live.setOnClickListener(this);
        dialog_feed_questions.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        // A tap outside the dialog cancels it without calling either hook.
        setCanceledOnTouchOutside(true);//点击区域外消失
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.dialog_feed_questions:
                // The hook runs while the dialog is still showing; cancel follows right after.
                questions();
                cancel();
                break;
            case R.id.dialog_feed_live:
                live();
                cancel();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }

    public abstract void questions();

    public abstract void live();

}
