/*
 * Shows download rows from a cursor, each with a title, sizes, a progress bar, a status line and
 * an optional checkbox, and lets callers push live progress into the rows on screen. bindView
 * fills each row from cursor columns. It also stores the row's ViewHolder in processHashMap under
 * the video id taken from play_url, so updateItem can reach a visible row by id without a rebind.
 * notifyDataSetChanged empties that map before the list rebinds, and bindView fills it again.
 * Checked rows are kept as server_id values in selectList, which setSelectMode clears and
 * setSelectAll replaces.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ZYDownloadingListAdapter extends CursorAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private Cursor mCursor;
	private boolean selectMode;// true编辑模式
	/**
	 * Holds the server_id of each checked row; the listener checks before adding, so an id appears
	 * at most once.
	 */
	private ArrayList<Integer> selectList = new ArrayList<Integer>();

	/**存储下载中的item*/
	public HashMap<String, ViewHolder> processHashMap = new HashMap<String, ZYDownloadingListAdapter.ViewHolder>();
	private ViewHolder holder;
	private Handler mHandler;

	public ZYDownloadingListAdapter(Context context, Cursor cursor) {
		super(context, cursor);
		mContext = context;
		mCursor = cursor;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public void setHandler(Handler handler){
		this.mHandler=handler;
	}
	
	

	/**
	 * Moves the cursor to the position and loads the course for that row's server_id through
	 * ZYDataApi; gives null when the cursor is missing or closed.
	 */
	@Override
	public Object getItem(int position) {
		Cursor c = getCursor();
		ZYCourseData data = null;;
		if (c != null && !c.isClosed()) {
			c.moveToPosition(position);
			int server_id = c.getInt(c.getColumnIndex("server_id"));
			data =ZYDataApi.getCursorData(mContext, server_id);
		}
		return data;
	}


	@Override
	public void bindView(View convertView, Context context, Cursor cursor) {
		holder = (ViewHolder) convertView.getTag();
		// 加载本地
		String title = cursor.getString(cursor
				.getColumnIndex("name"));
		long currentSize = cursor.getLong(cursor
				.getColumnIndex("download_size"));
		long totalSzie = cursor.getLong(cursor
				.getColumnIndex("total_size"));
		
		int progress = 0;
		String progressText = "0.0%";
		
		// A zero total leaves the bar at 0 instead of dividing by zero. Example: 5242880 of
		// 20971520 bytes gives 524288000 / 20971520 = 25.
		if (totalSzie != 0) {
			progress = (int) (currentSize * 100 / totalSzie);
			progressText = String.format("%.1f%%", ((currentSize) * 100.0f)
					/ totalSzie);
		}
		// Sizes are shown in mebibytes to one decimal, so 5242880 and 20971520 bytes read
		// "5.0M/20.0M".
		String fileSize = String.format("%.1fM/%.1fM",
				(currentSize) / 1024f / 1024f, (totalSzie) / 1024f / 1024f);
		holder.cache_title.setText(title);
		holder.file_currentSize.setText(fileSize);
		int status = cursor.getInt(cursor.getColumnIndex("download_status"));
		holder.pb_progressbar.setProgress(progress);
		// Network state outranks download_status: offline shows the network-search text, and
		// mobile data with the Wi-Fi-only setting on shows the carrier-pause text. Only after that
		// do downloading and pending get their own labels; every other status reads as paused.
		if (!ZYCommonUtils.isNetworkConnected(mContext)) {
			holder.Download_failure.setText("搜索网络...");
		}else if (!ZYCommonUtils.isWifiConnected(mContext) && ZYConfig.getdowmloadWifiValue()) {
			holder.Download_failure.setText("运营商网络下暂停");

		} else if (status == ZYCourseData.STATUS_DOWNLOADING) {
			holder.Download_failure.setText("正在下载");
		} else if(status == ZYCourseData.STATUS_PADDING){
			holder.Download_failure.setText("等待缓存");
		}else {
			holder.Download_failure.setText("已暂停");
		}

		int server_id = cursor.getInt(cursor
				.getColumnIndex("server_id"));
		if (selectMode) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}
		// The id has to be set before setChecked below. The listener from an earlier bind of this
		// recycled view is still attached and reads getId(), so with the new id it finds the
		// selection already matching and changes nothing.
		holder.checkBox.setId(server_id);
		if (selectList.contains(server_id)) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				if (isChecked) {
					if (!selectList.contains(buttonView.getId())) {
						selectList.add(buttonView.getId());
					}
				} else {
					// The cast to Integer makes this a remove by value, not by index.
					selectList.remove((Integer) buttonView.getId());
				}
			}
		});
		
		// Drops the video this recycled holder showed before, so updateItem stops writing that
		// video's progress into it.
		processHashMap.values().remove(holder);
		String playUrl = cursor.getString(cursor.getColumnIndex("play_url"));
		if(!TextUtils.isEmpty(playUrl)){
			String videoId = ZYDataApi.getVideoId(playUrl);
			if(!TextUtils.isEmpty(videoId)){
				// A later bind of the same video replaces the holder. Entries are dropped when
				// their holder is rebound or when notifyDataSetChanged clears the map.
				processHashMap.put(videoId, holder);
			}
		}
		
		
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
			View convertView = inflater.inflate(
					R.layout.item_cache, null);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cache_check);
			holder.Download_failure = (TextView) convertView
					.findViewById(R.id.Download_failure);
			holder.file_currentSize = (TextView) convertView
					.findViewById(R.id.file_currentSize);
			holder.pb_progressbar = (ProgressBar) convertView
					.findViewById(R.id.pb_progressbar);
			holder.cache_title=(TextView) convertView.findViewById(R.id.cache_title);
			holder.pb_progressbar.setProgress(0);
		convertView.setTag(holder);
		return convertView;
	}
	/**更新下载列表的进度**/
	public void updateItem(String videoId,long currentSize,long totalSize){
		// No holder means no row for this video is bound on screen, so the update is dropped; the
		// next bind reads the stored sizes from the cursor.
		ViewHolder holder = processHashMap.get(videoId);
		if(holder == null) return;
		int progress = 0;
		String progressText = "0.0%";
		
		// Uses the same arithmetic as bindView: whole percent, 0 when the total is 0, and sizes in
		// mebibytes.
		if (totalSize != 0) {
			progress = (int) (currentSize * 100 / totalSize);
			progressText = String.format("%d%%", progress);
		}
		String mProText = String.format("%.1fM/%.1fM", currentSize / 1024f / 1024f, totalSize / 1024f / 1024f);
		
		
		holder.pb_progressbar.setProgress(progress);
		holder.file_currentSize.setText(mProText);
		
	}

	/**
	 * 设置全选或者全不选
	 * 
	 * @param selectList
	 *            要选中的view
	 * @param select
	 *            选中或者全不选
	 */
	public void setSelectAll(ArrayList<Integer> selectList, boolean select) {
		// Replaces the selection rather than merging into it, so with select false the list ends
		// empty. Nothing is redrawn here, and visible checkboxes change only when their rows are
		// bound again.
		this.selectList.clear();
		if (select) {
			this.selectList.addAll(selectList);
		}
	}

	private class ViewHolder {
		public CheckBox checkBox;
		public TextView Download_failure;
		public TextView file_currentSize;
		public ProgressBar pb_progressbar;
		public TextView cache_title;
	}

	/**
	 * 设置编辑模式
	 * 
	 * @param mode
	 */
	public void setSelectMode(boolean mode) {
		// Entering or leaving edit mode drops any earlier selection and rebinds every row, so
		// checkbox visibility follows the mode.
		this.selectMode = mode;
		selectList.clear();
		notifyDataSetChanged();
	}

	public boolean getSelectMode() {

		return selectMode;
	}

	/**
	 * Returns the live list, so a caller that changes it also changes the adapter's selection.
	 */
	public ArrayList<Integer> getSelectList() {
		return this.selectList;
	}
	
	/**
	 * Clearing first leaves no holder mapped to a row that may now show other data; the rebind
	 * that follows maps the visible rows again.
	 */
	public void notifyDataSetChanged() {
		processHashMap.clear();
		super.notifyDataSetChanged();
		
	}
}
