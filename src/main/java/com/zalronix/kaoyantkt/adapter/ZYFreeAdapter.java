/*
 * Binds a RecyclerView of free lesson beans, one row per bean, showing the lesson name, a play
 * marker and one of three download states: download icon, Downloads text or Cached text. A tap on
 * the download icon opens the login screen when no user group ID is stored. Otherwise, on Wi-Fi it
 * marks the row as downloading and sends a what=4 Message with the lesson ID and teacher ID to the
 * Handler from setHandler. On other networks it asks for confirmation through networkWindow, but
 * only when the saved "Switch" preference is on. A row tap moves the single played marker to that
 * row and reports the position to the OnItemClickListener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import java.util.List;

public class ZYFreeAdapter extends RecyclerView.Adapter<ZYFreeAdapter.ViewHolder> {
    private Activity mContext;
    private List<ZYFreeAuditionsBean.DataBean> mFreeAuditionsTitles;
    public OnItemClickListener mListener;
    private LinearLayout mLinout;
    private ZYDownloadService.DownloadBinder binder;
    /**
     * Receives download requests as what=4 messages; it is used without a null check, so
     * setHandler must be called before any download tap.
     */
    private Handler mHandler;

    public ZYFreeAdapter(List<ZYFreeAuditionsBean.DataBean> mFreeAuditionsTitles, Activity mContext, LinearLayout Linout) {
        this.mFreeAuditionsTitles = mFreeAuditionsTitles;
        this.mContext = mContext;
        this.mLinout = Linout;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_free, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置不重复使用item
        holder.setIsRecyclable(false);
        // Looks up the stored download record for this lesson ID; null means there is none.
        ZYCourseData cursorData = ZYDataApi.getCursorData(mContext, mFreeAuditionsTitles.get(position).getLessonId());
        //关闭下载
        String closeDown = ZYConfig.getCloseDownValue();
        // With downloads closed, only the Downloads text shows, whatever the record says. With a
        // record, STATUS_DONE shows Cached and any other status shows the icon. With no record,
        // the visibilities are left unchanged.
        if (closeDown.equals("1")){
            holder.Downloads_image.setVisibility(View.GONE);
            holder.Downloads.setVisibility(View.VISIBLE);
            holder.Cached.setVisibility(View.GONE);
        }else if (cursorData !=null){
            if (cursorData.downloadStatus == ZYCourseData.STATUS_DONE) {
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Cached.setVisibility(View.VISIBLE);
                holder.Downloads.setVisibility(View.GONE);
            }else {
                holder.Downloads_image.setVisibility(View.VISIBLE );
                holder.Cached.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.GONE);
            }
        }
        holder.item_chil.setText(mFreeAuditionsTitles.get(position).getLessonName());


        //判断是否登录
        holder.Downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored user group ID counts as logged out, so the tap opens the login
                // screen instead of downloading.
                if (TextUtils.isEmpty(ZYAccountConfig.getUserGroupID())||ZYAccountConfig.getUserGroupID().equals("")){
                    Intent in=new Intent(mContext,ZYLoginActivity.class);
                    mContext.startActivity(in);
                }else {
                    //判断网络是否为wifi
                    if (NetworkUtils.isWifiConnected(mContext)){
                        holder.Downloads_image.setVisibility(View.GONE);
                        holder.Downloads.setVisibility(View.VISIBLE);
                        holder.Cached.setVisibility(View.GONE);
                        // The bean's bool flag is set to true at the same time the row switches to
                        // its downloading look.
                        mFreeAuditionsTitles.get(position).setBool(true);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();//        如果PopupWindow对应的视图已经显示了，则关闭。
                        }
                        showPopuwondow();
                        // The message carries the lesson ID as server_id and the teacher ID as
                        // examId, both taken from the bean at this row's position.
                        Message msg = mHandler.obtainMessage();
                        msg.what = 4;
                        Bundle bundle = new Bundle();
                        bundle.putInt("server_id", mFreeAuditionsTitles.get(position).getLessonId());
                        bundle.putString("examId", mFreeAuditionsTitles.get(position).getTeacherID());
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }else {//非wifi下载 获取已保存的设置
                        // The non-Wi-Fi choice is read from shared preferences under "Switch" and
                        // defaults to false, so mobile downloads are refused with a toast until
                        // the setting is saved as on.
                        boolean aSwitch = (boolean) SharedPreferencesUtil.getParam(mContext,"Switch",false);
                        if (aSwitch){
                            // The row switches to the downloading state only when the user
                            // chooses to continue in the dialog.
                            mPendingHolder = holder;
                            // networkWindow reads mPendingHolder as soon as it opens, so the field
                            // must be set just before this call.
                            networkWindow(position);
                        }else {
                            Toast.makeText(mContext,"当前不允许移动数据下载",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        //设置下载中文字点击事件
        holder.Downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current Downloads text picks the toast, one for 下载中 and one for 已缓存; any
                // other text does nothing.
                if (holder.Downloads.getText().toString().equals("下载中")){
                    Toast.makeText(mContext,"该视频正在下载",Toast.LENGTH_SHORT).show();
                }else if (holder.Downloads.getText().toString().equals("已缓存")){
                    Toast.makeText(mContext,"该视频已缓存",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //设置播放记录
        if (mFreeAuditionsTitles.get(position).isRecod()){
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf);
        }else {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.title_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf_mr);
        }

        //点击切换视频
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves at most one row marked. The tapped row is
                // restyled at once, and notifyDataSetChanged then rebinds the other rows with
                // their cleared style; mListener must already be set.
                for (ZYFreeAuditionsBean.DataBean freeAuditionsTitle : mFreeAuditionsTitles) {
                    freeAuditionsTitle.setRecod(false);
                }
                mFreeAuditionsTitles.get(position).setRecod(true);
                mListener.onItemClick(position);
                holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
                holder.item_bf_image.setImageResource(R.mipmap.bf);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFreeAuditionsTitles.size();
    }

    /**
     * han posts runnable on the thread that built the adapter; when it runs, it dismisses whatever
     * popup the popupWindow field then holds.
     */
    private Handler han = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            popupWindow.dismiss();
        }
    };
    private PopupWindow popupWindow;
    private ViewHolder mPendingHolder;

    //弹框
    public void showPopuwondow() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_downloads, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflate);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(mLinout, Gravity.CENTER, 0, 0);
        // Each call posts the runnable again for 1000 ms later. The Wi-Fi path closes any popup
        // still showing before it calls this method.
        han.postDelayed(runnable, 1000);
    }

    public void networkWindow(final int position) {
        // Dims the activity window to 0.4 alpha while the dialog is open; the dismiss listener
        // sets it back to 1.
        windowManger(0.4f);
        // Moving the pending holder into a local and clearing the field ties this dialog to the
        // row that opened it, even if another row is tapped before the user answers.
        final ViewHolder rowHolder = mPendingHolder;
        mPendingHolder = null;
        //创建弹框里面的布局，也就是自定义的弹出框样式
        View   loginView= LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin,null);
        // Reuses the login popup layout: cancel_login is relabelled as stop and only closes the
        // dialog, and go_login is relabelled as continue and starts the download.
        final PopupWindow  popupWindows=new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(loginView);

        TextView information = (TextView) loginView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络,下载需要网络的哦");

        final TextView gotoLoginView= (TextView) loginView.findViewById(R.id.cancel_login);
        gotoLoginView.setText("停止下载");

        TextView cancel = (TextView) loginView.findViewById(R.id.go_login);
        cancel.setText("继续下载");

        popupWindows.setAnimationStyle(R.style.AnimBottom);
        // Focusable, so the dialog takes key and touch input ahead of the window behind it.
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(mLinout,Gravity.CENTER,0,0);
        //添加pop窗口关闭事件
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1f);
            }
        });
        gotoLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
                // rowHolder is null when no holder was pending, for example when this method is
                // called from outside the adapter; in that case no row changes, but the bean is
                // still flagged and the message is still sent.
                if (rowHolder != null) {
                    rowHolder.Downloads_image.setVisibility(View.GONE);
                    rowHolder.Downloads.setVisibility(View.VISIBLE);
                    rowHolder.Cached.setVisibility(View.GONE);
                }
                mFreeAuditionsTitles.get(position).setBool(true);
                Message msg = mHandler.obtainMessage();
                msg.what = 4;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", mFreeAuditionsTitles.get(position).getLessonId());
                bundle.putString("examId", mFreeAuditionsTitles.get(position).getTeacherID());
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        });

    }

    private void windowManger(float f) {
        // Changes the alpha of the whole activity window rather than the popup's own window.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = f;
        mContext.getWindow().setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClick) {
        this.mListener = OnItemClick;
    }

    /**
     * 初始化播放点击 状态
     */
    public void setPlaySelect(int postions) {
        // Marks the row the same way a row tap does but does not call the listener; postions must
        // be a valid index into the list.
        for (ZYFreeAuditionsBean.DataBean freeAuditionsTitle : mFreeAuditionsTitles) {
            freeAuditionsTitle.setRecod(false);
        }
        mFreeAuditionsTitles.get(postions).setRecod(true);
        notifyDataSetChanged();
    }

    //自定义接口：
    public interface OnItemClickListener {
        //当Holder中的控件被点击的时候，调用此方法
        void onItemClick(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Downloads;
        private ImageView Downloads_image;
        private TextView item_chil;
        private LinearLayout item_free_linear;
        private TextView Cached;
        private ImageView item_bf_image;

        /**
         * Looks up every row view once, when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Downloads = (TextView) itemView.findViewById(R.id.Downloads);
            Downloads_image = (ImageView) itemView.findViewById(R.id.Downloads_image);
            item_chil = (TextView) itemView.findViewById(R.id.item_chil);
            Cached = (TextView) itemView.findViewById(R.id.Cached);
            item_free_linear = (LinearLayout) itemView.findViewById(R.id.item_free_linear);
            item_bf_image = (ImageView) itemView.findViewById(R.id.item_bf_image);
        }
    }

}
