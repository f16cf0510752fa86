/*
 * Holds one row of a tree shown as a flat list: its depth, name, child nodes, expanded and
 * has-child flags, flat list index and payload. It also stores a group position, a child position,
 * a directory id, an id and a last flag. TreeAdapter changes the depth, expanded flag and position
 * of nodes as rows are inserted and removed.
 */
package com.zalronix.kaoyantkt.adapter.tree;

import java.util.ArrayList;

public class Node<T> {

    /**
     * Depth in the tree, 0 at the top; TreeAdapter sets children to their parent's level plus one
     * and compares levels to find a node's descendants.
     */
    private int parentLevel;
    private String nodeName;
    /**
     * Children that TreeAdapter inserts below this node on expand; raw Node elements.
     */
    private ArrayList<Node> dataList;//加入的数据，用于做展开列表
    /**
     * True while the children are shown; TreeAdapter flips it on each tap.
     */
    private boolean isExpandAble;//是否已展开
    private boolean isHasChild;//是否有子节点
    /**
     * TreeAdapter renumbers this after every insert or remove.
     */
    private int position;//在整个列表中的位置
    private T t;
    private int groupPosition;//组位置
    private int childPostion;//子位置
    private String directoryId;
    private String id;
    /**
     * Boxed, but the constructor takes a primitive, so it is non-null for constructed nodes.
     */
    private Boolean IsLast;


    /**
     * id is not set here and stays null until setId is called.
     */
    public Node(int parentLevel, String nodeName, ArrayList<Node> dataList, boolean isExpandAble, boolean isHasChild, int position, T t, int groupPosition, int childPostion,String directroyId ,boolean IsLast) {
        this.parentLevel = parentLevel;
        this.nodeName = nodeName;
        this.dataList = dataList;
        this.isExpandAble = isExpandAble;
        this.isHasChild = isHasChild;
        this.position = position;
        this.t = t;
        this.groupPosition = groupPosition;
        this.childPostion = childPostion;
        this.directoryId=directroyId;
        this.IsLast=IsLast;
    }

    public Boolean getIsLast() {
        return IsLast;
    }

    public void setIsLast(Boolean isLast) {


    }

    public String getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPostion() {
        return childPostion;
    }

    public void setChildPostion(int childPostion) {
        this.childPostion = childPostion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasChild() {
        return isHasChild;
    }

    public void setHasChild(boolean hasChild) {
        isHasChild = hasChild;
    }

    public int getParentLevel() {
        return parentLevel;
    }

    public void setParentLevel(int parentLevel) {
        this.parentLevel = parentLevel;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String noteName) {
        this.nodeName = noteName;
    }

    public ArrayList<Node> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<Node> dataList) {
        this.dataList = dataList;
    }

    public boolean isExpandAble() {
        return isExpandAble;
    }

    public void setExpandAble(boolean expandAble) {
        isExpandAble = expandAble;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    /**
     * Prints the child list recursively and leaves out the group and child positions, directory
     * id, id and last flag.
     */
    @Override
    public String toString() {
        return "Node{" +
                "parentLevel=" + parentLevel +
                ", nodeName='" + nodeName + '\'' +
                ", dataList=" + dataList +
                ", isExpandAble=" + isExpandAble +
                ", isHasChild=" + isHasChild +
                ", position=" + position +
                ", t=" + t +
                '}';
    }
}
