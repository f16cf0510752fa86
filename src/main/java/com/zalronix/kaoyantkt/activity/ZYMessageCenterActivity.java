/*
 * init builds the adapter over mList and calls loadPage(1). loadPage asks one presenter for
 * personal messages (page 1 only) and another for a notice page. Each answer refills its own list,
 * then showList merges both into mList. The paging fields are shared by loadPage, the scroll
 * listener and the callbacks, which keep isLoading and mPageIndex in step.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYMessageListAdapter;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.presenter.ZYMessageListPresenter;
import com.zalronix.kaoyantkt.presenter.ZYMyMessagePresenter;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;
import com.zalronix.kaoyantkt.view.ZYMyMessageContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：个人消息在前，其后分页显示通知，点击打开消息详情
 */
public class ZYMessageCenterActivity extends BaseActivity implements ZYMessageListContract.IMessageListView,
        ZYMyMessageContract.IMyMessageView {
    /**
     * Request code for the details screen; onActivityResult reloads only when the screen returns
     * with this code and result code 1008.
     */
    private static final int REQUEST_DETAILS = 1008;

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.message_center_recyclerview)
    RecyclerView messageCenterRecyclerview;

    /**
     * showList rebuilds mList in place, messages first and then notices, so click positions index
     * straight into it.
     */
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> mList = new ArrayList<>();
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> mMessages = new ArrayList<>();
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> mNotices = new ArrayList<>();
    private ZYMessageListAdapter mAdapter;
    private ZYMessageListPresenter mPresenter;
    private ZYMyMessagePresenter mMyMessagePresenter;
    private LoadViewHelper mLoadViewHelper;
    /**
     * mPageIndex is the last page actually shown; mLoadingPage is the page most recently
     * requested, and it becomes mPageIndex only when that page's data arrives.
     */
    private int mPageIndex = 1;
    private int mLoadingPage = 1;
    private boolean hasNextPage;
    private boolean isLoading;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("消息中心");
        mAdapter = new ZYMessageListAdapter(this, mList);
        mAdapter.setOnItemClickListener(new ZYMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int position) {
                // position counts personal messages first, so with 2 messages, position 2 is the
                // first notice.
                ZYMessageList.ResultDataBean.ZiXunListBean bean = mList.get(position);
                Intent intent = new Intent(ZYMessageCenterActivity.this, ZYMessageDetailsActivity.class);
                intent.putExtra("TableId", String.valueOf(bean.getRelationId()));
                intent.putExtra("Time", bean.getCreateTime());
                // Null content is sent as an empty string.
                intent.putExtra("Content", bean.getNeiRong() == null ? "" : String.valueOf(bean.getNeiRong()));
                intent.putExtra("Title", bean.getBiaoTi());
                startActivityForResult(intent, REQUEST_DETAILS);
            }

            @Override
            public void onItemClickListener(int position, List<ZYMessageList.ResultDataBean.ZiXunListBean> list) {

            }
        });
        messageCenterRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        messageCenterRecyclerview.setAdapter(mAdapter);
        // 滑到底部且还有下一页时加载下一页
        messageCenterRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Requests the next page only when scrolling down, at the bottom of the list, with
                // another page reported and no request pending; for example, with page 2 shown the
                // call is loadPage(3).
                if (dy > 0 && hasNextPage && !isLoading && !recyclerView.canScrollVertically(1)) {
                    loadPage(mPageIndex + 1);
                }
            }
        });
        mLoadViewHelper = new LoadViewHelper(messageCenterRecyclerview);
        mPresenter = new ZYMessageListPresenter(this, mLoadViewHelper);
        mMyMessagePresenter = new ZYMyMessagePresenter(this);
        loadPage(1);
    }

    private void loadPage(int page) {
        // Page 1 also refetches personal messages, so a reload refreshes both parts.
        isLoading = true;
        mLoadingPage = page;
        if (page == 1) {
            mMyMessagePresenter.getMyMessageData();
        }
        mPresenter.getMessageListData(page);
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情页已把消息标为已读，刷新列表上的未读标记
        if (requestCode == REQUEST_DETAILS && resultCode == 1008) {
            loadPage(1);
        }
    }

    @Override
    public void showMessageListData(ZYMessageList messageList) {
        isLoading = false;
        // If a request ends in showInfo instead of here, mPageIndex stays at the last shown page,
        // and the next scroll asks for the same page again.
        mPageIndex = mLoadingPage;
        ZYMessageList.ResultDataBean data = messageList.getResultData();
        // Page 1 replaces the notices; later pages append to them.
        if (mPageIndex == 1) {
            mNotices.clear();
        }
        if (data != null && data.getZiXunList() != null) {
            mNotices.addAll(data.getZiXunList());
        }
        // Only a value of 1 means more pages; missing data stops paging.
        hasNextPage = data != null && data.getHaveNextPage() == 1;
        showList();
    }

    @Override
    public void showMyMessageData(ZYMessageList messageList) {
        // Personal messages are not paged, so each answer replaces them whole.
        mMessages.clear();
        if (messageList.getResultData() != null && messageList.getResultData().getZiXunList() != null) {
            mMessages.addAll(messageList.getResultData().getZiXunList());
        }
        showList();
    }

    private void showList() {
        // Whichever answer arrives first, the merged order stays messages then notices.
        mList.clear();
        mList.addAll(mMessages);
        mList.addAll(mNotices);
        if (mList.isEmpty()) {
            mLoadViewHelper.showEmpty("暂无消息");
        } else {
            mLoadViewHelper.restore();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(ZYReadMessageBean readMessage) {

    }

    @Override
    public void showInfo(String info) {
        // Clears isLoading so a failed page request does not block later scroll loads.
        isLoading = false;
        super.showInfo(info);
    }
}
