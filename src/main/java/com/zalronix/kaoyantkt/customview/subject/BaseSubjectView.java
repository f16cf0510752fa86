/*
 * Base layout for one question view, which concrete subclasses fill through bindQuestionBean and
 * restore through resetViewStatus. It holds the question index, paper type and choice listener
 * that the host sets. It may own a ZPlayer for the explanation video: it forwards the host's
 * lifecycle and back-key calls to that player, moves it between its inline layout and a
 * full-screen container when the orientation changes, and destoryPlayer tears it down. The
 * network-change callbacks do nothing here.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

public abstract class BaseSubjectView extends RelativeLayout implements ZPlayer.OnNetChangeListener {
    protected int mIndext;
    /**
     * Must be assigned before a landscape change while a player exists, because
     * onConfigurationChanged looks up the full-screen container through it.
     */
    protected Activity mContext;
    protected int mAnliInext;
    protected OnSubjectChoiceClickListener mOnSubjectChoiceClickListener;
    protected int mPaperType;
    protected ImageView mJieXiVideoImageView;//解析的视频图标
    protected ViewGroup mJieXiVideoLayout;//解析视频布局
    /**
     * Stays null until a video is playing, and is null again after destoryPlayer, so every
     * forwarding method checks it first.
     */
    protected ZPlayer mZPlayer;

    public BaseSubjectView(Context context) {
        super(context);
    }

    public BaseSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绑定原始数据
     *
     * @param bean
     * @param subBean
     * @param sbjType
     * @param position
     * @param rightAnswerFormatter
     * @param userAnswerFormatter
     * @param imageUtil
     * @param mode
     * @param wrong
     * @param rid
     * @param kaoShiType
     * @param getIndexCallBack
     * @param isIndex
     * @param anliPosition
     * @param isBaoGao
     */
    public abstract void bindQuestionBean(QuestionsBean bean, QuestionsBean.SbjSubContentListBean subBean, int sbjType, int position,
                                          String rightAnswerFormatter, String userAnswerFormatter, ImageUtil imageUtil, ZYDatiAdapter.Mode mode,
                                          String wrong, String rid, int kaoShiType, GetIndexCallBack getIndexCallBack, String isIndex, int anliPosition, boolean isBaoGao);

    /**
     * 提交答案，马上做视图变化，不等结果
     *
     * @param bean
     * @param type
     * @param answer
     */
    public void SubmitSingle(QuestionsBean bean, int type, String answer) {

    }

    public abstract void resetViewStatus();

    public void setOnSubjectChoiceClickListener(OnSubjectChoiceClickListener OnSubjectChoiceClickListener) {
        this.mOnSubjectChoiceClickListener = OnSubjectChoiceClickListener;
    }

    public void setIndex(int inDext) {
        mIndext = inDext;
    }

    public int getIndex() {
        return mIndext;
    }

    public void setmAnliInext(int inDext) {
    }


    public void setPaperType(int type) {
        this.mPaperType = type;
    }

    public void onResume() {
        if (mZPlayer != null) {
            mZPlayer.onResume();
        }
    }


    public void onPause() {
        if (mZPlayer != null) {
            mZPlayer.onPause();
        }
    }

    public void onDestroy() {
        if (mZPlayer != null) {
            mZPlayer.onDestroy();
        }
    }

    /**
     * Returns true only when the player itself handles the back key, for example by leaving full
     * screen; otherwise the host handles it.
     */
    public boolean onBackPressed() {
        if (mZPlayer != null && mZPlayer.onBackPressed()) {
            return true;
        }
        return false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mZPlayer != null) {
            // A view can have only one parent, so the player is detached from its current
            // container before it is added to the other one; addView would throw otherwise.
            mZPlayer.clearAnimation();
            ViewGroup viewGroup = (ViewGroup) mZPlayer.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mZPlayer);
            }
            // In portrait the player goes back into the inline explanation layout. In landscape it
            // fills the activity's dati_layout with MATCH_PARENT in both directions.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mJieXiVideoLayout.addView(mZPlayer);
            } else {
                viewGroup = (ViewGroup) mContext.findViewById(R.id.dati_layout);
                FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                viewGroup.addView(mZPlayer, lpParent);

            }
        }
    }

    @Override
    public void onWifi() {

    }

    @Override
    public void onMobile() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onNoAvailable() {

    }

    /**
     * Stops the player before releasing it, then restores the placeholder background and video
     * icon. The layout calls are wrapped so that a failure there still leads to the field being
     * cleared. Once the field is null, the lifecycle methods and later calls here do nothing.
     */
    public void destoryPlayer() {
        if (mZPlayer != null) {
            mZPlayer.stop();
            mZPlayer.release();
            try {
                mJieXiVideoLayout.removeView(mZPlayer);
                mJieXiVideoLayout.setBackgroundResource(R.mipmap.teacher);
                mJieXiVideoImageView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mZPlayer = null;
        }
    }
}
