/*
 * Connects ZYQuestionsActivity's four view fields to views found by id under a root view: the back
 * image, title, tab layout and view pager. unbind nulls them again. Every lookup is required, so a
 * layout missing one of the ids fails at bind time instead of leaving a null field.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYQuestionsActivity_ViewBinding implements Unbinder {
    private ZYQuestionsActivity target;

    @UiThread
    public ZYQuestionsActivity_ViewBinding(ZYQuestionsActivity target) {
        // The single-argument form binds against the window's decor view, which covers the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYQuestionsActivity_ViewBinding(ZYQuestionsActivity target, View source) {
        this.target = target;

        target.lnztJtImage = Utils.findRequiredViewAsType(source, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
        target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
        target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYQuestionsActivity target = this.target;
        // unbind nulls target before clearing the fields, so calling it a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnztJtImage = null;
        target.questionsTitle = null;
        target.yearTopicTablayout = null;
        target.yearTopicViewpager = null;
    }
}
