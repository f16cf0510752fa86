/*
 * Lists sub-chapters as rows, each with a name, a "done/total" text and a progress bar, drawn from
 * the DataBean list given to the constructor. onBindViewHolder parses both counts as integers to
 * drive the bar, and hides the top connector line on the first row and the bottom one on the last.
 * A tap reports the row's bound position to an optional OnChildClickListener set through
 * setmOnChildClickListener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;

import java.util.List;

/**
 * 答题卡小章节列表Adapter
 */
public class ZYZhangJieListAdapter extends RecyclerView.Adapter<ZYZhangJieListAdapter.ViewHolder> {

    private List<ZYZhangJieExamListBean.DataBean> mDataBeans;
    private Context mContext;
    public OnChildClickListener mOnChildClickListener;

    public ZYZhangJieListAdapter(Context mContext, List<ZYZhangJieExamListBean.DataBean> zhangJieExamLists) {

        this.mContext = mContext;
        // The list must be non-null, since getItemCount calls size on it directly.
        this.mDataBeans = zhangJieExamLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_smallzhangjie_examlist, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.item_zhangjie_name.setText(mDataBeans.get(position).getBigZhangJieName());
        holder.item_zhangjie_progress_textview.setText(mDataBeans.get(position).getBigYiZuoCount() + "/" + mDataBeans.get(position).getBigZongCount());
        // Both counts are strings parsed with Integer.parseInt, so a null or non-numeric value
        // throws NumberFormatException. For example BigYiZuoCount "3" and BigZongCount "10" show
        // "3/10" and fill the bar to 30%.
        holder.item_zhangjie_progressbar.setMax(Integer.parseInt(mDataBeans.get(position).getBigZongCount()));
        holder.item_zhangjie_progressbar.setProgress(Integer.parseInt(mDataBeans.get(position).getBigYiZuoCount()));
        // INVISIBLE rather than GONE keeps the line's space, so the row keeps the same shape
        // whether or not the line is drawn.
        if (position == 0) {
            //如果是第一个  第一个的 top线不显示
            holder.item_zhangjieTop_line.setVisibility(View.INVISIBLE);
        } else {
            holder.item_zhangjieTop_line.setVisibility(View.VISIBLE);
        }
        // With a single row, position 0 is also the last, so both lines are hidden.
        if (position == mDataBeans.size() - 1) {
            //如果是最后一个的 下面的无线不显示
            holder.item_zhangjieBottom_line.setVisibility(View.INVISIBLE);
        } else {
            holder.item_zhangjieBottom_line.setVisibility(View.VISIBLE);
        }

        //点击的监视
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildClickListener != null) {
                    // position is the value captured at bind time, not read at click time, so it
                    // matches the row only as long as the list is not changed without a rebind.
                    mOnChildClickListener.onClickLinstner(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every bean in the list.
        return mDataBeans.size();
    }

    public void setmOnChildClickListener(OnChildClickListener mOnChildClickListener) {
        this.mOnChildClickListener = mOnChildClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * description 小章节的名字
         */
        TextView item_zhangjie_name;
        /**
         * description zhangjie_progress_textview
         */
        TextView item_zhangjie_progress_textview;
        /**
         * description Progressbar的进度条
         */
        ProgressBar item_zhangjie_progressbar;
        /**
         * description 上面的无线
         */
        TextView item_zhangjieTop_line;
        /**
         * description 下面的无线
         */
        TextView item_zhangjieBottom_line;

        /**
         * The annotation only silences lint's cut-and-paste id check for the lookups in this
         * constructor.
         */
        @SuppressLint("CutPasteId")
        public ViewHolder(View itemView) {
            super(itemView);

            item_zhangjie_name = (TextView) itemView.findViewById(R.id.item_zhangjie_name);
            item_zhangjie_progress_textview = (TextView) itemView.findViewById(R.id.item_zhangjie_progress_textview);
            item_zhangjie_progressbar = (ProgressBar) itemView.findViewById(R.id.item_zhangjie_progressbar);


            item_zhangjieTop_line = (TextView) itemView.findViewById(R.id.item_zhangjieTop_line);
            item_zhangjieBottom_line = (TextView) itemView.findViewById(R.id.item_zhangjieBottom_line);

        }

    }

    public interface OnChildClickListener {
        /**
         * Receives the position the tapped row was bound at.
         */
        void onClickLinstner(int position);
    }
}
