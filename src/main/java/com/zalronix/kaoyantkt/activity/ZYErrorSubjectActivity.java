/*
 * Shows a subject's wrong-answer records in a pull-to-refresh list, and lets the user filter them
 * by paper type, review or redo a record, or delete the ones selected. init reads the subject ID
 * from the intent, adds one tab for each of four known IDs, and asks ZYErrorSubjectPresenter for
 * records; they come back through showErrorSubjectData, which replaces the adapter. mPaperType is
 * the shared filter for every reload, and Type() maps the label text of activityCollectionTestTv
 * back onto it before ZYDatiActivity is opened. Edit mode, toggled by updataEditMode, turns item
 * clicks from navigation into selection, which is tracked in index and in each bean's select flag;
 * deleteVideo then sends the selected record IDs to ZYDeletePresenter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYErrorSubjectAdapter;
import com.zalronix.kaoyantkt.customview.ChoosePaperTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYErrorSubjectPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;
import com.zalronix.kaoyantkt.view.ZYErrorSubjectContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZYErrorSubjectActivity extends BaseActivity implements View.OnClickListener, ZYErrorSubjectContract.IErrorSubjectView, ZYErrorSubjectAdapter.OnItemClickListener {


    @BindView(R.id.activity_error_subject_rv)
    RecyclerView activityCollectionTestRv;


    /**
     * Values of mEditMode. They are also passed to the adapter through setEditMode, so the adapter
     * and the activity agree on which mode is active.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;

    @BindView(R.id.activity_error_subject_ll)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    @BindView(R.id.activity_error_subject_tv)
    TextView activityCollectionTestTv;
    @BindView(R.id.error_tab_layout_ll)
    LinearLayout error_tab_layout_ll;
    @BindView(R.id.gray_layout)
    View gray_layout;
    @BindView(R.id.collection_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.activity_error_test_ptr)
    PtrClassicFrameLayout activityErrorTestPtr;
    /**
     * Paper-type filter sent with every record request. It starts at 2, the same value Type()
     * gives for the label "考点练习". The popup changes it, and Type() rewrites it from the label
     * before navigation or a post-delete reload.
     */
    private int mPaperType = 2;

    private PtrClassicListHeader header;
    private List<ZYErrorSubject.DataBean> mZYHistoricalTest;
    private ZYErrorSubjectPresenter mZYCollectionDetailsPresenter;
    /**
     * Mirrors editorStatus. deleteVideo clears editorStatus but leaves this at edit, so the
     * updataEditMode call in the delete callback flips it back to check.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;
    private LoadViewHelper helper;
    private ChoosePaperTypePopupWindow mChoosePaperTypePopupWindow;
    @BindView(R.id.activity_error_test_layout)
    LinearLayout activityErrorTestLayout;
    @BindView(R.id.activity_historical_test_back)
    ImageView activityHistoricalTestBack;
    private ZYErrorSubjectAdapter mZYTestCollectionAdapter;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    /**
     * Tab column ID chosen in onTabSelected. It is forwarded to ZYDatiActivity as key_lanmuid; the
     * reloads themselves pass only the subject ID.
     */
    private int mEdirId;
    private int mKaoShiType;
    private String zisubjectID;
    private boolean editorStatus = false;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    /**
     * Column IDs kept at the same positions as the tabs, so that onTabSelected can look up an ID
     * by tab position.
     */
    private ArrayList<Integer> mLanmuIdList;

    @Override
    public int getLayoutID() {
        return R.layout.activity_error_subject;
    }

    @Override
    public void init() {
        // zisubjectID must be present in the intent: it is compared here and later parsed as an
        // int for every request. IDs outside the four listed get no tab and no initial load.
        ZYApplicationLike.getInstance().addActivity(this);
        mLanmuIdList = new ArrayList<>();
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        helper = new LoadViewHelper(activityCollectionTestRv);
        mZYCollectionDetailsPresenter = new ZYErrorSubjectPresenter(this, helper);
        if (zisubjectID.equals("1048")) {
            loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");
        } else if (zisubjectID.equals("1045")) {
            loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");
        } else if (zisubjectID.equals("1044")) {
            loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");
        } else if (zisubjectID.equals("1046")) {
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");
        }
        header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityErrorTestPtr.setHeaderView(header);
        activityErrorTestPtr.addPtrUIHandler(header);
        activityErrorTestPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean canRefresh = false;
                // Refresh is blocked while editing, so a pull cannot reload the list under an
                // active selection.
                if (!editorStatus) {
                    if (content.findViewById(R.id.activity_error_subject_rv) instanceof RecyclerView) {
                        RecyclerView homeRV = ((RecyclerView) content.findViewById(R.id.activity_error_subject_rv));
                        View firstChild = homeRV.getChildAt(0);
                        // Pulling is allowed when the list's first item sits at the very top, or when
                        // the library's own check says the list cannot scroll further up.
                        if ((firstChild != null && homeRV.getChildAdapterPosition(firstChild) == 0 && firstChild.getTop() == 0)
                                || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_error_subject_rv), header)) {
                            canRefresh = true;
                        }
                    } else {
                        canRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                    }
                }
                return canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                // The header is closed as soon as the request is issued, without waiting for
                // showErrorSubjectData.
                activityErrorTestPtr.refreshComplete();
            }
        });
        // The listener is registered after loadLanMu has added its tab. That tab is selected
        // automatically as the first one, and that selection does not reach this listener. A
        // lookup then would read mLanmuIdList while it is still empty.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mEdirId = mLanmuIdList.get(tab.getPosition());
                mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        activityCollectionTestRv.setLayoutManager(new LinearLayoutManager(mContext));//设置RecyclerView 布局
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));//设置divider
        activityCollectionTestRv.addItemDecoration(divider);
    }

    /**
     * Creates the column presenter only on first use and reuses it afterwards. It requests columns
     * for the current subject and paper type.
     */
    private void loadSubjectLanMu() {
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), mPaperType);
    }

    /**
     * Adds a single tab labelled with the given name, then loads records for the current subject
     * and paper type. No ID is added to mLanmuIdList here.
     */
    private void loadLanMu(String name, String SubjectID) {
        List<ZYSubjectLanMuBean.DataBean> dataList = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
        bean.setName(name);
        bean.setSubjectID(Integer.parseInt(SubjectID));
        dataList.add(bean);
        tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
    }

    @Override
    @OnClick({R.id.top_title_right_delete, R.id.select_all, R.id.btn_delete, R.id.activity_historical_test_back, R.id.activity_error_test_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_delete:
                // Edit mode can only be entered while records are loaded. That guarantees clearAll
                // and selectAllMain later have a non-null list to walk.
                if (mZYHistoricalTest != null && mZYHistoricalTest.size() > 0) {
                    updataEditMode();
                }
                break;
            case R.id.select_all:
                selectAllMain();
                break;
            case R.id.btn_delete:
                deleteVideo();
                break;
            case R.id.activity_historical_test_back:
                finish();
                break;
            case R.id.activity_error_test_layout:
                showChoosePaperTypePopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * The popup is built once, with the label text current at that moment, and reused on every
     * later tap. Its listener reloads only when the chosen type differs from mPaperType. It
     * updates the label but not mKaoShiType, which Type() derives from the label later.
     */
    private void showChoosePaperTypePopupWindow() {
        if (mChoosePaperTypePopupWindow == null) {
            mChoosePaperTypePopupWindow = new ChoosePaperTypePopupWindow(this, activityCollectionTestTv.getText().toString().trim(), gray_layout);
            mChoosePaperTypePopupWindow.setOnItemClickListener(new ChoosePaperTypePopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int paperType, String paperName, int kaoShiType) {
                    if (mPaperType != paperType) {
                        mPaperType = paperType;
                        activityCollectionTestTv.setText(paperName);
                        mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                    }
                }
            });
        }
        mChoosePaperTypePopupWindow.showAsDropDown(activityCollectionTestTv);
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean subjectLanMuBean = (ZYSubjectLanMuBean) baseHttpBean;
            List<ZYSubjectLanMuBean.DataBean> data = subjectLanMuBean.getData();
            // A null or empty column list leaves the existing tabs untouched and the tab bar
            // hidden.
            if (data != null && data.size() > 0) {
                mLanmuIdList.clear();
                tabLayout.removeAllTabs();
                for (int i = 0; i < data.size(); i++) {
                    ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
                    ZYSubjectLanMuBean.DataBean dataBean = data.get(i);
                    // Names that are null or empty are skipped, so tab positions count only the
                    // kept columns.
                    if (!TextUtils.isEmpty(dataBean.getName()) && !dataBean.getName().equals(""))
                    {
                        bean.setName(dataBean.getName());
                        bean.setSubjectID(dataBean.getSubjectID());
                        // The ID is appended before its tab is added. After removeAllTabs, adding
                        // the first tab selects it and runs onTabSelected, which then finds the ID
                        // at position 0.
                        mLanmuIdList.add(bean.getSubjectID());
                        tabLayout.addTab(tabLayout.newTab().setText(dataBean.getName()));
                    }

                }
                error_tab_layout_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorSubjectData(ZYErrorSubject mZYCollectionDetails) {

        // Each response replaces the adapter entirely, so any selection state from the earlier
        // list is dropped. An empty result shows the empty-state view instead of the list.
        mZYHistoricalTest = mZYCollectionDetails.getData();
        if (mZYHistoricalTest.size() > 0) {
            mZYTestCollectionAdapter = new ZYErrorSubjectAdapter(mContext, mZYCollectionDetails);
            activityCollectionTestRv.setAdapter(mZYTestCollectionAdapter);
            mZYTestCollectionAdapter.setOnItemClickListener(this);
            helper.restore();
        } else {
            helper.showEmpty("暂无数据");
        }
    }

    private void updataEditMode() {
        // Entering edit mode hides the pull header and the back button and disables the paper-type
        // selector. Leaving it restores all three and clears every selection through clearAll. The
        // adapter is told the new mode only if one exists yet.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK);
        if (mEditMode == MYLIVE_MODE_EDIT) {
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
            activityErrorTestLayout.setEnabled(false);
            activityHistoricalTestBack.setVisibility(View.GONE);
            editorStatus = true;
        } else {
            top_title_right_delete.setText("编辑");
            header.setVisibility(View.VISIBLE);
            activityErrorTestLayout.setEnabled(true);
            activityHistoricalTestBack.setVisibility(View.VISIBLE);
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
        }

        if (mZYTestCollectionAdapter != null) {
            mZYTestCollectionAdapter.setEditMode(mEditMode);
        }
    }

    /**
     * 清除状态
     */
    private void clearAll() {
        // Resets the selected count, each record's flag, the select-all label and the delete
        // button. It walks mZYHistoricalTest, so records must have been loaded.
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        index = 0;
        for (int i = 0; i < mZYHistoricalTest.size(); i++) {
            mZYHistoricalTest.get(i).setSelect(false);
        }
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);
    }

    /**
     * Any non-zero count enables the delete button with opaque black text (ARGB 0xFF000000). Zero
     * disables it and applies the greyed colour resource.
     */
    private void setBtnBackground(int size) {
        if (size != 0) {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(0xFF000000);
        } else {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark_readed));
        }
    }

    /**
     * Number of currently selected records. onItemClickListener, selectAllMain, clearAll and
     * deleteVideo each keep it in step with the beans' select flags.
     */
    private int index = 0;

    @Override
    public void onItemClickListener(int pos, int mode, int redo, List<ZYErrorSubject.DataBean> mZYMessageList) {
        // In edit mode a tap toggles selection. With three records, selecting them one by one
        // takes index to 1, 2, then 3; at 3 it equals the list size and the label switches to
        // cancel-all. Any deselection decrements index and drops the select-all state.
        if (editorStatus) {
            boolean isSelect = mZYMessageList.get(pos).isSelect();
            if (!isSelect) {
                index++;
                mZYMessageList.get(pos).setSelect(true);
                if (index == mZYMessageList.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                mZYMessageList.get(pos).setSelect(false);
                index--;
                isSelectAll = false;
                mSelectAll.setText("全选");
            }
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
            mZYTestCollectionAdapter.notifyDataSetChanged();
        } else {

            // Outside edit mode, redo 0 opens the record for review and any other value opens it
            // for redoing. A position beyond the list is ignored.
            if (mZYMessageList != null && pos < mZYMessageList.size()) {
                ZYErrorSubject.DataBean dataBean = mZYMessageList.get(pos);
                if (redo == 0) {
                    startViewErrorSubjectActivity(dataBean, mode, redo);
                } else {
                    redoAnswerPaper(dataBean);//重做
                }
            }
        }

    }

    /**
     * Does nothing until an adapter exists. Selecting all sets index to the list size; cancelling
     * sets it to 0. setBtnBackground afterwards re-applies both the enabled state and the colour
     * for that count.
     */
    private void selectAllMain() {
        if (mZYTestCollectionAdapter != null) {
            if (!isSelectAll) {
                int j = mZYHistoricalTest.size();
                for (int i = 0; i < j; i++) {
                    mZYHistoricalTest.get(i).setSelect(true);
                }
                index = mZYHistoricalTest.size();

                mBtnDelete.setEnabled(true);
                mSelectAll.setText("取消全选");
                isSelectAll = true;

            } else {
                int j = mZYHistoricalTest.size();
                for (int i = 0; i < j; i++) {
                    mZYHistoricalTest.get(i).setSelect(false);
                }
                index = 0;

                mBtnDelete.setEnabled(false);
                mSelectAll.setText("全选");
                isSelectAll = false;
            }
            mZYTestCollectionAdapter.notifyDataSetChanged();
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
        }
    }

    private void deleteVideo() {
        // With nothing selected, the tap only disables the button.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
        } else {
            StringBuilder mStringBuilder = new StringBuilder();
            // Collects the exam record ID of every entry in each selected record's sbjList,
            // separated by commas. For one selected record with entries 5 and 9 the builder holds
            // "5,9,", and the substring below drops the trailing comma to give "5,9".
            for (int i = 0; i < mZYHistoricalTest.size(); i++) {
                if (mZYHistoricalTest.get(i).isSelect()) {
                    for (int j = 0; j < mZYHistoricalTest.get(i).getSbjList().size(); j++) {
                        mStringBuilder.append(mZYHistoricalTest.get(i).getSbjList().get(j).getExamRecordId() + ",");
                    }
                    mZYHistoricalTest.get(i).setSelect(false);
                }
            }
            String TableId = mStringBuilder.substring(0, mStringBuilder.length() - 1);
            RequstDelete(TableId);
            // The selection UI is reset right after the request is sent. The header, the back
            // button and the selector stay as they were until the delete callback runs
            // updataEditMode.
            index = 0;
            mTvSelectNum.setText("(" + String.valueOf(0) + ")");
            setBtnBackground(index);
            top_title_right_delete.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
            mZYTestCollectionAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Only showData reacts to the delete response. It reloads the list, flips the edit mode back
     * to check (restoring the header, back button and selector) and shows the server's message.
     * The other view callbacks do nothing.
     */
    private void RequstDelete(String tableId) {
        ZYDeletePresenter ZYDeletePresenter = new ZYDeletePresenter(new ZYDeleteContract.IDeleteView() {
            @Override
            public void showData(ZYAddressDelete mZYAddressDelete) {
                // Paper type is re-derived from the label text before reloading, with the same
                // mapping as Type(). This reload passes the subject ID as the second argument.
                if (activityCollectionTestTv.getText().toString().trim().equals("考点练习")) {
                    mPaperType = 2;
                    mKaoShiType = 2;
                } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
                    mPaperType = 3;
                    mKaoShiType = 3;
                } else if (activityCollectionTestTv.getText().toString().trim().equals("智能组卷")) {
                    mPaperType = 1;
                    mKaoShiType = 1;
                } else {
                    mPaperType = 4;
                    mKaoShiType = 4;
                }
                // The reload happens before updataEditMode, whose clearAll then walks the list
                // still held at this point.
                mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                updataEditMode();
                ZYCustomToast.show(mZYAddressDelete.getErrMsg());
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showInfo(String info) {

            }

            @Override
            public void exitLogin(String errMsg) {

            }
        }, tableId, "ErrorSubjectRecords");
        ZYDeletePresenter.getDeleteData();
    }


    private void startViewErrorSubjectActivity(ZYErrorSubject.DataBean dataBean, int mode, int redo) {
        // Type() runs first, so that key_paper_type and key_kaoshi_moshi match the label currently
        // shown rather than a stale field value.
        Type();
        Intent intent = new Intent(ZYErrorSubjectActivity.this, ZYDatiActivity.class);
        intent.putExtra("key_mode", 3);
        // The paper ID is stored as a string on the bean and must parse as an int here.
        intent.putExtra("key_paper_id", Integer.parseInt(dataBean.getPaperId()));
        intent.putExtra("key_paper_name", dataBean.getPaperName());
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_load_network", true);
        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
        intent.putExtra("key_lanmuid", mEdirId);
        intent.putExtra("key_rid", dataBean.getRId());
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        // The bean's sbjList is put in as a Serializable, so the list object passed must itself be
        // serializable.
        intent.putExtra("key_error_id", (Serializable) dataBean.getSbjList());
        startActivity(intent);
    }

    /**
     * 重做
     */
    private void redoAnswerPaper(ZYErrorSubject.DataBean dataBean) {
        // Same setup as the review path, plus the extras that mark this launch as a redo of the
        // record.
        Type();
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        intent.putExtra("key_view_error", true);
        intent.putExtra("key_paper_id", Integer.parseInt(dataBean.getPaperId()));
        intent.putExtra("key_paper_name", dataBean.getPaperName());
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_lanmuid", mEdirId);
        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
        intent.putExtra("key_wrong_question", "0");
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_rid", dataBean.getRId());
        intent.putExtra("key_chongzuo", 1);
        intent.putExtra("key_error_id", (Serializable) dataBean.getSbjList());
        startActivity(intent);
    }

    /**
     * Maps the label text to the paper and exam type, both set to the same value: "考点练习" gives 2,
     * "历年真题" gives 3, "智能组卷" gives 1, and any other text gives 4. Leading and trailing spaces are
     * trimmed before the comparison.
     */
    private void Type() {
        if (activityCollectionTestTv.getText().toString().trim().equals("考点练习")) {
            mPaperType = 2;
            mKaoShiType = 2;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
            mPaperType = 3;
            mKaoShiType = 3;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("智能组卷")) {
            mPaperType = 1;
            mKaoShiType = 1;
        } else {
            mPaperType = 4;
            mKaoShiType = 4;
        }
    }
}
