/*
 * Renders the answer options of one sub-question in a RecyclerView and records what the user
 * picks. onBindViewHolder draws each row from mChoiceList. It shows a single-choice badge for
 * types 1 and 3 or a multi-choice badge for types 2 and 4. While canItemClick is true the badge is
 * styled from mUserAnswer; once it is false, it is styled from both mUserAnswer and mRightAnswer.
 * A row click rebuilds mUserAnswer through TiKuUtil and redraws every row. It then notifies the
 * item listener, the OnSubjectChoiceClickListener and, when mWrong is "0", the
 * SingleChoiceContentCallBack, in that order.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.SingleChoiceContentCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.TiKuUtil;

import java.util.List;

public class ZYChoiceContentAdapter extends RecyclerView.Adapter<ZYChoiceContentAdapter.ChoiceViewHolder> {
    private final QuestionsBean.SbjSubContentListBean mQuestionsBean;
    private final QuestionsBean AllQuestionsBean;
    private final SingleChoiceContentCallBack mSingleChoiceCallBack;
    /**
     * Only these five letters count as a label prefix to strip from option text, so content that
     * starts with any other letter keeps its prefix.
     */
    String[] strings = new String[]{"A","B","C","D","E"};
    private List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> mChoiceList;
    private Context mContext;
    private int mType;
    private String mRightAnswer;
    private String mUserAnswer;
    /**
     * Index of the whole question, as opposed to the row position used in onClick; it is what gets
     * reported to the listeners, and ZYDatiAdapter uses it to index its question list.
     */
    private int mPostion;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;
    /**
     * True draws the answering state and lets clicks change the answer, while false draws the
     * review state and ignores clicks. setCanItemClick does not redraw, so visible rows keep their
     * old style until they are bound again.
     */
    private boolean canItemClick = true;
    private ZYChoiceAdapter.OnItemClickListener mOnItemClickListener;
    private OnSubjectChoiceClickListener mOnSubjectChoiceClickListener;
    private final String mWrong;

    public ZYChoiceContentAdapter(Context context,int type, ImageUtil imageUtil, List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choiceList,
                                  String answer, int position, String userAnswer, String wrong,SingleChoiceContentCallBack SingleChoiceCallBack,QuestionsBean.SbjSubContentListBean questionsBean,QuestionsBean QuestionsBean) {
        this.mContext = context;
        this.mQuestionsBean=questionsBean;
        this.AllQuestionsBean=QuestionsBean;
        this.mType = type;
        this.mWrong = wrong;
        this.mSingleChoiceCallBack = SingleChoiceCallBack;

        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;

        mChoiceList = choiceList;
        mRightAnswer = answer;
        mPostion = position;
        mUserAnswer = userAnswer;
    }

    public void setOnItemClickListener(ZYChoiceAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnSubjectChoiceClickListener(OnSubjectChoiceClickListener onSubjectChoiceClickListener) {
        mOnSubjectChoiceClickListener = onSubjectChoiceClickListener;
    }

    public void setCanItemClick(boolean canItemClick) {
        this.canItemClick = canItemClick;
    }
    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dati_choice_layout, null);
        ChoiceViewHolder viewHolder = new ChoiceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, int position) {
        QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX sbjContentListBean = mChoiceList.get(position);
        String label = sbjContentListBean.getLabel();
        String content = sbjContentListBean.getText();
        // Both badges get the label so that either one can be shown, depending on the question
        // type.
        holder.mChoiceTextView.setText(label);
        holder.mNormalTextView.setText(label);
        // Removes only a leading letter followed by an ASCII or a full-width period. For example
        // "A.3 kg" becomes "3 kg".
        for(String string:strings){
            if(content.startsWith(string+".")||content.startsWith(string+"．")){
                content=content.substring(2);
                break;
            }
        }
        // <HH> in the content marks a line break. The image view is hidden on every row, so
        // options render as text only.
        holder.mChoiceContentTextView.setText(content.replace("<HH>", "\n"));
        holder.mChoiceContentTextView.setVisibility(View.VISIBLE);
        holder.mImageView.setVisibility(View.GONE);
        // Types outside 1 to 4 match neither branch here or below, so the badges keep whatever
        // visibility and style the layout or a recycled row left them with.
        if (canItemClick) {
            if (mType == 1 || mType == 3) {
                //可选状态（未做答）
                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_focus_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));
                // Matching is by substring. With mUserAnswer "AC", the rows labelled A and C are
                // drawn as selected and row B keeps the focus style.
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    //被选中状态
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_check_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
            } else if (mType == 2 || mType == 4) {
                //多选
                holder.mNormalTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setVisibility(View.GONE);
                holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_select);
                holder.mNormalTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    //被选中状态
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_mulitse_bg);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }
        } else {
            // Review state. The user's pick is painted wrong first, and the right-answer check
            // runs after it, so a label found in both strings ends with the right style. For
            // example, user "B" and right "B" give row B the right background.
            if (mType == 1 || mType == 3) {
                //不可选状态
                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_normal_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
            } else if (mType == 2 || mType == 4) {
                //多选
                holder.mNormalTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setVisibility(View.GONE);
                holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_bg);
                holder.mNormalTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_wrong);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_right);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }
        }
        // The tag carries the adapter position to the shared click listener, which reads it back
        // with an int cast.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mChoiceList == null ? 0 : mChoiceList.size();
    }

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        TextView mChoiceTextView;
        TextView mNormalTextView;
        TextView mChoiceContentTextView;
        ImageView mImageView;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            mChoiceTextView = itemView.findViewById(R.id.item_choice_textview);
            mNormalTextView = itemView.findViewById(R.id.item_choice_normal_textview);
            mChoiceContentTextView = itemView.findViewById(R.id.item_choice_content_textview);
            mImageView = itemView.findViewById(R.id.item_choice_content_imageview);
            // One listener instance serves every row. It is a field initializer, so it already
            // exists when the first holder is created.
            itemView.setOnClickListener(mOnClickListener);
        }
    }
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (canItemClick) {
                int position = (int) v.getTag();
                // TiKuUtil.getChoiceAnswer derives the new answer string from the old one, the
                // clicked row and the question type. Redrawing all rows, not only the clicked one,
                // lets any option whose selected state changed follow the new string.
                mUserAnswer = TiKuUtil.getChoiceAnswer(mUserAnswer, position, mType);
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
                if (mOnSubjectChoiceClickListener != null) {
                    // mPostion is reported rather than the row position, together with the updated
                    // answer and the wrong flag.
                    mOnSubjectChoiceClickListener.onUpdateUserAnswer(mPostion, mUserAnswer, mWrong);
                }
                // This extra callback fires only when the flag equals "0", and only after both
                // listeners above have received the new answer.
                if(mWrong.equals("0")){
                    if(mSingleChoiceCallBack!=null){
                        mSingleChoiceCallBack.mPosition(AllQuestionsBean,mQuestionsBean,mPostion,mUserAnswer);
                    }
                }
            }
        }
    };
}
