/*
 * Builds a bottom-anchored dialog that shows a paged grid of share targets above a cancel button.
 * The constructor inflates the content, wires the cancel view to dismiss, and fills a default list
 * of four targets. setShareBeanList can replace that list before showing. show() hands the current
 * list to ShareIconLayout as pages of 2 rows by 3 columns, then stretches the window to full width
 * at the bottom of the screen. The click listener is copied into page adapters only when show()
 * runs, so set it before calling show().
 */
package com.zalronix.kaoyantkt.customview.share;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ShareIconLayout mShareIconLayout;
    private List<ShareBean> mShareBeanList = new ArrayList<>();

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ShareBottomDialogTheme);
        init(context);
    }

    /**
     * This only stores the listener on the icon layout, and page adapters pick it up on the next
     * show(), so setting it after show() does not reach pages already built.
     */
    public void setOnShareItemClickListenerr(OnShareItemClickListener onShareItemClickListener) {
        mShareIconLayout.setOnShareItemClickListenerr(onShareItemClickListener);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_subject_share_layout, null);
        view.findViewById(R.id.share_cancel).setOnClickListener(this);
        mShareIconLayout = (ShareIconLayout) view.findViewById(R.id.share_icon_layout);
        // initData runs after this step; it needs mContext, which was assigned above, to resolve
        // the label strings.
        setContentView(view);
        initData();
    }

    /**
     * Only the cancel view is registered with this listener, so any click that arrives here
     * dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void initData() {
        // Four defaults fit on a single 2x3 page, so the dot row shows one dot.
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strShareQQ),
                R.drawable.share_subject_qq, SHARE_MEDIA.QQ.toSnsPlatform()));
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strShareQQZone),
                R.drawable.share_subject_qqzone, SHARE_MEDIA.QZONE.toSnsPlatform()));
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strShareWeiXin),
                R.drawable.share_subject_weixin, SHARE_MEDIA.WEIXIN.toSnsPlatform()));
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strSharePengYouQuan),
                R.drawable.share_subject_pegnyouquan, SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform()));
    }

    /**
     * A null argument is ignored and the current list is kept; a non-null list is kept by
     * reference and is read when show() runs.
     */
    public void setShareBeanList(List<ShareBean> shareBeanList) {
        if (shareBeanList != null) {
            mShareBeanList = shareBeanList;
        }
    }

    @Override
    public void show() {
        // This rebuilds the pages on every show(). At 2 rows by 3 columns a page holds six
        // targets, so seven targets would give two pages.
        mShareIconLayout.setShareData(mShareBeanList, 2, 3);
        Window window = getWindow();
        if (window != null) {
            // The window attributes are applied before super.show(), so the dialog opens already
            // pinned to the bottom edge at full width.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        super.show();

    }
}
