/*
 * Dialog in the IOSDialogStyle theme that shows the dialog_tips layout and dismisses itself when
 * its dialog_tips_delete image is tapped. The layout is inflated with a null parent and set as the
 * content in the constructor.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalronix.kaoyantkt.R;

public class DryCompetitionDialog extends Dialog {
    public DryCompetitionDialog(Context context) {
        super(context, R.style.IOSDialogStyle);
        init();
    }

    private void init() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips,null);
        setContentView(view);
        ImageView deleteView = (ImageView) view.findViewById(R.id.dialog_tips_delete);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
