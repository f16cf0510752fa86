/*
 * Supplies the pages of a question ViewPager, one per QuestionsBean, and stores answers reported
 * back from those pages. instantiateItem picks a choice or case-analysis page view by the
 * question's SbjType, taking one from the matching cache when it can. It then binds the question
 * and adds the view to the container. destroyItem resets the view and returns it to its cache.
 * Each page reports answers to this adapter as its OnSubjectChoiceClickListener, and
 * onUpdateUserAnswer writes them into the question and may ask the listener to turn to the next
 * page.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.customview.subject.SubjectAnliView;
import com.zalronix.kaoyantkt.customview.subject.SubjectChoiceView;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ZYDatiAdapter extends PagerAdapter implements OnSubjectChoiceClickListener {
    private Activity mContext;
    private List<QuestionsBean> mQuestionsBeanList;
    /**
     * Pools of detached page views. destroyItem fills them and instantiateItem drains them, so
     * paging reuses views instead of creating a new one each time.
     */
    private ArrayList<SubjectChoiceView> mCacheChoiceViews = new ArrayList<>();
    private ArrayList<SubjectAnliView> mCacheAnliViews = new ArrayList<>();
    private SubjectChoiceView subjectChoiceView;
    private BaseSubjectView mBaseSubjectView;
    private ImageUtil mImageUtil;
    private String mRightAnswerFormatter;
    private String mUserAnswerFormatter;
    private OnScrollToNextPageListener mOnScrollToNextPageListener;
    private Mode mMode = Mode.MODE_LIANXI;
    /**
     * Only views created after this is set read it. A cached view keeps the paper type it was
     * created with.
     */
    private int mPaperType = 3;
    private final int KaoShiType;
    private final String mRid;
    private final String isIndex;
    private final GetIndexCallBack mGetIndexCallBack;
    private final String mWrong;
    private int mAnlipostion;//案例的点击位置
    /**
     * Cleared after the first instantiateItem call, so only the first page instantiated is bound
     * with true.
     */
    private boolean isBaoGao;

    public ZYDatiAdapter(String isIndex, GetIndexCallBack mGetIndexCallBack, Activity context, List<QuestionsBean> questionsBeanList,
                         Mode mode, String wrong, String mRid, int mKaoShiType, int anliPostion, boolean isBaoGao) {
        this.mContext = context;
        this.mQuestionsBeanList = questionsBeanList;
        this.mMode = mode;
        this.KaoShiType = mKaoShiType;
        this.mRid = mRid;
        this.isIndex = isIndex;
        this.mGetIndexCallBack = mGetIndexCallBack;
        this.mWrong = wrong;
        this.mAnlipostion = anliPostion;
        this.isBaoGao = isBaoGao;
        mCacheChoiceViews.clear();
        mCacheAnliViews.clear();
        mImageUtil = new ImageUtil(mContext);

        mRightAnswerFormatter = mContext.getResources().getString(R.string.strRightAnswer);
        mUserAnswerFormatter = mContext.getResources().getString(R.string.strUserAnswer);
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // The object is the page view itself (see isViewFromObject), so this tracks the currently
        // shown page for getBaseSubjectView.
        mBaseSubjectView = (BaseSubjectView) object;
    }

    public BaseSubjectView getBaseSubjectView() {
        return mBaseSubjectView;
    }

    public void setOnScrollToNextPageListener(OnScrollToNextPageListener onScrollToNextPageListener) {
        mOnScrollToNextPageListener = onScrollToNextPageListener;
    }

    public int getPaperType() {
        return mPaperType;
    }

    public void setPaperType(int paperType) {
        this.mPaperType = paperType;
    }

    @Override
    public int getCount() {
        return mQuestionsBeanList == null ? 0 : mQuestionsBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionsBean questionsBean = mQuestionsBeanList.get(position);
        BaseSubjectView view;
        // SbjType must parse as an integer. Types 5, 17 and 20 use the case-analysis view, and
        // every other value uses the choice view. For example, 3 and 9 give a choice view, and 17
        // gives a case-analysis view.
        int sbjType = Integer.parseInt(questionsBean.getSbjType());
        if (sbjType > 0 && sbjType < 5) {
            //选择题
            if (mCacheChoiceViews.size() > 0) {
                view = mCacheChoiceViews.remove(0);
            } else {
                view = new SubjectChoiceView(mContext);
                view.setPaperType(mPaperType);
            }
        } else if (sbjType == 5 || sbjType == 17 || sbjType == 20) {
            //案例分析
            if (mCacheAnliViews.size() > 0) {
                view = mCacheAnliViews.remove(0);
            } else {
                view = new SubjectAnliView(mContext);
                view.setPaperType(mPaperType);
            }
        } else {
            //其它类型也用选择题视图
            if (mCacheChoiceViews.size() > 0) {
                view = mCacheChoiceViews.remove(0);
            } else {
                view = new SubjectChoiceView(mContext);
                view.setPaperType(mPaperType);
            }
        }
        view.setOnSubjectChoiceClickListener(this);
        // The tag is the class's simple name plus the position, for example "ZYDatiAdapter4" for
        // page 4, which gives each page a distinct tag.
        view.setTag(ZYDatiAdapter.class.getSimpleName() + position);
        view.bindQuestionBean(questionsBean, null, sbjType, position, mRightAnswerFormatter,
                mUserAnswerFormatter, mImageUtil, mMode, mWrong, mRid, KaoShiType, mGetIndexCallBack, isIndex, mAnlipostion, isBaoGao);
        // A reused view may still be scrolled from its previous question, so it is moved back to
        // the top.
        view.scrollTo(0, 0);
        container.addView((View) view);
        isBaoGao = false;
        Log.e("instantiateItem", "" + position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Before the view is released, the question's saved sub-content position is set back to 0.
        mQuestionsBeanList.get(position).setSbjSubContentPostion(0);
        if (view instanceof SubjectChoiceView) {
            subjectChoiceView = (SubjectChoiceView) view;
            // Views are reset before they enter a cache, so the next question bound to them starts
            // from a reset state.
            subjectChoiceView.resetViewStatus();
            mCacheChoiceViews.add(subjectChoiceView);
        } else if (view instanceof SubjectAnliView) {
            SubjectAnliView subjectAnliView = (SubjectAnliView) view;
            subjectAnliView.resetViewStatus();
            mCacheAnliViews.add(subjectAnliView);
        }
        container.removeView(view);
    }

    @Override
    public void onUpdateUserAnswer(int position, String answer, String mWrong) {
        // Out-of-range positions are ignored, and otherwise the answer is always stored.
        // Auto-advance runs only when the wrong flag is not "0", the answer is non-empty and the
        // question is type 1 or 3. For example, picking an answer on a type-1 question with the
        // flag "1" turns to the next page.
        if (position >= 0 && position < mQuestionsBeanList.size()) {
            QuestionsBean questionsBean = mQuestionsBeanList.get(position);
            questionsBean.setLastAnswer(answer);
            if (!mWrong.equals("0")) {
                if (TextUtils.isEmpty(answer)) return;
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType == 1 || sbjType == 3) {
                    if (mOnScrollToNextPageListener != null) {
                        mOnScrollToNextPageListener.onScrollToNextPage(position);
                    }
                }
            }
        }
    }

    public enum Mode {
        MODE_LIANXI, MODE_KAOSHI, MODE_JIEXI
    }
}
