/*
 * An abstract leave prompt with three actions, all handled by one onClick. The leave item calls
 * Leave() and the customer-service item calls Customer(), and each then cancels the dialog. The
 * cancel item only closes it. The window background is made transparent so only the inflated
 * layout shows.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.kaoyantkt.R;

public abstract class ZYLeaveDialog extends Dialog implements  View.OnClickListener{

    private LinearLayout dialog_leave_zx;
    private LinearLayout dialog_leave_cancel;
    private LinearLayout dialog_leave;
    public ZYLeaveDialog(Activity cxt) {
        super(cxt, R.style.FeedBackDialogTheme);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_leave);
        // Color 0 is fully transparent, leaving only the layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog_leave_cancel = (LinearLayout) findViewById(R.id.dialog_leave_cancel);
        dialog_leave_zx = (LinearLayout) findViewById(R.id.dialog_leave_zx);
        dialog_leave = (LinearLayout)findViewById(R.id.dialog_leave);
        dialog_leave_cancel.setOnClickListener(this);
        dialog_leave_zx.setOnClickListener(this);
        dialog_leave.setOnClickListener(this);

        // A tap outside the dialog closes it without calling either hook.
        setCanceledOnTouchOutside(true);//点击区域外消失
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Each action item calls the subclass hook first and cancels afterwards, so the hook
            // sees the dialog still showing.
            case R.id.dialog_leave:
                Leave();
                cancel();
                break;
            case R.id.dialog_leave_zx:
                Customer();
                cancel();
                break;
            case R.id.dialog_leave_cancel:
                cancel();
                break;
        }
    }

    /**
     * 客服
     */
    public abstract void Customer();

    /**
     * 随便看看
     */
    public abstract void Leave();
}
