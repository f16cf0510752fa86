/*
 * Binds the answer options of one question into a RecyclerView and handles option taps.
 * onBindViewHolder strips a leading letter prefix from each option's text and styles its label:
 * while canItemClick is true it marks the options contained in the user answer, and once it is
 * false it also marks those contained in the right answer. Types 1 and 3 use one label view, types
 * 2 and 4 the other. A tap recomputes mUserAnswer through TiKuUtil, redraws every row and reports
 * the new answer to the item listener, the subject listener and, when mWrong is "0", the
 * SingleChoiceCallBack.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.SingleChoiceCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.TiKuUtil;

import java.util.List;

public class ZYChoiceAdapter extends RecyclerView.Adapter<ZYChoiceAdapter.ChoiceViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;
    private List<QuestionsBean.SbjChoiceBean> mChoiceList;
    private String mRightAnswer;
    /**
     * Position of the question this adapter belongs to, passed to the listeners on every tap; it
     * is not an option index.
     */
    private int mPostion;
    private String mUserAnswer;
    private OnItemClickListener mOnItemClickListener;
    private OnSubjectChoiceClickListener mOnSubjectChoiceClickListener;
    /**
     * When false, taps are ignored and onBindViewHolder switches from answering styles to result
     * styles that show right and wrong choices.
     */
    private boolean canItemClick = true;
    private int mType;
    private final String mWrong;
    private final QuestionsBean mQuestionsBean;
    private final SingleChoiceCallBack mSingleChoiceCallBack;


    public ZYChoiceAdapter(Context context, int type, ImageUtil imageUtil, List<QuestionsBean.SbjChoiceBean> choiceList, String rightAnswer, int postion, String userAnswer, String wrong, SingleChoiceCallBack SingleChoiceCallBack, QuestionsBean questionsBean) {
        mContext = context;
        mQuestionsBean=questionsBean;
        mType = type;
        mWrong = wrong;
        mSingleChoiceCallBack = SingleChoiceCallBack;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mChoiceList = choiceList;
        mRightAnswer = rightAnswer;
        mPostion = postion;
        mUserAnswer = userAnswer;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnSubjectChoiceClickListener(OnSubjectChoiceClickListener onSubjectChoiceClickListener) {
        mOnSubjectChoiceClickListener = onSubjectChoiceClickListener;
    }

    public void setCanItemClick(boolean canItemClick) {
        this.canItemClick = canItemClick;
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dati_choice_layout, parent, false);
        return new ChoiceViewHolder(view);
    }

    /**
     * Only these five letters are recognised as option prefixes when stripping text.
     */
    String[] strings = {"A", "B", "C", "D", "E"};

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        QuestionsBean.SbjChoiceBean sbjContentListBean = mChoiceList.get(position);
        String label = sbjContentListBean.getLabel();
        String content = sbjContentListBean.getText();
        holder.mChoiceTextView.setText(label);
        holder.mNormalTextView.setText(label);
        // Only the leading prefix is removed, e.g. "B.3.5" becomes "3.5".
        for (int i = 0; i < strings.length; i++) {
            // Both the ASCII dot and the full-width dot "．" are matched, and substring(2) drops
            // the letter plus that one dot, e.g. "A．12" becomes "12".
            String string = strings[i];
            if (content.startsWith(string + ".") || content.startsWith(string + "．")) {
                content = content.substring(2);
                break;
            }
        }
        {
            // Every option is shown as text with the image view hidden, and each "<HH>" marker
            // becomes a line break.
            holder.mChoiceContentTextView.setText(content.replace("<HH>", "\n"));
            holder.mChoiceContentTextView.setVisibility(View.VISIBLE);
            holder.mImageView.setVisibility(View.GONE);
        }

        // Selection tests use contains on the answer string, so with a user answer of "AC" the
        // options labelled A and C are both highlighted.
        if (canItemClick) {//可以选择
            // Types 1 and 3 show mChoiceTextView and hide mNormalTextView; types 2 and 4 do the
            // reverse.
            if (mType == 1 || mType == 3) {//单选
                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_focus_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));

                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_check_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
            } else if (mType == 2 || mType == 4) {//多选和不定向选择

                holder.mNormalTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setVisibility(View.GONE);

                holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_select);
                holder.mNormalTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_mulitse_bg);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }

        } else {//不可以选择
            if (mType == 1 || mType == 3) {//普通选择

                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_normal_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                // The user's choice is styled as wrong first and the right-answer check then
                // overrides it: with right answer "B" and user answer "AB", A shows the wrong
                // style and B the right style.
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {//用户答案  错误时显示
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {//正确答案
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
            } else if (mType == 2 || mType == 4) {
                holder.mNormalTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setVisibility(View.GONE);

                // Same order as for types 1 and 3: user picks get the wrong style, then options in
                // the right answer are restyled as right.
                holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_bg);
                holder.mNormalTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_wrong);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {//正确答案
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_right);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }
        }
        // The click listener reads this tag as the option index, so it is set on every bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mChoiceList == null ? 0 : mChoiceList.size();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//答题时必走这里
            // The tag set in onBindViewHolder gives the option index, which
            // TiKuUtil.getChoiceAnswer combines with the current answer and type into the new
            // answer string.
            if (canItemClick) {
                int pos = (int) v.getTag();
                mUserAnswer = TiKuUtil.getChoiceAnswer(mUserAnswer, pos, mType);

                // All rows are rebound so every label reflects the new answer, not only the tapped
                // one.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(pos);
                }
                if (mOnSubjectChoiceClickListener != null) {
                    // The subject listener gets mPostion, the question's position, together with
                    // the updated answer and mWrong.
                    mOnSubjectChoiceClickListener.onUpdateUserAnswer(mPostion, mUserAnswer, mWrong);
                }

                // mWrong must not be null because equals is called on it; only "0" triggers the
                // single-choice callback.
                if (mWrong.equals("0")) {
                    if (mSingleChoiceCallBack != null) {
                        mSingleChoiceCallBack.mPosition(mQuestionsBean, mPostion, mUserAnswer);
                    }
                }
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {

        TextView mChoiceTextView;
        TextView mNormalTextView;
        TextView mChoiceContentTextView;
        ImageView mImageView;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            mChoiceTextView = (TextView) itemView.findViewById(R.id.item_choice_textview);
            mNormalTextView = (TextView) itemView.findViewById(R.id.item_choice_normal_textview);
            mChoiceContentTextView = (TextView) itemView.findViewById(R.id.item_choice_content_textview);
            mImageView = (ImageView) itemView.findViewById(R.id.item_choice_content_imageview);
            // Every holder shares the one adapter-level click listener, which tells rows apart by
            // the position tag.
            itemView.setOnClickListener(mOnClickListener);
        }
    }
}
