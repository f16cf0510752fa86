/*
 * Shows the signed-in user's subjects as groups in an expandable list, each with child class
 * types, and opens ZYPlayActivity for a tapped child. init builds the backing list, its adapter
 * and the presenter that fetchData and showData use, so it has to run before them. fetchData asks
 * ZYRecordingPresenter for data, showData fills or hides the list from the reply, and
 * pull-to-refresh calls fetchData again.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.adapter.ZYSimpleExpandableListViewAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.presenter.ZYRecordingPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYRecordingContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYRecordingFragment extends BaseFragment implements ZYRecordingContract.IRecordingView {

    @BindView(R.id.recording_expand)
    ExpandableListView recordingExpand;
    @BindView(R.id.recording_pullfresh)
    PtrClassicFrameLayout recordingPullfresh;
    @BindView(R.id.login_text)
    TextView login_text;
    @BindView(R.id.my_recording_xuanke)
    LinearLayout myRecordingXuanke;
    /**
     * The adapter receives this same list instance, so showData mutates it in place rather than
     * replacing it.
     */
    private List<ZYRecordingBean.DataBean> mList;
    private ZYSimpleExpandableListViewAdapter zySimpleExpandableListViewAdapter;
    private ZYRecordingPresenter zyRecordingPresenter;
    /**
     * Starts as "1" and is copied into the play intent; fetchData overwrites it from the fragment
     * arguments when the user is logged in.
     */
    private String directory = "1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recording;
    }

    @Override
    public void init() {
        mList = new ArrayList<>();
        zySimpleExpandableListViewAdapter = new ZYSimpleExpandableListViewAdapter(mList, getContext());
        recordingExpand.setAdapter(zySimpleExpandableListViewAdapter);
        recordingExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

                // Both ids are ints on the bean but are passed to the play activity as String
                // extras.
                String subjectID = Integer.toString(mList.get(groupPosition).getSubjectID());
                String classTypeId = Integer.toString(mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeId());

                Intent in = new Intent(getContext(), ZYPlayActivity.class);
                in.putExtra("subjectID", subjectID);
                in.putExtra("classTypeId", classTypeId);
                in.putExtra("subj", mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
                in.putExtra("key_directory_id", directory);
                startActivity(in);
                return false;
            }
        });
        zyRecordingPresenter = new ZYRecordingPresenter(this);

        login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping this text closes the host activity rather than opening a login screen.
                mContext.finish();
            }
        });

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        recordingPullfresh.setHeaderView(header);
        recordingPullfresh.addPtrUIHandler(header);
        recordingPullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is told to finish before the request starts, so it retracts at once
                // instead of waiting for showData.
                recordingPullfresh.refreshComplete();
                fetchData();
            }
        });
    }

    @Override
    public void showData(ZYRecordingBean zyLoginBean) {

        // Only the exact string "true" counts as success; any other result shows the server's
        // error message and leaves the list as it was.
        if (zyLoginBean.getResult().equals("true")) {
            // An empty list shows myRecordingXuanke and hides the pull-to-refresh list; for
            // example, a reply with zero groups leaves any previous mList contents in place but
            // hidden.
            if (zyLoginBean.getData().size() == 0) {
                myRecordingXuanke.setVisibility(View.VISIBLE);
                recordingPullfresh.setVisibility(View.GONE);
            } else {
                myRecordingXuanke.setVisibility(View.GONE);
                recordingPullfresh.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the old groups so a refresh with 3 groups after
                // one with 5 shows exactly 3.
                mList.clear();
                mList.addAll(zyLoginBean.getData());
                zySimpleExpandableListViewAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(zyLoginBean.getErrMsg());
        }
    }


    @Override
    public void fetchData() {
        // When no user is logged in nothing is requested and the list keeps its current contents.
        if (ZYAccountConfig.isLogin()) {
            // Requires arguments carrying key_directory_id; the value read here is used both for
            // the request and for later play intents.
            directory = getArguments().getString("key_directory_id");

            zyRecordingPresenter.getRecordingPresenter(directory);
        }
    }
}
