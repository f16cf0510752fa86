/*
 * Lists the answer entries of a question in a RecyclerView, showing each entry either as text or
 * as an image loaded through ImageUtil. getItemViewType turns each entry's QType into a view type,
 * onCreateViewHolder picks the matching layout and holder for that type, and onBindViewHolder
 * fills the holder from the entry's QContent.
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

public class ZYAnswerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;
    private List<QuestionsBean.AnswerList> mAnswerList;


    public ZYAnswerAdapter(Context context, ImageUtil imageUtil, List<QuestionsBean.AnswerList> analysisList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mAnswerList = analysisList;

    }

    @Override
    public int getItemViewType(int position) {
        QuestionsBean.AnswerList answerListBean = mAnswerList.get(position);
        String type = answerListBean.getQType();
        // An empty QType counts as text (type 1); otherwise the string is parsed, so "2" gives 2
        // and a non-numeric value throws NumberFormatException.
        return !TextUtils.isEmpty(type) ? Integer.parseInt(type) : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only type 1 gets the text layout; every other value, such as 2 or 5, gets the image
        // layout.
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
        // The same getItemViewType test is reused below when casting, so the cast always matches
        // the holder that onCreateViewHolder built for this type.
        QuestionsBean.AnswerList answerListBean = mAnswerList.get(position);
          String content = answerListBean.getQContent();

        // Empty content clears the holder's views.
        if (!TextUtils.isEmpty(content)) {
            //判断是文字或图片
            if (getItemViewType(position) == 1) {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.mJiexiTextView.setText(content);
            } else {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // For image rows the content string itself is handed to ImageUtil as the image
                // source.
                mImageUtil.loadImage(imageViewHolder.mJiexiImageView, content);
            }
        } else if (getItemViewType(position) == 1) {
            ((TextViewHolder) holder).mJiexiTextView.setText(null);
        } else {
            ((ImageViewHolder) holder).mJiexiImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return mAnswerList == null ? 0 : mAnswerList.size();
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
