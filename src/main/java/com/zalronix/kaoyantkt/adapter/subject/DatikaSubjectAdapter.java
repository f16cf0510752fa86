/*
 * Fills one group's grid on the answer sheet with numbered question cells, each shown as selected
 * once its LastAnswer is non-empty, with no right or wrong colouring. A tap forwards the question
 * to OnDatikaItemClickListener with BigIndex, adding Index and AnliIndex only for types 16, 17 and
 * 20 and passing zeros otherwise.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

/**
 * 答题卡的具体考题
 */
public class DatikaSubjectAdapter extends RecyclerView.Adapter<DatikaSubjectAdapter.DatikaSubjectViewHolder> {

    private Context mContext;
    private List<QuestionsBean> mQuestionsBeans;
    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    private int mMode;

    public DatikaSubjectAdapter(Context context, List<QuestionsBean> questionsBeanList, int mode) {
        mContext = context;
        mQuestionsBeans = questionsBeanList;
        mMode = mode;
    }

    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @Override
    public DatikaSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika_subject_layout, null);
        return new DatikaSubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DatikaSubjectViewHolder holder, int position) {
        final QuestionsBean questionsBean = mQuestionsBeans.get(position);
        // The label is Index plus one, so zero-based index 2 shows "3".
        holder.tiHaoView.setText((questionsBean.getIndex() + 1) + "");
        // Parsed while binding, so a null or non-numeric SbjType throws NumberFormatException
        // before the click listener is set.
        final int sbjType = Integer.parseInt(questionsBean.getSbjType());
        String userAnswer = questionsBean.getLastAnswer();
        // Setting the state on every bind clears the mark left on a recycled cell when this
        // question has no answer.
        holder.tiHaoView.setSelected(!TextUtils.isEmpty(userAnswer));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDatikaItemClickListener != null) {
                    // The mode check chooses between two identical branches, so the call depends
                    // on sbjType alone.
                    if (mMode == 2) {
                        // For types 16, 17 and 20 the question's own position inside its parent is
                        // passed on. E.g. BigIndex 0, Index 3, AnliIndex 1 gives (0, 3, 1), while
                        // type 2 gives (0, 0, 0).
                        if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), questionsBean.getIndex(), questionsBean.getAnliIndex());
                        } else {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), 0, 0);
                        }
                    }else {
                        if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), questionsBean.getIndex(), questionsBean.getAnliIndex());
                        } else {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), 0, 0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero cells when the list is null.
        return mQuestionsBeans == null ? 0 : mQuestionsBeans.size();
    }

    public class DatikaSubjectViewHolder extends RecyclerView.ViewHolder {

        TextView  tiHaoView;
        public DatikaSubjectViewHolder(View itemView) {
            super(itemView);
            tiHaoView = (TextView) itemView.findViewById(R.id.item_datika_subject_subjectid);
        }
    }
}
