/*
 * Shows the details of one completed order. init() reads the "OrderId" and "State" extras, passes
 * them to ZYOrderDetailsPresenter and requests the data. The answer arrives in
 * showOrderDetailsData(), which fills the text views from the first entry of the returned list.
 * The copy button puts the order code currently shown on the system clipboard.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.presenter.ZYOrderDetailsPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;

public class ZYOrderCompleteDetailsActivity extends BaseActivity implements ZYOrderDetailsContract.IOrderDetailsView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_complete_details_time)
    TextView activityCompleteDetailsTime;
    @BindView(R.id.activity_complete_details_price)
    TextView activityCompleteDetailsPrice;
    @BindView(R.id.activity_complete_details_price_tv)
    TextView activityCompleteDetailsPriceTv;
    @BindView(R.id.activity_complete_details_code)
    TextView activityCompleteDetailsCode;
    @BindView(R.id.activity_complete_details_time_tv)
    TextView activityCompleteDetailsTimeTv;
    @BindView(R.id.activity_complete_details_pay)
    TextView activityCompleteDetailsPay;
    @BindView(R.id.activity_complete_package)
    TextView activityCompletePackage;
    private ZYOrderDetailsPresenter mZYOrderDetailsPresenter;
    private String OrderId;
    private String State;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_complete_order_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("订单详情");
        // Both extras are passed to the presenter as they are, null included if the intent lacks
        // them.
        OrderId = getIntent().getStringExtra("OrderId");
        State = getIntent().getStringExtra("State");
        mZYOrderDetailsPresenter = new ZYOrderDetailsPresenter(this, OrderId, State);
        mZYOrderDetailsPresenter.getOrderDetailsData();
    }

    @OnClick({R.id.top_title_back, R.id.activity_complete_details_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_complete_details_copy:
                // Copies whatever the code view shows, so a copy made before the data arrives
                // takes the layout's initial text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", activityCompleteDetailsCode.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                ZYCustomToast.show("复制成功");
                break;

            default:
                break;
        }
    }

    @Override
    public void showOrderDetailsData(ZYOrderDetails mZYOrderDetails) {
        // Only the first entry is read, so the returned list must hold at least one element or
        // get(0) throws.
        activityCompletePackage.setText(mZYOrderDetails.getData().get(0).getPackageName());
        activityCompleteDetailsTime.setText(mZYOrderDetails.getData().get(0).getCreateDate());
        // The paid amount and the full amount go to separate views, each prefixed with the yuan
        // sign.
        activityCompleteDetailsPrice.setText("￥" + mZYOrderDetails.getData().get(0).getPayCash());
        activityCompleteDetailsPriceTv.setText("￥" + mZYOrderDetails.getData().get(0).getCash());
        activityCompleteDetailsCode.setText(mZYOrderDetails.getData().get(0).getOrderId());
        // toString() is called on the confirm date and the payment type, so both must be non-null
        // or this line throws.
        activityCompleteDetailsTimeTv.setText(mZYOrderDetails.getData().get(0).getFinanceConfirmDate().toString());
        activityCompleteDetailsPay.setText(mZYOrderDetails.getData().get(0).getPaymentTypeId().toString());
    }
}
