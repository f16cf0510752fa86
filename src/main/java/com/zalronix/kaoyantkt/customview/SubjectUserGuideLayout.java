/*
 * A full-screen guide overlay for an Activity that steps through hints each time it is tapped. A
 * tap at step 0 moves to step 1 through showStep. showStep switches which hint button is visible
 * and adds or removes the first registered draw view on the inner GuideLayout. From step 1 on, a
 * tap only notifies the dismiss listener, so the caller must hide or remove the overlay. Register
 * views with addDrawView before showStep(0), because every step reads the first one.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PixelUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectUserGuideLayout extends FrameLayout implements View.OnClickListener {

    private Activity mContext;

    private GuideLayout mGuideLayout;

    private View mButton_click_pause;
    private View mButton_swipe_change;

    /**
     * Current step: 0 shows the pause hint, 1 shows the swipe hint, and any other value hides the
     * overlay. onClick only ever moves it from 0 to 1.
     */
    private int mCurrentStep = 0;

    private OnDismisListener mOnDismisListener;

    /**
     * Views to highlight, in the order they were added. showStep only ever uses index 0.
     */
    private List<View> mDrawViewList = new ArrayList<>();

    public SubjectUserGuideLayout(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public void setOnDismisListener(OnDismisListener onDismisListener) {
        mOnDismisListener = onDismisListener;
    }

    private void init(Activity context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.dialog_subject_user_guide, this);

        mGuideLayout = (GuideLayout) findViewById(R.id.guide_layout);

        // Bottom padding comes from a dimension resource, already in pixels. The top padding
        // equals the status bar height, so the guide content starts below it.
        int BottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.height_30);

        mGuideLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(mContext), 0, BottomPadding);
        // The whole overlay is the click target, so a tap anywhere advances the guide.
        setOnClickListener(this);
        mButton_click_pause = findViewById(R.id.button_click_pause);
        mButton_swipe_change = findViewById(R.id.button_swipe_change);
    }

    public void addDrawView(View view) {
        mDrawViewList.add(view);
    }

    /**
     * Step 0 hands the first draw view to GuideLayout if one exists. Step 1 and later take it away
     * again. Those later steps read index 0 with no size check, so at least one view must have
     * been added.
     */
    public void showStep(int step) {
        mCurrentStep = step;
        if (mCurrentStep == 0) {
            mButton_click_pause.setVisibility(VISIBLE);
            mButton_swipe_change.setVisibility(GONE);
            if (mDrawViewList.size() > 0) {
                View view = mDrawViewList.get(0);
                if (mGuideLayout != null) mGuideLayout.addDrawView(view);
            }
        } else if (mCurrentStep == 1) {
            mButton_click_pause.setVisibility(GONE);
            mButton_swipe_change.setVisibility(VISIBLE);
            View view = mDrawViewList.get(0);
            if (mGuideLayout != null) mGuideLayout.removeDrawView(view);
        } else {
            mButton_click_pause.setVisibility(GONE);
            mButton_swipe_change.setVisibility(VISIBLE);
            // Any step past 1 hides this overlay itself, not just one hint.
            this.setVisibility(GONE);

            View view = mDrawViewList.get(0);
            if (mGuideLayout != null) mGuideLayout.removeDrawView(view);
        }
    }

    @Override
    public void onClick(View v) {

        // Example: a fresh overlay at step 0 moves to step 1 on the first tap. Each later tap
        // leaves the step at 1 and fires onDismiss.
        if (mCurrentStep < 1) {
            mCurrentStep++;
            showStep(mCurrentStep);
        } else {
            if (mOnDismisListener != null) {
                mOnDismisListener.onDismiss();
            }
        }
    }

    public interface OnDismisListener {
        void onDismiss();
    }
}
