/*
 * Lists a question's explanation entries in a RecyclerView, each shown either as text or as an
 * image that ImageUtil loads from the entry's content string. getItemViewType turns the entry's
 * QType into a view type. onCreateViewHolder picks the text layout for type 1 and the image layout
 * for any other type, and onBindViewHolder casts the holder by that same type before filling it
 * from QContent. The list is kept by reference, so the adapter shows later changes to it once it
 * is notified.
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

public class ZYExplainAdapter extends RecyclerView.Adapter{
    private Context mContext; // 上下文
    private LayoutInflater mLayoutInflater; // 填充器
    /**
     * Held as passed in and may be null, which getItemCount reports as zero rows.
     */
    private List<QuestionsBean.ExplainListBean> mAnswerList;
    private ImageUtil mImageUtil;

    public ZYExplainAdapter(Context context, ImageUtil imageUtil,List<QuestionsBean.ExplainListBean> answerList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mAnswerList = answerList;
    }

    @Override
    public int getItemViewType(int position) {
        QuestionsBean.ExplainListBean answerListBean = mAnswerList.get(position);
        String type = answerListBean.getQType();
        // An empty or null QType counts as type 1, which is text. Any other value must parse as an
        // integer or NumberFormatException is thrown; for example "2" gives type 2 and an image
        // row.
        return !TextUtils.isEmpty(type) ? Integer.parseInt(type) :1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only type 1 gets a TextViewHolder; every other type, such as 2 or 3, gets an
        // ImageViewHolder, and the casts in onBindViewHolder rely on this split.
        if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_layout, null);
            viewHolder = new TextViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_image_layout, null);
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionsBean.ExplainListBean answerListBean = mAnswerList.get(position);
        String content = answerListBean.getQContent();
        // When content is empty the holder is cleared, so a recycled holder does not keep what it
        // showed before.
        if (!TextUtils.isEmpty(content)) {
            // Recomputing the type from the same entry gives the answer onCreateViewHolder saw, so
            // the cast matches the holder's class.
            if (getItemViewType(position) == 1) {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.mJiexiTextView.setText(content);
            } else {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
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
        return mAnswerList==null?0:mAnswerList.size();
    }
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView mJiexiTextView;
        public TextViewHolder(View itemView) {
            super(itemView);
            mJiexiTextView = (TextView) itemView.findViewById(R.id.item_dati_answer_textview);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mJiexiImageView;
        public ImageViewHolder(View itemView) {
            super(itemView);
            mJiexiImageView = (ImageView) itemView.findViewById(R.id.item_dati_answer_imageview);
        }
    }
}
