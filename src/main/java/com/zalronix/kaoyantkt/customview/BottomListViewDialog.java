/*
 * Shows a list of ZYDialogBottomBean items in a dialog pinned to the bottom of the screen. The
 * constructor only stores the activity, list, callback and type. onCreate inflates the layout and
 * hands all four values to a ZYBottomListAdapter. It then stretches the window to full width and
 * moves it to the screen's bottom edge. Touching outside cancels it.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYBottomListAdapter;
import com.zalronix.kaoyantkt.httpbean.ZYDialogBottomBean;
import com.zalronix.kaoyantkt.interf.BottomListCallBack;

import java.util.ArrayList;

public class BottomListViewDialog extends Dialog {

    /**
     * Used both as the adapter's context and as the source of the display metrics in
     * setViewLocation.
     */
    private Activity activity;
    private final BottomListCallBack mBottomListCallBack;
    private final int type;
    private final ArrayList<ZYDialogBottomBean> BottomList;
    private ListView dialog_list_lv;

    public BottomListViewDialog(Activity activity, BottomListCallBack bottomListCallBack, ArrayList<ZYDialogBottomBean> BottomList, int
            type) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
        this.type = type;
        this.BottomList = BottomList;
        this.mBottomListCallBack = bottomListCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        dialog_list_lv = (ListView) findViewById(R.id.dialog_list_lv);
        // The callback and type go straight into the adapter, so any item-click handling happens
        // there; the dialog itself never calls the callback.
        ZYBottomListAdapter zyBottomListAdapter = new ZYBottomListAdapter(activity, BottomList, mBottomListCallBack, type);
        dialog_list_lv.setAdapter(zyBottomListAdapter);
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Reads the full screen height from the activity's default display and uses it as the window's
     * y offset, which places the dialog at the bottom edge. For example, on a 1920-pixel-tall
     * screen lp.y becomes 1920. Width fills the screen and height wraps the list.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = screenHeight; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The attributes object is edited in place, so this call is what makes the window apply
        // the new position and size.
        this.onWindowAttributesChanged(lp);
    }

}
