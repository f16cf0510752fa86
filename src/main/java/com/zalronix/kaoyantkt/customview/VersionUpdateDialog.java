/*
 * A centred update prompt whose text comes from the constructor string, with every comma turned
 * into a line break. A confirm button and a close image report through ClickListenerInterface.
 * When isForce is 1 the close image is hidden, leaving only confirm. The views are built in
 * onCreate, and setClicklistener must be called before either one is tapped.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

/**
 * 更新版本的dialog
 */
public class VersionUpdateDialog extends Dialog {
private Context context;
    /**
     * Only the value 1 hides the close image. The theme-only constructor leaves it at 0.
     */
    private  int IsForce;
    private String confirmButtonText;
    private ClickListenerInterface clickListenerInterface;
    public  interface  ClickListenerInterface{
        void doCancel();
        void doConfirm();
    }

    public VersionUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context =context;
        // Empty text, so the loop and setText in init also work with this constructor.
        this.confirmButtonText="";
    }public VersionUpdateDialog(Context context, String  apkConent,int isForce) {
        super(context, R.style.dialog1);
        this.context =context;
        this.confirmButtonText=apkConent;
        this.IsForce=isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){
        View view= LayoutInflater.from(context).inflate(R.layout.version_update_dialog,null);
        setContentView(view);
        ImageView version_update_iv=(ImageView)view.findViewById(R.id.version_update_iv);
        TextView version_update_bt=(TextView)view.findViewById(R.id.version_update_bt);
        TextView version_update_tv=(TextView) view.findViewById(R.id.version_update_tv);
        // replace swaps every comma in one pass, so "Fix A,Fix B" becomes two lines. Later passes
        // find no commas and change nothing.
        for (int i = 0; i < confirmButtonText.length(); i++) {
            confirmButtonText=confirmButtonText.replace(",","\n");

        }
        version_update_tv.setText(confirmButtonText);

        version_update_bt.setOnClickListener(new clickListener());
        version_update_iv.setOnClickListener(new clickListener());
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Forced update: the user cannot close the prompt through the image.
        if (IsForce==1){
            version_update_iv.setVisibility(View.GONE);
        }
    }
    public  void setClicklistener(ClickListenerInterface clickListenerInterface){
        this.clickListenerInterface=clickListenerInterface;
    }



    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.version_update_iv:
                    // Neither callback dismisses the dialog, so the listener has to close it if
                    // needed.
                    clickListenerInterface.doCancel();
                    break;
                case R.id.version_update_bt:
                    clickListenerInterface.doConfirm();
                    break;
            }
        }
    }
}
