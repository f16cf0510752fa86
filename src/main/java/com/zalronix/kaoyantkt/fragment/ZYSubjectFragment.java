/*
 * Shows a pull-to-refresh list of exam papers for one directory id and subject id taken from the
 * fragment arguments. init sets up the list, the load-state helper and the refresh header.
 * fetchData, the refresh gesture and later resumes all go through loadSubjectList, which asks the
 * presenter for the list. The presenter answers through showData, showInfo or showError, and
 * hideProgress stops the refresh animation. The isFirstInit flag is the shared state: the first
 * good result builds the adapter, and every result after that updates the same adapter in place.
 */
package com.zalronix.kaoyantkt.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYPaperAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;
import com.zalronix.kaoyantkt.presenter.ZYZhenTiExamListPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYSubjectFragment extends BaseFragment {
    @BindView(R.id.subject_list_recyclerview) RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ZYZhenTiExamListPresenter mZhenTiExamListPresenter;
    private ZYPaperAdapter mPaperAdapter;
    private LoadViewHelper mLoadViewHelper;

    private int mDirectoryId; // 类别id
    private int mSubjectId; // 科目id

    @BindView(R.id.subject_list_ptrlayout) PtrClassicFrameLayout mPtrClassicFrameLayout;

    /**
     * True until a non-empty result has built the adapter; init sets it back to true, so a rebuilt
     * view gets a new adapter from its next result.
     */
    private boolean isFirstInit = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subjectlist_layout;
    }

    @Override
    public void init() {
        initRecyclerView();
        mLoadViewHelper = new LoadViewHelper(mRecyclerView);
        Bundle args = getArguments();
        // The fragment must have an arguments bundle or this line throws; a missing key reads as 0
        // through Bundle.getInt.
        mDirectoryId = args.getInt("key_directory_id");
        mSubjectId = args.getInt("key_subject_id");

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        // The header's last-update time is keyed on the subject id as passed in, before
        // loadSubjectList may overwrite it with 0.
        header.setLastUpdateTimeRelateObject(this, mSubjectId);
        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed when the first item's row sits flush at the top. With no
                // rows attached, the library's default pull-down check decides.
                if (mRecyclerView.getChildAt(0) != null && mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0)) == 0 && mRecyclerView.getChildAt(0).getTop() == 0) {
                    return true;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh sends the same request again; the spinner is stopped in hideProgress
                // once the presenter reports back.
                loadSubjectList();
            }
        });

        isFirstInit = true;
    }

    private void initRecyclerView() {
        // Vertical and not reversed; updatePaperListUI also reads visible positions from this
        // manager.
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // recyclerview分割线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    public void fetchData() {
        loadSubjectList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first result has built the adapter, so the first resume does not send
        // a second request alongside fetchData.
        if (!isFirstInit) {
            loadSubjectList();
        }
    }

    private void loadSubjectList() {
        // The presenter is created on the first load and reused by every load after it.
        if (mZhenTiExamListPresenter == null) {
            mZhenTiExamListPresenter = new ZYZhenTiExamListPresenter(this);
        }
        // 类别id不是1048时,科目id设为0
        if (!String.valueOf(mDirectoryId).equals("1048")) {
            // The field itself is overwritten, so later loads and the adapter also get 0; e.g.
            // directory 1050 with subject 7 sends (1050, 0, 3), while directory 1048 keeps subject
            // 7.
            mSubjectId = 0;
        }
        mZhenTiExamListPresenter.getZhenTiExamList(mDirectoryId, mSubjectId, 3);
    }
    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // A bean of another type, null or empty data, or a null first entry all show the no-data
        // view; only the first entry's paper list is ever displayed.
        if(baseHttpBean instanceof ZYZhenTiExamListBean){
            ZYZhenTiExamListBean zhenTiExamListBean = (ZYZhenTiExamListBean)baseHttpBean;
            List<ZYZhenTiExamListBean.DataBean> data = zhenTiExamListBean.getData();
            if(data!=null    && data.size()>0){
                ZYZhenTiExamListBean.DataBean dataBean = data.get(0);
                if(dataBean!=null){
                    mLoadViewHelper.restore();
                    List<ZYZhenTiExamListBean.DataBean.PaperListBean> paperList=dataBean.getPaperList();
                    sortPaperList(paperList);
                    if (isFirstInit) {
                        // The first result creates the adapter with the subject id as it stands
                        // after loadSubjectList.
                        mPaperAdapter = new ZYPaperAdapter(mContext, paperList, mSubjectId);
                        mRecyclerView.setAdapter(mPaperAdapter);
                        isFirstInit = false;
                    } else {
                        // Later results swap the data in the existing adapter instead of setting a
                        // new one, which keeps the scroll position.
                        mPaperAdapter.setPaperDataList(dataBean.getPaperList());
                        updatePaperListUI();
                    }
                }else{
                    mLoadViewHelper.showEmpty(getString(R.string.strNoData));
                }
            }else {
                mLoadViewHelper.showEmpty(getString(R.string.strNoData));
            }
        }else {
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }
    }


    @Override
    public void showInfo(int msg) {
        super.showInfo(msg);
        // Info messages in both forms end in the no-data view; only showError shows the
        // network-error text.
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void showInfo(String msg) {
        super.showInfo(msg);
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mLoadViewHelper.showEmpty(getString(R.string.strNetworkError));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The field is null once the binding's unbind has run, so a late callback from the
        // presenter must not touch it.
        if (mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    private void updatePaperListUI() {
        if (mLinearLayoutManager != null && mPaperAdapter != null) {
            int fistVisiblePos = mLinearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePos = mLinearLayoutManager.findLastVisibleItemPosition();
            // Only rows on screen are rebound: with rows 2 to 6 visible, this notifies 5 items
            // starting at position 2. Other rows bind the new data when they scroll into view.
            mPaperAdapter.notifyItemRangeChanged(fistVisiblePos, (lastVisiblePos - fistVisiblePos + 1));

        }
    }

    private void sortPaperList(List<ZYZhenTiExamListBean.DataBean.PaperListBean> dataBeanList) {
        List<ZYZhenTiExamListBean.DataBean.PaperListBean> notRecmList = new ArrayList<>();
        if (dataBeanList != null && dataBeanList.size() > 0) {
            int size = dataBeanList.size();
            for (int i = 0; i < size; i++) {
                ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = dataBeanList.get(i);
                notRecmList.add(paperListBean);
            }
        }
    }
}
