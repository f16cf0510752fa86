package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYFeedBackActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalNewsActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYMessageCenterActivity;
import com.zalronix.kaoyantkt.activity.ZYMyOrderActivity;
import com.zalronix.kaoyantkt.activity.ZYPersonalDataActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.presenter.ZYGetUserInfoPresenter;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYGetUserInfoContract;

/**
 * Profile tab. User info from showData is cached in fields so it can be passed on when the head
 * image is tapped.
 */
public class ZYMyFragment extends BaseFragment implements ZYGetUserInfoContract.IGetUserInfoView {
    private Intent intent;
    private ZYGetUserInfoPresenter mZYGetUserInfoPresenter;
    private String headImageUrl;
    private String nickName;
    private String sex;
    private String work;
    private String education;
    private String workId;
    private String educationId;
    @BindView(R.id.my_top_layout)
    View topLayout;
    @BindView(R.id.fragment_my_head)
    ImageView fragmentMyHead;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.fragment_my_message_iv)
    ImageView fragment_my_message_iv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void init() {
        // The top layout is padded down by the status bar height so its content starts below the
        // status bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @OnClick({R.id.fragment_my_message_iv, R.id.linearLayout, R.id.fragment_my_head, R.id.fragment_my_cache, R.id.fragment_my_name, R.id.fragment_my_order, R.id.fragment_my_feed, R.id.fragment_my_setting,
            R.id.fragment_my_news_history, R.id.fragment_my_news_collection})
    public void onClick(View view) {

        // A fresh Intent is made on each click, so extras from an earlier click never carry over.
        intent = new Intent();
        switch (view.getId()) {
            case R.id.fragment_my_message_iv:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYMessageCenterActivity.class);
                    // Request code 113 is also used for feedback; 111 is used for personal data.
                    startActivityForResult(intent,113);
                } else {
                    intent.setClass(mContext, ZYLoginActivity.class);
                    startActivity(intent);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_head:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYPersonalDataActivity.class);
                    // These values are only what the last showData set; they are null if no user
                    // info has arrived yet.
                    intent.putExtra("headImageUrl", headImageUrl);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("sex", sex);
                    intent.putExtra("work", work);
                    intent.putExtra("education", education);
                    intent.putExtra("LifeSelectId", workId);
                    intent.putExtra("EducationSelectId", educationId);
                    startActivityForResult(intent,111);
                } else {
                    // When logged out, the name is reset before the login screen opens.
                    fragmentMyName.setText("未登录");
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_order:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYMyOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, ZYLoginActivity.class);
                    startActivity(intent);
                    ZYCustomToast.show("请登录");
                }
                break;
            // Cache and settings open without a login check.
            case R.id.fragment_my_cache:
                intent.setClass(mContext, ZYCacheActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_my_feed:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYFeedBackActivity.class);
                    startActivityForResult(intent,113);
                } else {
                    intent.setClass(mContext, ZYLoginActivity.class);
                    startActivity(intent);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_setting:
                intent.setClass(mContext, ZYSettingActivity.class);
                startActivity(intent);
                break;
            // Nothing else opens the reading history and the saved articles.
            case R.id.fragment_my_news_history:
                intent.setClass(mContext, ZYHistoricalNewsActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_my_news_collection:
                intent.setClass(mContext, ZYConsultationCollectionActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showData(ZYGetUserInfo mZYGetUserInfo) {
        headImageUrl = mZYGetUserInfo.getData().getHeadImageUrl();
        nickName = mZYGetUserInfo.getData().getNickName();
        sex = mZYGetUserInfo.getData().getSex();
        work = mZYGetUserInfo.getData().getWorkNianXian();
        education = mZYGetUserInfo.getData().getXueLi();
        // The image is loaded only for a non-empty path, which is appended to a fixed host. A
        // failed load shows the default head, with no placeholder or fade.
        if (headImageUrl != null && !headImageUrl.equals("")) {
            // The view can be null once the bindings are cleared, so a late response does nothing.
            if (fragmentMyHead != null){
                Picasso.with(mContext).load("http://www.edu-portal.example" + headImageUrl).noPlaceholder().error(R.mipmap.my_head).noFade().into(fragmentMyHead);
            }
        }
        // A null nickname leaves the current text in place.
        if (nickName != null) {
            if (fragmentMyName != null) {
                fragmentMyName.setText(nickName);
            }
        }
        // These ids go to the personal data screen as "LifeSelectId" and "EducationSelectId".
        workId = mZYGetUserInfo.getData().getWorkNianXianId();
        educationId = mZYGetUserInfo.getData().getXueLiId();
    }

    @Override
    public void showData(ZYMessAgeCountBean zyMessAgeCountBean) {
        // Any count above 0 marks the message icon, e.g. 3 gives selected and 0 gives unselected.
        if (zyMessAgeCountBean.getResultData() > 0){
            fragment_my_message_iv.setSelected(true);
        }else {

            fragment_my_message_iv.setSelected(false);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isVisibleToUser && isViewInitiated) {//页面开启时使用的，会停留在当前开启的页面
            MobclickAgent.onPageStart(ZYMyFragment.class.getSimpleName());
        } else {//页面销毁时一般传false这个调用这个方法，会停留在当前停止的页面
            MobclickAgent.onPageEnd(ZYMyFragment.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ZYAccountConfig.isLogin()) {
            // The presenter is created once and reused on later resumes.
            if (mZYGetUserInfoPresenter == null) {
                mZYGetUserInfoPresenter = new ZYGetUserInfoPresenter(this);
            }
            mZYGetUserInfoPresenter.getGetUserInfoData();
            // Cleared before the count request so an old unread mark does not stay while it is
            // pending.
            fragment_my_message_iv.setSelected(false);
            mZYGetUserInfoPresenter.getMeaasgeNum();
        } else {
            // When logged out, the default head, the "未登录" name and an unmarked icon are shown.
            fragmentMyHead.setImageResource(R.mipmap.my_head);
            fragmentMyName.setText("未登录");
            fragment_my_message_iv.setSelected(false);
        }
    }
}
