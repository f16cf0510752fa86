/*
 * Full-screen popup offering two feedback choices and a close icon, reporting the choice as 1 or 2
 * to an OnClickLister and dimming the host activity while open. The no-argument showAtLocation
 * centres it on the activity's decor view. The overriding showAtLocation drops the activity window
 * alpha to 0.4 once the popup is showing, and the dismiss listener installed in init restores it
 * to 1, so every dismiss undims the screen. setmOnClickLister must be called before a choice can
 * be tapped, because onClick calls the listener directly.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class CommentPopuWindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private TextView str_haoping;
    private TextView str_tucao;
    private ImageView comment_gb;
    public OnClickLister mOnClickLister;

    public CommentPopuWindow(Activity context) {
        // Both dimensions default to MATCH_PARENT, so the popup covers the whole window.
        this(context,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public CommentPopuWindow(Activity context, int widht, int height) {
        super(widht, height);
        mActivity = context;
        init();
    }

    /**
     * 初始化view
     */
    private void init() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_comment, null);
        setContentView(inflate);

        str_haoping = (TextView) inflate.findViewById(R.id.str_haoping);
        str_haoping.setOnClickListener(this);

        str_tucao = (TextView) inflate.findViewById(R.id.str_tucao);
        str_tucao.setOnClickListener(this);
        comment_gb = (ImageView) inflate.findViewById(R.id.comment_gb);
        comment_gb.setOnClickListener(this);


        setAnimationStyle(R.style.AnimBottom);
        setFocusable(true);
        // Outside touches are not set to dismiss the popup, so it closes through its own controls
        // or a dismiss() call.
        setOutsideTouchable(false);
        //添加pop窗口关闭事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only if the window actually appeared after super.showAtLocation.
        if (isShowing()) {
            windowManger(0.4f);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.str_haoping:
                // Each choice notifies first and then dismisses, which fires the dismiss listener
                // and restores alpha.
                mOnClickLister.onClick(1);
                this.dismiss();
                break;
            case R.id.str_tucao:
                mOnClickLister.onClick(2);
                this.dismiss();
                break;
            case R.id.comment_gb:
                this.dismiss();
        }
    }

    public void showAtLocation() {
        this.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 控制窗口背景变暗
     */
    private void windowManger(float fl) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                // The alpha applies to the whole activity window, and 1f is fully opaque.
                lp.alpha = fl;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setmOnClickLister(OnClickLister mOnClickLister) {
        this.mOnClickLister = mOnClickLister;
    }

    public interface OnClickLister {
        public void onClick(int position);
    }

}
