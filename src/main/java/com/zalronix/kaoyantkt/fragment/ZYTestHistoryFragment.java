/*
 * Shows a pull-to-refresh list of past test records for one directory, subject and paper type
 * taken from the fragment arguments, and lets the user open a record or, in edit mode, select
 * records and delete them. init sets up the list and refresh header, and loadNetworkData asks a
 * presenter for the records. The records come back through showHistoricalTestDetailsData, which
 * replaces the adapter. The host switches edit mode through updateEditStatus; after that, item
 * clicks toggle selection flags on the shared list and index counts them. Deleting sends the
 * joined record ids to a delete presenter, whose showData callback reloads the list and leaves
 * edit mode here and in the hosting activity.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.adapter.ZYTestHistoricalAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.presenter.ZYCollectionDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYTestHistoryFragment extends BaseFragment implements ZYCollectionDetailsContract.ICollectionDetailsView,
        ZYTestHistoricalAdapter.OnItemClickListener,
        ZYDeleteContract.IDeleteView {

    @BindView(R.id.test_history_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.test_history_list_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Directory, subject and paper type ids are copied from the arguments in init and sent with
     * every history request.
     */
    private int mDirectory;
    private int mLanMuId;
    private int mPaperType;

    private LoadViewHelper mHelper;
    //是否是编辑消息状态
    private boolean mEditStatus = false;

    @BindView(R.id.test_history_edit_layout)
    View                           mEditLayout;
    @BindView(R.id.test_history_selectall_view)
    TextView                       mSelectAllView;
    @BindView(R.id.test_history_delete_layout)
    View                           mDeleteLayout;
    private ZYTestHistoricalAdapter mTestHistoricalAdapter;
    /**
     * Records from the latest non-empty response. Selection flags live on these beans, and both
     * select-all and delete walk this list.
     */
    private List<ZYHistoricalTest.DataBean> mTestHistoryList;
    @BindView(R.id.test_history_select_countview)
    TextView                       mSelectCountView;
    /**
     * Tells whether every item is selected, which flips the select-all label between select and
     * cancel.
     */
    private boolean isSelectAll = false;
    //已选中的条目数
    private int index = 0;
    /**
     * Exam mode from the arguments, 3 when absent. It is passed to the opened activities, and the
     * value 2 picks the branch that defaults the remaining time to "0".
     */
    private int mKaoShiType;


    /**
     * Remaining time of the clicked record in exam mode 2, kept as text and parsed to int for the
     * answer screen.
     */
    private String shengYuTime;

    private ZYCollectionDetailsPresenter mCollectionDetailsPresenter;

    /**
     * Set at the end of init and cleared by the first non-null result, so onResume does not start
     * its own load until a first result has arrived.
     */
    private boolean isFirstInit = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_history_layout;
    }

    @Override
    public void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(divider);

        // getArguments must be non-null here. Missing keys read as 0, except exam mode, which
        // defaults to 3.
        Bundle arguments = getArguments();
        mDirectory = arguments.getInt("key_directory_id");
        mLanMuId = arguments.getInt("key_subject_id");
        mPaperType = arguments.getInt("key_paper_type");
        mKaoShiType = arguments.getInt("key_kaoshi_moshi", 3);

        mHelper = new LoadViewHelper(mRecyclerView);

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this, mLanMuId);

        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is blocked while editing, because a reload replaces the list and drops
                // the selection. Otherwise a pull is allowed when the list's first item sits at the
                // very top or the default content check allows it.
                return !mEditStatus && (mRecyclerView.getChildAt(0) != null && mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0)) == 0 && mRecyclerView.getChildAt(0).getTop() == 0
                        || PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header));
            }

            // Every pull refresh reloads through the same presenter path as a normal load;
            // hideProgress later ends the refresh animation.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadNetworkData();
            }
        });
        isFirstInit = true;
    }

    @Override
    public void fetchData() {
        loadNetworkData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return to this screen, but not before the first result or while editing,
        // because a reload builds a new adapter and drops the current selections.
        if (!isFirstInit && !mEditStatus) {
            loadNetworkData();
        }
    }

    //加载网络数据
    private void loadNetworkData() {
        // The presenter is created once and reused with the shared LoadViewHelper, so every load
        // shows its loading and empty states on the same list.
        if (mCollectionDetailsPresenter == null) {
            mCollectionDetailsPresenter = new ZYCollectionDetailsPresenter(this, mHelper);
        }
        mCollectionDetailsPresenter.getHistoricalTestDetailsData(mDirectory, mLanMuId, mPaperType);
    }

    @Override
    public void showCollectionDetailsData(ZYCollectionDetails collectionDetails) {

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh header each time the presenter ends a request, whether it was
        // started by a pull or not.
        mPtrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void showHistoricalTestDetailsData(ZYHistoricalTest historicalTestBean) {
        if (historicalTestBean != null) {
            isFirstInit = false;
            List<ZYHistoricalTest.DataBean> data = historicalTestBean.getData();
            // A non-empty response gets a new adapter, so edit mode set on the old adapter is not
            // carried over. The click listener is attached only while the RecyclerView still
            // exists.
            if (data != null && data.size() > 0) {
                mTestHistoryList = data;
                mTestHistoricalAdapter = new ZYTestHistoricalAdapter(mContext, historicalTestBean);
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(mTestHistoricalAdapter);
                    mTestHistoricalAdapter.setOnItemClickListener(this);
                }
                mHelper.restore();
            } else {
                // An empty response resets the selection count and shows the empty view. The new
                // adapter is still stored so canEnterEditStatus reads its item count.
                index = 0;
                mTestHistoricalAdapter = new ZYTestHistoricalAdapter(mContext, historicalTestBean);
                mHelper.showEmpty(getString(R.string.strNoData));
            }
        } else {
            mHelper.showEmpty(getString(R.string.strNoData));
        }
    }


    //列表某一项被点击
    @Override
    public void onItemClickListener(int pos, List<ZYHistoricalTest.DataBean> mZYMessageList) {
        // In edit mode a click only toggles the item's selection and keeps index in step. For
        // example, with 3 items and index 2, selecting the third makes index 3, equal to the size,
        // so the label turns into cancel-all. Unselecting any item always clears the select-all
        // state.
        if (mEditStatus) {
            boolean isSelect = mZYMessageList.get(pos).isSelect();
            if (!isSelect == true) {
                index++;
                mZYMessageList.get(pos).setSelect(true);
                if (index == mZYMessageList.size()) {
                    isSelectAll = true;
                    mSelectAllView.setText(R.string.strCancelSelectAll);
                }
            } else {
                mZYMessageList.get(pos).setSelect(false);
                index--;
                isSelectAll = false;
                mSelectAllView.setText(R.string.strSelectAll);
            }

            // Delete stays enabled only while index is above zero, and the counter shows index in
            // parentheses.
            setBtnBackground(index);
            mSelectCountView.setText("(" + String.valueOf(index) + ")");
            mTestHistoricalAdapter.notifyDataSetChanged();
            return;
        }

        // Outside edit mode, a missing list or an out-of-range position is ignored.
        if (mZYMessageList == null || pos >= mZYMessageList.size()) {
            return;
        }

        ZYHistoricalTest.DataBean dataBean = mZYMessageList.get(pos);

        String paperId = dataBean.getPaperId();
        String zuoTiMoShi = dataBean.getZuoTiMoShi();
        String isBaoCun = dataBean.getIsBaoCun();
        // Both paper id and mode must be present. paperId must also parse as an int, or
        // Integer.parseInt throws.
        if (!TextUtils.isEmpty(paperId) && !TextUtils.isEmpty(zuoTiMoShi)) {
            // A record whose isBaoCun is "0" opens the report screen with its record id; any other
            // value opens the answer screen in mode 2.
            if ("0".equals(isBaoCun)) {
                Intent intent = new Intent(mContext, ZYSubjectReportActivity.class);
                intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                intent.putExtra("key_paper_name", dataBean.getPaperName());
                intent.putExtra("key_paper_type", mPaperType);
                intent.putExtra("key_lanmuid", mLanMuId);
                intent.putExtra("key_mode", 2);
                intent.putExtra("key_rid", dataBean.getRId());
                intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                startActivity(intent);
            } else {
                // Outside exam mode 2, the saved time is sent along with the test time under
                // key_tixing, and an empty time becomes 0.
                if (mKaoShiType != 2) {
                    String spendTime = dataBean.getShengYuShiJian();
                    Intent intent = new Intent(mContext, ZYDatiActivity.class);
                    intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                    intent.putExtra("key_paper_name", dataBean.getPaperName());
                    intent.putExtra("key_paper_type", mPaperType);
                    intent.putExtra("key_lanmuid", mLanMuId);
                    intent.putExtra("key_mode", 2);
                    intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    intent.putExtra("key_tixing", dataBean.getKaoShiTime());
                    intent.putExtra("key_spendtime", Integer.parseInt(TextUtils.isEmpty(spendTime) ? "0" : spendTime));
                    startActivity(intent);
                } else {
                    // In exam mode 2 the remaining time is stored in shengYuTime, defaulting to
                    // "0", and no key_tixing extra is sent.
                    if (!TextUtils.isEmpty(dataBean.getShengYuShiJian()) && !dataBean.getShengYuShiJian().equals("")) {
                        shengYuTime = dataBean.getShengYuShiJian();
                    } else {
                        shengYuTime = "0";
                    }
                    Intent intent = new Intent(mContext, ZYDatiActivity.class);
                    intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                    intent.putExtra("key_paper_name", dataBean.getPaperName());
                    intent.putExtra("key_paper_type", mPaperType);
                    intent.putExtra("key_lanmuid", mLanMuId);
                    intent.putExtra("key_mode", 2);
                    intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    intent.putExtra("key_spendtime", Integer.parseInt(shengYuTime));
                    startActivity(intent);
                }

            }
        } else {
            // A record missing its id or mode only shows an error message.
            showInfo(R.string.strPaperInfoError);
        }

    }


    /**
     * Resets the counter, the select-all flag and label, and disables delete. index and the item
     * flags are left to the caller.
     */
    private void clearAll() {
        mSelectCountView.setText("(" + String.valueOf(0) + ")");
        isSelectAll = false;
        mSelectAllView.setText("全选");
        setBtnBackground(0);
    }

    private void setBtnBackground(int size) {
        if (size != 0) {
            mDeleteLayout.setEnabled(true);
        } else {
            mDeleteLayout.setEnabled(false);
        }
    }

    /**
     * Called by the host to enter or leave edit mode. It shows or hides the edit bar and tells the
     * current adapter, if any, to draw selection state.
     */
    public void updateEditStatus(boolean editStatus) {
        mEditStatus = editStatus;
        mEditLayout.setVisibility(mEditStatus ? View.VISIBLE : View.GONE);
        if (mTestHistoricalAdapter != null) {
            mTestHistoricalAdapter.setEditMode(mEditStatus);
        }
    }

    /**
     * Lets the host refuse edit mode until the list has at least one item.
     */
    public boolean canEnterEditStatus() {
        return mTestHistoricalAdapter != null && mTestHistoricalAdapter.getItemCount() > 0;
    }


    @OnClick({R.id.test_history_selectall_view, R.id.test_history_delete_layout})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.test_history_selectall_view:
                selectAllMain();
                break;
            case R.id.test_history_delete_layout:
                deleteTestHistory();
                break;
            default:
                break;
        }
    }


    /**
     * With nothing selected, the button is only disabled again. Otherwise each selected record's
     * id is joined with commas, so ids 5 and 9 give "5,9" once the trailing comma is cut. The
     * local flags and the count display are then cleared before the server replies.
     */
    private void deleteTestHistory() {
        if (index == 0) {
            mDeleteLayout.setEnabled(false);
        } else {
            StringBuilder mStringBuilder = new StringBuilder();
            for (int i = 0; i < mTestHistoryList.size(); i++)  //delete selected items
            {
                if (mTestHistoryList.get(i).isSelect()) {
                    mStringBuilder.append(mTestHistoryList.get(i).getRId() + ",");
                    mTestHistoryList.get(i).setSelect(false);
                }
            }
            String TableId = mStringBuilder.substring(0, mStringBuilder.length() - 1);
            deleteTestHistory(TableId);
            index = 0;
            mSelectCountView.setText("(" + String.valueOf(0) + ")");
            setBtnBackground(index);
            clearAll();
            mTestHistoricalAdapter.notifyDataSetChanged();
        }
    }

    public void getSwitch(int mKaoshiType) {
    }

    /**
     * Toggles every item at once and sets index to the full size or to zero, so later single
     * clicks count from the right value. Nothing happens before an adapter exists.
     */
    private void selectAllMain() {
        if (mTestHistoricalAdapter != null) {
            if (!isSelectAll) {
                for (int i = 0, j = mTestHistoryList.size(); i < j; i++) {
                    mTestHistoryList.get(i).setSelect(true);
                }
                index = mTestHistoryList.size();
                mDeleteLayout.setEnabled(true);
                mSelectAllView.setText(R.string.strCancelSelectAll);
                isSelectAll = true;
            } else {
                for (int i = 0, j = mTestHistoryList.size(); i < j; i++) {
                    mTestHistoryList.get(i).setSelect(false);
                }

                index = 0;
                mDeleteLayout.setEnabled(false);
                mSelectAllView.setText(R.string.strSelectAll);
                isSelectAll = false;
            }
            mTestHistoricalAdapter.notifyDataSetChanged();
            setBtnBackground(index);
            mSelectCountView.setText("(" + String.valueOf(index) + ")");
        }
    }

    /**
     * Sends the id list with the table name "SubjectRecords". A new presenter is made for each
     * delete, and success is reported to showData.
     */
    private void deleteTestHistory(String tableId) {
        ZYDeletePresenter deletePresenter = new ZYDeletePresenter(this, tableId, "SubjectRecords");
        deletePresenter.getDeleteData();
    }

    @Override
    public void showData(ZYAddressDelete addressDelete) {
        // After a successful delete, the list is reloaded and edit mode is left here and in the
        // host. mContext must be a ZYHistoricalTestActivity, or the cast throws.
        loadNetworkData();
        mEditStatus = false;
        mEditLayout.setVisibility(View.GONE);
        ZYHistoricalTestActivity testActivity = (ZYHistoricalTestActivity) mContext;
        testActivity.updateDeleteStatus(false);
    }
}
