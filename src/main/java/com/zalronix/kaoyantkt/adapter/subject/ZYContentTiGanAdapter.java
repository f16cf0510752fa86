/*
 * Shows the stem of a sub-question as a vertical list of text and image pieces. The constructor
 * guarantees at least one entry by adding an empty text entry when the given list is null or
 * empty. onBindViewHolder then shows each entry either as text, with <HH> turned into line breaks,
 * or as an image loaded through ImageUtil. It hides both views when the content is empty.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ZYContentTiGanAdapter extends RecyclerView.Adapter<ZYContentTiGanAdapter.TiGanViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;
    private String mTypeName;
    private List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> mTiGanList;
    private int mIndex;
    private int mSbjType;

    public ZYContentTiGanAdapter(Context context, int index, String typeName, ImageUtil imageUtil, List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> tiGanList, int SbjType) {
        this.mContext = context;
        this.mIndex = index;

        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        this.mTypeName = typeName;
        this.mTiGanList = tiGanList;
        this.mSbjType = SbjType;
        // A missing type name is replaced by a fixed placeholder label.
        if (TextUtils.isEmpty(mTypeName)) {
            mTypeName = "未知题型";
        }
        // A non-null empty list is changed in place, so the caller's list also gains the
        // placeholder. A null list is replaced by a new one stored in mTiGanList. Either way
        // getItemCount returns 1 rather than 0.
        if(tiGanList == null || tiGanList.size() == 0){
            if (tiGanList == null) {
                tiGanList = new ArrayList<>();
                this.mTiGanList = tiGanList;
            }
            QuestionsBean.SbjSubContentListBean.SbjContentListBeanX sbjContentListBeanX = new QuestionsBean.SbjSubContentListBean.SbjContentListBeanX();
            sbjContentListBeanX.setQType("1");
            sbjContentListBeanX.setQContent("");
            tiGanList.add(sbjContentListBeanX);
        }
    }

    @Override
    public TiGanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dati_tigan_layout, null);
        TiGanViewHolder tiGanViewHolder = new TiGanViewHolder(view);
        return tiGanViewHolder;
    }

    @Override
    public void onBindViewHolder(TiGanViewHolder holder, int position) {
        QuestionsBean.SbjSubContentListBean.SbjContentListBeanX sbjContentListBeanX = mTiGanList.get(position);
        String type = sbjContentListBeanX.getQType();
        String content = sbjContentListBeanX.getQContent();
        // The first entry keeps its text view visible in both content cases. For an image entry it
        // receives the still empty builder, so it shows blank text alongside the image.
        if (position == 0) {
            holder.mTextView.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            if(content != null && !content.equals("")) {
                // Only QType "1" is treated as text. Any other value, including null, is treated
                // as an image source.
                if ("1".equals(type)) {
                    holder.mImageLayout.setVisibility(View.GONE);
                    stringBuilder.append(content.replace("<HH>", "\n"));
                } else {
                    holder.mImageLayout.setVisibility(View.VISIBLE);
                    mImageUtil.loadImage(holder.mImageView, content);
                }
                holder.mTextView.setText(stringBuilder);
            }
            else{
                // Both views must be hidden explicitly because holders are recycled and may still
                // show a previous entry.
                holder.mTextView.setVisibility(View.GONE);
                holder.mImageLayout.setVisibility(View.GONE);
            }
        } else {
            // Later entries show exactly one of the two views, so every branch sets both
            // visibilities.
            if(content != null && !content.equals("")) {
                if ("1".equals(type)) {
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mImageLayout.setVisibility(View.GONE);
                    holder.mTextView.setText(content.replace("<HH>", "\n"));
                } else {
                    holder.mTextView.setVisibility(View.GONE);
                    holder.mImageLayout.setVisibility(View.VISIBLE);
                    mImageUtil.loadImage(holder.mImageView, content);
                }
            }
            else {
                holder.mTextView.setVisibility(View.GONE);
                holder.mImageLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mTiGanList == null ? 0 : mTiGanList.size();
    }

    public class TiGanViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ImageView mImageView;
        View mImageLayout;

        public TiGanViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.item_tigan_textview);
            mImageView = itemView.findViewById(R.id.item_tigan_imageview);
            mImageLayout = itemView.findViewById(R.id.item_tigan_layout);
        }
    }
}
