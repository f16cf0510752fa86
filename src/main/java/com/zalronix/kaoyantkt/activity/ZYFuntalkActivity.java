package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

/**
 * 联系客服。本版本没有接入在线客服，只显示暂无客服的提示
 */
public class ZYFuntalkActivity extends BaseActivity {
    LinearLayout noDataView;
    TextView topTitleContentTv;

    @Override
    public int getLayoutID() {
        return R.layout.activity_funtalk;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("联系客服");
        noDataView.setVisibility(View.VISIBLE);
    }

    public void onViewClicked() {
        finish();
    }
}
