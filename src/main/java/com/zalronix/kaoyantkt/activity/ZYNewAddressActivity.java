/*
 * Provides a form to create a shipping address (intent "type" "0") or edit one ("type" "1").
 * init() requests the city list from ZYGetCityPresenter, and showData() stores it. Tapping the
 * area row opens ChangeAddressPopwindow over that list, and the chosen province and city ids are
 * kept for saving. Save builds a ZYAddAddressPresenter from the trimmed fields and ids. Its answer
 * reaches showAddAddressData(), which shows the message, sets result 1001 and closes. A touch-down
 * anywhere hides the keyboard for the name and phone fields.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ChangeAddressPopwindow;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.presenter.ZYAddAddressPresenter;
import com.zalronix.kaoyantkt.presenter.ZYGetCityPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYAddAddressContract;
import com.zalronix.kaoyantkt.view.ZYGetCityContract;

import java.util.List;

public class ZYNewAddressActivity extends BaseActivity implements ZYGetCityContract.IGetCityView, ZYAddAddressContract.IAddAddressView {
    @BindView(R.id.activity_consignee_tv)
    EditText activityConsigneeTv;
    @BindView(R.id.activity_phone_tv)
    EditText activityPhoneTv;
    @BindView(R.id.activity_area_tv)
    TextView activityAreaTv;
    @BindView(R.id.activity_detailed_address)
    EditText activityDetailedAddress;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;

    private ZYGetCityPresenter mGetCityPresenter;
    private List<ZYGetCity.DataBean> DataBeanList;
    private ZYAddAddressPresenter mAddAddressPresenter;
    /**
     * The ids sent in create mode. They stay "0" until the user picks an area.
     */
    private String SelectProvinceId = "0";
    private String SelectCityId = "0";
    /**
     * The ids sent in edit mode. They come from the intent in init() and are replaced when a new
     * area is picked.
     */
    private String ProvinceId;
    private String CityId;

    @Override
    public int getLayoutID() {
        return R.layout.activity_new_address;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mGetCityPresenter = new ZYGetCityPresenter(this);
        mGetCityPresenter.getGetCityData();
        // The intent must carry a "type" extra. Without it getStringExtra gives null and the
        // equals call throws.
        if (getIntent().getStringExtra("type").equals("0")) {
            topTitleRightContentTv.setText("新建收货地址");
        } else if (getIntent().getStringExtra("type").equals("1")) {
            topTitleRightContentTv.setText("编辑收货地址");
            activityConsigneeTv.setText(getIntent().getStringExtra("name"));
            activityPhoneTv.setText(getIntent().getStringExtra("phone"));
            activityAreaTv.setText(getIntent().getStringExtra("province"));
            activityDetailedAddress.setText(getIntent().getStringExtra("address"));
            // An empty id from the intent becomes "0", the same value create mode uses when
            // nothing has been picked.
            if (!getIntent().getStringExtra("ProvinceId").equals("")) {
                ProvinceId = getIntent().getStringExtra("ProvinceId");
            } else {
                ProvinceId = "0";
            }
            if (!getIntent().getStringExtra("CityId").equals("")) {
                CityId = getIntent().getStringExtra("CityId");
            } else {
                CityId = "0";
            }
        }
    }

    @Override
    public void showData(List<ZYGetCity.DataBean> DataBean) {
        DataBeanList = DataBean;
    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_save, R.id.activity_consignee_tv, R.id.activity_phone_tv, R.id.activity_area_ll, R.id.activity_detailed_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_save:
                if (getIntent().getStringExtra("type").equals("0")) {
                    // Create mode sends literal "0" in the fourth and sixth positions. Edit mode
                    // below puts the intent's "TableId" in the sixth.
                    mAddAddressPresenter = new ZYAddAddressPresenter(this, activityConsigneeTv.getText().toString().trim(),
                            activityPhoneTv.getText().toString().trim(), activityDetailedAddress.getText().toString().trim(),
                            "0", SelectProvinceId, "0", SelectCityId);
                    mAddAddressPresenter.getAddAddressData();
                } else if (getIntent().getStringExtra("type").equals("1")) {
                    mAddAddressPresenter = new ZYAddAddressPresenter(this, activityConsigneeTv.getText().toString().trim(),
                            activityPhoneTv.getText().toString().trim(), activityDetailedAddress.getText().toString().trim(),
                            "0", ProvinceId, getIntent().getStringExtra("TableId"), CityId);
                    mAddAddressPresenter.getAddAddressData();
                }
                break;
            case R.id.activity_area_ll:
                // If the city list has not arrived yet, the tap does nothing.
                if (DataBeanList != null) {
                    ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(ZYNewAddressActivity.this, DataBeanList);
                    // The popup opens preset to a fixed province and city, whatever the form
                    // currently shows.
                    mChangeAddressPopwindow.setAddress("广东", "深圳");
                    mChangeAddressPopwindow.showAtLocation(activityConsigneeTv, Gravity.BOTTOM, 0, 0);
                    mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                        @Override
                        public void onClick(String province, String city, String provinceId, String cityId) {
                            // Both id pairs are updated, so a pick counts whichever mode the
                            // screen is in.
                            SelectProvinceId = provinceId;
                            SelectCityId = cityId;
                            ProvinceId = provinceId;
                            CityId = cityId;
                            // Province and city names are joined with no separator.
                            activityAreaTv.setText(province + city);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddAddressData(ZYAddAddress mZYAddAddress) {
        ZYCustomToast.show(mZYAddAddress.getErrMsg());
        Intent intent = new Intent();
        // The result carries code 1001 and an intent with no extras.
        setResult(1001, intent);
        finish();
    }

    /**
     * Gives the field focus and sets the window to keep the soft keyboard visible. The activity's
     * own code never calls it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and then passes every event on to the superclass, so taps still
        // reach their views after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 得到InputMethodManager的实例
            imm.hideSoftInputFromWindow(activityConsigneeTv.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(activityPhoneTv.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
}
