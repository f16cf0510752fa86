/*
 * Shows one sub-question of a compound exam question and submits the answers for the whole group.
 * bindQuestionBean fills the stem, option and explanation lists through their adapters. It also
 * sets the answer texts, difficulty stars and statistics, then calls ctrlViewVisiblity to decide
 * which of the view-answer prompt, answer panel and submit button appear. A submit starts from the
 * option adapter's selection callback or from the submit button, and both join every
 * sub-question's answer into one string for ZYSingleSubmitPresenter. The presenter reports back
 * through showSingleSubmitData, which compares mSubmitBean and mContentListBean, both set before
 * the request, to decide whether this view still shows the submitted sub-question.
 */
package com.zalronix.kaoyantkt.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYChoiceContentAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYContentAnswerAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYContentTiGanAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.SingleChoiceContentCallBack;
import com.zalronix.kaoyantkt.presenter.ZYSingleSubmitPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

import java.util.List;

/**
 * The ViewConstructor lint check is suppressed because every constructor takes an Activity rather
 * than a Context, so the framework inflater cannot build this view from XML.
 */
@SuppressLint("ViewConstructor")
public class SubjectTypeView extends BaseSubjectView implements ZYSingleSubmitContract.ISingleSubmitView {
    private NestedScrollView mScrollView;
    RecyclerView mTiGanRecyclerView;
    RecyclerView mChoiceRecyclerView;
    View mViewAnswrLayout;
    View mViewAnswrView;
    View mAnswerLayout;
    private TextView mUserAnwerTime;
    View mRightAnswerLayout;
    TextView mRightAnswerTextView;
    TextView mUserAnswerTextView;
    View mJieXiLayout;
    RecyclerView mJieXiRecyclerView;
    View mCanKaoLayout;
    RecyclerView mCanKaoRecyclerView;
    /**
     * Sub-question currently shown; set by bind and by each selection or submit, and read by
     * showSingleSubmitData to rebuild the options.
     */
    private QuestionsBean.SbjSubContentListBean mContentListBean;
    /**
     * Sub-question whose answers were last sent; compared by identity with mContentListBean when
     * the submit result arrives.
     */
    private QuestionsBean.SbjSubContentListBean mSubmitBean;
    /**
     * Parent compound question captured at selection or submit time; its sub-question list is what
     * gets joined into the submit string.
     */
    private QuestionsBean mQuestionsBean;
    private ZYSingleSubmitPresenter mZYSingleSubmitPresenter;
    private TextView dati_item_tigan_tv;
    private TextView mDati_item_choice_submit_single;
    ImageView paper_nandu_one;
    ImageView paper_nandu_two;
    ImageView paper_nandu_three;
    ImageView paper_nandu_four;
    ImageView paper_nandu_five;
    private TextView dati_item_Period;
    /**
     * Index of the shown sub-question within the parent's list, kept so the options can be
     * reloaded after a successful submit.
     */
    private int mPosition;
    private SingleChoiceContentCallBack mSingleChoiceCallBack;
    private int mSbjType;
    private String UserAnswerFormatter;
    /**
     * Most recently built answer string, in the form sbjId:sbjType:answer with entries joined by
     * semicolons.
     */
    private String substring;
    /**
     * Passed unchanged as the rid argument of every submit request.
     */
    private String mRid;
    private int kaoShiType;
    private TextView dati_kaodian;
    private TextView dati_examination;
    private TextView dati_item_do_it_over;
    private TextView dati_item_all_parsing;
    private TextView dati_item_error_parsing;
    private TextView dati_item_yicuotext;
    private LinearLayout dati_item_yicuolinear;
    /**
     * Parent question from the latest bind; loadChoiceData hands this one to every option adapter
     * it builds.
     */
    private QuestionsBean AllQuestionsBean;
    private StringBuffer stringBuffer;
    /**
     * Flag string from bind; the value "0" makes ctrlViewVisiblity manage the submit button and
     * answer panel itself. It is also passed to each option adapter.
     */
    private String mWrong;


    public SubjectTypeView(Activity context) {
        this(context, null);
    }

    public SubjectTypeView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every shorter constructor funnels here, so initView runs once per instance after the base
     * class is set up.
     */
    public SubjectTypeView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * NewApi is suppressed because View.setBackground needs API 16. Builds the view tree, caches
     * child views and creates the selection callback that the option adapters receive later.
     */
    @SuppressLint("NewApi")
    private void initView(Activity context) {
        mContext = context;

        // Inflating with this as parent attaches the layout under this view, so every findViewById
        // below searches that inflated tree.
        LayoutInflater.from(mContext).inflate(R.layout.item_typeview, this);

        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mTiGanRecyclerView = (RecyclerView) findViewById(R.id.dati_item_tigan_recyclerview);
        mChoiceRecyclerView = (RecyclerView) findViewById(R.id.dati_item_choice_recyclerview);
        dati_item_tigan_tv = (TextView) findViewById(R.id.dati_item_tigan_tv);

        // The presenter takes this view as its result target, so submit results come back through
        // showSingleSubmitData.
        mZYSingleSubmitPresenter = new ZYSingleSubmitPresenter(this);
        mDati_item_choice_submit_single = (TextView) findViewById(R.id.dati_item_choice_submit_single);

        // The button starts disabled with the text "submit answer". It is enabled only once an
        // answer exists, either by the selection callback or by ctrlViewVisiblity.
        mDati_item_choice_submit_single.setText("提交答案");
        mDati_item_choice_submit_single.setEnabled(false);
        mDati_item_choice_submit_single.setBackground(context.getResources().getDrawable(R.drawable.shape_mokao_star));

        dati_item_Period = (TextView) findViewById(R.id.dati_item_Period);

        mViewAnswrLayout = findViewById(R.id.dati_item_view_answer_layout);
        mViewAnswrView = findViewById(R.id.dati_item_view_answer_view);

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

        dati_item_yicuotext = (TextView) findViewById(R.id.dati_item_yicuotext);
        // The marker text and row start hidden, and nothing in this class shows them again.
        dati_item_yicuotext.setVisibility(GONE);

        dati_item_yicuolinear = (LinearLayout) findViewById(R.id.dati_item_yicuolinear);
        dati_item_yicuolinear.setVisibility(GONE);


        // Each list turns off nested scrolling so drags and flings are handled by the outer
        // NestedScrollView rather than by each list.
        mTiGanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTiGanRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mTiGanRecyclerView.setNestedScrollingEnabled(false);
        mChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mChoiceRecyclerView.setNestedScrollingEnabled(false);
        mCanKaoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCanKaoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCanKaoRecyclerView.setNestedScrollingEnabled(false);
        mJieXiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJieXiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mJieXiRecyclerView.setNestedScrollingEnabled(false);

        // Handed to ZYChoiceContentAdapter in loadChoiceData and called back with the parent
        // question, the sub-question, its index and a formatter when an option is picked.
        mSingleChoiceCallBack = new SingleChoiceContentCallBack() {
            @Override
            public void mPosition(QuestionsBean allQuestionsBean, QuestionsBean.SbjSubContentListBean questionsBean, int position, String mUserAnswerFormatter) {

                // Sub-question types 16, 17, 20, 1 and 3 submit as soon as an option is chosen,
                // without the submit button; other types only update the button below.
                if (Integer.parseInt(questionsBean.getSbjType()) == 16 || Integer.parseInt(questionsBean.getSbjType()) == 17 || Integer.parseInt(questionsBean.getSbjType()) == 20 || Integer.parseInt(questionsBean.getSbjType()) == 1 || Integer.parseInt(questionsBean.getSbjType()) == 3) {
                    mPosition = position;
                    mContentListBean = questionsBean;
                    mSubmitBean = questionsBean;
                    mQuestionsBean = allQuestionsBean;
                    UserAnswerFormatter = mUserAnswerFormatter;

                    // 拼接所有小题的答案 "sbjId:sbjType:lastAnswer;..." 后提交
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = mQuestionsBean.getSbjSubContentList();
                    // Every segment carries the parent's type, not the sub-question's own.
                    // Example: parent type 16 with sub-questions 11 (answer A) and 12 (answer C)
                    // builds "11:16:A;12:16:C;", and the trim drops the trailing semicolon to give
                    // "11:16:A;12:16:C".
                    String sbjType1 = mQuestionsBean.getSbjType();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            String lastAnswer = sbjSubContentList.get(j).getLastAnswer();
                            String sbjId = sbjSubContentList.get(j).getSbjId();
                            stringBuffer.append(sbjId + ":" + sbjType1 + ":" + lastAnswer + ";");
                        }
                        substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                    }
                    // The last argument is the id of the sub-question at the chosen position, the
                    // one just answered.
                    mZYSingleSubmitPresenter.getSingleSubmitData(substring, mQuestionsBean.getSbjType() + "", mRid, mQuestionsBean.getSbjId() + "", sbjSubContentList.get(position).getSbjId());
                }


                // The button is enabled when the stored answer contains any of the letters A to E.
                // With none of them, an empty answer for example, it is disabled and given the
                // end-state background.
                if (!questionsBean.getLastAnswer().contains("A") && !questionsBean.getLastAnswer().contains("B") && !questionsBean.getLastAnswer().contains("C") && !questionsBean.getLastAnswer().contains("D") && !questionsBean.getLastAnswer().contains("E")) {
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
     * Image helper from bind, handed to every adapter this view creates.
     */
    private ImageUtil mImageUtil;
    /**
     * Display mode from bind; read by ctrlViewVisiblity and by the rule that decides whether
     * options are clickable.
     */
    private ZYDatiAdapter.Mode mMode;

    /**
     * Fills the view for one sub-question. A null questionsBean only updates the stored settings
     * and leaves every widget as it was. The listeners set here capture this call's arguments, so
     * they keep acting on this sub-question until the next bind replaces them.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void bindQuestionBean(QuestionsBean allQuestionsBean, QuestionsBean.SbjSubContentListBean questionsBean, int SbjType, int position, String rightAnswerFormatter,
                                 String userAnswerFormatter, ImageUtil imageUtil, ZYDatiAdapter.Mode mode, String wrong, String rid, int typeID, GetIndexCallBack getIndexCallBack, String isIndex, int anlipostion, boolean isBaoGao) {
        mImageUtil = imageUtil;
        mMode = mode;
        kaoShiType = typeID;
        mRid = rid;
        mWrong = wrong;
        mSbjType = SbjType;
        AllQuestionsBean = allQuestionsBean;
        if (questionsBean != null) {
            mContentListBean = questionsBean;
            List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> contentList = questionsBean.getSbjContentList();
            List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> SbjChoice = questionsBean.getSbjChoice();
            List<QuestionsBean.SbjSubContentListBean.ExplainBean> explain = questionsBean.getExplain();

            // 题干
            mTiGanRecyclerView.setVisibility(VISIBLE);
            // The stem adapter gets the 1-based number as both int and text, so index 0 shows as
            // question 1.
            loadTiGanData(mTiGanRecyclerView, position + 1, Integer.toString(position + 1), SbjType, contentList);

            // 选项
            if (SbjChoice != null && SbjChoice.size() > 0) {
                mChoiceRecyclerView.setVisibility(VISIBLE);
                // With wrong equal to "0", options stay clickable until the answer has been
                // viewed; otherwise they are also locked in explanation mode.
                if (wrong.equals("0")) {
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), SbjChoice, questionsBean.getAnswer(), position, questionsBean.getLastAnswer(), !questionsBean.isHasViewAnswer(), questionsBean, allQuestionsBean);
                } else {
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), SbjChoice, questionsBean.getAnswer(), position, questionsBean.getLastAnswer(), mMode != ZYDatiAdapter.Mode.MODE_JIEXI && !questionsBean.isHasViewAnswer(), questionsBean, allQuestionsBean);
                }
            } else {
                mChoiceRecyclerView.setVisibility(GONE);
            }

            // 答案
            String rightAnswer = questionsBean.getAnswer();
            if (TextUtils.isEmpty(rightAnswer)) {
                rightAnswer = "无标准答案";
            }
            // rightAnswerFormatter is a format string with one %s slot, filled with the answer or
            // the "no standard answer" placeholder.
            String format = String.format(rightAnswerFormatter, rightAnswer);
            mRightAnswerTextView.setText(format);

            // 解析
            if (explain != null && explain.size() > 0) {
                mJieXiLayout.setVisibility(VISIBLE);
                loadJieXiData(mJieXiRecyclerView, explain);
            } else {
                mJieXiLayout.setVisibility(GONE);
            }

            // 用户答案
            String userAnswer = questionsBean.getLastAnswer();

            // With no answer yet, the timing text is hidden and the period view ends the sentence
            // instead. Otherwise the seconds spent are appended, for 12 seconds ",做答用时12秒。".
            if (TextUtils.isEmpty(userAnswer)) {
                mUserAnwerTime.setVisibility(GONE);
                dati_item_Period.setVisibility(VISIBLE);
            } else {
                mUserAnwerTime.setText(",做答用时" + questionsBean.getYongShiTime() + "秒。");
                mUserAnwerTime.setVisibility(VISIBLE);
                dati_item_Period.setVisibility(GONE);
            }
            String userAnswerFormat = String.format(userAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
            mUserAnswerTextView.setText(userAnswerFormat);

            // 查看答案
            mViewAnswrView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    questionsBean.setHasViewAnswer(true);
                    mViewAnswrLayout.setVisibility(GONE);
                    mAnswerLayout.setVisibility(VISIBLE);
                    String userAnswer = questionsBean.getLastAnswer();
                    String userAnswerFormat = String.format(userAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
                    mUserAnswerTextView.setText(userAnswerFormat);
                    if (SbjChoice != null && SbjChoice.size() > 0) {
                        mChoiceRecyclerView.setVisibility(VISIBLE);
                        loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), SbjChoice, questionsBean.getAnswer(), position, questionsBean.getLastAnswer(), false, questionsBean, mQuestionsBean);
                    } else {
                        mChoiceRecyclerView.setVisibility(GONE);
                    }
                }
            });

            // Records this sub-question as both the shown and the submitted one, so the identity
            // check in showSingleSubmitData passes unless a rebind happens before the response.
            mDati_item_choice_submit_single.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    mContentListBean = questionsBean;
                    mSubmitBean = questionsBean;
                    mQuestionsBean = allQuestionsBean;
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = mQuestionsBean.getSbjSubContentList();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                        stringBuffer.append(sbjSubContentList.get(j).getSbjId() + ":" + mQuestionsBean.getSbjType() + ":" + sbjSubContentList.get(j).getLastAnswer() + ";");
                    }
                    substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                    // Same joined format as the selection callback; the last argument is this
                    // sub-question's id.
                    mZYSingleSubmitPresenter.getSingleSubmitData(substring, mQuestionsBean.getSbjType() + "", mRid, mQuestionsBean.getSbjId() + "", questionsBean.getSbjId());
                }
            });

            // 难度
            int sbjNanDu = Integer.parseInt(questionsBean.getSbjNanDu());
            // A reused view may still show its last question's stars, so all five are cleared first.
            for (ImageView star : new ImageView[]{paper_nandu_one, paper_nandu_two, paper_nandu_three, paper_nandu_four, paper_nandu_five}) {
                star.setImageDrawable(null);
            }
            // Fills the first N stars for difficulty N. For example, 3 sets stars one to three and
            // leaves four and five empty; values outside 1 to 5 leave all five empty.
            switch (sbjNanDu) {
                case 1:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    break;
                case 2:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    break;
                case 3:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    break;
                case 4:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    paper_nandu_four.setImageResource(R.drawable.xxs);
                    break;
                case 5:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    paper_nandu_four.setImageResource(R.drawable.xxs);
                    paper_nandu_five.setImageResource(R.drawable.xxs);
                    break;
            }

            // Statistics: the number of times answered, suffixed with "次", and the correct rate,
            // suffixed with "%".
            dati_item_error_parsing.setText(questionsBean.getQuanZhanZuoDa() + "次");
            dati_item_all_parsing.setText(questionsBean.getQuanZhanRightRate() + "%");

            // For parent type 20, a heading numbers the sub-question from the first stem entry's
            // small number, so that list needs at least one entry.
            if (allQuestionsBean.getSbjType().equals("20")) {
                dati_item_tigan_tv.setText("第" + contentList.get(0).getsmallXuHao() + "题");
                dati_item_tigan_tv.setVisibility(VISIBLE);
            } else {
                dati_item_tigan_tv.setVisibility(GONE);
            }
        }
        // Visibility is decided last, after all content is set, so its choices override the
        // defaults above.
        if (questionsBean != null) {
            ctrlViewVisiblity(questionsBean);
        }
    }

    /**
     * First sets answer-panel visibility from the mode: explanation mode shows it, practice mode
     * shows it once viewed, and any other mode hides both panel and prompt. With mWrong "0" the
     * second block overrides this. Types 1 and 3 hide the submit button, types 2 and 4 show it
     * until viewed, other types keep its visibility, and the panel follows only the viewed flag.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void ctrlViewVisiblity(QuestionsBean.SbjSubContentListBean questionsBean) {
        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) {
            mViewAnswrLayout.setVisibility(GONE);
            mAnswerLayout.setVisibility(VISIBLE);

        } else if (mMode == ZYDatiAdapter.Mode.MODE_LIANXI) {

            if (questionsBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(VISIBLE);
            } else {
                mViewAnswrLayout.setVisibility(VISIBLE);
                mAnswerLayout.setVisibility(GONE);
            }
        } else {
            mViewAnswrLayout.setVisibility(GONE);
            mAnswerLayout.setVisibility(GONE);
        }

        if (mWrong.equals("0")) {
            if (Integer.parseInt(questionsBean.getSbjType()) == 1 || Integer.parseInt(questionsBean.getSbjType()) == 3) {
                mDati_item_choice_submit_single.setVisibility(GONE);
            } else {
                if (Integer.parseInt(questionsBean.getSbjType()) == 2 || Integer.parseInt(questionsBean.getSbjType()) == 4) {
                    if (!questionsBean.isHasViewAnswer()) {
                        mDati_item_choice_submit_single.setVisibility(VISIBLE);
                    } else {
                        mDati_item_choice_submit_single.setVisibility(GONE);
                    }
                }
            }
            if (questionsBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(VISIBLE);
            } else {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(GONE);
                // Here unanswered means an empty stored answer; any other text enables the button,
                // whereas the selection callback tests for the letters A to E.
                if (questionsBean.getLastAnswer().equals("")) {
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
     * 加载题干内容
     *
     * @param recyclerView
     */
    private void loadTiGanData(RecyclerView recyclerView, int tihao, String typeName, int SbjType, List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> typeTitleList) {
        ZYContentTiGanAdapter tiGanAdapter = new ZYContentTiGanAdapter(mContext, tihao, typeName, mImageUtil, typeTitleList, SbjType);
        recyclerView.setAdapter(tiGanAdapter);
    }


    /**
     * 加载选项内容
     *
     * @param recyclerView
     */
    private void loadChoiceData(RecyclerView recyclerView, int type, List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> SbjChoiceList, String userLastAnswer, int position, String userAnswer, boolean canClick, QuestionsBean.SbjSubContentListBean questionsBean, QuestionsBean mQuestionsBean) {

        ZYChoiceContentAdapter choiceAdapter = new ZYChoiceContentAdapter(mContext, type, mImageUtil, SbjChoiceList, userLastAnswer, position, userAnswer, mWrong, mSingleChoiceCallBack, questionsBean, AllQuestionsBean);
        choiceAdapter.setOnSubjectChoiceClickListener(mOnSubjectChoiceClickListener);
        choiceAdapter.setCanItemClick(canClick);
        recyclerView.setAdapter(choiceAdapter);
    }

    /**
     * 加载解析内容
     *
     * @param recyclerView
     */
    private void loadJieXiData(RecyclerView recyclerView, List<QuestionsBean.SbjSubContentListBean.ExplainBean> answerList) {
        // Builds a fresh explanation adapter for the given entries on each bind.
        ZYContentAnswerAdapter explainAdapter = new ZYContentAnswerAdapter(mContext, mImageUtil, answerList);
        recyclerView.setAdapter(explainAdapter);
    }

    @Override
    public void resetViewStatus() {
        // Returns the outer scroll view to the top so the content starts from its first line.
        mScrollView.scrollTo(0, 0);
    }

    /**
     * 题目提交数据成功回调
     *
     * @param singleSubmit
     */
    @Override
    public void showSingleSubmitData(ZYSingleSubmit singleSubmit) {
        // Success callback for a submit. It acts on mContentListBean, which is the sub-question
        // set by the last selection callback or bind. It marks that sub-question answered, reveals
        // the answer, and locks the options. If the view was rebound since the submit, only the
        // submitted sub-question is marked answered.
        if (mSubmitBean != mContentListBean) {
            mSubmitBean.setHasViewAnswer(true);
            return;
        }
        // From here the view shows the submitted sub-question: the submit button is hidden and the
        // answer panel replaces the prompt.
        mDati_item_choice_submit_single.setVisibility(GONE);
        List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> SbjChoice = mContentListBean.getSbjChoice();
        mContentListBean.setHasViewAnswer(true);
        mViewAnswrLayout.setVisibility(GONE);
        mAnswerLayout.setVisibility(VISIBLE);
        String userAnswer = mContentListBean.getLastAnswer();
        // Uses the strUserAnswer resource rather than the formatter given at bind, and prefixes
        // two spaces to the text.
        String userAnswerFormat = String.format(mContext.getString(R.string.strUserAnswer), TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
        mUserAnswerTextView.setText("  " + userAnswerFormat);
        if (SbjChoice != null && SbjChoice.size() > 0) {
            mChoiceRecyclerView.setVisibility(VISIBLE);
            // Reloads the options at the stored position with clicks off, so no further choice can
            // be made.
            loadChoiceData(mChoiceRecyclerView, Integer.parseInt(mContentListBean.getSbjType()), SbjChoice, mContentListBean.getAnswer(), mPosition, mContentListBean.getLastAnswer(), false, mContentListBean, AllQuestionsBean);
        } else {
            mChoiceRecyclerView.setVisibility(GONE);
        }
    }
}
