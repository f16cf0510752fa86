/*
 * Builds an answer report grouped by question type: each outer row is a DatikaBean showing its
 * name above a five-column grid of its questions. Every bind creates a fresh
 * DatiReportSubjectAdapter for that group and passes it the mode and the click listener held here.
 * The listener must therefore be set before rows are bound for taps inside the grids to reach it.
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

public class DatiReportAdapter extends RecyclerView.Adapter<DatiReportAdapter.DatikaViewHolder> {

    private Context mContext;
    private List<DatikaBean> mDatikaList;
    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    private int mMode;

    public DatiReportAdapter(Context context,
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

        // A new inner adapter on every bind means a recycled holder never keeps the previous
        // group's questions.
        DatiReportSubjectAdapter datiReportSubjectAdapter = new DatiReportSubjectAdapter(mContext, questionList, mMode);
        // The listener is copied in at bind time; a listener set later reaches only grids bound
        // afterwards.
        datiReportSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
        holder.mRecyclerView.setAdapter(datiReportSubjectAdapter);
        holder.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the inner grid does not scroll on its own, and scrolling is
        // left to the outer list.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero groups.
        return mDatikaList == null ? 0 : mDatikaList.size();
    }

    public class DatikaViewHolder extends RecyclerView.ViewHolder {
        TextView mTypeNameView;
        RecyclerView mRecyclerView;

        public DatikaViewHolder(View itemView) {
            super(itemView);
            mTypeNameView = (TextView) itemView.findViewById(R.id.item_datika_subject_type_name);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_datika_recyclerview);
            // The layout manager is set once per holder while the inner adapter is replaced on
            // each bind; 5 spans in a vertical grid put five question cells per line.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        }
    }
}
