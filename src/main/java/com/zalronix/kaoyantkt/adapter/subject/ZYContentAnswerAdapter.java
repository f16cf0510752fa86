/*
 * Lists the explanation entries of a sub-question, drawing each one as either text or an image.
 * getItemViewType turns an entry's QType into the view type. onCreateViewHolder picks the matching
 * layout and holder, and onBindViewHolder fills that holder from the entry's QContent.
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

import java.util.List;

public class ZYContentAnswerAdapter extends RecyclerView.Adapter {
    /**
     * A null list is allowed and gives an empty list. Entries are only read by position here.
     */
    private List<QuestionsBean.SbjSubContentListBean.ExplainBean> mAnswerList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;

    public ZYContentAnswerAdapter(Context context, ImageUtil imageUtil, List<QuestionsBean.SbjSubContentListBean.ExplainBean> answerList) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mAnswerList = answerList;
    }

    @Override
    public int getItemViewType(int position) {
        // QType must be numeric text. An empty or null value falls back to 1, and anything
        // non-numeric makes Integer.parseInt throw a NumberFormatException.
        QuestionsBean.SbjSubContentListBean.ExplainBean answerListBean = mAnswerList.get(position);
        String type = answerListBean.getQType();
        if (!TextUtils.isEmpty(type)) {
            return Integer.parseInt(type);
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Only 1 gets the text layout. Every other type, for example 2 or 3, gets the image
        // layout.
        if (viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.item_dati_answer_layout, null);
            viewHolder = new TextViewHolder(view);
        } else {
            view = mLayoutInflater.inflate(R.layout.item_dati_answer_image_layout, null);
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionsBean.SbjSubContentListBean.ExplainBean answerListBean = mAnswerList.get(position);
        String content = answerListBean.getQContent();
        // Entries with empty content clear whatever the holder showed before.
        if (!TextUtils.isEmpty(content)) {
            // The type is recomputed from the same entry, so the cast always matches the holder
            // that onCreateViewHolder built for this view type.
            if (getItemViewType(position) == 1) {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.mJiexiTextView.setText(content);
            } else {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // For image entries, the content string is passed to ImageUtil as the image
                // source.
                mImageUtil.loadImage(imageViewHolder.mJiexiImageView, content);
            }
        } else if (getItemViewType(position) == 1) {
            ((TextViewHolder) holder).mJiexiTextView.setText("");
        } else {
            ((ImageViewHolder) holder).mJiexiImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mAnswerList == null ? 0 : mAnswerList.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView mJiexiTextView;

        public TextViewHolder(View itemView) {
            super(itemView);
            mJiexiTextView = itemView.findViewById(R.id.item_dati_answer_textview);
        }
    }
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mJiexiImageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mJiexiImageView = itemView.findViewById(R.id.item_dati_answer_imageview);
        }
    }
}
