/*
 * Shows a learning report: three totals, today's counts and a chart of the last seven days. init
 * starts the presenter's fetch and loads the week labels in reverse order. showData, the view
 * callback, fills the text fields and turns the seven-day list into the chart's labels, values and
 * y-axis top. The chart lists and the running maximum are fields that are never cleared, so every
 * call to showData adds to what earlier calls left.
 */
package com.zalronix.kaoyantkt.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ChartView;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.presenter.ZYStudyTimePresenter;
import com.zalronix.kaoyantkt.utils.DateUtils;
import com.zalronix.kaoyantkt.view.ZYStudyTimeContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZYStudyReportActivity extends BaseActivity implements ZYStudyTimeContract.IStudyTimeView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_study_time)
    TextView activityStudyTime;
    @BindView(R.id.activity_study_number)
    TextView activityStudyNumber;
    @BindView(R.id.activity_study_total_time)
    TextView activityStudyTotalTime;
    @BindView(R.id.activity_learning_chart_view)
    ChartView activityLearningChartView;
    @BindView(R.id.activity_learning_chart_tv)
    TextView activityLearningChartTv;
    @BindView(R.id.activity_study)
    TextView activity_study;
    /**
     * The seven-day list from the response, reversed in place so its entries line up with the
     * reversed week labels by index.
     */
    private List<ZYStudyTime.DataBean.QiTianXueXiListBean> mStudyTime;
    private List<String> week;
    private List<String> xValue = new ArrayList<>();//x 轴定值
    private List<Integer> yValue = new ArrayList<>();
    /**
     * Keyed by day label, so two entries with the same label keep only the later value.
     */
    private Map<String, Integer> value = new HashMap<>();
    /**
     * Running maximum of the parsed day times, used to size the y axis; it is never reset.
     */
    private int maxStudyTime = 0;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_study_report;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("学习数据");
        ZYApplicationLike.getInstance().addActivity(this);
        ZYStudyTimePresenter mZYStudyTimePresenter = new ZYStudyTimePresenter(this);
        mZYStudyTimePresenter.getStudyTimeData();
        // Reversed so that index i matches the reversed study list in showData, which assumes week
        // has at least as many entries as that list.
        week = DateUtils.getWeek();
        //倒序
        Collections.reverse(week);
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showData(ZYStudyTime mZYStudyTime) {
        // An empty list or a null first element sets every field to "0" and leaves the chart
        // unset.
        if (mZYStudyTime.getData().size() == 0 || mZYStudyTime.getData().get(0) == null) {
            activityStudyTime.setText("0");
            activityStudyNumber.setText("0");
            activityStudyTotalTime.setText("0");
            activity_study.setText("0");
            activityLearningChartTv.setText("0");
            return;
        }
        activityStudyTime.setText(mZYStudyTime.getData().get(0).getZuoTiShu());
        activity_study.setText(mZYStudyTime.getData().get(0).getJinTianZuoTiShu());
        activityStudyNumber.setText(mZYStudyTime.getData().get(0).getJinTianXueXi());
        activityStudyTotalTime.setText(mZYStudyTime.getData().get(0).getZongXueXiTime());
        activityLearningChartTv.setText(mZYStudyTime.getData().get(0).getQiTianZongXueXi());
        mStudyTime = mZYStudyTime.getData().get(0).getQiTianXueXiList();
        //倒序
        Collections.reverse(mStudyTime);
        //把星期数拼进去
        for (int i = 0; i < mStudyTime.size(); i++) {
            mStudyTime.get(i).setDate(week.get(i));
            if (Integer.parseInt(mStudyTime.get(i).getTime()) > maxStudyTime) {
                maxStudyTime = Integer.parseInt(mStudyTime.get(i).getTime());
            }
        }
        // Adds about 30% headroom plus one. Example: a maximum of 50 gives 50 + round(15.0) + 1 =
        // 66, and a maximum of 0 gives 1.
        yValue.add((int) (maxStudyTime + Math.round(maxStudyTime * 0.3)) + 1);

        // The x labels keep the reversed list order, and each label maps to that day's parsed
        // time.
        for (int i = 0; i < mStudyTime.size(); i++) {
            xValue.add(mStudyTime.get(i).getDate());
            value.put(mStudyTime.get(i).getDate(), Integer.parseInt(mStudyTime.get(i).getTime()));
        }
        activityLearningChartView.setValue(value, xValue, yValue);
    }
}
