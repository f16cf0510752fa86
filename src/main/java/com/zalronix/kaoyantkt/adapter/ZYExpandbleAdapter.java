/*
 * Builds a two-level expandable list from a list of ZYFreeAuditionsTitle groups, where each group
 * holds a list of child beans. Group rows show a title and an arrow image that follows the
 * expanded state; child rows show a lesson name and a download icon. Tapping a child's download
 * icon hides the icon, shows the Downloads text and calls showPopuwondow, which centres a short
 * popup over the LinearLayout given to the constructor. One CountDownTimer, shared by all rows,
 * dismisses whichever popup the popupWindow field holds about 1.5 seconds after it starts.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsTitle;

import java.util.List;

public class ZYExpandbleAdapter extends BaseExpandableListAdapter {

    /**
     * Group and child counts and all bound text are read from this list on each call rather than
     * copied at construction.
     */
    private List<ZYFreeAuditionsTitle> mFreeAuditionsTitles;
    private Context mCon;
    /**
     * Anchor for the download popup: showAtLocation centres the popup in the window that holds
     * this layout.
     */
    private LinearLayout mLinout;

    public ZYExpandbleAdapter(List<ZYFreeAuditionsTitle> mFreeAuditionsTitles, Context Con, LinearLayout Linout) {
        super();
        this.mFreeAuditionsTitles = mFreeAuditionsTitles;
        this.mCon = Con;
        this.mLinout = Linout;
    }

    @Override//获取组的个数
    public int getGroupCount() {
        return mFreeAuditionsTitles.size();
    }

    @Override//获取GroupPosition组中对应的子元素的个数
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's bean list, so a group with an empty list
        // expands to no rows.
        return mFreeAuditionsTitles.get(groupPosition).getZyFreeAuditionsBeans().size();
    }

    @Override//获取指定的组
    public Object getGroup(int groupPosition) {
        return mFreeAuditionsTitles.get(groupPosition);
    }

    @Override//获取指定组中对应的子元素
    public Object getChild(int groupPosition, int childPosition) {
        return mFreeAuditionsTitles.get(groupPosition).getZyFreeAuditionsBeans().get(childPosition);
    }

    @Override//获取对应组的ID
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override//获取对应组中的子元素ID
    public long getChildId(int groupPosition, int childPosition) {
        // Both IDs are plain positions, so a child ID is unique only within its own group.
        return childPosition;
    }

    @Override//组和子元素的ID是否稳定
    public boolean hasStableIds() {
        return true;
    }

    @Override//获取显示指定组的信息
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ZYExpandbleAdapter.ViewHolder  viewHolder  = null;
        // View lookups are done once, when a view is inflated, and kept in a ViewHolder through
        // setTag; a recycled view returns its holder through getTag.
        if (convertView==null){
            viewHolder= new ZYExpandbleAdapter.ViewHolder();
            LayoutInflater Inflate = (LayoutInflater) mCon .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= Inflate.inflate(R.layout.item_groupview, null);

            viewHolder.ex_title = (TextView) convertView.findViewById(R.id.ex_title);
            viewHolder.ex_title_image= (ImageView) convertView.findViewById(R.id.ex_title_image);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        String strTitleView = mFreeAuditionsTitles.get(groupPosition).getTitle();
        viewHolder. ex_title.setText(strTitleView);
        // The arrow image is set on every bind because a recycled group view may still show the
        // other state.
        if (isExpanded){
            viewHolder. ex_title_image.setImageResource(R.mipmap.xx_jt);
        }else {
            viewHolder. ex_title_image.setImageResource(R.mipmap.mfst_yjt);
        }
        return convertView;
    }

    @Override//获取一个视图对组中的指定子元素数据
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ZYExpandbleAdapter.ViewHolderTwo viewHolderTwo=null;
        if (convertView==null){
            viewHolderTwo=new ZYExpandbleAdapter.ViewHolderTwo();
            LayoutInflater Inflate = (LayoutInflater) mCon .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= Inflate.inflate(R.layout.item_childview, null);

            viewHolderTwo.Downloads = (TextView) convertView.findViewById(R.id.Downloads);
            viewHolderTwo.Downloads_image = (ImageView) convertView.findViewById(R.id.Downloads_image);
            viewHolderTwo.item_chil = (TextView) convertView.findViewById(R.id.item_chil);
            convertView.setTag(viewHolderTwo);
        }else {
            viewHolderTwo=(ViewHolderTwo) convertView.getTag();
        }
        // Each bind resets the row to show the icon and hide the Downloads text, so a recycled
        // view that was tapped earlier does not keep its downloading look.
        viewHolderTwo. Downloads_image.setTag(R.mipmap.mfst_xz);
        viewHolderTwo. Downloads.setTag("下载中");
        viewHolderTwo. Downloads_image.setVisibility(View.VISIBLE);
        viewHolderTwo. Downloads.setVisibility(View.GONE);
        // The lesson name is read from the child bean's data list at index groupPosition, so that
        // list needs at least groupPosition + 1 entries.
        viewHolderTwo. item_chil.setText(
                mFreeAuditionsTitles.get(groupPosition)
                        .getZyFreeAuditionsBeans().get(childPosition)
                        .getData().get(groupPosition).getLessonName());

        //给下载按钮设置点击监听
        final ViewHolderTwo finalViewHolderTwo = viewHolderTwo;
        // A new listener replaces the old one on each bind, and the final holder it captures
        // belongs to this view, so the click changes only this row.
        viewHolderTwo.Downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolderTwo. Downloads_image.setVisibility(View.GONE);
                finalViewHolderTwo. Downloads.setVisibility(View.VISIBLE);
                showPopuwondow();
            }
        });
        return convertView;
    }
    /**
     * Runs for 1500 ms with 10 ms ticks that do nothing; only onFinish acts, dismissing the popup
     * the field refers to when the countdown ends.
     */
    private CountDownTimer timer = new CountDownTimer(1500,10) {
        @Override
        public void onTick(long l) {
        }
        @Override
        public void onFinish() {
            popupWindow.dismiss();
        }
    };
    private PopupWindow popupWindow;
    //弹框
    public void showPopuwondow(){
        // A popup that is still showing is closed before the field is replaced, since the timer
        // can dismiss only the instance currently referenced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View   inflate= LayoutInflater.from(mCon).inflate(R.layout.popuwindow_downloads,null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflate);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(mLinout, Gravity.CENTER,0,0);
        // The countdown starts only if the popup actually appeared; otherwise the timer is
        // cancelled.
        if (popupWindow.isShowing()) {
            timer.start();
        }else {
            timer.cancel();
        }
    }
    class ViewHolder {
        private TextView ex_title;
        private ImageView ex_title_image;
    }
   /**
    * Holds the child row's Downloads text, download icon and lesson-name views.
    */
   class ViewHolderTwo {
        private TextView Downloads;
        private ImageView Downloads_image;
       private TextView item_chil;
    }

    @Override//子元素是否可选中
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
