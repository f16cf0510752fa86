/*
 * Renders one choice question inside a scrolling page: the stem, the options, the standard and
 * user answers, the explanation, a five-star difficulty row, statistics and the first exam point.
 * A caller binds each question through bindQuestionBean, which fills the lists with new adapters
 * and then applies the visibility rules for the current mode. Answers reach the server through
 * ZYSingleSubmitPresenter in two ways: at once from the choice callback for types 1 and 3, or from
 * the submit button for the other types. The presenter's result comes back in
 * showSingleSubmitData, which locks the options and reveals the answer area. The fields
 * mQuestionsBean, mSubmitBean and mPosition carry state between a submit and its result.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYAnswerAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYChoiceAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYExplainAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYTiGanAdapter;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.SingleChoiceCallBack;
import com.zalronix.kaoyantkt.presenter.ZYSingleSubmitPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

import java.util.List;

/**
 * Every constructor takes an Activity, not a plain Context, so the usual constructor used when
 * inflating from XML is absent; the lint warning about this is suppressed.
 */
@SuppressLint("ViewConstructor")
public class SubjectChoiceView extends BaseSubjectView implements ZYSingleSubmitContract.ISingleSubmitView {

    RecyclerView mTiGanRecyclerView;
    RecyclerView mChoiceRecyclerView;
    View mViewAnswrLayout;
    View mViewAnswrView;
    View mAnswerLayout;
    View mRightAnswerLayout;
    TextView mRightAnswerTextView;
    TextView mUserAnswerTextView;
    View mCanKaoLayout;
    RecyclerView mCanKaoRecyclerView;
    View mJieXiLayout;
    RecyclerView mJieXiRecyclerView;
    ImageView paper_nandu_one;
    ImageView paper_nandu_two;
    ImageView paper_nandu_three;
    ImageView paper_nandu_four;
    ImageView paper_nandu_five;
    /**
     * The mode passed in on each bind; ctrlViewVisiblity and the choice click rule read it.
     */
    private ZYDatiAdapter.Mode mMode;
    /**
     * Built once per view, with this view as its callback target, so every submit from any bound
     * question goes through the same presenter.
     */
    private ZYSingleSubmitPresenter mZYSingleSubmitPresenter;
    private ImageUtil mImageUtil;
    /**
     * The question currently bound, or the one last submitted through the choice callback or the
     * submit button.
     */
    private QuestionsBean mQuestionsBean;
    /**
     * The question whose submit is waiting for a server reply; showSingleSubmitData compares it
     * with mQuestionsBean to tell whether the view still shows that question.
     */
    private QuestionsBean mSubmitBean;
    /**
     * Handed to every ZYChoiceAdapter built by loadChoiceData; it must exist before the first
     * bind, which is why initView creates it.
     */
    private SingleChoiceCallBack mSingleChoiceCallBack;
    private TextView mDati_item_choice_submit_single;
    /**
     * Adapter position recorded at submit time, so the reply handler can rebuild the option list
     * for the same item.
     */
    private int mPosition;
    private String mRid;
    private String UserAnswerFormatter;
    private NestedScrollView mScrollView;
    private TextView mUserAnwerTime;
    private TextView dati_item_Period;
    private int sbjNanDu;
    /**
     * The wrong flag from the caller; the value "0" turns on the single-submit rules in
     * ctrlViewVisiblity and makes the option click rule ignore the mode.
     */
    private String mWrong;
    private int kaoShiType;
    private LinearLayout datiItemExaminationLl;
    private TextView dati_item_error_parsing;
    private TextView dati_item_all_parsing;
    private TextView dati_item_do_it_over;

    private TextView dati_examination;
    private TextView dati_kaodian;

    /**
     * Each shorter constructor passes null attributes and a defStyleAttr of -1 down to the
     * three-argument one.
     */
    public SubjectChoiceView(Activity context) {
        this(context, null);
    }

    public SubjectChoiceView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Chains to the base view and then inflates and wires the children; views are looked up only
     * once, here.
     */
    public SubjectChoiceView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("NewApi")
    private void initView(Activity context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.item_dati_layout, this);
        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mTiGanRecyclerView = (RecyclerView) findViewById(R.id.dati_item_tigan_recyclerview);
        mChoiceRecyclerView = (RecyclerView) findViewById(R.id.dati_item_choice_recyclerview);

        // Passing this as the view means submit replies arrive in showSingleSubmitData on this
        // instance.
        mZYSingleSubmitPresenter = new ZYSingleSubmitPresenter(this);

        // The submit button starts disabled until the user's last answer contains an option
        // letter.
        mDati_item_choice_submit_single = (TextView) findViewById(R.id.dati_item_choice_submit_single);
        mDati_item_choice_submit_single.setText("提交答案");
        mDati_item_choice_submit_single.setEnabled(false);
        mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));

        dati_item_Period = (TextView) findViewById(R.id.dati_item_Period);

        mViewAnswrLayout = findViewById(R.id.dati_item_view_answer_layout);
        mViewAnswrView = findViewById(R.id.dati_item_view_answer_view);
        datiItemExaminationLl = (LinearLayout) findViewById(R.id.dati_item_examination_ll);

        mAnswerLayout = findViewById(R.id.dati_item_anwer_layout);
        mUserAnwerTime = (TextView) findViewById(R.id.dati_item_user_anwer_time);
        mRightAnswerLayout = findViewById(R.id.dati_item_right_anwer_layout);
        mRightAnswerTextView = (TextView) findViewById(R.id.dati_item_right_anwer_textview);
        mUserAnswerTextView = (TextView) findViewById(R.id.dati_item_user_anwer_textview);
        mCanKaoLayout = findViewById(R.id.dati_item_cankao_layout);
        mCanKaoRecyclerView = (RecyclerView) findViewById(R.id.dati_item_cankao_recyclerview);
        mJieXiLayout = findViewById(R.id.dati_item_jiexie_layout);
        mJieXiRecyclerView = (RecyclerView) findViewById(R.id.dati_item_answer_recyclerview);
        mJieXiVideoLayout = (ViewGroup) findViewById(R.id.dati_item_jiexie_video_layout);
        mJieXiVideoImageView = (ImageView) findViewById(R.id.dati_item_jiexie_video_imageview);
        paper_nandu_one = (ImageView) findViewById(R.id.paper_nandu_one);
        paper_nandu_two = (ImageView) findViewById(R.id.paper_nandu_two);
        paper_nandu_three = (ImageView) findViewById(R.id.paper_nandu_three);
        paper_nandu_four = (ImageView) findViewById(R.id.paper_nandu_four);
        paper_nandu_five = (ImageView) findViewById(R.id.paper_nandu_five);
        dati_item_error_parsing = (TextView) findViewById(R.id.dati_item_Error_parsing);
        dati_item_all_parsing = (TextView) findViewById(R.id.dati_item_All_parsing);
        dati_item_do_it_over = (TextView) findViewById(R.id.dati_item_do_it_over);
        dati_examination = (TextView) findViewById(R.id.dati_Examination);
        dati_kaodian = (TextView) findViewById(R.id.dati_kaodian);


        // Each inner RecyclerView has nested scrolling turned off, so the whole page scrolls as
        // one inside the NestedScrollView instead of each list scrolling on its own.
        mTiGanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTiGanRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mTiGanRecyclerView.setNestedScrollingEnabled(false);

        // The option list's layout manager is chosen here and again in loadChoiceData on every
        // bind, using the same rule.
        if (mQuestionsBean != null && mQuestionsBean.getSbjChoice() != null) {
            if (mQuestionsBean.getSbjTypeName().trim().equals("问题求解")) {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(mQuestionsBean.getSbjChoice().size(), StaggeredGridLayoutManager.VERTICAL);
                mChoiceRecyclerView.setLayoutManager(layoutManager);
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            } else {
                mChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        mCanKaoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCanKaoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCanKaoRecyclerView.setNestedScrollingEnabled(false);

        mJieXiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJieXiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mJieXiRecyclerView.setNestedScrollingEnabled(false);

        // Invoked by the choice adapter when the user picks an option. It submits at once for
        // types 1 and 3, then sets the submit button to match the picked answer.
        mSingleChoiceCallBack = new SingleChoiceCallBack() {
            @Override
            public void mPosition(QuestionsBean questionsBean, int position, String mUserAnswerFormatter) {
                // For types 1 and 3 the pick is sent at once with the formatted answer, and the
                // question and position are recorded so the reply can be matched to it.
                if (Integer.parseInt(questionsBean.getSbjType()) == 1 || Integer.parseInt(questionsBean.getSbjType()) == 3) {
                    mPosition = position;
                    mQuestionsBean = questionsBean;
                    mSubmitBean = questionsBean;
                    UserAnswerFormatter = mUserAnswerFormatter;
                    mZYSingleSubmitPresenter.getSingleSubmitData(mUserAnswerFormatter, questionsBean.getSbjType() + "", mRid, questionsBean.getSbjId() + "", "0");
                }

                // The button is enabled only when the last answer contains at least one of the
                // letters A to E; for example "AC" enables it with the star drawable, while ""
                // disables it with the end drawable.
                if (!questionsBean.getLastAnswer().contains("A") && !questionsBean.getLastAnswer().contains("B")
                        && !questionsBean.getLastAnswer().contains("C") && !questionsBean.getLastAnswer().contains("D") && !questionsBean.getLastAnswer().contains("E")) {
                    mDati_item_choice_submit_single.setEnabled(false);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));

                } else {
                    mDati_item_choice_submit_single.setEnabled(true);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));

                }
            }
        };
    }


    /**
     * Fills every part of the page from questionsBean and stores the mode, flags and helpers for
     * later calls. A null bean leaves the content alone but still resets the submit listener.
     * Integer.parseInt on the type and number fields throws on non-numeric text.
     */
    @Override
    public void bindQuestionBean(final QuestionsBean questionsBean,
                                 QuestionsBean.SbjSubContentListBean mSbjSubContentListBean,
                                 int mSbjType, final int position,
                                 String mRightAnswerFormatter, final String mUserAnswerFormatter,
                                 ImageUtil imageUtil, ZYDatiAdapter.Mode mode, String wrong, String mRid, int kaoShiType, GetIndexCallBack mGetIndexCallBack, String isIndex, int anliPostion, boolean isBaoGao) {
        this.mImageUtil = imageUtil;
        this.mMode = mode;
        this.kaoShiType = kaoShiType;
        this.mRid = mRid;
        this.mWrong = wrong;
        // Everything inside needs a bean; the listeners created here capture this bean and
        // position, so they act on the question from this bind only.
        if (questionsBean != null) {
            this.mQuestionsBean = questionsBean;

            List<QuestionsBean.SbjContentListBean> sbjContentList = questionsBean.getSbjContentList();
            final List<QuestionsBean.SbjChoiceBean> sbjChoice = questionsBean.getSbjChoice();
            final List<QuestionsBean.ExplainListBean> explainList = questionsBean.getExplainList();

            mTiGanRecyclerView.setVisibility(VISIBLE);
            // The stem gets a fresh adapter each bind; getTiHao must parse as an int for the
            // question number.
            loadTiGanData(mTiGanRecyclerView, Integer.parseInt(questionsBean.getTiHao()), questionsBean.getSbjTypeName(), mSbjType, sbjContentList);

            // With no options the option list is hidden; otherwise it is rebuilt, and clicking is
            // allowed only while the answer has not been viewed.
            if (sbjChoice != null && sbjChoice.size() > 0) {
                mChoiceRecyclerView.setVisibility(VISIBLE);
                // When mWrong is "0" the mode does not matter for clicking; for any other value,
                // explanation mode also locks the options.
                if (mWrong.equals("0")) {
                    // The standard answer is passed as userLastAnswer and the user's last answer
                    // as userAnswer, in that order.
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), sbjChoice,
                            questionsBean.getAnswer(), position,
                            questionsBean.getLastAnswer(), !questionsBean.isHasViewAnswer(), questionsBean);
                } else {
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), sbjChoice,
                            questionsBean.getAnswer(), position,
                            questionsBean.getLastAnswer(), mMode != ZYDatiAdapter.Mode.MODE_JIEXI && !questionsBean.isHasViewAnswer(), questionsBean);
                }
            } else {
                mChoiceRecyclerView.setVisibility(GONE);
            }

            String rightAnswer = questionsBean.getAnswer();
            // With no standard answer, a placeholder string is formatted into the right-answer
            // text instead.
            if (TextUtils.isEmpty(rightAnswer)) {
                rightAnswer = "无标准答案";
            }
            // mRightAnswerFormatter must hold one %s slot, which String.format fills with the
            // answer text.
            String format = String.format(mRightAnswerFormatter, rightAnswer);
            mRightAnswerTextView.setText(format);

            // The explanation block appears only when the list has at least one entry.
            if (explainList != null && explainList.size() > 0) {
                mJieXiLayout.setVisibility(VISIBLE);
                loadJieXiData(mJieXiRecyclerView, explainList);
            } else {
                mJieXiLayout.setVisibility(GONE);
            }

            //做答时间
            String userAnswer = questionsBean.getLastAnswer();
            if (TextUtils.isEmpty(userAnswer) && userAnswer.equals("")) {
                mUserAnwerTime.setVisibility(GONE);
                dati_item_Period.setVisibility(VISIBLE);
            } else {
                // With an answer present, the time spent is shown from getYongShiTime, and the
                // separate period text is hidden.
                mUserAnwerTime.setText(",做答用时" + mQuestionsBean.getYongShiTime() + "秒。");
                dati_item_Period.setVisibility(GONE);
            }
            // An empty answer shows a placeholder string in the formatted user-answer text.
            String format1 = String.format(mUserAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
            mUserAnswerTextView.setText(format1);
            // Clicking to view the answer marks it viewed on the bean, swaps to the answer layout
            // and rebuilds the options with clicks off, so the choice can no longer change.
            mViewAnswrView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    questionsBean.setHasViewAnswer(true);
                    mViewAnswrLayout.setVisibility(GONE);
                    mAnswerLayout.setVisibility(VISIBLE);
                    String userAnswer = questionsBean.getLastAnswer();
                    String format1 = String.format(mUserAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
                    mUserAnswerTextView.setText(format1);
                    if (sbjChoice != null && sbjChoice.size() > 0) {
                        mChoiceRecyclerView.setVisibility(VISIBLE);
                        loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), sbjChoice,
                                questionsBean.getAnswer(), position,
                                questionsBean.getLastAnswer(), false, questionsBean);
                    } else {
                        mChoiceRecyclerView.setVisibility(GONE);
                    }
                }
            });

            // An empty difficulty is written back to the bean as "0" before parsing, so it shows
            // no stars instead of failing to parse.
            if (TextUtils.isEmpty(questionsBean.getSbjNanDu())){
                questionsBean.setSbjNanDu("0");
            }
            sbjNanDu = Integer.parseInt(questionsBean.getSbjNanDu());
            // A reused view may still show its last question's stars, so all five are cleared first.
            for (ImageView star : new ImageView[]{paper_nandu_one, paper_nandu_two, paper_nandu_three, paper_nandu_four, paper_nandu_five}) {
                star.setImageDrawable(null);
            }
            // The value sets how many stars from the left get the lit drawable: 3 lights one to
            // three. Values outside 0 to 5 match no case and leave all five cleared.
            switch (sbjNanDu) {
                case 0://全不亮
                    break;
                case 1://亮一个
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    break;
                case 2://亮两个
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    break;
                case 3://亮三个
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    break;
                case 4://亮四个
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    paper_nandu_four.setImageResource(R.drawable.xxs);
                    break;
                case 5://亮五个
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    paper_nandu_four.setImageResource(R.drawable.xxs);
                    paper_nandu_five.setImageResource(R.drawable.xxs);
                    break;
            }
            // Statistics are shown as given, with a count suffix and a percent sign added to the
            // first two.
            dati_item_error_parsing.setText(questionsBean.getQuanZhanZuoDa() + "次");
            dati_item_all_parsing.setText(questionsBean.getQuanZhanRightRate() + "%");
            dati_item_do_it_over.setText(questionsBean.getYiCuoXiang());

            // Only the first exam point is shown; the label and the value are hidden together when
            // the list is null or empty or the first name is empty.
            if (questionsBean.getKaoDianList()!=null&&questionsBean.getKaoDianList().size()>0){
                if (!TextUtils.isEmpty(questionsBean.getKaoDianList().get(0).getKaoDianName())){
                    dati_examination.setText(questionsBean.getKaoDianList().get(0).getKaoDianName());
                    dati_examination.setVisibility(VISIBLE);
                    dati_kaodian.setVisibility(VISIBLE);
                }else {
                    dati_examination.setVisibility(GONE);
                    dati_kaodian.setVisibility(GONE);
                }
            }else {
                dati_examination.setVisibility(GONE);
                dati_kaodian.setVisibility(GONE);
            }
        }
        // The submit listener is reset on every bind, and the visibility rules are reapplied
        // whenever a question is bound.
        SubmitSingleData(questionsBean, position, mUserAnswerFormatter);
        if (questionsBean != null) {
            ctrlViewVisiblity(questionsBean);
        }
    }

    /**
     * Scrolls back to the top so the next question starts at its stem.
     */
    @Override
    public void resetViewStatus() {
        mScrollView.scrollTo(0, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void ctrlViewVisiblity(QuestionsBean questionsBean) {
        // Explanation mode always shows the answer; practice mode shows either the view-answer
        // button or the answer; any other mode hides both.
        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) { //解析模式
            mViewAnswrLayout.setVisibility(GONE);
            mAnswerLayout.setVisibility(VISIBLE);
        } else if (mMode == ZYDatiAdapter.Mode.MODE_LIANXI) {//练习模式
            if (questionsBean.isHasViewAnswer()) {//答案是否可见
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(VISIBLE);
            } else {
                mViewAnswrLayout.setVisibility(VISIBLE);
                mAnswerLayout.setVisibility(GONE);
            }
        } else { // 考试模式
            mViewAnswrLayout.setVisibility(GONE);
            mAnswerLayout.setVisibility(GONE);
        }

        // In this branch mQuestionsBean is the bean just bound, because bindQuestionBean set it
        // before calling here.
        if (mWrong.equals("0")) {
            // Types 1 and 3 submit from the choice callback, so they never show the button; types
            // 2 and 4 show it until the answer is viewed.
            if (Integer.parseInt(mQuestionsBean.getSbjType()) == 1 || Integer.parseInt(mQuestionsBean.getSbjType()) == 3) {
                mDati_item_choice_submit_single.setVisibility(GONE);
            } else if (Integer.parseInt(questionsBean.getSbjType()) == 2 || Integer.parseInt(mQuestionsBean.getSbjType()) == 4) {
                if (!mQuestionsBean.isHasViewAnswer()) {//答案是否可见
                    mDati_item_choice_submit_single.setVisibility(VISIBLE);
                } else {
                    mDati_item_choice_submit_single.setVisibility(GONE);
                }
            }
            // Here the view-answer layout is never shown: the answer appears only after a submit
            // or view, and until then the button state follows whether a last answer exists.
            if (mQuestionsBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(VISIBLE);
            } else {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(GONE);
                // An empty last answer disables the button with the end drawable; any other answer
                // enables it with the star drawable.
                if (mQuestionsBean.getLastAnswer().equals("")) {
                    mDati_item_choice_submit_single.setEnabled(false);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
                } else {
                    mDati_item_choice_submit_single.setEnabled(true);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
                }
            }
        }
    }

    /**
     * Builds a new stem adapter on every call, so no adapter state survives from the previous
     * question.
     */
    private void loadTiGanData(RecyclerView recyclerView, int tihao, String typeName, int mSbjType, List<QuestionsBean.SbjContentListBean> sbjContentList) {
        ZYTiGanAdapter tiGanAdapter = new ZYTiGanAdapter(mContext, tihao, typeName, mImageUtil, sbjContentList, mSbjType);
        recyclerView.setAdapter(tiGanAdapter);
    }


    /**
     * Picks the layout manager, then attaches a new option adapter that shares this view's choice
     * callback and click listener; canClick false shows the options locked.
     */
    private void loadChoiceData(RecyclerView recyclerView, int type, List<QuestionsBean.SbjChoiceBean> SbjChoiceList, String userLastAnswer, int position, String userAnswer, boolean canClick, QuestionsBean questionsBean) {

        // For the type named "问题求解" the options sit in one row, as a vertical staggered grid with
        // one span per option (5 options make 5 spans); other types use a plain vertical list.
        if (mQuestionsBean != null && mQuestionsBean.getSbjChoice() != null) {
            if (mQuestionsBean.getSbjTypeName().trim().equals("问题求解")) {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(mQuestionsBean.getSbjChoice().size(), StaggeredGridLayoutManager.VERTICAL);
                mChoiceRecyclerView.setLayoutManager(layoutManager);
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            } else {
                mChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            }
        }
        // The wrong flag and the shared single-choice callback go to the adapter, so picks made in
        // it come back through mSingleChoiceCallBack.
        ZYChoiceAdapter choiceAdapter = new ZYChoiceAdapter(mContext, type, mImageUtil, SbjChoiceList, userLastAnswer, position, userAnswer, mWrong, mSingleChoiceCallBack, questionsBean);
        choiceAdapter.setOnSubjectChoiceClickListener(mOnSubjectChoiceClickListener);
        choiceAdapter.setCanItemClick(canClick);
        recyclerView.setAdapter(choiceAdapter);
    }

    /**
     * Attaches an answer adapter over the given list to the given RecyclerView.
     */
    private void loadCanKaoData(RecyclerView recyclerView, List<QuestionsBean.AnswerList> answerList) {
        ZYAnswerAdapter answerAdapter = new ZYAnswerAdapter(mContext, mImageUtil, answerList);
        recyclerView.setAdapter(answerAdapter);
    }

    /**
     * Attaches an explanation adapter over the given list to the given RecyclerView.
     */
    private void loadJieXiData(RecyclerView recyclerView, List<QuestionsBean.ExplainListBean> answerList) {
        ZYExplainAdapter explainAdapter = new ZYExplainAdapter(mContext, mImageUtil, answerList);
        recyclerView.setAdapter(explainAdapter);
    }

    /**
     * Replaces the submit button's listener on every bind, so a click always submits the question
     * from the latest bind.
     */
    private void SubmitSingleData(final QuestionsBean questionsBean, final int position, final String mUserAnswerFormatter) {
        mDati_item_choice_submit_single.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean and position are recorded before the request, so showSingleSubmitData
                // can tell whether the view has since been bound to another question.
                mPosition = position;
                mQuestionsBean = questionsBean;
                mSubmitBean = questionsBean;
                // The last answer is read at click time, not at bind time, so it includes picks
                // made after binding.
                mZYSingleSubmitPresenter.getSingleSubmitData(mQuestionsBean.getLastAnswer(), questionsBean.getSbjType() + "", mRid, questionsBean.getSbjId() + "", "0");
            }
        });
    }

    @Override
    public void SubmitSingle(QuestionsBean questionsBean, int position, String mUserAnswerFormatter) {
        //提交答案内容显示
        mDati_item_choice_submit_single.setVisibility(GONE);
        final List<QuestionsBean.SbjChoiceBean> sbjChoice = questionsBean.getSbjChoice();
        questionsBean.setHasViewAnswer(true);
        mViewAnswrLayout.setVisibility(GONE);
        mAnswerLayout.setVisibility(VISIBLE);
        String userAnswer = questionsBean.getLastAnswer();
        String format1 = String.format(mUserAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
        // The formatted user answer is prefixed with two spaces here, as in showSingleSubmitData.
        mUserAnswerTextView.setText("  " + format1);
        if (sbjChoice != null && sbjChoice.size() > 0) {
            mChoiceRecyclerView.setVisibility(VISIBLE);
            loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), sbjChoice,
                    questionsBean.getAnswer(), position,
                    questionsBean.getLastAnswer(), false, questionsBean);
        } else {
            mChoiceRecyclerView.setVisibility(GONE);
        }
    }

    @Override
    public void showSingleSubmitData(ZYSingleSubmit singleSubmit) {
        // If the view was bound to a different question before the reply came, only the submitted
        // bean is marked viewed, so that question shows its answer when bound again, and this view
        // is left untouched.
        if (mSubmitBean != mQuestionsBean) {
            mSubmitBean.setHasViewAnswer(true);
            return;
        }
        mDati_item_choice_submit_single.setVisibility(GONE);
        final List<QuestionsBean.SbjChoiceBean> sbjChoice = mQuestionsBean.getSbjChoice();
        mQuestionsBean.setHasViewAnswer(true);
        mViewAnswrLayout.setVisibility(GONE);
        mAnswerLayout.setVisibility(VISIBLE);
        String userAnswer = mQuestionsBean.getLastAnswer();
        // The user-answer format comes from the strUserAnswer string resource, since the formatter
        // from the bind is not stored for this path.
        String format1 = String.format(mContext.getString(R.string.strUserAnswer), TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
        mUserAnswerTextView.setText("  " + format1);
        if (sbjChoice != null && sbjChoice.size() > 0) {
            mChoiceRecyclerView.setVisibility(VISIBLE);
            // The options are rebuilt with clicks off, at the position recorded when the submit
            // was made.
            loadChoiceData(mChoiceRecyclerView, Integer.parseInt(mQuestionsBean.getSbjType()), sbjChoice,
                    mQuestionsBean.getAnswer(), mPosition,
                    mQuestionsBean.getLastAnswer(), false, mQuestionsBean);
        } else {
            mChoiceRecyclerView.setVisibility(GONE);
        }
    }
}
