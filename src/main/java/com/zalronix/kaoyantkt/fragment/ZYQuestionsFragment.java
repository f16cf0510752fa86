/*
 * Runs the question-bank home tab. init hides the sections it does not use, builds the presenters,
 * puts the carousel, recommendations and news into one adapter on the RecyclerView, and wires
 * pull-to-refresh to fetchData. fetchData starts every request at once. Results come back through
 * the showData and showError overloads of the implemented contracts, which fill the
 * unfinished-paper card, the daily picture and the news list. The subject id is read from
 * ZYAccountConfig on every use and is changed through the subject popup, which saves the new id to
 * SharedPreferences. Likes and shares of the daily picture queue their type, so each response can
 * be matched to its request.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYChapterActivity;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYDryCompetitionActivity;
import com.zalronix.kaoyantkt.activity.ZYErrorSubjectActivity;
import com.zalronix.kaoyantkt.activity.ZYFuntalkActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYIntelligentActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.activity.ZYTestCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYYearTopicActivity;
import com.zalronix.kaoyantkt.adapter.ZYHomeConsultationAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.ChooseTypePopupWindow;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.httpbean.ZYWeiWanChengBean;
import com.zalronix.kaoyantkt.presenter.ZYConsultationPresenter;
import com.zalronix.kaoyantkt.presenter.ZYDeleteAppPaperPresenter;
import com.zalronix.kaoyantkt.presenter.ZYInformationCarouselPresenter;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYWeiWanChengPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYConsultationContract;
import com.zalronix.kaoyantkt.view.ZYDeleteAppPaperContract;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import java.util.ArrayDeque;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 首页“题库”：未完成的试卷、每日一图、各练习入口（章节练习、历年真题、智能组卷、
 * 学习报告、错题、收藏、做题记录、模考大赛、客服），以及资讯（轮播图、热门推荐、资讯列表）。
 * 入口页面都从 "zisubjectID" 读取当前科目
 */
public class ZYQuestionsFragment extends BaseFragment implements ZYKaoDianTiMuContract.IKaoDianTiMuView,
        ZYInformationCarouselContract.IInformationCarouselView, ZYConsultationContract.IConsultationView,
        ZYDeleteAppPaperContract.DeleteAppPaperView {
    // 点赞 / 转发 每日一图
    private static final int TYPE_LIKE = 1;
    /**
     * Both values are passed to getDianLike and queued in mPendingDianLike;
     * showData(ZYDianLikeBean) checks only for TYPE_LIKE, so any other type is counted as a share.
     */
    private static final int TYPE_SHARE = 2;

    /**
     * These view fields are package-private and must be set before init runs, because init uses
     * them without null checks.
     */
    RelativeLayout topBarLayout;
    Banner questionsBander;
    TextView weiwancheng;
    TextView weiwanchengGO;
    PtrClassicRefreshLayout fragmentConsultationPtr;
    LinearLayout TestPractice;
    LinearLayout yearTopic;
    LinearLayout IntelligentTest;
    LinearLayout StudyReport;
    LinearLayout myError;
    LinearLayout myCollection;
    LinearLayout myHistory;
    CardView questionsCradView;
    TextView weiwanchengMessage;
    TextView homeCatalog;
    View question_gray_layout;
    RecyclerView fragmentQuestionsRecyclerview;
    NestedExpandaleListView fragmentQuestionsExpandaleListview;
    NestedScrollView nestedScrollView;
    RecyclerView consultationFuTable;
    TabLayout consultationCommontable;
    ImageView questionsDayPicture;
    TextView questionsDayNum;
    TextView questionsDayXin;
    TextView questionsDayFenxiang;
    TextView questionDayContent;
    TextView questionDayDowtime;
    TextView questionsDayTime;
    TextView goSetting;
    ImageView cancel;
    RelativeLayout rela;
    ImageView questionImage;

    private ZYKaoDianTiMuPresenter mKaoDianTiMuPresenter;
    private ZYWeiWanChengPresenter mWeiWanChengPresenter;
    private ZYInformationCarouselPresenter mInformationCarouselPresenter;
    private ZYConsultationPresenter mConsultationPresenter;
    private ZYDeleteAppPaperPresenter mDeleteAppPaperPresenter;
    private ZYHomeConsultationAdapter mConsultationAdapter;
    private LoadViewHelper mLoadViewHelper;
    /**
     * First unfinished paper, or null when logged out, when none is returned, or when the request
     * fails; delete and continue both do nothing while it is null.
     */
    private ZYWeiWanChengBean.DataBean mWeiWanCheng;
    /**
     * First entry of the daily-picture response; like and share counts are changed on this object
     * in place and then redrawn.
     */
    private ZYQuestionsPicTureBean.DataBean mDayPicture;
    /**
     * Type of the last matched like/share response; it keeps its previous value when a response
     * finds the queue empty.
     */
    private int mDianLikeType;
    /**
     * Like/share types in the order their requests were sent; each response polls one, which
     * assumes responses arrive in request order.
     */
    private final ArrayDeque<Integer> mPendingDianLike = new ArrayDeque<>();
    private ShareDialog mShareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions;
    }

    @Override
    public void init() {
        // 轮播图放在资讯列表的头部（ZYHomeConsultationAdapter），顶部的不用
        questionsBander.setVisibility(View.GONE);
        fragmentQuestionsExpandaleListview.setVisibility(View.GONE);
        consultationFuTable.setVisibility(View.GONE);
        consultationCommontable.setVisibility(View.GONE);
        questionsCradView.setVisibility(View.GONE);
        // Any subject id other than the three matched in subjectName shows the management
        // subject's name.
        homeCatalog.setText(subjectName(getSubjectId()));

        mKaoDianTiMuPresenter = new ZYKaoDianTiMuPresenter(this);
        mWeiWanChengPresenter = new ZYWeiWanChengPresenter(this);
        mInformationCarouselPresenter = new ZYInformationCarouselPresenter(this, "1");
        mConsultationPresenter = new ZYConsultationPresenter(mContext, this, "1");
        mDeleteAppPaperPresenter = new ZYDeleteAppPaperPresenter(this);
        mConsultationAdapter = new ZYHomeConsultationAdapter(mContext);
        fragmentQuestionsRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        fragmentQuestionsRecyclerview.setNestedScrollingEnabled(false);
        fragmentQuestionsRecyclerview.setAdapter(mConsultationAdapter);
        fragmentQuestionsRecyclerview.setVisibility(View.VISIBLE);
        // This helper is passed to the consultation presenter; showConsultationData calls restore
        // on it once news arrives.
        mLoadViewHelper = new LoadViewHelper(fragmentQuestionsRecyclerview);

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the NestedScrollView is at its top, because
                // that view scrolls, not the content view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, nestedScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete runs before the requests start, so the header retracts at once
                // instead of waiting for the results.
                fragmentConsultationPtr.refreshComplete();
                fetchData();
            }
        });
    }

    @Override
    public void fetchData() {
        // None of these requests waits for another; each result updates the screen through its own
        // callback, in whatever order it arrives.
        mInformationCarouselPresenter.getInformationCarouselData();
        mConsultationPresenter.getRecommendationData(mLoadViewHelper);
        mConsultationPresenter.getConsultationData("1", "10", mLoadViewHelper);
        mKaoDianTiMuPresenter.getPictureData(getSubjectId());
        loadWeiWanCheng();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh until the base class marks the view as initiated, because both steps
        // below touch views.
        if (isViewInitiated) {
            // 做完或保存试卷回来后刷新未完成的试卷；通知关闭时显示去设置的提示
            loadWeiWanCheng();
            // The notification banner shows only while notifications for this app are turned off.
            rela.setVisibility(NotificationManagerCompat.from(mContext).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Read on every call, so a subject picked in the popup takes effect without restarting the
     * tab.
     */
    private String getSubjectId() {
        return ZYAccountConfig.getDirectory();
    }

    private String subjectName(String subjectId) {
        // A switch on a null String throws NullPointerException, so getSubjectId must not return
        // null here.
        switch (subjectId) {
            case "1045":
                return getString(R.string.shouye_englishone);
            case "1044":
                return getString(R.string.shouye_englishtwo);
            case "1046":
                return getString(R.string.shouye_zhengzhi);
            default:
                return getString(R.string.shouye_guanli);
        }
    }

    private void loadWeiWanCheng() {
        if (ZYAccountConfig.isLogin()) {
            // parseInt turns a stored id such as "1045" into 1045, and throws
            // NumberFormatException if the id is not numeric.
            mWeiWanChengPresenter.getWeiWanCheng(Integer.parseInt(getSubjectId()));
        } else {
            // When logged out, the paper is cleared so that tapping the card or the delete text
            // does nothing.
            mWeiWanCheng = null;
            questionsCradView.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all these views, chosen by view id; ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weiwancheng:
                if (mWeiWanCheng != null) {
                    // Deletes the unfinished paper on the server. The card is updated only when
                    // showData(ZYDeleteAppPaperBean) re-queries after a successful delete.
                    mDeleteAppPaperPresenter.getDeleteAppPaperPresenter(mWeiWanCheng.getPaperId());
                }
                break;
            case R.id.questions_cradView:
                continueWeiWanCheng();
                break;
            case R.id.Test_practice:
                Intent chapter = subjectIntent(ZYChapterActivity.class);
                chapter.putExtra("key_paper_type", 2);
                startActivity(chapter);
                break;
            case R.id.year_topic:
                startActivity(subjectIntent(ZYYearTopicActivity.class));
                break;
            case R.id.Intelligent_test:
                startActivity(subjectIntent(ZYIntelligentActivity.class));
                break;
            case R.id.fragment_questions_dry_competition:
                startActivity(subjectIntent(ZYDryCompetitionActivity.class));
                break;
            case R.id.Study_Report:
                // These four screens need an account; without a login they open the login screen
                // instead.
                startLoginActivity(ZYStudyReportActivity.class);
                break;
            case R.id.my_Error:
                startLoginActivity(ZYErrorSubjectActivity.class);
                break;
            case R.id.my_collection:
                startLoginActivity(ZYTestCollectionActivity.class);
                break;
            case R.id.my_history:
                startLoginActivity(ZYHistoricalTestActivity.class);
                break;
            case R.id.fragment_questions_service:
                // The service screen is the only entry here that opens without the subject id.
                startActivity(new Intent(mContext, ZYFuntalkActivity.class));
                break;
            case R.id.home_catalog_linearlayout:
                showSubjectPopup();
                break;
            case R.id.questions_day_xin:
                // Likes only once the picture is loaded and not already liked (state 1 is shown as
                // the selected heart). The type is queued before the request, so the response
                // always finds its entry.
                if (mDayPicture != null && mDayPicture.getDianZanState() != 1) {
                    mPendingDianLike.add(TYPE_LIKE);
                    mKaoDianTiMuPresenter.getDianLike(TYPE_LIKE);
                }
                break;
            case R.id.questions_day_fenxiang:
                shareDayPicture();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the two controls of the notification banner.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_setting:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI with this app's name opens this app's system details page,
                // where notifications can be turned on.
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                startActivity(intent);
                break;
            case R.id.cancel:
                rela.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Every subject screen receives the current subject id under the "zisubjectID" extra.
     */
    private Intent subjectIntent(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("zisubjectID", getSubjectId());
        return intent;
    }

    private void startLoginActivity(Class<?> cls) {
        if (ZYAccountConfig.isLogin()) {
            startActivity(subjectIntent(cls));
        } else {
            startActivity(new Intent(mContext, ZYLoginActivity.class));
            ZYCustomToast.show("请登录");
        }
    }

    private void showSubjectPopup() {
        // The current name lets the popup mark the active subject. The two gray overlays come from
        // the host activity's layout and from this fragment; mContext is used as an Activity here.
        ChooseTypePopupWindow popupWindow = new ChooseTypePopupWindow(mContext, homeCatalog.getText().toString().trim(),
                mContext.findViewById(R.id.gray_layout), question_gray_layout);
        popupWindow.setOnItemClickListener(new ChooseTypePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String type) {
                // 与 ZYAccountConfig.getDirectory() 读取的是同一个键
                SharedPreferencesUtil.setParam(mContext, "zisubjectID", type);
                // The id is saved first, so the getSubjectId call inside loadWeiWanCheng sees the
                // new subject. Carousel and news are not reloaded, since their requests take no
                // subject id.
                homeCatalog.setText(subjectName(type));
                mKaoDianTiMuPresenter.getPictureData(type);
                loadWeiWanCheng();
            }
        });
        // The popup drops down just below the top bar.
        popupWindow.showAsDropDown(topBarLayout);
    }

    /**
     * 继续做未完成的试卷，带上剩余时间和已做到的题号
     */
    private void continueWeiWanCheng() {
        if (mWeiWanCheng == null) {
            return;
        }
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mWeiWanCheng.getPaperId());
        intent.putExtra("key_paper_name", mWeiWanCheng.getExamName());
        intent.putExtra("key_paper_type", mWeiWanCheng.getTExamType());
        intent.putExtra("key_lanmuid", mWeiWanCheng.getLanMuId());
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", mWeiWanCheng.getZuoTiMoShi());
        intent.putExtra("key_rid", mWeiWanCheng.getRId());
        intent.putExtra("key_yizuoshiti", mWeiWanCheng.getYiZuoTiMuShu());
        intent.putExtra("key_spendtime", mWeiWanCheng.getShengYuShiJian());
        intent.putExtra("key_manfen", mWeiWanCheng.getManFen());
        intent.putExtra("key_weiwancehng", 1);
        // The time limit is sent only when the answering mode is not 2; mode 2 resumes without
        // key_tixing.
        if (mWeiWanCheng.getZuoTiMoShi() != 2) {
            intent.putExtra("key_tixing", mWeiWanCheng.getTimeLimit());
        }
        startActivity(intent);
    }

    private void shareDayPicture() {
        // A width of 0 means the picture has not been laid out yet, and createBitmap rejects a
        // zero size, so sharing is skipped.
        if (mDayPicture == null || questionsDayPicture.getWidth() == 0) {
            return;
        }
        mShareDialog = new ShareDialog(mContext);
        mShareDialog.setOnShareItemClickListenerr(new OnShareItemClickListener() {
            @Override
            public void onItemClick(ShareBean shareBean) {
                // Copies the ImageView as it is drawn when the platform is picked; ARGB_8888 uses
                // 4 bytes per pixel, so a 1080×600 view takes about 2.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(questionsDayPicture.getWidth(), questionsDayPicture.getHeight(), Bitmap.Config.ARGB_8888);
                questionsDayPicture.draw(new Canvas(bitmap));
                UMShare umShare = new UMShare(mContext);
                umShare.setOnShareResultListemner(new UMShare.OnShareResultListemner() {
                    @Override
                    public void onShareSuccess() {
                        // The share count is sent to the server only after the share succeeds; a
                        // cancelled or failed share does not change it.
                        mPendingDianLike.add(TYPE_SHARE);
                        mKaoDianTiMuPresenter.getDianLike(TYPE_SHARE);
                    }
                });
                umShare.TKPictureShare(getString(R.string.app_name), bitmap, shareBean.getSnsPlatform().mPlatform);
                // The dialog closes as soon as sharing starts; the result comes back later through
                // the listener.
                mShareDialog.dismiss();
            }
        });
        mShareDialog.show();
    }

    @Override
    public void showInformationCarouselData(List<ZYInformationCarousel.DataBean> informationList) {
        // Carousel, recommendations and news share one adapter, so each update redraws the whole
        // list.
        mConsultationAdapter.setInformationCarouselList(informationList);
        mConsultationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendationData(List<ZYRecommendation.DataBean> list) {
        mConsultationAdapter.setZYRecommendationList(list);
        mConsultationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showConsultationData(List<ZYFragmentConsultation.DataBean> list) {
        // With no data, restore is not called and the helper keeps showing its state view.
        if (list == null || list.isEmpty()) {
            return;
        }
        mLoadViewHelper.restore();
        // Only the first entry's news list is shown.
        mConsultationAdapter.setZYConsultationList(list.get(0).getZiXunList());
        mConsultationAdapter.notifyDataSetChanged();
    }

    /**
     * 删除未完成的试卷后重新查询
     */
    @Override
    public void showData(ZYDeleteAppPaperBean deleteAppPaperBean) {
        // Only the exact string "true" counts as success; anything else, including null, shows the
        // error message.
        if ("true".equals(deleteAppPaperBean.getResult())) {
            loadWeiWanCheng();
        } else {
            showInfo(deleteAppPaperBean.getErrMsg());
        }
    }

    /**
     * 未完成的试卷（ZYWeiWanChengPresenter 的回调）
     */
    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // The same overload is reached with other bean types; anything that is not a
        // ZYWeiWanChengBean is ignored.
        if (!(baseHttpBean instanceof ZYWeiWanChengBean)) {
            return;
        }
        List<ZYWeiWanChengBean.DataBean> data = ((ZYWeiWanChengBean) baseHttpBean).getData();
        if (data == null || data.isEmpty()) {
            mWeiWanCheng = null;
            questionsCradView.setVisibility(View.GONE);
            return;
        }
        mWeiWanCheng = data.get(0);
        questionsCradView.setVisibility(View.VISIBLE);
        // For example, exam "Math" with 12 questions done shows "未完成：Math（已做到第12题）".
        weiwanchengMessage.setText("未完成：" + mWeiWanCheng.getExamName() + "（已做到第" + mWeiWanCheng.getYiZuoTiMuShu() + "题）");
    }

    /**
     * 没有未完成的试卷时服务器返回失败，这里只隐藏卡片
     */
    @Override
    public void showError(String msg) {
        // Any error, not only the no-paper case, clears the paper and hides the card.
        mWeiWanCheng = null;
        questionsCradView.setVisibility(View.GONE);
    }

    @Override
    public void showData(ZYQuestionsPicTureBean picTureBean) {
        // An empty response keeps the picture and counts already on screen.
        if (picTureBean == null || picTureBean.getData() == null || picTureBean.getData().isEmpty()) {
            return;
        }
        mDayPicture = picTureBean.getData().get(0);
        questionsDayNum.setText(mDayPicture.getDay());
        questionsDayTime.setText(mDayPicture.getWeekDay());
        // Without a day count the countdown text is left as it was.
        if (!TextUtils.isEmpty(mDayPicture.getShengYuTianShu())) {
            questionDayDowtime.setText("距" + mDayPicture.getShengYuNian() + "考研还有" + mDayPicture.getShengYuTianShu() + "天");
        }
        showDayCounts();
    }

    private void showDayCounts() {
        // Redraws both counters from mDayPicture; the heart is selected only when the like state
        // is 1.
        questionsDayXin.setText(String.valueOf(mDayPicture.getLoveCount()));
        questionsDayXin.setSelected(mDayPicture.getDianZanState() == 1);
        questionsDayFenxiang.setText(String.valueOf(mDayPicture.getZhuanFaCount()));
    }

    @Override
    public void showData(ZYDianLikeBean dianLikeBean) {
        // One queued type is taken for every response, even a failed one, so later responses stay
        // matched to their own requests.
        Integer pendingType = mPendingDianLike.poll();
        if (pendingType != null) {
            mDianLikeType = pendingType;
        }
        if (mDayPicture == null || dianLikeBean == null) {
            return;
        }
        // Only the exact string "false" is treated as failure; any other result, including null,
        // updates the counts.
        if ("false".equals(dianLikeBean.getResult())) {
            showInfo(dianLikeBean.getErrMsg());
            return;
        }
        // Counts change locally without another request: a like turns a love count of 41 into 42
        // and selects the heart, while a share turns a share count of 7 into 8.
        if (mDianLikeType == TYPE_LIKE) {
            mDayPicture.setDianZanState(1);
            mDayPicture.setLoveCount(mDayPicture.getLoveCount() + 1);
        } else {
            mDayPicture.setZhuanFaCount(mDayPicture.getZhuanFaCount() + 1);
        }
        showDayCounts();
    }

    @Override
    public void showData(ZYKaoDianPaperBean kaoDianPaperBean) {

    }

    @Override
    public void showData(LieBiaoBean lieBiaoBean) {

    }
}
