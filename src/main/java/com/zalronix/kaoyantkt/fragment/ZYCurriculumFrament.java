/*
 * Shows the course catalogue: a horizontal list of category groups, a tab per subject in the
 * selected group, and a paged course list for the selected subject. ZYCurriculumPresenter does the
 * loading and calls back the two showData overloads, one for the categories and one for a page of
 * courses. The fragment requests the categories first. Their response sets zisubjectID and builds
 * the tabs, and selecting a tab loads page 1 of that subject. Pull-down refresh and pull-up
 * load-more share mCurrentPage, loadMore and zisubjectID with the tab and popup handlers. Each
 * handler resets or advances these before a request, and showData appends or replaces rows
 * according to mCurrentPage.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYFuntalkActivity;
import com.zalronix.kaoyantkt.activity.ZYMyCurriculumActivity;
import com.zalronix.kaoyantkt.adapter.ZYCurriculumAdapter;
import com.zalronix.kaoyantkt.adapter.ZYQusetionsAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.ChooseTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListFooter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.presenter.ZYCurriculumPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYCurriculumContract;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the curriculum view contract, so the presenter can call showData for both kinds of
 * response.
 */
public class ZYCurriculumFrament extends BaseFragment implements ZYCurriculumContract.ICurriculumView {
    @BindView(R.id.top_bar_layout)
    View topLayout;
    @BindView(R.id.home_kecheng_Catalog)
    TextView home_kecheng_Catalog;
    // 课程列表
    @BindView(R.id.consultation_listview)
    RecyclerView consultationListview;
    @BindView(R.id.consultation_fu_table)
    RecyclerView consultationFuTable;
    @BindView(R.id.consultation_commontable)
    TabLayout consultationCommontable;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.question_gray_layout)
    View question_gray_layout;
    @BindView(R.id.my_kecheng)
    TextView myKecheng;
    @BindView(R.id.fragment_questions_service)
    ImageView fragmentQuestionsService;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    private ZYCurriculumAdapter zyCurriculumAdapter;
    private ZYCurriculumPresenter mZyCurriculumPresenter;
    //当前页
    private int mCurrentPage = 1;
    //是否还有下一页
    private boolean loadMore = true;
    /**
     * The subject whose courses are listed. It is set from the first subject of the first group,
     * then replaced on each tab selection. It is sent with every page request and passed to the
     * details and my-courses screens.
     */
    private String zisubjectID;
    //条目数据
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> mZyCurriculumBeans;
    /**
     * The rows from the most recent successful page, appended to mZyCurriculumBeans.
     */
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> api_keChengAllList;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;
    private LieBiaoBean.DataBean dataBean;

    //加载状态(空数据)视图
    private LoadViewHelper helper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation;
    }

    @Override
    public void init() {
        // Created before initRefresh, because the presenter receives this helper to switch the
        // list into and out of its empty state.
        helper = new LoadViewHelper(consultationListview);
        //顶部高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams params = topLayout.getLayoutParams();
        // The status bar height is added to the bar's height and also used as top padding, so its
        // content keeps its size below the status bar. For example, 48 + 24 gives 72 with 24
        // padding, which leaves 48 for content.
        params.height = params.height + statusBarHeight;
        topLayout.setLayoutParams(params);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        initRefresh();
    }

    //刷新
    private void initRefresh() {

        // Shared with the adapter by reference, so clearing or adding rows here and then notifying
        // redraws the list.
        mZyCurriculumBeans = new ArrayList<>();
        //Item数据 Adapter
        zyCurriculumAdapter = new ZYCurriculumAdapter(getContext(), mZyCurriculumBeans);
        //设置布局管理器
        consultationListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        consultationListview.setAdapter(zyCurriculumAdapter);
        //刷新
        if (mZyCurriculumPresenter == null) {
            // Created once and reused across refreshes.
            mZyCurriculumPresenter = new ZYCurriculumPresenter(this, helper);
        }
        // Requests the category groups; the subject id and tabs come from that response.
        mZyCurriculumPresenter.getFreeLieBiaoData();
        zyCurriculumAdapter.setmOnClickListenern(new ZYCurriculumAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                Intent in = new Intent(mContext, ZYCourseDetailsActivity.class);
                // position indexes mZyCurriculumBeans, the same list the adapter displays.
                String packageTypeName = mZyCurriculumBeans.get(position).getPackageTypeName();
                int packageId = mZyCurriculumBeans.get(position).getPackageId();//套餐id
                in.putExtra("packageTypeName", packageTypeName);
                in.putExtra("IsGouMai", mZyCurriculumBeans.get(position).getIsGouMai());
                in.putExtra("packageId", packageId);
                in.putExtra("imageUrl", mZyCurriculumBeans.get(position).getPackageLaoShiimg());
                in.putExtra("Price", mZyCurriculumBeans.get(position).getPackagePrice());
                in.putExtra("OriginalPrice", mZyCurriculumBeans.get(position).getOriginalPrice());
                in.putExtra("key_directory_id", zisubjectID);
                startActivity(in);
            }
        });
        // 设置上拉加载和下拉刷新
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        PtrClassicListFooter footer = new PtrClassicListFooter(mContext);
        footer.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footer);
        fragmentConsultationPtr.addPtrUIHandler(footer);
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The pull gesture is ended at once; the request runs on and its rows arrive
                // through showData.
                fragmentConsultationPtr.refreshComplete();
                if (loadMore) {
                    // The page number is advanced before the request, so after page 1 the next
                    // call asks for "2" with 10 per page. loadMore is false once a response
                    // reported no next page.
                    mCurrentPage++;
                    mZyCurriculumPresenter.getCurriculumPresenter(zisubjectID, "" + mCurrentPage, "10");
                } else {
                    ZYCustomToast.show("到底了~~");
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fragmentConsultationPtr.refreshComplete();
                // Paging is reset and the rows are cleared immediately, then fetchData reloads
                // page 1 of the current subject.
                mCurrentPage = 1;
                loadMore = true;
                mZyCurriculumBeans.clear();
                zyCurriculumAdapter.notifyDataSetChanged();
                fetchData();
            }
        });
    }

    @Override
    public void fetchData() {
        // Always asks for page 1 with 10 rows and leaves mCurrentPage alone, so callers reset it
        // themselves.
        mZyCurriculumPresenter.getCurriculumPresenter(zisubjectID, "1", "10");
    }

    /**
     * 友盟
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page start is reported only when the fragment is resumed, visible and its view is
        // initiated; every other case reports a page end.
        if (isResumed() && isVisibleToUser && isViewInitiated) {
            MobclickAgent.onPageStart(ZYCurriculumFrament.class.getSimpleName());   //统计页面
        } else {
            MobclickAgent.onPageEnd(ZYCurriculumFrament.class.getSimpleName());
        }
    }

    /**
     * 课程列表
     *
     * @param zyCurriculumBean 课程列表
     */

    @Override
    public void showData(ZYCurriculumBean zyCurriculumBean) {
        //判断是否加载成功
        if (zyCurriculumBean.getResult().equals("true")) {
            //判断是否有数据
            if (zyCurriculumBean.getData() == null || zyCurriculumBean.getData().size() <= 0) {
                //1没有数据
                ZYCustomToast.show(zyCurriculumBean.getErrMsg());
                noClassLinear.setVisibility(View.VISIBLE);
                fragmentConsultationPtr.setVisibility(View.GONE);
            } else {
                //判断条目中是否有数据
                if (zyCurriculumBean.getData().get(0).getAPI_KeChengAllList() == null || zyCurriculumBean.getData().get(0).getAPI_KeChengAllList().size() <= 0) {
                    //2条目中没有数据
                    helper.showEmpty("暂无数据");
                    noClassLinear.setVisibility(View.VISIBLE);
                    fragmentConsultationPtr.setVisibility(View.GONE);
                } else {
                    //条目中有数据
                    if (zyCurriculumBean.getData().get(0).getHaveNextPage() == 0) {
                        // loadMore is never set back to true here; refresh, tab selection and the
                        // category popup reset it.
                        loadMore = false;
                    }
                    api_keChengAllList = zyCurriculumBean.getData().get(0).getAPI_KeChengAllList();
                    // A page 1 response replaces the rows; later pages are appended after them.
                    if (mCurrentPage == 1) {
                        mZyCurriculumBeans.clear();
                    }
                    mZyCurriculumBeans.addAll(api_keChengAllList);
                    zyCurriculumAdapter.notifyDataSetChanged();
                    // Brings the list back from any empty state shown earlier.
                    helper.restore();
                    noClassLinear.setVisibility(View.GONE);
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //没有数据
            helper.showEmpty("暂无数据");
            ZYCustomToast.show(zyCurriculumBean.getErrMsg());
            noClassLinear.setVisibility(View.VISIBLE);
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }

    /**
     * 学科类别 科类类别
     *
     * @param lieBiaoBean
     */
    @Override
    public void showData(final LieBiaoBean lieBiaoBean) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The category groups scroll horizontally above the subject tabs.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        consultationFuTable.setLayoutManager(layoutManager);
        ZYQusetionsAdapter zyQusetionsAdapter = new ZYQusetionsAdapter(getActivity(), lieBiaoBean.getData());
        consultationFuTable.setAdapter(zyQusetionsAdapter);
        //默认进来显示第一组数据
        dataBean = lieBiaoBean.getData().get(0);
        // The first subject of the first group becomes the default for later page requests.
        zisubjectID = lieBiaoBean.getData().get(0).getLeiXingList().get(0).getSubjectID();
        for (int j = 0; j < lieBiaoBean.getData().get(0).getLeiXingList().size(); j++) {
            String name = lieBiaoBean.getData().get(0).getLeiXingList().get(j).getName();
            // Tabs are added only for non-empty names. Each tab's tag carries its subject id,
            // which onTabSelected reads back.
            if (!TextUtils.isEmpty(name)) {
                consultationCommontable.addTab(consultationCommontable.newTab().setText(name).setTag(lieBiaoBean.getData().get(0).getLeiXingList().get(j).getSubjectID()));
            }
        }
        zyQusetionsAdapter.setOnItemListner(new OnItemListner() {

            @Override
            public void onItemClick(int position) {
                dataBean = lieBiaoBean.getData().get(position);
                // dataBean is switched before the tabs are rebuilt. Adding the first tab to an
                // empty TabLayout selects it and fires onTabSelected, which takes the subject
                // from the tab and loads page 1 of that group.
                consultationCommontable.removeAllTabs();
                for (int j = 0; j < lieBiaoBean.getData().get(position).getLeiXingList().size(); j++) {
                    String name = lieBiaoBean.getData().get(position).getLeiXingList().get(j).getName();
                    if (!TextUtils.isEmpty(name)) {
                        consultationCommontable.addTab(consultationCommontable.newTab().setText(name).setTag(lieBiaoBean.getData().get(position).getLeiXingList().get(j).getSubjectID()));
                    }
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        // This listener is attached after the first group's tabs are added, so their automatic
        // first selection does not go through it.
        consultationCommontable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the subject id string set when the tab was built.
                zisubjectID = (String) tab.getTag();
                // A new subject starts over from page 1 with load-more re-enabled.
                mCurrentPage = 1;
                loadMore = true;
                mZyCurriculumPresenter.getCurriculumPresenter(zisubjectID, "1", "10");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.home_kecheng_linearlayout, R.id.my_kecheng, R.id.fragment_questions_service})
    public void onClick(View view) {
        switch (view.getId()) {
            //类别筛选
            case R.id.home_kecheng_linearlayout:
                // The popup receives the current catalogue label and two gray overlay views shown
                // with it.
                ChooseTypePopupWindow mChooseTypePopupWindow = new ChooseTypePopupWindow(mContext,
                        home_kecheng_Catalog.getText().toString().trim(), mContext.findViewById(R.id.gray_layout), question_gray_layout);
                mChooseTypePopupWindow.setOnItemClickListener(new ChooseTypePopupWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(String id) {
                        // Resets paging and saves the chosen directory id in ZYAccountConfig; this
                        // callback issues no request itself.
                        mCurrentPage = 1;
                        loadMore = true;
                        ZYAccountConfig.setDirectory(id);
                    }
                });
                mChooseTypePopupWindow.showAsDropDown(topLayout);
                break;
            //我的课程
            case R.id.my_kecheng:
                Intent intent = new Intent(mContext, ZYMyCurriculumActivity.class);
                // Opens the user's courses for the currently selected subject.
                intent.putExtra("key_directory_id", zisubjectID);
                startActivity(intent);
                break;
            //联系客服
            case R.id.fragment_questions_service:
                Intent intent1 = new Intent(mContext, ZYFuntalkActivity.class);
                startActivity(intent1);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the root view built by the base class; the handle is kept
        // so onDestroyView can unbind.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base class tears down the view, releasing the bound view references.
        unbinder.unbind();
    }
}
