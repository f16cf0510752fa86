/*
 * Shows the answer sheet for the current question set and sends the user's choice back to the
 * calling screen through activity results. init reads the mode, the exam mode and the error-view
 * flag from the intent and takes the sheet list from ZYSubjectCacheManager. It then builds a
 * report adapter when mode is 3, or the normal answering adapter otherwise, and gives both the
 * same item listener. Tapping an item returns result 2002 with three positions. Submitting returns
 * 2003, at once when nothing is left unanswered, and otherwise only after a confirmation dialog.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportAdapter;
import com.zalronix.kaoyantkt.adapter.subject.DatikaAdapter;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

/**
 * <pre>
 *     desc   : 答题卡页
 * </pre>
 */
public class ZYDatikaActivity extends BaseActivity {

    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;

    @BindView(R.id.datika_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.datika_commit_answer_btn)
    TextView mCommitView;

    private int mode;// 做题模式,3为查看报告。
    /**
     * Exam-mode value from the intent, 2 when the extra is missing; it is passed unchanged to
     * whichever adapter is built.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Intent mIntent = getIntent();
        // The submit button is hidden only when this extra is exactly "0"; a missing extra or any
        // other value leaves it visible.
        if (mIntent.getStringExtra("key_wrong_question") != null && mIntent.getStringExtra("key_wrong_question").equals("0")) {
            mCommitView.setVisibility(View.GONE);
        }
        // Mode defaults to 1 when the extra is absent, which selects the answering adapter.
        mode = mIntent.getIntExtra("key_mode", 1);
        mKaoshi = mIntent.getIntExtra("key_kaoshi_moshi",2);
        boolean viewError = mIntent.getBooleanExtra("key_view_error", false);
        // true is passed only in report mode with key_view_error set; for example, mode 1 with
        // viewError true still passes false.
        List<DatikaBean> datikaList = ZYSubjectCacheManager.getInstance()
                .getDatikaList((mode == 3 && viewError) ? true : false);
        // Report mode also hides the divider and the submit button, so the only way out is an item
        // tap or back.
        if (mode == 3) {
            DatiReportAdapter datiReportAdapter = new DatiReportAdapter(this, datikaList, mKaoshi);
            datiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(datiReportAdapter);
            findViewById(R.id.datika_divider_view).setVisibility(View.GONE);
            mCommitView.setVisibility(View.GONE);  /*解析页去掉交卷按钮*/
        } else {
            DatikaAdapter datikaAdapter = new DatikaAdapter(this, datikaList, mKaoshi);
            datikaAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(datikaAdapter);
        }

    }

    @OnClick({R.id.top_title_back, R.id.datika_commit_answer_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.datika_commit_answer_btn:
                // An unanswered count below 1 returns 2003 straight away; one or more unanswered
                // questions goes to the dialog instead.
                if (ZYSubjectCacheManager.getInstance().getUndoCount() < 1) {
                    setResult(2003);
                    finish();
                } else {
                    showCommitDialog();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 尚有未完成的题目提示
     */
    private void showCommitDialog() {
        // The unanswered check is repeated here, so a call with nothing left unanswered skips the
        // dialog and submits directly.
        if (ZYSubjectCacheManager.getInstance().getUndoCount() < 1) {
            setResult(2003);
            finish();
        } else {
            // The positive button ends the activity with the same 2003 result as a direct submit;
            // the negative button gets no listener of its own.
            final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
            iosStyleDialog
                    .setTitle(getString(R.string.strConfirmCommitAnswer))
                    .setMessage("本次练习还有题目未答")
                    .setPositiveButton(getString(R.string.strCommitAnswer), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setResult(2003);
                            finish();
                        }
                    })
                    .setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                    .setNegativeButton(getString(R.string.strContinueAnswer), null);
            iosStyleDialog.show();
        }

    }

    /**
     * Shared by both adapters: it puts the big, small and case positions into the result under
     * 2002 and closes the sheet.
     */
    private OnDatikaItemClickListener mOnDatikaItemClickListener = new OnDatikaItemClickListener() {
        @Override
        public void onDatikaItemClick(QuestionsBean questionsBean, int bigPostion, int smallPostion, int anliPostion) {
            Intent intent = new Intent();
            intent.putExtra("position", bigPostion);
            intent.putExtra("key_smallpostion", smallPostion);
            intent.putExtra("anlipostion",anliPostion);
            setResult(2002, intent);
            finish();
        }
    };

}
