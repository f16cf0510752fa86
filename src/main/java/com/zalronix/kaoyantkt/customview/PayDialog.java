/*
 * Shows a payment dialog with a price and two payment check boxes, and hands the chosen method to
 * a subclass. The constructor keeps the activity and price. onCreate binds the views, wires the
 * listeners and sizes the window through setViewLocation, which reads the activity's display
 * metrics. Pressing pay calls WeChat or Alipay and closes the dialog; the cancel icon only closes
 * it.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.SmoothCheckBox;

/**
 * Subclasses supply the payment actions by implementing WeChat and Alipay.
 */
public abstract class PayDialog extends Dialog implements View.OnClickListener {
    private SmoothCheckBox weixin_checkBox;
    private SmoothCheckBox zhifubao_checkBox;
    private Button dialog_pay_tv;
    private ImageView dialog_cancel_iv;
    private TextView dialog_price_tv;
    private final String price;
    private Activity activity;

    public PayDialog(Activity context, String price) {
        super(context, R.style.BottomDialogTheme);
        this.activity = context;
        this.price = price;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        weixin_checkBox = (SmoothCheckBox) findViewById(R.id.weixin_checkBox);
        zhifubao_checkBox = (SmoothCheckBox) findViewById(R.id.zhifubao_checkBox);
        dialog_pay_tv = (Button) findViewById(R.id.dialog_pay_tv);
        dialog_cancel_iv = (ImageView) findViewById(R.id.dialog_cancel_iv);
        dialog_price_tv = (TextView) findViewById(R.id.dialog_price_tv);

        dialog_cancel_iv.setOnClickListener(this);
        dialog_pay_tv.setOnClickListener(this);

        // Checking one box unchecks the other, so at most one stays checked. Unchecking does
        // nothing, so both can end up unchecked.
        weixin_checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    zhifubao_checkBox.setChecked(false);
                }
            }
        });
        // The price string is shown after a yuan sign, so "9.9" displays as "￥9.9".
        dialog_price_tv.setText("￥" + price);
        zhifubao_checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    weixin_checkBox.setChecked(false);
                }
            }
        });
        setViewLocation();
        // Touching outside the dialog cancels it, the same as the cancel icon.
        setCanceledOnTouchOutside(true);
    }

    //设置窗口显示位置
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // The vertical offset is the full screen height in pixels, for example 1920 on a 1080x1920
        // display.
        lp.y = screenHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window so the dialog spans the screen width and is
        // only as tall as its content.
        this.onWindowAttributesChanged(lp);
    }

    abstract public void WeChat();

    abstract public void Alipay();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_iv:
                cancel();
                break;
            case R.id.dialog_pay_tv:
                // If neither box is checked, pressing pay does nothing and the dialog stays open.
                if (weixin_checkBox.isChecked()) {
                    WeChat();
                    cancel();
                } else if (zhifubao_checkBox.isChecked()) {
                    Alipay();
                    cancel();
                }
                break;
        }
    }
}
