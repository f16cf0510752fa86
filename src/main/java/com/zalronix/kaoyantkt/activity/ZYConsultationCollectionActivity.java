/*
 * Shows the user's collected consultation articles in a pull-to-refresh list. init sets up the
 * list and hands loading to the presenter, which later calls back showConsultationCollectionData.
 * That callback either installs a fresh adapter or shows the empty state through the shared
 * LoadViewHelper. Pulling the header runs the same presenter request again, so the first load and
 * every refresh take one path.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYConsultationCollectionAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.presenter.ZYConsultationCollectionPresenter;
import com.zalronix.kaoyantkt.view.ZYConsultationCollectionContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYConsultationCollectionActivity extends BaseActivity
        implements ZYConsultationCollectionContract.IConsultationCollectionView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_consultation_rv)
    RecyclerView activityConsultationRv;
    @BindView(R.id.activity_consultation_ptr)
    PtrClassicFrameLayout activityConsultationPtr;
    private ZYConsultationCollectionAdapter mAdapter;  //列表适配器
    private ZYConsultationCollectionPresenter mConsultationPresenter;
    /**
     * Wraps the RecyclerView so the presenter and showConsultationCollectionData can swap it for a
     * loading or empty view and restore it later.
     */
    private LoadViewHelper helper;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_consultation_collection;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("资讯收藏");
        ZYApplicationLike.getInstance().addActivity(this);
        helper = new LoadViewHelper(activityConsultationRv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityConsultationRv.setLayoutManager(linearLayoutManager);
        activityConsultationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The presenter gets this view for its callbacks and the helper for load-state views; the
        // first fetch starts at once.
        mConsultationPresenter = new ZYConsultationCollectionPresenter(this, helper);
        mConsultationPresenter.getConsultationCollectionData();

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        // Keys the header's last-update time to this activity.
        header.setLastUpdateTimeRelateObject(this);
        activityConsultationPtr.setHeaderView(header);
        // The header is both set as the view and registered as a UI handler, so it follows each
        // pull state.
        activityConsultationPtr.addPtrUIHandler(header);
        activityConsultationPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean canRefresh;
                // A pull may refresh at once when the first item's row sits flush with the top.
                // Otherwise the library's default check decides whether the list can still scroll
                // up. An empty list has no child, so it falls through to that check.
                if (content.findViewById(R.id.activity_consultation_rv) instanceof RecyclerView) {
                    RecyclerView listView = content.findViewById(R.id.activity_consultation_rv);
                    // Example: after a scroll the first attached child may have adapter position
                    // 3, or position 0 with a top of -20; either case goes to the default check.
                    if (listView.getChildAt(0) != null && listView.getChildAdapterPosition(listView.getChildAt(0)) == 0 && listView.getChildAt(0).getTop() == 0) {
                        canRefresh = true;
                    } else {
                        canRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_consultation_rv), header);
                    }
                } else {
                    canRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mConsultationPresenter.getConsultationCollectionData();
                // The refresh is completed right after the request starts, so the header retracts
                // without waiting for the presenter's answer.
                activityConsultationPtr.refreshComplete();

            }
        });
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showConsultationCollectionData(List<ZYConsultation.DataBean> mZYConsultation) {
        // A non-empty result replaces the adapter with a new one over that list and restores the
        // list view. Zero items show the empty view with a no-data message.
        if (mZYConsultation.size() > 0) {
            mAdapter = new ZYConsultationCollectionAdapter(this, mZYConsultation);
            activityConsultationRv.setAdapter(mAdapter);
            helper.restore();
        } else {
            helper.showEmpty("暂无数据");
        }

    }
}
