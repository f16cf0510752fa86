/*
 * Shows the result report for an answered paper. init reads the paper settings from the intent.
 * With no record id it uploads the cached answers through ZYUploadExamAnswerPresenter; otherwise
 * it fetches the paper's questions for that record through ZYDatiGetTimuPresenter. Both presenters
 * answer through showData, which picks a report method by the returned bean type. Both report
 * methods read their counts and lists from the shared ZYSubjectCacheManager singleton, and
 * mZuoTiType decides whether a grid answer card or a scored list is shown. The buttons then open
 * ZYDatiActivity to review or redo the paper, or build a share link from the record id.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportAdapter;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportSubjectAdapter;
import com.zalronix.kaoyantkt.config.ZYDatiConfig;
import com.zalronix.kaoyantkt.customview.ArcProgress;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUploadExamAnswerPresenter;
import com.zalronix.kaoyantkt.utils.PermissionManager;
import com.zalronix.kaoyantkt.utils.TimeUtil;
import com.zalronix.kaoyantkt.utils.UMShare;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 答题报告
 * Activity
 * R.layout.activity_subject_report
 */
public class ZYSubjectReportActivity
        extends BaseActivity {
    /**
     * These views are injected by ButterKnife from the layout returned by getLayoutID. init reads
     * them, so binding must be done before init runs.
     */
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.top_share_view)
    LinearLayout topShareView;

    /**
     * Holds a five-column grid with DatiReportSubjectAdapter when mZuoTiType is 2, and a linear
     * list with DatiReportAdapter otherwise. Both report methods set this up.
     */
    @BindView(R.id.dati_report_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Gets the same score text as mDefenTwoTextview, and only in the non-card mode.
     */
    @BindView(R.id.dati_report_defen)
    TextView mDefenTextview;
    @BindView(R.id.dati_report_defentwo)
    TextView mDefenTwoTextview;

    /**
     * Gets the formatted time in both report methods, which also write the same text into
     * reportZongfenText.
     */
    @BindView(R.id.report_use_time)
    TextView mSpendTimeView;
    @BindView(R.id.report_zongfen)
    TextView mZongFenView;

    /**
     * The max is the paper's total score and the progress is the obtained score, both truncated to
     * int. Example: a total of "150.5" gives a max of 150.
     */
    @BindView(R.id.report_defen_progress)
    ArcProgress mArcProgress;

    /**
     * Shows mManFen when the intent supplied it, and otherwise the total score from the bean or
     * the upload response.
     */
    @BindView(R.id.dati_top_total)
    TextView datiTopTotal;

    @BindView(R.id.dati_top_arc_progress)
    RelativeLayout datiTopArcProgress;

    @BindView(R.id.dati_top_arc_progress_text)
    RelativeLayout datiTopArcProgressText;

    /**
     * In card mode this shows the right-answer count from the cache manager, and the next view
     * shows the paper size.
     */
    @BindView(R.id.activity_subject_number)
    TextView activitySubjectNumber;

    @BindView(R.id.activity_subject_number_total)
    TextView activitySubjectNumberTotal;

    @BindView(R.id.activity_subject_title)
    TextView activitySubjectTitle;

    @BindView(R.id.activity_subject_title_tv)
    TextView activitySubjectTitleTv;

    /**
     * Set to INVISIBLE rather than GONE in card mode, so its space in the layout is kept.
     */
    @BindView(R.id.activity_subject_all)
    LinearLayout activitySubjectAll;

    @BindView(R.id.activity_subject_report_rl_two)
    RelativeLayout activitySubjectReportRlTwo;

    /**
     * Correct-rate percentage for the non-card mode. Card mode writes to reportDefenZhengquelvText
     * instead.
     */
    @BindView(R.id.report_defen_zhengquelv)
    TextView mZhengQueLvTextView;

    @BindView(R.id.dati_report_tv)
    TextView datiReportTv;

    @BindView(R.id.activity_subject_report_rl)
    RelativeLayout activitySubjectReportRl;

    @BindView(R.id.dati_report_defen_text)
    TextView datiReportDefenText;

    /**
     * Card-mode arc. Its max is the paper size and its progress is the right-answer count, so it
     * draws the count of correct questions, not the score.
     */
    @BindView(R.id.report_defen_progress_text)
    ArcProgress reportDefenProgressText;

    @BindView(R.id.defen_layout)
    RelativeLayout defenLayout;

    @BindView(R.id.report_defen_zhengquelv_text)
    TextView reportDefenZhengquelvText;

    @BindView(R.id.defen_layout_text)
    RelativeLayout defenLayoutText;

    @BindView(R.id.report_use_time_text)
    TextView reportUseTimeText;

    /**
     * Both report methods write the formatted time here, the same value as mSpendTimeView.
     */
    @BindView(R.id.report_zongfen_text)
    TextView reportZongfenText;

    @BindView(R.id.report_all_subject_jiexi)
    TextView reportAllSubjectJiexi;

    @BindView(R.id.report_error_subject_jiexi)
    TextView reportErrorSubjectJiexi;

    @BindView(R.id.report_redo)
    TextView reportRedo;

    private DecimalFormat mDecimalFormat = new DecimalFormat("0.0");
    private String mScoreFormat;
    /**
     * Refreshed from ZYSubjectCacheManager at the start of each report method. uploadExamAnswers
     * may set a "0" spend time on it before uploading.
     */
    private ZYPaperQuestionListBean mPaperQuestionListBean;
    /**
     * Starts from the intent extra and is then overwritten with the bean's paper id once a report
     * is shown.
     */
    private int mPaperId;
    private String mPaperName;
    private int mPaperType;
    private int mLanMuId;
    /**
     * Read from key_baocun with a default of 0 and passed through unchanged to the upload call.
     */
    private int isBaoCun;
    /**
     * Shared counter. showData uses it as the running question number and resets it to 0 first.
     * The launch methods overwrite it with a count from the cache manager before sending it as
     * key_index.
     */
    private int index;
    /**
     * Record id of the answered paper. When it is empty, init uploads the answers and showData
     * fills it from the upload response. It is parsed to an int when loading a report and appended
     * to the share link.
     */
    private String mRId;
    //做题模式
    private int mZuoTiMoShi;
    /**
     * Defaults to 1 when absent, and is only forwarded to the upload call.
     */
    private int mYiZuoShiTiShu;
    /**
     * The value 2 selects the answer-card layout, and it is also the default. It is forwarded to
     * both presenters and to ZYDatiActivity.
     */
    private int mZuoTiType;
    /**
     * When non-null it replaces the total score in datiTopTotal in both report methods.
     */
    private String mManFen;

    /**
     * Set by the share dialog before the permission request. doShareAction reads its platform, so
     * a share can only run after an item click has stored it.
     */
    private ShareBean mShareBean;
    /**
     * Kept as a field, so a link found once stays set even if the cached bean later has no link.
     */
    private String fenXiangLianJie;
    private ShareDialog mShareDialog;

    private ZYUploadExamAnswerPresenter mUploadExamAnswerPresenter;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;

    /**
     * Forwards the three positions an adapter reports to startViewActivity. The clicked
     * QuestionsBean itself is not used.
     */
    private OnDatikaItemClickListener mOnDatikaItemClickListener = new OnDatikaItemClickListener() {
        @Override
        public void onDatikaItemClick(QuestionsBean questionsBean, int bigPostion, int smallPostion,
                int anliPostion) {
            startViewActivity(bigPostion, smallPostion, anliPostion);
        }
    };

    /**
     * Stores the chosen platform, asks for permission, and shares only inside the grant callback.
     * The dialog is dismissed right after the request is made, whether or not permission has been
     * granted yet.
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            mShareBean = shareBean;
            PermissionManager.requestPermission(ZYSubjectReportActivity.this, 8,
                    new PermissionManager.PermissionGrant() {//获取权限后执行
                        @Override
                        public void onPermissionGranted(int requestCode) {
                            doShareAction();//分享
                        }
                    });

            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.activity_subject_report;
    }

    @Override
    public void init() {
        mTitleView.setText(R.string.strDatiReport);
        mScoreFormat = getString(R.string.strScore);
        // Registers this activity with the application-wide ZYApplicationLike instance.
        ZYApplicationLike.getInstance().addActivity(this);
        topShareView.setVisibility(View.VISIBLE);
        //二级试题分析 传递的参数

        Intent intent = getIntent();
        isBaoCun = intent.getIntExtra("key_baocun", 0);
        mPaperId = intent.getIntExtra("key_paper_id", 0);
        mPaperName = intent.getStringExtra("key_paper_name");
        // Defaults when the extras are absent: paper type 3, mode 1, answered-question count 1,
        // and mZuoTiType 2, which means card mode.
        mPaperType = intent.getIntExtra("key_paper_type", 3);
        mZuoTiMoShi = intent.getIntExtra("key_mode", 1);
        mYiZuoShiTiShu = intent.getIntExtra("key_yizuoshiti", 1);
        mLanMuId = intent.getIntExtra("key_lanmuid", 0);
        mZuoTiType = intent.getIntExtra("key_kaoshi_moshi", 2);
        mManFen = intent.getStringExtra("key_manfen");
        //试卷顺序
        index = intent.getIntExtra("key_index",0);
        // Card mode shows the right-count block (RlTwo) and hides the score block (Rl). The other
        // mode does the reverse.
        if (mZuoTiType == 2){
            datiReportTv.setText("答题卡");
            activitySubjectAll.setVisibility(View.INVISIBLE);
            activitySubjectReportRl.setVisibility(View.GONE);
            activitySubjectReportRlTwo.setVisibility(View.VISIBLE);
        }else {
            datiReportTv.setText("答题情况");
            activitySubjectAll.setVisibility(View.VISIBLE);
            activitySubjectReportRlTwo.setVisibility(View.GONE);
            activitySubjectReportRl.setVisibility(View.VISIBLE);
        }
        // Assigned only when the extra exists, so mRId otherwise keeps its current value, which is
        // null on a fresh start.
        if (intent.getStringExtra("key_rid") != null){
            mRId = intent.getStringExtra("key_rid");
        }
        if (TextUtils.isEmpty(mRId)) {
            uploadExamAnswers();
        } else {
            loadNetworkDatiReport();
        }
    }

    //按做题记录加载试卷报告
    private void loadNetworkDatiReport() {
        // A paper id of 0 or less shows an error and sends no request. The presenter is created
        // once and reused. mRId must be a numeric string, or Integer.parseInt throws.
        if (mPaperId > 0){
            if (mDatiGetTimuPresenter == null){
                mDatiGetTimuPresenter = new ZYDatiGetTimuPresenter(this,this);
            }
            mDatiGetTimuPresenter.getTimuList(mPaperId,mZuoTiType,0,Integer.parseInt(mRId),0);
        }else {
            showInfo(R.string.strPaperIdError);
        }
    }
    //显示试卷报告
    @SuppressLint("SetTextI18n")
    private void showPaperReport() {
        // Expects showData to have stored the fetched paper in the cache just before this runs.
        mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
        if (mPaperQuestionListBean != null) {
            mPaperId = mPaperQuestionListBean.getPaperId();
            // Uses the spend time when it is present and not "0", and otherwise falls back to
            // getShengYuShiJian. Either string must parse as an int. Example: a spend time of "0"
            // shows the formatted getShengYuShiJian value.
            if (mPaperQuestionListBean.getSpendTime() != null && !mPaperQuestionListBean.getSpendTime().equals("0")){
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
            }else{
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
            }
            if (mZuoTiType == 2){
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));//网格布局
                mRecyclerView.setNestedScrollingEnabled(false);
                // Card mode builds its grid from the cache's test answer-card list and shows
                // right-answer counts instead of scores.
                List<QuestionsBean> datikaList = ZYSubjectCacheManager.getInstance().getTestDatikaList(false);
                DatiReportSubjectAdapter datiReportSubjectAdapter = new DatiReportSubjectAdapter(mContext, datikaList,mZuoTiType);
                datiReportSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(datiReportSubjectAdapter);

                activitySubjectNumber.setText(""+ZYSubjectCacheManager.getInstance().getPaperRightSize());
                activitySubjectNumberTotal.setText(""+ZYSubjectCacheManager.getInstance().getPaperSize());

                reportDefenProgressText.setMax(ZYSubjectCacheManager.getInstance().getPaperSize());
                reportDefenProgressText.setProgress(ZYSubjectCacheManager.getInstance().getPaperRightSize());
                // The percentage is the right rate times 100, truncated. Example: a rate of 0.876
                // gives 87.6, which shows as "87%".
                reportDefenZhengquelvText.setText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            }else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<DatikaBean> datikaList = ZYSubjectCacheManager.getInstance().getDatikaList(false);
                DatiReportAdapter datiReportAdapter = new DatiReportAdapter(this, datikaList,mZuoTiType);
                datiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);

                mRecyclerView.setAdapter(datiReportAdapter);

                // The score text is shown exactly as the cached bean holds it. The full-station
                // score is parsed to a float first, so "90" shows as "90.0分".
                mDefenTextview.setText(mPaperQuestionListBean.getDeFen());
                mDefenTwoTextview.setText(mPaperQuestionListBean.getDeFen());
                mZongFenView.setText(
                        Float.parseFloat(ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuanZhanScore()) + "分");
                mArcProgress.setMax((int) Float.parseFloat(mPaperQuestionListBean.getTotalScore()));
                mArcProgress.setProgress((int) Float.parseFloat(mPaperQuestionListBean.getDeFen()));
                //满分
                if(mManFen == null){
                    datiTopTotal.setText("总分:"+mPaperQuestionListBean.getTotalScore()+"分");
                }else {
                    datiTopTotal.setText("总分:"+mManFen+"分");
                }
                mZhengQueLvTextView.setText(
                        (int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            }
            // Both modes finish by choosing the advice text from the same truncated percentage.
            ShowText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100));
        } else {
            showInfo(R.string.strDataError);
        }
    }

    /**
     * Picks the title and advice strings by percentage band: [0,50), [50,70), [70,86), and
     * everything else. Example: 85 gets the third pair and 86 gets the fourth. A negative value
     * also fails every earlier test and gets the fourth pair.
     */
    private void ShowText(int s) {
        if (s>= 0 && s<50){
            activitySubjectTitle.setText(R.string.strStudyLowTitle);
            activitySubjectTitleTv.setText(R.string.strStudyLow);
        }else if (50 <= s && s < 70){
            activitySubjectTitle.setText(R.string.strStudyTitleTwo);
            activitySubjectTitleTv.setText(R.string.strStudyTwo);
        }else if (70 <= s && s < 86){
            activitySubjectTitle.setText(R.string.strStudyTitleThree);
            activitySubjectTitleTv.setText(R.string.strStudyThree);
        }else{
            activitySubjectTitle.setText(R.string.strStudyTitleFour);
            activitySubjectTitleTv.setText(R.string.strStudyFour);
        }
    }

    //上传试卷答案
    private void uploadExamAnswers() {
        // The presenter is created lazily and reused. The start time is the one ZYDatiConfig
        // stored for this paper id, and the stop time is now. The reply reaches showData as a
        // ZYUploadExamAnswersBean.
        if (mUploadExamAnswerPresenter == null) {
            mUploadExamAnswerPresenter = new ZYUploadExamAnswerPresenter(this);
        }
        long paperStartTime = ZYDatiConfig.getPaperStartTime(this, mPaperId);
        long paperStopTime = System.currentTimeMillis();
        // Falls back to the cached paper, which must be non-null here because its spend time is
        // read right after.
        if (mPaperQuestionListBean == null) {
            mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
        }
        // A null spend time is replaced with "0" so parseInt has a number, and the upload reports
        // 0. The report method then sees "0" and shows getShengYuShiJian instead.
        if (mPaperQuestionListBean.getSpendTime() == null){
            mPaperQuestionListBean.setSpendTime("0");
            mUploadExamAnswerPresenter.uploadExamAnswers(mPaperId, paperStartTime, paperStopTime,
                    ZYSubjectCacheManager.getInstance().getAnswerList(),Integer.parseInt(mPaperQuestionListBean.getSpendTime()),isBaoCun,
                    mZuoTiType,mYiZuoShiTiShu);
        }else {
            mUploadExamAnswerPresenter.uploadExamAnswers(mPaperId, paperStartTime, paperStopTime,
                    ZYSubjectCacheManager.getInstance().getAnswerList(), Integer.parseInt(mPaperQuestionListBean.getSpendTime()),isBaoCun,
                    mZuoTiType,mYiZuoShiTiShu);
        }

    }

    @OnClick(
            {R.id.top_title_back,R.id.activity_subject_bt, R.id.report_error_subject_jiexi
                    , R.id.report_all_subject_jiexi, R.id.report_redo, R.id.top_share_view})
    public void onClick(View v) {
        // Back releases the answer data before finishing. Redo releases it first too, and
        // redoPaper also finishes. Share builds a new dialog on every tap.
        switch (v.getId()) {
            case R.id.top_title_back:
                ZYDatiApi.releaseDatiMemory();
                finish();
                break;
            case R.id.activity_subject_bt:
                Intent in = new Intent(this,ZYFuntalkActivity.class);
                startActivity(in);
                break;
            case R.id.report_error_subject_jiexi://查看错题解析
                startViewJieXiActivity(true, 0);
                break;
            case R.id.report_all_subject_jiexi://查看全部题目
                startViewJieXiActivity(false, 0);
                break;
            case R.id.report_redo://再次答题
                ZYDatiApi.releaseDatiMemory();
                redoPaper();
                break;
            case R.id.top_share_view:
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The answer data is released only after the default back handling has run.
        super.onBackPressed();
        ZYDatiApi.releaseDatiMemory();
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof ZYPaperQuestionListBean){
            ZYPaperQuestionListBean paperQuestionListBean = (ZYPaperQuestionListBean) baseHttpBean;//试卷详情内容
            // Numbers each question for the report. BigIndex counts top-level questions and index
            // counts answerable items. Example: [type 1, type 16 with 3 sub-items, type 1] gets
            // indexes 0; 1, 2, 3 (the parent keeps 3); 4, and BigIndex values 0, 1, 2. Types that
            // are not listed get no index, but they still advance BigIndex.
            index = 0;
            int BigIndex = 0;
            for (int i = 0; i < paperQuestionListBean.getQuestions().size();i ++){
                QuestionsBean questionsBean = paperQuestionListBean.getQuestions().get(i);
                // The type string must be numeric, or parseInt throws and the report is not shown.
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    questionsBean.setBigIndex(BigIndex);
                    questionsBean.setIndex(index);
                    index = index+1;
                }else if (sbjType == 16 || sbjType == 17 || sbjType == 20){
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0){
                        for (int j = 0;j < sbjSubContentList.size();j ++){
                            sbjSubContentList.get(j).setBigIndex(BigIndex);
                            sbjSubContentList.get(j).setIndex(index);
                            questionsBean.setIndex(index);
                            index = index+1;
                        }
                    }else {
                        questionsBean.setBigIndex(BigIndex);
                        questionsBean.setIndex(index);
                        index = index+1;
                    }
                }
                BigIndex = BigIndex+1;
            }
            // Must come before showPaperReport, which reads the paper back from the cache rather
            // than using this local.
            ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(paperQuestionListBean);
            showPaperReport();//显示试卷报告
        }else if (baseHttpBean instanceof ZYUploadExamAnswersBean) {
            ZYUploadExamAnswersBean mZYUploadExamAnswersBean = (ZYUploadExamAnswersBean) baseHttpBean;
            // Keeps the record id returned by the upload, so the share link can include it.
            mRId = mZYUploadExamAnswersBean.getRid();
            showUploadPaperReport(mZYUploadExamAnswersBean);
            // Only the upload branch hides the progress indicator here.
            hideProgress();
        }
    }

    //二级试题分析
    private void startViewJieXiActivity(boolean viewError, int sbjId) {
        // In error mode, index is set to the cache's error count before the emptiness check. An
        // empty or null error list shows a message and opens nothing. Otherwise index is the
        // whole-paper count.
        if (viewError) {//查看做错的
            List<QuestionsBean> errorSubjectList = ZYSubjectCacheManager.getInstance().getErrorSubjectList(true);
            index = ZYSubjectCacheManager.getInstance().getErrorCont();
            if (errorSubjectList == null || errorSubjectList.size() == 0) {
                showInfo("当前无错题");
                return;
            }
        }else {
            index = ZYSubjectCacheManager.getInstance().getWholeCont();
        }
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        // Mode 3 opens ZYDatiActivity for review. Both callers in this class pass 0 as the subject
        // id.
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_view_error", viewError);
        intent.putExtra("key_subject_id", sbjId);
        intent.putExtra("key_lanmuid", mLanMuId);
        //试卷顺序
        intent.putExtra("key_index",index);
        intent.putExtra("key_isIndex","0");
        startActivity(intent);
    }

    //再次答题
    private void redoPaper() {
        // Opens the same paper in mode 1 with key_redo set to 1, then finishes so the old report
        // is removed from the back stack.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 1);
        intent.putExtra("key_kaoshi_moshi",mZuoTiType);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_isIndex","0");
        startActivity(intent);
        finish();
    }
    //查看答题情况
    private void startViewActivity(int bigposition, int smallpostion, int anlipostion) {
        // Review mode for a single item. The big, small and case positions from the adapter click
        // are passed on, and anliBaoGao tells the target the launch came from this report.
        index = ZYSubjectCacheManager.getInstance().getWholeCont();
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_view_error", false);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_kaoshi_moshi",mZuoTiType);
        //一般试题跳转 ----传值
        intent.putExtra("position", bigposition);//大题
        intent.putExtra("anlipostion", anlipostion);//案例题
        intent.putExtra("anliBaoGao", true);
        intent.putExtra("key_smallpostion", smallpostion);//小题
        intent.putExtra("key_index",index);

        startActivity(intent);
    }
    //分享
    private void doShareAction() {
        // Reads the link from the cached paper. Sharing stops with a message if the link or the
        // paper name is empty.
        if (ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null
                && ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getBaoGaoFenXiangLianJie()
                != null) {
            fenXiangLianJie = ZYSubjectCacheManager.getInstance()
                    .getPaperQuestionListBean()
                    .getBaoGaoFenXiangLianJie();
        }
        if (TextUtils.isEmpty(fenXiangLianJie) || TextUtils.isEmpty(mPaperName)) {
            showInfo(R.string.strShareUrlNotExist);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Example: link "L", record id "12" and paper type 3 give "L?Rid=12&PaperType=3".
        stringBuilder.append(fenXiangLianJie).append("?Rid=").append(mRId)
                .append("&PaperType=")
                .append(mPaperType);
        UMShare umShare = new UMShare(this);
        umShare.share(mShareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare),
                stringBuilder.toString());
        // Logs an analytics event keyed by the platform keyword after the share is sent.
        PlatformClick(mShareBean.getSnsPlatform().mKeyword);
    }
    public void PlatformClick(String Platform){
        // Keywords are matched case-insensitively. Any other keyword logs no event.
        if (Platform.equalsIgnoreCase("qq")){
            MobclickAgent.onEvent(mContext, "events_qq_share_answer");
        }else if(Platform.equalsIgnoreCase("qzone")){
            MobclickAgent.onEvent(mContext, "events_qq_platform_share_answer");
        }else if(Platform.equalsIgnoreCase("wechat")){
            MobclickAgent.onEvent(mContext, "events_wx_share_answer");
        }else if(Platform.equalsIgnoreCase("wxcircle")){
            MobclickAgent.onEvent(mContext, "events_wx_platform_share_answer");
        }
    }

    @Override
    public void showError(String msg) {
        // Any error a presenter reports closes the report after the base class handles the
        // message.
        super.showError(msg);
        finish();
    }

    //显示  试卷报告
    @SuppressLint("SetTextI18n")
    private void showUploadPaperReport(ZYUploadExamAnswersBean mZYUploadExamAnswersBean) {
        // Works the same way as showPaperReport, except that in list mode the score, total and
        // full-station score come from the upload response. The right counts and rate still come
        // from the cache manager.
        mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
        if (mPaperQuestionListBean != null) {
            mPaperId = mPaperQuestionListBean.getPaperId();
            if (mPaperQuestionListBean.getSpendTime() != null  && !mPaperQuestionListBean.getSpendTime().equals("0")){
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
            }else{
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
            }
            if (mZuoTiType == 2){
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<QuestionsBean> datikaList = ZYSubjectCacheManager.getInstance().getTestDatikaList(false);
                DatiReportSubjectAdapter datiReportSubjectAdapter = new DatiReportSubjectAdapter(mContext, datikaList,mZuoTiType);
                datiReportSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(datiReportSubjectAdapter);

                activitySubjectNumber.setText(""+ZYSubjectCacheManager.getInstance().getPaperRightSize());
                activitySubjectNumberTotal.setText(""+ZYSubjectCacheManager.getInstance().getPaperSize());

                reportDefenProgressText.setMax(ZYSubjectCacheManager.getInstance().getPaperSize());
                reportDefenProgressText.setProgress(ZYSubjectCacheManager.getInstance().getPaperRightSize());
                reportDefenZhengquelvText.setText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            }else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<DatikaBean> datikaList = ZYSubjectCacheManager.getInstance().getDatikaList(false);
                DatiReportAdapter datiReportAdapter = new DatiReportAdapter(this, datikaList,mZuoTiType);
                datiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(datiReportAdapter);

                mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                mPaperId = mPaperQuestionListBean.getPaperId();

                // The score is parsed to a float and turned back into text, so "85" shows as
                // "85.0".
                mDefenTextview.setText(""+Float.parseFloat(mZYUploadExamAnswersBean.getScore()));
                mDefenTwoTextview.setText(""+Float.parseFloat(mZYUploadExamAnswersBean.getScore()));
                mZongFenView.setText(
                        Float.parseFloat(mZYUploadExamAnswersBean.getQuanZhanScore()) + "分");
                // Truncated to int, the same way as in showPaperReport, but taken from the upload
                // response.
                mArcProgress.setMax((int) Float.parseFloat(mZYUploadExamAnswersBean.getTotalScore()));
                mArcProgress.setProgress((int) Float.parseFloat(mZYUploadExamAnswersBean.getScore()));
                //满分
                if(mManFen == null){
                    // When mManFen is null, this shows the response's total score string
                    // unchanged, without parsing it.
                    datiTopTotal.setText("总分:"+mZYUploadExamAnswersBean.getTotalScore()+"分");
                }else {
                    datiTopTotal.setText("总分:"+mManFen+"分");
                }
                mZhengQueLvTextView.setText(
                        (int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            }
            // Uses the same percentage bands as showPaperReport, from the cache manager's right
            // rate.
            ShowText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100));
        } else {
            showInfo(R.string.strDataError);
        }
    }
}
