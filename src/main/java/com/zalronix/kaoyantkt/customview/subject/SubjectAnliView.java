/*
 * Shows one case-type question in a split layout: a ZYTiGanAdapter list sits in a top area whose
 * height the user drags, and the lower area holds either a ViewPager of sub-items built by
 * ZYAnliViewAdapter or, when sbjType is 5, a scroll view with a free-text answer box. The
 * constructors run initView, which looks up every child view, so bindQuestionBean can then fill
 * those views from a QuestionsBean. bindQuestionBean also picks between answering and MODE_JIEXI,
 * which shows the last answer, explain list and answer list read-only. Page changes and child-page
 * callbacks report the bean's indices through GetIndexCallBack, and submitted answers go to the
 * inherited mOnSubjectChoiceClickListener.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYAnliViewAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYAnswerAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYExplainAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYTiGanAdapter;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnAnliScrollToNextPageListener;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.List;

/**
 * 案例解析试题适配显示自定义View
 */
@SuppressLint("ViewConstructor")
public class SubjectAnliView extends BaseSubjectView implements OnScrollToNextPageListener {

    ViewPager mViewPager;
    View mTopTiGanScrollView;
    RecyclerView mTiGanRecyclerView;
    EditText mAnliEditext;
    View mTopLayout;
    View mMoveLayout;
    TextView mAnliAnswerBtn;
    RelativeLayout mAnliRelativeLayout;
    RecyclerView mAnliJieXiRecyclerView;
    /**
     * No code shown here reads or writes this flag.
     */
    boolean isEditext;
    private ZYDatiAdapter.Mode mMode;
    /**
     * Created only when a non-type-5 question is bound; onConfigurationChanged uses a non-null
     * value as the sign that pages exist.
     */
    private ZYAnliViewAdapter mZyAnliViewAdapter;
    /**
     * 30dp in pixels, added to the lower area's height when bindTouchEvent works out how far the
     * top area may shrink.
     */
    private int mPxDimension;
    private QuestionsBean mQuestionsBean;
    private OnAnliScrollToNextPageListener mOnAnliScrollToNextPageListener;
    /**
     * Kept from the last bind so the drag handler knows whether the scroll view or the ViewPager
     * forms the lower area.
     */
    private int mSbjtype;

    /**
     * Set by bindQuestionBean; onPageSelected and onTypeScrollToNextPage call it without a null
     * check, so it must be non-null by the time pages change.
     */
    private GetIndexCallBack mGetIndexCallBack;
    /**
     * Compared with "0" in onPageSelected to choose between the ShouCang indices and the plain
     * indices; a null value there throws NullPointerException.
     */
    private String isIndex;
    /**
     * 滚动布局
     */
    NestedScrollView mAnliLinearScrollView;

    RelativeLayout mAnliCanKaoRelativeLayout;
    RecyclerView mAnliCanKaoRecyclerview;


    public SubjectAnliView(Activity context) {
        this(context, null);
    }

    public SubjectAnliView(Activity context, AttributeSet attrs) {
        // A defStyleAttr of -1 is passed on to BaseSubjectView unchanged.
        this(context, attrs, -1);
    }

    public SubjectAnliView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run after super so the inflated children exist before any bind call touches them.
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void initView(Activity context) {
        mContext = context;
        // applyDimension multiplies dp by the display density, so on a density of 2.0 this gives
        // 60 px.
        mPxDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        // Inflating with this as root attaches the layout directly, which is why the findViewById
        // calls below can run on this view.
        LayoutInflater.from(mContext).inflate(R.layout.item_dati_anli_layout, this);
        mViewPager = (ViewPager) SubjectAnliView.this.findViewById(R.id.anli_layout_viewpager);
        // Added once at init; the listener reads mQuestionsBean, which is only set in
        // bindQuestionBean, so it relies on pages being selected only after an adapter is
        // installed there.
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mTopLayout = findViewById(R.id.subject_top_layout);

        mTopTiGanScrollView = SubjectAnliView.this.findViewById(R.id.top_tigan_scrollview);
        mTiGanRecyclerView = (RecyclerView) findViewById(R.id.dati_item_tigan_recyclerview);
        mTiGanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list lays out at full height and lets its scrolling
        // parent do the scrolling.
        mTiGanRecyclerView.setNestedScrollingEnabled(false);
        this.mMoveLayout = findViewById(R.id.subject_move_layout);
        mAnliLinearScrollView = (NestedScrollView) findViewById(R.id.subject_answer_ScrollView);
        mAnliEditext = findViewById(R.id.subject_answer_content_view);//考试试题的填空答案
        mAnliAnswerBtn = (TextView) findViewById(R.id.sbject_answer_btn);//考试试题答案提交的按钮

        mAnliRelativeLayout = (RelativeLayout) findViewById(R.id.sbject_item_jiexie_layout);//解析的父布局
        mAnliJieXiRecyclerView = (RecyclerView) findViewById(R.id.sbject_item_answer_recyclerview);//解析布局
        mAnliJieXiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAnliJieXiRecyclerView.setNestedScrollingEnabled(false);
        mAnliCanKaoRelativeLayout = (RelativeLayout) findViewById(R.id.sbject_item_cankao_relative);//参考
        mAnliCanKaoRecyclerview = (RecyclerView) findViewById(R.id.sbject_item_cankao_recyclerview);
        mAnliCanKaoRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAnliCanKaoRecyclerview.setNestedScrollingEnabled(false);

        anli_paper_nandu_one = (ImageView) findViewById(R.id.anli_paper_nandu_one);
        anli_paper_nandu_two = (ImageView) findViewById(R.id.anli_paper_nandu_two);
        anli_paper_nandu_three = (ImageView) findViewById(R.id.anli_paper_nandu_three);
        anli_paper_nandu_four = (ImageView) findViewById(R.id.anli_paper_nandu_four);
        anli_paper_nandu_five = (ImageView) findViewById(R.id.anli_paper_nandu_five);

        dati_item_Error_parsing=(TextView)findViewById(R.id.dati_item_Error_parsing);
        anli_item_All_parsing=(TextView)findViewById(R.id.anli_item_All_parsing);
        anli_jiexi_Linearlayout=(LinearLayout)findViewById(R.id.anli_jiexi_Linearlayout);

    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @SuppressWarnings("deprecation")
    @Override
    public void bindQuestionBean(final QuestionsBean questionsBean,
                                 final QuestionsBean.SbjSubContentListBean SbjSubContentListBean,
                                 int mSbjType, final int position, String mRightAnswerFormatter, String mUserAnswerFormatter,
                                 ImageUtil imageUtils, ZYDatiAdapter.Mode mode, String mWrong, String mRid, int kaoShiType, GetIndexCallBack GetIndexCallBack, String isIndex, int anliposition,boolean isBaoGao) {
        // These fields are assigned even when questionsBean is null, but every view update below
        // is skipped in that case.
        this.mImageUtil = imageUtils;
        this.mMode = mode;
        this.isIndex = isIndex;
        this.mSbjtype = mSbjType;
        this.mGetIndexCallBack = GetIndexCallBack;
        mQuestionsBean = questionsBean;
        if (questionsBean != null) {
            List<QuestionsBean.SbjContentListBean> sbjContentList = questionsBean.getSbjContentList();

            if (mSbjType == 5) {//分类
                // TextUtils.isEmpty also treats null as empty, so a missing draft becomes ""
                // before it is written into the EditText.
                if (TextUtils.isEmpty(mQuestionsBean.getLinShiAnswer())) {
                    mQuestionsBean.setLinShiAnswer("");
                }
                mAnliLinearScrollView.setVisibility(VISIBLE);
                mViewPager.setVisibility(View.GONE);
            } else {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                mViewPager.setVisibility(View.VISIBLE);
                mAnliLinearScrollView.setVisibility(View.GONE);
                // A fresh adapter is built on every bind of a non-type-5 question, replacing any
                // pages from the previous question.
                mZyAnliViewAdapter = new ZYAnliViewAdapter(questionsBean, mContext, sbjSubContentList, mSbjType, mMode, mWrong, mRid, kaoShiType, isIndex, anliposition,isBaoGao);
                mZyAnliViewAdapter.setPaperType(mPaperType);
                mViewPager.setAdapter(mZyAnliViewAdapter);
                // Only the isBaoGao path jumps to anliposition; otherwise the pager starts
                // wherever the new adapter leaves it.
                if (isBaoGao){
                    mViewPager.setCurrentItem(anliposition);
                }
                // Registering this view lets a child page call onScrollToNextPage and
                // onTypeScrollToNextPage to move the pager or report indices.
                mZyAnliViewAdapter.setOnScrollToNextPageListener(this);
            }
            if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) {//解析
                List<QuestionsBean.ExplainListBean> ExplainListBeans = mQuestionsBean.getExplainList();
                List<QuestionsBean.AnswerList> answerLists = mQuestionsBean.getAnswerLists();

                mAnliAnswerBtn.setVisibility(View.GONE);
                anli_jiexi_Linearlayout.setVisibility(VISIBLE);


                mAnliEditext.setText(mQuestionsBean.getLastAnswer());//设置答案
                // Turning off focus stops the user from typing, so the shown last answer cannot be
                // edited in this mode.
                mAnliEditext.setFocusable(false);//设置不可编辑

                // An empty or null explain list leaves the explanation RecyclerView's adapter
                // untouched.
                if (ExplainListBeans != null && ExplainListBeans.size() > 0) {//加载解析
                    loadJieXiData(mAnliJieXiRecyclerView, ExplainListBeans);
                }

                // The answer-list section is only made visible when there is at least one entry.
                if (answerLists != null && answerLists.size() > 0) {
                    mAnliCanKaoRelativeLayout.setVisibility(VISIBLE);//参考答案
                    loadCanKaoData(mAnliCanKaoRecyclerview, answerLists);
                }

            } else {//做题
                String linShiAnswer = mQuestionsBean.getLinShiAnswer();
                mAnliEditext.setText(linShiAnswer);//设置答案
                String answer = mQuestionsBean.getLastAnswer();
                // The button starts disabled only when a submitted answer exists and matches the
                // draft: lastAnswer "A" and draft "A" disable it, while draft "AB" or no
                // lastAnswer enables it.
                if (!TextUtils.isEmpty(answer)) {
                    if (answer.equals(linShiAnswer)) {//如果答案相同
                        mAnliAnswerBtn.setEnabled(false);
                        mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
                    } else {
                        mAnliAnswerBtn.setEnabled(true);
                        mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
                    }
                } else {
                    mAnliAnswerBtn.setEnabled(true);
                    mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
                }

                anli_jiexi_Linearlayout.setVisibility(GONE);

            }

            mTiGanRecyclerView.setVisibility(VISIBLE);
            // getTiHao must hold a decimal integer string; Integer.parseInt throws
            // NumberFormatException otherwise.
            loadTiGanData(mTiGanRecyclerView, Integer.parseInt(questionsBean.getTiHao()), questionsBean.getSbjTypeName(), mSbjType, sbjContentList);
            int sbjNanDu = Integer.parseInt(questionsBean.getSbjNanDu());
            // Only the first N stars get the filled drawable. All five are cleared first, as a
            // reused view may still show its last question's stars.
            for (ImageView star : new ImageView[]{anli_paper_nandu_one, anli_paper_nandu_two, anli_paper_nandu_three, anli_paper_nandu_four, anli_paper_nandu_five}) {
                star.setImageDrawable(null);
            }
            // A value of 3 fills the first three stars; 0, negatives or anything above 5 match no
            // case and leave all five cleared.
            switch (sbjNanDu) {
                case 1:
                    anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                    break;
                case 2:
                    anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                    break;
                case 3:
                    anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_three.setImageResource(R.drawable.xxs);
                    break;
                case 4:
                    anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_three.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_four.setImageResource(R.drawable.xxs);
                    break;
                case 5:
                    anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_three.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_four.setImageResource(R.drawable.xxs);
                    anli_paper_nandu_five.setImageResource(R.drawable.xxs);
                    break;
            }


            // mMoveLayout is the handle the user drags, and mTopLayout is the view whose height
            // changes.
            bindTouchEvent(mMoveLayout, mTopLayout);

            mAnliAnswerBtn.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    String answer = mAnliEditext.getText().toString();
                    // The prompt dialog appears both when the text is empty and when no listener
                    // is set, so nothing is submitted in either case.
                    if (!TextUtils.isEmpty(answer) && mOnSubjectChoiceClickListener != null) {
                        mOnSubjectChoiceClickListener.onUpdateUserAnswer(position, answer, "");
                        // Disabling right after submitting keeps the same text from being sent
                        // twice; the next edit re-enables the button through afterTextChanged.
                        mAnliAnswerBtn.setEnabled(false);
                        mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));


                    } else {
                        final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(mContext);
                        iosStyleDialog.setTitle("提示").setMessage("请输入答案").setNegativeButton("好的", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iosStyleDialog.dismiss();
                            }
                        }).setNegativeButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();
                    }
                }
            });


            mAnliEditext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @SuppressLint("NewApi")
                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit stores the text as the bean's draft, which is what the next bind
                    // reads back into the EditText.
                    mQuestionsBean.setLinShiAnswer(s.toString());//设置答案

                    mAnliAnswerBtn.setEnabled(true);
                    mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));


                }
            });


        }
    }

    private void bindTouchEvent(View controlView, final View moveView) {
        controlView.setOnTouchListener(new OnTouchListener() {
            // Kept across calls to onTouch, so each event measures its distance from the previous
            // event's raw Y.
            int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        break;

                    case MotionEvent.ACTION_DOWN:
                        // No break here: DOWN falls through to MOVE with dy of 0, so the current
                        // height is clamped against the bounds as soon as a touch starts.
                        lastY = (int) event.getRawY();
                        // 按下时继续执行高度校正
                    case MotionEvent.ACTION_MOVE:
                        int dy = (int) event.getRawY() - lastY;

                        int contrllHeiht = controlView.getHeight();
                        int moveHeight = moveView.getHeight();
                        ViewGroup.LayoutParams layoutParams = moveView.getLayoutParams();
                        // Built from the laid-out height, not from the pending LayoutParams, so a
                        // move lands on top of the last measured height.
                        layoutParams.height = moveHeight + dy;

                        int bootomHeight;
                        if (mSbjtype == 5) {
                            bootomHeight = mAnliLinearScrollView.getHeight() + mPxDimension;
                        } else {
                            bootomHeight = mViewPager.getHeight() + mPxDimension;
                        }
                        // Despite its name this is the lower bound. With this view at 1000 px, the
                        // lower area at 600 px, mPxDimension at 60 and a 40 px handle, it is
                        // max(40, 1000 - 660) = 340, so the top area never shrinks below 340 px
                        // and never grows past 1000 px.
                        int maxHeight = Math.max(contrllHeiht, getHeight() - bootomHeight);
                        if (layoutParams.height < maxHeight) {
                            layoutParams.height = maxHeight;
                        } else if (layoutParams.height > getHeight()) {
                            layoutParams.height = getHeight();
                        }

                        moveView.setLayoutParams(layoutParams);
                        v.postInvalidate();
                        // Reset after applying so the next MOVE uses only the new distance.
                        lastY = (int) event.getRawY();
                        break;


                }
                // Returning true for every action keeps the following MOVE and UP events coming to
                // this listener.
                return true;
            }
        });
    }


    private void loadTiGanData(RecyclerView recyclerView, int tiHao, String typeName, int type, List<QuestionsBean.SbjContentListBean> sbjContentList) {
        // A new adapter is created on each call instead of updating an existing one.
        ZYTiGanAdapter tiGanAdapter = new ZYTiGanAdapter(mContext, tiHao, typeName, mImageUtil, sbjContentList, type);
        recyclerView.setAdapter(tiGanAdapter);
    }

    private void loadJieXiData(RecyclerView recyclerView, List<QuestionsBean.ExplainListBean> answerList) {
        ZYExplainAdapter explainAdapter = new ZYExplainAdapter(mContext, mImageUtil, answerList);
        recyclerView.setAdapter(explainAdapter);
    }

    private void loadCanKaoData(RecyclerView recyclerView, List<QuestionsBean.AnswerList> answerList) {
        ZYAnswerAdapter answerAdapter = new ZYAnswerAdapter(mContext, mImageUtil, answerList);
        recyclerView.setAdapter(answerAdapter);
    }


    /**
     * 重置View的状态
     */
    @Override
    public void resetViewStatus() {
        //置顶
        ViewGroup.LayoutParams layoutParams = mTopLayout.getLayoutParams();
        // Sets the dragged top area back to the height_150 dimension, undoing any height left by
        // bindTouchEvent.
        layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.height_150);
        mTopLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mZyAnliViewAdapter != null) {
            // The tag is the ZYDatiAdapter simple name plus the current index, for example
            // "ZYDatiAdapter2" for page 2; a page is reached only if it carries exactly that tag,
            // otherwise nothing is forwarded.
            String tag = ZYDatiAdapter.class.getSimpleName() + mViewPager.getCurrentItem();
            View view = mViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView baseSubjectView = (BaseSubjectView) view;
                baseSubjectView.onConfigurationChanged(newConfig);
            }
        }
    }


    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        boolean isDragPage;
        boolean isLastPage;

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // getSbjType must parse as an integer. Type 5 reports only the big index, with zeros
            // and an empty string for the rest.
            if (Integer.parseInt(mQuestionsBean.getSbjType()) == 5) {
                if (isIndex.equals("0")) {
                    mGetIndexCallBack.mPosition(mQuestionsBean.getShouCangBigIndex(), 0, 0, "");
                } else {
                    mGetIndexCallBack.mPosition(mQuestionsBean.getBigIndex(), 0, 0, "");
                }

            } else {
                // For other types the sub-item at the selected position supplies its own indices,
                // and the position is also sent as text, for example 2 as "2".
                if (isIndex.equals("0")) {//是不是收藏
                    mGetIndexCallBack.mPosition(mQuestionsBean.getShouCangBigIndex(), mQuestionsBean.getSbjSubContentList().get(position).getshouCangIndex(), mQuestionsBean.getSbjSubContentList().get(position).getAnliIndex(), position + "");
                } else {
                    mGetIndexCallBack.mPosition(mQuestionsBean.getBigIndex(), mQuestionsBean.getSbjSubContentList().get(position).getIndex(), mQuestionsBean.getSbjSubContentList().get(position).getAnliIndex(), position + "");
                }
                // Runs only for non-type-5 questions, after the callback has been told about the
                // new page.
                setIndex(mQuestionsBean.getIndex());
            }
        }
    };

    private ImageUtil mImageUtil;

    private TextView anli_item_All_parsing,dati_item_Error_parsing;

    private ImageView anli_paper_nandu_one, anli_paper_nandu_two, anli_paper_nandu_three, anli_paper_nandu_four, anli_paper_nandu_five;
    private LinearLayout anli_jiexi_Linearlayout;

    /**
     * Only stores the listener; no method shown here reads it.
     */
    public void setmOnAnliScrollToNextPageListener(OnAnliScrollToNextPageListener mOnAnliScrollToNextPageListener) {
        this.mOnAnliScrollToNextPageListener = mOnAnliScrollToNextPageListener;
    }

    @Override
    public void onScrollToNextPage(int position) {
        // The position argument is not used; the move is one step past the pager's current item,
        // and ViewPager clamps a step past the last page to the last page.
        if (mViewPager != null) {
            int currentItem = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(currentItem + 1);
        }
    }

    @Override
    public void setmAnliInext(int anliInext) {
        if (mViewPager != null) {
            // Jumps straight to the given sub-item, with the same clamping by ViewPager.
            mViewPager.setCurrentItem(anliInext);
        }
    }

    @Override
    public void onTypeScrollToNextPage(int bigIndex, int index, int anliIndex, String mIndex) {
        // Passes a child page's indices straight to mGetIndexCallBack, which must already be set
        // by bindQuestionBean.
        mGetIndexCallBack.mPosition(bigIndex, index, anliIndex, mIndex);
    }
}
