/*
 * Binds a tree of PaperBean nodes, held by the TreeAdapter base in mParentList, into RecyclerView
 * rows styled by each node's parent level. The view type is that level. onBindViewHolder lets the
 * base bind first, then styles the row in one of three branches. Level 0 gets padding, a bottom
 * line and an arrow. Level 1 adds a done/total progress bar, an open or closed icon and an
 * edit-icon click, and deeper levels add progress plus connector lines that stop at the last
 * child. The name text size is worked out from the size each holder captured when it was built.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.tree.Node;
import com.zalronix.kaoyantkt.adapter.tree.TreeAdapter;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.utils.DensityUtils;

import java.util.List;

/**
 * 章节模块recycleview 适配器
 *
 */

public class ZYHomeExamListAdapter extends TreeAdapter<ZYHomeExamListAdapter.ZhangJieViewHolder,PaperBean> {

    private LayoutInflater mInflater;
    public ZYHomeExamListAdapter(Context context, List<Node<PaperBean>> parentList) {
        super(context, parentList);

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 通过父级节点返回item类型，章节中就是章
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Rows map one-to-one to entries of the base's mParentList, and a null entry is given type
        // 0, the same as a top-level node.
        Node<PaperBean> node = mParentList.get(position);
        if (node == null) {
            return 0;
        }
        return node.getParentLevel();
    }

    @Override
    @NonNull
    public ZhangJieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent means the item root's XML layout_ attributes are not applied.
        // One holder type serves every level, since viewType is not used here.
        View view = mInflater.inflate(R.layout.item_zhangjie_examlist_layout, null);
        return new ZhangJieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZhangJieViewHolder holder, final int position) {
        // Runs the TreeAdapter binding before the level-specific styling below.
        super.onBindViewHolder(holder, position);

        // 获取对应的子／父节点
        final Node<PaperBean> node = mParentList.get(position);
        // 设置节点名称，绑定到视图
        if (node.getNodeName().length()>20){
            // Names longer than 20 characters are cut to their first 20 and given "...". A
            // 25-character name shows 23 characters, while a name of exactly 20 is shown whole.
            String titleName = node.getNodeName().substring(0, 20);
            holder.mNameTextView.setText(titleName + "...");
        }else {
            holder.mNameTextView.setText(node.getNodeName());
        }

        PaperBean t = node.getT();
        // On every level, the name's selected state mirrors the paper's done flag.
        holder.mNameTextView.setSelected(t.isDone());
        // getItemViewType is worked out again from the node's level here, so each branch follows
        // the same level rule as the view type.
        if (getItemViewType(position) == 0) {
            holder.mExpandIcon.setImageResource(R.drawable.jsgcjj);
            holder.mProgressBar.setVisibility(View.GONE);
            holder.mProgressTextView.setVisibility(View.GONE);
            //转化dp
            int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.padding_23);
            int paddingDip = DensityUtils.px2dip(mContext, dimensionPixelSize);
            // Top and bottom padding use the dimen's raw pixel size, since setPadding takes
            // pixels.
            holder.item_zhangjie_linear.setPadding(0, dimensionPixelSize,0, dimensionPixelSize);
            holder.item_line.setVisibility(View.GONE);
            holder.item_line_bottom.setVisibility(View.VISIBLE);
            //节点展开
            if (node.isExpandAble()) {
                holder.mEditIcon.setImageResource(R.drawable.xiala);
            } else {
                holder.mEditIcon.setImageResource(R.drawable.right_line);
            }
        } else if (getItemViewType(position) == 1) {
            // Takes one pixel off the name's original size in pixels and converts it to sp, the
            // unit setTextSize(float) expects.
            holder.mNameTextView.setTextSize(DensityUtils.px2sp(mContext, holder.mNameTextSize - 1.0f));
            holder.mNameTextView.setTextColor(mContext.getResources().getColor(R.color.content_color));
            holder.mExpandIcon.setImageResource(node.isExpandAble() ? R.mipmap.first_open : R.mipmap.first_close);
            holder.mEditIcon.setImageResource(R.mipmap.ln_lx);

            // Progress shows done over total. For example, 3 of 10 gives the text "3/10" and a bar
            // with max 10 at progress 3.
            int allCount = t.getAllCount();
            int doCount = t.getDoCount();
            holder.mProgressTextView.setText(doCount + "/" + allCount);
            holder.mProgressBar.setMax(allCount);
            holder.mProgressBar.setProgress(doCount);

            // The listener captures this bind's node and position and passes them, with the code
            // 1, to the tree click listener if one is set.
            holder.mEditIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTreeNodeClickListener != null){
                        mOnTreeNodeClickListener.onClick(node,position,1);
                    }
                }
            });
            // An expanded node shows the lower connector pieces leading into its children and
            // hides both separator lines. A collapsed node shows item_line instead.
            if(node.isExpandAble()){
                holder.item_line_top.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_one.setVisibility(View.VISIBLE);
                holder.item_line_bottom_two.setVisibility(View.VISIBLE);
                holder.item_line.setVisibility(View.GONE);
                holder.item_line_bottom.setVisibility(View.GONE);
            }else{
                holder.item_line_top.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_one.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_two.setVisibility(View.INVISIBLE);
                holder.item_line.setVisibility(View.VISIBLE);
                holder.item_line_bottom.setVisibility(View.GONE);
            }
        } else {
            // Deeper levels reuse the level-1 name styling and progress, but they show the
            // third-level icon and set no edit-icon listener.
            holder.mNameTextView.setTextSize(DensityUtils.px2sp(mContext, holder.mNameTextSize - 1.0f));
            holder.mNameTextView.setTextColor(mContext.getResources().getColor(R.color.content_color));
            holder.mExpandIcon.setImageResource(R.mipmap.third);
            holder.mEditIcon.setImageResource(R.mipmap.ln_lx);
            int allCount = t.getAllCount();
            int doCount = t.getDoCount();
            holder.mProgressTextView.setText(doCount + "/" + allCount);
            holder.mProgressBar.setMax(allCount);
            holder.mProgressBar.setProgress(doCount);

            holder.item_line_bottom.setVisibility(View.GONE);
            // The last child draws only the top connector and the separator item_line, which ends
            // the tree line. Other children keep the connector running down to the next row.
            if(node.getIsLast()){
                holder.item_line.setVisibility(View.VISIBLE);
                holder.item_line_top.setVisibility(View.VISIBLE);
                holder.item_line_bottom_one.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_two.setVisibility(View.INVISIBLE);
            }else{
                holder.item_line.setVisibility(View.GONE);
                holder.item_line_top.setVisibility(View.VISIBLE);
                holder.item_line_bottom_one.setVisibility(View.VISIBLE);
                holder.item_line_bottom_two.setVisibility(View.VISIBLE);
            }

        }


    }

    public class ZhangJieViewHolder extends RecyclerView.ViewHolder {
        ImageView mExpandIcon;
        TextView mNameTextView;
        ImageView mEditIcon;
        TextView mProgressTextView;
        ProgressBar mProgressBar;
        LinearLayout item_zhangjie_linear;
        TextView item_line_top;
        TextView item_line_bottom_one;
        LinearLayout item_line_bottom_two;
        TextView item_line_bottom;
        TextView item_line;
        float mNameTextSize;
        private ZhangJieViewHolder(View itemView) {
            super(itemView);

            mExpandIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_expand_imageview);
            mNameTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_name);
            // The layout's own text size in pixels is captured once. Each bind then works out the
            // smaller size from it, not from a size already shrunk by an earlier bind.
            mNameTextSize = mNameTextView.getTextSize();
            mEditIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_edit_imageview);
            mProgressTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_progress_textview);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.item_zhangjie_progressbar);
            item_zhangjie_linear= (LinearLayout) itemView.findViewById(R.id.item_zhangjie_linear);

            item_line_top=(TextView)itemView.findViewById(R.id.item_line_top);
            item_line_bottom_one=(TextView)itemView.findViewById(R.id.item_line_bottom_one);
            item_line_bottom_two=(LinearLayout)itemView.findViewById(R.id.item_line_bottom_two);
            item_line_bottom=(TextView)itemView.findViewById(R.id.item_line_bottom);
            item_line=(TextView)itemView.findViewById(R.id.item_line);
        }
    }


}
