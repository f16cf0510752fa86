/*
 * Shows a list of past exam papers as RecyclerView rows, one per DataBean taken from the
 * ZYHistoricalTest passed to the constructor. Each row shows the paper name, the first 11
 * characters of the exam time, a done or not-done label chosen by the IsBaoCun flag, the correct
 * and total counts, and an icon when IsRec is non-empty. setEditMode flips a shared edit flag and
 * rebinds every row, so checkboxes appear and mirror each bean's isSelect flag. Row taps go to the
 * listener given to setOnItemClickListener, which must be set before the user can tap a row.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;

import java.util.List;

/**
 * 历年真题列表
 */
public class ZYTestHistoricalAdapter extends RecyclerView.Adapter<ZYTestHistoricalAdapter.ZYTestHistoricalViewHolder> {

    private Context mContext; //上下文
    private List<ZYHistoricalTest.DataBean> mZYCollectionDetailsList; //数据
    private OnItemClickListener mOnItemClickListener; //item的点击事件
    /**
     * edit status
     */
    private boolean mEditStatus; //编辑状态

    //构造函数
    public ZYTestHistoricalAdapter(Activity mContext, ZYHistoricalTest historicalTest) {
        this.mContext = mContext;
        // historicalTest itself must be non-null; a null data list is allowed and gives an empty
        // list, since getItemCount checks for it.
        this.mZYCollectionDetailsList = historicalTest.getData();
    }

    /**
     * 创建viewholder
     */
    @Override
    public ZYTestHistoricalViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView without adding it to the parent here; the RecyclerView adds it
        // later.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_historical_test, parent, false);
        return new ZYTestHistoricalViewHolder(v);
    }

    /**
     * 绑定inflate
     */
    @Override
    public void onBindViewHolder(final ZYTestHistoricalViewHolder holder, final int position) {
        //试卷标题
        holder.itemCollectionTestTitle.setText(mZYCollectionDetailsList.get(position).getPaperName());
        //考试的时间
        String time = mZYCollectionDetailsList.get(position).getExamTime().substring(0, 11);
        // time holds characters 0 to 10 of examTime, so examTime must be non-null and at least 11
        // characters long or substring throws during binding.
        holder.itemCollectionTestTime.setText(time);

        // "0" marks a finished paper, shown with a grey label and the stored correct count; "1"
        // marks an unfinished one, whose label takes back the layout colour and whose count reads
        // 0. Any other value leaves both views as a recycled holder last set them. getIsBaoCun
        // must not return null, as equals is called on it.
        if (mZYCollectionDetailsList.get(position).getIsBaoCun().equals("0")) {
            holder.itemCollectionTestComplete.setText("已完成");
            holder.itemCollectionTestComplete.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            holder.itemCollectionTestRight.setText("做对" + mZYCollectionDetailsList.get(position).getReallyNum() + "道");
        } else if (mZYCollectionDetailsList.get(position).getIsBaoCun().equals("1")) {
            holder.itemCollectionTestComplete.setText("未完成");
            // Restoring the colour saved in the holder's constructor undoes the grey a recycled
            // row may carry from a finished paper it showed earlier.
            holder.itemCollectionTestComplete.setTextColor(holder.mCompleteDefaultColors);
            holder.itemCollectionTestRight.setText("做对0道");
        }

        //共多少道题
        holder.itemCollectionTestTotal.setText("共" + mZYCollectionDetailsList.get(position).getAllNum() + "道");

        // The icon is shown only when IsRec is non-null and non-empty; TextUtils.isEmpty already
        // covers both null and "".
        if (TextUtils.isEmpty(mZYCollectionDetailsList.get(position).getIsRec())) {
            holder.itemCollectionTestIv.setVisibility(View.GONE);
        } else {
            if (mZYCollectionDetailsList.get(position).getIsRec().equals("")) {
                holder.itemCollectionTestIv.setVisibility(View.GONE);
            } else {
                holder.itemCollectionTestIv.setVisibility(View.VISIBLE);
            }
        }

        // The checkbox is set in both branches on every bind because holders are reused; otherwise
        // a recycled row could keep an old tick or visibility.
        if (!mEditStatus) {
            //noinspection ConstantConditions
            holder.mCheckBox.setVisibility(View.GONE);

        } else {
            //noinspection ConstantConditions
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // The tick mirrors the bean's isSelect flag. Nothing in this adapter changes that
            // flag, so the click handler must update it and rebind for the tick to change.
            if (mZYCollectionDetailsList.get(holder.getAdapterPosition()).isSelect()) {
                //noinspection ConstantConditions
                holder.mCheckBox.setChecked(true);
            } else {
                //noinspection ConstantConditions
                holder.mCheckBox.setChecked(false);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so the index follows rows that have
                // moved; it is NO_POSITION (-1) while a row is being removed. The whole list is
                // handed over so the listener can look up the bean itself.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mZYCollectionDetailsList);

            }
        });
    }

    /**
     * 获取id
     */
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows shift.
        return position;
    }

    /**
     * 获取数量
     */
    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mZYCollectionDetailsList == null ? 0 : mZYCollectionDetailsList.size();
    }

    /***
     *
     * @param onItemClickListener 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public class ZYTestHistoricalViewHolder extends RecyclerView.ViewHolder {

        /**
         * description 标记 完成程度
         */
        ImageView itemCollectionTestIv;
        /**
         * description 标题
         */
        TextView itemCollectionTestTitle;
        /**
         * description 考试时间
         */
        TextView itemCollectionTestTime;
        /**
         * description 总数量
         */
        TextView itemCollectionTestTotal;
        /**
         * description 正确数量
         */
        TextView itemCollectionTestRight;
        /**
         * description 完成
         */
        TextView itemCollectionTestComplete;

        CheckBox mCheckBox;

        /**
         * description 完成 文字在布局中的原始颜色
         */
        ColorStateList mCompleteDefaultColors;

        public ZYTestHistoricalViewHolder(View itemView) {
            super(itemView);
            itemCollectionTestIv = (ImageView) itemView.findViewById(R.id.item_historical_test_iv);
            itemCollectionTestTitle = (TextView) itemView.findViewById(R.id.item_historical_test_title);
            itemCollectionTestTime = (TextView) itemView.findViewById(R.id.item_historical_test_time);
            itemCollectionTestTotal = (TextView) itemView.findViewById(R.id.item_historical_test_total);
            itemCollectionTestRight = (TextView) itemView.findViewById(R.id.item_historical_test_right);
            itemCollectionTestComplete = (TextView) itemView.findViewById(R.id.item_historical_test_complete);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.check_box);
            // Read before any binding changes the colour, so it holds the layout's original colour
            // list, used later to reset the label for unfinished papers.
            mCompleteDefaultColors = itemCollectionTestComplete.getTextColors();
        }
    }


    public interface OnItemClickListener {
        /**
         * Receives the tapped row's adapter position together with the adapter's own list.
         */
        void onItemClickListener(int position, List<ZYHistoricalTest.DataBean> collectionDetailsList);
    }

    /**
     * Model Switch
     *
     * @param editStatus 设置状态
     */
    public void setEditMode(boolean editStatus) {
        mEditStatus = editStatus;
        // notifyDataSetChanged rebinds every visible row, so each checkbox shows or hides at once.
        notifyDataSetChanged();
    }

}
