/*
 * Binds browsing-history news items into RecyclerView rows with a title, a creation time and a
 * Picasso-loaded cover. The inner layout opens ZYConsultationDetailsActivity, and the outer row
 * tap goes to OnItemClickListener. setEditMode chooses whether a check icon, drawn from each
 * item's isSelect flag, is shown. The layout, listeners and mode handling match the collection
 * list. The one difference is that the relation id is sent to the detail screen as a String.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ZYConsultationRecordAdapter extends RecyclerView.Adapter<ZYConsultationRecordAdapter.ConSultaViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; the adapter itself never changes its contents.
     */
    private List<ZYConsultationHistroy.DataBean> mList;

    public ZYConsultationRecordAdapter(Context context, List<ZYConsultationHistroy.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ConSultaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_consulata, null);
        ConSultaViewHolder conSultaViewHolder = new ConSultaViewHolder(view);
        return conSultaViewHolder;
    }

    @Override
    public void onBindViewHolder(final ConSultaViewHolder holder, final int position) {
        holder.itemConsultationContent.setText(mList.get(position).getBiaoTi());
        holder.itemConsultationTime.setText(mList.get(position).getCreateTime());
        // zi_xt is shown during loading and on error. RGB_565 decoding uses half the memory of
        // ARGB_8888.
        Picasso.with(mContext)
                .load(mList.get(position).getFengMianTu())
                .placeholder(R.mipmap.zi_xt)
                .error(R.mipmap.zi_xt)
                .config(Bitmap.Config.RGB_565)
                .into(holder.itemConsultationTv);
        holder.item_consultation_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ZYConsultationDetailsActivity.class);
                intent.putExtra("Url", mList.get(position).getXiangQingLianJie());
                // Appending "" turns the relation id into a String extra, so the detail screen
                // receives text whatever type the getter returns.
                intent.putExtra("RelationId", mList.get(position).getRelationId() + "");
                intent.putExtra("Title", "资讯详情");
                mContext.startActivity(intent);
            }
        });
        /**
         * 是否是管理模式
         */
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // The adapter position is read at bind time here. The details click above uses the
            // position captured by the parameter.
            if (mList.get(holder.getAdapterPosition()).isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }

        // There is no null check here, so setOnItemClickListener must be called before rows can be
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mList);
            }
        });
    }

    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Starts at 0 with the check icon hidden. Set it through setEditMode so the rows refresh.
     */
    int mEditMode = 0;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Any non-zero value switches every row to showing a check icon.
     */
    public void setEditMode(int mEditMode) {
        this.mEditMode = mEditMode;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<ZYConsultationHistroy.DataBean> list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ConSultaViewHolder extends RecyclerView.ViewHolder {
        TextView itemConsultationContent;
        TextView itemConsultationTime;
        ImageView itemConsultationTv;
        ImageView mCheckBox;
        RelativeLayout item_consultation_ll;

        public ConSultaViewHolder(View itemView) {
            super(itemView);
            itemConsultationContent = (TextView) itemView.findViewById(R.id.item_consultation_content);
            itemConsultationTime = (TextView) itemView.findViewById(R.id.item_consultation_time);
            itemConsultationTv = (ImageView) itemView.findViewById(R.id.item_consultation_tv);
            item_consultation_ll = (RelativeLayout) itemView.findViewById(R.id.item_consultation_ll);
            mCheckBox = (ImageView) itemView.findViewById(R.id.check_box);
        }
    }
}
