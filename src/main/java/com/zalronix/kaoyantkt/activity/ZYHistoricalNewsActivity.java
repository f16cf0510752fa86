/*
 * Shows the consultation history list with pull-to-refresh, plus an edit mode for selecting and
 * deleting records. init sets up the list and loads data through ZYHistoricalNewsPresenter, which
 * answers through showHistoricalNewsData. The title button toggles edit mode. In edit mode, item
 * clicks and select-all keep the selected count in index in step with each item's select flag.
 * Delete joins the selected ids with commas, sends them through ZYDeletePresenter and resets the
 * edit state at once, and the list reloads when the delete response arrives.
 */
package com.zalronix.kaoyantkt.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYConsultationRecordAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYHistoricalNewsPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;
import com.zalronix.kaoyantkt.view.ZYHistoricalNewsContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYHistoricalNewsActivity extends BaseActivity implements ZYHistoricalNewsContract.IHistoricalNewsView, ZYConsultationRecordAdapter.OnItemClickListener {


    //recylerview控件
    @BindView(R.id.acticity_historical_rv)
    RecyclerView activityConsultationRv;
    //刷新控件
    @BindView(R.id.activity_historical_ptr)
    PtrClassicFrameLayout activityHistoricalPtr;



    //删除，全选
    @BindView(R.id.ll_mycollection_bottom_dialog)LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.select_all) TextView mSelectAll;
    @BindView(R.id.tv_select_num)TextView mTvSelectNum;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    @BindView(R.id.delete) TextView mBtnDelete;
    @BindView(R.id.btn_delete) RelativeLayout btn_delete;


    private ZYConsultationRecordAdapter mAdapter;
    private ZYHistoricalNewsPresenter mConsultationPresenter;
    /**
     * mEditMode flips between these two values, and the adapter receives the current one through
     * setEditMode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * The last list given to showHistoricalNewsData. Select flags live on its items, and clearAll,
     * selectAllMain and deleteVideo walk it, so it must be set before any of them runs.
     */
    private List<ZYConsultationHistroy.DataBean> mZYConsultation;


    //空布局
    private LoadViewHelper helper;



    @Override
    public int getLayoutID() {
        return R.layout.acticity_historical_news;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The helper wraps the RecyclerView. The same instance goes to the presenter, and
        // showHistoricalNewsData uses it for the empty message.
        helper = new LoadViewHelper(activityConsultationRv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityConsultationRv.setLayoutManager(linearLayoutManager);
        activityConsultationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mConsultationPresenter = new ZYHistoricalNewsPresenter(this,helper);
        mConsultationPresenter.getHistoricalNewsData();
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        //将View加载到刷新控件中去
        activityHistoricalPtr.setHeaderView(header);
        //设置刷新监听
        activityHistoricalPtr.addPtrUIHandler(header);
        activityHistoricalPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean b = false;
                // The pull is judged on the RecyclerView when content holds one under this id;
                // otherwise the default check runs on the whole content view.
                if (content.findViewById(R.id.acticity_historical_rv) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.acticity_historical_rv);
                    // && binds tighter than ||. Pulling is allowed when the list's first item is
                    // its first child with its top exactly 0, or when the default check says the list can be pulled
                    // down.
                    if (recyclerView.getChildAt(0) != null && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0 && recyclerView.getChildAt(0).getTop() == 0 || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.acticity_historical_rv), header)) {
                        b = true;
                    }
                } else {
                    b = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return b;
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉执行的动作写在这
                mConsultationPresenter.getHistoricalNewsData();
                // refreshComplete is called here, right after the request call, not from
                // showHistoricalNewsData.
                activityHistoricalPtr.refreshComplete();
            }
        });
    }

    @OnClick({R.id.top_title_right_back,R.id.top_title_right_delete, R.id.select_all,
            R.id.btn_delete})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.top_title_right_back:
                this.finish();
                break;

            case R.id.top_title_right_delete:
                // Edit mode can be toggled only while there are records.
                if (mZYConsultation != null && mZYConsultation.size() > 0) {
                    updataEditMode();
                }

                break;

            case R.id.select_all:
               selectAllMain();
                break;

            // When nothing is selected, deleteVideo only disables the button.
            case R.id.btn_delete:
                deleteVideo();
                break;
        }

    }


    @Override
    public void showHistoricalNewsData(List<ZYConsultationHistroy.DataBean> ZYConsultation) {

        mZYConsultation= ZYConsultation;
        // Resets the count, the new list's select flags and the buttons before the adapter is
        // rebuilt, so earlier selections do not carry over.
        clearAll();

        if (mZYConsultation.size() > 0) {
            // A new adapter is built for each non-empty response.
            mAdapter = new ZYConsultationRecordAdapter(this, ZYConsultation);
            if (mAdapter != null && activityConsultationRv != null) {
                activityConsultationRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(this);
            }
        } else {

            // The text 暂无数据 ("no data yet") is shown through the helper in place of the list.
            helper.showEmpty("暂无数据");
        }



    }



    //改变编辑状态
    private void updataEditMode() {
        // Toggles between check mode (0) and edit mode (1).
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            // editorStatus mirrors edit mode and gates onItemClickListener.
            editorStatus = true;

        } else {
            top_title_right_delete.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;

            // Leaving edit mode drops every selection.
            clearAll();


        }
        if (mAdapter != null) {
            mAdapter.setEditMode(mEditMode);
        }
    }




    /**
     * Requires mZYConsultation to be set. Each caller reaches this only after that list is
     * assigned or checked to be non-empty.
     */
    private void clearAll() {
        mTvSelectNum.setText("(" + String.valueOf(0) + ")" );
        index = 0;
        for (int i = 0; i < mZYConsultation.size(); i++) {
            mZYConsultation.get(i).setSelect(false);
        }
        isSelectAll=false;
        mSelectAll.setText("全选");
        setBtnBackground(0);
    }

    /**
     * A nonzero count enables the delete button in black; zero disables it and greys it with
     * colorPrimaryDark_readed.
     */
    private void setBtnBackground(int size) {
        if (size != 0) {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.BLACK);
        }else{
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this,R.color.colorPrimaryDark_readed));
        }
    }



    /**
     * True once every item is selected. selectAllMain uses it to choose between selecting all and
     * clearing all.
     */
    private boolean isSelectAll=false;
    /**
     * True only in edit mode; item clicks are ignored otherwise.
     */
    private boolean editorStatus = false;
    /**
     * The number of selected items, kept in step with the items' select flags by item clicks,
     * select-all and clearAll.
     */
    private int index = 0;

    @Override
    public void onItemClickListener(int position, List<ZYConsultationHistroy.DataBean> mZYMessageList) {
        // Outside edit mode a click has no effect.
        if (editorStatus) {
            boolean select = mZYMessageList.get(position).isSelect();
            if (!select) {
                index++;
                mZYMessageList.get(position).setSelect(true);
                // For example, with 3 items and 2 already selected, selecting the third makes
                // index 3, equal to the size, so the label switches to 取消全选 (deselect all).
                if (index == mZYMessageList.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                mZYMessageList.get(position).setSelect(false);
                index--;
                // Deselecting any one item ends the select-all state.
                isSelectAll = false;
                mSelectAll.setText("全选");
            }
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
            // The whole list is redrawn so the changed item's check state shows.
            mAdapter.notifyDataSetChanged();
        }
    }

    // 全选
    private void selectAllMain() {
        if (mAdapter != null) {
            // Toggles on isSelectAll: either set every flag and make index the list size, or clear
            // every flag and make index 0.
            if (!isSelectAll) {
                for (int i = 0, j = mZYConsultation.size(); i < j; i++) {
                    mZYConsultation.get(i).setSelect(true);
                }
                index = mZYConsultation.size();
                mBtnDelete.setEnabled(true);
                mSelectAll.setText("取消全选");
                isSelectAll = true;
            } else {
                for (int i = 0, j = mZYConsultation.size(); i < j; i++) {
                    mZYConsultation.get(i).setSelect(false);
                }
                index = 0;
                mBtnDelete.setEnabled(false);
                mSelectAll.setText("全选");
                isSelectAll = false;
            }
            mAdapter.notifyDataSetChanged();
            // setBtnBackground then sets the button's enabled state and text colour from the new
            // count.
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
        }
    }


    private void deleteVideo() {
        // With nothing selected, no request is sent.
        if (index == 0) {
        mBtnDelete.setEnabled(false);
        } else {
            StringBuilder mStringBuilder = new StringBuilder();
        for (int i = 0; i < mZYConsultation.size(); i++) {
            if (mZYConsultation.get(i).isSelect()) {
                // Each selected record id is followed by a comma, so ids 12 and 40 give "12,40,".
                mStringBuilder.append(mZYConsultation.get(i).getRecordTableId()+",");
            }
        }
        // Cutting the last character removes the trailing comma, giving "12,40". This assumes at
        // least one selected item, which index > 0 stands for.
        String TableId = mStringBuilder.substring(0, mStringBuilder.length() - 1);
        RequstDelete(TableId);
        // The edit state is reset right away, before the delete response arrives. The list itself
        // is reloaded in showData.
        index=0;
        //归初始
        mTvSelectNum.setText("(" + String.valueOf(0) + ")" );
        setBtnBackground(index);
        top_title_right_delete.setText("编辑");
        mLlMycollectionBottomDialog.setVisibility(View.GONE);
        editorStatus = false;
        mEditMode = MYLIVE_MODE_CHECK;
        clearAll();
        // The adapter is told about check mode so it leaves its edit display.
        mAdapter.setEditMode(mEditMode);
        mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Sends the comma-joined ids and a fixed string to ZYDeletePresenter. Only showData acts on
     * the result: it reloads the history and shows the server's message in a toast. The progress,
     * info and logout callbacks are left empty.
     */
    private void RequstDelete(String TableId) {
        ZYDeletePresenter deletePresenter = new ZYDeletePresenter(new ZYDeleteContract.IDeleteView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showData(ZYAddressDelete mZYAddressDelete) {
                mConsultationPresenter.getHistoricalNewsData();
                ZYCustomToast.show(mZYAddressDelete.getErrMsg());
            }

            @Override
            public void showInfo(String info) {

            }

            @Override
            public void exitLogin(String msg) {

            }
        }
        , TableId, "ZiXunRecords");
        // The delete request starts here, and its result arrives through showData above.
        deletePresenter.getDeleteData();
    }


}
