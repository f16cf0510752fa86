/*
 * Shows a list of recorded lessons with a download state on each row and a highlight on the lesson
 * being played, and passes download requests to a Handler supplied by the host. Each bind looks up
 * the lesson id through ZYDataApi.getCursorData and shows either a download icon or a status
 * label. Tapping the icon starts a download at once on Wi-Fi, asks for confirmation on mobile data
 * only when the saved "Switch" preference is true, and otherwise refuses. A row tap and
 * setPlaySelect both clear every bean's recod flag, set the chosen one and rebind the whole list.
 * setHandler and setOnItemClickListener must both be called before the user can tap.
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
import android.widget.Toast;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.List;

public class ZYPlayBackAdapter extends RecyclerView.Adapter<ZYPlayBackAdapter.ViewHolder> {
    /**
     * Kept as an Activity rather than a plain Context because windowManger changes this activity's
     * window alpha to dim the screen behind the popup.
     */
    private Activity mContext;
    public OnItemClickListener mListener;
    /**
     * Backing list shared with the caller; its recod flags are rewritten in place whenever the
     * selection moves.
     */
    private List<ZYPlayLuBoBean.DataBean> zhiBoHuiFangList1;
    /**
     * Receives download requests from downVideo; it is null until setHandler is called, and
     * downVideo uses it without a check.
     */
    private Handler mHandler;
    /**
     * Anchor view passed to showAtLocation for the mobile-data confirmation popup.
     */
    private LinearLayout mLinout;

    public ZYPlayBackAdapter(List<ZYPlayLuBoBean.DataBean> zhiBoHuiFangList1, Activity mContext, LinearLayout mLinout) {
        this.zhiBoHuiFangList1 = zhiBoHuiFangList1;
        this.mContext = mContext;
        this.mLinout = mLinout;
    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Rows are recycled, so every branch sets the visibility of both the icon and the label, and
     * nothing carries over from a lesson bound earlier.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String name = zhiBoHuiFangList1.get(position).getLessonName();
        holder.item_chil.setText(name);
        //查询数据库是否存在这一条记录
        ZYCourseData cursorData = ZYDataApi.getCursorData(mContext, zhiBoHuiFangList1.get(position).getLessonId());
        if (cursorData != null) {
            int downloadStatus = cursorData.downloadStatus;
            if (downloadStatus == ZYCourseData.STATUS_DONE) { //4 已下载完成
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("已下载");
            } else if (downloadStatus == ZYCourseData.STATUS_DOWNLOADING) { //1下载中
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("下载中");
            } else if (downloadStatus == ZYCourseData.STATUS_PAUSE) { //2已暂停
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("已暂停");
            } else { //没有这个字段  或者是其他
                holder.Downloads_image.setVisibility(View.VISIBLE);
                holder.Downloads.setVisibility(View.GONE);
            }
        } else {
            holder.Downloads_image.setVisibility(View.VISIBLE);
            holder.Downloads.setVisibility(View.GONE);
        }
        //下载
        holder.Downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Wi-Fi the icon is swapped for the label at once and the request goes straight
                // to the handler, with no dialog.
                if (NetworkUtils.isWifiConnected(mContext)) { //WIFI状态

                    holder.Downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setVisibility(View.VISIBLE);
                    ZYCustomToast.show("正在下载，前往下载查看");
                    downVideo(position);

                } else {
                    // The preference defaults to false, so mobile-data downloads stay blocked
                    // until the flag has been stored as true.
                    boolean Switch = (boolean) SharedPreferencesUtil.getParam(mContext, "Switch", false);
                    if (Switch) { //移动网络开关开启
                        networkWindow(position, holder.Downloads_image, holder.Downloads);
                    } else {
                        ZYCustomToast.show("当前不允许移动数据下载");

                    }

                }
            }
        });
        // The label's own text decides the toast: "下载中" reports that the video is downloading,
        // "已下载" reports that it is already cached, and any other text, such as "已暂停", does
        // nothing.
        holder.Downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.Downloads.getText().toString().equals("下载中")) {
                    Toast.makeText(mContext, "该视频正在下载", Toast.LENGTH_SHORT).show();
                } else if (holder.Downloads.getText().toString().equals("已下载")) {
                    Toast.makeText(mContext, "该视频已缓存", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The highlight follows the bean's recod flag rather than the view, so it survives
        // recycling and rebinds.
        if (zhiBoHuiFangList1.get(position).isRecod()) {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf);
        } else {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.title_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf_mr);
        }
        // The listener uses the position from this bind. notifyDataSetChanged at the end rebinds
        // every row, which clears the old highlight, while the direct holder updates show the new
        // highlight without waiting for that pass.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ZYPlayLuBoBean.DataBean ss : zhiBoHuiFangList1) {
                    ss.setRecod(false);
                }
                zhiBoHuiFangList1.get(position).setRecod(true);
                // Called without a null check, so a listener must be registered before any row is
                // tapped.
                mListener.onItemClick(position);
                holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
                holder.item_bf_image.setImageResource(R.mipmap.bf);
                ZYPlayBackAdapter.this.notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_chil, Downloads;
        private ImageView item_bf_image, Downloads_image;

        public ViewHolder(View itemView) {
            super(itemView);
            Downloads = (TextView) itemView.findViewById(R.id.Downloads);
            Downloads_image = (ImageView) itemView.findViewById(R.id.Downloads_image);
            item_chil = (TextView) itemView.findViewById(R.id.item_chil);
            item_bf_image = (ImageView) itemView.findViewById(R.id.item_bf_image);
        }
    }

    /**
     * Dims the activity to 0.4 alpha and shows a centred confirmation popup. Either button
     * dismisses it first, and the dismiss listener then restores full alpha, so the screen never
     * stays dimmed after a choice.
     */
    public void networkWindow(final int postions, final ImageView Downloads_image, final TextView Downloads) {
        windowManger(0.4f);//背景变暗
        final View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        TextView information = (TextView) view.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络,下载需要网络的哦");
        TextView cancel_login = (TextView) view.findViewById(R.id.cancel_login);
        cancel_login.setText("停止下载");
        TextView go_login = (TextView) view.findViewById(R.id.go_login);
        go_login.setText("继续下载");
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mLinout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowManger(1.0f);
            }
        });
        //取消
        cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //继续下载
        go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only after confirmation is the request sent and the icon replaced by the label;
                // cancelling leaves the row unchanged.
                downVideo(postions);
                Downloads_image.setVisibility(View.GONE);
                Downloads.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts a message with what set to 4 and a Bundle holding the lesson id under "server_id".
     * Whatever handles the message does the download; this method only sends the request.
     */
    private void downVideo(int postions) {
        //发送下载的地址
        Message message = mHandler.obtainMessage();
        message.what = 4;
        Bundle Datas = new Bundle();
        Datas.putInt("server_id", zhiBoHuiFangList1.get(postions).getLessonId());
        message.setData(Datas);
        mHandler.sendMessage(message);
    }

    /**
     * Sets the alpha of the whole window, for example 0.4f while the popup is up and 1.0f after it
     * closes.
     */
    private void windowManger(float Brightness) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = Brightness; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    public interface OnItemClickListener {
        public void onItemClick(int postions);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Moves the highlight without calling the item listener. For position 2 in a list of 5 it
     * clears flags 0, 1, 3 and 4, sets flag 2 and rebinds every row; the position must lie inside
     * the list.
     */
    public void setPlaySelect(int postions) {
        for (ZYPlayLuBoBean.DataBean ss : zhiBoHuiFangList1) {
            ss.setRecod(false);
        }
        zhiBoHuiFangList1.get(postions).setRecod(true);
        ZYPlayBackAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return zhiBoHuiFangList1.size();
    }
}
