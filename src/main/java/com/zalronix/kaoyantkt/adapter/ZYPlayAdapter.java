/*
 * Shows recorded lessons as rows, each with a lesson name, a play marker and a download control.
 * The control's look comes from the stored download record, looked up by lesson id. Tapping the
 * download icon on Wi-Fi starts a download at once. On mobile data it requires the stored "Switch"
 * preference to be true and then asks for confirmation in a popup that dims the activity window.
 * The download itself is not run here: downVideo posts a message with what 4 and the lesson id to
 * the Handler given through setHandler. Tapping a row title marks only that lesson as selected
 * through its recod flag, calls the click listener and redraws the list. setPlaySelect does the
 * same from outside, without calling the listener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.List;

/**
 * 录播课程列表
 */

public class ZYPlayAdapter extends RecyclerView.Adapter<ZYPlayAdapter.ViewHolder> {
    /**
     * Must be set through setOnItemClickListener before any row title is tapped, because the tap
     * calls it directly.
     */
    public ZYPlayAdapter.OnItemClickListener mListener;

    private Activity mContext;
    private List<ZYPlayLuBoBean.DataBean> dataBean;
    /**
     * The anchor view over which the mobile-data popup is shown centred.
     */
    private LinearLayout mLinout;

    /**
     * Receives the download requests built in downVideo, so it needs to be set before any download
     * icon is tapped.
     */
    private Handler mHandler;
    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public ZYPlayAdapter(Activity mContext, List<ZYPlayLuBoBean.DataBean> dataBean, LinearLayout mLinout) {
        this.mContext = mContext;
        this.dataBean = dataBean;
        this.mLinout = mLinout;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Looks up the saved download record for this lesson. A null record shows the same
        // download icon as any status other than done, downloading or paused.
        ZYCourseData mCourseData = ZYDataApi.getCursorData(mContext, dataBean.get(position).getLessonId());
        if (mCourseData != null) {
            int state = mCourseData.downloadStatus;
            // Each of the three known statuses hides the icon and shows a text label in its place.
            if (state == ZYCourseData.STATUS_DONE) {
                holder.item_downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("已下载");
            } else if (state == ZYCourseData.STATUS_DOWNLOADING) {
                holder.item_downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("下载中");
            } else if (state == ZYCourseData.STATUS_PAUSE) {
                holder.item_downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("已暂停");
            } else {
                holder.item_downloads_image.setVisibility(View.VISIBLE);
                holder.Downloads.setVisibility(View.GONE);
            }
        } else {
            holder.item_downloads_image.setVisibility(View.VISIBLE);
            holder.Downloads.setVisibility(View.GONE);
        }

        holder.item_chil.setText(dataBean.get(position).getLessonName());
        // On Wi-Fi the click hides the icon and shows the label right away. The stored status is
        // only read again on the next bind.
        holder.item_downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isWifiConnected(mContext)) {  //wifi 状态
                    holder.item_downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setVisibility(View.VISIBLE);
                    ZYCustomToast.show("正在下载，前往下载查看");
                    downVideo(position);
                } else {  //移动网络状态
                    // The "Switch" preference defaults to false, so mobile-data downloads are
                    // refused until it has been turned on.
                    boolean state = (boolean) SharedPreferencesUtil.getParam(mContext, "Switch", false);
                    if (state) {
                        networkWindow(position, holder.item_downloads_image, holder.Downloads);
                    } else {
                        ZYCustomToast.show("当前不允许移动数据下载");
                    }
                }

            }
        });
        // recod marks the lesson selected for playback, and it picks the highlight colour and play
        // icon for this row.
        if (dataBean.get(position).isRecod()) {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf);
        } else {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.title_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf_mr);
        }
        holder.item_play_titlelinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first so that only the tapped lesson stays selected.
                // notifyDataSetChanged then rebinds the other rows so they drop their highlight.
                for (ZYPlayLuBoBean.DataBean item : dataBean) {
                    item.setRecod(false);
                }
                dataBean.get(position).setRecod(true);
                mListener.onItemClick(position);
                // Colours this holder directly as well, and the full refresh that follows rebinds
                // it the same way.
                holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
                holder.item_bf_image.setImageResource(R.mipmap.bf);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 移动网络弹框
     */
    public void networkWindow(final int positions, final ImageView downImage, final TextView mDownTextView) {
        // Dims the activity window to 40% opacity while the popup is open. The dismiss listener
        // sets it back to 1f on every dismissal, including from both buttons.
        windowManger(0.4f);
        // Reuses the login popup layout, relabelling its message and its two buttons for the
        // download prompt.
        View loginView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(loginView);
        TextView information = (TextView) loginView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络,下载需要网络的哦");
        TextView cancelLogin = (TextView) loginView.findViewById(R.id.cancel_login);
        cancelLogin.setText("停止下载");
        TextView goLogin = (TextView) loginView.findViewById(R.id.go_login);
        goLogin.setText("继续下载");


        //设置动画效果
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(mLinout, Gravity.CENTER, 0, 0);

        //弹框关闭监听
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1f);
            }
        });

        cancelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.dismiss();
            }
        });
        goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, which restores the window alpha through the dismiss listener.
                // It then queues the download and swaps the row's icon for its label, using the
                // views passed in from the row.
                popupWindows.dismiss();
                downVideo(positions);
                downImage.setVisibility(View.GONE);
                mDownTextView.setVisibility(View.VISIBLE);


            }
        });
    }

    /**
     * Builds a message with what set to 4 and a bundle that holds the lesson id under "server_id".
     * The handler's owner acts on it.
     */
    private void downVideo(int positions) {
        Message msg = mHandler.obtainMessage();
        msg.what = 4;
        Bundle bdl = new Bundle();
        bdl.putInt("server_id", dataBean.get(positions).getLessonId());
        msg.setData(bdl);
        mHandler.sendMessage(msg);
    }

    /**
     * 设置透明度
     */
    private void windowManger(float alpha) {
        // alpha applies to the whole activity window, where 1f is fully opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }


    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return dataBean.size();
    }

    //item布局中的控件的实例
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_chil;
        private ImageView item_bf_image;
        private LinearLayout item_play_titlelinear;//课程标题父布局
        private ImageView item_downloads_image;
        private TextView Downloads;

        public ViewHolder(View itemView) {
            super(itemView);
            Downloads = (TextView) itemView.findViewById(R.id.Downloads);
            item_chil = (TextView) itemView.findViewById(R.id.item_chil);
            item_bf_image = (ImageView) itemView.findViewById(R.id.item_bf_image);
            item_play_titlelinear = (LinearLayout) itemView.findViewById(R.id.item_play_titlelinear);
            item_downloads_image = (ImageView) itemView.findViewById(R.id.Downloads_image);
        }
    }

    public void setOnItemClickListener(ZYPlayAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
    }

    //item点击监听的接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped row's index after the selection flags are updated and before the
         * list redraws.
         */
        void onItemClick(int positions);
    }

    /**
     * 设置选中的播放项
     */
    public void setPlaySelect(int postions) {
        // Makes the same selection change as a row tap but does not call the listener. postions
        // must be a valid index into the list.
        for (ZYPlayLuBoBean.DataBean item : dataBean) {
            item.setRecod(false);
        }
        dataBean.get(postions).setRecod(true);
        notifyDataSetChanged();
    }

}
