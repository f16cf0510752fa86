/*
 * Drives the answer sheet on the question screen: each outer row is one DatikaBean, showing its
 * name above a five-column grid of its questions. Each bind builds a new DatikaSubjectAdapter for
 * the group, handing on the mode and the listener stored here. Set the listener before the list
 * binds, because grids already bound keep the one they were given.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

/**
 * 做题页面答题卡
 */

public class DatikaAdapter extends RecyclerView.Adapter<DatikaAdapter.DatikaViewHolder> {

    private Context mContext;
    private List<DatikaBean> mDatikaList;
    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    private int mMode;

    public DatikaAdapter(Context context,
                         List<DatikaBean> datikaList, int mode) {
        mContext = context;
        mDatikaList = datikaList;
        mMode = mode;
    }

    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @Override
    public DatikaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika, null);
        return new DatikaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DatikaViewHolder holder, int position) {
        final DatikaBean datikaBean = mDatikaList.get(position);
        List<QuestionsBean> questionList = datikaBean.getQuestionList();
        holder.mTypeNameView.setText(datikaBean.getName());

        // Building the inner adapter per bind keeps a reused holder from showing the last group's
        // questions.
        DatikaSubjectAdapter datikaSubjectAdapter = new DatikaSubjectAdapter(mContext, questionList, mMode);
        // Only grids bound after this call see the current listener.
        datikaSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
        holder.mRecyclerView.setAdapter(datikaSubjectAdapter);
        holder.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Turning off nested scrolling leaves all scrolling to the outer list, so the grid is laid
        // out at full height inside its row.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // Zero groups when the list is null.
        return mDatikaList == null ? 0 : mDatikaList.size();
    }

    public class DatikaViewHolder extends RecyclerView.ViewHolder {
        TextView mTypeNameView;
        RecyclerView mRecyclerView;

        public DatikaViewHolder(View itemView) {
            super(itemView);
            mTypeNameView = (TextView) itemView.findViewById(R.id.item_datika_subject_type_name);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_datika_recyclerview);
            // Set once per holder; the 5 spans lay questions out five to a line, filling top to
            // bottom.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        }
    }
}
