/*
 * Shows short, centered toasts with a custom layout. One static Toast is built from the
 * application context on the first call, and each later call only swaps its text and shows it
 * again.
 */
package com.zalronix.kaoyantkt.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

public class ZYCustomToast {
    /**
     * Created lazily on the first show and kept for the whole process; later calls reach its
     * TextView through the toast's own view.
     */
    private static Toast toast;
    public static void show(String tip){
        if (toast == null){
            toast = new Toast(ZYApplicationLike.getInstance().getApplication());
            View view = View.inflate(ZYApplicationLike.getInstance().getApplication(), R.layout.custom_toast, null);
            TextView toastTv = view.findViewById(R.id.custom_toast_tv);
            toastTv.setText(tip);
            toast.setGravity(Gravity.CENTER, 0,0);
            toast.setView(view);  //设置toast布局
            toast.setDuration(Toast.LENGTH_SHORT);  //设置显示时长
        }else {
            //换文字
            TextView toastTv = toast.getView().findViewById(R.id.custom_toast_tv);
            toastTv.setText(tip);
        }
        toast.show();  //把自定义的toast显示出来
    }
}
