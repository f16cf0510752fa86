/*
 * Shows a subject's chapter list, fetched over the network, either as a flat RecyclerView or, for
 * subject id 1048, as an expandable list. Both adapters share the single backing list mList.
 * Pull-to-refresh, fetchData and any onResume after a pause call loadNetwotkData, which asks
 * ZYZhangJieExamListPresenter for chapters that come back through showData and
 * loadZhangJieExamList. Tapping an item sends its chapter ids to ZYKaoDianTiMuPresenter, and its
 * reply in showData(ZYKaoDianPaperBean) opens ZYDatiActivity for the returned paper id. Failures
 * and empty replies show the no-data view, and hideProgress ends the refresh animation.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.adapter.ZYZhangJieListAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYKaoDianListAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYZhangJieExamListPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 考研题库 章节列表（考点科目显示可展开列表）
 */

public class ZYZhangJieListFragment extends BaseFragment implements ZYKaoDianTiMuContract.IKaoDianTiMuView {

    @BindView(R.id.subject_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;

    @BindView(R.id.tiku_zhangjie_listview)
    RecyclerView mZhangJieRecyclerView;

    @BindView(R.id.tiku_zhangjie_Expanlistview)
    NestedExpandaleListView tikuZhangjieExpanlistview;

    /**
     * Wraps only the RecyclerView, so the no-data view is shown in place of the flat list.
     */
    private LoadViewHelper mLoadViewHelper;
    private int index;
    private int mDirectoryId;
    /**
     * Read from the arguments and only passed on to ZYDatiActivity as key_paper_type.
     */
    private int mPaperType;
    /**
     * Picks the list style in init and is sent to both presenters and to ZYDatiActivity.
     */
    private int mSubjectId;
    /**
     * Created once and mutated in place, never reassigned, so both adapters always see the same
     * items after a notify.
     */
    private List<ZYZhangJieExamListBean.DataBean> mList;
    /**
     * Set true at the end of init so the first onResume does not load a second time; onPause
     * resets it so later resumes reload.
     */
    private boolean isFirstInit = false;
    private ZYZhangJieExamListPresenter mZhangJieExamListPresenter;
    private ZYZhangJieListAdapter mZyZhangJieListAdapter;//章节模拟卷
    private ZYKaoDianListAdapter mZyKaoDianListAdapter;//考点
    private ZYKaoDianTiMuPresenter muPresenter;
    /**
     * Holds the name from the latest tap; the paper request's reply reads it later, so a reply
     * always uses the most recently tapped name.
     */
    private String papaerId;
    private String paperName;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhangjie_exam_list_layout;
    }

    @Override
    public void init() {
        // Must run first: it creates mList and both adapters, which the refresh handler and
        // loadNetwotkData use.
        initRecyclerView();
        mLoadViewHelper = new LoadViewHelper(mZhangJieRecyclerView);
        Bundle bundle = getArguments();
        // getArguments() must be non-null; a missing key makes getInt return 0.
        mDirectoryId = bundle.getInt("key_directory_id");
        mPaperType = bundle.getInt("key_paper_type");
        mSubjectId = bundle.getInt("key_subject_id");
        // Only subject 1048 uses the expandable list; every other subject shows the flat
        // RecyclerView.
        if (mSubjectId == Integer.parseInt("1048")) {
            mZhangJieRecyclerView.setVisibility(View.GONE);
            tikuZhangjieExpanlistview.setVisibility(View.VISIBLE);
        } else {
            mZhangJieRecyclerView.setVisibility(View.VISIBLE);
            tikuZhangjieExpanlistview.setVisibility(View.GONE);
        }
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setHeaderView(header);
        // The header is both the visible view and a UI handler, so it reacts to each pull state.
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh stays open until hideProgress calls refreshComplete.
                loadNetwotkData();
            }
        });

        isFirstInit = true;
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mZyZhangJieListAdapter = new ZYZhangJieListAdapter(mContext, mList);
        mZhangJieRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mZhangJieRecyclerView.setAdapter(mZyZhangJieListAdapter);
        mZhangJieRecyclerView.setNestedScrollingEnabled(false);
        mZyZhangJieListAdapter.setmOnChildClickListener(new ZYZhangJieListAdapter.OnChildClickListener() {
            @Override
            public void onClickLinstner(int postion) {
                // An empty user group id counts as logged out: the login screen opens and no paper
                // request is sent.
                if (TextUtils.isEmpty(ZYAccountConfig.getUserGroupID())
                        || ZYAccountConfig.getUserGroupID().equals("")) {
                    Intent in = new Intent(mContext, ZYLoginActivity.class);
                    startActivity(in);
                } else {
                    // Stored before the request because the reply handler builds the activity
                    // title from it.
                    paperName = mList.get(postion).getBigZhangJieName();
                    // Flat-list items send only the top-level chapter id; the second-level id is
                    // empty.
                    getKaoDianPaperId(Integer.toString(mSubjectId), mList.get(postion).getBigZhangJieId(), "");
                }
            }
        });

        // Given the same mList instance, so one clear or addAll followed by two notifies updates
        // both lists.
        mZyKaoDianListAdapter = new ZYKaoDianListAdapter(mList, mContext);
        tikuZhangjieExpanlistview.setAdapter(mZyKaoDianListAdapter);

        // Unlike the flat list, this click path has no login check.
        mZyKaoDianListAdapter.setmOnClickListener(new ZYKaoDianListAdapter.OnClickListener() {
            @Override
            public void onClick(String groupId, String childId, String name) {

                paperName = name;
                getKaoDianPaperId(Integer.toString(mSubjectId), groupId, childId);


            }
        });
    }


    /**
     * The presenter is created on the first tap and reused for later ones.
     */
    private void getKaoDianPaperId(String SubjectID, String ZhangJieOne, String ZhangJieTwo) {
        if (muPresenter == null) {
            muPresenter = new ZYKaoDianTiMuPresenter(this);
        }
        muPresenter.getKaoDianTiMuData(0, SubjectID, ZhangJieOne, ZhangJieTwo, 0);
    }

    /**
     * 网络请求
     */
    private void loadNetwotkData() {
        // Cleared before the request; adapters are notified now and again when non-empty data
        // arrives in loadZhangJieExamList().
        mList.clear();
        mZyZhangJieListAdapter.notifyDataSetChanged();
        mZyKaoDianListAdapter.notifyDataSetChanged();
        if (mZhangJieExamListPresenter == null) {
            mZhangJieExamListPresenter = new ZYZhangJieExamListPresenter(this);
        }
        // The reply returns asynchronously through showData(ZYBaseHttpBean), or through
        // showInfo/showError.
        mZhangJieExamListPresenter.getZhangJieExamList(0, mSubjectId);
    }

    @Override
    public void fetchData() {
        //网络请求
        loadNetwotkData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the resume that directly follows init; any later resume (isFirstInit false after
        // onPause) reloads the list.
        if (!isFirstInit) {
            loadNetwotkData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstInit = false;
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Other response types reaching this overload are ignored.
        if (baseHttpBean instanceof ZYZhangJieExamListBean) {
            ZYZhangJieExamListBean zhangJieExamListBean = (ZYZhangJieExamListBean) baseHttpBean;

            loadZhangJieExamList(zhangJieExamListBean);

        }
    }

    @Override
    public void showData(ZYKaoDianPaperBean kaoDianPaperBean) {

        // Success is signalled by the string "true" in the result field; otherwise the server's
        // error message is shown.
        if (kaoDianPaperBean.getResult().equals("true")) {//请求成功

            if (kaoDianPaperBean.getData() != null) {
                if (!TextUtils.isEmpty(kaoDianPaperBean.getData().getPaperId())) {
                    // The id is parsed to int for the activity; the mode and exam-mode arguments
                    // are both 2.
                    papaerId = kaoDianPaperBean.getData().getPaperId();
                    //跳转
                    startPaperDetailActivity(Integer.parseInt(papaerId), 2, paperName, 2);
                } else {
                    // A reply that succeeds but has no paper id shows the nothing-yet toast, as
                    // does a reply with no data.
                    ZYCustomToast.show("暂无内容，敬请期待");
                }
            } else {

                ZYCustomToast.show("暂无内容，敬请期待");

            }

        } else {//请求失败
            ZYCustomToast.show(kaoDianPaperBean.getErrMsg());
        }


    }

    /**
     * Empty bodies: these reply types are required by the contract but have no use in this list.
     */
    @Override
    public void showData(LieBiaoBean lieBiaoBean) {

    }

    @Override
    public void showData(ZYQuestionsPicTureBean zyQuestionsPicTureBean) {

    }

    @Override
    public void showData(ZYDianLikeBean zyDianLikeBean) {

    }

    /**
     * Appends to mList, which loadNetwotkData cleared, so a reply replaces the previous contents
     * and does not add to them.
     */
    private void loadZhangJieExamList(ZYZhangJieExamListBean zhangJieExamListBean) {
        if (zhangJieExamListBean != null) {
            List<ZYZhangJieExamListBean.DataBean> data = zhangJieExamListBean.getData();
            if (data != null && data.size() > 0) {
                mList.addAll(data);

                mZyZhangJieListAdapter.notifyDataSetChanged();
                mZyKaoDianListAdapter.notifyDataSetChanged();

            } else {
                // An empty list or missing data shows the no-data view; the adapters keep the
                // cleared list.
                mLoadViewHelper.showEmpty(getString(R.string.strNoData));
            }
        } else {
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }
    }

    /**
     * Every info and error callback shows the same no-data view; the message argument is not
     * displayed.
     */
    @Override
    public void showInfo(int msg) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void showInfo(String msg) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void showError(String msg) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The binding is nulled on unbind, so a late reply after the view is gone skips
        // refreshComplete.
        if (mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    /**
     * Besides the caller's arguments, the extras carry the fixed values key_redo 0 and key_detele
     * 1.
     */
    private void startPaperDetailActivity(int paperId, int mode, String name, int kaoshiModel) {
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", name);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_lanmuid", mSubjectId);
        intent.putExtra("key_kaoshi_moshi", kaoshiModel);
        intent.putExtra("key_redo", 0);


        intent.putExtra("key_detele", 1);
        startActivity(intent);
    }

}
