/*
 * Shows a paper's summary (type label, name, question count, time limit, full and passing score,
 * description) and lets the user start answering it. init reads the launch extras. When a
 * PaperBean is passed, init fills the views from it and requests the question list at once.
 * Otherwise it asks ZYIntelligentPresenter for a paper by sub-subject and type, and
 * showData(ZYKaoDianPaperBean) fills the views before requesting the questions. The question-list
 * callback numbers every question and stores the list in ZYSubjectCacheManager. The start button
 * then opens ZYDatiActivity with the paper's id, score and time, and closes this screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYIntelligentPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYIntelligentContract;

import java.util.List;

/**
 * 试卷详情
 */

public class ZYPaperDetailActivity extends BaseActivity implements ZYIntelligentContract.IntelligentView {
    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleView;
    @BindView(R.id.paper_details_kaoshi_type)
    TextView mPaperTypeView;
    @BindView(R.id.paper_details_name_textview)
    TextView mPaperNameView;
    @BindView(R.id.paper_details_count_textview)
    TextView mPaperCountView;
    @BindView(R.id.paper_details_time_textview)
    TextView mTimeView;
    @BindView(R.id.paper_details_manfen_textview)
    TextView mManFenView;
    @BindView(R.id.paper_start_button)
    View mStartButton;
    @BindView(R.id.paper_mPaperDec)
    TextView paperMPaperDec;
    /**
     * A value of 0 means no paper is known yet, and loadNetworkData then shows a notice instead of
     * loading.
     */
    private int mPaperId;
    private int mLanMuId;
    private int mMode;

    @Override
    public int getLayoutID() {
        return R.layout.activity_zypaper_detail;
    }

    /**
     * Full score as text, passed on as key_manfen.
     */
    private String mManfen;
    private int mPaperType;
    private String mPaperName;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;
    private String mPaperDec;
    /**
     * Time limit in minutes as text; it is shown, turned into the list's float time limit, and
     * sent as key_tixing.
     */
    private String kaoShiTime;
    private int type;
    private String zisubjectID;
    private ZYIntelligentPresenter zyIntelligentPresenter;
    /**
     * After showData numbers the questions, this holds the number of answer units, and it is sent
     * as key_index.
     */
    private int index;

    @Override
    public void init() {
        // Registers this screen in the application's activity list.
        ZYApplicationLike.getInstance().addActivity(this);
        Intent intent = getIntent();
        zisubjectID = intent.getStringExtra("zisubjectID");
        mLanMuId = intent.getIntExtra("key_lanmuid", 0);
        mPaperId = intent.getIntExtra("key_paper_id", 0);
        type = intent.getIntExtra("key_type", 0);
        mPaperName = intent.getStringExtra("key_subject_name");
        mMode = intent.getIntExtra("key_mode", 1);
        // Defaults to 1. Values 1 to 4 pick the label below; any other value leaves the label as
        // the layout set it.
        mPaperType = intent.getIntExtra("key_paper_type", 1);
        switch (mPaperType) {
            case 1:
                mPaperNameView.setText(R.string.Intelligent_test);
                break;
            case 2:
                mPaperNameView.setText(R.string.chapter_Practice);
                break;
            case 3:
                mPaperNameView.setText(R.string.year_topic);
                break;
            case 4:
                mPaperNameView.setText(R.string.Dry_Competition);
                break;
        }
        // When a bean is present, its id and name replace the ones read from the extras above.
        PaperBean paperBean = (PaperBean) intent.getSerializableExtra("key_paperbean");
        if (paperBean != null) {
            mPaperId = paperBean.getPaperId();
            mPaperName = paperBean.getPaperName();
            mPaperTypeView.setText(mPaperName);
            mPaperDec = paperBean.getPaperDec();
            if (!TextUtils.isEmpty(mPaperDec)) {
                // The description marks line breaks with "<HH>", which are turned into newlines
                // for display.
                String paperdec = mPaperDec.replace("<HH>", "\n");
                paperMPaperDec.setText(paperdec);
            }
            mPaperCountView.setText(paperBean.getAllCount() + "道");
            mManfen = paperBean.getManFen();
            kaoShiTime = paperBean.getTime();
            mTimeView.setText(paperBean.getTime() + "分钟");
            mManFenView.setText("满分" + paperBean.getManFen() + "，合格" + paperBean.getHegeFen() + "分");
            kaoShiTime = paperBean.getTime();
            mTimeView.setText(paperBean.getTime() + "分钟");
            mManFenView.setText("满分" + paperBean.getManFen() + "，合格" + paperBean.getHegeFen() + "分");
            loadNetworkData();
        } else {
            // Without a bean the paper id must first be fetched; the type is sent as a string.
            getIntelligenPaperId(type + "");
        }
    }

    private void loadNetworkData() {
        if (mPaperId > 0) {
            if (mDatiGetTimuPresenter == null) {
                mDatiGetTimuPresenter = new ZYDatiGetTimuPresenter(this, this);
            }
            // The ZYPaperQuestionListBean response is handled by showData(ZYBaseHttpBean).
            mDatiGetTimuPresenter.getTimuList(mPaperId, mPaperType, 0, 0, 0);
        } else {
            showInfo("暂无内容，敬请期待");
        }
    }

    /**
     * 获取试卷ID
     */
    private void getIntelligenPaperId(String type) {
        if (zyIntelligentPresenter == null) {
            zyIntelligentPresenter = new ZYIntelligentPresenter(this);
        }
        // zisubjectID must be a numeric string, or parseInt throws here.
        zyIntelligentPresenter.getIntelligentPresenter(Integer.parseInt(zisubjectID), type);

    }

    @OnClick({R.id.top_title_back, R.id.paper_start_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                // The back button always releases the answer memory, unlike onBackPressed, which
                // does so only for some types.
                ZYDatiApi.releaseDatiMemory();
                finish();
                break;
            case R.id.paper_start_button:
                startAnswerPaper();
                break;
        }
    }

    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {

        // BigIndex counts top-level questions, while index counts answer units, where each
        // sub-item of a case question is its own unit. Types up to 5 get one unit each; types 16,
        // 17 and 20 get one per sub-item, or one when there are none; other types get no index but
        // still advance BigIndex. Example: types 1, 16 with three sub-items, 2 give BigIndex 0, 1,
        // 2; the sub-items get index 1, 2, 3 and anliIndex 0, 1, 2; the last question gets index
        // 4; and index ends at 5.
        if (baseHttpBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paperQuestionListBean = (ZYPaperQuestionListBean) baseHttpBean;
            int BigIndex = 0;
            index = 0;
            for (int i = 0; i < paperQuestionListBean.getQuestions().size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBean.getQuestions().get(i);
                // sbjType must be a numeric string, or parseInt throws.
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    questionsBean.setBigIndex(BigIndex);
                    questionsBean.setIndex(index);
                    index++;
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setBigIndex(BigIndex);
                            sbjSubContentList.get(j).setIndex(index);
                            sbjSubContentList.get(j).setAnliIndex(j);
                            // The parent's index is overwritten on every pass, so it ends equal to
                            // its last sub-item's index.
                            questionsBean.setBigIndex(BigIndex);
                            questionsBean.setIndex(index);
                            index++;
                        }
                    } else {
                        questionsBean.setBigIndex(BigIndex);
                        questionsBean.setIndex(index);
                        index++;
                    }
                }
                BigIndex++;
            }
            // The time limit is set only when a time is known, since Float.valueOf would throw on
            // an empty string.
            if (!TextUtils.isEmpty(kaoShiTime)) {
                paperQuestionListBean.setTimeLimit(Float.valueOf(kaoShiTime));
            }
            // Stores the numbered list in the shared cache instance, where other screens can reach
            // it.
            ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(paperQuestionListBean);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showData(ZYKaoDianPaperBean Object) {
        // Only a result of "true" counts as success; otherwise the server's error message is
        // shown.
        if (Object.getResult().equals("true")) {
            if (Object.getData() != null) {
                // An empty paper id means there is no paper for this subject, so a notice is shown
                // instead.
                if (!TextUtils.isEmpty(Object.getData().getPaperId())) {
                    kaoShiTime = Object.getData().getKaoShiTime();
                    mPaperTypeView.setText(Object.getData().getLanMuName());
                    mPaperId = Integer.parseInt(Object.getData().getPaperId());
                    mPaperCountView.setText(Object.getData().getZongTiShu() + "道");
                    mTimeView.setText(kaoShiTime + "分钟");
                    mManFenView.setText("满分" + Object.getData().getManFen() + "，合格" + Object.getData().getHeGeFen() + "分");
                    mManfen = Object.getData().getManFen();
                    String paperDec = Object.getData().getPaperDec();
                    if (!TextUtils.isEmpty(paperDec)) {
                        String replace = paperDec.replace("<HH>", "\n");
                        paperMPaperDec.setText(replace);
                    }
                    // The question list is requested only after mPaperId has been parsed.
                    loadNetworkData();
                } else ZYCustomToast.show("暂无内容，敬请期待");
            } else ZYCustomToast.show(Object.getErrMsg());

        } else ZYCustomToast.show(Object.getErrMsg());
    }

    @Override
    public void showData(Object object, ZYBaseHttpBean baseHttpBean) {

    }

    /**
     * Sends mode 2 and key_redo 1, and repeats the paper type as key_kaoshi_moshi. Type 1 papers
     * also get key_detele. This screen finishes, so leaving the answer screen does not come back
     * here.
     */
    private void startAnswerPaper() {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (mPaperType == 1) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", mPaperType);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_tixing", kaoShiTime);
        intent.putExtra("key_manfen", mManfen);
        intent.putExtra("key_index", index);
        intent.putExtra("key_redo", 1);
        startActivity(intent);
        finish();
    }

    /**
     * 继续作答
     */
    private void continueAnswerPaper() {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (mPaperType == 1) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", mPaperType);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_tixing", kaoShiTime);
        intent.putExtra("key_manfen", mManfen);
        startActivity(intent);
        finish();
    }

    /**
     * 重新作答
     */
    private void redoAnswerPaper() {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (mPaperType == 1) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_kaoshi_moshi", mPaperType);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_manfen", mManfen);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Answer memory is released only for types 3 and 4, where DeletePaper returns false; for
        // all other types it is left in place.
        if (!DeletePaper()) {
            ZYDatiApi.releaseDatiMemory();
        }
        super.onBackPressed();
    }

    /**
     * 试卷类型3和4返回false，其余返回true
     */
    private boolean DeletePaper() {
        // Types outside 1 to 4 keep this default of true.
        boolean delete = true;
        switch (mPaperType) {
            case 1:
                delete = true;
                break;
            case 2:
                delete = true;
                break;
            case 3:
                delete = false;
                break;
            case 4:
                delete = false;
                break;
        }
        return delete;
    }
}
