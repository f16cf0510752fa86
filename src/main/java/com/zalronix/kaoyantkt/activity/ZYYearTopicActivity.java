/*
 * Shows a tabbed set of topic columns for one subject, chosen by the "zisubjectID" string extra of
 * the launching intent. init picks the path by that id: one id asks ZYSubjectLanMuPresenter for
 * the column list, whose reply comes back through showData and is turned into tabs by showTabs,
 * while three other ids skip the request and build one local tab through loadLanMu. Both paths end
 * by giving the ViewPager a ZYSubjectLanMuAdapter of ZYSubjectFragment pages and linking the
 * TabLayout to it. A failed request or an empty column list shows the no-data state through
 * mLoadViewHelper, which wraps the paper list layout.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYSubjectLanMuAdapter;
import com.zalronix.kaoyantkt.fragment.ZYSubjectFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;

import java.util.ArrayList;
import java.util.List;

public class ZYYearTopicActivity extends BaseActivity
{

    @BindView(R.id.lnzt_jt_image)
    ImageView                lnztJtImage;
    @BindView(R.id.year_topic_tablayout)
    TabLayout                yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager                yearTopicViewpager;
    @BindView(R.id.questions_title)
    TextView                questionstextview;
    @BindView(R.id.paper_list_layout)
    View                    mPaperListLayout;

    /**
     * Created on first use in loadSubjectLanMu with this activity as its view, so its results
     * arrive in showData or showError.
     */
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    /**
     * Has to exist before any request is sent, because showTabs and showError both call it.
     */
    private LoadViewHelper          mLoadViewHelper;
    /**
     * Parsed with Integer.parseInt for the presenter and adapters, so it must be a numeric string.
     */
    private String                  zisubjectID;

    //布局文件layoutID
    @Override
    public int getLayoutID() {
        return R.layout.activity_year_topic;
    }

    //主要业务逻辑实现
    @Override
    public void init() {
        questionstextview.setText(R.string.year_topic);
        // Built before the id check below, so the empty state is ready by the time a load finishes
        // or fails.
        mLoadViewHelper = new LoadViewHelper(mPaperListLayout);
        Intent intent = getIntent();
        zisubjectID = intent.getStringExtra("zisubjectID");
        // Registers this screen in the application-wide activity list kept by ZYApplicationLike.
        ZYApplicationLike.getInstance().addActivity(this);
        // Ids that match none of these four branches load nothing, so the tabs and pager stay
        // empty.
        if (zisubjectID.equals("1048")) {
            loadSubjectLanMu();
        }else if (zisubjectID.equals("1045")){
            loadLanMu(getResources().getString(R.string.shouye_englishone),"1045");
        }else if (zisubjectID.equals("1044")){
            loadLanMu(getResources().getString(R.string.shouye_englishtwo),"1044");
        }else if (zisubjectID.equals("1046")){
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi),"1046");
        }

    }

    /**
     * 无栏目数据时添加栏目
     * @param name
     * @param subjectID
     */
    private void loadLanMu(String name,String subjectID)
    {
        // Builds a one-entry column list so the no-request subjects share the same adapter as the
        // loaded ones.
        List<ZYSubjectLanMuBean.DataBean> dataList = new ArrayList<>();
        final ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
        bean.setName(name);
        bean.setSubjectID(Integer.parseInt(subjectID));
        dataList.add(bean);
        yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText(bean.getName()));
        // The adapter gets the parent subject id, the two constants 3 and 3, the column list and
        // the fragment class for each page.
        ZYSubjectLanMuAdapter subjectLanMuAdapter = new ZYSubjectLanMuAdapter(getSupportFragmentManager(), Integer.parseInt(zisubjectID), 3, 3, dataList, ZYSubjectFragment.class);
        yearTopicViewpager.setAdapter(subjectLanMuAdapter);
        // setupWithViewPager clears the tabs added by hand and rebuilds them from the adapter, so
        // it has to come after setAdapter.
        yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
    }

    @OnClick({R.id.lnzt_jt_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
        }

    }

    /**
     * 获取科目对应的栏目
     */
    private void loadSubjectLanMu() {
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        // Sends the parent subject id with the constant 3; the reply is handled in showData.
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), 3);
    }


    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Only a column-list reply is handled here; any other bean type is ignored.
        if (baseHttpBean instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean subjectLanMuBean = (ZYSubjectLanMuBean) baseHttpBean;
            showTabs(subjectLanMuBean);
        }

    }

    @Override
    public void showError(String msg) {
        // The error message is not shown; every failure ends in the same no-data view.
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    /**
     * 显示栏目
     */
    private void showTabs(ZYSubjectLanMuBean subjectLanMuBean) {
        List<ZYSubjectLanMuBean.DataBean> data = subjectLanMuBean.getData();
        if (data != null && data.size() > 0) {
            List<ZYSubjectLanMuBean.DataBean> dataList = new ArrayList<>();
            // Hides the empty state left by an earlier failure before the tabs are filled.
            mLoadViewHelper.restore();
            for (int i = 0; i < data.size(); i++) {
                // Copies only the name and subject id into a fresh bean, so the adapter never
                // holds the reply's own objects.
                ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
                ZYSubjectLanMuBean.DataBean dataBean = data.get(i);
                // Entries whose name is null or empty get neither a tab nor a page.
                if (TextUtils.isEmpty(dataBean.getName()) || dataBean.getName().equals("")) {

                } else {
                    bean.setName(dataBean.getName());
                    bean.setSubjectID(dataBean.getSubjectID());
                    dataList.add(bean);
                    yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText(dataBean.getName()));
                }
            }
            // The limit counts skipped entries too; with 4 columns the pager keeps up to 4 pages
            // on each side alive, so every page stays in memory once built.
            yearTopicViewpager.setOffscreenPageLimit(data.size());
            ZYSubjectLanMuAdapter subjectLanMuAdapter = new ZYSubjectLanMuAdapter(getSupportFragmentManager(), Integer.parseInt(zisubjectID), 3, 3, dataList, ZYSubjectFragment.class);
            yearTopicViewpager.setAdapter(subjectLanMuAdapter);
            yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
        } else {
            // Reached when the reply's data list is null or has no entries.
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }
    }

}
