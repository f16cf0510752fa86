/*
 * init reads OrderId from the intent, selects the WeiXin option and starts loading order details,
 * which showOrderDetailsData fills in. onClick switches on the tapped view's ID: the two rows set
 * isWeiXin through selectPayType, and pay_order_but takes the path chosen by isWeiXin. Both paths
 * end in showGetOrderStateData. mWeiXinPayParmsPresenter is created in init and detached in
 * onDestroy.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;
import com.zalronix.kaoyantkt.presenter.ZYGetOrderStatePresenter;
import com.zalronix.kaoyantkt.presenter.ZYOrderDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYWeiXinPayParmsPresenter;
import com.zalronix.kaoyantkt.view.ZYGetOrderStateContract;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;
import com.zalronix.kaoyantkt.view.ZYWeinXinPayParmsContract;

/**
 * 待支付订单：显示订单信息，选择支付方式后支付。
 * 微信支付先取支付参数，再向服务器查询订单状态；支付宝直接查询订单状态。服务器确认已支付才算成功，
 * 成功时返回 resultCode 1001 和 success=true
 */
public class ZYOrderDetailsActivity extends BaseActivity implements ZYOrderDetailsContract.IOrderDetailsView,
        ZYWeinXinPayParmsContract.IWeinXinPayParmsView, ZYGetOrderStateContract.IGetOrderStateView {
    RelativeLayout activityOrderDetailsZhifubao;
    RelativeLayout activityOrderDetailsWeixin;
    TextView topTitleContentTv;
    TextView activityOrderDetailsTime;
    TextView activityOrderDetailsCode;
    TextView activityOrderDetailsCodeTv;
    TextView activityOrderDetailsTv;
    TextView orderDetailsPriceT;
    TextView activity_order_details_package;
    ImageView weixinCheckBox;
    ImageView zhifubaoCheckBox;

    private String mOrderId;
    /**
     * Records which payment row is chosen; pay_order_but reads it to pick the path.
     */
    private boolean isWeiXin = true;
    private ZYWeiXinPayParmsPresenter mWeiXinPayParmsPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("订单支付");
        // The ID from the intent is shown at once and replaced by the server's value if details
        // arrive.
        mOrderId = getIntent().getStringExtra("OrderId");
        activityOrderDetailsCode.setText(mOrderId);
        selectPayType(true);
        mWeiXinPayParmsPresenter = new ZYWeiXinPayParmsPresenter(this);
        // This presenter is not kept; the State extra is passed along with the order ID.
        new ZYOrderDetailsPresenter(this, mOrderId, getIntent().getStringExtra("State")).getOrderDetailsData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_order_details_weixin:
                selectPayType(true);
                break;
            case R.id.activity_order_details_zhifubao:
                selectPayType(false);
                break;
            case R.id.pay_order_but:
                if (isWeiXin) {
                    // Progress is shown only on this branch, and showWeinXinData or
                    // showWeinXinInfo hides it.
                    showProgress();
                    mWeiXinPayParmsPresenter.getUnPaidOrderData(mOrderId);
                } else {
                    // This branch sends only the state query, so it succeeds only if the server
                    // already records the order as paid.
                    new ZYGetOrderStatePresenter(this, mOrderId).getGetOrderStateData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Relies on init having created the presenter.
        mWeiXinPayParmsPresenter.unAttachView();
        super.onDestroy();
    }

    private void selectPayType(boolean weiXin) {
        isWeiXin = weiXin;
        // The two images always show opposite states, so exactly one option looks checked.
        weixinCheckBox.setImageResource(weiXin ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
        zhifubaoCheckBox.setImageResource(weiXin ? R.mipmap.ic_uncheck : R.mipmap.ic_checked);
    }

    @Override
    public void showOrderDetailsData(ZYOrderDetails orderDetails) {
        // With no rows, the screen keeps what init set.
        if (orderDetails.getData() == null || orderDetails.getData().isEmpty()) {
            return;
        }
        // Only the first row is used.
        ZYOrderDetails.DataBean data = orderDetails.getData().get(0);
        activityOrderDetailsCode.setText(data.getOrderId());
        activityOrderDetailsTime.setText(data.getCreateDate());
        activity_order_details_package.setText(data.getPackageName());
        orderDetailsPriceT.setText("￥" + data.getCash());
        // Falls back to the current cash when there is no original price; for example, cash 99
        // with no original price shows "￥99" on both lines.
        activityOrderDetailsCodeTv.setText("￥" + (data.getOriginalCash() == null ? data.getCash() : data.getOriginalCash()));
        // A null remaining time leaves the line blank rather than showing the label with null.
        activityOrderDetailsTv.setText(data.getShengTime() == null ? "" : "剩余支付时间：" + data.getShengTime());
    }

    @Override
    public void showWeinXinData(ZYWeiXinPayParms weiXinPayParms) {
        // 拿到支付参数后以服务器的订单状态为准
        hideProgress();
        new ZYGetOrderStatePresenter(this, mOrderId).getGetOrderStateData();
    }

    @Override
    public void showWeinXinInfo(String info) {
        hideProgress();
        showInfo(info);
    }

    @Override
    public void showGetOrderStateData(ZYGetOrderState getOrderState) {
        // The state must equal "True" ignoring case, so "true" counts, while any other text or
        // missing data means unpaid.
        if (getOrderState.getData() != null && "True".equalsIgnoreCase(getOrderState.getData().getState())) {
            showInfo("支付成功");
            Intent intent = new Intent();
            intent.putExtra("success", true);
            // Result code 1001 with success=true is what the caller receives on payment.
            setResult(1001, intent);
            finish();
        } else {
            // The screen stays open so the user can pay and press the button again.
            showInfo("订单未支付，请完成支付");
        }
    }
}
