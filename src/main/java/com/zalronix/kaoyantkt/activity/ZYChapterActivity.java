/*
 * Chapter-practice screen for a single subject. It reads the subject id from the "zisubjectID"
 * extra and the paper type from "key_paper_type", which defaults to 2. It builds a one-entry list
 * naming that subject and hands it to a ZYSubjectLanMuAdapter, which fills the ViewPager with
 * ZYZhangJieListFragment pages. The pager is then linked to the TabLayout. The back image finishes
 * the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYSubjectLanMuAdapter;
import com.zalronix.kaoyantkt.fragment.ZYZhangJieListFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习
 */
public class ZYChapterActivity extends BaseActivity {

    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.paper_list_layout)
    View mPaperListView;

    private LoadViewHelper mLoadViewHelper;
    private int mPaperType;

    @Override
    public int getLayoutID() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mLoadViewHelper = new LoadViewHelper(mPaperListView);
        Intent intent = getIntent();
        String zisubjectID = intent.getStringExtra("zisubjectID");
        // When the extra is missing the type is 2. Only type 2 replaces the title with the
        // Test_practice string; other types keep the layout's title.
        mPaperType = intent.getIntExtra("key_paper_type", 2);
        if (mPaperType == 2) {
            questionsTitle.setText(R.string.Test_practice);
        }
        loadTopLanMu(zisubjectID);

    }

    /**
     * Four ids have names: 1045, 1044, 1046 and 1048 map to the englishone, englishtwo, zhengzhi
     * and guanli strings. Any other id leaves the name unset. The id must be present and numeric,
     * because equals on null and parseInt on non-digits both throw.
     */
    private void loadTopLanMu(String zisubjectID) {
        List<ZYSubjectLanMuBean.DataBean> mData = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean dataBean = new ZYSubjectLanMuBean.DataBean();
        if (zisubjectID.equals("1045")) {
            dataBean.setName(mContext.getResources().getString(R.string.shouye_englishone));
        } else if (zisubjectID.equals("1044")) {
            dataBean.setName(mContext.getResources().getString(R.string.shouye_englishtwo));

        } else if (zisubjectID.equals("1046")) {
            dataBean.setName(mContext.getResources().getString(R.string.shouye_zhengzhi));
        } else if (zisubjectID.equals("1048")) {
            dataBean.setName(mContext.getResources().getString(R.string.shouye_guanli));
        }
        dataBean.setSubjectID(Integer.parseInt(zisubjectID));
        mData.add(dataBean);
        // This tab is added by hand, but setupWithViewPager below rebuilds the tabs from the
        // adapter once it is set.
        TabLayout.Tab tab = yearTopicTablayout.newTab();
        tab.setText(dataBean.getName());
        yearTopicTablayout.addTab(tab);
        // With one entry the limit is 1, so the single page is kept in memory.
        yearTopicViewpager.setOffscreenPageLimit(mData.size());
        // Passes the parsed subject id, the paper type, a fixed 2, the one-entry list and the
        // fragment class that each page is built from.
        ZYSubjectLanMuAdapter subjectLanMuAdapter = new ZYSubjectLanMuAdapter(getSupportFragmentManager(), Integer.parseInt(zisubjectID), mPaperType, 2, mData, ZYZhangJieListFragment.class);
        yearTopicViewpager.setAdapter(subjectLanMuAdapter);
        yearTopicTablayout.setupWithViewPager(yearTopicViewpager);

    }

    @OnClick({ R.id.lnzt_jt_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
        }
    }
}
