/*
 * Lists recorded live classes grouped by subject in an ExpandableListView and opens
 * ZYPlayBackActivity for a tapped class. init asks ZYLivePlayPresenter to load data for the
 * directory id from the launching intent. The presenter reports back through showData with a
 * ZYRecordingBean, whose entries are appended to mList. mList is the same list ZYLiveBackAdapter
 * displays and the child-click handler reads. A failed or empty result swaps the list for the
 * no-class layout.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYLiveBackAdapter;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.presenter.ZYLivePlayPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYLivePlaybackContract;

import java.util.ArrayList;
import java.util.List;

public class ZYLivePlaybackActivity extends BaseActivity implements ZYLivePlaybackContract.ILivePlaybackView {

    @BindView(R.id.live_image)
    ImageView liveImage;
    @BindView(R.id.live_text)
    TextView liveText;
    @BindView(R.id.live_exListview)
    ExpandableListView liveExListview;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;
    private ZYLiveBackAdapter liveBackAdapter;//adapter
    private List<ZYRecordingBean.DataBean> mList;
    private ZYLivePlayPresenter zyLivePlayPresenter;
    /**
     * The default is replaced in init by the intent extra, which is null if the launcher did not
     * supply it.
     */
    private String directory = "1";


    @Override
    public int getLayoutID() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void init() {
        // Registers this screen in the application-wide activity list.
        ZYApplicationLike.getInstance().addActivity(this);
        zyLivePlayPresenter = new ZYLivePlayPresenter(this);
        directory = getIntent().getStringExtra("key_directory_id");
        zyLivePlayPresenter.getLivePlaybackPresenter(directory);

        mList = new ArrayList<>();
        // The adapter holds the same mList instance, so addAll followed by notifyDataSetChanged in
        // showData refreshes the view.
        liveBackAdapter = new ZYLiveBackAdapter(mList, ZYLivePlaybackActivity.this);
        liveExListview.setAdapter(liveBackAdapter);
        liveExListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

                // groupPosition picks the subject entry and childPosition picks a class in that
                // subject's getMyKeChengList1.
                String subjectName = mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName();
                // The numeric ids are passed on as strings, e.g. subject 7 becomes "7".
                String subjectID = Integer.toString(mList.get(groupPosition).getSubjectID());
                String classTypeId = Integer.toString(mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeId());
                Intent in = new Intent(ZYLivePlaybackActivity.this, ZYPlayBackActivity.class);
                in.putExtra("subjectID", subjectID);
                in.putExtra("classTypeId", classTypeId);
                in.putExtra("subj", subjectName);
                // The directory id is forwarded unchanged to the playback screen.
                in.putExtra("key_directory_id", directory);
                startActivity(in);
                // Returning false leaves the click unconsumed for the list's default handling.
                return false;
            }
        });

    }

    @OnClick(R.id.live_image)
    public void onClick() {
        finish();
    }

    @Override
    public void showData(ZYRecordingBean zyLoginBean) {
        // Success is the literal string "true"; any other result shows the server's errMsg as a
        // toast and the empty layout.
        if (zyLoginBean.getResult().equals("true")) {
            if (zyLoginBean.getData() != null && zyLoginBean.getData().size() > 0) {
                liveExListview.setVisibility(View.VISIBLE);
                noClassLinear.setVisibility(View.GONE);
                // Entries are appended, so each showData call adds to what earlier calls put in
                // the list.
                mList.addAll(zyLoginBean.getData());
                liveBackAdapter.notifyDataSetChanged();
            } else {
                noClassLinear.setVisibility(View.VISIBLE);
                liveExListview.setVisibility(View.GONE);
            }
        } else {
            noClassLinear.setVisibility(View.VISIBLE);
            liveExListview.setVisibility(View.GONE);
            ZYCustomToast.show(zyLoginBean.getErrMsg());
        }
    }
}
