package com.zalronix.kaoyantkt.adapter.tree;

/**
 * Receives a tapped tree row; TreeAdapter passes its list position as groupPosition and 0 as
 * childPosition.
 */
public interface OnTreeNodeClickListener<T> {
    void onClick(Node<T> node, int groupPosition, int childPosition);
}
