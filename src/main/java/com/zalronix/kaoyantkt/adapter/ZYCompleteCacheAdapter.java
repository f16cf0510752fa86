/*
 * Shows finished course downloads in a list, one row per ZYCourseData, with a title, a size label,
 * a watched or unwatched label and an optional checkbox. The constructor and setGroupList keep the
 * given list by reference and replace null or empty input with a fresh empty list. setSelectMode
 * turns selection on or off, clears the selection and redraws. While selection mode is on, each
 * checkbox records its row's serverId in selectList. setSelectAll replaces that list in one step,
 * and getSelectList hands it to the caller.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * 缓存已经完成的适配器
 */
public class ZYCompleteCacheAdapter extends BaseAdapter {
    /**
     * Holds the server ids of checked rows, not their positions. It is kept outside the row views
     * because rows are recycled, and getView restores each checkbox from it.
     */
    private ArrayList<Integer> selectList = new ArrayList<Integer>();
    /**
     * Holds the holder of the row bound most recently. Every getView call reassigns it, so it is
     * only meaningful inside that call.
     */
    private ChildHolder holder = null;
    private ArrayList<ZYCourseData> mGroupList;

    private Context mContext;

    private LayoutInflater inflater;
    /**
     * When false, getView hides every checkbox.
     */
    private boolean selectMode;

    public ZYCompleteCacheAdapter(ArrayList<ZYCourseData> groupList,
                                  Context context) {
        this.mContext = context;
        if (groupList != null && !groupList.isEmpty()) {
            this.mGroupList = groupList;
        } else {
            this.mGroupList = new ArrayList<ZYCourseData>();
        }
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. Otherwise the cached holder
        // comes back from the tag, so the findViewById lookups are not repeated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cache, null);
            holder = new ChildHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cache_check);
            holder.Download_failure = (TextView) convertView.findViewById(R.id.Download_failure);
            holder.file_currentSize = (TextView) convertView.findViewById(R.id.file_currentSize);
            holder.pb_progressbar = (ProgressBar) convertView.findViewById(R.id.pb_progressbar);
            holder.cache_title = (TextView) convertView.findViewById(R.id.cache_title);
            convertView.setTag(holder);

        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // totalSize is divided by 1024 twice, and both halves of the label use that same value, so
        // 5,242,880 gives "5.0M/5.0M".
        long downloadSize = mGroupList.get(position).totalSize;

        //将进度条隐藏
        holder.pb_progressbar.setVisibility(View.INVISIBLE);
        // A zero size shows an empty label instead of "0.0M/0.0M".
        if (downloadSize != 0) {
            String subTitle = String.format(
                    "%.1fM/%.1fM",
                    downloadSize / 1024f / 1024f,
                    downloadSize / 1024f / 1024f);
            holder.Download_failure.setText(subTitle);
        } else {
            holder.Download_failure.setText("");
        }

        // The watched flag is read under the item's tsTopUrl key with false passed as the
        // fallback. The cast needs the stored value to be a Boolean.
        boolean param = (boolean) SharedPreferencesUtil.getParam(mContext, mGroupList.get(position).tsTopUrl, false);

        if (param) {
            holder.file_currentSize.setText("已观看");
        } else {
            holder.file_currentSize.setText("未观看");
        }
        if (mGroupList != null && mGroupList.size() > 0) {
            holder.cache_title.setText(mGroupList.get(position).name);

            if (selectMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            int serverId = mGroupList.get(position).serverId;
            // The serverId is stored as the checkbox's view id, so the listener below can tell
            // which item a toggle belongs to.
            holder.checkBox.setId(serverId);
            // The id is already set to the new serverId here. A listener left over from a recycled
            // row therefore records the new id, which keeps selectList consistent.
            if (selectList.contains(serverId)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!selectList.contains(buttonView.getId())) {
                            selectList.add(buttonView.getId());
                        }
                    } else {
                        // Integer.valueOf makes this call remove(Object). A bare int would remove
                        // by index instead.
                        selectList.remove(Integer.valueOf(buttonView.getId()));
                    }
                }
            });
        }


        return convertView;
    }

    private class ChildHolder {
        public CheckBox checkBox;
        public TextView Download_failure;
        public TextView file_currentSize;
        public ProgressBar pb_progressbar;
        public TextView cache_title;

    }

    /**
     * This method does not call notifyDataSetChanged, so the caller must call it to redraw.
     */
    public void setGroupList(ArrayList<ZYCourseData> groupList) {
        if (groupList != null && !groupList.isEmpty()) {
            this.mGroupList = groupList;
        } else {
            this.mGroupList = new ArrayList<ZYCourseData>();
        }
    }

    /**
     * 设置当前列表是否全选
     *
     * @param selectAllList 当前是全选的时候传入当前数据列表
     * @param isSelect      是否全选
     */
    public void setSelectAll(ArrayList<Integer> selectAllList, boolean isSelect) {
        // When isSelect is true the passed ids replace the selection; otherwise the selection is
        // emptied. Nothing is redrawn here, so checkboxes on screen change only after the caller
        // refreshes the list.
        selectList.clear();
        if (isSelect) {
            selectList.addAll(selectAllList);
        }
    }

    /**
     * Entering or leaving selection mode always starts with nothing selected. The redraw makes the
     * checkboxes appear or hide.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selectList.clear();
        notifyDataSetChanged();
    }

    public boolean getSelectMode() {
        return this.selectMode;
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it alter the selection.
     */
    public ArrayList<Integer> getSelectList() {
        return this.selectList;
    }
}
