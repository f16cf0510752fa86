/*
 * A text view that shows a clock and advances it once a second by posting runnables to its own
 * message queue. start() counts down from a budget given in minutes. It fires onDry when 600
 * seconds remain, unless kaoshiType is 2, and onFinish at zero. starTime() counts up from a given
 * value instead. Both modes also run a separate elapsed-seconds counter, mYongShiTime. Each mode
 * has its own pause, resume and stop methods, and the "Time" variants cancel the count-up runnable
 * rather than the countdown one, so callers must use the set that matches the mode they started.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.Toast;

import com.zalronix.kaoyantkt.utils.TimeUtil;

public class TimeView extends AppCompatTextView {


    private OnFinishListener mOnFinishListener;

    private int mLeaveTime;
    private int mTotalTime;

    /**
     * Countdown tick: it decrements and redraws. At exactly 600 seconds left it fires onDry and
     * keeps ticking. At zero or below it fires onFinish and stops reposting. Example: start(30, 0,
     * 1) begins at 1800, fires onDry after 1200 ticks and onFinish after 1800.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mLeaveTime--;
            setText(TimeUtil.formatTime(mLeaveTime));
            if (mLeaveTime == 60 * 10) {
                if (kaoshiType != 2) {
                    if (mOnFinishListener != null) {
                        mOnFinishListener.onDry(kaoshiType);
                    }
                }
                postDelayed(this, 1000);
            } else if (mLeaveTime <= 0) {
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    /**
     * Count-up tick that reposts itself every second with no upper limit.
     */
    private Runnable mRunnableTime = new Runnable() {
        @Override
        public void run() {
            mLeaveTime++;
            setText(TimeUtil.formatTime(mLeaveTime));
            postDelayed(this, 1000);
        }
    };

    /**
     * Counts seconds since start or starTime, beside either clock. It is read through
     * getYongShiTime.
     */
    private Runnable mRunnaYongShiTime = new Runnable() {
        @Override
        public void run() {
            mYongShiTime++;
            postDelayed(this, 1000);
        }
    };
    public int mYongShiTime;
    private int kaoshiType;

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    public void start(float mins, int spendTime, int kaoshiType) {
        this.kaoshiType = kaoshiType;
        // mins becomes whole seconds, and spendTime is seconds already used. So start(1.5f, 30, 0)
        // has a 90-second total and shows 60 seconds left.
        mTotalTime = (int) (mins * 60);
        mLeaveTime = (int) (mins * 60 - spendTime);
        setText(TimeUtil.formatTime(mLeaveTime));
        postDelayed(mRunnable, 1000);
        postDelayed(mRunnaYongShiTime, 1000);
    }

    public void starTime(int time) {
        mLeaveTime = time;
        setText(TimeUtil.formatTime(mLeaveTime));
        postDelayed(mRunnableTime, 1000);
        postDelayed(mRunnaYongShiTime, 1000);
    }

    public int getYongShiTime(int position) {
        return mYongShiTime;
    }

    /**
     * Once the countdown has reached zero there is nothing queued to cancel, so only a toast is
     * shown.
     */
    public void pause() {
        if (mLeaveTime > 0) {
            if (mRunnable != null) removeCallbacks(mRunnable);
            if (mRunnaYongShiTime != null) removeCallbacks(mRunnaYongShiTime);
        } else {
            Toast.makeText(getContext(), "倒计时已经结束", Toast.LENGTH_SHORT).show();
        }
    }

    public void pauseTime() {
        if (mRunnableTime != null) removeCallbacks(mRunnableTime);
        if (mRunnaYongShiTime != null) removeCallbacks(mRunnaYongShiTime);
    }

    public void resume() {
        if (mLeaveTime > 0) {
            postDelayed(mRunnable, 1000);
        } else {
            Toast.makeText(getContext(), "倒计时已经结束", Toast.LENGTH_SHORT).show();
        }
        // The elapsed counter is reposted even when the countdown has already ended.
        if (mRunnaYongShiTime != null) postDelayed(mRunnaYongShiTime, 1000);
    }

    public void resumeTime() {
        postDelayed(mRunnableTime, 1000);
        postDelayed(mRunnaYongShiTime, 1000);
    }

    public void stop() {
        if (mRunnable != null) removeCallbacks(mRunnable);
        if (mRunnaYongShiTime != null) removeCallbacks(mRunnaYongShiTime);
    }

    public void stopTime() {
        if (mRunnableTime != null) removeCallbacks(mRunnableTime);
        if (mRunnaYongShiTime != null) removeCallbacks(mRunnaYongShiTime);
    }

    /**
     * Cancels the ticks and drops the listener reference.
     */
    public void destory() {
        if (mRunnable != null) removeCallbacks(mRunnable);
        mOnFinishListener = null;
        if (mRunnaYongShiTime != null) removeCallbacks(mRunnaYongShiTime);
    }

    public void destoryTime() {
        if (mRunnableTime != null) removeCallbacks(mRunnableTime);
        if (mRunnaYongShiTime != null) removeCallbacks(mRunnaYongShiTime);
    }

    public void reStart() {
        // mTotalTime is in seconds, start() expects minutes
        start(mTotalTime / 60f, 0, kaoshiType);
    }

    /**
     * Seconds used out of the start() budget. mTotalTime is set only by start, not by starTime.
     */
    public int getSpendTime() {
        return mTotalTime - mLeaveTime;
    }

    public int getSpendTimes() {
        return mLeaveTime;
    }

    public int getLeaveTime() {
        return mLeaveTime;
    }

    public interface OnFinishListener {
        void onFinish();
        void onDry(int kaoshiType);
    }
}
