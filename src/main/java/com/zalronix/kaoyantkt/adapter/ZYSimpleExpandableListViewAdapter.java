/*
 * Feeds an ExpandableListView with subjects as groups and each subject's getMyKeChengList1 entries
 * as children. Group rows show the subject name, an expand arrow and a subject icon chosen from
 * the subject id. Child rows reuse the same layout with the arrow hidden, a different text colour
 * and a fixed icon. Both view methods reuse convertView when it is given and set every field they
 * touch on each bind.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;

import java.util.List;

public class ZYSimpleExpandableListViewAdapter extends BaseExpandableListAdapter {
    private List<ZYRecordingBean.DataBean> mList;
    private Context mContext;

    public ZYSimpleExpandableListViewAdapter(List<ZYRecordingBean.DataBean> mList, Context mCon) {
        this.mList = mList;
        this.mContext = mCon;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    /**
     * Each subject's child list must be non-null; an empty list gives a group that expands to
     * nothing.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).getMyKeChengList1().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getMyKeChengList1().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the ids are not tied to the data
     * and shift if the list is reordered.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView mText = (TextView) convertView.findViewById(R.id.item_recording);
        mText.setText(mList.get(groupPosition).getSubjectName());
        ImageView recoding_image = (ImageView) convertView.findViewById(R.id.recoding_image);
        ImageView group_imageview = (ImageView) convertView.findViewById(R.id.group_imageview);
        // The arrow is set from isExpanded on every bind, so it switches images whenever the group
        // is rebound after opening or closing.
        if (isExpanded) {
            group_imageview.setImageResource(R.mipmap.jhan);
        } else {
            group_imageview.setImageResource(R.mipmap.kc_jh);
        }
        // The id is turned into a string and compared against fixed ids. 1045 and 1044 map to the
        // same drawable, and any id not listed falls through to the same drawable as 1048; an id
        // of 1046, for example, selects zhengzhi_tk.
        if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1048")) {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        } else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1045")) {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        } else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1044")) {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        } else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1046")) {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.zhengzhi_tk));
        } else {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        }
        return convertView;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView mText = (TextView) convertView.findViewById(R.id.item_recording);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.group_imageview);
        ImageView recoding_image = (ImageView) convertView.findViewById(R.id.recoding_image);
        // The arrow is hidden on every child bind because children share the item_recordingone
        // layout with groups.
        imageView.setVisibility(View.GONE);
        // The child text colour is set on each bind, so a reused view does not keep the colour it
        // was last given.
        mText.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
        mText.setText(mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
        recoding_image.setImageResource(R.mipmap.kc_kc);
        return convertView;
    }

    /**
     * Returning true lets taps on children reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
