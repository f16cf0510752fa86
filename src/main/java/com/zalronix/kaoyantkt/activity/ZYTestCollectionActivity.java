/*
 * Shows the user's collected papers for one subject and lets them switch paper type, refresh or
 * open a paper. init reads the subject ID from the intent and derives the paper type from the
 * header text. For the four known subject IDs it adds one tab and asks
 * ZYCollectionDetailsPresenter for details. Further requests come from pull-to-refresh, tab
 * selection and a type change in the popup, and all of them send the same subject ID and the
 * current mPaperType. Results arrive in showCollectionDetailsData, which fills the list or shows
 * an empty state, and a tapped item opens ZYDatiActivity. showData rebuilds the tabs, keeping
 * listDirectoryId aligned with them by position.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYTestCollectionAdapter;
import com.zalronix.kaoyantkt.customview.ChoosePaperTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYCollectionDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYTestCollectionActivity extends BaseActivity implements View.OnClickListener, ZYCollectionDetailsContract.ICollectionDetailsView, ZYTestCollectionAdapter.OnItemClickListener {

    @BindView(R.id.activity_collection_test_tv)
    TextView activityCollectionTestTv;
    @BindView(R.id.collection_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.activity_collection_test_rv)
    RecyclerView activityCollectionTestRv;
    @BindView(R.id.activity_collection_test_ptr)
    PtrClassicFrameLayout activityCollectionTestPtr;
    @BindView(R.id.gray_layout)
    View gray_layout;
    /**
     * Wraps the RecyclerView so the presenter and this activity can swap it for an empty-state
     * view and back with restore.
     */
    private LoadViewHelper helper;
    // 收藏详情
    private ZYCollectionDetailsPresenter mZYCollectionDetailsPresenter;
    /**
     * Sent with every details request and as key_paper_type; it is 1 to 4 after init and can
     * change later through the popup.
     */
    private int mPaperType;
    /**
     * Holds one subject ID per tab, in tab order, as filled by showData; onTabSelected reads it by
     * the selected tab's position.
     */
    private ArrayList<Integer> listDirectoryId;
    /**
     * ID of the most recently selected tab, passed to the answer screen as key_lanmuid; it stays 0
     * until a tab is selected.
     */
    private int EdirId;
    private ZYTestCollectionAdapter mCollectionAdapter;
    /**
     * Must be present and numeric, because init calls equals on it and every request parses it
     * with Integer.parseInt.
     */
    private String zisubjectID;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    private ChoosePaperTypePopupWindow mChoosePaperTypePopupWindow;
    /**
     * Changes together with mPaperType and is only read when an item is opened, as
     * key_kaoshi_moshi.
     */
    private int mKaoshiType;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_collection_test;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        listDirectoryId = new ArrayList<>();
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        helper = new LoadViewHelper(activityCollectionTestRv);
        mZYCollectionDetailsPresenter = new ZYCollectionDetailsPresenter(this, helper);
        // The header's initial text picks both types: the three literals give 2, 3 and 4, and any
        // other text gives 1, so text equal to the second literal yields mPaperType 3.
        if (activityCollectionTestTv.getText().toString().trim().equals("考点练习")) {
            mPaperType = 2;
            mKaoshiType = 2;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
            mPaperType = 3;
            mKaoshiType = 3;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("模考大赛")) {
            mPaperType = 4;
            mKaoshiType = 4;
        } else {
            mPaperType = 1;
            mKaoshiType = 1;
        }
        // Only these four IDs add a tab and trigger the first load; any other ID leaves the tab
        // bar empty and requests nothing until the user pulls to refresh.
        if (zisubjectID.equals("1048")) {
            loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");
        } else if (zisubjectID.equals("1045")) {
            loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");
        } else if (zisubjectID.equals("1044")) {
            loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");
        } else if (zisubjectID.equals("1046")) {
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");
        }
        activityCollectionTestRv.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));
        activityCollectionTestRv.addItemDecoration(divider);

        // The header is registered as a UI handler so it animates with the pull, and its
        // last-update time is tracked per this activity.
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityCollectionTestPtr.setHeaderView(header);
        activityCollectionTestPtr.addPtrUIHandler(header);

        activityCollectionTestPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean canDoPtr;
                // The list may refresh when its first child is item 0 with its top at 0, or when
                // the library's default check allows a pull-down; for any other content only the
                // default check decides.
                if (content.findViewById(R.id.activity_collection_test_rv) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_collection_test_rv);
                    // Refresh is allowed when the list's first item is shown and sits at the very top, or when
                    // the library's default check says the list cannot scroll up.
                    canDoPtr = (recyclerView.getChildAt(0) != null && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0 && recyclerView.getChildAt(0).getTop() == 0) || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_collection_test_rv), header);
                } else {
                    canDoPtr = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return canDoPtr;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                // The refresh is marked complete as soon as the request is sent, so the header
                // retracts without waiting for the response.
                activityCollectionTestPtr.refreshComplete();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Adding the first tab to an empty TabLayout selects it and fires this callback,
                // so the ID for a tab must be in listDirectoryId before that tab is added.
                EdirId = listDirectoryId.get(tab.getPosition());
                mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Adds a single tab for the given subject and loads its collection details.
     */
    private void loadLanMu(String name, String SubjectID) {
        List<ZYSubjectLanMuBean.DataBean> dataList = new ArrayList<ZYSubjectLanMuBean.DataBean>();
        ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
        bean.setName(name);
        bean.setSubjectID(Integer.parseInt(SubjectID));
        dataList.add(bean);
        tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        // The request uses zisubjectID rather than the SubjectID argument, and no ID is added to
        // listDirectoryId for this tab.
        mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);

    }

    /**
     * 导航栏目
     */
    private void loadSubjectLanMu() {
        // The presenter is created on the first call and reused afterwards; its answer comes back
        // through showData.
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), mPaperType);
    }

    private void showChoosePaperTypePopupWindow() {
        // The popup is built once with the header text of that moment and reused, so later header
        // changes do not rebuild it.
        if (mChoosePaperTypePopupWindow == null) {
            mChoosePaperTypePopupWindow = new ChoosePaperTypePopupWindow(this, activityCollectionTestTv.getText().toString().trim(), gray_layout);
            mChoosePaperTypePopupWindow.setOnItemClickListener(new ChoosePaperTypePopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int paperType, String paperName, int kaoShiType) {
                    // Choosing the type already in use does nothing; otherwise, for example, going
                    // from 1 to 3 updates both types, relabels the header and reloads with type 3.
                    if (mPaperType != paperType) {
                        mPaperType = paperType;
                        mKaoshiType = kaoShiType;
                        activityCollectionTestTv.setText(paperName);
                        mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                    }
                }
            });
        }
        mChoosePaperTypePopupWindow.showAsDropDown(activityCollectionTestTv);
    }

    @OnClick({R.id.activity_collection_test_back, R.id.activity_collection_test_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_collection_test_back:
                finish();
                break;
            case R.id.activity_collection_test_layout:
                showChoosePaperTypePopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Only a ZYSubjectLanMuBean changes the tabs; other beans arriving here are ignored.
        if (baseHttpBean instanceof ZYSubjectLanMuBean) {
            // 导航
            ZYSubjectLanMuBean subjectLanMuBean = (ZYSubjectLanMuBean) baseHttpBean;
            List<ZYSubjectLanMuBean.DataBean> data = subjectLanMuBean.getData();
            // A null or empty list keeps the current tabs and IDs; a non-empty one replaces both
            // completely.
            if (data != null && data.size() > 0) {
                listDirectoryId.clear();
                tabLayout.removeAllTabs();
                for (int i = 0; i < data.size(); i++) {
                    // Entries with an empty name get neither a tab nor an ID, so tab positions and
                    // list indexes stay aligned.
                    if (!data.get(i).getName().equals("") && !TextUtils.isEmpty(data.get(i).getName())) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(data.get(i).getName());
                        // The ID is added before addTab for the selection reason given in
                        // onTabSelected.
                        listDirectoryId.add(data.get(i).getSubjectID());
                        tabLayout.addTab(tab);
                    }
                }
            }
        }
    }

    @Override
    public void showCollectionDetailsData(ZYCollectionDetails collectionDetails) {
        // getData must be non-null here; a new adapter is built on each non-empty response,
        // replacing the previous list.
        if (collectionDetails.getData().size() > 0) {
            mCollectionAdapter = new ZYTestCollectionAdapter(mContext, collectionDetails);
            mCollectionAdapter.setOnItemClickListener(this);
            // The adapter is set only while the list view is still bound, and restore swaps the
            // list back in if the empty view was showing.
            if (activityCollectionTestRv != null) {
                activityCollectionTestRv.setAdapter(mCollectionAdapter);
                helper.restore();
            }
        } else {
            helper.showEmpty("暂无数据");
        }

    }

    @Override
    public void showHistoricalTestDetailsData(ZYHistoricalTest historicalTest) {

    }

    @Override
    public void onItemClick(int positon, ZYCollectionDetails.DataBean dataBean) {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        // getPaperId must hold a numeric string, since it is parsed to an int before being passed
        // on.
        intent.putExtra("key_paper_id", Integer.parseInt(dataBean.getPaperId()));
        intent.putExtra("key_paper_name", dataBean.getPaperName());
        // The current mPaperType and mKaoshiType are sent, so a type change in the popup also
        // affects papers opened afterwards.
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_collection_subjects", dataBean);
        intent.putExtra("key_lanmuid", EdirId);
        intent.putExtra("key_kaoshi_moshi", mKaoshiType);
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
    }
}
