/*
 * Lists papers with their wrong-answer counts in a RecyclerView and hands every tap to one
 * listener supplied by the caller. In edit mode each row shows a check image drawn from the item's
 * isSelect flag; in the default mode the image is hidden. A tap on the "complete" text reports
 * type 3 with 0, and a tap on the redo text reports type 2 with 1. Both pass the row's current
 * adapter position and the whole list, and setEditMode switches mode and rebinds every row.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;

import java.util.List;

public class ZYErrorSubjectAdapter extends RecyclerView.Adapter<ZYErrorSubjectAdapter.ZYErrorSubjectViewHolder> {
    /**
     * 0 is the default view mode; any other value counts as edit mode.
     */
    int mEditMode;
    // 列表点击事件
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Taken once from ZYErrorSubject.getData in the constructor; a null list makes the adapter
     * show no rows.
     */
    private final List<ZYErrorSubject.DataBean> mZYCollectionDetailsList;
    private static final int MYLIVE_MODE_CHECK = 0;


    public ZYErrorSubjectAdapter(Activity mContext, ZYErrorSubject zyMyCollectionList) {
        this.mEditMode = MYLIVE_MODE_CHECK;//进入默认的模式
        this.mContext = mContext;
        this.mZYCollectionDetailsList = zyMyCollectionList.getData();
    }

    @Override
    public ZYErrorSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_error_subject, parent, false);
        return new ZYErrorSubjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ZYErrorSubjectViewHolder holder, final int position) {
        final ZYErrorSubjectViewHolder viewHolder = holder;
        viewHolder.itemErrorSubjectTitle.setText(mZYCollectionDetailsList.get(position).getPaperName());
        viewHolder.itemErrorSubjectTime.setText("错题" + mZYCollectionDetailsList.get(position).getErrorNum() + "道");
        // 判断是否为推荐
        if (TextUtils.isEmpty(mZYCollectionDetailsList.get(position).getIsRec()) || mZYCollectionDetailsList.get(position).getIsRec().equals("")) {
            viewHolder.itemErrorSubjectIv.setVisibility(View.GONE);
        } else {
            viewHolder.itemErrorSubjectIv.setVisibility(View.VISIBLE);
        }
        // 判断是否为编辑模式
        if (mEditMode == MYLIVE_MODE_CHECK) {
            viewHolder.mCheckBox.setVisibility(View.GONE);
        } else {
            viewHolder.mCheckBox.setVisibility(View.VISIBLE);
            // The image only reflects the flag, and this adapter never changes isSelect, so the
            // caller must update the item and have it rebound.
            if (mZYCollectionDetailsList.get(viewHolder.getAdapterPosition()).isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }

        viewHolder.itemErrorSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it accounts for moves since the bind.
                // mOnItemClickListener is called without a null check, so it must be set before
                // any row can be tapped.
                mOnItemClickListener.onItemClickListener(viewHolder.getAdapterPosition(), 3, 0, mZYCollectionDetailsList);
            }
        });
        viewHolder.itemErrorRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重做
                mOnItemClickListener.onItemClickListener(viewHolder.getAdapterPosition(), 2, 1, mZYCollectionDetailsList);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mZYCollectionDetailsList == null ? 0 : mZYCollectionDetailsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setEditMode(int editMode) {
        // Rebinds every row so each checkbox follows the new mode.
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClickListener(int adapterPosition, int type, int i, List<ZYErrorSubject.DataBean> list);

    }


    public class ZYErrorSubjectViewHolder extends RecyclerView.ViewHolder {
        ImageView itemErrorSubjectIv;
        TextView  itemErrorSubjectTitle;
        TextView itemErrorSubjectTime;
        TextView itemErrorSubject;
        TextView itemErrorRedo;
        ImageView mCheckBox;

        public ZYErrorSubjectViewHolder(View itemView) {
            super(itemView);
            itemErrorSubjectIv = itemView.findViewById(R.id.item_error_subject_iv);
            itemErrorSubjectTitle = itemView.findViewById(R.id.item_error_subject_title);
            itemErrorSubjectTime = itemView.findViewById(R.id.item_error_subject_time);
            mCheckBox = itemView.findViewById(R.id.check_box);
            itemErrorSubject = itemView.findViewById(R.id.item_error_subject_complete);
            itemErrorRedo = itemView.findViewById(R.id.item_error_redo);
        }
    }
}
