/*
 * Shows a course screen: the presenter first loads a directory list, which fills a horizontal
 * directory strip and a row of type tabs, and a type's subject ID then loads formal courses and
 * audition lessons into two stacked lists. zisubjectID is the shared state: it is null until the
 * directory reply arrives, tab selection then updates it, and the retry button, pull-to-refresh
 * and audition taps all read it. The presenter answers through the two showData overloads. The
 * course reply toggles section visibility and refills the lists in place, so the adapters, which
 * hold the same list objects, redraw. At start, the network panel replaces the refresh layout when
 * there is no connection.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYFreeAuditionsActivity;
import com.zalronix.kaoyantkt.adapter.ZYFreeClassAdapter;
import com.zalronix.kaoyantkt.adapter.ZYFreeClassItemAdapter;
import com.zalronix.kaoyantkt.adapter.ZYQusetionsAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.ChooseTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.presenter.ZYFreeClassPresenter;
import com.zalronix.kaoyantkt.utils.NetworkUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.view.ZYFreeClassContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 获取课程列表数据
 */
public class ZYFreeClassFragment extends BaseFragment implements ZYFreeClassContract.IFreeClassView {
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases the bound views
     * through it.
     */
    Unbinder unbinder;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.network)
    LinearLayout network;
    @BindView(R.id.Audition)
    LinearLayout Audition;
    @BindView(R.id.Classroom_Recycler)
    RecyclerView ClassroomRecycler;
    @BindView(R.id.Classroom_free_Recycler)
    RecyclerView ClassroomFreeRecycler;
    @BindView(R.id.FreeClass_linear)
    LinearLayout FreeClassLinear;
    @BindView(R.id.pullToRefresh)
    PtrClassicFrameLayout pullToRefresh;
    @BindView(R.id.open_free_class)
    LinearLayout openFreeClass;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.free_class_linear)
    LinearLayout freeClassLinear;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.free_catalog)
    TextView freeCatalog;
    @BindView(R.id.question_gray_layout)
    View question_gray_layout;
    @BindView(R.id.consultation_fu_table)
    RecyclerView consultationFuTable;
    @BindView(R.id.consultation_commontable)
    TabLayout consultationCommontable;
    /**
     * Subject ID of the selected type. It stays null until the directory reply arrives, and every
     * course request, refresh, retry and audition launch reads it.
     */
    private String zisubjectID;
    /**
     * These two lists are handed to the adapters in init and afterwards are only cleared and
     * refilled, so they must not be replaced by new instances.
     */
    private List<ZYFreeClassBean.DataBean.APIKeChengAllListBean> mZyCurriculumBeans;
    private List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> mShiTingKeListBeans;
    private ZYFreeClassAdapter zyFreeClassAdapter;
    private ZYFreeClassItemAdapter zyFreeClassItemAdapter;
    private ZYFreeClassPresenter mZyCurriculumPresenter;
    /**
     * Wraps frame; the course reply uses it to show an empty message or to restore the normal
     * content.
     */
    private LoadViewHelper helper;
    /**
     * Directory whose types are shown as tabs; tab tags index into its LeiXingList.
     */
    private LieBiaoBean.DataBean dataBean;
    private ZYQusetionsAdapter zyQusetionsAdapter;
    private List<LieBiaoBean.DataBean> data;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liveclassroom;
    }

    @Override
    public void init() {
        //设置不是wifi下也能下载
        ZYConfig.setdowmloadWifiValue(false);
        helper = new LoadViewHelper(frame);
        //获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        //增加状态栏的高度
        ViewGroup.LayoutParams params = topBarLayout.getLayoutParams();
        // The bar grows by the status bar height and its top is padded by the same amount. With a
        // 48px bar and a 24px status bar, the bar becomes 72px and its content keeps 48px below
        // the status bar.
        params.height = params.height + statusBarHeight;
        topBarLayout.setLayoutParams(params);
        topBarLayout.setPadding(0, statusBarHeight, 0, 0);

        mZyCurriculumBeans = new ArrayList<>();
        mShiTingKeListBeans = new ArrayList<>();

        //正式课程的Recycler和Adapter
        ClassroomRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        zyFreeClassAdapter = new ZYFreeClassAdapter(getContext(), mZyCurriculumBeans);
        ClassroomRecycler.setAdapter(zyFreeClassAdapter);
        // Nested scrolling is off so both lists scroll with the enclosing refresh layout instead
        // of on their own.
        ClassroomRecycler.setNestedScrollingEnabled(false);

        //试听课的Recycler和Adapter
        zyFreeClassItemAdapter = new ZYFreeClassItemAdapter(mContext, mShiTingKeListBeans);
        ClassroomFreeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        ClassroomFreeRecycler.setAdapter(zyFreeClassItemAdapter);
        ClassroomFreeRecycler.setNestedScrollingEnabled(false);
        // The presenter must exist before the request below, since its replies come back through
        // the showData overloads.
        mZyCurriculumPresenter = new ZYFreeClassPresenter(this);
        //加载当前目录数据接口
        mZyCurriculumPresenter.getFreeLieBiaoData();


        zyFreeClassItemAdapter.setmOnClickListener(new ZYFreeClassItemAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {//试听课跳转
                Intent intent = new Intent(mContext, ZYFreeAuditionsActivity.class);
                // Passes the tapped lesson's subject ID and name, plus the current type's
                // zisubjectID, under these extra keys.
                intent.putExtra("key_free_subjectid", mShiTingKeListBeans.get(position).getSubjectId());
                intent.putExtra("key_free_name", mShiTingKeListBeans.get(position).getSubjectName());
                intent.putExtra("key_directory_id", zisubjectID);
                startActivity(intent);
            }
        });
        // Only the connection state at start decides which panel shows; a successful course reply
        // switches back to the list.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            network.setVisibility(View.VISIBLE);
            pullToRefresh.setVisibility(View.GONE);
        } else {
            pullToRefresh.setVisibility(View.VISIBLE);
            network.setVisibility(View.GONE);
        }
        //设置网络加载的监听事件
        network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化试听课信息
                if (mZyCurriculumPresenter == null) {
                    mZyCurriculumPresenter = new ZYFreeClassPresenter(ZYFreeClassFragment.this);
                }
                // Without a subject ID the directory has not loaded yet, so the retry reloads it
                // and its reply then requests the course lists; otherwise only the lists are
                // reloaded.
                if (zisubjectID == null) {
                    mZyCurriculumPresenter.getFreeLieBiaoData();
                } else {
                    mZyCurriculumPresenter.getFreeClass(zisubjectID);
                }
            }
        });
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        pullToRefresh.setHeaderView(header);
        pullToRefresh.addPtrUIHandler(header);
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header closes at once rather than after the reply, so the pull gesture never
                // waits on the request.
                pullToRefresh.refreshComplete();
                fetchData();
            }
        });
    }


    /**
     * Reloads both course lists for the current zisubjectID, creating the presenter if needed.
     * Before the directory reply sets zisubjectID, that reply requests the lists itself.
     */
    @Override
    public void fetchData() {
        //初始化试听课信息
        if (mZyCurriculumPresenter == null) {
            mZyCurriculumPresenter = new ZYFreeClassPresenter(this);
        }
        if (zisubjectID != null) {
            mZyCurriculumPresenter.getFreeClass(zisubjectID);
        }
    }

    @Override
    public void showData(ZYFreeClassBean zyCurriculumBean) {
        //基本处理成功
        if (zyCurriculumBean.getResult().equals("true")) {
            if (zyCurriculumBean.getData() != null) {
                pullToRefresh.setVisibility(View.VISIBLE);
                network.setVisibility(View.GONE);
                //正式课程
                if (zyCurriculumBean.getData().getAPI_KeChengAllList() != null && zyCurriculumBean.getData().getAPI_KeChengAllList().size() > 0) {
                    openFreeClass.setVisibility(View.VISIBLE);
                    Audition.setVisibility(View.VISIBLE);
                    mZyCurriculumBeans.clear();
                    mZyCurriculumBeans.addAll(zyCurriculumBean.getData().getAPI_KeChengAllList());
                    zyFreeClassAdapter.notifyDataSetChanged();
                } else {
                    //没有正式课程时隐藏这一栏
                    Audition.setVisibility(View.GONE);
                    openFreeClass.setVisibility(View.VISIBLE);
                }
                //试听课
                if (zyCurriculumBean.getData().getAPI_ShiTingKeList() != null && zyCurriculumBean.getData().getAPI_ShiTingKeList().size() > 0) {
                    mShiTingKeListBeans.clear();
                    mShiTingKeListBeans.addAll(zyCurriculumBean.getData().getAPI_ShiTingKeList());
                    zyFreeClassItemAdapter.notifyDataSetChanged();
                    freeClassLinear.setVisibility(View.VISIBLE);
                    helper.restore();
                } else {
                    helper.showEmpty("暂无数据");
                }

            }
        }
    }

    @Override
    public void showData(final LieBiaoBean lieBiaoBean) {
        // Builds the horizontal directory strip from the reply and starts with the first
        // directory's first type.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        consultationFuTable.setLayoutManager(linearLayoutManager);
        zyQusetionsAdapter = new ZYQusetionsAdapter(getActivity(), lieBiaoBean.getData());
        consultationFuTable.setAdapter(zyQusetionsAdapter);
        dataBean = lieBiaoBean.getData().get(0);
        data = lieBiaoBean.getData();
        // The first tab is added to an empty TabLayout before the listener below is registered, so
        // its automatic selection sends no request; this explicit call loads the first type
        // instead.
        zisubjectID = dataBean.getLeiXingList().get(0).getSubjectID();
        mZyCurriculumPresenter.getFreeClass(zisubjectID);
        // The tag is the index j in LeiXingList, not the tab position, so a blank name skips a tab
        // without shifting indices: names A, blank, C give tab A with tag 0 and tab C with tag 2.
        for (int j = 0; j < lieBiaoBean.getData().get(0).getLeiXingList().size(); j++) {
            String name = lieBiaoBean.getData().get(0).getLeiXingList().get(j).getName();
            if (!TextUtils.isEmpty(name)) {
                consultationCommontable.addTab(consultationCommontable.newTab().setText(name).setTag(j));
            }
        }
        zyQusetionsAdapter.setOnItemListner(new OnItemListner() {
            @Override
            public void onItemClick(int position) {
                // Switching directory only rebuilds the tabs. Adding the first tab to the now
                // empty layout selects it, which fires the tab listener below and loads that
                // type's courses.
                dataBean = lieBiaoBean.getData().get(position);

                consultationCommontable.removeAllTabs();
                for (int j = 0; j < lieBiaoBean.getData().get(position).getLeiXingList().size(); j++) {
                    String name = lieBiaoBean.getData().get(position).getLeiXingList().get(j).getName();
                    if (!TextUtils.isEmpty(name)) {
                        consultationCommontable.addTab(consultationCommontable.newTab().setText(name).setTag(j));
                    }
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });

        consultationCommontable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag is used as an index into the current directory's type list.
                zisubjectID = dataBean.getLeiXingList().get((Integer) tab.getTag()).getSubjectID();
                mZyCurriculumPresenter.getFreeClass(zisubjectID);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.free_linearlayout)
    public void onClick() {
        // Opens the directory chooser under the top bar with the current catalog text and two gray
        // overlay views, one from the host activity and one from this layout.
        ChooseTypePopupWindow mChooseTypePopupWindow = new ChooseTypePopupWindow(mContext, freeCatalog.getText().toString().trim(), mContext.findViewById(R.id.gray_layout), question_gray_layout);
        mChooseTypePopupWindow.setOnItemClickListener(new ChooseTypePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String directory) {
                // The choice is only saved to ZYAccountConfig; nothing here reloads the lists.
                ZYAccountConfig.setDirectory(directory);
            }
        });
        mChooseTypePopupWindow.showAsDropDown(topBarLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isVisibleToUser && isViewInitiated) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root view inflated by the base class, so the @BindView fields point
        // into this view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, so views cannot be used between this call
        // and the next onCreateView.
        unbinder.unbind();
    }
}
