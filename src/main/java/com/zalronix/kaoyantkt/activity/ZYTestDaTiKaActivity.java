/*
 * Shows an answer sheet for the current test as a five-column grid of the questions held by
 * ZYSubjectCacheManager; tapping an item or committing ends the screen with a result. init reads
 * intent extras to choose between a report adapter, used in mode 3 with the commit view hidden,
 * and the answering adapter. Both adapters share one item listener. A tap returns result code 2002
 * with the question's positions. Committing returns 2003 without data, after a confirm dialog when
 * unanswered questions remain.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportSubjectAdapter;
import com.zalronix.kaoyantkt.adapter.subject.DatikaSubjectAdapter;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

/**
 * 答题卡页面
 */
public class ZYTestDaTiKaActivity extends BaseActivity {
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.datika_commit_answer_btn)
    TextView mCommitView;
    @BindView(R.id.datika_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Exam-mode value from key_kaoshi_moshi, default 2, passed unchanged to whichever adapter is
     * built.
     */
    private int mKaoshi;

    @Override
    public int getLayoutID() {
        return R.layout.activity_datika;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mTitleView.setText(R.string.strDatika);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        Intent intent = getIntent();
        // The commit view is hidden only when key_wrong_question is exactly the string "0"; a
        // missing extra leaves it visible.
        if (intent.getStringExtra("key_wrong_question") != null
                && intent.getStringExtra("key_wrong_question").equals("0")) {
            mCommitView.setVisibility(View.GONE);
        }
        mKaoshi = intent.getIntExtra("key_kaoshi_moshi", 2); // 考试模式
        int mode = intent.getIntExtra("key_mode", 1); // 3 表示查看报告
        boolean viewError = intent.getBooleanExtra("key_view_error", false);
        // The cache flag is true only in report mode with key_view_error set; for example, mode 1
        // with viewError true still passes false.
        List<QuestionsBean> datikaList = ZYSubjectCacheManager.getInstance().getTestDatikaList(mode == 3 && viewError); //获取数据
        // Report mode hides the commit view whatever key_wrong_question held, so a report sheet
        // can only be left by tapping an item or going back.
        if (mode == 3) {
            DatiReportSubjectAdapter datiReportSubjectAdapter = new DatiReportSubjectAdapter(mContext, datikaList, mKaoshi);
            datiReportSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(datiReportSubjectAdapter);
            mCommitView.setVisibility(View.GONE);
        } else {
            DatikaSubjectAdapter datikaSubjectAdapter = new DatikaSubjectAdapter(mContext, datikaList, mKaoshi);
            datikaSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(datikaSubjectAdapter);
        }
    }

    @OnClick({R.id.top_title_back, R.id.datika_commit_answer_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.datika_commit_answer_btn:
                // With no unanswered questions the sheet closes at once with 2003; with any left,
                // the user must confirm through the dialog first.
                if (ZYSubjectCacheManager.getInstance().getUndoCount() < 1) {
                    setResult(2003);
                    finish();
                } else {
                    showCommitDialog();
                }
                break;
        }
    }

    /**
     * 还有未做的题时提交，弹框确认
     */
    private void showCommitDialog() {
        ZYSubjectCacheManager.getInstance().getUndoCount();
        // The confirm button sets the same 2003 result as a direct commit; the continue button is
        // given a null listener and sets no result.
        IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle(getString(R.string.strConfirmCommitAnswer))
                .setMessage("本次练习还有题目未答")
                .setPositiveButton(getString(R.string.strCommitAnswer), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(2003);
                        finish();
                    }
                })
                .setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                .setNegativeButton(getString(R.string.strContinueAnswer), null);
        iosStyleDialog.show();
    }

    private OnDatikaItemClickListener mOnDatikaItemClickListener = new OnDatikaItemClickListener() {
        @Override
        public void onDatikaItemClick(QuestionsBean questionsBean, int bigPostion, int smallPostion, int anliPostion) {
            Intent intent = new Intent();
            intent.putExtra("position", bigPostion);
            intent.putExtra("key_smallpostion", smallPostion);
            intent.putExtra("anlipostion", anliPostion);
            setResult(2002, intent);
            finish();
        }
    };

}
