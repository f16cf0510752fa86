/*
 * Shows practice chapters as a two-level expandable list: each group is a large chapter and each
 * child is a small chapter inside it, both with a name, a done/total text and a progress bar.
 * Counts arrive as strings and are parsed with Integer.parseInt each time a row is drawn, so both
 * must hold integers. Group rows report taps with the small-chapter id "0" and child rows with the
 * real small-chapter id, through the single OnClickListener set by setmOnClickListener. Row views
 * are reused through convertView, so the name, progress, click listener and bottom divider are set
 * again on every call.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;

import java.util.List;

/**
 * 考点练习列表适配器
 */

public class ZYKaoDianListAdapter extends BaseExpandableListAdapter {
    /**
     * Shared by reference with the caller, and every count and lookup reads it live, so it must
     * not be null.
     */
    private List<ZYZhangJieExamListBean.DataBean> mList;
    private Context mContext;

    public ZYKaoDianListAdapter(List<ZYZhangJieExamListBean.DataBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's small-chapter list must be non-null; an empty list gives a group with no
        // children.
        return mList.get(groupPosition).getSmallZhangJieList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getSmallZhangJieList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, so they change when rows move; hasStableIds returning false matches
        // that.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bigzhangjie_examlist, null);
        }

        LinearLayout item_BigZhangjie_OnClick = (LinearLayout) convertView.findViewById(R.id.item_BigZhangjie_OnClick);
        TextView view = (TextView) convertView.findViewById(R.id.item_BigzhangjieTop_line);
        ImageView item_Bigzhangjie_expand_imagevie = (ImageView) convertView.findViewById(R.id.item_Bigzhangjie_expand_imageview);
        TextView item_BigzhangjieBottom_line = (TextView) convertView.findViewById(R.id.item_BigzhangjieBottom_line);
        TextView item_Bigzhangjie_name = (TextView) convertView.findViewById(R.id.item_Bigzhangjie_name);
        TextView item_Bigzhangjie_progress_textview = (TextView) convertView.findViewById(R.id.item_Bigzhangjie_progress_textview);
        ProgressBar item_Bigzhangjie_progressbar = (ProgressBar) convertView.findViewById(R.id.item_Bigzhangjie_progressbar);
        // Shows done/total. For example, BigYiZuoCount "3" and BigZongCount "10" give "3/10", and
        // the bar below gets max 10 and progress 3.
        item_Bigzhangjie_progress_textview.setText(mList.get(groupPosition).getBigYiZuoCount() + "/" + mList.get(groupPosition).getBigZongCount());
        item_Bigzhangjie_progressbar.setMax(Integer.parseInt(mList.get(groupPosition).getBigZongCount()));
        item_Bigzhangjie_progressbar.setProgress(Integer.parseInt(mList.get(groupPosition).getBigYiZuoCount()));
        item_Bigzhangjie_name.setText(mList.get(groupPosition).getBigZhangJieName());
        // The listener is set again on each call, replacing the one left on a reused view, so a
        // tap reports this group's own id. The small-chapter id "0" tells the receiver that the
        // whole large chapter was chosen.
        item_BigZhangjie_OnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(mList.get(groupPosition).getBigZhangJieId(), "0", mList.get(groupPosition).getBigZhangJieName());
                }
            }
        });
        if (groupPosition == mList.size() - 1) {
            item_BigzhangjieBottom_line.setVisibility(View.INVISIBLE);
        }
        // The expand state sets the final image and divider: expanded groups show the minus image
        // and the bottom divider, while collapsed groups show the plus image with the divider
        // hidden.
        if (isExpanded) {
            item_Bigzhangjie_expand_imagevie.setImageResource(R.drawable.jianhao);
            item_BigzhangjieBottom_line.setVisibility(View.VISIBLE);
        } else {
            item_Bigzhangjie_expand_imagevie.setImageResource(R.drawable.jiahao);
            item_BigzhangjieBottom_line.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smallzhangjie_examlist, null);
        }
        LinearLayout item_zhangjie_onClick = (LinearLayout) convertView.findViewById(R.id.item_zhangjie_onClick);
        TextView item_zhangjie_name = (TextView) convertView.findViewById(R.id.item_zhangjie_name);
        TextView item_zhangjie_progress_textview = (TextView) convertView.findViewById(R.id.item_zhangjie_progress_textview);
        ProgressBar item_zhangjie_progressbar = (ProgressBar) convertView.findViewById(R.id.item_zhangjie_progressbar);
        TextView view = (TextView) convertView.findViewById(R.id.item_zhangjieTop_line);//顶部分割线
        TextView item_zhangjieBottom_line = (TextView) convertView.findViewById(R.id.item_zhangjieBottom_line);//底部分割线
        // The name and counts come from the child at childPosition inside its group's
        // small-chapter list. The counts follow the same done/total format and integer parsing as
        // the group row.
        item_zhangjie_name.setText(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieName());

        item_zhangjie_progress_textview.setText(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount() + "/" + mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount());
        item_zhangjie_progressbar.setMax(Integer.parseInt(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount()));
        item_zhangjie_progressbar.setProgress(Integer.parseInt(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount()));

        // Sends the parent's large-chapter id together with this child's id and name. A listener
        // must be set through setmOnClickListener before any child is tapped, because it is called
        // here without a null check.
        item_zhangjie_onClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(mList.get(groupPosition).getBigZhangJieId(), mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId(), mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieName());
            }
        });
        // Only the last child in its group hides the bottom divider. The else branch shows it
        // again, because a reused view may have come from a last child.
        if (childPosition == mList.get(groupPosition).getSmallZhangJieList().size() - 1) {
            item_zhangjieBottom_line.setVisibility(View.INVISIBLE);
        } else {
            item_zhangjieBottom_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One listener serves both group and child taps, and it stays null until setmOnClickListener
     * is called.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        /**
         * smallzhangjieid is "0" for a group tap and the child's own id for a child tap.
         */
        void onClick(String bigzhangjieid, String smallzhangjieid, String zhangjiename);
    }

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
