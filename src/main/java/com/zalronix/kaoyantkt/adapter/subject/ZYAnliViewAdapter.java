/*
 * Shows the sub-questions of one composite question as swipeable pages, one page per entry of the
 * sub-question list. The ViewPager asks instantiateItem for a page, which reuses a SubjectTypeView
 * from the cache filled by destroyItem or builds a new one, then binds it with the shared parent
 * question and the constructor's settings. Each page reports answer changes back through
 * onUpdateUserAnswer, which writes the answer into the list entry and, for question types 1 and 3,
 * asks the registered listener to move to the next page. setPrimaryItem records which page is
 * currently shown.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SubjectTypeView;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ZYAnliViewAdapter extends PagerAdapter implements OnSubjectChoiceClickListener {
    private Activity mContext;
    private List<QuestionsBean.SbjSubContentListBean> mQuestionsBeanList;
    //singleView 对象缓存
    private ArrayList<SubjectTypeView> mCacheChoiceViews = new ArrayList<>();
    private final

    QuestionsBean mQuestionsBean;
    private int mSbjType;
    private ImageUtil mImageUtil;
    private ZYDatiAdapter.Mode mMode = ZYDatiAdapter.Mode.MODE_LIANXI;
    private String mUserAnswerFormatter;
    private String mRightAnswerFormatter;
    private int KaoShiType;
    private BaseSubjectView mBaseSubjectView;
    //完成监听
    private OnScrollToNextPageListener mOnScrollToNextPageListener;
    private int mPaperType = 3;
    private
    SubjectTypeView subjectTypeView;
    private final String isIndex;
    private String mRid;
    private String mWrong;
    private int mAnlipostion;
    private boolean isBaoGao;

    public ZYAnliViewAdapter(QuestionsBean questionsBean, Activity context, List<QuestionsBean.SbjSubContentListBean> bigQuestionsBeanList, int sbjType, ZYDatiAdapter.Mode mode, String wrong, String RId, int kaoShiType, String isFavoriteIndex,int anlipostion,boolean isbaogao) {
        mContext = context;
        mQuestionsBeanList = bigQuestionsBeanList;
        mQuestionsBean = questionsBean;
        mMode = mode;

        KaoShiType = kaoShiType;
        mRid = RId;
        mSbjType = sbjType;
        isIndex = isFavoriteIndex;
        mWrong = wrong;
        mAnlipostion=anlipostion;
        isBaoGao=isbaogao;
        mCacheChoiceViews.clear();
        mImageUtil = new ImageUtil(mContext);
        mRightAnswerFormatter = mContext.getResources().getString(R.string.strRightAnswer);
        mUserAnswerFormatter = mContext.getResources().getString(R.string.strUserAnswer);
    }


    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // The page object returned by instantiateItem is the view itself, so it can be cast
        // directly; getBaseSubjectView returns null until the pager has called this at least once.
        mBaseSubjectView = (BaseSubjectView) object;
    }

    public BaseSubjectView getBaseSubjectView() {
        return mBaseSubjectView;
    }

    //监听完成
    public void setOnScrollToNextPageListener(OnScrollToNextPageListener onScrollToNextPageListener) {
        this.mOnScrollToNextPageListener = onScrollToNextPageListener;
    }

    public int getPaperType() {
        return mPaperType;
    }

    /**
     * Type 3 is the default; a new value only reaches pages created after this call, because
     * instantiateItem is the only place that passes it to a view.
     */
    public void setPaperType(int paperType) {
        this.mPaperType = paperType;
    }

    @Override
    public int getCount() {
        // A null list shows no pages rather than failing.
        return mQuestionsBeanList == null ? 0 : mQuestionsBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = mQuestionsBeanList.get(position);
        BaseSubjectView view ;
                // Views in the cache were reset in destroyItem before being stored, so only the
                // binding below is needed to show the new sub-question.
                if (mCacheChoiceViews.size() > 0) {
                    view = mCacheChoiceViews.remove(0);//从缓存中那数据
                } else {
                    view = new SubjectTypeView(mContext);
                    view.setPaperType(mPaperType);
                }
        view.setPaperType(mPaperType);
        view.setOnSubjectChoiceClickListener(this);
        // For example, position 2 gives the tag "ZYDatiAdapter2", so a page can be found in the
        // container by its position.
        view.setTag(ZYDatiAdapter.class.getSimpleName() + position);
        // Both formatter strings are read from resources once in the constructor and handed to
        // every page.
        view.bindQuestionBean(mQuestionsBean, sbjSubContentListBean, mSbjType, position, (mRightAnswerFormatter), (mUserAnswerFormatter), mImageUtil, mMode, mWrong, mRid, KaoShiType, null, isIndex, mAnlipostion,isBaoGao);
        // A reused view may keep the scroll offset of the question it last showed, so it is moved
        // back to the top.
        view.scrollTo(0, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Only SubjectTypeView pages are reset and cached for reuse; any other page view is just
        // removed.
        if (view instanceof SubjectTypeView) {
            subjectTypeView = (SubjectTypeView) view;
            subjectTypeView.resetViewStatus();
            mCacheChoiceViews.add(subjectTypeView);
        }
        container.removeView(view);
    }

    @Override
    public void onUpdateUserAnswer(int position, String userAnswer, String wrong) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= mQuestionsBeanList.size()) {
            return;
        }
        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = mQuestionsBeanList.get(position);
        // The answer is stored before any early return, so it is kept even when no auto-advance
        // follows.
        sbjSubContentListBean.setLastAnswer(userAnswer);//保存用户选择的答案
        // wrong must not be null, since equals is called on it; "0" ends the method right after
        // saving.
        if (wrong.equals("0")) {
            return;
        }
        if (TextUtils.isEmpty(userAnswer)) {//用户没体答案
            return;
        }
        // The type must be a numeric string, otherwise parseInt throws NumberFormatException.
        int sbjType = Integer.parseInt(sbjSubContentListBean.getSbjType());
        if (sbjType == 1 || sbjType == 3) {//单选和判断自动下一题
            if (mOnScrollToNextPageListener != null) {
                mOnScrollToNextPageListener.onScrollToNextPage(position);
                // isIndex "0" selects the getShouCangBigIndex and getshouCangIndex numbering for
                // the listener, any other value uses getBigIndex and getIndex; the anli index and
                // the page position as text (4 becomes "4") are sent either way.
                if (isIndex.equals("0")) {

                    mOnScrollToNextPageListener.onTypeScrollToNextPage(mQuestionsBean.getShouCangBigIndex() , sbjSubContentListBean.getshouCangIndex() , sbjSubContentListBean.getAnliIndex(),
                            position +"" );
                } else {

                    mOnScrollToNextPageListener.onTypeScrollToNextPage(mQuestionsBean.getBigIndex(), sbjSubContentListBean.getIndex(), sbjSubContentListBean.getAnliIndex(),
                            position +"");
                }
            }
        }
    }
}
