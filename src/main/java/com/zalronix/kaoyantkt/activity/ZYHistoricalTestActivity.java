/*
 * Shows a user's test history for one subject as tabs over a pager of ZYTestHistoryFragment pages.
 * A popup switches the paper type, and the top-right view toggles an edit mode. init reads the
 * "zisubjectID" extra and, for each of four known IDs, builds one local tab through loadLanMu.
 * Picking a paper type in the popup sets mPaperType and mKaoShiType, leaves edit mode and builds a
 * new adapter, so the pages load with that type. While mEditStatus is true, pager swiping and tab
 * use are off, and both back paths leave edit mode instead of finishing.
 */
package com.zalronix.kaoyantkt.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYSubjectLanMuAdapter;
import com.zalronix.kaoyantkt.customview.ChoosePaperTypePopupWindow;
import com.zalronix.kaoyantkt.customview.ControllableTabLayout;
import com.zalronix.kaoyantkt.fragment.ZYTestHistoryFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYHistoricalTestActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.top_title_right_delete)
    TextView mDeleteView;
    @BindView(R.id.activity_historical_test_tv)
    TextView mPaperTypeView;
    @BindView(R.id.test_history_tablayout)
    ControllableTabLayout mTabLayout;
    @BindView(R.id.test_history_viewpager)
    ViewPagerUtils mViewPager;
    @BindView(R.id.test_history_list_layout)
    View mTestHistoryLayout;
    @BindView(R.id.gray_layout)
    View gray_layout;




    /**
     * Wraps the list layout so it can be swapped for a no-data view and restored later.
     */
    private LoadViewHelper mLoadViewHelper;
    /**
     * 默认pop选择：考点练习
     */
    private int mPaperType = 2;
    /**
     * True while the current page is in edit mode; only updateDeleteStatus changes it.
     */
    private boolean mEditStatus = false;

    private ZYSubjectLanMuAdapter<ZYTestHistoryFragment> mSubjectLanMuAdapter;
    private ChoosePaperTypePopupWindow mPopupWindow;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    private String zisubjectID;
    private int mKaoShiType = 2;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_historical_test;
    }

    @Override
    public void init() {

        ZYApplicationLike.getInstance().addActivity(this);
        // The ID is compared as a string here but parsed with Integer.parseInt when adapters are
        // built, so it must hold a number.
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        mLoadViewHelper = new LoadViewHelper(mTestHistoryLayout);

        // Each known ID picks one title string resource. Any other ID leaves the pager with no
        // adapter, and the delete branch then returns early.
        if (zisubjectID.equals("1048")) {
            loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");
        } else if (zisubjectID.equals("1045")) {
            loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");
        } else if (zisubjectID.equals("1044")) {
            loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");
        } else if (zisubjectID.equals("1046")) {
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");
        }
    }


    /**
     * Asks the presenter for the subject's categories under the current paper type; the answer
     * comes back through showData.
     */
    private void loadSubjectLanMu() {
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), mPaperType);
    }

    /**
     * Builds a one-entry category list locally, adds a matching tab and installs a new adapter.
     * setupWithViewPager then links tab selection to pager pages.
     */
    private void loadLanMu(String name, String SubjectID) {
        List<ZYSubjectLanMuBean.DataBean> dataList = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
        bean.setName(name);
        bean.setSubjectID(Integer.parseInt(SubjectID));

        dataList.add(bean);
        mTabLayout.addTab(mTabLayout.newTab().setText(bean.getName()));
        // A new adapter is built on every call, so the current mPaperType and mKaoShiType reach
        // the fragments it creates.
        mSubjectLanMuAdapter = new ZYSubjectLanMuAdapter<>(
                getSupportFragmentManager(),
                Integer.parseInt(zisubjectID),
                mPaperType,
                mKaoShiType,
                dataList,
                ZYTestHistoryFragment.class);
        mViewPager.setAdapter(mSubjectLanMuAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.top_title_right_delete, R.id.activity_historical_test_back,
            R.id.activity_historical_test_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_delete:
                // Returns when there is no adapter or the pager index is past its page count,
                // before any fragment is touched.
                int currentItem = mViewPager.getCurrentItem();
                if (mSubjectLanMuAdapter == null || currentItem >= mSubjectLanMuAdapter.getCount())
                    return;
                ZYTestHistoryFragment fragment = mSubjectLanMuAdapter.getItem(currentItem);
                // Edit mode only toggles when the visible page says it can enter it.
                if (fragment == null || !fragment.canEnterEditStatus())
                    return;
                // The flag is flipped first so the fragment receives the new value.
                updateDeleteStatus(!mEditStatus);
                fragment.updateEditStatus(mEditStatus);
                break;
            case R.id.activity_historical_test_back:
                // While editing, the back view only leaves edit mode; a second press then
                // finishes.
                if (mEditStatus) {
                    exitEditMode();
                    return;
                }
                finish();
                break;
            case R.id.activity_historical_test_layout:
                // The popup and its listener are created on the first tap and reused afterwards.
                if (mPopupWindow == null) {
                    mPopupWindow = new ChoosePaperTypePopupWindow(this, mPaperTypeView.getText().toString().trim(),gray_layout);
                    mPopupWindow.setOnItemClickListener(new ChoosePaperTypePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, int paperType, String paperName, int kaoShiType) {
                            // Maps the chosen name to a type: the first name gives 2, the second 3
                            // and the third 1. Any other name gives 4. Both fields always get the
                            // same value.
                            if (paperName.equals("考点练习")) {
                                mPaperType = 2;
                                mKaoShiType = 2;
                            } else if (paperName.equals("历年真题")) {
                                mPaperType = 3;
                                mKaoShiType = 3;
                            }else if(paperName.equals("智能组卷")){
                                mPaperType = 1;
                                mKaoShiType = 1;
                            } else {
                                mPaperType = 4;
                                mKaoShiType = 4;
                            }
                            mPaperTypeView.setText(paperName);
                            // Edit mode ends before the rebuild, so swiping and tabs work again on
                            // the new pages.
                            if (mEditStatus) {
                                exitEditMode();
                            }

                            if (zisubjectID.equals("1048")) {
                                loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");
                            } else if (zisubjectID.equals("1045")) {
                                loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");
                            } else if (zisubjectID.equals("1044")) {
                                loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");
                            } else if (zisubjectID.equals("1046")) {
                                loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");
                            }
                        }
                    });
                }
                mPopupWindow.showAsDropDown(mPaperTypeView);
                break;
        }
    }

    /**
     * Sets the flag and switches the label between cancel and edit. Editing disables pager swiping
     * and the tab layout; clearing it enables them again.
     */
    public void updateDeleteStatus(boolean editStatus) {
        mEditStatus = editStatus;
        mDeleteView.setText(mEditStatus ? R.string.strCancel : R.string.strEdit);
        mViewPager.setScanScroll(!mEditStatus);
        mTabLayout.setCanUse(!mEditStatus);
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Only category responses are handled; other bean types are ignored.
        if (baseHttpBean instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean subjectLanMuBean = (ZYSubjectLanMuBean) baseHttpBean;
            showTabs(subjectLanMuBean);
        }
    }

    private void showTabs(ZYSubjectLanMuBean subjectLanMuBean) {
        List<ZYSubjectLanMuBean.DataBean> data = subjectLanMuBean.getData();
        if (null != data && data.size() > 0) {
            List<ZYSubjectLanMuBean.DataBean> mData = new ArrayList<>();
            mLoadViewHelper.restore();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
                ZYSubjectLanMuBean.DataBean dataBean = data.get(i);
                // Entries with a null or empty name are skipped, so there can be fewer tabs than
                // response entries.
                if (TextUtils.isEmpty(dataBean.getName()) || dataBean.getName().equals(""))
                    continue;
                bean.setName(dataBean.getName());
                bean.setSubjectID(dataBean.getSubjectID());
                mData.add(bean);
                mTabLayout.addTab(mTabLayout.newTab().setText(dataBean.getName()));
            }
            // The limit uses the raw response size, skipped entries included. For example, 5
            // entries with one unnamed give 4 tabs and a limit of 5.
            mViewPager.setOffscreenPageLimit(size);
            mSubjectLanMuAdapter = new ZYSubjectLanMuAdapter<>(
                    getSupportFragmentManager(),
                    Integer.parseInt(zisubjectID),
                    mPaperType,
                    mKaoShiType,
                    mData,
                    ZYTestHistoryFragment.class);
            mViewPager.setAdapter(mSubjectLanMuAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            // A null or empty list shows the no-data view, just as showError does.
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }
    }

    @Override
    public void showError(String msg) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void onBackPressed() {
        if (mEditStatus) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only reached while mEditStatus is true. The delete branch sets that only after finding an
     * adapter, so mSubjectLanMuAdapter is set here. The flag is always cleared, but the fragment
     * is told only if it can edit.
     */
    private void exitEditMode() {
        updateDeleteStatus(false);
        int currentItem = mViewPager.getCurrentItem();
        ZYTestHistoryFragment fragment = mSubjectLanMuAdapter.getItem(currentItem);
        if (fragment == null || !fragment.canEnterEditStatus())
            return;
        fragment.updateEditStatus(mEditStatus);
    }
}
