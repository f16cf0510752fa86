/*
 * Shows collected test papers, each with its name, a count of collected questions and a
 * recommendation marker, and reports row taps with both the position and the bean. The list is
 * read from getData once in the constructor and may be null, which getItemCount treats as an empty
 * list. Rows are bound only from that list, and clicks are forwarded to an optional listener.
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
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;

import java.util.List;

public class ZYTestCollectionAdapter extends RecyclerView.Adapter<ZYTestCollectionAdapter.ZYTestCollectionViewHolder> {
    private Context mContext;
    private List<ZYCollectionDetails.DataBean> mCollectionDetailsList;

    public ZYTestCollectionAdapter(Activity mContext, ZYCollectionDetails mZYCollectionDetailsList) {
        this.mContext = mContext;
        this.mCollectionDetailsList = mZYCollectionDetailsList.getData();
    }

    /**
     * Optional; when it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ZYTestCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false);
        return new ZYTestCollectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ZYTestCollectionViewHolder holder, final int position) {
        final ZYCollectionDetails.DataBean dataBean = mCollectionDetailsList.get(position);
        holder.itemCollectionTestTitle.setText(dataBean.getPaperName());

        // A count of 5 renders as "收藏5道", meaning five questions collected from that paper.
        holder.itemCollectionTestTime.setText("收藏" + dataBean.getShouCangCount() + "道");

        // Set to visible on every bind, so a recycled row never leaves it hidden.
        holder.item_collection_test_complete_iv.setVisibility(View.VISIBLE);
        // Shown only when getIsRec is "true" in any letter case: "TRUE" shows it, while "false",
        // other text or null hide it, because equalsIgnoreCase returns false for those.
        holder.itemCollectionTestIv.setVisibility("true".equalsIgnoreCase(dataBean.getIsRec()) ? View.VISIBLE : View.GONE);

        //条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the bean found at the bind-time position, the same bean whose data
                    // was bound above.
                    mOnItemClickListener.onItemClick(position, mCollectionDetailsList.get(position));
                }
            }
        });
    }

    /**
     * Returns the position as the id; stable ids are not turned on here, so RecyclerView does not
     * depend on these values.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mCollectionDetailsList == null ? 0 : mCollectionDetailsList.size();
    }

    public class ZYTestCollectionViewHolder extends RecyclerView.ViewHolder {


        TextView item_collection_test_complete_iv;
        TextView itemCollectionTestTitle;
        TextView itemCollectionTestTime;
        TextView itemCollectionTestTotal;
        TextView itemCollectionTestRight;
        TextView itemCollectionTestComplete;
        ImageView itemCollectionTestIv;

        public ZYTestCollectionViewHolder(View itemView) {
            super(itemView);
            item_collection_test_complete_iv = (TextView) itemView.findViewById(R.id.item_collection_test_complete_iv);
            itemCollectionTestIv = (ImageView) itemView.findViewById(R.id.item_collection_test_iv);
            itemCollectionTestTitle = (TextView) itemView.findViewById(R.id.item_collection_test_title);
            itemCollectionTestTime = (TextView) itemView.findViewById(R.id.item_collection_test_time);
            itemCollectionTestTotal = (TextView) itemView.findViewById(R.id.item_collection_test_total);
            itemCollectionTestRight = (TextView) itemView.findViewById(R.id.item_collection_test_right);
            itemCollectionTestComplete = (TextView) itemView.findViewById(R.id.item_collection_test_complete);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, ZYCollectionDetails.DataBean itemData);
    }
}
