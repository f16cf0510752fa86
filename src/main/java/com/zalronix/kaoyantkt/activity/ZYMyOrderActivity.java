/*
 * Lists the user's orders in a vertical RecyclerView inside a pull-to-refresh frame. init()
 * registers the activity with ZYApplicationLike, wraps the list in a LoadViewHelper, and asks
 * ZYMyOrderPresenter for data. The presenter answers through showMyOrderData(), which either
 * attaches a new adapter or shows an empty state. A pull gesture, or a returned result 1001 for
 * request 1000 whose "success" extra is true, asks the presenter again.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYMyOrderAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;
import com.zalronix.kaoyantkt.presenter.ZYMyOrderPresenter;
import com.zalronix.kaoyantkt.utils.SpaceItemDecoration;
import com.zalronix.kaoyantkt.view.ZYMyOrderContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYMyOrderActivity extends BaseActivity implements ZYMyOrderContract.IMyOrderView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_my_order_rv)
    RecyclerView activityMyOrderRv;
    @BindView(R.id.activity_my_order_ptr)
    PtrClassicFrameLayout activityMyOrderPtr;
    private LoadViewHelper helper;
    private ZYMyOrderAdapter mZYMyOrderAdapter;
    private ZYMyOrderPresenter mZYMyOrderPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The helper wraps the list so showMyOrderData() can swap it for an empty message and
        // later restore it.
        helper = new LoadViewHelper(activityMyOrderRv);
        topTitleContentTv.setText(R.string.my_order);
        mZYMyOrderPresenter = new ZYMyOrderPresenter(this, helper);
        // The request is made before the layout manager is set. Its result arrives through
        // showMyOrderData(), not through a return value.
        mZYMyOrderPresenter.getMyOrderData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        activityMyOrderRv.addItemDecoration(new SpaceItemDecoration(30));
        activityMyOrderRv.setLayoutManager(linearLayoutManager);

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        // Ties the header's last-update time to this activity, so the header keeps one refresh
        // time for this screen.
        header.setLastUpdateTimeRelateObject(this);
        activityMyOrderPtr.setHeaderView(header);
        activityMyOrderPtr.addPtrUIHandler(header);
        activityMyOrderPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Looks up the list inside the pulled content. When the content is not the list,
                // the branch below leaves the decision to the library's default check.
                if (content.findViewById(R.id.activity_my_order_rv) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_my_order_rv);
                    // The first item's row at top exactly 0 means the list is at its top, so a pull
                    // starts a refresh. With no children, or a scrolled list, the library's
                    // default check decides.
                    return recyclerView.getChildAt(0) != null && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0 && recyclerView.getChildAt(0).getTop() == 0 ? true : PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_my_order_rv), header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mZYMyOrderPresenter.getMyOrderData();
                // Completes the refresh right after the request is sent, so the header retracts
                // without waiting for the presenter's answer.
                activityMyOrderPtr.refreshComplete();
            }
        });
    }

    /**
     * The list id is bound too, but only the back id has a case, so clicks on the list fall
     * through to default and do nothing.
     */
    @OnClick({R.id.top_title_back, R.id.activity_my_order_rv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showMyOrderData(List<ZYMyOrder.DataBean> mZYMyOrder) {
        // A new adapter is built on every call, so each reload replaces the whole list rather than
        // updating it.
        mZYMyOrderAdapter = new ZYMyOrderAdapter(mContext, mZYMyOrder);
        if (activityMyOrderRv != null && mZYMyOrderAdapter != null && mZYMyOrder.size() > 0) {
            activityMyOrderRv.setAdapter(mZYMyOrderAdapter);
            // Restoring puts the list back in case an earlier call had swapped it for the empty
            // message.
            helper.restore();
        } else {
            helper.showEmpty("暂无数据");
        }
        mZYMyOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1000, result code 1001 and a true "success" extra. Any
        // other result, or a missing intent, leaves the list unchanged.
        if (requestCode == 1000 && resultCode == 1001) {
            if (data != null) {
                if (data.getBooleanExtra("success", false)) {
                    mZYMyOrderPresenter.getMyOrderData();
                }
            }
        }
    }
}
