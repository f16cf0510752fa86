/*
 * Shows a tree as a flat RecyclerView list of Node rows and expands or collapses it in place.
 * Tapping a row with children either inserts its child list right after it or removes the deeper
 * rows that follow it. Every position is then renumbered and the whole list refreshed. Subclasses
 * must call this onBindViewHolder to get the tap handling.
 */
package com.zalronix.kaoyantkt.adapter.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 树状列表
 */

public abstract class TreeAdapter<T extends RecyclerView.ViewHolder, H> extends RecyclerView.Adapter<T> {

    protected Context mContext;
    /**
     * Stored by reference and changed in place on expand and collapse, so it must be a modifiable
     * list, and the caller's list changes with it.
     */
    protected List<Node<H>> mParentList;

    public OnTreeNodeClickListener mOnTreeNodeClickListener;
    public int groupPostion;

    public TreeAdapter(Context context, List<Node<H>> parentList) {
        mContext = context;
        mParentList = parentList;
    }


    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        mOnTreeNodeClickListener = onTreeNodeClickListener;
    }


    /**
     * 重新填充数据
     */
    public void setParentList(List<Node<H>> parentList) {
        // Does not refresh the view; callers call notifyDataSetChanged themselves.
        mParentList = parentList;
    }


    public List<Node<H>> getParentList() {
        return mParentList;
    }


    @Override
    public void onBindViewHolder(T holder, final int position) {

        final Node node = mParentList.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expansion runs before the listener, so the listener sees the updated list; nodes
                // without children only reach the listener.
                onExpandClick(position);
                if (mOnTreeNodeClickListener != null) {
                    mOnTreeNodeClickListener.onClick(node, position, 0);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mParentList == null ? 0 : mParentList.size();
    }


    /**
     * 点击展开或收起列表
     */
    public void onExpandClick(int position) {
        // A node with no children is left as it is.
        if (mParentList.get(position).isHasChild()) {
            if (mParentList.get(position).isExpandAble()) {
                mParentList.get(position).setExpandAble(false);
                int i;
                Node<H> element = mParentList.get(position);
                // 收集该节点之后所有层级更深的节点并移除
                ArrayList<Node> temp = new ArrayList<>();

                // Collects the rows that follow until the first whose level is not deeper; for
                // levels [0,1,2,1,0] collapsing row 0 takes rows 1 to 3.
                for (i = position + 1; i < mParentList.size() && element.getParentLevel() < mParentList.get(i).getParentLevel(); i++) {
                    temp.add(mParentList.get(i));
                }
                // Node does not override equals, so this removes by identity.
                mParentList.removeAll(temp);
                for (i = position + 1; i < mParentList.size(); i++) {
                    mParentList.get(i).setPosition(i);
                }
                notifyDataSetChanged();
            } else {
                Node<H> objElement = mParentList.get(position); /// 当前的元素

                objElement.setExpandAble(true);
                int level = objElement.getParentLevel(); //// 当前的节点的level
                int nextLevel = level + 1; // 下一个等级

                // Only the direct children are inserted, each reset to level plus one and
                // collapsed; for a level-0 node with three children they land at position+1 to
                // position+3 at level 1.
                ArrayList<Node> tempList = objElement.getDataList();
                for (int i = 0; i < tempList.size(); i++) {
                    Node element = (Node) tempList.get(i);
                    element.setParentLevel(nextLevel);
                    element.setExpandAble(false);
                    mParentList.add(position + 1 + i, element);
                }

                // Every row after the insertion point shifts, so all of their positions are
                // rewritten.
                for (int i = position + 1; i < mParentList.size(); i++) {
                    mParentList.get(i).setPosition(i);
                }
                notifyDataSetChanged();
            }
        }
    }

}
