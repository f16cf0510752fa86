/*
 * Shows message-centre entries in a RecyclerView with a title, a time and an unread marker. A
 * check box appears only outside the default mode. The list comes in through the constructor or
 * setmZYGetMessageList. setEditMode switches modes and rebinds every row, and row clicks go by
 * position to the registered OnItemClickListener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;

import java.util.List;

/**
 * 消息中心界面列表的适配器
 */
public class ZYMessageListAdapter extends RecyclerView.Adapter<ZYMessageListAdapter.ZYMessageListViewHolder> {

    /**
     * Mode 0 is the default and hides check boxes. Any other value passed to setEditMode shows
     * them.
     */
    private  final static int MYLIVE_MODE_CHECK = 0;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYGetMessageList;


    public ZYMessageListAdapter(Activity context, List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYGetMessageList) {
        mContext = context;
        this.mZYGetMessageList = mZYGetMessageList;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must trigger a refresh
     * afterwards for rows to change.
     */
    public void setmZYGetMessageList(List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYGetMessageList) {
        this.mZYGetMessageList = mZYGetMessageList;
    }

    @Override
    public ZYMessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_message_center, parent, false);
        return new ZYMessageListViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ZYMessageListViewHolder holder, final int position) {
        final ZYMessageListViewHolder itemHolder = holder;

        itemHolder.item_message_center_title.setText(mZYGetMessageList.get(position).getBiaoTi());
        itemHolder.item_message_center_time.setText(mZYGetMessageList.get(position).getCreateTime());
        // Entries whose getIsYiDu is "4" hide the marker, and any other value shows it.
        if (mZYGetMessageList.get(position).getIsYiDu().equals("4")) {
            itemHolder.item_message_center_read.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.item_message_center_read.setVisibility(View.VISIBLE);
        }
        if (mEditMode == MYLIVE_MODE_CHECK) {// 默认模式不显示勾选框
            itemHolder.mCheckBox.setVisibility(View.GONE);
        } else {
            itemHolder.mCheckBox.setVisibility(View.VISIBLE);
            // In the other mode, the check image follows the entry's isSelect flag, read at the
            // holder's current adapter position.
            if (mZYGetMessageList.get(itemHolder.getAdapterPosition()).isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }
        // The click passes the bound position to onClickListener. A listener must be registered
        // before any row is tapped, because it is called without a null check.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickListener(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so check boxes appear or disappear at once.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {//点击事件回调
        void onClickListener(int position);
        void onItemClickListener(int position, List<ZYMessageList.ResultDataBean.ZiXunListBean> mList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be shown before any data is set.
        return mZYGetMessageList == null ? 0 : mZYGetMessageList.size();
    }


    public class ZYMessageListViewHolder extends RecyclerView.ViewHolder {
        TextView item_message_center_title;
        TextView item_message_center_time;
        ImageView item_message_center_read;
        ImageView mCheckBox;

        public ZYMessageListViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (ImageView) itemView.findViewById(R.id.check_box);
            item_message_center_time = (TextView) itemView.findViewById(R.id.item_message_center_time);
            item_message_center_read = (ImageView) itemView.findViewById(R.id.item_message_center_read);
            item_message_center_title = (TextView) itemView.findViewById(R.id.item_message_center_title);
        }
    }
}
