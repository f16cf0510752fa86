/*
 * Popup that lets the user pick a province and then a city from a list of ZYGetCity beans. Two
 * NumberPickers show names by index. Turning the province picker rebuilds the city picker through
 * showCities, and both rely on the cities helper, which maps a province index to its city list or
 * to an empty list. Tapping the confirm label looks up the selected province and city by those
 * indices, passes their names and ids to the listener, then closes. setAddress can preselect
 * entries by name prefix after construction.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.httpbean.ZYGetCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市选择弹窗：左边选省，右边选市，点“确定”回调选中的省市名称和 id
 */
public class ChangeAddressPopwindow extends PopupWindow {
    private List<ZYGetCity.DataBean> mProvinceList;
    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private OnAddressCListener mOnAddressCListener;

    public ChangeAddressPopwindow(Context context, List<ZYGetCity.DataBean> provinceList) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mProvinceList = provinceList;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextSize(16);
        sure.setTextColor(0xFF3D9BF4);
        sure.setGravity(Gravity.END);
        sure.setPadding(pad, pad, pad, pad);
        root.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout pickers = new LinearLayout(context);
        mProvincePicker = new NumberPicker(context);
        mCityPicker = new NumberPicker(context);
        // Blocking descendant focus stops the pickers' inner text fields from taking focus and
        // raising the keyboard.
        mProvincePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mCityPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        pickers.addView(mProvincePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(mCityPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers);
        setContentView(root);

        // The array has at least one slot so the picker always has a valid range; with an empty
        // list it shows a single blank entry.
        String[] names = new String[Math.max(1, provinceList.size())];
        names[0] = "";
        for (int i = 0; i < provinceList.size(); i++) {
            names[i] = provinceList.get(i).getProvince();
        }
        mProvincePicker.setDisplayedValues(names);
        mProvincePicker.setMinValue(0);
        mProvincePicker.setMaxValue(names.length - 1);
        mProvincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The city picker is rebuilt each time the province changes, so its names and
                // range match the new province.
                showCities(newVal);
            }
        });
        // Fills the city picker for the first province before the popup is shown.
        showCities(0);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ZYGetCity.DataBean.CityListBean> cities = cities(mProvincePicker.getValue());
                // When the chosen province has no cities, including when the province list is
                // empty, no callback is made, but the popup still closes.
                if (mOnAddressCListener != null && !cities.isEmpty()) {
                    ZYGetCity.DataBean province = mProvinceList.get(mProvincePicker.getValue());
                    // Picker values are used as list indices, because the displayed names were set
                    // in the same order as the lists.
                    ZYGetCity.DataBean.CityListBean city = cities.get(mCityPicker.getValue());
                    mOnAddressCListener.onClick(province.getProvince(), city.getCity(), province.getProvinceId(), city.getCityId());
                }
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Being focusable and outside-touchable, with a background set, lets a tap outside close
        // the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private List<ZYGetCity.DataBean.CityListBean> cities(int province) {
        // An index past the end covers the blank placeholder slot used when the province list is
        // empty.
        if (province >= mProvinceList.size() || mProvinceList.get(province).getCityList() == null) {
            return new ArrayList<>();
        }
        return mProvinceList.get(province).getCityList();
    }

    private void showCities(int province) {
        List<ZYGetCity.DataBean.CityListBean> cities = cities(province);
        // Same placeholder rule as for provinces: at least one entry, left blank when there are no
        // cities.
        String[] names = new String[Math.max(1, cities.size())];
        names[0] = "";
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getCity();
        }
        // 先清空显示值再改范围，避免新范围超出旧数组
        mCityPicker.setDisplayedValues(null);
        mCityPicker.setMinValue(0);
        mCityPicker.setMaxValue(names.length - 1);
        mCityPicker.setDisplayedValues(names);
        // The selection goes back to the first city after every rebuild.
        mCityPicker.setValue(0);
    }

    /**
     * 设置初始选中的省市（名称以此开头即可，如“广东”匹配“广东省”）
     */
    public void setAddress(String province, String city) {
        // Only the first matching province is used; the method returns after handling it.
        for (int i = 0; i < mProvinceList.size(); i++) {
            String name = mProvinceList.get(i).getProvince();
            if (name != null && name.startsWith(province)) {
                mProvincePicker.setValue(i);
                showCities(i);
                List<ZYGetCity.DataBean.CityListBean> cities = cities(i);
                // Every city is checked and the loop does not break, so the last city whose name
                // starts with city ends up selected.
                for (int j = 0; j < cities.size(); j++) {
                    String cityName = cities.get(j).getCity();
                    if (cityName != null && cityName.startsWith(city)) {
                        mCityPicker.setValue(j);
                    }
                }
                return;
            }
        }
    }

    public void setAddresskListener(OnAddressCListener listener) {
        mOnAddressCListener = listener;
    }

    /**
     * Receives the province name, city name, province id and city id, in that order.
     */
    public interface OnAddressCListener {
        void onClick(String province, String city, String provinceId, String cityId);
    }
}
