/*
 * A pull-to-refresh header that shows a state title and, when known, the last refresh time.
 * PtrFrameLayout drives it through the PtrUIHandler hooks. Prepare shows the pull text and reads
 * the stored time. Position changes switch between pull and release text. Begin and complete show
 * the loading and done text, and complete also stores the current time. Times live in a private
 * SharedPreferences file under a key built from a related object's class, so the key must be set
 * for times to appear.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新头部：显示刷新状态和上次更新时间（按关联对象分别记录）
 */
public class PtrClassicListHeader extends LinearLayout implements PtrUIHandler {
    /**
     * One preferences file holds the last-update times for every header, one long per key.
     */
    private static final String SHARED_PREFERENCE_NAME = "ptr_classic_last_update";

    private TextView mTitleTextView;
    private TextView mLastUpdateTextView;
    /**
     * Null until a relate object is set; while null, no time is read or written and the time line
     * stays hidden.
     */
    private String mLastUpdateTimeKey;
    // 准备、可释放、进行中、完成 四种状态的文字
    protected String[] mTexts = {"下拉刷新", "释放刷新", "正在刷新", "刷新完成"};

    public PtrClassicListHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.GRAY);
        mLastUpdateTextView = new TextView(context);
        mLastUpdateTextView.setTextColor(Color.GRAY);
        mLastUpdateTextView.setTextSize(12);
        addView(mTitleTextView);
        addView(mLastUpdateTextView);
        mTitleTextView.setText(mTexts[0]);
        mLastUpdateTextView.setVisibility(GONE);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        mLastUpdateTimeKey = object.getClass().getName();
    }

    public void setLastUpdateTimeRelateObject(Object object, int id) {
        // Appending the id keeps separate times for several lists owned by the same class.
        mLastUpdateTimeKey = object.getClass().getName() + id;
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private void showLastUpdate() {
        // A missing entry reads as 0, which hides the time line, so the first refresh under a key
        // shows no time.
        long time = mLastUpdateTimeKey == null ? 0 : prefs().getLong(mLastUpdateTimeKey, 0);
        if (time <= 0) {
            mLastUpdateTextView.setVisibility(GONE);
        } else {
            mLastUpdateTextView.setVisibility(VISIBLE);
            mLastUpdateTextView.setText("上次更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mTitleTextView.setText(mTexts[0]);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTitleTextView.setText(mTexts[0]);
        showLastUpdate();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mTitleTextView.setText(mTexts[2]);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mTitleTextView.setText(mTexts[3]);
        if (mLastUpdateTimeKey != null) {
            // The saved time first appears at the next prepare, not on this completion.
            prefs().edit().putLong(mLastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // The title flips only in the prepare status: pulled past the refresh offset it shows
            // the release text, otherwise the pull text.
            mTitleTextView.setText(ptrIndicator.isOverOffsetToRefresh() ? mTexts[1] : mTexts[0]);
        }
    }
}
