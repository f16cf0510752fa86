/*
 * Abstract two-button confirm dialog with the fixed title "确认要离开?" and with the message and button
 * labels taken from the constructor. The texts are only applied in onCreate, when the dialog first
 * builds its views. The cancel button, or a tap outside, closes it without action. The confirm
 * button runs the subclass's Determine and then cancels the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public abstract class ZYPayDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private final String message;
    private final String cancel;
    private final String determine;

    private TextView dialog_prompt_title;
    private TextView dialog_prompt_message;
    private TextView dialog_prompt_cancel;
    private TextView dialog_prompt_determine;

    public ZYPayDialog(Activity activity, String message, String cancel, String determine) {
        super(activity, R.style.FeedBackDialogTheme);
        this.activity = activity;
        this.message = message;
        this.cancel = cancel;
        this.determine = determine;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_details_pay);

        // Makes the window background transparent so only the layout's own drawing shows around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog_prompt_title = (TextView) findViewById(R.id.dialog_prompt_title);
        dialog_prompt_message = (TextView) findViewById(R.id.dialog_prompt_message);
        dialog_prompt_cancel = (TextView) findViewById(R.id.dialog_prompt_cancel);
        dialog_prompt_determine = (TextView) findViewById(R.id.dialog_prompt_determine);

        dialog_prompt_title.setText("确认要离开?");

        dialog_prompt_message.setText(message);
        dialog_prompt_cancel.setText(cancel);
        dialog_prompt_determine.setText(determine);

        dialog_prompt_cancel.setOnClickListener(this);
        dialog_prompt_determine.setOnClickListener(this);

        setCanceledOnTouchOutside(true);

    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate reach here; any other id falls through with
        // no effect.
        switch (v.getId()) {
            case R.id.dialog_prompt_cancel:

                cancel();
                break;

            case R.id.dialog_prompt_determine:

                // Determine runs before cancel(), so the subclass action happens while the dialog
                // is still showing; cancel() also fires any cancel listener.
                Determine();
                cancel();
                break;
        }
    }

    /**
     * Subclass hook for the confirm button; it is called only from onClick.
     */
    public abstract void Determine();

}
