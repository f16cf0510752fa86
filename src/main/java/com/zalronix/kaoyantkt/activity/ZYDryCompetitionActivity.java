/*
 * Lists mock-competition exams for one sub-subject, with pull-to-refresh and an empty-state view.
 * init sets up the list, the empty-state helper and the info dialog. It shows the dialog on entry
 * unless the stored "Record" flag is true. It then installs the refresh header and handler and
 * makes the first load through the presenter. showData takes the response and either fills the
 * list with a fresh adapter or shows the no-data message. isRecord is set at the very end of init,
 * so onResume reloads only when it runs after init has finished.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYDryCompetitionAdapter;
import com.zalronix.kaoyantkt.customview.DryCompetitionDialog;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.kaoyantkt.presenter.ZYDryCompetitionPresenter;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYDryCompetitionActivity extends BaseActivity {

    @BindView(R.id.activity_dry_title_content)
    TextView activityDryTitleContent;
    @BindView(R.id.activity_dry_recyclerview)
    RecyclerView activityDryRecyclerview;
    @BindView(R.id.activity_dry_ptr)
    PtrClassicFrameLayout activityDryPtr;
    /**
     * Shown on entry when the stored flag is false, and again whenever the title's right button is
     * tapped.
     */
    private DryCompetitionDialog dryCompetitionDialog;
    /**
     * Created lazily by the first load and reused for every refresh and resume after that.
     */
    private ZYDryCompetitionPresenter zyDryCompetitionPresenter;
    /**
     * Stays false until init has finished and gates the reload in onResume.
     */
    private boolean isRecord;
    /**
     * Sub-subject id from the intent, stored as a string and parsed at each load; a missing or
     * non-numeric value makes Integer.parseInt throw.
     */
    private String zisubjectID;
    private LoadViewHelper mLoadViewHelper;

    @Override
    public int getLayoutID() {
        return R.layout.activity_dry_competition;
    }

    @Override
    public void init() {
        activityDryTitleContent.setText("模考大赛");
        dryCompetitionDialog = new DryCompetitionDialog(mContext);
        activityDryRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mLoadViewHelper = new LoadViewHelper(activityDryRecyclerview);

        zisubjectID = getIntent().getStringExtra("zisubjectID");
        // Read with a default of false and cast to boolean, so the dialog appears unless the
        // stored flag is true.
        boolean Record = (boolean) SharedPreferencesUtil.getParam(this, "Record", false);
        if (!Record) {
            dryCompetitionDialog.show();
        }

        final PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityDryPtr.setHeaderView(header);
        activityDryPtr.addPtrUIHandler(header);
        activityDryPtr.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed when the list's first item is its first child and sits at the
                // top edge, or when the default pull-down check passes.
                if (content.findViewById(R.id.activity_dry_recyclerview) instanceof RecyclerView) {
                    RecyclerView mListView = (RecyclerView) content.findViewById(R.id.activity_dry_recyclerview);
                    // Pull is allowed when the first laid-out child is adapter position 0 with its
                    // top at 0. For example, if position 3 is the first visible child, or the list
                    // has no children, the default pull-down check decides instead.
                    return mListView.getChildAt(0) != null && mListView.getChildAdapterPosition(mListView.getChildAt(0)) == 0 && mListView.getChildAt(0).getTop() == 0 || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_dry_recyclerview), header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The refresh animation is ended at once and the load then starts, so the header
                // never waits for the network response.
                activityDryPtr.refreshComplete();
                loadNetworkData();
            }

        });

        loadNetworkData();

        isRecord = true;
    }

    private void loadNetworkData() {
        if (zyDryCompetitionPresenter == null) {
            zyDryCompetitionPresenter = new ZYDryCompetitionPresenter(this);
        }
        // Each load sends the parsed id together with the fixed second argument 4.
        zyDryCompetitionPresenter.getComPetExamList(Integer.parseInt(zisubjectID), 4);
    }

    @OnClick({R.id.activity_dry_title_back, R.id.activity_dry_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_dry_title_back:
                finish();
                break;
            case R.id.activity_dry_title_right:
                dryCompetitionDialog.show();
                break;
        }
    }

    @Override
    public void showData(ZYBaseHttpBean zyBaseHttpBean) {
        // Responses of any other type are ignored and leave the current view unchanged.
        if (zyBaseHttpBean instanceof ZYDryCompeBeanExanListBean) {
            ZYDryCompeBeanExanListBean zyDryCompeBean = (ZYDryCompeBeanExanListBean) zyBaseHttpBean;
            if (zyDryCompeBean != null) {
                List<ZYDryCompeBeanExanListBean.DataBean> mDryCompe = zyDryCompeBean.getData();
                // Each non-empty result gets a new adapter and restores the content view; a null
                // or empty list shows the no-data text over the list.
                if (mDryCompe != null && mDryCompe.size() > 0) {
                    ZYDryCompetitionAdapter zyDryCompetitionAdapter = new ZYDryCompetitionAdapter(mDryCompe, mContext);
                    activityDryRecyclerview.setAdapter(zyDryCompetitionAdapter);
                    mLoadViewHelper.restore();
                } else {
                    mLoadViewHelper.showEmpty(getString(R.string.strNoData));
                }
            } else {
                mLoadViewHelper.showEmpty(getString(R.string.strNoData));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRecord is false until init completes, so this reload never runs before the first load
        // has been issued.
        if (isRecord) {
            loadNetworkData();
        }
    }
}
