/*
 * Binds ZYRegisterActivity's six view fields by id. Taps on the clear, get-code and back views are
 * routed to its single onClick, which branches on the view id. The three clickable views are also
 * kept here, so unbind can detach their listeners after nulling the activity's fields.
 */
package com.zalronix.kaoyantkt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYRegisterActivity_ViewBinding implements Unbinder {
    private ZYRegisterActivity target;

    /**
     * Held only so unbind can remove the listeners that the constructor attaches.
     */
    private View qingchuView;
    private View huoquCodeView;
    private View phoneImageView;

    @UiThread
    public ZYRegisterActivity_ViewBinding(ZYRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYRegisterActivity_ViewBinding(final ZYRegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and type-checked, so a missing id or a wrong widget class fails
        // during binding.
        target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
        target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
        qingchuView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap on get-code does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.huoqu_code, "field 'huoquCode' and method 'onClick'");
        target.huoquCode = Utils.castView(view, R.id.huoqu_code, "field 'huoquCode'", TextView.class);
        huoquCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_image, "field 'phoneImage' and method 'onClick'");
        target.phoneImage = Utils.castView(view, R.id.phone_image, "field 'phoneImage'", ImageView.class);
        phoneImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registTitle = Utils.findRequiredViewAsType(source, R.id.regist_title, "field 'registTitle'", TextView.class);
        target.activityPhoneBindTv = Utils.findRequiredViewAsType(source, R.id.activity_phone_bind_tv, "field 'activityPhoneBindTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYRegisterActivity target = this.target;
        // This guard makes unbind single-use, and target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEditext = null;
        target.qingchu = null;
        target.huoquCode = null;
        target.phoneImage = null;
        target.registTitle = null;
        target.activityPhoneBindTv = null;

        // Listeners are removed so the clickable views no longer hold the anonymous classes that
        // capture the activity.
        qingchuView.setOnClickListener(null);
        qingchuView = null;
        huoquCodeView.setOnClickListener(null);
        huoquCodeView = null;
        phoneImageView.setOnClickListener(null);
        phoneImageView = null;
    }
}
