/*
 * Shows one message's title, time and content, all passed in as intent extras, then asks
 * ZYIsTranslatePresenter about the message identified by TableId. When the answer arrives through
 * showIsTranslateData, the screen sets result code 1008 for its caller.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.presenter.ZYIsTranslatePresenter;
import com.zalronix.kaoyantkt.view.ZYIsTranslateContract;

public class ZYMessageDetailsActivity extends BaseActivity implements ZYIsTranslateContract.IIsTranslateView {
    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleTv;
    @BindView(R.id.message_detail_title)
    TextView mTitleView;
    @BindView(R.id.message_detail_time)
    TextView mTimeView;
    @BindView(R.id.message_detail_content)
    TextView mContentView;

    private String mTableId;
    private String mTime;
    private String mContent;
    private String mTitle;
    private ZYIsTranslatePresenter mIsTranslatePresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mTopTitleTv.setText("消息详情");
        mTableId = getIntent().getStringExtra("TableId");
        mTime = getIntent().getStringExtra("Time");
        mContent = getIntent().getStringExtra("Content");
        mTitle = getIntent().getStringExtra("Title");
        mTimeView.setText(mTime);
        mContentView.setText(mContent);
        mTitleView.setText(mTitle);
        // The request is made after the extras are shown, so the text is on screen regardless of
        // when the answer arrives.
        mIsTranslatePresenter = new ZYIsTranslatePresenter(this,mTableId);
        mIsTranslatePresenter.getIsTranslateData();
    }

    @Override
    public void showIsTranslateData(ZYIsTranslate mZYIsTranslate) {
        // The returned data is not read; only the result code and an empty intent are set, and the
        // screen stays open until back is pressed.
        Intent intent = new Intent();
        setResult(1008, intent);

    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

}
