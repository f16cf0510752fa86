/*
 * Opens the year-topic screen and registers itself with the application's activity list. It sets
 * its title from the Questions_Canon string and closes when the back image is tapped.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

public class ZYQuestionsActivity extends BaseActivity {


    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;


    @Override
    public int getLayoutID() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The title comes from a string resource rather than the intent, so it is the same on
        // every launch.
        questionsTitle.setText(R.string.Questions_Canon);
        lnztJtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void showData(Object data) {

    }
}
