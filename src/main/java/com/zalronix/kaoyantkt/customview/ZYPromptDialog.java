/*
 * Abstract two-button prompt dialog that shows a message with cancel and confirm labels supplied
 * by the caller. It is built the same way as the pay dialog but uses the dialog_prompt layout and
 * has no title. The texts are stored in final fields and bound to the views in onCreate.
 * Confirming calls the subclass's Determine and then cancels the dialog.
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

public abstract class ZYPromptDialog extends Dialog implements View.OnClickListener {
    private final String message;
    private final String cancel;
    private final String determine;

    private TextView dialog_prompt_message;
    private TextView dialog_prompt_cancel;
    private TextView dialog_prompt_determine;

    public ZYPromptDialog(Activity activity, String message, String cancel, String determine) {
        super(activity, R.style.FeedBackDialogTheme);
        this.message = message;
        this.cancel = cancel;
        this.determine = determine;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_prompt);

        // A transparent window background lets the layout's own shape and corners show instead of
        // the theme's frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog_prompt_message = findViewById(R.id.dialog_prompt_message);
        dialog_prompt_cancel = findViewById(R.id.dialog_prompt_cancel);
        dialog_prompt_determine = findViewById(R.id.dialog_prompt_determine);

        dialog_prompt_message.setText(message);
        dialog_prompt_cancel.setText(cancel);
        dialog_prompt_determine.setText(determine);

        dialog_prompt_cancel.setOnClickListener(this);
        dialog_prompt_determine.setOnClickListener(this);

        // A tap outside cancels the dialog without calling Determine, just like the cancel button.
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_prompt_cancel:

                cancel();
                break;

            case R.id.dialog_prompt_determine:

                // Determine is called before cancel(), so the subclass action runs first and the
                // dialog closes afterwards.
                Determine();
                cancel();
                break;
        }
    }

    /**
     * Implemented by each subclass to supply what the confirm button does.
     */
    public abstract void Determine();

}
