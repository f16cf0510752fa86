/*
 * Shows the tree of papers as flat rows of a TreeAdapter. Each row shows an icon chosen by tree
 * level, the node name, and done/total progress as text and as a bar. Tapping and expanding come
 * from the base class's onBindViewHolder, which this class calls first.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.tree.Node;
import com.zalronix.kaoyantkt.adapter.tree.TreeAdapter;
import com.zalronix.kaoyantkt.httpbean.PaperBean;

import java.util.List;

/**
 * 章节练习和试卷考试adapter
 */
public class ZhangJieExamListAdapter extends TreeAdapter<ZhangJieExamListAdapter.ZhangJieViewHolder, PaperBean> {

    /**
     * Field initialisers run after the super constructor, so mContext is already set here.
     */
    private android.view.LayoutInflater mInflater = LayoutInflater.from(mContext);

    public ZhangJieExamListAdapter(Context context, List<Node<PaperBean>> parentList) {
        super(context, parentList);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the node's tree level, so top-level rows are 0 and their children 1.
        Node<PaperBean> node = mParentList.get(position);
        return node == null ? 0 : node.getParentLevel();
    }

    @Override
    public ZhangJieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every level uses the same layout; only the icon differs.
        View view = mInflater.inflate(R.layout.item_zhangjie_examlist_layout, null);
        return new ZhangJieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZhangJieViewHolder holder, int position) {

        // Attaches the base class's click handler that expands or collapses the node and notifies
        // the listener.
        super.onBindViewHolder(holder, position);

        Node<PaperBean> node = mParentList.get(position);

        if (getItemViewType(position) == 0) {
            // Top-level icon shows whether the node is currently expanded; rows deeper than level
            // 1 get no icon set here.
            holder.mExpandIcon.setImageResource(node.isExpandAble() ? R.mipmap.first_open : R.mipmap.first_close);
        } else if (getItemViewType(position) == 1) {
            holder.mExpandIcon.setImageResource(R.mipmap.third);
        }

        holder.mNameTextView.setText(node.getNodeName());

        PaperBean t = node.getT();

        // The name view is marked selected when the paper is done.
        holder.mNameTextView.setSelected(t.isDone());

        int allCount = t.getAllCount();
        int doCount = t.getDoCount();

        // For 3 of 10 done the text reads "3/10".
        holder.mProgressTextView.setText(doCount + "/" + allCount);

        // Max is set before progress because ProgressBar clamps progress to the current max.
        holder.mProgressBar.setMax(allCount);
        holder.mProgressBar.setProgress(doCount);

    }


    public class ZhangJieViewHolder extends RecyclerView.ViewHolder {
        ImageView mExpandIcon;
        TextView mNameTextView;
        ImageView mEditIcon;
        TextView mProgressTextView;
        ProgressBar mProgressBar;

        private ZhangJieViewHolder(View itemView) {
            super(itemView);

            mExpandIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_expand_imageview);
            mNameTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_name);
            mEditIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_edit_imageview);
            mProgressTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_progress_textview);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.item_zhangjie_progressbar);
        }

    }
}
