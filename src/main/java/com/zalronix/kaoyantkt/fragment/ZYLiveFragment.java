/*
 * Shows the signed-in user's live classes in a pull-to-refresh list, or a placeholder panel when
 * there are none. init wires the adapter to the shared dataBeans list and keeps the placeholder
 * visible. fetchData asks ZYMyLivePresenter for the classes of the current directory, and the
 * presenter answers through showData. The directory starts as "1", is replaced from the arguments
 * on each fetch, and is later passed to the playback screen.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLivePlaybackActivity;
import com.zalronix.kaoyantkt.adapter.ZYMyLiveAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.presenter.ZYMyLivePresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYMyLiveContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYLiveFragment extends BaseFragment implements ZYMyLiveContract.IMyLiveView {
    @BindView(R.id.live_tioimage)
    ImageView liveTioimage;
    @BindView(R.id.live_listview)
    RecyclerView liveListview;
    @BindView(R.id.Course)
    TextView Course;
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.live_pullfresh)
    PtrClassicFrameLayout livePullfresh;
    /**
     * The adapter holds the same list instance as dataBeans, so showData refills that list in
     * place rather than replacing it.
     */
    private ZYMyLiveAdapter zyMyLiveAdapter;
    private ZYMyLivePresenter zyMyLivePresenter;
    private List<ZYMyLiveClassBean.DataBean> dataBeans;
    private String directory="1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void init() {
        dataBeans = new ArrayList<>();
        zyMyLiveAdapter = new ZYMyLiveAdapter(getContext(), dataBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        liveListview.setLayoutManager(linearLayoutManager);
        liveListview.setAdapter(zyMyLiveAdapter);
        zyMyLivePresenter = new ZYMyLivePresenter(this);

        // The placeholder is shown and the list hidden until showData receives a non-empty result.
        liveCourse.setVisibility(View.VISIBLE);
        livePullfresh.setVisibility(View.GONE);
        // 设置刷新的头
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        livePullfresh.setHeaderView(header);
        livePullfresh.addPtrUIHandler(header);
        livePullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新内容
                livePullfresh.refreshComplete();
                //请求数据的地方
                fetchData();
            }
        });

    }

    @Override
    public void showData(ZYMyLiveClassBean zyMyLiveClassBean) {
        // Result is compared as the string "true"; any other value, such as "false", shows the
        // server's error message and leaves the list as it was.
        if (zyMyLiveClassBean.getResult().equals("true")) {
            // An empty data list only swaps the visible panels; dataBeans keeps its old items, now
            // hidden behind the placeholder.
            if (zyMyLiveClassBean.getData().size() == 0) {
                liveCourse.setVisibility(View.VISIBLE);
                livePullfresh.setVisibility(View.GONE);
            } else {

                liveCourse.setVisibility(View.GONE);
                livePullfresh.setVisibility(View.VISIBLE);
                // Clearing and refilling the shared list, then notifying, replaces the old rows: 3
                // old items and 2 new ones give exactly 2 rows.
                dataBeans.clear();
                dataBeans.addAll(zyMyLiveClassBean.getData());
                zyMyLiveAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(zyMyLiveClassBean.getErrMsg());
        }
    }

    @OnClick({R.id.live_tioimage, R.id.Course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_tioimage:
                Intent in = new Intent(getContext(), ZYLivePlaybackActivity.class);
                // Sends whichever directory the last fetchData stored, or "1" if none has run yet.
                in.putExtra("key_directory_id",directory);
                startActivity(in);
                break;
            case R.id.Course:
                // The Course link closes mContext rather than opening a course screen.
                mContext.finish();
                break;

        }
    }


    @Override
    public void fetchData() {
        // Nothing is requested when the user is not logged in, so the placeholder stays.
        if (ZYAccountConfig.isLogin()) {
            if (getArguments() != null) {
                // With arguments present but no "key_directory_id" entry, getString returns null
                // and directory becomes null.
                directory = getArguments().getString("key_directory_id");
            }
            zyMyLivePresenter.getMyLivePresenter(directory);
        }
    }
}
