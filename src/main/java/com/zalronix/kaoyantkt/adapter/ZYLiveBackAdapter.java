/*
 * Feeds an ExpandableListView with subjects as groups and each subject's getMyKeChengList1 entries
 * as their children, both drawn from the one item_recordingone layout. Group rows show the subject
 * name, an expand indicator and a subject image picked by id. Child rows hide the indicator,
 * recolour the text and show the class type name. Every call reads straight from mList, so counts
 * and rows always reflect the list's current contents.
 */
package com.zalronix.kaoyantkt.adapter;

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

public class ZYLiveBackAdapter extends BaseExpandableListAdapter {
    private List<ZYRecordingBean.DataBean> mList;
    private Context mContext;
    public ZYLiveBackAdapter(List<ZYRecordingBean.DataBean> list,Context mCon) {
        this.mList = list;
        this.mContext=mCon;
    }
    @Override
    public int getGroupCount() {
        return mList.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its getMyKeChengList1 list, and getChild indexes
        // that same list.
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
        // Ids are just positions, so they do not stay with an item when the list changes, and this
        // returns false.
        return false;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, with only its contents reset below. A new row is
        // inflated only when none is given.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView mText= convertView.findViewById(R.id.item_recording);
        mText.setText(mList.get(groupPosition).getSubjectName());
        ImageView recoding_image=convertView.findViewById(R.id.recoding_image);
        ImageView group_imageview=convertView.findViewById(R.id.group_imageview);
        // The indicator image follows the expanded state passed in by the list.
        if(isExpanded){
            group_imageview.setImageResource(R.mipmap.jhan);
        }else{
            group_imageview.setImageResource(R.mipmap.kc_jh);
        }
        // The id is turned into a string and compared. 1044 and 1045 share one image, and any id
        // not listed gets the same image as 1048.
        if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1048")){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        }else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1045")){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        }else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1044")){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        }else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1046")){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.zhengzhi_tk));
        }else {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        }

        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView mText= convertView.findViewById(R.id.item_recording);
        ImageView imageView=convertView.findViewById(R.id.group_imageview);
        ImageView recoding_image=convertView.findViewById(R.id.recoding_image);
        // Child rows share the group layout, so the group indicator is hidden and the text
        // recoloured to set them apart.
        imageView.setVisibility(View.GONE);
        mText.setTextColor(mContext.getResources().getColor(R.color.auxiliary_color));
        mText.setText(mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
        recoding_image.setImageResource(R.mipmap.kc_kc);
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true keeps child rows enabled, so the list passes on their clicks.
        return true;
    }
}
