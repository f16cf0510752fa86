/*
 * Shows a course package with its price, cover image and two tabs, and starts the purchase flow.
 * init reads the package id, prices and bought flag from the intent, builds the order presenter
 * for the current user, and asks the introduction presenter for the package details. showData
 * stores the introduction and teacher images, which other code reads through the two getters, then
 * sets up the pager with an introduction and a teacher fragment. Tapping purchase asks for an
 * order id, and showOrderIdData opens the order details screen with it.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.fragment.ZYIntroductionFragment;
import com.zalronix.kaoyantkt.fragment.ZYTeacherFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.presenter.ZYCreateOrderIdPresenter;
import com.zalronix.kaoyantkt.presenter.ZYIntroductionPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYCreateOrderIdContract;
import com.zalronix.kaoyantkt.view.ZYIntroductionContract;

import java.util.ArrayList;
import java.util.List;

public class ZYCourseDetailsActivity extends BaseActivity implements ZYIntroductionContract.IntroductionView,
        ZYCreateOrderIdContract.ICreateOrderIdView {

    @BindView(R.id.kecheng_image)
    ImageView kechengImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.Price)
    TextView Price;
    @BindView(R.id.OriginalPrice)
    TextView OriginalPrice;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.kecheng_bg)
    ImageView kechengBg;
    /**
     * Pager pages, filled in showData.
     */
    private List<Fragment> mList;
    private ZYIntroductionPresenter zyIntroductionPresenter;
    private TabFragmentPagerAdapter tabFragmentPagerAdapter;

    private int packageId;
    private ZYCreateOrderIdPresenter mZYCreateOrderIdPresenter;
    private String packageIdText;
    private String packageTypeName;

    /**
     * These start empty and stay empty unless a successful details response carries data.
     */
    private String teacher = "";
    private String introduction = "";
    /**
     * Bought flag from the intent; a value of 1 locks the purchase button.
     */
    private int mIsGouMai;
    private String directory;


    @Override
    public int getLayoutID() {
        return R.layout.activity_kecheng;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);

        Intent intent = getIntent();
        packageTypeName = intent.getStringExtra("packageTypeName");
        // Missing extras default to 0, so a missing package id requests package "0".
        packageId = intent.getIntExtra("packageId", 0);
        String imageUrl = intent.getStringExtra("imageUrl");
        mIsGouMai = intent.getIntExtra("IsGouMai", 0);
        int price = intent.getIntExtra("Price", 0);
        int originalPrice = intent.getIntExtra("OriginalPrice", 0);

        // Prices arrive as whole numbers; for example 199 shows as ¥ 199.
        Price.setText("¥ " + price);
        // setFlags replaces the paint's whole flag set with the strike-through flag, crossing out
        // the original price.
        OriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        OriginalPrice.setText("¥ " + originalPrice);

        if (mIsGouMai == 1) {
            purchase.setText("已购买");
            purchase.setEnabled(false);
        }

        directory = intent.getStringExtra("key_directory_id");

        packageIdText = Integer.toString(packageId);

        // The order request is bound here to the user's group ID, auth key and this package id, so
        // a purchase tap sends the values taken at init.
        mZYCreateOrderIdPresenter = new ZYCreateOrderIdPresenter(this, this, ZYAccountConfig.getUserGroupID(), ZYAccountConfig.getUserAuthKey(), Integer.toString(packageId));

        zyIntroductionPresenter = new ZYIntroductionPresenter(this);
        zyIntroductionPresenter.getIntroductionPresenter(packageIdText);

        mList = new ArrayList<>();

    }

    @OnClick({R.id.lnzt_jt_image, R.id.kecheng_information, R.id.purchase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.kecheng_information:
                Intent in = new Intent(this, ZYFuntalkActivity.class);
                startActivity(in);
                break;
            case R.id.purchase:
                mZYCreateOrderIdPresenter.getCreateOrderIdData();
                break;
        }
    }

    @Override
    public void showData(ZYPayBean payBean) {
        // The result is compared with the text true; any other value only toasts the error
        // message, and the tabs below are still built.
        if (payBean.getResult().equals("true")) {
            if (payBean.getData() != null) {
                introduction = payBean.getData().getKeChengJieShaoImg();
                teacher = payBean.getData().getLaoShiImg();
            }
            if (payBean.getData()!=null&& !TextUtils.isEmpty(payBean.getData().getImageUrl())){
                // RGB_565 uses two bytes per pixel, half the memory of ARGB_8888.
                Picasso.with(mContext).load("http://www.course-host.example" + payBean.getData().getImageUrl()).config(Bitmap.Config.RGB_565).into(kechengBg);
            }

        } else {
            ZYCustomToast.show(payBean.getErrMsg());
        }

        // Each call appends two fragments to mList and builds a new adapter over the whole list.
        ZYIntroductionFragment zyIntroductionFragment = new ZYIntroductionFragment();
        mList.add(zyIntroductionFragment);
        ZYTeacherFragment zyTeacherFragment = new ZYTeacherFragment();
        mList.add(zyTeacherFragment);

        tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mList);
        yearTopicViewpager.setAdapter(tabFragmentPagerAdapter);
        // The tab layout's first child is the strip holding the tab views, and dividers are drawn
        // between them.
        LinearLayout linearLayout = (LinearLayout) yearTopicTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线居中
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));//设置分割线的样式
        yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText("课程介绍"));
        yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText("老师介绍"));
        // setupWithViewPager rebuilds the tabs from the pager adapter, so both titles are set
        // again on tabs 0 and 1 afterwards.
        yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
        yearTopicTablayout.getTabAt(0).setText("课程介绍");
        yearTopicTablayout.getTabAt(1).setText("老师介绍");
    }

    @Override
    public void showOrderIdData(CreateOrderId mCreateOrderId) {
        // An order screen opens only when the result is true and the order id is non-empty; both
        // other cases show the same failure toast.
        if (mCreateOrderId.getResult().equals("true")) {
            if (mCreateOrderId.getOrderId() != null && !mCreateOrderId.getOrderId().equals("")) {
                String mOrderId = mCreateOrderId.getOrderId();
                Intent intent = new Intent(this, ZYOrderDetailsActivity.class);
                intent.putExtra("OrderId", mOrderId);
                intent.putExtra("State", "False");
                startActivity(intent);
            } else {
                ZYCustomToast.show("生成订单号失败");
            }
        } else {
            ZYCustomToast.show("生成订单号失败");
        }
    }

    /**
     * Before showData has stored the image values, both getters return empty strings.
     */
    public String getTeacher() {
        return teacher;
    }

    public String getIntroduction() {
        return introduction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers once the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
