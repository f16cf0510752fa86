/*
 * Runs the question-answering screen. init reads the launch extras and picks practice, exam or
 * analysis mode from key_mode. It then takes the paper from the ZYSubjectCacheManager singleton or
 * requests it through ZYDatiGetTimuPresenter; that reply arrives in showData, is numbered there,
 * and loadSubjectData builds a ZYDatiAdapter for the ViewPager. The page-change listener charges
 * TimeView time to each question the user leaves and refreshes the progress text and the collect
 * button. Answer-sheet activities start with request code 2001, and their result either jumps to a
 * page or opens the report. Lifecycle, back and configuration events go to the current page's
 * BaseSubjectView, found by the tag "adapter class name + position".
 */
package com.zalronix.kaoyantkt.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;
import com.zalronix.kaoyantkt.config.ZYDatiConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.customview.SubjectUserGuideLayout;
import com.zalronix.kaoyantkt.customview.TimeView;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.httpbean.ZYShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSubjectPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUploadExamAnswerPresenter;
import com.zalronix.kaoyantkt.utils.PermissionManager;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题界面
 */

public class ZYDatiActivity extends BaseActivity implements OnScrollToNextPageListener {
    @BindView(R.id.dati_viewpage)
    ViewPager mDatiViewPager;
    /**
     * Questions shown by the pager: page i is element i. init or loadSubjectData replaces this
     * list, and updateShowCurrentPageNum, collectionSubject, doShareAction and the time-saving
     * paths index into it by pager position.
     */
    private List<QuestionsBean> mQuestionList = new ArrayList<>();
    @BindView(R.id.dati_progress_textview)
    TextView mProgressTextView;
    @BindView(R.id.dati_seekbar)
    ProgressBar mDatiProgressBar;
    @BindView(R.id.dati_time_textview)
    TimeView mTimeView;
    @BindView(R.id.dati_datika_view)
    LinearLayout mDatiKaView;
    /**
     * Record id from key_rid. When it is empty, init reads from the cache or from the collection
     * data; otherwise it is parsed as an int and passed to getTimuList. In analysis mode it also
     * chooses the wrong-question branch over the collection branch, and an upload reply overwrites
     * it.
     */
    private String mRid;
    /**
     * Subject ids that selectErrreSubject matches against the paper in analysis mode when a record
     * id exists; null when the extra is absent.
     */
    private List<ZYErrorSubject.DataBean.SbjListBean> mSbjList;
    /**
     * 收藏
     */
    @BindView(R.id.dati_collction_view)
    View mCollectionView;
    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;

    /**
     * Formatter that takes the current item number and the total, in that order, for the progress
     * text.
     */
    private String mSubjectProgressFormatter;

    /**
     * Raw key_mode value, default 1. The value 1 and any unknown value give practice, 2 gives
     * exam, and 3 gives analysis. It is forwarded unchanged to the answer sheet and the report.
     */
    private int mModeType;
    /**
     * Flag from key_wrong_question, default "1". "0" hides the timer, clears earlier answers, lets
     * back finish without a dialog, and opens the answer sheet with key_mode 3.
     */
    private String mWrong = "1";
    /**
     * Value of key_kaoshi_moshi, default 2. It is sent to getTimuList and the adapter; when it is
     * 4, back shows the give-up dialog, the pause dialog is disabled and the exam guide is
     * skipped.
     */
    private int mKaoShiType;
    private int mLanMuId;
    private boolean anliBaoGao;
    /**
     * 做卷的模式
     * 可能是练习，可能是考试，也可能是解析
     */
    private ZYDatiAdapter.Mode mMode;
    /**
     * 判断是否只看上次错误
     */
    private boolean mViewError;
    private ZYSubjectPresenter mSubjectPresenter;
    /**
     * Platform picked in the share dialog. It is kept here so doShareAction can still run later,
     * from onRequestPermissionsResult, after the permission prompt returns.
     */
    private ShareBean mShareBean;
    private ShareDialog mShareDialog;
    /**
     * 试卷id
     */
    private int mPaperId;
    private String mPaperName;
    /**
     * Page index most recently reported by the adapter through mGetIndexCallBack.
     */
    private int mIndexPosition;
    /**
     * Category number derived from the account directory in collectionSubject, then sent with the
     * collect request.
     */
    private int fenlei;
    private GetIndexCallBack mGetIndexCallBack;
    /**
     * Value of key_paper_type, default 3. The value 2 selects ZYTestDaTiKaActivity and the
     * TimeView methods ending in Time (starTime, stopTime, destoryTime); any other value selects
     * ZYDatikaActivity and start/stop/destory.
     */
    private int mPaperType;
    /**
     * Question number (tiHao) of the last answered question. It is used as a fallback when the
     * server's done count is empty or not positive, and locates the resume page.
     */
    private int mYiZuoShiTi;
    /**
     * Time already spent, handed to TimeView when the timer starts. It is reset to 0 whenever
     * earlier answers are cleared.
     */
    private int mSpendTime;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;
    private float timeLimit;
    private ZYUploadExamAnswerPresenter mUploadExamAnswerPresenter;
    private boolean mPostion;
    /**
     * "0" numbers progress by shouCangIndex (set in selectIndex); any other value numbers it by
     * Index (set in showData or selectErrreSubject).
     */
    private String isIndex = "1";
    /**
     * Last selected page. onPageSelected needs it to charge time to the page being left, and
     * updateShowCurrentPageNum reads the collect state from it.
     */
    private int mViewPagerPostion;

    /**
     * Tracks whether the last page is showing and whether the user is dragging, so that dragging
     * past the last page opens the answer sheet.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        boolean isLastPage;
        boolean isDragPage;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position == 0) {
                mPostion = true;
                if (!mPostion) {
                    mPostion = false;
                    List<QuestionsBean> questions = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions();
                    QuestionsBean questionsBean = questions.get(position);
                    int yongShiTime = mTimeView.getYongShiTime(0);
                    questionsBean.setYongShiTime(Integer.toString(yongShiTime));
                    mTimeView.mYongShiTime = 0;
                }
                // Computed at position 0 so that a single-page paper counts as being on its last
                // page even without any page change.
                isLastPage = position == mDatiAdapter.getCount() - 1;
            }
            //切换到最后还要继续滑动才出现下一个界面
            if (mMode != ZYDatiAdapter.Mode.MODE_JIEXI && canJump && isLastPage && isDragPage && positionOffsetPixels == 0) {
                // Cleared at once so the repeated scroll callbacks of one over-drag start only one
                // answer sheet; onResume sets it back.
                canJump = false;
                // When key_chongzuo is 1, over-dragging opens nothing.
                if (mChongzuo != 1) {
                    // Before leaving, the time counted since the last page change is stored on
                    // this question, and the TimeView counter is zeroed so the time is not charged
                    // twice.
                    List<QuestionsBean> questions = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions();
                    QuestionsBean questionsBean = questions.get(position);
                    int yongShiTime = mTimeView.getYongShiTime(0);
                    questionsBean.setYongShiTime(Integer.toString(yongShiTime));
                    mTimeView.mYongShiTime = 0;
                    if (mPaperType == 2) {
                        Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                        intent.putExtra("key_wrong_question", mWrong);
                        intent.putExtra("key_mode", mModeType);
                        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                        intent.putExtra("key_view_error", mViewError);
                        startActivityForResult(intent, 2001);
                    } else {
                        Intent intent = new Intent(ZYDatiActivity.this, ZYDatikaActivity.class);
                        intent.putExtra("key_mode", mModeType);
                        intent.putExtra("key_wrong_question", mWrong);
                        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                        intent.putExtra("key_view_error", mViewError);
                        startActivityForResult(intent, 2001);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The previous page is saved before it is overwritten, because the time below belongs
            // to the question being left.
            int lastPosition = mViewPagerPostion;
            mViewPagerPostion = position;
            // Outside analysis mode (3), the time counted since the last page change goes to the
            // question on the page being left.
            if (mModeType != 3) {
                if (lastPosition != position) {
                    // The cached list holds the same questions in the same order as mQuestionList,
                    // because selectIndex keeps order, so lastPosition indexes both.
                    List<QuestionsBean> questions = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions();
                    QuestionsBean questionsBean = questions.get(lastPosition);
                    int yongShiTime = mTimeView.getYongShiTime(0);
                    questionsBean.setYongShiTime(Integer.toString(yongShiTime));
                    mTimeView.mYongShiTime = 0;
                }
            }
            // The progress number depends on question type. Types up to 5 use their own number.
            // Types 16, 17 and 20 use the number of the sub-question at sbjSubContentPostion: with
            // sub Index values 4, 5, 6 and position 1, the progress shows 6. Other types leave the
            // progress unchanged.
            if (mQuestionList != null && mQuestionList.size() > 0) {
                QuestionsBean questionsBean = mQuestionList.get(position);
                int sbjSubContentPostion = questionsBean.getSbjSubContentPostion();
                // The type is stored as a string; parseInt fails on a value that is not numeric.
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    if (isIndex.equals("0")) {
                        updateShowCurrentPageNum(position, questionsBean.getshouCangIndex());
                    } else {
                        updateShowCurrentPageNum(position, questionsBean.getIndex());
                    }
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjContentList = questionsBean.getSbjSubContentList();
                    if (sbjContentList != null && sbjContentList.size() > 0) {
                        if (isIndex.equals("0")) {
                            updateShowCurrentPageNum(position, sbjContentList.get(sbjSubContentPostion).getshouCangIndex());
                        } else {
                            updateShowCurrentPageNum(position, sbjContentList.get(sbjSubContentPostion).getIndex());
                        }
                    } else {
                        updateShowCurrentPageNum(position, questionsBean.getIndex());
                    }
                }
            }
            if (mDatiAdapter != null) {
                // Finds the current page's view by the adapter's tag; here its index is only
                // logged.
                String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
                View view = mDatiViewPager.findViewWithTag(tag);
                if (view != null && view instanceof BaseSubjectView) {
                    BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                    int index = baseSubjectView.getIndex();
                    Log.e("index", "" + index);
                }
            }
            // Updated on every selection, so the over-drag check in onPageScrolled knows whether
            // the current page is the last.
            isLastPage = position == mDatiAdapter.getCount() - 1;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the flag is true only while a finger
            // is moving the pager.
            isDragPage = state == 1;
        }
    };
    /**
     * 是否能跳转
     */
    private boolean canJump = true;

    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            mShareBean = shareBean;
            // Request code 8 matches the case in onRequestPermissionsResult. If permission is
            // already granted, the callback shares at once; otherwise sharing waits for that
            // handler.
            PermissionManager.requestPermission(ZYDatiActivity.this, 8, new PermissionManager.PermissionGrant() {
                @Override
                public void onPermissionGranted(int requestCode) {
                    doShareAction();
                }
            });
            // The dialog closes right after the request, whatever its outcome.
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };
    private ZYDatiAdapter mDatiAdapter;
    /**
     * Value of key_redo, sent to getTimuList. When it is 1, loadSubjectData clears earlier answers
     * instead of finding the resume page.
     */
    private int isRedo;
    /**
     * Value of key_chongzuo. When it is 1, over-dragging opens no answer sheet and the timer
     * counts up with starTime instead of counting down.
     */
    private int mChongzuo;
    /**
     * 做完即清除避免多种方式进入错乱
     */
    private int mClear;
    private int mDetele;
    /**
     * Full-score value from key_manfen, passed through to the report.
     */
    private String mManFen;
    /**
     * The exit dialog is kept as a field so onDestroy can dismiss it if it is still showing; the
     * pause and give-up dialogs use local variables.
     */
    private IOSStyleDialog iosStyleDialog;

    /**
     * Collection data from key_collection_subjects. When it is non-null, analysis mode without a
     * record shows only the collected questions.
     */
    private ZYCollectionDetails.DataBean mCollectionDataBean;
    /**
     * 未完成
     */

    private int mWancheng;
    /**
     * Value of key_tixing, parsed as a float time limit. When it is empty, the paper's
     * getTimeLimit is used instead.
     */
    private String mTimeLimit;
    /**
     * Total shown after the current number and used as the ProgressBar maximum. It starts from
     * key_index, showData recomputes it by counting items, and each analysis source overwrites it.
     */
    private int index;

    @Override
    public int getLayoutID() {
        return R.layout.activity_dati;
    }

    /**
     * Order matters here. The listener and the formatter are set up before any page can be
     * selected, extras are read before the mode switch, and the callback exists before any adapter
     * is built, because every adapter receives it.
     */
    @Override
    public void init() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Registers this activity in the application-wide activity list.
        ZYApplicationLike.getInstance().addActivity(this);
        mDatiViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mSubjectProgressFormatter = getResources().getString(R.string.strSubjectProgress);
        Intent intent = getIntent();
        // The extra replaces the default "1" only when it is present.
        if (intent.getStringExtra("key_wrong_question") != null) {
            mWrong = intent.getStringExtra("key_wrong_question");
        }
        mPaperId = intent.getIntExtra("key_paper_id", 0);
        mPaperName = intent.getStringExtra("key_paper_name");
        mModeType = intent.getIntExtra("key_mode", 1);
        mKaoShiType = intent.getIntExtra("key_kaoshi_moshi", 2);
        mDetele = intent.getIntExtra("key_detele", 0);
        mPaperType = intent.getIntExtra("key_paper_type", 3);
        mYiZuoShiTi = intent.getIntExtra("key_yizuoshiti", 0);
        mSpendTime = intent.getIntExtra("key_spendtime", 0);
        mLanMuId = intent.getIntExtra("key_lanmuid", 0);
        isRedo = intent.getIntExtra("key_redo", 0);
        mTimeLimit = intent.getStringExtra("key_tixing");
        mWancheng = intent.getIntExtra("key_weiwancehng", 0);
        mChongzuo = intent.getIntExtra("key_chongzuo", 0);
        mClear = intent.getIntExtra("key_clear", 0);
        mManFen = intent.getStringExtra("key_manfen");
        index = intent.getIntExtra("key_index", 0);
        anliBaoGao = intent.getBooleanExtra("anliBaoGao", false);
        if (intent.getStringExtra("key_isIndex") != null) {
            isIndex = intent.getStringExtra("key_isIndex");
        }
        // Unchecked cast of a serializable extra. The result is null when the extra is missing,
        // and selectErrreSubject then returns an empty list.
        mSbjList = (List<ZYErrorSubject.DataBean.SbjListBean>) getIntent().getSerializableExtra("key_error_id");
        switch (mModeType) {
            case 1:
                mMode = ZYDatiAdapter.Mode.MODE_LIANXI;
                mTimeView.setVisibility(View.VISIBLE);
                if (mWrong.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
            case 2:
                mMode = ZYDatiAdapter.Mode.MODE_KAOSHI;
                mTimeView.setVisibility(View.VISIBLE);
                if (mWrong.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
            case 3:
                mMode = ZYDatiAdapter.Mode.MODE_JIEXI;
                mTimeView.setVisibility(View.GONE);
                break;
            default:
                mMode = ZYDatiAdapter.Mode.MODE_LIANXI;
                mTimeView.setVisibility(View.VISIBLE);
                if (mWrong.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
        }

        // Adapter pages report the selected question and, as a string, the sub-question position.
        // That position is parsed into sbjSubContentPostion (0 when empty), so onPageSelected and
        // doShareAction refer to the same sub-question.
        mGetIndexCallBack = new GetIndexCallBack() {
            @Override
            public void mPosition(int position, int index, int anlipostion, String positio) {
                mIndexPosition = position;
                // Kept for doShareAction, which picks the shared sub-question id from it.
                Positio = positio;
                QuestionsBean questionsBean = mQuestionList.get(position);
                if (!TextUtils.isEmpty(positio) && !positio.equals("")) {
                    questionsBean.setSbjSubContentPostion(Integer.parseInt(positio));
                } else {
                    questionsBean.setSbjSubContentPostion(0);
                }
                updateShowCurrentPageNum(mIndexPosition, index);
            }
        };
        mRid = intent.getStringExtra("key_rid");
        // Analysis mode hides the answer-sheet button and takes its data from one of three
        // sources: collection, report or record.
        if (mModeType == 3) {
            mDatiKaView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mRid)) {
                //收藏里面进入解析界面
                mCollectionDataBean = (ZYCollectionDetails.DataBean) intent.getSerializableExtra("key_collection_subjects");
                if (mCollectionDataBean != null) {
                    // The collection path fetches the whole paper with record id 0;
                    // loadSubjectData then filters it down to the collected ids.
                    loadNetworkData(mKaoShiType, 0, 0);
                } else {
                    //从试卷报告进入解析界面
                    mViewError = intent.getBooleanExtra("key_view_error", false);
                    // Extras from the report screen: the page to open, the zero-based item number
                    // to display, and the case sub-position for the adapter.
                    int sbj = intent.getIntExtra("position", 0);
                    int position = intent.getIntExtra("key_smallpostion", 0);
                    int anlipostion = intent.getIntExtra("anlipostion", 0);
                    // Questions come from the cache rather than the network, filtered by the
                    // view-error flag and then numbered for collection order.
                    mQuestionList = ZYSubjectCacheManager.getInstance().getErrorSubjectList(mViewError);
                    mQuestionList = selectIndex(mQuestionList);
                    if (mQuestionList != null && mQuestionList.size() > 0) {
                        mDatiAdapter = new ZYDatiAdapter(isIndex, mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType, anlipostion, anliBaoGao);
                        mDatiAdapter.setPaperType(mPaperType);
                        mDatiViewPager.setAdapter(mDatiAdapter);
                        // Here the total comes from key_index and is not recomputed. For example,
                        // position 2 with index 20 passes 3 and 20 to the formatter.
                        mDatiProgressBar.setMax(index);
                        String currentPage = String.format(mSubjectProgressFormatter, (position + 1), index);
                        mProgressTextView.setText(currentPage);
                        // The page is selected only after the adapter is attached, so the pager
                        // can reach the requested item.
                        mDatiViewPager.setCurrentItem(sbj);
                        QuestionsBean questionsBean = mQuestionList.get(sbj);
                        // A collect id above zero means the question is already collected, which
                        // selects the star button.
                        mCollectionView.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
                    }
                }
            } else {
                // A non-empty record id is parsed as an int; the server then returns the paper
                // tied to that record.
                loadNetworkData(mKaoShiType, Integer.parseInt(mRid), 0);
            }
        } else {
            //初始化卷题数据
            if (TextUtils.isEmpty(mRid)) {
                // A paper already cached for this session is reused, and no request is made.
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                if (paperQuestionListBean == null) {
                    loadNetworkData(mKaoShiType, 0, 0);
                } else {
                    loadSubjectData(paperQuestionListBean);
                }
            } else {
                loadNetworkData(mKaoShiType, Integer.parseInt(mRid), 0);
            }
        }
    }

    /**
     * 全屏并用占位View适配状态栏高度
     */
    @Override
    protected void adjuestStatusBar() {
        // From API 19 on, the window goes full screen and a spacer view takes the status bar's
        // height. The spacer is shown only in portrait, and orientation is checked only here.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) {
            StatusBarUtils.fullScreen(this);
            View statusView = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            statusView.setLayoutParams(layoutParams);
            statusView.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Only the current page's view receives lifecycle calls; other pages the pager keeps are
        // not notified.
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                baseSubjectView.onResume();
            }
        }
        // Lets an over-drag past the last page open the answer sheet again after returning from
        // it.
        canJump = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                baseSubjectView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                baseSubjectView.onDestroy();
            }
        }
        if (mTimeView != null) {
            // The timer is torn down with the method pair matching how it was started, which
            // depends on paper type.
            if (mPaperType == 2) {
                mTimeView.destoryTime();
            } else {
                mTimeView.destory();
            }
        }
        // Shared answer memory is released only when key_clear was 1; other exits release it in
        // their dialog handlers.
        if (mClear == 1) {
            ZYDatiApi.releaseDatiMemory();
        }
        // Dismisses the exit dialog if it is still up, so it does not outlive the activity window.
        if (iosStyleDialog != null && iosStyleDialog.isShowing()) {
            iosStyleDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the visible page is told about the configuration change.
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                baseSubjectView.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                // The page gets the first chance at back; a true return consumes the press.
                if (baseSubjectView.onBackPressed()) {
                    return;
                }
            }
        }
        // The same rule applies as for the title back button. Outside analysis mode and when
        // mWrong is not "0", leaving needs a dialog, and mKaoShiType 4 gets the give-up variant.
        if ((mMode != ZYDatiAdapter.Mode.MODE_JIEXI) && !mWrong.equals("0")) {
            if (mKaoShiType == 4) {
                showGiveUpDialog();
            } else {
                showExitTipsDialog();
            }
        } else {
            finish();
        }
    }

    /**
     * Click targets are bound by ButterKnife from these view ids.
     */
    @OnClick({R.id.top_title_back, R.id.dati_time_textview, R.id.dati_datika_view, R.id.dati_collction_view, R.id.dati_share_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                if ((mMode != ZYDatiAdapter.Mode.MODE_JIEXI) && !mWrong.equals("0")) {
                    if (mKaoShiType == 4) {
                        showGiveUpDialog();
                    } else {
                        showExitTipsDialog();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.dati_time_textview:
                // Pausing is unavailable when mKaoShiType is 4.
                if (mKaoShiType != 4) {
                    showPauseDialog();
                }
                break;
            case R.id.dati_datika_view:
                if (mPaperType == 2) {
                    Intent intent = new Intent(this, ZYTestDaTiKaActivity.class);
                    // When mWrong is "0", the sheet opens in mode 3 whatever this screen's mode
                    // is.
                    if (mWrong.equals("0")) {
                        intent.putExtra("key_mode", 3);
                    } else {
                        intent.putExtra("key_mode", mModeType);
                    }
                    intent.putExtra("key_kaoshi_moshi", mPaperType);
                    intent.putExtra("key_wrong_question", mWrong);
                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                } else {
                    Intent intent = new Intent(this, ZYDatikaActivity.class);
                    if (mWrong.equals("0")) {
                        intent.putExtra("key_mode", 3);
                    } else {
                        intent.putExtra("key_mode", mModeType);
                    }
                    intent.putExtra("key_kaoshi_moshi", mPaperType);
                    intent.putExtra("key_wrong_question", mWrong);
                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                }
                break;
            case R.id.dati_collction_view:
                collectionSubject();
                break;
            case R.id.dati_share_view:
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;
        }
    }

    /**
     * Toggles collection for the current page's question. The reply arrives in showData(Object,
     * ZYBaseHttpBean), which reads the object as the subject id and updates the star.
     */
    private void collectionSubject() {
        if (mSubjectPresenter == null) {
            mSubjectPresenter = new ZYSubjectPresenter(this);
        }
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            int shouCangId = Integer.parseInt(questionsBean.getShouCangId());
            // A positive collect id means the question is collected, so the request removes it;
            // otherwise the request adds it.
            if (shouCangId > 0) {
                mSubjectPresenter.deleteCollectionSubject(shouCangId, Integer.parseInt(questionsBean.getSbjId()));
            } else {
                String userDirectory = ZYAccountConfig.getDirectory();
                // The directory string maps to category 1, 2 or 3, or to 4 for any other value;
                // for example "1044" gives 2. The directory is also parsed as an int for the
                // request.
                if (userDirectory.equals("1045")) {
                    fenlei = 1;
                } else if (userDirectory.equals("1044")) {
                    fenlei = 2;
                } else if (userDirectory.equals("1046")) {
                    fenlei = 3;
                } else {
                    fenlei = 4;
                }
                mSubjectPresenter.collectionSubject(mPaperId, Integer.parseInt(questionsBean.getSbjId()), fenlei, Integer.parseInt(userDirectory));
            }
        } else {
            // Reached when the pager position is outside the question list.
            showInfo(R.string.strSubjectNotExist);
        }
    }

    /**
     * 显示暂停Dialog
     */
    private void showPauseDialog() {
        if (mPaperType == 2) {
            mTimeView.pauseTime();
        } else {
            mTimeView.pause();
        }
        final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        // Resuming happens in the dismiss listener, so any way the dialog closes restarts the
        // timer, not only the button.
        iosStyleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mPaperType == 2) {
                    mTimeView.resumeTime();
                } else {
                    mTimeView.resume();
                }
            }
        });
        iosStyleDialog.setTitle("休息一下")
                .setMessage("共" + mQuestionList.size() + "道题，还有" + ZYSubjectCacheManager.getInstance().getUndoCount() + "道题未做")
                .setNegativeButton("继续做题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosStyleDialog.dismiss();
                    }
                })
                .setNegativeButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                .show();
    }

    /**
     * 显示是否放弃比赛Dialog
     */
    private void showGiveUpDialog() {
        // Confirming finishes the activity and releases the answer memory without uploading
        // anything.
        final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle("提示")
                .setMessage("确定要放弃比赛么？")
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosStyleDialog.dismiss();
                        finish();
                        ZYDatiApi.releaseDatiMemory();
                    }
                }).setPositiveButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
            }
        }).setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                .show();
    }

    /**
     * 显示退出考试Dialog
     */
    private void showExitTipsDialog() {
        // Stored in the field so onDestroy can close it. "End answering" finishes without
        // uploading. "Save and exit" uploads first; finishing then waits for the upload reply in
        // showData.
        iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle("确定要退出练习？")
                .setMessage("退出后未完成练习，保存在做题记录中")
                .setNegativeButton("结束答题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDetele == 1) {
                            if (mWancheng == 1) {
                                iosStyleDialog.dismiss();
                                finish();
                                ZYDatiApi.releaseDatiMemory();
                            } else {
                                iosStyleDialog.dismiss();
                                finish();
                                ZYDatiApi.releaseDatiMemory();
                            }
                        } else {
                            iosStyleDialog.dismiss();
                            finish();
                            ZYDatiApi.releaseDatiMemory();
                        }
                    }
                }).setPositiveButton("保存退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
                // The activity stays open until the upload reply arrives.
                uploadExamAnswers();
            }
        }).setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                .show();
    }

    /**
     * A paper id of zero or less makes no request and only shows a message. The presenter is
     * created once and reused, and every call shown here passes 0 for onlyError.
     */
    private void loadNetworkData(int modeType, int rid, int onlyError) {
        if (mPaperId > 0) {
            if (mDatiGetTimuPresenter == null) {
                mDatiGetTimuPresenter = new ZYDatiGetTimuPresenter(this, this);
            }
            mDatiGetTimuPresenter.getTimuList(mPaperId, modeType, isRedo, rid, onlyError);
        } else {
            showInfo("暂无内容，敬请期待");
        }
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Two reply types are handled: a paper, which is numbered and displayed, and an upload
        // result, which ends the screen.
        if (baseHttpBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paperQuestionListBean = (ZYPaperQuestionListBean) baseHttpBean;
            // Index counts answerable items: one per question of type up to 5, one per
            // sub-question of type 16, 17 or 20, or one for such a question with no subs. BigIndex
            // counts every question. For types [1, 16 with 3 subs, 8, 2], the Index values are 0,
            // then subs 1-3, none for type 8, then 4, giving a total index of 5.
            index = 0;
            int BigIndex = 0;
            for (int i = 0; i < paperQuestionListBean.getQuestions().size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBean.getQuestions().get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    questionsBean.setBigIndex(BigIndex);
                    questionsBean.setIndex(index);
                    index++;
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setBigIndex(BigIndex);
                            sbjSubContentList.get(j).setIndex(index);
                            sbjSubContentList.get(j).setAnliIndex(j);
                            // The parent question ends up with the Index of its last sub-question.
                            questionsBean.setIndex(index);
                            questionsBean.setBigIndex(BigIndex);
                            index++;
                        }
                    } else {
                        questionsBean.setBigIndex(BigIndex);
                        questionsBean.setIndex(index);
                        index++;
                    }
                }
                BigIndex++;
            }
            // index must be complete before this call, because the practice branch uses it as the
            // progress maximum.
            loadSubjectData(paperQuestionListBean);
        } else if (baseHttpBean instanceof ZYUploadExamAnswersBean) {
            ZYUploadExamAnswersBean uploadExamAnswersBean = (ZYUploadExamAnswersBean) baseHttpBean;
            // The new record id is kept, then the screen closes and the shared answer memory is
            // released.
            mRid = uploadExamAnswersBean.getRid();
            hideProgress();
            showInfo(R.string.strSaveSuccess);
            finish();
            ZYDatiApi.releaseDatiMemory();
        }
    }

    /**
     * 加载题目数据并初始化答题界面
     */
    private void loadSubjectData(ZYPaperQuestionListBean paperQuestionListBean) {
        // The guide shows only in exam mode, when mKaoShiType is not 4 and the stored flag says it
        // was never shown; the flag is saved when the guide is dismissed.
        if (paperQuestionListBean != null) {
            List<QuestionsBean> questions = paperQuestionListBean.getQuestions();
            //考试模式首次进入显示引导
            if (questions != null && questions.size() > 0 && mMode == ZYDatiAdapter.Mode.MODE_KAOSHI && mKaoShiType != 4) {
                boolean isHasShowGuide = ZYAppInfoConfig.getPaperGuideStatus(this, false);
                if (!isHasShowGuide) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    SubjectUserGuideLayout subjectUserGuideLayout = new SubjectUserGuideLayout(this);
                    subjectUserGuideLayout.addDrawView(findViewById(R.id.dati_time_textview));
                    subjectUserGuideLayout.setOnDismisListener(new SubjectUserGuideLayout.OnDismisListener() {
                        @Override
                        public void onDismiss() {
                            ZYAppInfoConfig.setPaperGuideStatus(ZYDatiActivity.this, true);
                            mGuideLayout.removeAllViews();
                            mGuideLayout.setVisibility(View.GONE);
                        }
                    });
                    subjectUserGuideLayout.showStep(0);
                    mGuideLayout.addView(subjectUserGuideLayout, layoutParams);
                    mGuideLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) {
            if (!TextUtils.isEmpty(mRid)) {
                //错题解析
                mQuestionList = selectErrreSubject(paperQuestionListBean.getQuestions(), mSbjList);
                mQuestionList = selectIndex(mQuestionList);
                // When mWrong is "0", earlier answers on questions and sub-questions are cleared
                // so they start blank.
                if (mWrong.equals("0")) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        questionsBean.setLastAnswer("");
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                                sbjSubContentListBean.setLastAnswer("");
                            }
                        }
                    }
                    mSpendTime = 0;
                }
                mDatiAdapter = new ZYDatiAdapter(isIndex, mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType, 0, anliBaoGao);
                mDatiAdapter.setPaperType(mPaperType);
                mDatiAdapter.setOnScrollToNextPageListener(this);
                mDatiViewPager.setAdapter(mDatiAdapter);
                // The cache gets the filtered list, so the answer sheet and the page-change time
                // logic see the same questions as the pager.
                paperQuestionListBean.setQuestions(mQuestionList);
                ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(paperQuestionListBean);
                if (isRedo == 1) {
                    int wholeCont = ZYSubjectCacheManager.getInstance().getWholeCont();
                    // The total comes from the cache manager's whole count, read after the cache
                    // was just replaced.
                    index = wholeCont;
                } else {
                    int errorCont = ZYSubjectCacheManager.getInstance().getWholeCont();
                    index = errorCont;
                }
                mDatiProgressBar.setMax(index);
                // Shows item 1 for the first page.
                updateShowCurrentPageNum(0, 0);
            } else {
                //收藏解析
                mQuestionList = selectCollectionSubject(paperQuestionListBean.getQuestions(), mCollectionDataBean);
                mQuestionList = selectIndex(mQuestionList);
                mDatiAdapter = new ZYDatiAdapter(isIndex, mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType, 0, anliBaoGao);
                mDatiAdapter.setPaperType(mPaperType);
                mDatiAdapter.setOnScrollToNextPageListener(this);
                mDatiViewPager.setAdapter(mDatiAdapter);
                paperQuestionListBean.setQuestions(mQuestionList);
                ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(paperQuestionListBean);
                index = collectionCont(paperQuestionListBean.getQuestions(), mCollectionDataBean);
                mDatiProgressBar.setMax(index);
                updateShowCurrentPageNum(0, 0);
            }
        } else {
            mViewError = getIntent().getBooleanExtra("key_view_error", false);
            // Practice and exam show the whole paper; selectIndex returns a new list with the same
            // questions in the same order.
            mQuestionList = paperQuestionListBean.getQuestions();
            mQuestionList = selectIndex(mQuestionList);
            if (mWrong.equals("0")) {
                for (QuestionsBean questionsBean : mQuestionList) {
                    questionsBean.setLastAnswer("");
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null) {
                        for (QuestionsBean.SbjSubContentListBean sbjSubContentListBean : sbjSubContentList) {
                            sbjSubContentListBean.setLastAnswer("");
                        }
                    }
                }
                mSpendTime = 0;
            }
            mDatiAdapter = new ZYDatiAdapter(isIndex, mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType, 0, anliBaoGao);
            mDatiAdapter.setPaperType(mPaperType);
            mDatiAdapter.setOnScrollToNextPageListener(this);
            mDatiViewPager.setAdapter(mDatiAdapter);
            // index is the count from showData, or key_index when the paper came from the cache.
            mDatiProgressBar.setMax(index);
            int tihaoIndex = 0;
            // Resume page: the server's done count (empty counts as "0") or, when it is not
            // positive, the extra. The page is the one whose tiHao equals it, and the last match
            // wins because the loop does not stop. For example, "" gives 0, then a key_yizuoshiti
            // of 7 selects the page whose tiHao is 7.
            if (isRedo == 0) {
                //定位到上次做到的题
                String yiZuoTiMuShu = paperQuestionListBean.getYiZuoTiMuShu();
                if (TextUtils.isEmpty(yiZuoTiMuShu)) {
                    yiZuoTiMuShu = "0";
                }
                int tiHao = Integer.parseInt(yiZuoTiMuShu);
                if (tiHao <= 0) {
                    tiHao = mYiZuoShiTi;
                }
                mYiZuoShiTi = tiHao;
                if (mQuestionList != null) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        if (questionsBean != null && mYiZuoShiTi == Integer.parseInt(questionsBean.getTiHao())) {
                            tihaoIndex = i;
                        }
                    }
                }
            } else {
                //重做时清空上次答案
                for (int i = 0; i < mQuestionList.size(); i++) {
                    QuestionsBean questionsBean = mQuestionList.get(i);
                    questionsBean.setLastAnswer("");
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                            sbjSubContentListBean.setLastAnswer("");
                        }
                    }
                }
                // A redo also restarts the timer from zero.
                mSpendTime = 0;
            }
            // Shows item 1 at first; if tihaoIndex is a different page, setCurrentItem below fires
            // onPageSelected, which rewrites the progress.
            updateShowCurrentPageNum(tihaoIndex, 0);
            if (mMode != ZYDatiAdapter.Mode.MODE_JIEXI) {
                // Countdown applies only when the paper type is not 2 and key_chongzuo is not 1;
                // otherwise the timer counts up from mSpendTime.
                if (mPaperType != 2 && mChongzuo != 1) {
                    mTimeView.setOnFinishListener(new TimeView.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            // When time runs out, the report opens with isBaoCun 0; onDry only
                            // shows the ten-minute warning.
                            startDatiReportActivity(0);
                        }

                        @Override
                        public void onDry(int kaoshiType) {
                            showSurplus();
                        }
                    });
                    // When key_weiwancehng is 2, the countdown limit comes from the key_tixing
                    // extra alone.
                    if (mWancheng == 2) {
                        mTimeView.start(Float.valueOf(mTimeLimit), mSpendTime, 0);
                    } else {
                        if (!TextUtils.isEmpty(mTimeLimit) && !mTimeLimit.equals("")) {
                            timeLimit = Float.valueOf(mTimeLimit);
                        } else {
                            timeLimit = paperQuestionListBean.getTimeLimit();
                        }
                        mTimeView.start(timeLimit, mSpendTime, 0);
                    }
                } else {
                    mTimeView.starTime(mSpendTime);
                }
                // The start time is stored per paper id; uploadExamAnswers reads it back as the
                // start timestamp.
                ZYDatiConfig.setPaperStartTime(this, mPaperId, System.currentTimeMillis());
            }
            ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(paperQuestionListBean);
            // The page is selected last, so the adapter and the cache are ready when
            // onPageSelected runs.
            mDatiViewPager.setCurrentItem(tihaoIndex);
        }
    }

    /**
     * 提示剩余时间
     */
    private void showSurplus() {
        ZYCustomToast.show("提示\n\n还有10分钟就要交卷啦~");
    }

    @Override
    public void showData(Object object, ZYBaseHttpBean baseHttpBean) {
        // A collect or uncollect reply. In view-error mode, mQuestionList and the cache's id map
        // are updated at the first match. Otherwise, every matching question in the cached paper
        // is updated.
        if (baseHttpBean instanceof ZYShiTiShouCangBean) {
            showInfo("收藏成功");
            int shouCangId = ((ZYShiTiShouCangBean) baseHttpBean).getShouCangId();
            // The object carries the subject id as a boxed Integer; casting it to int unboxes it.
            int sbjId = (int) object;
            //本地和缓存做相应变更
            if (mViewError) {
                if (mQuestionList != null) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(true);
                            questionsBean.setShouCangId(Integer.toString(shouCangId));
                            ZYSubjectCacheManager.getInstance().setCollectionId(sbjId, shouCangId);
                            break;
                        }
                    }
                }
            } else {
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                List<QuestionsBean> questions = paperQuestionListBean.getQuestions();
                if (questions != null && questions.size() > 0) {
                    for (int j = 0; j < questions.size(); j++) {
                        QuestionsBean questionsBean = questions.get(j);
                        if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(true);
                            questionsBean.setShouCangId(Integer.toString(shouCangId));
                        }
                    }
                }
            }
        } else if (baseHttpBean instanceof ZYDeleteShiTiShouCangBean) {
            showInfo("取消收藏成功");
            int sbjId = (int) object;
            if (mViewError) {
                if (mQuestionList != null) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(false);
                            questionsBean.setShouCangId("0");
                            ZYSubjectCacheManager.getInstance().setCollectionId(sbjId, 0);
                            break;
                        }
                    }
                }
            } else {
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                List<QuestionsBean> questions = paperQuestionListBean.getQuestions();
                if (questions != null && questions.size() > 0) {
                    for (int j = 0; j < questions.size(); j++) {
                        QuestionsBean questionsBean = questions.get(j);
                        if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(false);
                            questionsBean.setShouCangId("0");
                        }
                    }
                }
            }
        }
    }

    /**
     * 滚动到下一题，已是最后一题时打开答题卡
     */
    @Override
    public void onScrollToNextPage(int position) {
        if (mDatiViewPager != null) {
            int currentItem = mDatiViewPager.getCurrentItem();
            if (currentItem == mDatiAdapter.getCount() - 1) {
                if (mPaperType == 2) {
                    Intent intent = new Intent(this, ZYTestDaTiKaActivity.class);
                    intent.putExtra("key_wrong_question", mWrong);
                    intent.putExtra("key_mode", mModeType);
                    intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                } else {
                    Intent intent = new Intent(this, ZYDatikaActivity.class);
                    intent.putExtra("key_mode", mModeType);
                    intent.putExtra("key_wrong_question", mWrong);
                    intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                }
            } else {
                mDatiViewPager.setCurrentItem(currentItem + 1);
            }
        }
    }

    @Override
    public void onTypeScrollToNextPage(int position, int index, int anlipostion, String positio) {
    }

    /**
     * smallDex is the zero-based item number. The formatter gets smallDex+1 and index, and the
     * bar's progress is smallDex+1; for example, 4 with index 20 gives 5 of 20. The star reflects
     * the question at mViewPagerPostion, not postion.
     */
    private void updateShowCurrentPageNum(int postion, int smallDex) {
        Log.e("--------------", "" + postion);
        Log.e("--------------", "" + smallDex);
        if (postion < mQuestionList.size()) {
            String currentPage = String.format(mSubjectProgressFormatter, smallDex + 1, index);
            mProgressTextView.setText(currentPage);
            mDatiProgressBar.setProgress(smallDex + 1);
            QuestionsBean questionsBean = mQuestionList.get(mViewPagerPostion);
            mCollectionView.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
        } else {
            String currentPage = String.format(mSubjectProgressFormatter, smallDex + 1, index);
            mProgressTextView.setText(currentPage);
            mDatiProgressBar.setProgress(smallDex + 1);
            QuestionsBean questionsBean = mQuestionList.get(mViewPagerPostion);
            mCollectionView.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
        }
    }

    /**
     * Sub-question position string from the adapter callback; doShareAction uses it to pick which
     * id to share.
     */
    private String Positio = "0";

    /**
     * From the answer sheet, result 2002 with data jumps to the chosen page and sets the case
     * sub-position on that page's view, and result 2003 opens the report.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (resultCode == 2002 && data != null) {
                int position = data.getIntExtra("position", 0);
                data.getIntExtra("key_smallpostion", 0);
                int anlipostion = data.getIntExtra("anlipostion", 0);
                data.getBooleanExtra("anliBaoGao", false);
                mDatiViewPager.setCurrentItem(position);
                if (mDatiAdapter != null) {
                    // The view is looked up right after the jump. If the page is not attached yet,
                    // findViewWithTag returns null and no sub-position is set.
                    String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
                    View view = mDatiViewPager.findViewWithTag(tag);
                    if (view != null && view instanceof BaseSubjectView) {
                        BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                        baseSubjectView.setmAnliInext(anlipostion);
                    }
                }
            } else if (resultCode == 2003) {
                startDatiReportActivity(0);
            }
        }
    }

    /**
     * Saves the timer into the cache before opening the report. key_yizuoshiti carries the current
     * question's tiHao so the report knows where answering stopped. With no valid current
     * question, it only finishes.
     */
    private void startDatiReportActivity(int isBaoCun) {
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            saveDatiTime();
            Intent intent = new Intent(this, ZYSubjectReportActivity.class);
            intent.putExtra("key_baocun", isBaoCun);
            intent.putExtra("key_paper_id", mPaperId);
            intent.putExtra("key_paper_name", mPaperName);
            intent.putExtra("key_paper_type", mPaperType);
            intent.putExtra("key_mode", mModeType);
            intent.putExtra("key_rid", mRid);
            intent.putExtra("key_kaoshi_moshi", mKaoShiType);
            intent.putExtra("key_yizuoshiti", Integer.parseInt(questionsBean.getTiHao()));
            intent.putExtra("key_lanmuid", mLanMuId);
            intent.putExtra("key_manfen", mManFen);
            intent.putExtra("key_index", index);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }


    /**
     * Stops the timer pair matching the paper type and writes the elapsed time into the cache
     * manager, where later screens and the upload read it.
     */
    private void saveDatiTime() {
        if (mTimeView != null) {
            if (mPaperType == 2) {
                mTimeView.stopTime();
                int spendTimes = mTimeView.getSpendTimes();
                ZYSubjectCacheManager.getInstance().setSpendTime(spendTimes);
            } else {
                mTimeView.stop();
                int spendTime = mTimeView.getSpendTime();
                ZYSubjectCacheManager.getInstance().setSpendTime(spendTime);
            }
        }
    }

    /**
     * Returns the first page whose subject id matches. It returns 0 for a null list, an id of zero
     * or less, or no match, so 0 alone does not prove a match.
     */
    private int getSbjIdIndex(List<QuestionsBean> questionsBeanList, int sbjId) {
        int result = 0;
        if (questionsBeanList == null || sbjId <= 0) {
            return result;
        }
        for (int i = 0; i < questionsBeanList.size(); i++) {
            QuestionsBean questionsBean = questionsBeanList.get(i);
            if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                result = i;
                Log.e("-----------", "" + result);
                Log.e("-----------", "" + i);
                return result;
            }
        }
        return result;
    }

    /**
     * Returns the first page with this question number, or 0 when none matches; the resume loop in
     * loadSubjectData keeps the last match instead.
     */
    private int getTihaoIndex(int tihao) {
        int index = 0;
        if (mQuestionList != null) {
            for (int i = 0; i < mQuestionList.size(); i++) {
                QuestionsBean questionsBean = mQuestionList.get(i);
                if (questionsBean != null && tihao == Integer.parseInt(questionsBean.getTiHao())) {
                    index = i;
                    return index;
                }
            }
        }
        return index;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 8 comes from the share listener. A denial without a rationale opens
        // settings, with a hint from the permissions array at index 8; a grant shares at once.
        switch (requestCode) {
            case 8:
                // grantResults is empty when the request is interrupted.
                if (grantResults.length == 0) {
                    break;
                }
                int grantResult = grantResults[0];
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    boolean showed = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
                    if (!showed) {
                        String[] permissionsHint = getResources().getStringArray(R.array.permissions);
                        PermissionManager.openSettingActivity(ZYDatiActivity.this, permissionsHint[requestCode]);
                    }
                }
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    //已授予权限
                    doShareAction();
                }
                break;
        }
    }

    /**
     * 执行分享操作
     */
    private void doShareAction() {

        // Builds the link from the share URL plus "?Sid=" and "&Type=". With sub-questions and a
        // set Positio, the shared id is that sub-question's, and an out-of-range Positio falls
        // back to "0": 2 subs with Positio "3" share the first sub. Otherwise the question's own
        // id is shared.
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mShareBean != null && mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            String fenXiangLianJie = questionsBean.getFenXiangLianJie();
            String sbjId = "";
            if (Positio != null && !Positio.equals("") && questionsBean.getSbjSubContentList() != null && questionsBean.getSbjSubContentList().size() > 0) {
                if (Integer.parseInt(Positio) >= questionsBean.getSbjSubContentList().size()) {
                    Positio = "0";
                }
                sbjId = questionsBean.getSbjSubContentList().get(Integer.parseInt(Positio)).getSbjId();
            } else {
                if (Positio != null && (!Positio.equals("") || questionsBean.getSbjSubContentList() == null || questionsBean.getSbjSubContentList().size() <= 0)) {
                    sbjId = questionsBean.getSbjId();
                } else {
                    sbjId = questionsBean.getSbjSubContentList().get(0).getSbjId();
                }
            }
            if (!TextUtils.isEmpty(fenXiangLianJie) && !TextUtils.isEmpty(mPaperName)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(fenXiangLianJie).append("?Sid=").append(sbjId).append("&Type=").append(questionsBean.getSbjType());
                UMShare umShare = new UMShare(this);
                umShare.share(mShareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare), stringBuilder.toString());
                // Records an analytics event keyed by the platform keyword.
                PlatformClick(mShareBean.getSnsPlatform().mKeyword);
            } else {
                showInfo(R.string.strShareUrlNotExist);
            }
        } else {
            showInfo(R.string.strShareSubjectNotExist);
        }
    }

    /**
     * Maps the four platform keywords, ignoring case, to event ids; any other keyword sends no
     * event.
     */
    public void PlatformClick(String Platform) {
        if (Platform.equalsIgnoreCase("qq")) {
            MobclickAgent.onEvent(mContext, "events_qq_share_question");
        } else if (Platform.equalsIgnoreCase("qzone")) {
            MobclickAgent.onEvent(mContext, "events_qq_platform_share_question");
        } else if (Platform.equalsIgnoreCase("wechat")) {
            MobclickAgent.onEvent(mContext, "events_wx_share_question");
        } else if (Platform.equalsIgnoreCase("wxcircle")) {
            MobclickAgent.onEvent(mContext, "events_wx_platform_share_question");
        }
    }

    /**
     * 提交答案
     */
    private void uploadExamAnswers() {
        // Saves the timer into the cache first, so the time uploaded is current. A null spend time
        // becomes "0" before parsing. The upload sends the start and stop timestamps, the cached
        // answers and the current question number. Success is handled in showData, which finishes
        // the activity.
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            saveDatiTime();
            if (mUploadExamAnswerPresenter == null) {
                mUploadExamAnswerPresenter = new ZYUploadExamAnswerPresenter(this);
            }
            long paperStartTime = ZYDatiConfig.getPaperStartTime(this, mPaperId);
            long paperStopTime = System.currentTimeMillis();
            if (ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getSpendTime() == null) {
                ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().setSpendTime("0");
            }
            mUploadExamAnswerPresenter.uploadExamAnswers(mPaperId, paperStartTime, paperStopTime,
                    ZYSubjectCacheManager.getInstance().getAnswerList(), Integer.parseInt(ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getSpendTime()), 1, mKaoShiType, Integer.parseInt(questionsBean.getTiHao()));
        } else {
            finish();
        }
    }

    /**
     * 筛选错题
     */
    private List<QuestionsBean> selectErrreSubject(List<QuestionsBean> questionList, List<ZYErrorSubject.DataBean.SbjListBean> SbjList) {
        List<QuestionsBean> errorSubjList = new ArrayList<>();
        int index = 0;
        if (SbjList == null || questionList == null || SbjList == null) {
            return errorSubjList;
        }
        for (int j = 0; j < questionList.size(); j++) {//比较两个sbjid相等保存
            QuestionsBean questionsBean = questionList.get(j);
            int sbjId = Integer.parseInt(questionsBean.getSbjId());
            for (int i = 0; i < SbjList.size(); i++) {
                ZYErrorSubject.DataBean.SbjListBean sbjListBean = SbjList.get(i);
                String sbjIdStr = sbjListBean.getSbjId();
                if (sbjIdStr.equals(String.valueOf(sbjId))) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int k = 0; k < sbjSubContentList.size(); k++) {
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(k);
                            sbjSubContentListBean.setIndex(index);
                            index++;
                        }
                        questionsBean.setSbjSubContentList(sbjSubContentList);
                        errorSubjList.add(questionsBean);
                    } else {
                        questionsBean.setIndex(index);
                        errorSubjList.add(questionsBean);
                        index++;
                    }
                    break;
                }
            }
        }
        return errorSubjList;
    }

    /**
     * Keeps questions of type below 5 whose last answer is non-empty and differs from the correct
     * answer.
     */
    private List<QuestionsBean> selectErrorSubject(List<QuestionsBean> questionList) {
        List<QuestionsBean> errorSubjList = new ArrayList<>();
        if (questionList != null && questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                QuestionsBean questionsBean = questionList.get(i);
                if (Integer.parseInt(questionsBean.getSbjType()) < 5) {
                    String lastAnswer = questionsBean.getLastAnswer();
                    String answer = questionsBean.getAnswer();
                    if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                        errorSubjList.add(questionsBean);
                    }
                }
            }
        }
        return errorSubjList;
    }

    //为每道题及其小题设置收藏序号
    private List<QuestionsBean> selectIndex(List<QuestionsBean> mQuestionList) {
        // Numbers every question in order and returns a new list, changing the given beans in
        // place. Unlike showData's numbering, no type is skipped. For [plain, 3 subs, plain], the
        // numbers are 0, then 1-3 (the parent gets 3), then 4.
        int ShouCangIndex = 0;
        int ShouCangBigIndex = 0;
        List<QuestionsBean> collectionSubjList = new ArrayList<>();
        for (int i = 0; i < mQuestionList.size(); i++) {
            QuestionsBean questionsBean = mQuestionList.get(i);
            questionsBean.setShouCangBigIndex(ShouCangBigIndex);
            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
            if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                for (int j = 0; j < sbjSubContentList.size(); j++) {
                    sbjSubContentList.get(j).setShouCangBigIndex(ShouCangBigIndex);
                    sbjSubContentList.get(j).setshouCangIndex(ShouCangIndex);
                    questionsBean.setshouCangIndex(ShouCangIndex);
                    ShouCangIndex++;
                }
            } else {
                questionsBean.setshouCangIndex(ShouCangIndex);
                questionsBean.setShouCangBigIndex(ShouCangBigIndex);
                ShouCangIndex++;
            }
            ShouCangBigIndex++;
            collectionSubjList.add(questionsBean);
        }
        return collectionSubjList;
    }

    /**
     * 筛选收藏题目
     */
    private List<QuestionsBean> selectCollectionSubject(List<QuestionsBean> questionList, ZYCollectionDetails.DataBean dataBean) {
        List<QuestionsBean> collectionSubjList = new ArrayList<>();
        if (dataBean == null || questionList == null) {
            return collectionSubjList;
        }
        List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjList = dataBean.getSbjIdList();
        if (sbjList == null) {
            return collectionSubjList;
        }
        for (int j = 0; j < questionList.size(); j++) {//比较两个sbjid相等保存
            QuestionsBean questionsBean = questionList.get(j);
            int sbjId = Integer.parseInt(questionsBean.getSbjId());
            for (int i = 0; i < sbjList.size(); i++) {
                ZYCollectionDetails.DataBean.SbjIdListBean sbjListBean = sbjList.get(i);
                String sbjIdStr = sbjListBean.getSbjId();
                if (sbjIdStr.equals(String.valueOf(sbjId))) {
                    collectionSubjList.add(questionsBean);
                    break;
                }
            }
        }
        return collectionSubjList;
    }

    /**
     * Counts each collected question of type up to 5 once, plus every sub-question of each
     * question with a higher type, whether or not that question is collected. For example,
     * collected A of type 1, uncollected B of type 1 and C of type 16 with 3 subs give 4.
     */
    private int collectionCont(List<QuestionsBean> questionList, ZYCollectionDetails.DataBean dataBean) {
        int ShouCangCont = 0;
        List<QuestionsBean> collectionSubjList = new ArrayList<>();
        if (dataBean == null || questionList == null) {
            return ShouCangCont;
        }
        List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjList = dataBean.getSbjIdList();
        if (sbjList == null) {
            return ShouCangCont;
        }
        for (int j = 0; j < questionList.size(); j++) {//比较两个sbjid相等计数
            QuestionsBean questionsBean = questionList.get(j);
            int sbjId = Integer.parseInt(questionsBean.getSbjId());
            if (Integer.parseInt(questionList.get(j).getSbjType()) <= 5) {
                for (int i = 0; i < sbjList.size(); i++) {
                    ZYCollectionDetails.DataBean.SbjIdListBean sbjListBean = sbjList.get(i);
                    String sbjIdStr = sbjListBean.getSbjId();
                    if (sbjIdStr.equals(String.valueOf(sbjId))) {
                        collectionSubjList.add(questionsBean);
                        ShouCangCont++;
                        break;
                    }
                }
            } else {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionList.get(j).getSbjSubContentList();
                for (int i = 0; i < sbjSubContentList.size(); i++) {
                    ShouCangCont++;
                }
            }
        }
        return ShouCangCont;
    }
}
