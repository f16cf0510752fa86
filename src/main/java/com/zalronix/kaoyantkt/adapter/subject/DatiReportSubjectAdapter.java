/*
 * Fills one group's grid with numbered question cells for the report and colours each by its
 * result. A cell counts as answered when LastAnswer is non-empty; an answered cell gets the right
 * background if its type is 5 or LastAnswer equals Answer, otherwise the wrong one, and an
 * unanswered cell gets the normal one. A tap passes the question and its indexes to
 * OnDatikaItemClickListener, with the indexes chosen by question type.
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

public class DatiReportSubjectAdapter extends RecyclerView.Adapter<DatiReportSubjectAdapter.DatiReportSubjectViewHolder> {

    private Context mContext;
    private List<QuestionsBean> mQuestionsBeans;
    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    private int mMode;

    public DatiReportSubjectAdapter(Context context, List<QuestionsBean> questionsBeanList, int mode) {
        mContext = context;
        mQuestionsBeans = questionsBeanList;
        mMode = mode;
    }

    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @Override
    public DatiReportSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika_subject_layout, null);
        return new DatiReportSubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DatiReportSubjectViewHolder holder, int position) {
        final QuestionsBean questionsBean = mQuestionsBeans.get(position);
        // Index is zero-based, so index 0 is shown as "1".
        holder.tiHaoView.setText((questionsBean.getIndex() + 1) + "");
        // SbjType is a string parsed as an int; a null or non-numeric value throws
        // NumberFormatException while binding.
        final int sbjType = Integer.parseInt(questionsBean.getSbjType());
        String answer = questionsBean.getAnswer();
        String userAnswer = questionsBean.getLastAnswer();

        // The selected state marks any answered cell, whether right or wrong.
        holder.tiHaoView.setSelected(!TextUtils.isEmpty(userAnswer));
        if (!TextUtils.isEmpty(userAnswer)) {
            // Type 5 answers are not compared, so any non-empty answer counts as right. Example:
            // with Answer "A" and LastAnswer "B", type 3 gets the wrong background but type 5 gets
            // the right one.
            if (sbjType == 5) {
                holder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
            } else {
                // This is an exact, case-sensitive string match, so "AB" and "BA" count as
                // different.
                if (userAnswer.equals(answer)) {
                    holder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
                } else {
                    holder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
                }
            }


        } else {
            // Set every time, so a recycled cell loses a right or wrong background left from an
            // earlier question.
            holder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_normal_bg);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnDatikaItemClickListener != null) {
                    // Both mode branches make the same calls, so the arguments depend only on
                    // sbjType.
                    if (mMode == 2) {
                        // Types 16, 17 and 20 pass the question's own Index and AnliIndex; every
                        // other type passes 0 for both and keeps only BigIndex. E.g. BigIndex 1,
                        // Index 4, AnliIndex 2 gives (1, 4, 2) for type 16 and (1, 0, 0) for type
                        // 3.
                        if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), questionsBean.getIndex(), questionsBean.getAnliIndex());
                        } else {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), 0, 0);
                        }
                    } else {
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
        // A null list gives an empty grid.
        return mQuestionsBeans == null ? 0 : mQuestionsBeans.size();
    }

    public class DatiReportSubjectViewHolder extends RecyclerView.ViewHolder {
        TextView tiHaoView;

        public DatiReportSubjectViewHolder(View itemView) {
            super(itemView);
            tiHaoView = (TextView) itemView.findViewById(R.id.item_datika_subject_subjectid);
        }
    }
}
